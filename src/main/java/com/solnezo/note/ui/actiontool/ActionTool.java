/*
 * Toolbar panel placed in the title_layer container, with a title, an OK and a Cancel button, and
 * a slot for extra views. onViewCreated looks these views up during attach, so the setters do
 * nothing until then. Button clicks go to the registered ActionToolListener, and detaching clears
 * that listener so later clicks are ignored.
 */
package com.solnezo.note.ui.actiontool;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnezo.note.ui.ActivityPanel;
import com.solnezo.notepad.R;

/**
 * 操作工具栏
 * 
 */
public abstract class ActionTool extends ActivityPanel implements View.OnClickListener {
	/** 本地化标题栏文字 */
	private TextView titleText = null;
	/** 确认按钮 */
	private Button okButton = null;
	/** 取消按钮 */
	private Button cancelButton = null;
	/** 事件回调对象 */
	private ActionToolListener listener = null;
	/** 导入的视图 */
	private ViewGroup importLayer = null;

	/**
	 * 构造函数
	 */
	public ActionTool(Activity activity) {
		super(activity);
	}

	@Override
	protected final int getContainerId() {
		return R.id.title_layer;
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.item_action_tool;
	}

	@Override
	protected final void onViewCreated(View view) {

		titleText = view.findViewById(R.id.action_tool_title_text);
		// The title is read once here, during attach; a null or empty title leaves the layout's
		// default text in place.
		String title = getTitle();
		if (!TextUtils.isEmpty(title)) {
			titleText.setText(title);
		}

		okButton = view.findViewById(R.id.action_tool_ok_button);
		cancelButton = view.findViewById(R.id.action_tool_cancel_button);

		okButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);

		importLayer = view.findViewById(R.id.action_tool_import_layer);
	}

	/**
	 * 设置回调对象
	 * 
	 * @param listener
	 *            事件回调对象
	 */
	public final void setListener(ActionToolListener listener) {
		this.listener = listener;
	}

	/**
	 * 设置取消按钮文本
	 * 
	 * @param text
	 *            按钮文本
	 */
	public final void setCancelText(String text) {
		if (cancelButton != null) {
			cancelButton.setText(text);
		}
	}

	/**
	 * 设置确定按钮是否可见
	 * 
	 * @param isVisible
	 *            是否可见
	 */
	public final void setOkVisible(boolean isVisible) {
		if (okButton != null) {
			okButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * 导入外部视图
	 * 
	 * @param view
	 *            导入的视图
	 */
	public final void addImportView(View view) {
		// Each imported view gets 10 dp on both sides, converted to pixels for the screen, so at
		// density 1.5 that is 15 px. Importing a view also hides the OK button, and a later
		// setOkVisible(true) shows it again.
		if (view != null && importLayer != null) {
			int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
					getContext().getResources().getDisplayMetrics());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.leftMargin = size;
			params.rightMargin = size;

			view.setLayoutParams(params);
			importLayer.addView(view);

			if (okButton != null) {
				okButton.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 设置确认按钮文本
	 * 
	 * @param text
	 *            按钮文本
	 */
	public final void setOkText(String text) {
		if (okButton != null) {
			okButton.setText(text);
		}
	}

	/**
	 * 设置标题
	 * 
	 * @param title
	 *            操作的目标标题名称
	 */
	public final void setTitle(String title) {
		if (titleText != null) {
			titleText.setText(title);
		}
	}

	@Override
	protected final void onDetach() {
		// Clearing the listener keeps clicks from reaching the callback target after the panel is
		// removed.
		listener = null;
	}

	@Override
	public void onClick(View v) {
		// Only the two toolbar buttons register this listener; with no listener set, a click does
		// nothing.
		switch (v.getId()) {
		case R.id.action_tool_ok_button:
			if (listener != null) {
				listener.onOk();
			}
			break;
		case R.id.action_tool_cancel_button:
			if (listener != null) {
				listener.onCancel();
			}
			break;
		}
	}

	/**
	 * 获得顶部标题内容
	 * 
	 * @return 标题内容
	 */
	protected abstract String getTitle();
}
