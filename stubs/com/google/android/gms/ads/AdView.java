/*
 * Stand-in for the ad service's AdView, which no package registry here serves: a plain, empty
 * view that can be inflated from a layout, with only the members that AdManager calls. It shows
 * and fetches no ads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
	public AdView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void loadAd(final AdRequest request)
	{
	}

	public void destroy()
	{
	}
}
