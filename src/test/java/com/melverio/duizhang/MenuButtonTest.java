/*
 * Tests the floating menu button of MenuButtonView in a loaded MainActivity. A short tap hides the
 * button and shows its circle popup, and closing the popup brings the button back. A drag keeps
 * the button on screen and, on release, slides it to the nearer side. Each circle item either
 * switches the page or opens a partner address in WebActivity.
 */
package com.melverio.duizhang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.melverio.duizhang.activ.R;
import com.melverio.duizhang.activity.MainActivity;
import com.melverio.duizhang.bean.MenuButtonView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class MenuButtonTest {

	/**
	 * Sends one event at view-local x and y, with the down time and the event time both set to
	 * now.
	 */
	private static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	@Test
	public void tapShowsTheCirclePopupAndTheButtonComesBackAfterIt() throws Exception {
		MainActivity main = AppRun.mainLoaded();
		MenuButtonView button = main.buttonView;
		View menuBtn = button.getview().findViewById(R.id.menu_btn);
		// the same popup and dismiss listener, counting how often the button asks to show it
		AtomicInteger shows = new AtomicInteger();
		PopupWindow popup = button.window_menu;
		// A popup with the same content, size and focus whose showAtLocation counts each call
		// before showing.
		button.window_menu = new PopupWindow(popup.getContentView(), popup.getWidth(), popup.getHeight(), true) {
			@Override
			public void showAtLocation(View parent, int gravity, int x, int y) {
				shows.incrementAndGet();
				super.showAtLocation(parent, gravity, x, y);
			}
		};
		// The button's dismiss listener is copied from the old popup's field, so closing the new
		// popup still restores the button.
		button.window_menu.setOnDismissListener(ReflectionHelpers.getField(popup, "mOnDismissListener"));
		// each round the circle stays open for a while before it is closed
		for (int round = 1; round <= 3; round++) {
			touch(menuBtn, MotionEvent.ACTION_DOWN, 300, 300);
			// A move of two pixels across and one down counts as a tap, not a drag.
			touch(menuBtn, MotionEvent.ACTION_UP, 302, 301);
			assertEquals(View.INVISIBLE, menuBtn.getVisibility());
			// The popup opens after the touch, through the main looper, so the test idles until it
			// shows.
			AppRun.idleUntil(button.window_menu::isShowing);
			Thread.sleep(1000);

			button.window_menu.dismiss();
			AppRun.idleUntil(() -> menuBtn.getVisibility() == View.VISIBLE);
			// Exactly one show per round, so no earlier round may leave an extra one queued.
			assertEquals(round, shows.get());
		}
	}

	@Test
	public void draggedButtonStaysOnScreenAndSnapsToTheNearerSide() throws Exception {
		MainActivity main = AppRun.mainLoaded();
		View menuBtn = main.buttonView.getview().findViewById(R.id.menu_btn);
		int width = menuBtn.getWidth();

		touch(menuBtn, MotionEvent.ACTION_DOWN, 300, 300);
		// Far past the left and bottom edges, the button is held at left 0 and bottom ScreenH -
		// 38.
		touch(menuBtn, MotionEvent.ACTION_MOVE, -700, 3000);
		assertEquals(0, menuBtn.getLeft());
		assertEquals(MainActivity.ScreenH - 38, menuBtn.getBottom());
		touch(menuBtn, MotionEvent.ACTION_MOVE, -580, 3000);
		// The move is measured from the last event, not from the down point: -580 minus -700 gives
		// 120, although the button was held at the edge.
		assertEquals(120, menuBtn.getLeft());
		touch(menuBtn, MotionEvent.ACTION_UP, -580, 3000);
		// Released at left 120, nearer the left side, it slides back to 0 over time.
		AppRun.idleUntil(() -> menuBtn.getLeft() == 0);

		touch(menuBtn, MotionEvent.ACTION_DOWN, 100, 100);
		touch(menuBtn, MotionEvent.ACTION_MOVE, 100 + MainActivity.ScreenW / 2, 100);
		touch(menuBtn, MotionEvent.ACTION_UP, 100 + MainActivity.ScreenW / 2, 100);
		// Dragged half the screen to the right, it settles against the right edge.
		AppRun.idleUntil(() -> menuBtn.getLeft() == MainActivity.ScreenW - width);
		assertEquals(MainActivity.ScreenW, menuBtn.getRight());
	}

	@Test
	public void circleItemsOpenHomePartnersAndBookmarks() throws Exception {
		MainActivity main = AppRun.mainLoaded();
		PopupWindow popup = main.buttonView.window_menu;
		String[] partners = {
				"http://p.yiqifa.com/c?s=YOUR_SIGN&w=YOUR_SITE_ID&c=7036&i=27402&l=0&e=&t=http://m.17u.cn",
				"http://p.yiqifa.com/c?s=YOUR_SIGN&w=YOUR_SITE_ID&c=17301&i=39119&l=0&e=&t=http://m.ctrip.com/html5/index.html",
				"http://c.duomai.com/track.php?site_id=YOUR_SITE_ID&aid=162&euid=&t=http%3A%2F%2Fwap.lingshi.com%2F",
				"http://m.tmall.com/?ali_trackid=YOUR_TRACK_ID" };
		// Starts on a category page so that item 0's return to home shows as a change.
		main.findViewById(R.id.menu3).performClick();
		// Items 0 and 5 switch the page and its menu highlight, and items 1 to 4 open
		// partners[item - 1]; the popup is shown again each round because every item closes it.
		for (int item = 0; item < 6; item++) {
			popup.showAtLocation(main.mRoot, Gravity.CENTER, 0, 0);
			main.buttonView.circleMenu.getChildAt(item).performClick();
			assertFalse(popup.isShowing());
			if (item == 0) {
				assertSame(main.view_home.getview(), main.mRoot.getChildAt(0));
				MenuTest.assertHighlighted(main, 0);
			} else if (item == 5) {
				assertSame(main.view_collect.getview(), main.mRoot.getChildAt(0));
				MenuTest.assertHighlighted(main, 10);
			} else {
				assertEquals(partners[item - 1], AppRun.openedUrl(main));
			}
		}
		assertTrue(main.view_collect.getview().isShown());
	}
}
