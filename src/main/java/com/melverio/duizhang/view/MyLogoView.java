/*
 * Plays a splash animation on a SurfaceView. When the surface is created, it loads three bitmaps
 * and scales them to the screen size held in LogoActivity, then starts a thread. Each pass of that
 * thread locks the canvas, draws the background and two moving images, advances their positions
 * and posts the frame. One image rises first and then the other slides left. The loop stops when
 * both reach their targets or the surface is destroyed, and flag_main is cleared at the same point
 * for other threads to read.
 */
package com.melverio.duizhang.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.melverio.duizhang.activ.R;
import com.melverio.duizhang.activity.LogoActivity;

@SuppressLint("WrongCall")
public class MyLogoView extends SurfaceView implements Runnable, SurfaceHolder.Callback{

	private SurfaceHolder surfaceHolder;
	private Context mContext;
	private volatile boolean flag = false;
	private Canvas mCanvas;
	private Thread thread;

	/**
	 * Public and volatile so another thread can see when the animation has ended; it is cleared
	 * together with flag.
	 */
	public volatile boolean flag_main = true;
	
	private Bitmap mbitmap,mlogoz,mlogot,logoz,logot,bitmap_bg;
	
	private int zy,tx;
	private final int Z_STEP = 15;
	private final int T_STEP = 30;
	
	
	public MyLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.flag = true;
        flag_main = true;
        
        mContext = context;
        setFocusable(true);
        setFocusableInTouchMode(true);
        
        surfaceHolder = this.getHolder();
        surfaceHolder.addCallback(this);
        
        // Both images start off-screen: one 800 px below the bottom edge, the other 10 px past the
        // right edge.
        zy = LogoActivity.ScrH + 800;
        tx = LogoActivity.ScrW + 10;
	}
	
	
	protected void onDraw() {
		drawBG();
		updateBG();
	}

	
	//当图片位置达到目的地的时候就停止拖动
	public void updateBG() {
		// Integer division comes before the multiply: with ScrH 1920, the target is 1920/11=174,
		// times 5 is 870, so zy drops from 2720 by 15 per frame until it passes below 870.
		if(zy >= LogoActivity.ScrH/11*5) {
			zy -= Z_STEP;
		}else {
			// The horizontal slide starts only after the rise ends; with ScrW 1080, it stops once
			// tx is below 1080*5/16=337.
			if(tx >= LogoActivity.ScrW*5/16) {
				tx -= T_STEP;
			}else {
				flag = false;
				flag_main = false;
			}
		}
	}
	
	// 绘制背景和拖动的对象
	public void drawBG() {
		// The background is drawn first so the two images land on top of it.
		mCanvas.drawBitmap(bitmap_bg, 0, 0, null);
		mCanvas.drawBitmap(logoz, LogoActivity.ScrW/8, zy, null);
		mCanvas.drawBitmap(logot, tx, LogoActivity.ScrH/9*5, null);
	}

	@Override
	public void run() {
		while (flag) {
			synchronized (surfaceHolder) {
				//获得画布
				mCanvas = surfaceHolder.lockCanvas();
				// surface 已销毁时拿不到画布
				if (mCanvas == null) {
					// The loop exits without unlockCanvasAndPost, since no canvas was locked.
					break;
				}
				//绘制
				onDraw();
				try {
					Thread.sleep(1);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				//提交画布，把画好的东西显示出来
				surfaceHolder.unlockCanvasAndPost(mCanvas);
			}
		}
	}
	
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		//背景
		mbitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.logo);
		bitmap_bg = Bitmap.createScaledBitmap(mbitmap, LogoActivity.ScrW, LogoActivity.ScrH, true);
		mlogoz = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.logos);
		logoz = Bitmap.createScaledBitmap(mlogoz,
				 LogoActivity.ScrW/4*3, LogoActivity.ScrH/15, true);
		mlogot = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.logot);
		logot = Bitmap.createScaledBitmap(mlogot,
				 LogoActivity.ScrW/5*3, LogoActivity.ScrH/4, true);

		surfaceHolder = holder;
		// flag is set back to true so a recreated surface starts a new drawing thread.
		flag = true;
		thread = new Thread(this);
		thread.start();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		flag = false;
		flag_main = false;
	}

}
