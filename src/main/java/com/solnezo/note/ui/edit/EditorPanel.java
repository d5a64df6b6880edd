/*
 * Editor panel that loads a text file into an edit box, searches it and writes it back. loadFile
 * detects the charset in one pass, decodes the file line by line into contentBuilder in a second
 * pass, then messages EditorHandler, which posts WidthUpdater to show the text. saveFile writes
 * with the charset found at load; without a path it asks FileSaveActivity for one, and
 * onActivityResult then retries the save.
 */
package com.solnezo.note.ui.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.solnezo.common.util.InputUtils;
import com.solnezo.note.FileSaveActivity;
import com.solnezo.note.ui.ActivityPanel;
import com.solnezo.notepad.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

import org.mozilla.universalchardet.UniversalDetector;

/**
 * 文件编辑主窗口
 * 
 */
public final class EditorPanel extends ActivityPanel implements SearchListener {
	/** 编辑器视图 */
	EditText editText = null;
	/** 文件路径 */
	private String filePath = null;
	/** 字符串缓冲 */
	StringBuilder contentBuilder = new StringBuilder();
	/** 搜索面板 */
	private SearchPanel searchPanel = null;
	/** 当前文件字符编码 */
	private String charset = "UTF-8";
	/** 文件载入完成后通知界面更新 */
	private Handler handler = new EditorHandler(this);

	/**
	 * A null or empty path means a new file: loadFile then returns 0, and saveFile asks for a
	 * location.
	 */
	public EditorPanel(Activity activity, String path) {
		super(activity);

		filePath = path;
	}

	@Override
	protected final int getContainerId() {
		return R.id.content_layer;
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.layout_editor;
	}

	@Override
	protected final void onViewCreated(View view) {
		// 该布局自身无需绘制
		view.findViewById(R.id.main_edit_layer).setWillNotDraw(true);

		// 获得编辑框
		editText = view.findViewById(R.id.editor_main_edit);

		// 创建搜索框
		searchPanel = new SearchPanel((Activity) getContext());
		searchPanel.setListener(this);
		// The search panel's container id is 0, so attach only builds its view; attachSearch must
		// then add that view to a container.
		searchPanel.attach();
	}

	/**
	 * 将搜索视图挂接到父窗口
	 * 
	 * @param container
	 *            搜索面板要附着的容器
	 */
	public final void attachSearch(ViewGroup container) {
		if (searchPanel != null && container != null) {
			container.addView(searchPanel.getView());
			searchPanel.setVisibility(View.GONE);
		}
	}

	/**
	 * 搜索附加的面板关闭
	 */
	@Override
	public final void onSearchClosed() {
		if (null != searchPanel) {
			searchPanel.setVisibility(View.GONE);
		}
	}

	/**
	 * 查找位于选中位置之前的指定内容
	 * 
	 * @param text
	 *            寻找的内容
	 */
	@Override
	public final void findPrevious(String text) {
		int selectionStart = editText.getSelectionStart();
		// Content is lowercased and the query arrives already lowercased from SearchPanel, so the
		// match ignores case. The search ends before the selection start, so with the caret at 0
		// nothing is found.
		int location = editText.getText().toString().toLowerCase().lastIndexOf(text, selectionStart - 1);
		if (-1 != location) {
			editText.setSelection(location, location + text.length());
			editText.requestFocus();
		}
	}

	/**
	 * 查找位于当前选中位置之后的指定内容
	 * 
	 * @param text
	 *            寻找的内容
	 */
	@Override
	public final void findNext(String text) {
		int selectionEnd = editText.getSelectionEnd();
		// The search starts at the selection end, so repeated calls step through successive
		// matches; with no match, the selection stays as it is.
		int location = editText.getText().toString().toLowerCase().indexOf(text, selectionEnd);
		if (-1 != location) {
			editText.setSelection(location, location + text.length());
			editText.requestFocus();
		}
	}

