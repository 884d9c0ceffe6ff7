/*
 * Lays its children out evenly on a circle and reports taps on them. Each child gets a click
 * listener when it is added. At tap time that listener looks up the child's current index and
 * content description and passes them, with the view id, first to the selected listener and then
 * to the click listener, each only if one is set.
 */
package com.melverio.duizhang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 圆形菜单：子控件排在一个圆上，点击子控件时通知两个监听器
 */
public class CircleLayout extends ViewGroup {

	private OnItemSelectedListener mOnItemSelectedListener;
	private OnItemClickListener mOnItemClickListener;

	public interface OnItemSelectedListener {
		void onItemSelected(View view, int position, long id, String name);
	}

	public interface OnItemClickListener {
		void onItemClick(View view, int position, long id, String name);
	}

	public CircleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		mOnItemSelectedListener = listener;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		mOnItemClickListener = listener;
	}

	@Override
	public void onViewAdded(final View child) {
		// Set on add, this replaces any click listener the child already had; a listener set on
		// the child later replaces this one and the callbacks stop.
		child.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Looked up at tap time, so it follows children removed or reordered after they
				// were added.
				int position = indexOfChild(v);
				String name = v.getContentDescription() == null ? null : v.getContentDescription().toString();
				if (mOnItemSelectedListener != null) {
					mOnItemSelectedListener.onItemSelected(v, position, v.getId(), name);
				}
				if (mOnItemClickListener != null) {
					mOnItemClickListener.onItemClick(v, position, v.getId(), name);
				}
			}
		});
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Children are measured with the parent's own specs; this view takes the default size for
		// those specs.
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
	}

	// 第一个子控件在顶部，其余按顺时针均匀排列
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int count = getChildCount();
		int cx = (r - l) / 2;
		int cy = (b - t) / 2;
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			int w = child.getMeasuredWidth();
			int h = child.getMeasuredHeight();
			// Computed per child so the child's edge stays inside the view: for a 400×400 view and
			// a 100×100 child, cx = 200 and radius = 150.
			int radius = Math.min(cx - w / 2, cy - h / 2);
			// Starts at -π/2, the top; screen y grows downward, so rising angles go clockwise.
			// With 4 children, i = 1 gives angle 0, the right side.
			double angle = 2 * Math.PI * i / count - Math.PI / 2;
			int x = cx + (int) (radius * Math.cos(angle));
			int y = cy + (int) (radius * Math.sin(angle));
			// In the 400×400 example, child 0 is centred at (200, 50) and laid out at 150, 0, 250,
			// 100.
			child.layout(x - w / 2, y - h / 2, x + w / 2, y + h / 2);
		}
	}
}
