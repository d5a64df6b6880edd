/*
 * Start menu panel shown in content_layer with two arrow buttons, both handled by this panel's
 * onClick: one starts EditorActivity with no extras, the other starts FileSelectActivity for a
 * result.
 */
package com.solnezo.note.ui.arrow;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solnezo.note.EditorActivity;
import com.solnezo.note.FileSelectActivity;
import com.solnezo.note.ui.ActivityPanel;
import com.solnezo.notepad.R;

/**
 * 应用引导菜单
 * 
 */
public final class MainMenu extends ActivityPanel implements View.OnClickListener {

	public MainMenu(Activity activity) {
		super(activity);
	}

	@Override
	protected final int getContainerId() {
		return R.id.content_layer;
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.layout_main_menu;
	}

	@Override
	protected final void onViewCreated(View view) {
		// The ArrowButton objects are not kept; the click listener each one sets on its view keeps
		// the buttons working.
		new ArrowButton(view.findViewById(R.id.main_file_create_button), R.string.file_create, this);
		new ArrowButton(view.findViewById(R.id.main_file_open_button), R.string.file_open, this);
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.main_file_create_button:
			Intent createIntent = new Intent(getContext(), EditorActivity.class);
			getContext().startActivity(createIntent);
			break;
		case R.id.main_file_open_button:
			// The host activity receives the chosen file under request code 0x00000100, so its
			// result handling must check that same code.
			Intent chooseIntent = new Intent(getContext(), FileSelectActivity.class);
			((Activity) getContext()).startActivityForResult(chooseIntent, 0x00000100);
			break;
		}
	}

	@Override
	protected final void onDetach() {
	}
}
