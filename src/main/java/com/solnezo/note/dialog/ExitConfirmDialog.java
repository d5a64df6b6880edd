/*
 * OK/Cancel exit prompt that finishes the hosting Activity when OK is pressed while no ExitHandler
 * is held; Cancel just closes the dialog.
 */
package com.solnezo.note.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.solnezo.notepad.R;

/**
 * 終了確認ダイアログ
 */
public final class ExitConfirmDialog extends ConfirmDialog
{
	/* Data */
	private ExitHandler exitHandler = null;
	
	/* Methods */
	@Override
	protected final String getMessage()
	{
		return getContext().getString(R.string.want_exit);
	}

	@Override
	protected final String getTitle()
	{
		return getContext().getString(R.string.exit);
	}

	@Override
	protected final void onPositive()
	{
		// The context is cast to Activity here, so the dialog must be built with one.
		if(exitHandler == null){
			((Activity)getContext()).finish();
		}
	}

	@Override
	public final void onDismiss(final DialogInterface dialog)
	{
		super.onDismiss(dialog);
		exitHandler = null;
	}

	public ExitConfirmDialog(final Context context)
	{
		super(context);
	}

}
