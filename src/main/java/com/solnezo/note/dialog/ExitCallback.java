package com.solnezo.note.dialog;

/**
 * 3択ダイアログの結果を受け取るインターフェース
 */
public interface ExitCallback
{
	/**
	 * 終了
	 */
	void onExit();
	
	/**
	 * 保存して終了
	 */
	void onSaveAndExit();
}
