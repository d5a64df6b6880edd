package com.solnezo.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.solnezo.notepad.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest
{
	static CharSequence text(final View parent, final int id)
	{
		return ((TextView) parent.findViewById(id)).getText();
	}

	@Test
	public void startShowsTitleExitMenuAndAd()
	{
		final MainMenuActivity main = Robolectric.setupActivity(MainMenuActivity.class);
		final View root = main.getWindow().getDecorView();

		assertEquals(main.getString(R.string.app_name), text(root, R.id.action_tool_title_text));
		assertEquals(main.getString(R.string.exit), text(root, R.id.action_tool_cancel_button));
		assertEquals(View.GONE, main.findViewById(R.id.action_tool_ok_button).getVisibility());
		assertEquals(main.getString(R.string.file_create),
				text(main.findViewById(R.id.main_file_create_button), R.id.arraow_button_text));
		assertEquals(main.getString(R.string.file_open),
				text(main.findViewById(R.id.main_file_open_button), R.id.arraow_button_text));
		assertTrue(main.findViewById(R.id.ADMobAD) instanceof AdView);
	}
}
