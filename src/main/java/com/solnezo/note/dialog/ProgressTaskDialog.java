/*
 * Runs doWork off the UI thread behind a progress dialog. show() opens a ProgressDialog with the
 * loading text, and its show event starts a WorkerThread that calls doWork. When finished, the
 * subclass calls notifyDone so the handler dismisses the dialog. The object must be built on a
 * thread with a Looper, since its handler is created then.
 */
package com.solnezo.note.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

import com.solnezo.notepad.R;

/**
 * 処理中メッセージのの表示
 */
public abstract class ProgressTaskDialog extends ContextHolder implements
		DialogInterface.OnShowListener
{
	/* Data */
	/** プログレスダイアログ */
	ProgressDialog progressDialog = null;
	
	/** ハンドラ */
	private Handler handler = new MessageHandler(this);

	/* Methods */
	/**
	 * 処理の実装
	 */
	public abstract void doWork();

	/**
	 * プログレスダイアログのオープン
	 */
	public final void show()
	{
		/* プログレスダイアログを作成 */
		progressDialog = new ProgressDialog(getContext());
		progressDialog.setOnShowListener(this);
		progressDialog.setMessage(getContext().getString(R.string.loading));
		progressDialog.show();
	}
	
	/**
	 * 処理の完了の通知
	 */
	protected final void notifyDone()
	{
		handler.sendEmptyMessage(20);		
	}

	@Override
	public void onShow(final DialogInterface dialog)
	{
		(new WorkerThread(this)).start();
	}

	/* Constructor */
	public ProgressTaskDialog(final Context context)
	{
		super(context);
	}
}
