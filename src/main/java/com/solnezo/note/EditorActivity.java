/*
 * Text editor screen opened on the file path in the EXTRA_PATH extra. initContent adds search and
 * save buttons to the title bar, attaches an EditorPanel with its search UI in the content layer,
 * and titles the screen with the file name. It then loads the file behind an EditorLoadingDialog.
 * Exit and back open an EditorExitDialog that calls back into onExit or onSaveAndExit, while the
 * save button's SaveConfirmDialog calls onSave.
 */
package com.solnezo.note;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.solnezo.note.dialog.EditorExitDialog;
import com.solnezo.note.dialog.EditorLoadingDialog;
import com.solnezo.note.dialog.ExitCallback;
import com.solnezo.note.dialog.SaveCallback;
import com.solnezo.note.ui.edit.EditorPanel;
import com.solnezo.notepad.R;

import java.io.File;

public class EditorActivity extends CommonTitleActivity implements
		ExitCallback, SaveCallback
{
	/* Data */
	EditorPanel						editor				= null;

	/* Listener */
	private View.OnClickListener	searchListener	= new SearchClickListener(this);
	private View.OnClickListener	saveListener	= new SaveClickListener(this);

	/* Methods */
	private void addToolbarButton(final int resid, final View.OnClickListener listener)
	{
		final Button button = new Button(this);
		button.setBackgroundResource(resid);
		button.setOnClickListener(listener);
		setCustomView(button);
	}	
	
	/**
	 * パスの設定
	 */
	public static void putPath(final Intent intent, final String path)
	{
		if(intent != null)
		{
			// Does nothing for a null intent; initContent reads the path back from this extra.
			intent.putExtra("EXTRA_PATH", path);
		}
	}

	@Override
	public final String getDefaultTitle()
	{
		return "";
	}

	@Override
	public final void initContent()
	{
		/* 開くファイルのパスを取得 */
		final String path = getIntent().getStringExtra("EXTRA_PATH");

		/* ボタンを設定 */
		addToolbarButton(R.drawable.btn_search, searchListener);
		addToolbarButton(R.drawable.btn_save, saveListener);
		
		/* 編集パネルの設定 */
		editor = new EditorPanel(this, path);
		editor.attach();
		editor.attachSearch(getContentLayer());
		
		/* 左タイトルの設定 */
		if( TextUtils.isEmpty(path) ){
			// With no path the screen is titled with the note string; otherwise only the last name
			// of the path is shown, e.g. /sdcard/a.txt gives a.txt.
			setLeftText(getText(R.string.note).toString());
		}else{
			setLeftText((new File(path)).getName());
		}
		/* 終了/保存ボタンの設定 */
		setOkVisible(false);
		setCancelText(getString(R.string.exit));

		/* 未保存データの読み込み */
		(new EditorLoadingDialog(this, editor)).show();
	}

	@Override
	protected void onActivityResult(final int requestcode,
			final int resultcode, final Intent intent)
	{
		if(editor != null)
		{
			// Results go only to the editor panel, not to the base Activity.
			editor.onActivityResult(requestcode, resultcode, intent);
		}
	}
	
	@Override
	public final void onCancel()
	{
		final EditorExitDialog dialog = new EditorExitDialog(this);
		dialog.setListener(this);
		/* 終了前に変更を保存させる */
		dialog.show();
	}

	@Override
	public void onBackPressed()
	{
		onCancel();
	}
	
	@Override
	public final void onSave()
	{
		if(editor != null)
		{
			editor.saveFile();
		}
	}

	@Override
	public final void onExit()
	{
		finish();
	}

	@Override
	public final void onSaveAndExit()
	{
		// Closes only when saveFile reports success, so a failed save keeps the editor open.
		if(editor != null && editor.saveFile())
		{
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
		if(editor != null){
			editor.detach();
		}
	}	
}
