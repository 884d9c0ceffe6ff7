/*
 * Feeds a list of bitmaps to an AdapterView, one ImageView per item, with the list position as the
 * item id. A view handed back for reuse keeps its holder as its tag, so getView only swaps the
 * bitmap.
 */
package com.melverio.duizhang.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

/**
 * 轮播图片适配器，每张图片一个 ImageView
 */
public class ImageAdapter extends BaseAdapter {

	private Context context;
	private List<Bitmap> list;

	public ImageAdapter(Context context, List<Bitmap> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// A new ImageView is made only when no view is offered for reuse; it is itself the item
		// view and carries its holder as its tag.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			viewHolder.imageView = new ImageView(context);
			convertView = viewHolder.imageView;
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Runs for new and reused views alike, so a recycled view never keeps the bitmap of its
		// old position.
		viewHolder.imageView.setImageBitmap(list.get(position));
		return convertView;
	}
}
