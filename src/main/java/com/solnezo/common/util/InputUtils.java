package com.solnezo.common.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * ソフトキーボードの操作
 */
public final class InputUtils
{
	/**
	 * Hides the soft keyboard that the view's window shows.
	 */
	public static final void hideSoftInput(final View view)
	{
		final InputMethodManager manager = (InputMethodManager) view.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}
