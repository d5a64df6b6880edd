package com.solnezo.note.ui.actiontool;

/**
 * 操作工具栏事件回调接口
 * 
 */
public interface ActionToolListener {
	/**
	 * 点击确认按钮时回调
	 */
	public void onOk();
	/**
	 * 点击取消按钮时回调
	 */
	public void onCancel();
}
