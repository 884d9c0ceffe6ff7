/*
 * Plain JUnit checks of UrlListData.getUrl. The gallery and home lists take the row modulo their
 * length, searches append the query UTF-8 encoded, and category grid and banner addresses are
 * picked by row and cell.
 */
package com.melverio.duizhang;

import static com.melverio.duizhang.bean.UrlListData.SEARCH_BAIDU;
import static com.melverio.duizhang.bean.UrlListData.SEARCH_TAOBA;
import static com.melverio.duizhang.bean.UrlListData.URL_CLASSIFY;
import static com.melverio.duizhang.bean.UrlListData.URL_CLASSIFY_G;
import static com.melverio.duizhang.bean.UrlListData.URL_GALLERY;
import static com.melverio.duizhang.bean.UrlListData.URL_HOME;
import static org.junit.Assert.assertEquals;

import com.melverio.duizhang.bean.UrlListData;

import org.junit.Test;

public class UrlListDataTest {

	@Test
	public void galleryAndHomeRowsWrapOverTheirLength() {
		// 5 gallery addresses: 7 is the third
		assertEquals(new UrlListData(URL_GALLERY, 2, 0).getUrl(), new UrlListData(URL_GALLERY, 7, 0).getUrl());
		assertEquals("http://p.yiqifa.com/c?s=daca77c1&w=650580&c=5579&i=14922&l=0&e=&t=http://m.gome.com.cn",
				new UrlListData(URL_GALLERY, 7, 0).getUrl());
		// 62 home addresses, one per shop cell
		assertEquals("http://m.huazhu.com", new UrlListData(URL_HOME, 46, 0).getUrl());
		// With 62 home addresses, row 66 wraps to 66 % 62 = 4.
		assertEquals(new UrlListData(URL_HOME, 4, 0).getUrl(), new UrlListData(URL_HOME, 66, 0).getUrl());
	}

	@Test
	public void searchesAppendTheUtf8EncodedQuery() {
		// The space becomes a plus sign and the other characters are percent-encoded.
		assertEquals("http://www.baidu.com/s?wd=a+b%E9%9E%8B", new UrlListData(SEARCH_BAIDU, "a b鞋").getUrl());
		// The ampersand and the equals sign are encoded too, so the text stays a single value of
		// the query.
		assertEquals("http://s.m.taobao.com/search.htm?q=%26x%3D1", new UrlListData(SEARCH_TAOBA, "&x=1").getUrl());
	}

	@Test
	public void categoryGridAndBannerPickByRowAndCell() {
		assertEquals("http://m.tuan800.com/?vt=2", new UrlListData(URL_CLASSIFY, 1, 4).getUrl());
		assertEquals("http://m.taobao.com/channel/act/mobile/men.html", new UrlListData(URL_CLASSIFY_G, 2, 1).getUrl());
		assertEquals("http://www.7daysinn.cn/", new UrlListData(URL_CLASSIFY_G, 8, 2).getUrl());
	}
}
