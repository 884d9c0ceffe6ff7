/*
 * A Gallery that moves its selection forward every 3000 ms. A self-reposting Runnable on a Handler
 * of the constructing thread's looper does this from construction until destroy removes it.
 */
package com.melverio.duizhang.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * 轮播 Gallery：每隔几秒自动转到下一张，最后一张之后回到第一张
 */
@SuppressWarnings("deprecation")
public class MyGallery extends Gallery {
	private static final long DELAY = 3000;

	private Handler handler = new Handler();
	private Runnable turn = new Runnable() {
		@Override
		public void run() {
			int next = getSelectedItemPosition() + 1;
			// Wraps after the last item: with 5 items, position 4 gives next 5, which becomes 0.
			if (next >= getCount()) {
				next = 0;
			}
			setSelection(next, true);
			handler.postDelayed(this, DELAY);
		}
	};

	public MyGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		handler.postDelayed(turn, DELAY);
	}

	// 停止轮播
	public void destroy() {
		handler.removeCallbacks(turn);
	}
}
