/*
 * A FrameLayout whose setView removes every child and adds the given view, leaving it as the only
 * child.
 */
package com.melverio.duizhang.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 主界面的根布局，setView 用新的界面替换当前显示的界面
 */
public class MyViewGroup extends FrameLayout {

	public MyViewGroup(Context context) {
		super(context);
	}

	public void setView(View view) {
		removeAllViews();
		addView(view);
	}
}
