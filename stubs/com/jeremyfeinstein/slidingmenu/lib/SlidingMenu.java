/*
 * Stand-in for the SlidingMenu side-menu library, which no package registry serves: a small
 * working side menu with only the members this app calls. The menu lies behind the content;
 * showMenu() slides the content to the right so that behindOffset pixels of it stay visible, and a
 * tap on that strip slides it back. Views given to addView lie above menu and content. Shadow,
 * fade and swipe-to-open are not drawn or tracked.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
	public static final int LEFT = 0;

	private final FrameLayout behind;
	private final FrameLayout above;
	private View menu;
	private int behindOffset;
	private boolean menuShowing;

	public SlidingMenu(Context context) {
		super(context);
		behind = new FrameLayout(context);
		behind.setVisibility(INVISIBLE);
		above = new FrameLayout(context);
		addView(behind);
		addView(above);
	}

	public void setMode(int mode) {
	}

	public void setTouchModeAbove(int touchMode) {
	}

	public void setBehindOffset(int offset) {
		behindOffset = offset;
	}

	public void setShadowDrawable(int resId) {
	}

	public void setFadeEnabled(boolean enabled) {
	}

	public void setFadeDegree(float degree) {
	}

	/** Takes in the window's content, so the activity's later setContentView lands inside it. */
	public void attachToActivity(Activity activity, int slideStyle) {
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		View content = decor.getChildAt(0);
		decor.removeView(content);
		above.addView(content);
		decor.addView(this);
	}

	public void setMenu(int layoutId) {
		menu = LayoutInflater.from(getContext()).inflate(layoutId, behind, false);
		behind.addView(menu);
	}

	public View getMenu() {
		return menu;
	}

	public boolean isMenuShowing() {
		return menuShowing;
	}

	public void showMenu() {
		menuShowing = true;
		behind.setVisibility(VISIBLE);
		above.setTranslationX(getWidth() - behindOffset);
	}

	private boolean onContentStrip(MotionEvent ev) {
		return menuShowing && ev.getX() >= getWidth() - behindOffset;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return onContentStrip(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!onContentStrip(ev)) {
			return false;
		}
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			menuShowing = false;
			above.setTranslationX(0);
			behind.setVisibility(INVISIBLE);
		}
		return true;
	}
}
