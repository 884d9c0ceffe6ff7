/*
 * Tests the sliding menu of MainActivity: the icons that open it, the content strip that closes
 * it, and the entries that swap the page in mRoot and light their own image. It also tests the
 * back key, which opens the menu or exits on a second press within two seconds, and the entrance
 * icon.
 */
package com.melverio.duizhang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.melverio.duizhang.activ.R;
import com.melverio.duizhang.activity.MainActivity;
import com.melverio.duizhang.bean.ClassifyView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * Eleven entries, with no menu11; PLAIN and LIT list the images in the same order, so index k
	 * means the same entry in all three arrays.
	 */
	static final int[] ENTRIES = { R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4, R.id.menu5, R.id.menu6,
			R.id.menu7, R.id.menu8, R.id.menu9, R.id.menu10, R.id.menu12 };
	static final int[] PLAIN = { R.drawable.s_menu01, R.drawable.s_menu02, R.drawable.s_menu03,
			R.drawable.s_menu04, R.drawable.s_menu05, R.drawable.s_menu06, R.drawable.s_menu07,
			R.drawable.s_menu08, R.drawable.s_menu09, R.drawable.s_menu10, R.drawable.s_menu12 };
	static final int[] LIT = { R.drawable.menu01_h, R.drawable.menu02_h, R.drawable.menu03_h,
			R.drawable.menu04_h, R.drawable.menu05_h, R.drawable.menu06_h, R.drawable.menu07_h,
			R.drawable.menu08_h, R.drawable.menu09_h, R.drawable.menu10_h, R.drawable.menu12_h };

	/** Only entry k (an index into ENTRIES) shows its highlighted image. */
	static void assertHighlighted(MainActivity main, int k) {
		for (int i = 0; i < ENTRIES.length; i++) {
			View entry = main.findViewById(ENTRIES[i]);
			// Every other entry must show its plain image, so a leftover highlight fails too.
			assertEquals(i == k ? LIT[i] : PLAIN[i], shadowOf(entry.getBackground()).getCreatedFromResId());
		}
	}

	/**
	 * A down and an up at the same point, 50 ms apart, read as a tap.
	 */
	private static void tap(View view, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	/**
	 * menu5 being shown tells that the menu is open; the tap near the right edge lands on the
	 * content strip still visible beside the menu and closes it.
	 */
	private static void assertOpensMenu(MainActivity main, int icon) {
		SlidingMenu menu = MainActivity.menu;
		main.findViewById(icon).performClick();
		assertTrue(menu.isMenuShowing());
		assertTrue(main.findViewById(R.id.menu5).isShown());
		tap(menu, menu.getWidth() - 5, menu.getHeight() / 2);
		assertFalse(menu.isMenuShowing());
		assertFalse(main.findViewById(R.id.menu5).isShown());
	}

	private static boolean back(MainActivity main) {
		// Calls onKeyDown directly; its result tells whether the activity handled the key.
		return main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void iconsAndBackOpenTheMenuAndTheContentStripClosesIt() throws Exception {
		MainActivity main = AppRun.mainLoaded();
		// Each page has its own menu icon: home, then a category page after menu2, then the
		// collection after menu12.
		assertOpensMenu(main, R.id.ib_showmenu);
		main.findViewById(R.id.menu2).performClick();
		assertOpensMenu(main, R.id.ib_showmenu_class);
		main.findViewById(R.id.menu12).performClick();
		assertOpensMenu(main, R.id.ib_showmenu_cillection);

		// Back with the menu closed opens the menu and counts as handled, without finishing.
		assertTrue(back(main));
		assertTrue(MainActivity.menu.isMenuShowing());
		assertFalse(main.isFinishing());
	}

	@Test
	public void entriesShowTheirPagesAndHighlightThemselves() throws Exception {
		MainActivity main = AppRun.mainLoaded();
		assertHighlighted(main, 0);
		for (int category = 0; category < 9; category++) {
			// Categories 0 to 8 are entries menu2 to menu10; each page's title and banner count
			// come from imageListData at that index.
			main.findViewById(ENTRIES[category + 1]).performClick();
			ClassifyView page = main.view_classify;
			assertSame(page.getview(), main.mRoot.getChildAt(0));
			TextView title = (TextView) page.getview().findViewById(R.id.tv_title);
			assertEquals(MainActivity.imageListData.getStringtitil().get(category), title.getText().toString());
			assertEquals(MainActivity.imageListData.getClassgallerylist().get(category).size(),
					page.gallery.getAdapter().getCount());
			assertHighlighted(main, category + 1);
		}
		main.findViewById(R.id.menu4).performClick();
		ClassifyView beauty = main.view_classify;
		assertEquals("美容化妆", ((TextView) beauty.getview().findViewById(R.id.tv_title)).getText().toString());
		// Tapping the category already shown keeps the same ClassifyView and the same view.
		main.findViewById(R.id.menu4).performClick();
		assertSame(beauty, main.view_classify);
		assertSame(beauty.getview(), main.mRoot.getChildAt(0));

		main.findViewById(R.id.menu12).performClick();
		assertSame(main.view_collect.getview(), main.mRoot.getChildAt(0));
		assertHighlighted(main, 10);
		// Home replaces whatever page was shown, so mRoot holds one child again.
		main.findViewById(R.id.menu1).performClick();
		assertSame(main.view_home.getview(), main.mRoot.getChildAt(0));
		assertEquals(1, main.mRoot.getChildCount());
		assertHighlighted(main, 0);
	}

	@Test
	public void secondBackWithinTwoSecondsExits() throws Exception {
		MainActivity main = AppRun.mainLoaded();
		// Opening the menu first makes back count towards exiting instead of opening the menu.
		MainActivity.menu.showMenu();
		back(main);
		assertEquals(main.getString(R.string.str_exit), ShadowToast.getTextOfLatestToast());
		Thread.sleep(2000); // MainActivity times the presses by the system clock
		// After the wait, this press counts as a first press again and shows the toast a second
		// time.
		back(main);
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(main.isFinishing());
		// Within two seconds of the last press, the activity finishes and shows no new toast.
		back(main);
		assertEquals(2, ShadowToast.shownToastCount());
		assertTrue(main.isFinishing());
	}

	@Test
	public void adEntranceShowsItsIcon() throws Exception {
		MainActivity main = AppRun.mainLoaded();
		// The entrance sits in the menu's own view but outside ENTRIES, and its image is s_menu11.
		View entrance = MainActivity.menu.getMenu().findViewById(R.id.entrance);
		assertEquals(R.drawable.s_menu11, shadowOf(entrance.getBackground()).getCreatedFromResId());
	}
}
