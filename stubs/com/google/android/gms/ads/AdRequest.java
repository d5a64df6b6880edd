/*
 * Stand-in for the ad service's AdRequest (see AdView): an empty request, built as AdManager
 * builds it.
 */
package com.google.android.gms.ads;

public final class AdRequest
{
	public static final class Builder
	{
		public AdRequest build()
		{
			return new AdRequest();
		}
	}
}
