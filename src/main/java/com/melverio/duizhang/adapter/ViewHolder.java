/*
 * Package-private holder for one ImageView, cached to reuse an item view.
 */
package com.melverio.duizhang.adapter;

import android.widget.ImageView;

class ViewHolder{
	ImageView imageView;
}