	/**
	 * 显示搜索面板
	 */
	public final void showSearch() {
		if (searchPanel != null) {
			searchPanel.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected final void onDetach() {
		searchPanel.detach();
	}

	/**
	 * 加载文件并通知编辑视图显示
	 * 
	 * @return 获得载入成功后的文件主体内容字符长度
	 */
	public final int loadFile() {
		FileInputStream fis = null;
		try {
			if (TextUtils.isEmpty(filePath)) {
				return 0;
			}

			// 将文件本质索引和打开的文件流对象获得
			File file = new File(filePath);
			fis = new FileInputStream(file);

			// 以10k为缓冲测量文件的编码格式
			byte[] buf = new byte[10240];
			UniversalDetector detector = new UniversalDetector(null);

			// 循环读取数据，从而响应到检测事件上，检测文件编码
			int count = -1;
			// This pass only feeds 10 KB chunks to the detector; the stream is used up afterwards,
			// which is why it is reopened for decoding.
			while ((count = fis.read(buf)) != -1) {
				// 在此将文件编码进行监测
				detector.handleData(buf, 0, count);
			}

			// 让编码检测器结束工作
			detector.dataEnd();

			// 获得最终得到的文件编码格式
			String charsetName = detector.getDetectedCharset();
			// When detection fails, the previous charset, UTF-8 by default, is used for decoding
			// and later for saving.
			if (null != charsetName) {
				charset = charsetName;
			}

			// 重置编码检测器
			detector.reset();

			// 关闭输入流
			fis.close();

			// 再次获得文件输入流
			fis = new FileInputStream(file);

			// 创建文件文本读取读取流
			BufferedReader reader = new BufferedReader(new InputStreamReader(fis, charset));

			// 逐行读取文件
			String currentLine = null;
			// readLine drops each line terminator, so CRLF and CR endings become a single newline,
			// and a newline is also added after the last line; text is appended to whatever
			// contentBuilder already holds.
			while ((currentLine = reader.readLine()) != null) {
				contentBuilder.append(currentLine);
				contentBuilder.append("\n");
			}
			// 关闭文件流
			fis.close();
			reader.close();

			// 通知线程回调目标编辑视图
			handler.sendEmptyMessage(0);
		} catch (Exception e) {
			// A read or decode failure skips the notification, and the method returns however many
			// characters were appended before it.
			e.printStackTrace();
		} finally {
			// After an error the stream being read is still open; after a load it is closed already
			// and closing it again does nothing.
			if (fis != null) {
				try {
					fis.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		// The length counts the added newlines: a file with the lines "ab" and "c" gives 5.
		return contentBuilder.length();
	}

	/**
	 * 对当前文件写至存储＿单线程同步方式
	 * 
	 * @return 返回是否成功写至存储
	 */
	public final boolean saveFile() {
		// 定义一个文件本身
		File file = null;

		// Without a path, the user is sent to pick one, and onActivityResult matches request code
		// 0x00010100 to call saveFile again.
		if (TextUtils.isEmpty(filePath)) {
			Intent intent = new Intent(getContext(), FileSaveActivity.class);
			((Activity) getContext()).startActivityForResult(intent, 0x00010100);
			return false;
		}

		try {
			// 如果当前正输入中，需要将输入法关闭后再行保存
			InputUtils.hideSoftInput(editText);

			// 构造文件对象
			file = new File(filePath);

			// 删掉原有文件
			if (file.exists()) {
				file.delete();
			}

			// 创建文件输出流
			FileOutputStream fos = new FileOutputStream(file);

			try {
				fos.write(editText.getText().toString().getBytes(charset));
				fos.flush();
			} finally {
				fos.close();
			}

			// Success shows file_save_ok formatted with the path; any Exception or Error falls
			// through to the failure toast.
			String result = getContext().getString(R.string.file_save_ok, filePath);
			Toast.makeText(getContext(), result, Toast.LENGTH_SHORT).show();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Error err) {
			err.printStackTrace();
		}

		String result = getContext().getString(R.string.file_save_fail, filePath);
		Toast.makeText(getContext(), result, Toast.LENGTH_SHORT).show();

		return false;
	}

	/**
	 * 文件保存回调
	 * 
	 * @param requestCode
	 *            请求码
	 * @param resultCode
	 *            结果码
	 * @param result
	 *            携带文件保存路径的结果
	 */
	public final void onActivityResult(int requestCode, int resultCode, Intent result) {
		// Only a successful result for the save request is handled: the chosen path replaces
		// filePath, and the host activity finishes once the save succeeds.
		if (Activity.RESULT_OK == resultCode && 0x00010100 == requestCode) {
			filePath = result.getData().getPath();
			if (this.saveFile()) {
				((Activity) getContext()).finish();
			}
		}
	}

}
