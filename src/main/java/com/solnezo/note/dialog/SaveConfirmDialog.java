/*
 * OK/Cancel save prompt that calls the SaveCallback's onSave on OK; a missing or cleared callback
 * makes OK do nothing.
 */
package com.solnezo.note.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.solnezo.notepad.R;

/**
 * 保存処理
 */
public final class SaveConfirmDialog extends ConfirmDialog
{
	/* Data */
	/** コールバック */
	private SaveCallback listener = null;
	
	/* Methods */
	public final void setListener(final SaveCallback listener)
	{
		this.listener = listener;
	}
	
	@Override
	protected final String getMessage()
	{
		return getContext().getString(R.string.want_save);
	}

	@Override
	protected final String getTitle()
	{
		return getContext().getString(R.string.save);
	}

	@Override
	protected final void onPositive()
	{
		if(listener != null){
			listener.onSave();
		}
	}

	@Override
	public final void onDismiss(final DialogInterface dialog)
	{
		super.onDismiss(dialog);
		// Clearing the reference means the callback is no longer held once the dialog is gone.
		listener = null;
	}

	public SaveConfirmDialog(final Context context)
	{
		super(context);
	}
}
