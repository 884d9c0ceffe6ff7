/*
 * Robolectric tests that drive the in-app browser and the bookmarks screen through their views,
 * with no real pages loaded. Each browser test starts WebActivity from an intent with a "url"
 * extra. It then calls the WebView's chrome client by hand for progress and title, because the
 * shadow WebView fires neither. Network state is set on the shadow ConnectivityManager before the
 * activity is built, since the activity acts on it while starting. Saved bookmarks are read back
 * through a separate SqlMang on the same database, and AppRun.idleUntil is given a condition to
 * wait for before checks on later UI changes.
 */
package com.melverio.duizhang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.melverio.duizhang.activ.R;
import com.melverio.duizhang.activity.MainActivity;
import com.melverio.duizhang.activity.WebActivity;
import com.melverio.duizhang.bean.Bookinfo;
import com.melverio.duizhang.dao.SqlMang;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WebTest {

	private static WebActivity open(String url) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", url);
		// setup() takes the activity through create, start, resume and visible, so any check made
		// while starting has already run when this returns.
		return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
	}

	private static WebView webView(WebActivity web) {
		return (WebView) web.findViewById(R.id.webview);
	}

	private static WebChromeClient chrome(WebActivity web) {
		// The chrome client comes from the shadow, so tests can call onProgressChanged and
		// onReceivedTitle as if a page were loading.
		return shadowOf(webView(web)).getWebChromeClient();
	}

	private static boolean back(WebActivity web) {
		// Sends a back key-down straight to onKeyDown; true means the activity handled the key.
		return web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void browserLoadsShowsProgressAndTitleAndNavigates() throws Exception {
		WebActivity web = open("http://a.example/");
		WebView view = webView(web);
		View bar = web.findViewById(R.id.progressBar);
		assertEquals("http://a.example/", view.getUrl());
		// At progress 30 the page is still loading, so the bar must be shown; at 100 it must be
		// hidden.
		chrome(web).onProgressChanged(view, 30);
		assertEquals(View.VISIBLE, bar.getVisibility());
		chrome(web).onReceivedTitle(view, "A 页面");
		assertEquals("A 页面", ((TextView) web.findViewById(R.id.tv_title_web)).getText().toString());
		chrome(web).onProgressChanged(view, 100);
		assertEquals(View.GONE, bar.getVisibility());

		// the pages the browser has visited: the given one, then a link on it
		shadowOf(view).pushEntryToHistory("http://a.example/");
		shadowOf(view).pushEntryToHistory("http://b.example/");
		// With b as the current history entry, back moves to a and forward returns to b.
		web.findViewById(R.id.bt_bk).performClick();
		assertEquals("http://a.example/", view.getUrl());
		web.findViewById(R.id.bt_fw).performClick();
		assertEquals("http://b.example/", view.getUrl());
		web.findViewById(R.id.bt_ps).performClick();
		// bt_ps reloads the current page instead of navigating, and the shadow counts reload
		// calls.
		assertEquals(1, shadowOf(view).getReloadInvocations());
		((ViewGroup) web.findViewById(R.id.bt_col).getParent()).getChildAt(1).performClick();
		assertEquals("分享功能暂未开放", ShadowToast.getTextOfLatestToast());

		// History is [a, b] with b current: the first back steps to a and keeps the activity open,
		// and the second has no history left and finishes it.
		assertTrue(back(web));
		assertEquals("http://a.example/", view.getUrl());
		assertFalse(web.isFinishing());
		assertTrue(back(web));
		assertTrue(web.isFinishing());

		// A fresh activity is needed, because the first one is already finishing.
		WebActivity closed = open("http://a.example/");
		closed.findViewById(R.id.bt_cs).performClick();
		assertTrue(closed.isFinishing());
	}

	@Test
	public void withoutNetworkTheBrowserClosesWithAMessage() {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Both wifi and mobile are marked disconnected, so neither network type reports a
		// connection.
		for (int type : new int[] { ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE }) {
			shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
					NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
		}
		WebActivity web = open("http://a.example/");
		assertTrue(web.isFinishing());
		assertEquals("亲，网络连了么？", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aDeviceWithoutMobileRadioBrowsesOnWifi() {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// A null mobile entry models a device with no mobile radio, and the activity must still
		// browse on wifi.
		shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		WebActivity web = open("http://a.example/");
		assertFalse(web.isFinishing());
		assertEquals("http://a.example/", webView(web).getUrl());
	}

	@Test
	public void bookmarkButtonSavesALoadedPageOnce() throws Exception {
		WebActivity web = open("http://shop.example/");
		WebView view = webView(web);
		View collect = web.findViewById(R.id.bt_col);
		SqlMang sqlMang = new SqlMang(web);
		ViewGroup page = (ViewGroup) web.findViewById(R.id.rl_web);
		// The child count is kept to watch a view that is added to the page while saving and
		// removed afterwards.
		int children = page.getChildCount();

		// Progress 40 is refused with "try later", while 41 saves, so the threshold sits between
		// them.
		chrome(web).onProgressChanged(view, 40);
		collect.performClick();
		assertEquals("稍后再试", ShadowToast.getTextOfLatestToast());
		assertEquals(0, sqlMang.select().size());

		chrome(web).onProgressChanged(view, 41);
		collect.performClick();
		ArrayList<Bookinfo> saved = sqlMang.select();
		assertEquals(1, saved.size());
		assertEquals("http://shop.example/", saved.get(0).book);
		// The bookmark's name is the WebView title at the time of the click.
		assertEquals(view.getTitle(), saved.get(0).name);
		assertEquals(children + 1, page.getChildCount());
		AppRun.idleUntil(() -> "保存书签成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(children, page.getChildCount());

		// A second click on the same URL is refused as a duplicate, and the table keeps one row.
		collect.performClick();
		assertEquals("该书签已被收藏", ShadowToast.getTextOfLatestToast());
		assertEquals(1, sqlMang.select().size());

		// An empty URL still opens the page, but saving fails and adds no row.
		WebActivity blank = open("");
		chrome(blank).onProgressChanged(webView(blank), 80);
		blank.findViewById(R.id.bt_col).performClick();
		assertEquals("保存书签失败", ShadowToast.getTextOfLatestToast());
		assertEquals(1, sqlMang.select().size());

		// a WebView has no address until its first page commits; Robolectric's has one at once
		WebActivity uncommitted = open(null);
		chrome(uncommitted).onProgressChanged(webView(uncommitted), 80);
		uncommitted.findViewById(R.id.bt_col).performClick();
		assertEquals("保存书签失败", ShadowToast.getTextOfLatestToast());
		assertEquals(1, sqlMang.select().size());
	}

	@Test
	public void bookmarksScreenListsOpensAndDeletesPages() throws Exception {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		// view_home is filled in later, so the test waits before clicking the bookmarks tab.
		AppRun.idleUntil(() -> main.view_home != null);
		main.findViewById(R.id.ib_ccc).performClick();
		assertTrue(main.view_collect.getview().isShown());
		ListView list = (ListView) main.findViewById(R.id.example_lv_list);
		View empty = main.findViewById(R.id.iv_empty);
		assertTrue(empty.isShown());

		SqlMang sqlMang = new SqlMang(main);
		sqlMang.add("http://one.example/", "一");
		sqlMang.add("http://two.example/", "二");
		// The rows are written straight to the database, and pause then resume makes the screen
		// reload them.
		controller.pause().resume();
		// Rows keep insertion order, so position 1 holds "二".
		AppRun.idleUntil(() -> list.getChildCount() == 2);
		assertFalse(empty.isShown());
		View row = list.getChildAt(1);
		assertEquals("二", ((TextView) row.findViewById(R.id.tv_title_collect)).getText().toString());
		assertEquals("http://two.example/", ((TextView) row.findViewById(R.id.tv_url_collect)).getText().toString());

		list.performItemClick(row, 1, 1);
		assertEquals("http://two.example/", AppRun.openedUrl(main));

		// The second row's view is passed with position 0, and choosing option 0 leaves "two" as
		// the only bookmark. So the position, not the view, picks the bookmark.
		list.getOnItemLongClickListener().onItemLongClick(list, row, 0, 0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(2, dialog.getListView().getAdapter().getCount());
		shadowOf(dialog).clickOnItem(0);
		assertEquals("http://two.example/", sqlMang.select().get(0).book);
		AppRun.idleUntil(() -> list.getChildCount() == 1);

		// Option 1 on the last row empties the table and brings back the empty-state image.
		list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals(0, sqlMang.select().size());
		assertTrue(empty.isShown());
	}
}
