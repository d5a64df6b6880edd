/*
 * Runs on the UI thread through View.post after a load: measures the widest line of the loaded
 * text, sets the edit box to that width, then shows the text with the caret at the top.
 */
package com.solnezo.note.ui.edit;

import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.ViewGroup;

/**
 * 长文本宽度计算回调器
 * 
 */
final class WidthUpdater implements Runnable {
	final EditorHandler handler;

	WidthUpdater(EditorHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void run() {
		// 将读取到的内容以换行符为标记进行数据拆分
		String[] lines = handler.editor.contentBuilder.toString().split("\n");
		// split drops trailing empty strings, so the final newline adds no line; empty content
		// splits into one empty line and leaves the width at 0.
		int maxWidth = 0;
		Paint paint = new Paint();
		// Lines are measured at 12 dp, which is a 24 px text size at density 2.
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
				handler.editor.getContext().getResources().getDisplayMetrics()));
		// 计算每行文本的区域
		Rect rect = new Rect();
		// 计算最长的一行
		for (String line : lines) {
			paint.getTextBounds(line, 0, line.length(), rect);
			if (maxWidth < rect.width()) {
				maxWidth = rect.width();
			}
		}

		// 获得布局参数对象
		ViewGroup.LayoutParams params = handler.editor.editText.getLayoutParams();
		// 设置布局参数的宽度参数
		params.width = maxWidth;
		// 重置编辑的布局参数
		handler.editor.editText.setLayoutParams(params);
		try{
			// 显示读取到的内容
			handler.editor.editText.setText(handler.editor.contentBuilder);
		}catch(Error err){
			// 失败时重试一次
			handler.editor.editText.setText(handler.editor.contentBuilder);
		}catch(Exception e){
			// 失败时重试一次
			handler.editor.editText.setText(handler.editor.contentBuilder);
		}
		// 获得输入焦点方便直接编辑
		handler.editor.editText.requestFocus();
		// 保持显示位置为顶端
		handler.editor.editText.setSelection(0);
	}

}
