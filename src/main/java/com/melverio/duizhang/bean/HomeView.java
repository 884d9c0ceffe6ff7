/*
 * Builds the home page: a banner gallery with dot indicators, a grid of tiles, and a search bar
 * whose engine is picked from a drop-down popup. The images come from MainActivity.imageListData.
 * Each tap on the gallery, the grid or the search button becomes a URL through UrlListData and
 * opens WebActivity. Opening the popup starts a background thread running run(). That thread loops
 * until the popup's dismiss listener sets searchDismissed, then posts message 2 to the Handler,
 * which restores the engine button's background on the thread that built this view.
 */
package com.melverio.duizhang.bean;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.melverio.duizhang.activ.R;
import com.melverio.duizhang.activity.MainActivity;
import com.melverio.duizhang.activity.WebActivity;
import com.melverio.duizhang.adapter.ImageAdapter;
import com.melverio.duizhang.adapter.ShowAdapter;
import com.melverio.duizhang.view.MyGallery;

import java.util.List;

/**
 * 主页界面
 * 
 */
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class HomeView implements Runnable {
	private Context context;
	public MyGallery gallery;
	private GridView gv_show;
	private LinearLayout ll_focus_indicator_container = null;
	private List<Bitmap> imgList;
	private List<Bitmap> showList;
	/**
	 * Id of the dot that is currently highlighted. It starts at 0, and the selection listener
	 * updates it so the next selection knows which dot to reset.
	 */
	private int preSelImgIndex = 0;
	public ImageView collect;
	private EditText et_search;
	private ImageButton bt_search;
	private Button bt_type;
	private ImageView open_menu;
	private View window_search_view;
	private PopupWindow window_search;
	// 搜索弹出窗口是否已关闭，由UI线程写，等待线程读
	private volatile boolean searchDismissed = false;
	private View window_menu_view;
	private ImageView baidu;
	private ImageView taobao;

	/**
	 * SEARCH_BAIDU and SEARCH_TAOBA are the search types passed to UrlListData. The popup switches
	 * between them, and SEARCH_BAIDU is used by default.
	 */
	private int searchType = UrlListData.SEARCH_BAIDU;
	private View view_home;

	/**
	 * Created with no Looper argument, so it runs on the thread that called the constructor. It
	 * handles only message 2, which comes from run().
	 */
	private Handler handler;

	@SuppressLint("HandlerLeak")
	public HomeView(Context context) {
		this.context = context;
		view_home = LayoutInflater.from(this.context).inflate(
				R.layout.activity_main, null);
		findViewById();
		init();
		// Creating the handler after setListener is enough, because the thread that uses it starts
		// only from a button click, and no click can happen before the constructor returns.
		setListener();
		handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				// Message 2 means the popup has closed. The engine button gets its turnbuttonhl
				// background back.
				case 2:
					bt_type.setBackgroundResource(R.drawable.turnbuttonhl);
					break;

				default:
					break;
				}
			}

		};
	}

	/**
	 * 构件获取，包括gallery,主页界面，弹出窗口
	 */
	private void findViewById() {

		open_menu = (ImageView) view_home.findViewById(R.id.ib_showmenu);
		collect = (ImageView) view_home.findViewById(R.id.ib_ccc);

		window_menu_view = LayoutInflater.from(context).inflate(
				R.layout.view_menu, null);
		window_search_view = LayoutInflater.from(context).inflate(
				R.layout.ppw_search, null);

		ll_focus_indicator_container = (LinearLayout) view_home
				.findViewById(R.id.ll_focus_indicator_container);
		gv_show = (GridView) view_home.findViewById(R.id.gv_show);
		et_search = (EditText) view_home.findViewById(R.id.et_search);
		bt_search = (ImageButton) view_home.findViewById(R.id.bt_search);
		bt_type = (Button) view_home.findViewById(R.id.bt_type);

		baidu = (ImageView) window_search_view.findViewById(R.id.im_baidu);
		taobao = (ImageView) window_search_view.findViewById(R.id.im_taobao);
		gallery = (MyGallery) view_home.findViewById(R.id.banner_gallery);
	}

	/**
	 * gallery，PopupWindow，GridView的初始化和各种参数设置
	 */
	public void init() {
		imgList = MainActivity.imageListData.getGallerylist();
		showList = MainActivity.imageListData.getHomelist();
		// The popup wraps its content and is focusable (the last argument is true), so it takes
		// key events such as back while shown. Outside touches also close it.
		window_search = new PopupWindow(window_search_view,
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
		window_search.setAnimationStyle(R.style.anim_search);
		window_search.setBackgroundDrawable(new BitmapDrawable());
		window_search.setOutsideTouchable(true);
		// 窗口关闭时（点外边、返回键或选择引擎）通知等待的线程
		window_search.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				searchDismissed = true;
			}
		});
		baidu = (ImageView) window_search_view.findViewById(R.id.im_baidu);
		taobao = (ImageView) window_search_view.findViewById(R.id.im_taobao);

		// The dots are built before the gallery adapter is set, so they exist for the first
		// selection event.
		InitFocusIndicatorContainer();
		gallery.setAdapter(new ImageAdapter(context, imgList));

		gallery.setFocusable(true);
		gallery.setFocusableInTouchMode(true);

		et_search.setFocusable(true);
		et_search.setFocusableInTouchMode(true);

		gv_show.setAdapter(new ShowAdapter(context, showList, true));
	}

	/**
	 * 对控件添加各种事件监听器
	 */
	private void setListener() {
		open_menu.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MainActivity.menu.showMenu();
			}
		});
		gallery.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int selIndex, long id) {
				// Gallery positions are folded onto the dot ids 0..n-1. For example, position 7
				// with 3 images gives 1. imgList must not be empty here, or the modulo throws.
				selIndex = selIndex % imgList.size();
				ImageView preSelImg = (ImageView) ll_focus_indicator_container
						.findViewById(preSelImgIndex);
				preSelImg.setImageDrawable(context.getResources().getDrawable(
						R.drawable.normal));
				ImageView curSelImg = (ImageView) ll_focus_indicator_container
						.findViewById(selIndex);
				curSelImg.setImageDrawable(context.getResources().getDrawable(
						R.drawable.focused));
				preSelImgIndex = selIndex;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		gallery.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// URL_GALLERY is the home gallery and URL_HOME the home grid. Here the item position
				// goes in the second argument.
				UrlListData um = new UrlListData(UrlListData.URL_GALLERY, position, 0);
				String url = um.getUrl();
				Intent intent = new Intent();
				intent.setClass(context, WebActivity.class);
				intent.putExtra("url", url);
				context.startActivity(intent);
				((Activity) context).overridePendingTransition(R.anim.zoomin,
						R.anim.zoomout);

			}
		});
		baidu.setOnClickListener(new MyWindowSearchOnClick());
		taobao.setOnClickListener(new MyWindowSearchOnClick());

		bt_type.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// The flag is cleared before the popup is shown, so an earlier dismissal does not
				// end the new wait at once. Each click starts a new waiting thread.
				searchDismissed = false;
				// The popup drops below the button, shifted right by a quarter of its width. A
				// 200-pixel-wide button places it 50 pixels to the right.
				window_search.showAsDropDown(view, view.getWidth() / 4, 0);
				// The button uses turnbutton while the popup is open. Either the handler or an
				// engine click sets turnbuttonhl again.
				bt_type.setBackgroundResource(R.drawable.turnbutton);
				new Thread(HomeView.this).start();
			}
		});

		bt_search.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				String entered = et_search.getText().toString();
				// Blank or whitespace-only input does nothing. Non-blank text is passed untrimmed,
				// together with the current searchType.
				if (!"".equals(entered.trim())) {
					UrlListData um = new UrlListData(searchType, entered);
					String url = um.getUrl();
					Intent intent = new Intent();
					intent.setClass(context, WebActivity.class);
					intent.putExtra("url", url);
					context.startActivity(intent);
					((Activity) context).overridePendingTransition(
							R.anim.zoomin, R.anim.zoomout);
				}
			}
		});

		gv_show.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				UrlListData um = new UrlListData(UrlListData.URL_HOME, position, 0);
				String url = um.getUrl();
				Intent intent = new Intent();
				intent.setClass(context, WebActivity.class);
				intent.putExtra("url", url);
				context.startActivity(intent);
				((Activity) context).overridePendingTransition(R.anim.zoomin,
						R.anim.zoomout);
			}

		});
	}

	/**
	 * 初始化Gallery图片轮播位置
	 */
	private void InitFocusIndicatorContainer() {
		for (int i = 0; i < imgList.size(); i++) {
			ImageView localImageView = new ImageView(context);
			localImageView.setId(i);
			LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(
					24, 24);
			localImageView.setScaleType(ImageView.ScaleType.FIT_XY);

			localImageView.setLayoutParams(localLayoutParams);
			localImageView.setPadding(5, 5, 5, 5);
			localImageView.setImageResource(R.drawable.normal);
			ll_focus_indicator_container.addView(localImageView);
		}
	}

	/**
	 * 搜索类型弹出窗口的点击处理
	 * 
	 */
	class MyWindowSearchOnClick implements OnClickListener {

		public void onClick(View v) {
			// A single class serves both engine icons and dispatches on the clicked view's id.
			// dismiss() fires the dismiss listener, which ends the waiting thread.
			switch (v.getId()) {
			case R.id.im_baidu:
				window_search.dismiss();
				// searchType keeps the choice for later searches, and the button label shows the
				// chosen engine.
				searchType = UrlListData.SEARCH_BAIDU;
				bt_type.setBackgroundResource(R.drawable.turnbuttonhl);
				bt_type.setText(R.string.str_search_baidu);
				break;

			case R.id.im_taobao:
				window_search.dismiss();
				searchType = UrlListData.SEARCH_TAOBA;
				bt_type.setBackgroundResource(R.drawable.turnbuttonhl);
				bt_type.setText(R.string.str_search_taobao);
				break;

			default:
				break;
			}
		}

	}

	@Override
	public void run() {
		// Spins without sleeping, re-reading the volatile flag, until the popup is dismissed. It
		// then sends exactly one message with what = 2 and ends.
		boolean s_loop = true;
		while (s_loop) {
			if (searchDismissed) {
				Message ms = new Message();
				ms.what = 2;
				handler.sendMessage(ms);
				s_loop = false;
			}
		}
	}

	public View getview() {
		return view_home;
	}
}
