/*
 * Shows the saved bookmarks in the drawer. They are loaded from SqlMang into bookinfos and
 * displayed through CollectAdapter in a SwipeListView. Tapping a row opens its stored URL in
 * WebActivity. A long press offers to delete that bookmark or all of them, and afterwards the list
 * and the empty-state image are refreshed. The list view, the data list, the database helper and
 * the empty image are static. So setEmpty can be called without an instance, but only after a
 * constructor has run, and it always acts on the views of the most recently built instance.
 */
package com.melverio.duizhang.bean;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ImageView;
import android.widget.Toast;

import com.melverio.duizhang.activ.R;
import com.melverio.duizhang.activity.MainActivity;
import com.melverio.duizhang.activity.WebActivity;
import com.melverio.duizhang.adapter.CollectAdapter;
import com.melverio.duizhang.dao.SqlMang;
import com.melverio.duizhang.view.SwipeListView;

import java.util.ArrayList;

/**
 * 抽屉界面中的收藏界面
 * 
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class CollectionView {
	private Context context;
	private View view_Cillection;
	private CollectAdapter adapter;
	public static SwipeListView swipeListView;
	/**
	 * Backing list for the adapter. It is refilled in place with clear and addAll rather than
	 * reassigned, and its contents always come from sqlMang.select().
	 */
	private static ArrayList<Bookinfo> bookinfos;
	public static SqlMang sqlMang;
	private static ImageView iv_empty;
	private ImageView button;

	public CollectionView(final Context context) {
		this.context = context;
		view_Cillection = LayoutInflater.from(this.context).inflate(
				R.layout.activity_collection, null);
		findViewById();
		init();
		setListener();
	}

	/**
	 * 列表加载控件获取
	 */
	private void findViewById() {
		swipeListView = (SwipeListView) view_Cillection
				.findViewById(R.id.example_lv_list);
		iv_empty = (ImageView) view_Cillection.findViewById(R.id.iv_empty);
		button = (ImageView) view_Cillection
				.findViewById(R.id.ib_showmenu_cillection);
	}

	/**
	 * 初始话函数，传入内容
	 */
	public void init() {
		sqlMang = new SqlMang(context);
		bookinfos = new ArrayList<Bookinfo>();
		// The order returned by select() becomes the display order.
		bookinfos.addAll(sqlMang.select());
		adapter = new CollectAdapter(context, bookinfos);
		swipeListView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		// setEmpty needs bookinfos filled and iv_empty looked up, so it runs after findViewById
		// and the load.
		setEmpty();
		reload();

	}

	/**
	 * 事件处理函数
	 */
	private void setListener() {
		swipeListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The row's book field holds the URL that is passed to WebActivity.
				String url = bookinfos.get(position).book;
				Intent intent = new Intent();
				intent.setClass(context, WebActivity.class);
				intent.putExtra("url", url);
				context.startActivity(intent);
				((Activity) context).overridePendingTransition(R.anim.zoomin,
						R.anim.zoomout);
			}

		});
		swipeListView.setOnItemLongClickListener(new OnItemLongClickListener() {

			@SuppressLint("NewApi")
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					final int position, long id) {
				// The dialog item index arrives as which: 0 deletes only the pressed row, and 1
				// clears both the database and the list.
				String[] srt = { "删除", "全部删除" };
				Builder builder = new AlertDialog.Builder(context, R.style.dialog);
				builder.setItems(srt, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (which == 0) {
							delete(position);
						} else if (which == 1) {
							sqlMang.delateall();
							bookinfos.clear();
							adapter.notifyDataSetChanged();
							setEmpty();
							Toast.makeText(context, "书签已全部删除",
									Toast.LENGTH_SHORT).show();
						}
					}
				}).create();
				builder.show();
				// Returning true consumes the long press, so a plain item click is not delivered
				// for it as well.
				return true;
			}
		});
		setEmpty();
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MainActivity.menu.showMenu();
			}
		});
	}

	/**
	 * 若为空，则显示
	 */
	public static void setEmpty() {
		// A size of 0 shows the empty image and hides the list; any other size does the reverse.
		if (bookinfos.size() == 0) {
			iv_empty.setVisibility(View.VISIBLE);
			swipeListView.setVisibility(View.GONE);
		} else if (bookinfos.size() > 0) {
			iv_empty.setVisibility(View.GONE);
			swipeListView.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * 删除操作函数
	 * 
	 * @param position
	 *            删除位置
	 */
	public void delete(int position) {
		// Deletes by the row's key, then reloads the whole list from the database rather than
		// removing one entry, so the list matches the stored rows afterwards. position must be
		// within bookinfos.
		sqlMang.delete(bookinfos.get(position).key);
		bookinfos.clear();
		bookinfos.addAll(sqlMang.select());
		adapter.notifyDataSetChanged();
		setEmpty();
		Toast.makeText(context, "该书签已经删除", Toast.LENGTH_SHORT).show();
	}

	/**
	 * swipeListView的各种属性设置
	 */
	private void reload() {
		// These settings are passed straight to SwipeListView: the numeric mode and action codes,
		// a left offset of 590, no right offset, no animation time, and opening a row on long
		// press.
		swipeListView.setSwipeMode(0);
		swipeListView.setSwipeActionLeft(0);
		swipeListView.setSwipeActionRight(0);

		swipeListView.setOffsetLeft(590f);
		swipeListView.setOffsetRight(0f);
		swipeListView.setAnimationTime(0);
		swipeListView.setSwipeOpenOnLongPress(true);
	}

	public View getview() {
		return view_Cillection;
	}
}
