/*
 * Drives the home screen of MainActivity under Robolectric: the loading spinner, the banner
 * gallery with its row of dots, the shop grid, the category pages reached from the menu, and the
 * search box with its engine popup. Most tests load the activity through AppRun.mainLoaded, which
 * idles the main looper until view_home is set. Each tap is checked by the address sent to
 * WebActivity, compared with a UrlListData built from the same kind, row and cell.
 */
package com.melverio.duizhang;

import static com.melverio.duizhang.bean.UrlListData.URL_CLASSIFY;
import static com.melverio.duizhang.bean.UrlListData.URL_CLASSIFY_G;
import static com.melverio.duizhang.bean.UrlListData.URL_GALLERY;
import static com.melverio.duizhang.bean.UrlListData.URL_HOME;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.melverio.duizhang.activ.R;
import com.melverio.duizhang.activity.MainActivity;
import com.melverio.duizhang.bean.UrlListData;
import com.melverio.duizhang.view.MyGallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URLEncoder;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/**
	 * Returns the id of the one dot whose drawable came from R.drawable.focused, or -1 if none; a
	 * second lit dot fails the inner assert. Callers compare this id with a gallery position, so
	 * each dot's id must equal its index.
	 */
	private static int focusedDot(ViewGroup dots) {
		int focused = -1;
		for (int i = 0; i < dots.getChildCount(); i++) {
			ImageView dot = (ImageView) dots.getChildAt(i);
			if (shadowOf(dot.getDrawable()).getCreatedFromResId() == R.drawable.focused) {
				assertEquals(-1, focused);
				focused = dot.getId();
			}
		}
		return focused;
	}

	@Test
	public void spinnerShowsUntilTheDataIsLoadedThenHome() throws Exception {
		// Clears the shared static data so the activity starts with nothing loaded and the spinner
		// can be seen.
		MainActivity.imageListData = null;
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		View load = main.findViewById(R.id.load);
		assertTrue(load.isShown());
		assertNull(main.view_home);

		AppRun.idleUntil(() -> main.view_home != null);
		assertFalse(load.isShown());
		View home = main.view_home.getview();
		assertSame(main.mRoot, home.getParent());
		assertTrue(home.isShown());
		// Five banners, five dots and 62 shop cells, one for each home address in UrlListData.
		assertEquals(5, main.view_home.gallery.getAdapter().getCount());
		assertEquals(5, ((ViewGroup) home.findViewById(R.id.ll_focus_indicator_container)).getChildCount());
		assertEquals(62, ((AdapterView<?>) home.findViewById(R.id.gv_show)).getAdapter().getCount());
	}

	@Test
	public void leavingWhileTheDataLoadsDoesNotCrash() throws Exception {
		MainActivity.imageListData = null;
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		assertNull(controller.get().view_home);
		controller.destroy();
		// its loading thread goes on: let it end before another test loads
		AppRun.idleUntil(() -> MainActivity.imageListData != null);
	}

	@Test
	public void guideCoversFirstLaunchOnlyAndHidesOnTap() throws Exception {
		AppRun.mainLoaded();
		// The guide is the last child of the static menu and spans its full width; tapping it
		// hides it.
		View guide = MainActivity.menu.getChildAt(MainActivity.menu.getChildCount() - 1);
		assertTrue(guide.isShown());
		assertEquals(MainActivity.menu.getWidth(), guide.getWidth());
		guide.performClick();
		assertFalse(guide.isShown());

		// A second launch in the same test no longer lays the guide on top: the menu button's view
		// is the last child instead.
		MainActivity second = AppRun.mainLoaded();
		View top = MainActivity.menu.getChildAt(MainActivity.menu.getChildCount() - 1);
		assertSame(second.buttonView.getview(), top);
	}

	@Test
	public void bannersTurnByThemselvesAndOpenTheirPages() throws Exception {
		MainActivity main = AppRun.mainLoaded();
		MyGallery gallery = main.view_home.gallery;
		ViewGroup dots = (ViewGroup) main.findViewById(R.id.ll_focus_indicator_container);
		assertEquals(0, gallery.getSelectedItemPosition());
		for (int turn = 1; turn <= 5; turn++) {
			// Three seconds of looper time is one MyGallery delay, so the selection moves by one
			// each turn and wraps: turn 5 gives 5 % 5 = 0.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
			assertEquals(turn % 5, gallery.getSelectedItemPosition());
			assertEquals(turn % 5, focusedDot(dots));
		}
		gallery.performItemClick(null, 3, 3);
		assertEquals(new UrlListData(URL_GALLERY, 3, 0).getUrl(), AppRun.openedUrl(main));

		main.findViewById(R.id.menu7).performClick();
		// menu7 is the seventh entry, category 5, so banner 1 of that page maps to row 5, cell 1.
		main.view_classify.gallery.performItemClick(null, 1, 1);
		assertEquals(new UrlListData(URL_CLASSIFY_G, 5, 1).getUrl(), AppRun.openedUrl(main));
	}

	@Test
	public void focusedDotWrapsOverTheBannerCount() throws Exception {
		MainActivity main = AppRun.mainLoaded();
		MyGallery gallery = main.view_home.gallery;
		ViewGroup dots = (ViewGroup) main.findViewById(R.id.ll_focus_indicator_container);
		// Calls the listener directly with position 7, past the five banners; 7 % 5 = 2 lights dot
		// 2.
		gallery.getOnItemSelectedListener().onItemSelected(gallery, null, 7, 7);
		assertEquals(2, focusedDot(dots));
	}

	@Test
	public void shopCellsOpenTheirPages() throws Exception {
		MainActivity main = AppRun.mainLoaded();
		AdapterView<?> grid = (AdapterView<?>) main.findViewById(R.id.gv_show);
		grid.performItemClick(null, 46, 46);
		assertEquals(new UrlListData(URL_HOME, 46, 0).getUrl(), AppRun.openedUrl(main));

		main.findViewById(R.id.menu3).performClick();
		AdapterView<?> classGrid = (AdapterView<?>) main.view_classify.getview().findViewById(R.id.gv_show_class);
		// menu3 opens category 1, so cell 9 of its grid maps to row 1, cell 9.
		classGrid.performItemClick(null, 9, 9);
		assertEquals(new UrlListData(URL_CLASSIFY, 1, 9).getUrl(), AppRun.openedUrl(main));
	}

	@Test
	public void searchOpensTheChosenEngineWithTheEncodedText() throws Exception {
		MainActivity main = AppRun.mainLoaded();
		EditText text = (EditText) main.findViewById(R.id.et_search);
		View search = main.findViewById(R.id.bt_search);
		Button type = (Button) main.findViewById(R.id.bt_type);

		text.setText("运动 鞋");
		search.performClick();
		// The default engine is used, and the space and the Chinese text must arrive encoded as
		// URLEncoder gives them in UTF-8.
		assertEquals("http://www.baidu.com/s?wd=" + URLEncoder.encode("运动 鞋", "utf-8"), AppRun.openedUrl(main));

		type.performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		// Picking the other engine closes the popup and puts that engine's name on the type
		// button.
		popup.getContentView().findViewById(R.id.im_taobao).performClick();
		assertFalse(popup.isShowing());
		assertEquals(main.getString(R.string.str_search_taobao), type.getText().toString());
		search.performClick();
		assertEquals("http://s.m.taobao.com/search.htm?q=" + URLEncoder.encode("运动 鞋", "utf-8"), AppRun.openedUrl(main));

		// left open for a while and closed without a choice: the type button lights again each time
		for (int round = 0; round < 3; round++) {
			type.performClick();
			// While the popup is open the button shows turnbutton; the sleep keeps the popup open
			// for a while before dismiss.
			assertEquals(R.drawable.turnbutton, shadowOf(type.getBackground()).getCreatedFromResId());
			Thread.sleep(1000);
			popup.dismiss();
			// Waited for rather than checked at once, since the highlight may come back after
			// dismiss has returned.
			AppRun.idleUntil(() -> shadowOf(type.getBackground()).getCreatedFromResId() == R.drawable.turnbuttonhl);
		}

		text.setText("   ");
		search.performClick();
		// Text made only of spaces opens no page.
		assertNull(shadowOf(main).getNextStartedActivity());
	}
}
