/*
 * Vertical scroller for editing content, set up the same way by all three constructors: drawing
 * caches off, child stretched to fill the viewport, smooth scrolling on, and the vertical
 * scrollbar shown, unlike the horizontal scroller, which hides its bar.
 */
package com.solnezo.note.ui.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 自定义纵向滑动编辑内容视图
 * 
 */
public class EditVerticalScroll extends ScrollView {

	public EditVerticalScroll(Context context) {
		super(context);

		configureScroll();
	}

	public EditVerticalScroll(Context context, AttributeSet attrs) {
		super(context, attrs);

		configureScroll();
	}

	public EditVerticalScroll(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		configureScroll();
	}

	private void configureScroll() {
		this.setChildrenDrawingCacheEnabled(false);
		this.setChildrenDrawnWithCacheEnabled(false);

		// 关闭绘图缓存
		this.setDrawingCacheEnabled(false);

		// 填满Viewport
		this.setFillViewport(true);

		this.setSmoothScrollingEnabled(true);

		this.setVerticalScrollBarEnabled(true);

		this.setWillNotDraw(false);
	}
}
