/*
 * Decodes the images that the home and category screens show and keeps them in memory as bitmap
 * lists, all built once when the object is constructed. The constructor stores the context and
 * calls initlist. initlist pulls each drawable through readBitMap and resizes banner and title
 * images with Bitmap.createScaledBitmap, using the screen size held in MainActivity.ScreenW and
 * ScreenH. Category data lives in parallel structures that share one index from 0 to 8, so the
 * title bitmap, title string, thumbnail row and banner list at the same position belong together.
 * The getters return the stored lists themselves, so every caller shares the same objects.
 */
package com.melverio.duizhang.bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.melverio.duizhang.activ.R;
import com.melverio.duizhang.activity.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageListData {
	/**
	 * Used only by readBitMap to reach the app resources; it is held for as long as this object
	 * lives.
	 */
	private Context context;
	/**
	 * Holds the nine category names in the same order as titilelist and classifylist, so one
	 * classifyID picks the matching name and images.
	 */
	private List<String> string_titil;// 顶部布局 标题
	private List<Bitmap> homelist;// 首页List
	private List<Bitmap> titilelist;// 分类 顶部标题
	private List<Bitmap> gallerylist;// 首页图片选择器 List

	/**
	 * Outer list of per-category banner lists. The numbered fields below are the inner lists, and
	 * each is added to this list in numeric order, so classgallerylist1 ends up at index 0.
	 */
	private List<ArrayList<Bitmap>> classgallerylist;
	private List<Bitmap> classgallerylist1;
	private List<Bitmap> classgallerylist2;
	private List<Bitmap> classgallerylist3;
	private List<Bitmap> classgallerylist4;
	private List<Bitmap> classgallerylist5;
	private List<Bitmap> classgallerylist6;
	private List<Bitmap> classgallerylist7;
	private List<Bitmap> classgallerylist8;
	private List<Bitmap> classgallerylist9;

	/**
	 * Outer list of per-category thumbnail rows. classifylist1 through classifylist9 are added in
	 * numeric order, so classifylist1 sits at index 0 and getClassifylist(0) returns it.
	 */
	private List<ArrayList<Bitmap>> classifylist;// 分类页面 List
	private List<Bitmap> classifylist1;
	private List<Bitmap> classifylist2;
	private List<Bitmap> classifylist3;
	private List<Bitmap> classifylist4;
	private List<Bitmap> classifylist5;
	private List<Bitmap> classifylist6;
	private List<Bitmap> classifylist7;
	private List<Bitmap> classifylist8;
	private List<Bitmap> classifylist9;

	/**
	 * All decoding happens here on the calling thread. MainActivity.ScreenW and ScreenH must
	 * already hold positive sizes, because createScaledBitmap throws IllegalArgumentException for
	 * a zero width or height.
	 */
	public ImageListData(Context context) {
		this.context = context;
		initlist();
	}

	/**
	 * The suppression covers the two deprecated decode flags set below. RGB_565 drops alpha and
	 * stores 2 bytes per pixel, so a 1080 by 324 image decoded this way takes 699,840 bytes.
	 */
	@SuppressWarnings("deprecation")
	public Bitmap readBitMap(int resId) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		// Opens the raw bytes of the resource. An unknown id makes Resources throw
		// NotFoundException before any decoding starts.
		InputStream is = context.getResources().openRawResource(resId);

		// decodeStream returns null when the data can't be decoded, and that null is passed back
		// to the caller unchanged.
		Bitmap bitmap = BitmapFactory.decodeStream(is, null, opt);
		// The stream is closed after decoding in every case that reaches this point; a failure to
		// close is only printed and still returns the decoded bitmap.
		try {
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	/**
	 * Public, so calling it again decodes everything anew and replaces each field with fresh
	 * lists. Callers that kept a list from an earlier getter still hold the old one.
	 */
	public void initlist() {// 初始化 Bitmap
		// Home images in display order. A caller's position in the list is simply the order of
		// these add calls, not the number in the resource name.
		homelist = new ArrayList<Bitmap>();
		homelist.add(readBitMap(R.drawable.s1));
		homelist.add(readBitMap(R.drawable.s2));
		homelist.add(readBitMap(R.drawable.s3));
		homelist.add(readBitMap(R.drawable.s4));
		homelist.add(readBitMap(R.drawable.s5));
		homelist.add(readBitMap(R.drawable.s6));
		homelist.add(readBitMap(R.drawable.s7));
		homelist.add(readBitMap(R.drawable.s8));
		homelist.add(readBitMap(R.drawable.s9));
		homelist.add(readBitMap(R.drawable.s10));
		homelist.add(readBitMap(R.drawable.s11));
		homelist.add(readBitMap(R.drawable.s12));
		homelist.add(readBitMap(R.drawable.s13));
		homelist.add(readBitMap(R.drawable.s14));
		homelist.add(readBitMap(R.drawable.s15));
		homelist.add(readBitMap(R.drawable.s16));
		homelist.add(readBitMap(R.drawable.s17));
		homelist.add(readBitMap(R.drawable.s18));
		homelist.add(readBitMap(R.drawable.s19));
		
		homelist.add(readBitMap(R.drawable.s20));
		homelist.add(readBitMap(R.drawable.s21));
		homelist.add(readBitMap(R.drawable.s22));
		homelist.add(readBitMap(R.drawable.s23));
		homelist.add(readBitMap(R.drawable.s24));
		homelist.add(readBitMap(R.drawable.s25));
		homelist.add(readBitMap(R.drawable.s26));
		homelist.add(readBitMap(R.drawable.s27));
		homelist.add(readBitMap(R.drawable.s28));
		homelist.add(readBitMap(R.drawable.s29));
		homelist.add(readBitMap(R.drawable.s30));
		
		homelist.add(readBitMap(R.drawable.s31));
		homelist.add(readBitMap(R.drawable.s32));
		homelist.add(readBitMap(R.drawable.s33));
		homelist.add(readBitMap(R.drawable.s34));
		homelist.add(readBitMap(R.drawable.s35));
		homelist.add(readBitMap(R.drawable.s36));
		homelist.add(readBitMap(R.drawable.s37));
		homelist.add(readBitMap(R.drawable.s38));
		homelist.add(readBitMap(R.drawable.s39));
		homelist.add(readBitMap(R.drawable.s40));
		homelist.add(readBitMap(R.drawable.s41));
		
		homelist.add(readBitMap(R.drawable.s42));
		homelist.add(readBitMap(R.drawable.s43));
		homelist.add(readBitMap(R.drawable.s45));
		homelist.add(readBitMap(R.drawable.s46));
		homelist.add(readBitMap(R.drawable.s47));
		homelist.add(readBitMap(R.drawable.s48));
		homelist.add(readBitMap(R.drawable.s49));
		homelist.add(readBitMap(R.drawable.s50));
		homelist.add(readBitMap(R.drawable.s51));
		homelist.add(readBitMap(R.drawable.s52));
		homelist.add(readBitMap(R.drawable.s53));
		homelist.add(readBitMap(R.drawable.s54));
		homelist.add(readBitMap(R.drawable.s55));
		homelist.add(readBitMap(R.drawable.s56));
		homelist.add(readBitMap(R.drawable.s57));
		homelist.add(readBitMap(R.drawable.s58));
	
		homelist.add(readBitMap(R.drawable.s60));
		homelist.add(readBitMap(R.drawable.s61));
		homelist.add(readBitMap(R.drawable.s62));
		homelist.add(readBitMap(R.drawable.s63));
		homelist.add(readBitMap(R.drawable.s64));
		

		// 首页 图片选择器 5张图
		gallerylist = new ArrayList<Bitmap>();
		// Each banner is scaled to the full screen width and 30 percent of it as height. With
		// ScreenW 1080, the height is (int)(1080 * 0.3) = 324, so the bitmap is 1080 by 324; the
		// cast truncates any fraction.
		gallerylist.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g1),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));
		gallerylist.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g2),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));
		gallerylist.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g3),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));
		gallerylist.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g4),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));
		gallerylist.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g5),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));

		// 分类List 9个横向列表
		classifylist = new ArrayList<ArrayList<Bitmap>>();
		// Each row is filled and then appended to classifylist before the next row starts, which
		// fixes its category index. Rows differ in length, so callers must size views from the
		// returned list rather than from a fixed count.
		classifylist1 = new ArrayList<Bitmap>();
		classifylist1.add(readBitMap(R.drawable.t11));
		classifylist1.add(readBitMap(R.drawable.t12));
		classifylist1.add(readBitMap(R.drawable.t13));
		classifylist1.add(readBitMap(R.drawable.t14));
		classifylist1.add(readBitMap(R.drawable.t15));
		classifylist1.add(readBitMap(R.drawable.t16));
		classifylist1.add(readBitMap(R.drawable.t17));
		classifylist1.add(readBitMap(R.drawable.t18));
		classifylist1.add(readBitMap(R.drawable.t19));
		classifylist1.add(readBitMap(R.drawable.t110));
		classifylist1.add(readBitMap(R.drawable.t111));
		// The cast succeeds because the field was just assigned a new ArrayList, even though it is
		// declared as List.
		classifylist.add((ArrayList<Bitmap>) classifylist1);

		classifylist2 = new ArrayList<Bitmap>();
		classifylist2.add(readBitMap(R.drawable.t21));
		classifylist2.add(readBitMap(R.drawable.t22));
		classifylist2.add(readBitMap(R.drawable.t23));
		classifylist2.add(readBitMap(R.drawable.t24));
		classifylist2.add(readBitMap(R.drawable.t25));
		classifylist2.add(readBitMap(R.drawable.t26));
		classifylist2.add(readBitMap(R.drawable.t27));
		classifylist2.add(readBitMap(R.drawable.t28));
		classifylist2.add(readBitMap(R.drawable.t29));
		classifylist2.add(readBitMap(R.drawable.t210));
		classifylist2.add(readBitMap(R.drawable.t211));
		classifylist2.add(readBitMap(R.drawable.t212));
		
		classifylist.add((ArrayList<Bitmap>) classifylist2);

		classifylist3 = new ArrayList<Bitmap>();
		classifylist3.add(readBitMap(R.drawable.t32));
		classifylist3.add(readBitMap(R.drawable.t33));
		classifylist3.add(readBitMap(R.drawable.t34));
		classifylist3.add(readBitMap(R.drawable.t35));
		classifylist3.add(readBitMap(R.drawable.t36));
		classifylist3.add(readBitMap(R.drawable.t37));
		classifylist3.add(readBitMap(R.drawable.t38));
		classifylist3.add(readBitMap(R.drawable.t39));
		classifylist3.add(readBitMap(R.drawable.t310));
		classifylist3.add(readBitMap(R.drawable.t311));
		classifylist.add((ArrayList<Bitmap>) classifylist3);

		classifylist4 = new ArrayList<Bitmap>();
		classifylist4.add(readBitMap(R.drawable.t41));
		classifylist4.add(readBitMap(R.drawable.t42));
		classifylist4.add(readBitMap(R.drawable.t43));
		classifylist4.add(readBitMap(R.drawable.t44));
		classifylist4.add(readBitMap(R.drawable.t45));
		classifylist4.add(readBitMap(R.drawable.t46));
		classifylist4.add(readBitMap(R.drawable.t47));
		classifylist4.add(readBitMap(R.drawable.t48));
		classifylist4.add(readBitMap(R.drawable.t49));
		classifylist.add((ArrayList<Bitmap>) classifylist4);

		classifylist5 = new ArrayList<Bitmap>();
		classifylist5.add(readBitMap(R.drawable.t51));
		classifylist5.add(readBitMap(R.drawable.t52));
		classifylist5.add(readBitMap(R.drawable.t53));
		classifylist5.add(readBitMap(R.drawable.t54));
		classifylist5.add(readBitMap(R.drawable.t55));
		classifylist5.add(readBitMap(R.drawable.t56));
		classifylist5.add(readBitMap(R.drawable.t57));
		classifylist5.add(readBitMap(R.drawable.t58));
		classifylist.add((ArrayList<Bitmap>) classifylist5);

		classifylist6 = new ArrayList<Bitmap>();
		classifylist6.add(readBitMap(R.drawable.t61));
		classifylist6.add(readBitMap(R.drawable.t62));
		classifylist6.add(readBitMap(R.drawable.t63));
		classifylist6.add(readBitMap(R.drawable.t64));
		classifylist6.add(readBitMap(R.drawable.t65));
		classifylist6.add(readBitMap(R.drawable.t66));
		classifylist6.add(readBitMap(R.drawable.t67));
		classifylist6.add(readBitMap(R.drawable.t68));
		classifylist6.add(readBitMap(R.drawable.t69));
		classifylist6.add(readBitMap(R.drawable.t610));
		classifylist.add((ArrayList<Bitmap>) classifylist6);

		classifylist7 = new ArrayList<Bitmap>();
		classifylist7.add(readBitMap(R.drawable.t72));
		classifylist7.add(readBitMap(R.drawable.t73));
		classifylist7.add(readBitMap(R.drawable.t74));
		classifylist7.add(readBitMap(R.drawable.t75));
		classifylist7.add(readBitMap(R.drawable.t76));
		classifylist7.add(readBitMap(R.drawable.t77));
		classifylist7.add(readBitMap(R.drawable.t78));
		classifylist7.add(readBitMap(R.drawable.t79));
		classifylist.add((ArrayList<Bitmap>) classifylist7);

		classifylist8 = new ArrayList<Bitmap>();
		classifylist8.add(readBitMap(R.drawable.t81));
		classifylist8.add(readBitMap(R.drawable.t82));
		classifylist8.add(readBitMap(R.drawable.t83));
		classifylist8.add(readBitMap(R.drawable.t84));
		classifylist8.add(readBitMap(R.drawable.t85));
		classifylist.add((ArrayList<Bitmap>) classifylist8);

		classifylist9 = new ArrayList<Bitmap>();
		classifylist9.add(readBitMap(R.drawable.t91));
		classifylist9.add(readBitMap(R.drawable.t92));
		classifylist9.add(readBitMap(R.drawable.t93));
		classifylist9.add(readBitMap(R.drawable.t94));
		classifylist9.add(readBitMap(R.drawable.t95));
		classifylist9.add(readBitMap(R.drawable.t96));
		classifylist9.add(readBitMap(R.drawable.t97));
		classifylist9.add(readBitMap(R.drawable.t98));
		classifylist9.add(readBitMap(R.drawable.t99));
		classifylist.add((ArrayList<Bitmap>) classifylist9);
		// 分类图片选择器 9个列表，每个2到4张图片

		classgallerylist = new ArrayList<ArrayList<Bitmap>>();

		// Banner lists per category, scaled the same way as the home banners: full screen width by
		// 30 percent of it. Their lengths differ by category, from two to four images.
		classgallerylist1 = new ArrayList<Bitmap>();
		classgallerylist1.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g11),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));
		classgallerylist1.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g12),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));
		classgallerylist1.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g13),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));
		classgallerylist.add((ArrayList<Bitmap>) classgallerylist1);

		classgallerylist2 = new ArrayList<Bitmap>();
		classgallerylist2.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g21),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));
		classgallerylist2.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g22),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));
		classgallerylist2.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g23),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));
		classgallerylist.add((ArrayList<Bitmap>) classgallerylist2);

		classgallerylist3 = new ArrayList<Bitmap>();
		classgallerylist3.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g31),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));
		classgallerylist3.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g32),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));
		classgallerylist3.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g33),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));
		classgallerylist.add((ArrayList<Bitmap>) classgallerylist3);

		classgallerylist4 = new ArrayList<Bitmap>();
		classgallerylist4.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g41),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));
		classgallerylist4.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g42),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));
		classgallerylist4.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g43),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));
		classgallerylist.add((ArrayList<Bitmap>) classgallerylist4);

		classgallerylist5 = new ArrayList<Bitmap>();
		classgallerylist5.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g51),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));
		classgallerylist5.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g52),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));
		classgallerylist5.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g53),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));
		classgallerylist.add((ArrayList<Bitmap>) classgallerylist5);

		classgallerylist6 = new ArrayList<Bitmap>();
		classgallerylist6.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g61),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));
		classgallerylist6.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g62),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));
		classgallerylist6.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g63),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));
		classgallerylist6.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g64),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));
		classgallerylist.add((ArrayList<Bitmap>) classgallerylist6);

		classgallerylist7 = new ArrayList<Bitmap>();
		classgallerylist7.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g72),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));
		classgallerylist7.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g73),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));
		classgallerylist.add((ArrayList<Bitmap>) classgallerylist7);

		classgallerylist8 = new ArrayList<Bitmap>();
		classgallerylist8.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g81),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));
		classgallerylist8.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g82),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));
		classgallerylist.add((ArrayList<Bitmap>) classgallerylist8);

		classgallerylist9 = new ArrayList<Bitmap>();
		classgallerylist9.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g91),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));
		classgallerylist9.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g92),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));
		classgallerylist9.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g93),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));
		classgallerylist9.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.g94),
				MainActivity.ScreenW, (int) (MainActivity.ScreenW * 0.3), true));
		classgallerylist.add((ArrayList<Bitmap>) classgallerylist9);

		// 分类页顶部 9张标题

		titilelist = new ArrayList<Bitmap>();
		
		// Title images are scaled to a tall strip. The height is two thirds of the screen height
		// and the width is 18 percent of that height. With ScreenH 1920, 1920 / 3 = 640 and times
		// 2 gives 1280 high, then 1280 * 0.18 = 230.4 truncates to 230 wide. The division is
		// integer, so ScreenH 1000 gives 333 * 2 = 666 high and 119 wide.
		titilelist.add(Bitmap.createScaledBitmap(readBitMap(R.drawable.cc1),(int) ((MainActivity.ScreenH / 3) * 2 * 0.18),
				(MainActivity.ScreenH / 3) * 2, true));
		
		titilelist.add(Bitmap.createScaledBitmap(
				readBitMap(R.drawable.cc2),(int) ((MainActivity.ScreenH / 3) * 2 * 0.18),
				(MainActivity.ScreenH / 3) * 2, true));
		titilelist.add(Bitmap.createScaledBitmap(
				readBitMap(R.drawable.cc3),(int) ((MainActivity.ScreenH / 3) * 2 * 0.18),
				(MainActivity.ScreenH / 3) * 2, true));
		titilelist.add(Bitmap.createScaledBitmap(
				readBitMap(R.drawable.cc4),(int) ((MainActivity.ScreenH / 3) * 2 * 0.18),
				(MainActivity.ScreenH / 3) * 2, true));
		titilelist.add(Bitmap.createScaledBitmap(
				readBitMap(R.drawable.cc5),(int) ((MainActivity.ScreenH / 3) * 2 * 0.18),
				(MainActivity.ScreenH / 3) * 2, true));
		titilelist.add(Bitmap.createScaledBitmap(
				readBitMap(R.drawable.cc6),(int) ((MainActivity.ScreenH / 3) * 2 * 0.18),
				(MainActivity.ScreenH / 3) * 2, true));
		titilelist.add(Bitmap.createScaledBitmap(
				readBitMap(R.drawable.cc7),(int) ((MainActivity.ScreenH / 3) * 2 * 0.18),
				(MainActivity.ScreenH / 3) * 2, true));
		titilelist.add(Bitmap.createScaledBitmap(
				readBitMap(R.drawable.cc8),(int) ((MainActivity.ScreenH / 3) * 2 * 0.18),
				(MainActivity.ScreenH / 3) * 2, true));
		titilelist.add(Bitmap.createScaledBitmap(
				readBitMap(R.drawable.cc9),(int) ((MainActivity.ScreenH / 3) * 2 * 0.18),
				(MainActivity.ScreenH / 3) * 2, true));

		// Names added in the same order as the cc title images above, so index i here labels
		// titilelist index i.
		string_titil = new ArrayList<String>();

		string_titil.add("品牌商店");
		string_titil.add("服装符石");
		string_titil.add("美容化妆");
		string_titil.add("鞋类箱包");
		string_titil.add("团购折扣");
		string_titil.add("数码家电");
		string_titil.add("食品酒类");
		string_titil.add("母婴用品");
		string_titil.add("酒店机票");

	}

	/**
	 * Returns the live list built by initlist, so adding or removing items changes what every
	 * other holder of this object sees.
	 */
	public List<Bitmap> getHomelist() {
		return homelist;
	}

	public List<Bitmap> getGallerylist() {
		return gallerylist;
	}

	/**
	 * classifyID is used directly as a list index. Valid values are 0 through 8, and anything else
	 * throws IndexOutOfBoundsException.
	 */
	public Bitmap getTitileBitmap(int classifyID) {
		return titilelist.get(classifyID);
	}

	/**
	 * Same index rule as getTitileBitmap. The returned row is the inner ArrayList stored in
	 * classifylist, not a copy.
	 */
	public List<Bitmap> getClassifylist(int classifyID) {
		return classifylist.get(classifyID);
	}

	public List<Bitmap> getTitilelist() {
		return titilelist;
	}

	/**
	 * Returns the outer list, so a caller picks a category with get(classifyID) using the same 0
	 * to 8 index as the title and thumbnail lists.
	 */
	public List<ArrayList<Bitmap>> getClassgallerylist() {
		return classgallerylist;
	}

	/**
	 * Indexes line up with getTitilelist and getClassifylist, so the name at position i describes
	 * the images at position i.
	 */
	public List<String> getStringtitil() {
		return string_titil;
	}

}
