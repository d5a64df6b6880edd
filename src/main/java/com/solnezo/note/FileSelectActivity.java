/*
 * File picker where a FileBrowser reports the chosen path through onFileSelected. That path goes
 * back to the caller as a file Uri unless the file is too large, and back climbs folders before
 * asking to exit.
 */
package com.solnezo.note;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.solnezo.note.dialog.ExitConfirmDialog;
import com.solnezo.note.ui.file.FileBrowser;
import com.solnezo.note.ui.file.FileOpenListener;
import com.solnezo.notepad.R;

import java.io.File;

public class FileSelectActivity extends CommonTitleActivity implements FileOpenListener{
	/* Data */
	private FileBrowser fileBrowser = null;

	@Override
	public final String getDefaultTitle()
	{
		return getString(R.string.select_file);
	}

	@Override
	public final void initContent()
	{
		/* ファイルブラウザーの表示 */
		fileBrowser = new FileBrowser(this);
		fileBrowser.attach();
		fileBrowser.setOpenListener(this);

		/* 終了ボタンの設定 */
		setOkVisible(false);
		setCancelText(getString(R.string.exit));
	}

	@Override
	public final void onCancel()
	{
		/* 終了前に確認メッセージを表示する */
		(new ExitConfirmDialog(this)).show();
	}

	@Override
	public final void onFileSelected(final String path)
	{		
		/* 大きすぎるファイルを開くことができない */
		final File file = new File(path);
		// The limit is 1024 * 1024 * 1024 = 1,073,741,824 bytes; larger files only show a toast
		// and the picker stays open.
		if(file.length() > 1024 * 1024 * 1024)
		{
			Toast.makeText(this, R.string.error_file_open, Toast.LENGTH_SHORT).show();
		}
		else
		{
			/* 実行完了 */
			final Intent intent = getIntent();
			// The result reuses the starting intent, with its data replaced by the file's Uri.
			intent.setData(Uri.fromFile(file));
			setResult(Activity.RESULT_OK, intent);
			finish();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		if(fileBrowser != null){
			fileBrowser.detach();
		}
	}
	
	@Override
	public void onBackPressed()
	{
		// Cancel is offered only when there is no browser or goUp cannot move up.
		if( fileBrowser == null || !fileBrowser.goUp() )
		{
			onCancel();
		}
	}
}
