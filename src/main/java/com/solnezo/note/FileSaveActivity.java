/*
 * Folder picker for saving. A FileSavePanel fills the content area, and the OK button, labelled
 * with the save string, returns the panel's save path to the caller. Back first moves up a folder
 * before asking whether to exit.
 */
package com.solnezo.note;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.solnezo.note.dialog.ExitConfirmDialog;
import com.solnezo.note.ui.edit.FileSavePanel;
import com.solnezo.notepad.R;

import java.io.File;

public class FileSaveActivity extends CommonTitleActivity{
	/* Data */
	private FileSavePanel folderBrowser = null;

	@Override
	public final String getDefaultTitle()
	{
		return getString(R.string.select_folder);
	}

	@Override
	public final void initContent()
	{
		/* フォルダの選択 */
		folderBrowser = new FileSavePanel(this);
		folderBrowser.attach();

		/* 終了ボタンの設定 */
		setOkVisible(true);
		setRightText(getString(R.string.save));
		setCancelText(getString(R.string.exit));
	}

	@Override
	public final void onOk()
	{
		/* 現在表示しているファイル名を返す */
		final String path = folderBrowser.getSavePath();

		// A null path leaves the screen open; otherwise the path goes back as a file Uri on the
		// intent that started this screen.
		if(path != null)
		{
			/* 実行完了 */
			setResult(Activity.RESULT_OK, getIntent().setData(Uri.fromFile(new File(path))));
			finish();
		}
	}

	@Override
	public final void onCancel()
	{
		/* 終了前に確認メッセージを表示する */
		(new ExitConfirmDialog(this)).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(folderBrowser != null){
			folderBrowser.detach();
		}
	}
	
	@Override
	public void onBackPressed()
	{
		// Back falls through to the exit confirmation only when there is no panel or it cannot go
		// further up.
		if( folderBrowser == null || !folderBrowser.navigateUp() )
		{
			onCancel();
		}
	}
}
