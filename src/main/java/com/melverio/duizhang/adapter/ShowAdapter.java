/*
 * Gives a grid or list one ImageView per bitmap, scaling each bitmap at bind time to a size
 * computed from MainActivity.ScreenW. isHome selects either a square cell one third of the screen
 * wide or a wider, shorter size. Views are recycled through a ViewHolder stored in the tag, but a
 * new scaled bitmap is made on every getView call.
 */
package com.melverio.duizhang.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.melverio.duizhang.activ.R;
import com.melverio.duizhang.activity.MainActivity;

import java.util.List;

public class ShowAdapter extends BaseAdapter {


    private List<Bitmap> list;
    private LayoutInflater layoutInflater;


    public ShowAdapter(Context context, List<Bitmap> list, boolean isHome) {
        this.context = context;
        this.list = list;
        this.isHome = isHome;

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    private Context context;
    private boolean isHome;
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int arg0) {
        return list.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = layoutInflater.inflate(R.layout.adapter_gv_show, null);
            viewHolder.im_show = (ImageView) view.findViewById(R.id.im_show);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        if(isHome){
            // Square side is ScreenW/3 by integer division; for example, ScreenW 1080 gives 360 by
            // 360.
            Bitmap bm = Bitmap.createScaledBitmap(this.list.get(position), MainActivity.ScreenW/3, MainActivity.ScreenW/3, true);
            viewHolder.im_show.setImageBitmap(bm);
        }
        if(!isHome){
            // Integer division applies before the 0.44 factor. For ScreenW 1080: (1060)/5 = 212,
            // times 4 is 848, so width is 848 - 30 = 818 and height is (int)(848 * 0.44) = 373.
            Bitmap bm = Bitmap.createScaledBitmap(this.list.get(position), ((MainActivity.ScreenW-20)/5*4-30), (int)(((MainActivity.ScreenW-20)/5*4)*0.44), true);
            viewHolder.im_show.setImageBitmap(bm);
        }


        return view;
    }

    private class ViewHolder {
        ImageView im_show;
    }


}
