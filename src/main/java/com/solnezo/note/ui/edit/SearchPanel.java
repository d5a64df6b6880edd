/*
 * Search bar with an input and backward, forward and close buttons. Each search hides the soft
 * keyboard, lowercases the query and passes it to the SearchListener. The keyboard's search action
 * behaves like the forward button. The panel names no container, so EditorPanel adds its view
 * after attach.
 */
package com.solnezo.note.ui.edit;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.solnezo.common.util.InputUtils;
import com.solnezo.note.ui.ActivityPanel;
import com.solnezo.notepad.R;

/**
 * 编辑内容的搜索框
 * 
 */
public final class SearchPanel extends ActivityPanel implements View.OnClickListener,
		TextView.OnEditorActionListener {
	/** 搜索文本编辑框 */
	private EditText searchInput = null;

	/** 事件回调对象 */
	private SearchListener listener = null;

	public SearchPanel(Activity activity) {
		super(activity);
	}

	/**
	 * 设置回调对象
	 * 
	 * @param listener
	 *            事件回调接口对象
	 */
	public final void setListener(SearchListener listener) {
		this.listener = listener;
	}

	@Override
	protected final int getContainerId() {
		// Zero names no container; the view is placed by EditorPanel.attachSearch instead.
		return 0;
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.item_action_search;
	}

	@Override
	protected final void onViewCreated(View view) {
		searchInput = view.findViewById(R.id.search_input_edit);
		searchInput.setOnEditorActionListener(this);

		view.findViewById(R.id.search_backward_button).setOnClickListener(this);
		view.findViewById(R.id.search_forward_button).setOnClickListener(this);
		view.findViewById(R.id.search_close_button).setOnClickListener(this);
	}

	@Override
	protected final void onDetach() {
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.search_backward_button:
			// Failures in the keyboard or listener call are printed and swallowed, so a failed
			// search leaves the bar usable.
			try {
				// 先关闭自动输入法键盘
				InputUtils.hideSoftInput(searchInput);
				// Lowercasing matches EditorPanel lowercasing its content, which makes the match
				// case-insensitive.
				String strFind = searchInput.getText().toString().toLowerCase();
				if (this.listener != null) {
					this.listener.findPrevious(strFind);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case R.id.search_forward_button:
			this.searchForward();
			break;
		case R.id.search_close_button:
			if (this.listener != null) {
				this.listener.onSearchClosed();
			}
			break;
		}
	}

	/**
	 * 搜索框向后查找
	 */
	private void searchForward() {
		try {
			// 先关闭自动输入法键盘
			InputUtils.hideSoftInput(searchInput);
			String strFind = searchInput.getText().toString().toLowerCase();
			if (this.listener != null) {
				this.listener.findNext(strFind);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (EditorInfo.IME_ACTION_SEARCH == actionId) {
			// 搜索
			this.searchForward();
			// Returning true marks the search action as handled, so the default editor action is
			// not applied.
			return true;
		}
		return false;
	}
}
