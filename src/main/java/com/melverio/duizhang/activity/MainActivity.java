/*
 * Hosts the app's main screen: it shows a spinning loading view, builds shared image data on a
 * background thread, then fills a custom root view group with the home page and wires a left
 * sliding menu and a circular pop-up menu for switching pages. The worker thread started in
 * onCreate posts message 1 to a main-thread handler, and everything that depends on loaded data
 * (home view, side-menu icons, collection view, first-run overlay) is created only when that
 * message is handled. The curView field records which page is shown: 0 for home, 1 to 9 for the
 * category pages and 11 for the collection page. Each page switch also updates the side-menu icons
 * so that only the chosen entry shows its highlighted drawable.
 */
package com.melverio.duizhang.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.melverio.duizhang.activ.R;
import com.melverio.duizhang.bean.ClassifyView;
import com.melverio.duizhang.bean.CollectionView;
import com.melverio.duizhang.bean.HomeView;
import com.melverio.duizhang.bean.ImageListData;
import com.melverio.duizhang.bean.MenuButtonView;
import com.melverio.duizhang.view.CircleLayout;
import com.melverio.duizhang.view.MyViewGroup;
import com.umeng.newxp.controller.ExchangeDataService;
import com.umeng.newxp.view.ExchangeViewManager;

@SuppressLint("WorldReadableFiles")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class MainActivity extends Activity implements Runnable {
	/**
	 * Screen size in pixels, stored statically in onCreate before initHome runs, because initHome
	 * derives the sliding menu offset from ScreenW.
	 */
	public static int ScreenW;
	public static int ScreenH;
	/**
	 * Static sliding menu shared with code outside this activity; it is replaced by each new
	 * activity instance in initHome.
	 */
	public static SlidingMenu menu;
	/**
	 * Image data kept statically so a later instance of this activity skips rebuilding it; run()
	 * creates it only while it is null.
	 */
	public static ImageListData imageListData;
	public MyViewGroup mRoot;
	/**
	 * Page index: 0 home, 1 to 9 category pages built from ClassifyView with index curView - 1, 11
	 * collection page.
	 */
	private int curView;

	public MenuButtonView buttonView;
	View firstview;
	View loadview;
	SharedPreferences preferences;
	private Handler handler;
	public HomeView view_home;
	public ClassifyView view_classify;
	public CollectionView view_collect;

	private ImageView menu1, menu2, menu3, menu4, menu5, menu6, menu7, menu8,
			menu9, menu10, menu12;
	/**
	 * One full-size layout params object reused for every view added to the root and to the
	 * sliding menu.
	 */
	private Gallery.LayoutParams params;
	ImageView load;
	/**
	 * Two back presses within this many milliseconds while the menu is open close the activity.
	 */
	long waitTime = 2000;
	/**
	 * Time of the last back press that showed the exit toast; 0 means none yet, so the first press
	 * always shows the toast.
	 */
	long touchTime = 0;

	@SuppressLint({ "NewApi", "HandlerLeak", "WorldReadableFiles" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Screen size must be known before initHome, because initHome uses ScreenW for the menu
		// offset.
		DisplayMetrics metrices = super.getResources().getDisplayMetrics();
		MainActivity.ScreenW = metrices.widthPixels;
		MainActivity.ScreenH = metrices.heightPixels;
		curView = 0;
		// initHome creates mRoot, params, buttonView and menu; every later step in this method
		// uses them, so it must run first.
		initHome();
		setContentView(mRoot);
		
		
		// The loading view is added on top of the root and stays there until the handler hides it
		// after data has loaded.
		loadview = LayoutInflater.from(this).inflate(R.layout.view_load, null);
		mRoot.addView(loadview, params);
		load = (ImageView) loadview.findViewById(R.id.load);
		// A linear interpolator makes the loading image spin at a constant speed instead of
		// speeding up and slowing down.
		Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.load);
		LinearInterpolator lin = new LinearInterpolator();
		operatingAnim.setInterpolator(lin);
		load.setAnimation(operatingAnim);

		// The handler is created on the main thread before the worker thread starts; run() sends
		// to it, so reversing these steps would leave run() with a null handler.
		handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				// Message 1 means image data is ready; UI construction has to happen here because
				// views may only be touched on the main thread.
				case 1:
					view_home = new HomeView(MainActivity.this);
					mRoot.addView(view_home.getview(), params);
					loadview.setVisibility(View.GONE);
					initMenu();
					// The collection view has to exist before loadfirst and before any click
					// listener, because both menus switch to it.
					view_collect = new CollectionView(MainActivity.this);
					menu.addView(buttonView.getview(), params);
					// loadfirst adds its overlay to the sliding menu, so it runs after
					// buttonView's view has been added there.
					loadfirst();
					// 收藏
					view_home.collect.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							// Shows the collection page and highlights only menu12; curView is
							// left as it was, so a later tap on the previous category reuses its
							// cached ClassifyView.
							mRoot.setView(view_collect.getview());
							view_collect.init();
							menu1.setBackgroundResource(R.drawable.s_menu01);
							menu2.setBackgroundResource(R.drawable.s_menu02);
							menu3.setBackgroundResource(R.drawable.s_menu03);
							menu4.setBackgroundResource(R.drawable.s_menu04);
							menu5.setBackgroundResource(R.drawable.s_menu05);
							menu6.setBackgroundResource(R.drawable.s_menu06);
							menu7.setBackgroundResource(R.drawable.s_menu07);
							menu8.setBackgroundResource(R.drawable.s_menu08);
							menu9.setBackgroundResource(R.drawable.s_menu09);
							menu10.setBackgroundResource(R.drawable.s_menu10);
							menu12.setBackgroundResource(R.drawable.menu12_h);
						}
					});
					System.gc();
					break;
				default:
					break;
				}
			}
		};

		// The worker runs run(), which ends by posting message 1 to the handler above.
		new Thread(this).start();

		// Selection in the circular menu is deliberately ignored; only clicks below change
		// anything.
		buttonView.circleMenu
				.setOnItemSelectedListener(new CircleLayout.OnItemSelectedListener() {

					@Override
					public void onItemSelected(View view, int position, long id,
							String name) {}
				});
		// Click branches use view_home, view_collect and the menu1 to menu12 icons, which are
		// assigned only once the handler has processed message 1.
		buttonView.circleMenu
				.setOnItemClickListener(new CircleLayout.OnItemClickListener() {

					@Override
					public void onItemClick(View view, int position, long id,
							String name) {
						// The pop-up is closed first so the chosen page or activity is not covered
						// by it.
						buttonView.window_menu.dismiss();
						switch (position) {
						// Returns to the home page, highlights menu1 and sets curView to 0,
						// matching the side-menu entry menu1.
						case 0:
							mRoot.setView(view_home.getview());
							MainActivity.this.setCurView(0);
							menu1.setBackgroundResource(R.drawable.menu01_h);
							menu2.setBackgroundResource(R.drawable.s_menu02);
							menu3.setBackgroundResource(R.drawable.s_menu03);
							menu4.setBackgroundResource(R.drawable.s_menu04);
							menu5.setBackgroundResource(R.drawable.s_menu05);
							menu6.setBackgroundResource(R.drawable.s_menu06);
							menu7.setBackgroundResource(R.drawable.s_menu07);
							menu8.setBackgroundResource(R.drawable.s_menu08);
							menu9.setBackgroundResource(R.drawable.s_menu09);
							menu10.setBackgroundResource(R.drawable.s_menu10);
							menu12.setBackgroundResource(R.drawable.s_menu12);
							break;
						// Positions 1 to 4 each start WebActivity with a fixed address in the
						// "url" extra and a zoom transition; they do not change the page or
						// curView here.
						case 1:

							String url = "http://p.yiqifa.com/c?s=YOUR_SIGN&w=YOUR_SITE_ID&c=7036&i=27402&l=0&e=&t=http://m.17u.cn";
							Intent intent = new Intent();
							intent.setClass(MainActivity.this, WebActivity.class);
							intent.putExtra("url", url);
							startActivity(intent);
							overridePendingTransition(R.anim.zoomin,R.anim.zoomout);
							break;
						case 2:
							String urlct = "http://p.yiqifa.com/c?s=YOUR_SIGN&w=YOUR_SITE_ID&c=17301&i=39119&l=0&e=&t=http://m.ctrip.com/html5/index.html";
							Intent ct = new Intent();
							ct.setClass(MainActivity.this, WebActivity.class);
							ct.putExtra("url", urlct);
							startActivity(ct);
							overridePendingTransition(R.anim.zoomin,R.anim.zoomout);
							break;
						case 3:

							String urlweb = "http://c.duomai.com/track.php?site_id=YOUR_SITE_ID&aid=162&euid=&t=http%3A%2F%2Fwap.lingshi.com%2F";
							Intent intentweb = new Intent();
							intentweb.setClass(MainActivity.this, WebActivity.class);
							intentweb.putExtra("url", urlweb);
							startActivity(intentweb);
							overridePendingTransition(R.anim.zoomin,R.anim.zoomout);
							break;
						case 4:

							String urltmall = "http://m.tmall.com/?ali_trackid=YOUR_TRACK_ID";
							Intent tmall = new Intent();
							tmall.setClass(MainActivity.this, WebActivity.class);
							tmall.putExtra("url", urltmall);
							startActivity(tmall);
							overridePendingTransition(R.anim.zoomin,R.anim.zoomout);

							break;
						// Same result as tapping menu12 in the side menu: collection page shown,
						// refreshed with init and menu12 highlighted.
						case 5:
							mRoot.setView(view_collect.getview());
							view_collect.init();
							menu1.setBackgroundResource(R.drawable.s_menu01);
							menu2.setBackgroundResource(R.drawable.s_menu02);
							menu3.setBackgroundResource(R.drawable.s_menu03);
							menu4.setBackgroundResource(R.drawable.s_menu04);
							menu5.setBackgroundResource(R.drawable.s_menu05);
							menu6.setBackgroundResource(R.drawable.s_menu06);
							menu7.setBackgroundResource(R.drawable.s_menu07);
							menu8.setBackgroundResource(R.drawable.s_menu08);
							menu9.setBackgroundResource(R.drawable.s_menu09);
							menu10.setBackgroundResource(R.drawable.s_menu10);
							menu12.setBackgroundResource(R.drawable.menu12_h);
							// 11 marks the collection page, so it never matches any category index
							// from 1 to 9.
							MainActivity.this.setCurView(11);
							break;
						}
					}
				});
	}

	/**
	 * Counts launches in shared preferences and shows a tap-to-dismiss guide overlay in the
	 * sliding menu only when the stored count is 0.
	 */
	private void loadfirst() {
		preferences = getSharedPreferences("count", MODE_WORLD_READABLE);

		int count = preferences.getInt("count", 0);
		// Only a stored count of 0 shows the overlay; after the first launch the stored value is
		// at least 1, so it never appears again unless the preferences are cleared.
		if (count == 0) {
			firstview = LayoutInflater.from(this).inflate(R.layout.first_follow,
					null);
			menu.addView(firstview, params);
			// Tapping the overlay hides it and plays the closemenu animation on it.
			firstview.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					firstview.setVisibility(View.GONE);
					Animation c = AnimationUtils.loadAnimation(
							MainActivity.this, R.anim.closemenu);
					firstview.setAnimation(c);
				}
			});
		}
		// Example: a stored 0 shows the overlay and saves 1; a stored 4 becomes 5, which the block
		// below raises to 6, and from then on each launch adds 2.
		Editor editor = preferences.edit();
		count++;
		editor.putInt("count", count);
		editor.commit();
		// From the fifth launch on, the count is rewritten and committed again.
		if (count >= 5) {
			editor.remove("count");
			count++;
			editor.putInt("count", count);
			editor.commit();
		}
	}

	/**
	 * Builds the root view group, shared layout params, circular menu wrapper and left sliding
	 * menu; ScreenW must already be set.
	 */
	@SuppressLint("NewApi")
	private void initHome() {
		mRoot = new MyViewGroup(this);

		params = new Gallery.LayoutParams(Gallery.LayoutParams.MATCH_PARENT,
				Gallery.LayoutParams.MATCH_PARENT);

		mRoot.setLayoutParams(params);

		buttonView = new MenuButtonView(this);

		// The first page after start is home.
		setCurView(0);

		menu = new SlidingMenu(this);
		menu.setMode(SlidingMenu.LEFT);
		menu.setTouchModeAbove(0);
		// With a 1080-pixel-wide screen this gives an offset of 216 pixels, a fifth of the width.
		menu.setBehindOffset(ScreenW / 5);
		menu.setShadowDrawable(R.drawable.bg);
		menu.setFadeEnabled(true);
		menu.setFadeDegree(0.35f);
		menu.attachToActivity(this, 0);
		menu.setMenu(R.layout.slide_menu);
	}

	/**
	 * Looks up the eleven side-menu icons inside the sliding menu layout, highlights menu1 as the
	 * home entry, gives all of them one shared click listener and attaches the ad entrance view.
	 */
	public void initMenu() {
		View menuroot = menu.getMenu();
		menu1 = (ImageView) menuroot.findViewById(R.id.menu1);
		menu2 = (ImageView) menuroot.findViewById(R.id.menu2);
		menu3 = (ImageView) menuroot.findViewById(R.id.menu3);
		menu4 = (ImageView) menuroot.findViewById(R.id.menu4);
		menu5 = (ImageView) menuroot.findViewById(R.id.menu5);
		menu6 = (ImageView) menuroot.findViewById(R.id.menu6);
		menu7 = (ImageView) menuroot.findViewById(R.id.menu7);
		menu8 = (ImageView) menuroot.findViewById(R.id.menu8);
		menu9 = (ImageView) menuroot.findViewById(R.id.menu9);
		menu10 = (ImageView) menuroot.findViewById(R.id.menu10);
		menu12 = (ImageView) menuroot.findViewById(R.id.menu12);
		// Default state: only menu1 uses its highlighted drawable, matching curView 0.
		menu1.setBackgroundResource(R.drawable.menu01_h);
		menu2.setBackgroundResource(R.drawable.s_menu02);
		menu3.setBackgroundResource(R.drawable.s_menu03);
		menu4.setBackgroundResource(R.drawable.s_menu04);
		menu5.setBackgroundResource(R.drawable.s_menu05);
		menu6.setBackgroundResource(R.drawable.s_menu06);
		menu7.setBackgroundResource(R.drawable.s_menu07);
		menu8.setBackgroundResource(R.drawable.s_menu08);
		menu9.setBackgroundResource(R.drawable.s_menu09);
		menu10.setBackgroundResource(R.drawable.s_menu10);
		menu12.setBackgroundResource(R.drawable.s_menu12);
		// One listener instance handles every icon by switching on the clicked view's id.
		Menucl l = new Menucl();
		menu1.setOnClickListener(l);
		menu2.setOnClickListener(l);
		menu3.setOnClickListener(l);
		menu4.setOnClickListener(l);
		menu5.setOnClickListener(l);
		menu6.setOnClickListener(l);
		menu7.setOnClickListener(l);
		menu8.setOnClickListener(l);
		menu9.setOnClickListener(l);
		menu10.setOnClickListener(l);
		menu12.setOnClickListener(l);
		// 广告入口
		View entranceView = findViewById(R.id.entrance);
		// The entrance view is found through the activity window rather than menuroot, and the
		// exchange manager attaches to it with the s_menu11 drawable as its image.
		ExchangeDataService mExService = new ExchangeDataService();
		Drawable drawable = getResources().getDrawable(R.drawable.s_menu11);
		ExchangeViewManager mMgr = new ExchangeViewManager(this, mExService);
		mMgr.addView(7, entranceView, drawable);
	}

	/**
	 * Releases the home gallery only if the load message was handled, since view_home stays null
	 * until then.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (view_home != null) {
			view_home.gallery.destroy();
		}
	}

	/**
	 * Side-menu click handler: for each icon it highlights that icon alone, switches mRoot to the
	 * matching page and stores the page in curView.
	 */
	class Menucl implements OnClickListener {
		@Override
		public void onClick(View v) {
			// menu2 to menu10 map to curView 1 to 9 and ClassifyView index 0 to 8; menu12 maps to
			// curView 11 and the collection page.
			switch (v.getId()) {
			case R.id.menu1:
				menu1.setBackgroundResource(R.drawable.menu01_h);
				menu2.setBackgroundResource(R.drawable.s_menu02);
				menu3.setBackgroundResource(R.drawable.s_menu03);
				menu4.setBackgroundResource(R.drawable.s_menu04);
				menu5.setBackgroundResource(R.drawable.s_menu05);
				menu6.setBackgroundResource(R.drawable.s_menu06);
				menu7.setBackgroundResource(R.drawable.s_menu07);
				menu8.setBackgroundResource(R.drawable.s_menu08);
				menu9.setBackgroundResource(R.drawable.s_menu09);
				menu10.setBackgroundResource(R.drawable.s_menu10);
				menu12.setBackgroundResource(R.drawable.s_menu12);
				mRoot.setView(view_home.getview());
				MainActivity.this.setCurView(0);
				break;
			case R.id.menu2:
				menu1.setBackgroundResource(R.drawable.s_menu01);
				menu2.setBackgroundResource(R.drawable.menu02_h);
				menu3.setBackgroundResource(R.drawable.s_menu03);
				menu4.setBackgroundResource(R.drawable.s_menu04);
				menu5.setBackgroundResource(R.drawable.s_menu05);
				menu6.setBackgroundResource(R.drawable.s_menu06);
				menu7.setBackgroundResource(R.drawable.s_menu07);
				menu8.setBackgroundResource(R.drawable.s_menu08);
				menu9.setBackgroundResource(R.drawable.s_menu09);
				menu10.setBackgroundResource(R.drawable.s_menu10);
				menu12.setBackgroundResource(R.drawable.s_menu12);
				// A new ClassifyView is built only when switching from another page; example:
				// tapping menu2 from home (curView 0) builds index 0, and tapping menu2 again
				// reuses view_classify.
				if (MainActivity.this.getCurView() != 1) {
					view_classify = new ClassifyView(MainActivity.this, 0);
					mRoot.setView(view_classify.getview());
				}
				// curView has not yet changed at this point, so at most one of the two checks
				// runs.
				if (MainActivity.this.getCurView() == 1) {
					mRoot.setView(view_classify.getview());
				}
				MainActivity.this.setCurView(1);
				break;
			case R.id.menu3:
				menu1.setBackgroundResource(R.drawable.s_menu01);
				menu2.setBackgroundResource(R.drawable.s_menu02);
				menu3.setBackgroundResource(R.drawable.menu03_h);
				menu4.setBackgroundResource(R.drawable.s_menu04);
				menu5.setBackgroundResource(R.drawable.s_menu05);
				menu6.setBackgroundResource(R.drawable.s_menu06);
				menu7.setBackgroundResource(R.drawable.s_menu07);
				menu8.setBackgroundResource(R.drawable.s_menu08);
				menu9.setBackgroundResource(R.drawable.s_menu09);
				menu10.setBackgroundResource(R.drawable.s_menu10);
				menu12.setBackgroundResource(R.drawable.s_menu12);
				if (MainActivity.this.getCurView() != 2) {
					view_classify = new ClassifyView(MainActivity.this, 1);
					mRoot.setView(view_classify.getview());
				}
				if (MainActivity.this.getCurView() == 2) {
					mRoot.setView(view_classify.getview());
				}
				MainActivity.this.setCurView(2);
				break;
			case R.id.menu4:
				menu1.setBackgroundResource(R.drawable.s_menu01);
				menu2.setBackgroundResource(R.drawable.s_menu02);
				menu3.setBackgroundResource(R.drawable.s_menu03);
				menu4.setBackgroundResource(R.drawable.menu04_h);
				menu5.setBackgroundResource(R.drawable.s_menu05);
				menu6.setBackgroundResource(R.drawable.s_menu06);
				menu7.setBackgroundResource(R.drawable.s_menu07);
				menu8.setBackgroundResource(R.drawable.s_menu08);
				menu9.setBackgroundResource(R.drawable.s_menu09);
				menu10.setBackgroundResource(R.drawable.s_menu10);
				menu12.setBackgroundResource(R.drawable.s_menu12);
				if (MainActivity.this.getCurView() != 3) {
					view_classify = new ClassifyView(MainActivity.this, 2);
					mRoot.setView(view_classify.getview());
				}
				if (MainActivity.this.getCurView() == 3) {
					mRoot.setView(view_classify.getview());
				}
				MainActivity.this.setCurView(3);
				break;
			case R.id.menu5:
				menu1.setBackgroundResource(R.drawable.s_menu01);
				menu2.setBackgroundResource(R.drawable.s_menu02);
				menu3.setBackgroundResource(R.drawable.s_menu03);
				menu4.setBackgroundResource(R.drawable.s_menu04);
				menu5.setBackgroundResource(R.drawable.menu05_h);
				menu6.setBackgroundResource(R.drawable.s_menu06);
				menu7.setBackgroundResource(R.drawable.s_menu07);
				menu8.setBackgroundResource(R.drawable.s_menu08);
				menu9.setBackgroundResource(R.drawable.s_menu09);
				menu10.setBackgroundResource(R.drawable.s_menu10);
				menu12.setBackgroundResource(R.drawable.s_menu12);
				if (MainActivity.this.getCurView() != 4) {
					view_classify = new ClassifyView(MainActivity.this, 3);
					mRoot.setView(view_classify.getview());
				}
				if (MainActivity.this.getCurView() == 4) {
					mRoot.setView(view_classify.getview());
				}
				MainActivity.this.setCurView(4);
				break;
			case R.id.menu6:
				menu1.setBackgroundResource(R.drawable.s_menu01);
				menu2.setBackgroundResource(R.drawable.s_menu02);
				menu3.setBackgroundResource(R.drawable.s_menu03);
				menu4.setBackgroundResource(R.drawable.s_menu04);
				menu5.setBackgroundResource(R.drawable.s_menu05);
				menu6.setBackgroundResource(R.drawable.menu06_h);
				menu7.setBackgroundResource(R.drawable.s_menu07);
				menu8.setBackgroundResource(R.drawable.s_menu08);
				menu9.setBackgroundResource(R.drawable.s_menu09);
				menu10.setBackgroundResource(R.drawable.s_menu10);
				menu12.setBackgroundResource(R.drawable.s_menu12);
				if (MainActivity.this.getCurView() != 5) {
					view_classify = new ClassifyView(MainActivity.this, 4);
					mRoot.setView(view_classify.getview());
				}
				if (MainActivity.this.getCurView() == 5) {
					mRoot.setView(view_classify.getview());
				}
				MainActivity.this.setCurView(5);
				break;
			case R.id.menu7:
				menu1.setBackgroundResource(R.drawable.s_menu01);
				menu2.setBackgroundResource(R.drawable.s_menu02);
				menu3.setBackgroundResource(R.drawable.s_menu03);
				menu4.setBackgroundResource(R.drawable.s_menu04);
				menu5.setBackgroundResource(R.drawable.s_menu05);
				menu6.setBackgroundResource(R.drawable.s_menu06);
				menu7.setBackgroundResource(R.drawable.menu07_h);
				menu8.setBackgroundResource(R.drawable.s_menu08);
				menu9.setBackgroundResource(R.drawable.s_menu09);
				menu10.setBackgroundResource(R.drawable.s_menu10);
				menu12.setBackgroundResource(R.drawable.s_menu12);
				if (MainActivity.this.getCurView() != 6) {
					view_classify = new ClassifyView(MainActivity.this, 5);
					mRoot.setView(view_classify.getview());
				}
				if (MainActivity.this.getCurView() == 6) {
					mRoot.setView(view_classify.getview());
				}
				MainActivity.this.setCurView(6);
				break;
			case R.id.menu8:
				menu1.setBackgroundResource(R.drawable.s_menu01);
				menu2.setBackgroundResource(R.drawable.s_menu02);
				menu3.setBackgroundResource(R.drawable.s_menu03);
				menu4.setBackgroundResource(R.drawable.s_menu04);
				menu5.setBackgroundResource(R.drawable.s_menu05);
				menu6.setBackgroundResource(R.drawable.s_menu06);
				menu7.setBackgroundResource(R.drawable.s_menu07);
				menu8.setBackgroundResource(R.drawable.menu08_h);
				menu9.setBackgroundResource(R.drawable.s_menu09);
				menu10.setBackgroundResource(R.drawable.s_menu10);
				menu12.setBackgroundResource(R.drawable.s_menu12);
				if (MainActivity.this.getCurView() != 7) {
					view_classify = new ClassifyView(MainActivity.this, 6);
					mRoot.setView(view_classify.getview());
				}
				if (MainActivity.this.getCurView() == 7) {
					mRoot.setView(view_classify.getview());
				}
				MainActivity.this.setCurView(7);
				break;
			case R.id.menu9:
				menu1.setBackgroundResource(R.drawable.s_menu01);
				menu2.setBackgroundResource(R.drawable.s_menu02);
				menu3.setBackgroundResource(R.drawable.s_menu03);
				menu4.setBackgroundResource(R.drawable.s_menu04);
				menu5.setBackgroundResource(R.drawable.s_menu05);
				menu6.setBackgroundResource(R.drawable.s_menu06);
				menu7.setBackgroundResource(R.drawable.s_menu07);
				menu8.setBackgroundResource(R.drawable.s_menu08);
				menu9.setBackgroundResource(R.drawable.menu09_h);
				menu10.setBackgroundResource(R.drawable.s_menu10);
				menu12.setBackgroundResource(R.drawable.s_menu12);
				if (MainActivity.this.getCurView() != 8) {
					view_classify = new ClassifyView(MainActivity.this, 7);
					mRoot.setView(view_classify.getview());
				}
				if (MainActivity.this.getCurView() == 8) {
					mRoot.setView(view_classify.getview());
				}
				MainActivity.this.setCurView(8);
				break;
			case R.id.menu10:
				menu1.setBackgroundResource(R.drawable.s_menu01);
				menu2.setBackgroundResource(R.drawable.s_menu02);
				menu3.setBackgroundResource(R.drawable.s_menu03);
				menu4.setBackgroundResource(R.drawable.s_menu04);
				menu5.setBackgroundResource(R.drawable.s_menu05);
				menu6.setBackgroundResource(R.drawable.s_menu06);
				menu7.setBackgroundResource(R.drawable.s_menu07);
				menu8.setBackgroundResource(R.drawable.s_menu08);
				menu9.setBackgroundResource(R.drawable.s_menu09);
				menu10.setBackgroundResource(R.drawable.menu10_h);
				menu12.setBackgroundResource(R.drawable.s_menu12);
				if (MainActivity.this.getCurView() != 9) {
					view_classify = new ClassifyView(MainActivity.this, 8);
					mRoot.setView(view_classify.getview());
				}
				if (MainActivity.this.getCurView() == 9) {
					mRoot.setView(view_classify.getview());
				}
				MainActivity.this.setCurView(9);
				break;

			// The collection page is refreshed with init each time it is chosen, so it shows the
			// current saved items.
			case R.id.menu12:
				menu1.setBackgroundResource(R.drawable.s_menu01);
				menu2.setBackgroundResource(R.drawable.s_menu02);
				menu3.setBackgroundResource(R.drawable.s_menu03);
				menu4.setBackgroundResource(R.drawable.s_menu04);
				menu5.setBackgroundResource(R.drawable.s_menu05);
				menu6.setBackgroundResource(R.drawable.s_menu06);
				menu7.setBackgroundResource(R.drawable.s_menu07);
				menu8.setBackgroundResource(R.drawable.s_menu08);
				menu9.setBackgroundResource(R.drawable.s_menu09);
				menu10.setBackgroundResource(R.drawable.s_menu10);
				menu12.setBackgroundResource(R.drawable.menu12_h);
				mRoot.setView(view_collect.getview());
				view_collect.init();
				MainActivity.this.setCurView(11);

				break;
			}
		}
	}

	/**
	 * Refreshes the collection page when returning to this activity; view_collect is null until
	 * message 1 is handled, so nothing is refreshed before that.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		
		if(view_collect!=null){
			view_collect.init();
		}
		
		
		 Log.i("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa","onResume");
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		
		 Log.i("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa","onSaveInstanceState");
		super.onSaveInstanceState(outState);
	}

	/**
	 * Read by Menucl to decide whether a category view can be reused.
	 */
	public int getCurView() {
		return curView;
	}

	public void setCurView(int curView) {
		this.curView = curView;
	}

	/**
	 * Back opens the sliding menu if it is closed; with the menu open, the first press shows an
	 * exit toast and a second press within waitTime finishes the activity.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = true;
		// Both back branches consume the event by returning true; every other key goes to the
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && !menu.isMenuShowing()) {
			menu.showMenu();
		} else if (keyCode == KeyEvent.KEYCODE_BACK && menu.isMenuShowing()) {
			long currentTime = System.currentTimeMillis();
			// Example: a press at 10000 ms with touchTime 0 differs by 10000, so the toast shows
			// and touchTime becomes 10000; a press at 11500 differs by 1500, less than 2000, so
			// the activity finishes.
			if ((currentTime - touchTime) >= waitTime) {
				Toast.makeText(this, R.string.str_exit, Toast.LENGTH_SHORT).show();
				touchTime = currentTime;
			} else {
				finish();
			}
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

	/**
	 * Runs on the worker thread started in onCreate, so the possibly slow ImageListData
	 * construction stays off the main thread.
	 */
	@Override
	public void run() {
		// The static field survives across activity instances, so a later launch in the same
		// process skips this construction.
		if (imageListData == null) {
			imageListData = new ImageListData(MainActivity.this);
		}
		// The message is sent even when the data already existed, so the UI is always built once
		// per onCreate.
		Message ms = new Message();
		ms.what = 1;
		handler.sendMessage(ms);
	}
}
