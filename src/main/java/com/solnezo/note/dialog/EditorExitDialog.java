/*
 * Three-way exit prompt over ThreeButtonDialog, with the choices routed to an ExitCallback. OK
 * exits, the Save button saves and exits, and Cancel does nothing.
 */
package com.solnezo.note.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.solnezo.notepad.R;

/**
 * 保存前の終了ダイアログ
 */
public final class EditorExitDialog extends ThreeButtonDialog
{
	/* Data */
	/** コールバック　*/
	private ExitCallback listener = null;
	
	/* Methods */
	/**
	 * コールバックの設定
	 */
	public final void setListener(final ExitCallback listener)
	{
		this.listener = listener;
	}
	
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
		// Without a callback OK still closes the screen by finishing the context, which must then
		// be an Activity.
		if(listener != null){
			listener.onExit();
		}else{
			((Activity)getContext()).finish();
		}
	}

	@Override
	protected final void onNeutral()
	{
		// Save-and-exit has no fallback; without a callback the button only dismisses.
		if(listener != null){
			listener.onSaveAndExit();
		}
	}

	@Override
	public final void onDismiss(final DialogInterface dialog)
	{
		super.onDismiss(dialog);
		listener = null;
	}

	public EditorExitDialog(final Context context)
	{
		super(context);
	}

}
