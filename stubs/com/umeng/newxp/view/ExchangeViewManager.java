/*
 * Stand-in for the ad library's view manager, which no package registry serves. An ad service is
 * not rebuilt: this one only shows the given drawable on the entrance view and contacts no ad
 * network.
 */
package com.umeng.newxp.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.umeng.newxp.controller.ExchangeDataService;

public class ExchangeViewManager {

	public ExchangeViewManager(Context context, ExchangeDataService service) {
	}

	public void addView(int type, View entrance, Drawable drawable) {
		entrance.setBackground(drawable);
	}
}
