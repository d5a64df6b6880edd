/*
 * Base for OK/Cancel confirmations, where subclasses override getTitle, getMessage and onPositive.
 * show() builds and shows an AlertDialog from them, with this object as both click and dismiss
 * listener. Only the OK button reaches a hook; Cancel just closes the dialog. onDismiss is where
 * subclasses drop their callbacks.
 */
package com.solnezo.note.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.solnezo.notepad.R;

/**
 * 確認ダイアログ共通
 */
public class ConfirmDialog extends ContextHolder implements DialogInterface.OnClickListener,
		DialogInterface.OnDismissListener
{
	/**
	 * ダイアログのタイトルを取得
	 * 
	 * @return タイトル文字列
	 */
	protected String getTitle()
	{
		return null;
	}

	/**
	 * ダイアログのメッセージを取得
	 * 
	 * @return メッセージ文字列
	 */
	protected String getMessage()
	{
		return null;
	}

	/**
	 * OKクリックイベント
	 */
	protected void onPositive()
	{

	}

	/**
	 * 確認ダイアログを構築
	 */
	public final void show()
	{
		/* ダイアログの構築 */
		final AlertDialog.Builder builder = new AlertDialog.Builder(
				getContext());

		/* ボタンの設定 */
		builder.setPositiveButton(getContext().getString(R.string.ok), this);
		builder.setNegativeButton(getContext().getString(R.string.cancel), this);

		/* ダイアログのタイトルを設定 */
		final String title = getTitle();
		// A null title or message is simply left off the dialog, which is what the base getters
		// give.
		if (title != null)
		{
			builder.setTitle(title);
		}

		/* ダイアログのメッセージを設定 */
		final String message = getMessage();
		if (message != null)
		{
			builder.setMessage(message);
		}

		/* ダイアログ表示 */
		final AlertDialog dialog = builder.create();
		dialog.setOnDismissListener(this);
		dialog.show();
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which)
	{
		switch (which)
		{
		case DialogInterface.BUTTON_POSITIVE:
			onPositive();
			break;
		}
	}

	@Override
	public void onDismiss(final DialogInterface dialog)
	{

	}

	/**
	 * コンストラクタ
	 */
	public ConfirmDialog(final Context context)
	{
		super(context);
	}
}
