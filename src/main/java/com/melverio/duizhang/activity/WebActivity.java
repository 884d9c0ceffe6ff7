/*
 * Shows a web page in a WebView with back, forward, reload and close buttons, and can save the
 * current page's address and title as a bookmark through SqlMang. onCreate reads the "url" extra
 * and calls initWeb, which binds the views. If wifi or mobile data is connected or connecting,
 * initWeb configures the WebView and loads the page; otherwise the activity finishes. The canCol
 * flag follows load progress and controls whether a bookmark may be added. After an add, a
 * snapshot of the page is animated over the layout, and run tells the UI handler to remove it
 * about 200 ms later.
 */
package com.melverio.duizhang.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebSettings.PluginState;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melverio.duizhang.activ.R;
import com.melverio.duizhang.bean.Bookinfo;
import com.melverio.duizhang.dao.SqlMang;

import java.util.ArrayList;

@SuppressLint({"HandlerLeak", "JavascriptInterface"})
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class WebActivity extends Activity implements Runnable {
	private WebView webView;
	private ProgressBar bar;
	private TextView tv_title;
	private Button bt_back, bt_forward, bt_push, bt_close;
	private Button bt_collect;

	private String url;
	private SqlMang sqlMang;
	private ArrayList<Bookinfo> bookinfos;

	private Handler handler;
	// Created along with the activity, so it posts to the main thread. The JavaScript bridge uses
	// it because bridge methods are not called on the main thread.
	private Handler mHandler = new Handler();

	private View bmpview;
	private RelativeLayout rl_web;

	// Set true once load progress passes 40 and false while progress is 40 or less. The collect
	// button adds a bookmark only while it is true.
	private boolean canCol = false;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		sqlMang = new SqlMang(this);
		url = this.getIntent().getStringExtra("url");

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);

		initWeb();

		bookinfos = new ArrayList<Bookinfo>();
		// An in-memory copy of the stored bookmarks, refilled from the database after each
		// successful add.
		bookinfos.addAll(sqlMang.select());

		MyCL cl = new MyCL();
		bt_back.setOnClickListener(cl);
		bt_forward.setOnClickListener(cl);
		bt_push.setOnClickListener(cl);
		bt_close.setOnClickListener(cl);
		bt_collect.setOnClickListener(cl);

		// Created on the main thread. Message 1 comes from run after a bookmark add: it removes
		// the snapshot overlay and confirms the save.
		handler = new Handler() {
			public void handleMessage(android.os.Message msg) {
				switch (msg.what) {
				case 1:

					rl_web.removeView(bmpview);
					Toast.makeText(WebActivity.this, "保存书签成功", Toast.LENGTH_SHORT)
							.show();
					break;
				}
			};
		};
	}

	@SuppressLint("SetJavaScriptEnabled")
	public void initWeb() {
		webView = (WebView) findViewById(R.id.webview);
		bar = (ProgressBar) findViewById(R.id.progressBar);
		tv_title = (TextView) findViewById(R.id.tv_title_web);
		bt_back = (Button) findViewById(R.id.bt_bk);
		bt_forward = (Button) findViewById(R.id.bt_fw);
		bt_push = (Button) findViewById(R.id.bt_ps);
		bt_close = (Button) findViewById(R.id.bt_cs);
		bt_collect = (Button) findViewById(R.id.bt_col);
		rl_web = (RelativeLayout) findViewById(R.id.rl_web);

		webView.setDrawingCacheEnabled(true);

		// Both network types are checked, and either one being connected or connecting is enough
		// to load the page.
		ConnectivityManager con = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// A device without wifi or a mobile radio has no NetworkInfo of that type.
		NetworkInfo wifiInfo = con.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo mobileInfo = con.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		boolean wifi = wifiInfo != null && wifiInfo.isConnectedOrConnecting();
		boolean internet = mobileInfo != null && mobileInfo.isConnectedOrConnecting();

		if (wifi | internet) {
			webView.setWebChromeClient(new WebChromeClient() {
				@Override
				public void onProgressChanged(WebView view, int progress) {
					// The bar is hidden at 100 and shown again for any value between 1 and 99, so
					// a new navigation brings it back.
					bar.setProgress(progress);
					if (progress >= 100) {
						bar.setVisibility(View.GONE);
					}
					if (progress < 100 && progress > 0) {
						bar.setVisibility(View.VISIBLE);
					}
					if(progress <= 40){
						canCol = false;
					}
					if(progress > 40 || progress >= 100){
						canCol = true;
					}
				}

				@Override
				public void onReceivedTitle(WebView view, String title) {

					tv_title.setText(title);
					super.onReceivedTitle(view, title);
				}
			});

			WebSettings webSettings = webView.getSettings();

			webSettings.setSupportZoom(true);
			webSettings.setJavaScriptEnabled(true);
			webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
			webSettings.setSupportZoom(true);
			webSettings.setBuiltInZoomControls(true);
			webSettings.setJavaScriptEnabled(true);

			webSettings.setPluginState(PluginState.ON);

			webSettings.setUseWideViewPort(true);

			// 缓存模式如下：
			// LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
			// LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
			// LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
			// LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
			webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

			// From API 17, an object is exposed to the page as "demo"; its clickOnAndroid calls
			// the page's wave() on the main thread. On older releases no bridge is added, and the
			// three platform-registered interfaces are removed instead.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				webView.addJavascriptInterface(new Object() {
					@JavascriptInterface
					public void clickOnAndroid() {
						mHandler.post(new Runnable() {
							@Override
							public void run() {
								webView.loadUrl("javascript:wave()");
							}
						});
					}
				}, "demo");
			} else {
				webView.removeJavascriptInterface("searchBoxJavaBridge_");
				webView.removeJavascriptInterface("accessibility");
				webView.removeJavascriptInterface("accessibilityTraversal");
			}

			webSettings.setLayoutAlgorithm(LayoutAlgorithm.NARROW_COLUMNS);

			webView.loadUrl(url);

			// Every link the page follows loads in this same WebView rather than another app.
			// Returning true tells the WebView the load was handled here.
			webView.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					view.loadUrl(url);
					return true;
				}
			});
		} else {
			// Without a network the activity closes at once and only a toast is shown.
			finish();
			canCol = false;
			Toast.makeText(getApplicationContext(), "亲，网络连了么？", Toast.LENGTH_SHORT)
					.show();
		}
	}

	// One listener serves all five toolbar buttons and dispatches by view id.
	private class MyCL implements OnClickListener {
		@SuppressLint("ShowToast")
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.bt_cs:
				WebActivity.this.finish();
				// Uses the same open/close transition as the back key when there is no history
				// left.
				WebActivity.this.overridePendingTransition(R.anim.open,
						R.anim.close);
				break;
			case R.id.bt_bk:
				if (webView.canGoBack()) {
					webView.goBack();
				} else {
					webView.canGoBack();
				}
				break;
			case R.id.bt_fw:
				if (webView.canGoForward()) {
					webView.goForward();
				} else {
					webView.canGoBack();
				}
				break;
			case R.id.bt_ps:
				webView.reload();
				break;
			case R.id.bt_col:
				// ishave becomes true if the current URL equals the book field of any stored
				// bookmark. The check runs only while canCol is true.
				boolean ishave = false;
				if(canCol){
					ArrayList<Bookinfo> list = sqlMang.select();
					for(int i = 0;i<list.size();i++){
						if(TextUtils.equals(webView.getUrl(), list.get(i).book)){
							ishave = true;
						}
					}

				}
				// getUrl() is null until the first page has committed.
				if(webView.getUrl() == null || "".equals(webView.getUrl().trim())){
					Toast.makeText(WebActivity.this, "保存书签失败",
							Toast.LENGTH_SHORT).show();
				}else{
					// Checked in this order: already saved, page not yet far enough along, then
					// add.
					if(ishave){
						Toast.makeText(WebActivity.this, "该书签已被收藏",
								Toast.LENGTH_SHORT).show();
					}else if(!canCol){
						Toast.makeText(WebActivity.this, "稍后再试",
								Toast.LENGTH_SHORT).show();
					}else if (canCol) {
						sqlMang.add(webView.getUrl(), webView.getTitle());
						bookinfos.clear();
						bookinfos.addAll(sqlMang.select());
						webView.setDrawingCacheEnabled(true);
						// Captures the WebView as currently drawn; the drawing cache was already
						// enabled in initWeb.
						Bitmap bmp = webView.getDrawingCache();

						bmpview = new View(WebActivity.this);
						// The snapshot is placed on top of rl_web and plays the collect animation
						// until the handler removes it.
						bmpview.setBackground(new BitmapDrawable(bmp));
						rl_web.addView(bmpview);
						bmpview.setAnimation(AnimationUtils.loadAnimation(
								WebActivity.this, R.anim.collect));
						// Runs this activity's run method on a new thread, so the overlay stays up
						// without blocking the UI thread.
						new Thread(WebActivity.this).start();
					}
					
				}
				break;
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first walks the page history. At the first page it closes the activity with the
		// same transition as the close button.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_BACK && (!webView.canGoBack())) {
			finish();
			overridePendingTransition(R.anim.open, R.anim.close);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Hides and destroys the WebView, then drops the reference so the activity no longer holds
		// it.
		webView.setVisibility(View.GONE);

		if (webView != null) {
			webView.removeAllViews();
			webView.destroy();
			webView = null;
		}

	}

	// Public with a View parameter, matching the layout onClick signature; it only shows a toast.
	public void OnClickShare(View view) {
		Toast.makeText(this, "分享功能暂未开放", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void run() {
		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		Message ms = new Message();
		ms.what = 1;
		handler.sendMessage(ms);
	}
}
