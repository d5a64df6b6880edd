package com.solnezo.ad;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * 広告の管理: loads an ad into the screen's AdView and releases it when the screen closes.
 */
public final class AdManager
{
	/* Data */
	private AdView adView = null;

	/* Methods */
	public final void load()
	{
		adView.loadAd(new AdRequest.Builder().build());
	}

	public final void destroy()
	{
		adView.destroy();
		adView = null;
	}

	/* Constructor */
	public AdManager(final AdView adView)
	{
		this.adView = adView;
	}
}
