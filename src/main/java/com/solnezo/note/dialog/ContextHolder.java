/*
 * Holds the Context given at construction for dialog helpers; several subclasses cast it to
 * Activity, so it must be an Activity there.
 */
package com.solnezo.note.dialog;

import android.content.Context;

/**
 * ダイアログ用のクラス
 * 
 */
public class ContextHolder
{
	/* Data */
	private Context context = null;

	/**
	 * コンテキストの取得
	 * 
	 * @return コンテキスト
	 */
	public final Context getContext()
	{
		return context;
	}

	/**
	 * コンストラクタ
	 */
	public ContextHolder(final Context context)
	{
		this.context = context;
	}
}
