package com.solnezo.note.dialog;

/**
 * 保存メッセージ用の通知インターフェース
 */
public interface SaveCallback
{
	/**
	 * 保存
	 */
	void onSave();
}
