/*
 * Receives the message sent after a file has loaded and posts a WidthUpdater onto the edit box's
 * queue, which sizes the box and shows the text.
 */
package com.solnezo.note.ui.edit;

import android.os.Handler;
import android.os.Message;

/**
 * 文件载入完成后的界面更新处理器
 * 
 */
final class EditorHandler extends Handler {
	final EditorPanel editor;

	EditorHandler(EditorPanel editor) {
		this.editor = editor;
	}

	@Override
	public final void handleMessage(Message msg) {
		editor.editText.post(new WidthUpdater(this));
	}

}
