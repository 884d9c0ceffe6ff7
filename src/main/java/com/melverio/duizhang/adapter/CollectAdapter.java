/*
 * Adapts a list of saved bookmarks to rows that show each Bookinfo's name as the title and its
 * book field as the address. Rows are recycled through convertView, with a ViewHolder kept in the
 * view's tag, so findViewById runs only when a row is first inflated. The adapter keeps the list
 * reference it was given, so later changes to that list show once the view refreshes.
 */
package com.melverio.duizhang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melverio.duizhang.activ.R;
import com.melverio.duizhang.bean.Bookinfo;

import java.util.ArrayList;

public class CollectAdapter extends BaseAdapter {

    private ArrayList<Bookinfo> bookinfos;
    private LayoutInflater layoutInflater;

    public CollectAdapter(Context context, ArrayList<Bookinfo> bookinfos) {
        this.context = context;
        this.bookinfos = bookinfos;
        layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return bookinfos.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the bookmark stored at it.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private Context context;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.adapter_lv_collect, null);
            viewHolder.tv_title_collect = (TextView) convertView.findViewById(R.id.tv_title_collect);
            viewHolder.tv_url_collect = (TextView) convertView.findViewById(R.id.tv_url_collect);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Position indexes bookinfos directly, so it must lie within getCount.
        viewHolder.tv_title_collect.setText(bookinfos.get(position).name);
        viewHolder.tv_url_collect.setText(bookinfos.get(position).book);


        return convertView;
    }

    private static class ViewHolder {
        TextView tv_url_collect, tv_title_collect;
    }
}
