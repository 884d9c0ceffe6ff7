/*
 * Shows the splash layout, whose MyLogoView plays the logo animation, then moves on to
 * MainActivity once the animation ends. A thread started from onCreate polls the view's flag_main
 * and, when it turns false, sends message 1 to a Handler built on the main thread; that handler
 * starts MainActivity and finishes the splash.
 */
package com.melverio.duizhang.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;

import com.melverio.duizhang.activ.R;
import com.melverio.duizhang.view.MyLogoView;

/**
 * 启动界面：播放 MyLogoView 的动画，结束后进入 MainActivity
 */
public class LogoActivity extends Activity implements Runnable {
	/**
	 * Static so code outside this activity can read the screen size; filled in onCreate.
	 */
	public static int ScrW;
	public static int ScrH;

	private MyLogoView logoView;
	private Handler handler;

	@SuppressLint("HandlerLeak")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// MyLogoView 在构造时读取屏幕大小，所以要在 setContentView 之前设置
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		ScrW = metrics.widthPixels;
		ScrH = metrics.heightPixels;
		setContentView(R.layout.activity_logo);
		logoView = (MyLogoView) findViewById(R.id.logo_view);

		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 1) {
					startActivity(new Intent(LogoActivity.this, MainActivity.class));
					finish();
				}
			}
		};
		new Thread(this).start();
	}

	// 等待动画结束（flag_main 变为 false）
	@Override
	public void run() {
		// Checked every 50 ms; an interrupt is only logged and the wait goes on.
		while (logoView.flag_main) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// Sent to the main-thread handler so that startActivity and finish run there, not on this
		// polling thread.
		handler.sendEmptyMessage(1);
	}
}
