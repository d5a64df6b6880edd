/*
 * Horizontal scroller for editing content; all three constructors run the same setup, so it
 * behaves the same whether built in code or from a layout. It stretches its child to at least the
 * viewport width, scrolls smoothly and hides the horizontal scrollbar. Drawing caches and child
 * drawing-order changes are turned off, and setWillNotDraw(false) keeps its own drawing enabled.
 */
package com.solnezo.note.ui.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 自定义横向滑动编辑内容视图
 * 
 */
public class EditHorizontalScroll extends HorizontalScrollView {

	public EditHorizontalScroll(Context context) {
		super(context);

		configureScroll();
	}

	public EditHorizontalScroll(Context context, AttributeSet attrs) {
		super(context, attrs);

		configureScroll();
	}

	public EditHorizontalScroll(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		configureScroll();
	}

	private void configureScroll() {
		this.setChildrenDrawingCacheEnabled(false);
		this.setChildrenDrawnWithCacheEnabled(false);

		// 关闭绘图缓存
		this.setDrawingCacheEnabled(false);

		// 禁止视图绘制顺序的改变
		this.setChildrenDrawingOrderEnabled(false);

		// 填满Viewport
		this.setFillViewport(true);

		this.setSmoothScrollingEnabled(true);

		this.setHorizontalScrollBarEnabled(false);

		this.setWillNotDraw(false);
	}
}
