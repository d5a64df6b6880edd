/*
 * Base list adapter that leaves the row count and row views to subclasses, uses the position
 * itself as both item and id, and inflates rows from the item_file layout.
 */
package com.solnezo.note.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import com.solnezo.notepad.R;

/**
 * 数据列表公共适配器
 * 
 */
public abstract class CommonAdapter extends BaseAdapter {
	/** 上下文对象 */
	private Context context = null;
	/** 数据列表状态对象 */
	private ListState listState = null;

	/**
	 * 构造对象
	 */
	public CommonAdapter(Context context) {
		this.context = context;
	}

	/**
	 * 重置列表状态对象
	 */
	public void resetState() {
		// FileSavePanel calls this from its onDetach.
		listState = null;
	}

	/**
	 * 获得数据项
	 */
	@Override
	public Object getItem(int position) {
		return position;
	}

	/**
	 * 获得数据项ID
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 初始化行对象
	 * 
	 * @return 返回子类指定的视图
	 */
	protected final View newItemView() {
		return LayoutInflater.from(context).inflate(R.layout.item_file, null);
	}
}
