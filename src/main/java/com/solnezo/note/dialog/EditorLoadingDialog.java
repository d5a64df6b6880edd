/*
 * Progress task that loads the EditorPanel's file on the worker thread and then dismisses the
 * progress dialog through notifyDone.
 */
package com.solnezo.note.dialog;

import android.content.Context;

import com.solnezo.note.ui.edit.EditorPanel;

public final class EditorLoadingDialog extends ProgressTaskDialog
{
	/* Data */
	private EditorPanel editor = null;

	/* Methods */
	@Override
	public final void doWork()
	{
		if(editor != null)
		{
			int size = editor.loadFile();
			/* 読み込んだサイズに応じて待機する */
			try{
				// Integer division sets the pause in ms, e.g. a size of 27,000 sleeps 10 ms; below
				// 2,700 it sleeps 0.
				Thread.sleep(size / 2700);
			}catch(Exception ex){
				ex.printStackTrace();
			}
			notifyDone();
		}
	}
	
	public EditorLoadingDialog(final Context context, final EditorPanel editor){
		super(context);
		this.editor = editor;
	}

}
