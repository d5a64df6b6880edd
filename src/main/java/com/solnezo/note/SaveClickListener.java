/*
 * Click handler for the editor's save button that asks for confirmation with a SaveConfirmDialog
 * whose SaveCallback is the EditorActivity, so OK reaches its onSave.
 */
package com.solnezo.note;

import android.view.View;

import com.solnezo.note.dialog.SaveConfirmDialog;

final class SaveClickListener implements View.OnClickListener{
	final EditorActivity activity;
	
	SaveClickListener(final EditorActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final View view)
	{
		/* 保存時に確認する */
		final SaveConfirmDialog dialog = new SaveConfirmDialog(activity);
		dialog.setListener(activity);
		dialog.show();
	}
}
