package com.solnezo.note.ui.edit;

/**
 * 保存按钮事件回调接口
 * 
 */
public interface SaveListener {
}
