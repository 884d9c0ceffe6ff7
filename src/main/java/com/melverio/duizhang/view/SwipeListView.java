/*
 * A ListView whose swipe setters take their values and keep none of them, so calling them leaves
 * the list as it was.
 */
package com.melverio.duizhang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 可滑动的列表。收藏列表的项目没有可露出的后视图，所以下面的滑动设置不改变什么，
 * 点击和长按与 ListView 相同
 */
public class SwipeListView extends ListView {

	public SwipeListView(Context context, AttributeSet attrs) {
		// Passes the XML attributes on to ListView, so layout attributes apply as they would to
		// any list.
		super(context, attrs);
	}

	public void setSwipeMode(int swipeMode) {
	}

	public void setSwipeActionLeft(int swipeActionLeft) {
	}

	public void setSwipeActionRight(int swipeActionRight) {
	}

	public void setOffsetLeft(float offsetLeft) {
	}

	public void setOffsetRight(float offsetRight) {
	}

	public void setAnimationTime(long animationTime) {
	}

	public void setSwipeOpenOnLongPress(boolean swipeOpenOnLongPress) {
	}
}
