/*
 * Builds one category page for the drawer from the category index given to the constructor. The
 * page has a banner gallery with a row of dot indicators, a grid of tiles, a title and a title
 * image, all filled from the shared MainActivity.imageListData. The constructor inflates the
 * layout, looks up the views, creates the adapters and the grid click handler, fills in the
 * content, then wires up the menu and gallery listeners. A tap on the grid or the gallery builds a
 * URL from the category index and the tapped position and opens it in WebActivity. The dots and
 * the gallery selection listener share preSelImgIndex to move the highlight from one dot to the
 * next.
 */
package com.melverio.duizhang.bean;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melverio.duizhang.activ.R;
import com.melverio.duizhang.activity.MainActivity;
import com.melverio.duizhang.activity.WebActivity;
import com.melverio.duizhang.adapter.ImageAdapter;
import com.melverio.duizhang.adapter.ShowAdapter;
import com.melverio.duizhang.view.MyGallery;

import java.util.List;

/**
 * 抽屉界面中分好的不同模块
 * 
 */
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class ClassifyView {

	private Context context;
	public MyGallery gallery;
	private GridView gv_show;
	private ImageView imageView;
	private LinearLayout ll_focus_indicator_container = null;
	private List<Bitmap> imgList;
	private List<Bitmap> showList;
	private ImageAdapter imAdapter;
	private ShowAdapter shAdapter;
	/**
	 * Id of the dot that is currently highlighted. It starts at 0, and the selection listener
	 * updates it so the next selection knows which dot to reset to normal.
	 */
	private int preSelImgIndex = 0;
	private ImageButton bt_search;
	private ImageView open_menu;
	private TextView tv_title;
	private View view_classify;

	/**
	 * Category index kept from the constructor so the click handlers can pass it to UrlListData.
	 */
	int c_click;

	@SuppressLint("HandlerLeak")
	public ClassifyView(Context context, int classifyID) {
		this.context = context;
		view_classify = LayoutInflater.from(this.context).inflate(R.layout.activity_classify, null);
		c_click = classifyID;
		// The order matters: the views must exist before init attaches listeners to them, and init
		// must run before setContent because setContent calls notifyDataSetChanged on the adapters
		// that init creates.
		findViewById();
		init();
		setContent(classifyID);
		setListener();

	}

	/**
	 * @param classifyID
	 *            关键值
	 * 
	 *            初始化页面界面，包括添加gallery图片轮播，第一个GV
	 */
	public void setContent(int classifyID) {
		// Both lists are looked up by classifyID, so it must be a valid index into the category
		// data.
		imgList = MainActivity.imageListData.getClassgallerylist().get(classifyID);
		showList = MainActivity.imageListData.getClassifylist(classifyID);
		// The dots are built from imgList before the gallery adapter is set, so they already exist
		// when the first selection event arrives.
		InitFocusIndicatorContainer();
		gallery.setAdapter(new ImageAdapter(context, imgList));

		gv_show.setAdapter(new ShowAdapter(context, showList, false));

		imAdapter.notifyDataSetChanged();
		shAdapter.notifyDataSetChanged();

		tv_title.setText(MainActivity.imageListData.getStringtitil().get(classifyID));
		imageView.setImageBitmap(MainActivity.imageListData.getTitileBitmap(classifyID));

	}

	/**
	 * 获取构建布局
	 */
	private void findViewById() {

		open_menu = (ImageView) view_classify.findViewById(R.id.ib_showmenu_class);
		ll_focus_indicator_container = (LinearLayout) view_classify.findViewById(R.id.ll_focus_indicator_container_class);
		gv_show = (GridView) view_classify.findViewById(R.id.gv_show_class);
		bt_search = (ImageButton) view_classify.findViewById(R.id.bt_search_class);
		gallery = (MyGallery) view_classify.findViewById(R.id.banner_gallery_class);

		tv_title = (TextView) view_classify.findViewById(R.id.tv_title);
		imageView = (ImageView) view_classify.findViewById(R.id.iv_clsshow);
	}

	/**
	 * 初始化各界面
	 */
	private void init() {

		imAdapter = new ImageAdapter(context, imgList);
		shAdapter = new ShowAdapter(context, showList, false);

		gallery.setFocusable(true);
		gallery.setFocusableInTouchMode(true);

		gv_show.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The first argument selects the URL family: URL_CLASSIFY for this category's grid,
				// and URL_CLASSIFY_G for its gallery further below. The category index comes from
				// c_click, and position is the tapped cell.
				UrlListData um = new UrlListData(UrlListData.URL_CLASSIFY, c_click, position);
				String url = um.getUrl();
				Intent intent = new Intent();
				intent.setClass(context, WebActivity.class);
				intent.putExtra("url", url);
				// The context must be an Activity, because it is cast to one to apply the zoom
				// transition.
				context.startActivity(intent);
				((Activity) context).overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			}

		});
	}

	/**
	 * 给控件添加事件监听器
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
				// Gallery positions are folded onto the dot ids 0..n-1. With 4 images, position 9
				// gives 9 % 4 = 1. imgList must not be empty here, or the modulo throws.
				selIndex = selIndex % imgList.size();
				// Dots are found by the ids set in InitFocusIndicatorContainer. The previous dot
				// goes back to normal and the new one shows focused.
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
				UrlListData um = new UrlListData(UrlListData.URL_CLASSIFY_G, c_click, position);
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
	 * Adds one dot per banner image and uses its index as the view id, so the selection listener
	 * can find the dot with findViewById.
	 */
	private void InitFocusIndicatorContainer() {
		for (int i = 0; i < imgList.size(); i++) {
			ImageView localImageView = new ImageView(context);
			localImageView.setId(i);
			// Each dot is 24 by 24 pixels. The 5-pixel padding on every side leaves a 14 by 14
			// area, which FIT_XY stretches the drawable to fill.
			LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(
					24, 24);
			localImageView.setScaleType(ImageView.ScaleType.FIT_XY);

			localImageView.setLayoutParams(localLayoutParams);
			localImageView.setPadding(5, 5, 5, 5);
			localImageView.setImageResource(R.drawable.normal);
			ll_focus_indicator_container.addView(localImageView);
		}
	}

	public View getview() {
		// Rotates the title image from 30 degrees back to 0 around its top-left corner over 2000
		// ms. The animation starts again every time the page view is fetched.
		RotateAnimation animation = new RotateAnimation(30, 0, 0, 0);
		animation.setDuration(2000);
		imageView.setAnimation(animation);
		animation.startNow();
		return view_classify;
	}
}
