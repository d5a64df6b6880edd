/*
 * Binds a text resource and a click listener to an existing button view; the object keeps no state
 * that is used after construction, so callers may discard it.
 */
package com.solnezo.note.ui.arrow;

import android.view.View;
import android.widget.TextView;

import com.solnezo.notepad.R;

/**
 * 带箭头功能按钮
 * 
 */
public final class ArrowButton {
	/** 箭头按钮实例 */
	private View view = null;
	/** 箭头按钮文本 */
	private TextView textView = null;

	/**
	 * 构造函数实例化
	 */
	private ArrowButton(View view) {
		this.view = view;
		textView = view.findViewById(R.id.arraow_button_text);
	}

	/**
	 * 构造函数实例化与绑定
	 * 
	 * @param resId
	 *            关联的资源ID
	 * @param listener
	 *            要响应的按钮点击对象
	 */
	public ArrowButton(View view, int resId, View.OnClickListener listener) {
		this(view);

		// A view without the text child keeps its current text.
		if (textView != null) {
			textView.setText(resId);
		}

		if (this.view != null) {
			this.view.setOnClickListener(listener);
		}
	}
}
