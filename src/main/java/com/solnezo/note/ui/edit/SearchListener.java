/*
 * Callbacks from SearchPanel: find backward, find forward, and close.
 */
package com.solnezo.note.ui.edit;

/**
 * 搜索事件回调接口
 * 
 */
public interface SearchListener {
	public abstract void findPrevious(String text);
	public abstract void findNext(String text);
	public abstract void onSearchClosed();
}
