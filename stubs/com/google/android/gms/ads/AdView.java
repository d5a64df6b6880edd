/*
 * Stand-in for the ad service's AdView, which no package registry here serves: a plain, empty
 * frame that can be inflated from a layout, with only the members that AdManager calls. Like the
 * real one while it shows no ad, it takes no room. It shows and fetches no ads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout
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
