/*
 * Base for three-button prompts. Like ConfirmDialog, show() builds an AlertDialog from the
 * overridable getTitle and getMessage, with OK, Cancel and a neutral Save button all handled by
 * this object. OK calls onPositive, Save calls onNeutral, and Cancel only closes the dialog.
 * onDismiss is the hook for releasing callbacks.
 */
package com.solnezo.note.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.solnezo.notepad.R;

/**
 * 3択ダイアログ共通
 */
public class ThreeButtonDialog extends ContextHolder implements
		DialogInterface.OnClickListener, DialogInterface.OnDismissListener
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
	 * 保存ボタンのクリックイベント
	 */
	protected void onNeutral()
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
		// The neutral button carries the save label; subclasses give it meaning through onNeutral.
		builder.setNeutralButton(getContext().getString(R.string.save), this);

		/* ダイアログのタイトルを設定 */
		final String title = getTitle();
		// A null title or message leaves that part off the dialog.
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
		// BUTTON_NEGATIVE has no case, so Cancel runs no hook.
		switch (which)
		{
		case DialogInterface.BUTTON_POSITIVE:
			onPositive();
			break;
		case DialogInterface.BUTTON_NEUTRAL:
			onNeutral();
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
	public ThreeButtonDialog(final Context context)
	{
		super(context);
	}
}
