/*
 * Start screen titled with the app name that shows a MainMenu and opens an EditorActivity for a
 * file returned under request code 256.
 */
package com.solnezo.note;

import android.content.Intent;
import android.os.Bundle;

import com.solnezo.note.ui.arrow.MainMenu;
import com.solnezo.notepad.R;

public class MainMenuActivity extends CommonTitleActivity{
	/* Data */
	private MainMenu mainMenu = null;

	/* Methods */
	@Override
	public final String getDefaultTitle()
	{
		return getString(R.string.app_name);
	}

	@Override
	public final void initContent()
	{
		/* メインメニュー */
		mainMenu = new MainMenu(this);
		mainMenu.attach();

		/* 終了ボタンの設定 */
		setCancelText(getString(R.string.exit));
		setOkVisible(false);
	}
	
	@Override
	protected void onActivityResult(final int requestcode,
			final int resultcode, final Intent intent)
	{
		if(resultcode == RESULT_OK)
		{
			// Only a RESULT_OK reply for request code 256 is handled; its data Uri must be set,
			// and its path becomes the EXTRA_PATH of a new EditorActivity. Other codes are
			// ignored.
			switch(requestcode)
			{
			case 256:
				final Intent openIntent = new Intent(this, EditorActivity.class);
				EditorActivity.putPath(openIntent, intent.getData().getPath());
				startActivity(openIntent);
				break;
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(mainMenu != null){
			mainMenu.detach();
		}
	}
}
