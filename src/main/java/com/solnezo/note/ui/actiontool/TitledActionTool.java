/*
 * Action toolbar whose title is given at construction and read once during attach; assigning the
 * field afterwards changes nothing on screen, while setTitle does.
 */
package com.solnezo.note.ui.actiontool;

import android.app.Activity;

/**
 * 带标题的操作工具栏
 * 
 */
public final class TitledActionTool extends ActionTool {
	/** 标题内容 */
	public String title = null;

	public TitledActionTool(Activity activity, String title) {
		super(activity);

		this.title = title;
	}

	@Override
	protected final String getTitle() {
		return title;
	}

}
