/*
 * Base screen for the app's activities. onCreate installs the shared layout, loads the AdManager
 * on the ADMobAD view, builds a TitledActionTool titled from the EXTRA_TITLE extra or
 * getDefaultTitle(), and registers itself as its listener. Only then does it call the subclass's
 * initContent(). The protected setters forward to that title bar, so they take effect only once it
 * exists, which is why subclasses call them from initContent. onDestroy detaches the title bar and
 * destroys the AdManager.
 */
package com.solnezo.note;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.solnezo.ad.AdManager;
import com.solnezo.note.ui.actiontool.ActionToolListener;
import com.solnezo.note.ui.actiontool.TitledActionTool;
import com.solnezo.notepad.R;

public abstract class CommonTitleActivity extends Activity implements
		ActionToolListener
{
	/* Data */
	private TitledActionTool	titleBar	= null;
	private AdManager			adManager	= null;

	/* Methods */
	/**
	 * ダイアログエリアの取得
	 */
	public final ViewGroup getContentLayer()
	{
		// Null until onCreate has built the title bar; EditorActivity passes this container to its
		// panel for the search UI.
		return titleBar != null ? titleBar.findContainer() : null;
	}

	protected final void setCustomView(final View view)
	{
		if (titleBar != null)
		{
			titleBar.addImportView(view);
		}
	}

	/**
	 * キャンセルボタンのテキストの設定
	 * 
	 * @param text
	 *            キャンセルボタンのテキスト
	 */
	protected final void setCancelText(final String text)
	{
		if (titleBar != null)
		{
			titleBar.setCancelText(text);
		}
	}

	/**
	 * OKボタンの表示設定
	 * 
	 * @param enable
	 *            true=表示 false=非表示
	 */
	protected final void setOkVisible(final boolean enable)
	{
		if (titleBar != null)
		{
			titleBar.setOkVisible(enable);
		}
	}

	/**
	 * 右ボタンのテキストを設定する
	 * 
	 * @param text
	 *            右ボタンのテキスト
	 */
	protected final void setRightText(final String text)
	{
		if (titleBar != null)
		{
			titleBar.setOkText(text);
		}
	}

	/**
	 * タイトルのテキストを設定する
	 * 
	 * @param text
	 *            タイトルのテキスト
	 */
	protected final void setLeftText(final String text)
	{
		if (titleBar != null)
		{
			titleBar.setTitle(text);
		}
	}

	/**
	 * タイトルのテキストを取得する
	 * 
	 * @return タイトルのテキスト
	 */
	public abstract String getDefaultTitle();

	/**
	 * コンテンツの初期化メソッド
	 */
	public abstract void initContent();

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		/* 親コンテンツビューの設定 */
		setContentView(R.layout.layout_content);

		// 広告の表示
		adManager = new AdManager(findViewById(R.id.ADMobAD));
		adManager.load();

		/* 現在のタイトルを取得 */
		final Intent intent = getIntent();
		// A caller-supplied title wins; without the extra the subclass default is used, such as
		// the app name in MainMenuActivity.
		String title = intent.getStringExtra("EXTRA_TITLE");

		/* 拡張ツールボックスの初期化 */
		if (title != null)
		{
			titleBar = new TitledActionTool(this, title);
		}
		else
		{
			titleBar = new TitledActionTool(this, getDefaultTitle());
		}
		titleBar.attach();
		// The title bar is attached and given its listener before initContent runs, so subclass
		// setup finds it ready.
		titleBar.setListener(this);

		/* 未処理の初期化 */
		initContent();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();

		/* タイトルバーの開放 */
		if (titleBar != null)
		{
			titleBar.detach();
		}

		/* 広告の開放 */
		if (adManager != null)
		{
			adManager.destroy();
		}

	}

	@Override
	public void onOk()
	{

	}

	/**
	 * Default cancel just closes the screen; subclasses replace it with a confirmation prompt.
	 */
	@Override
	public void onCancel()
	{
		/* ユーティリティ画面を閉じる */
		finish();
	}

}
