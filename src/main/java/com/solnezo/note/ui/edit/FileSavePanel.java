/*
 * Save-location panel in content_layer with a directory list backed by FileListAdapter, a label
 * showing the current directory, and a name field. Tapping a directory row loads it into the
 * adapter, whose path-change callback refreshes the label. navigateUp climbs one level, and
 * getSavePath joins the current directory and the typed name into a .txt path.
 */
package com.solnezo.note.ui.edit;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.solnezo.note.ui.ActivityPanel;
import com.solnezo.note.ui.file.FileListAdapter;
import com.solnezo.note.ui.file.PathChangeListener;
import com.solnezo.notepad.R;

import java.io.File;

/**
 * 文件保存选择面板
 * 
 */
public final class FileSavePanel extends ActivityPanel implements AdapterView.OnItemClickListener,
		TextView.OnEditorActionListener, PathChangeListener {
	/** 文件列表适配器 */
	private FileListAdapter adapter = null;
	/** 路径显示 */
	private TextView pathView = null;
	/** 文件名称输入 */
	private EditText nameInput = null;

	/** 事件回调对象 */
	private SaveListener listener = null;

	/**
	 * 构造函数
	 */
	public FileSavePanel(Activity activity) {
		super(activity);
	}

	@Override
	protected final int getContainerId() {
		return R.id.content_layer;
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.layout_file_save;
	}

	@Override
	protected final void onViewCreated(View view) {
		ListView fileListView = view.findViewById(R.id.file_list);
		pathView = view.findViewById(R.id.folder_path_text);
		adapter = new FileListAdapter(getContext());
		adapter.setListener(this);
		fileListView.setAdapter(adapter);
		fileListView.setOnItemClickListener(this);
		pathView.setText(adapter.getPath());
		nameInput = view.findViewById(R.id.save_input_edit);
		nameInput.setOnEditorActionListener(this);
	}

	@Override
	public final void onPathChanged(String path) {
		// The label is set from the adapter's own path, not from the argument, which only has to
		// be non-empty.
		if (pathView != null && !TextUtils.isEmpty(path)) {
			pathView.setText(adapter.getPath());
		}
	}

	@Override
	protected final void onDetach() {
		if (adapter != null) {
			adapter.resetState();
		}

		listener = null;
	}

	/**
	 * 移动到父类目录
	 */
	public final boolean navigateUp() {
		// Returning false at the root tells the caller there is no level left to climb.
		if (adapter.isRoot()) {
			return false;
		} else {
			File current = new File(adapter.getPath());
			String parent = current.getParent();
			adapter.loadDirectory(parent);
			adapter.notifyDataSetChanged();
			return true;
		}
	}

	@Override
	public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (EditorInfo.IME_ACTION_GO == actionId) {
			if (this.listener != null) {
				// The GO action is consumed only while a listener is set; otherwise returning
				// false leaves it to the field's default handling.
				this.getSavePath();
				return true;
			}
		}
		return false;
	}

	/**
	 * 获得文件保存路径
	 * 
	 * @return 用户选择的保存路径
	 */
	public final String getSavePath() {
		String directory = adapter.getPath();
		String name = nameInput.getText().toString();
		// For directory /sdcard and name notes, the result is /sdcard/notes.txt; an empty name
		// shows save_hint and yields null.
		if (TextUtils.isEmpty(name)) {
			Toast.makeText(getContext(), R.string.save_hint, Toast.LENGTH_SHORT).show();
			return null;
		} else {
			// 获得一个文件保存路径
			return directory + File.separator + name + ".txt";
		}
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// 获得点击项对应的文件对象
		File file = (File) view.getTag();
		// Each row view must carry its File as its tag; rows for plain files, or rows without a
		// tag, are ignored.
		if (file != null && file.isDirectory() && adapter != null) {
			// 如果点击的是目录就进入该目录
			adapter.loadDirectory(file.getPath());
			adapter.notifyDataSetChanged();
		}
	}
}
