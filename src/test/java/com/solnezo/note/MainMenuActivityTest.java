/*
 * Checks the main menu screen and each way out of it: the toolbar, the two menu buttons and the
 * exit button. It also covers a new untitled editor, a picked file opened in the editor, and the
 * extras through which callers set a picker's title and an editor's path. Results are delivered by
 * hand. The test reads the intent the menu started, feeds a result back with receiveResult and
 * builds the next screen from the intent that follows.
 */
package com.solnezo.note;

import static com.solnezo.note.Screens.finishLoading;
import static com.solnezo.note.Screens.idle;
import static com.solnezo.note.Screens.storage;
import static com.solnezo.note.Screens.text;
import static com.solnezo.note.Screens.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.gms.ads.AdView;
import com.solnezo.notepad.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest
{
	@Test
	public void startShowsTitleExitMenuAndAd()
	{
		final MainMenuActivity main = Robolectric.setupActivity(MainMenuActivity.class);
		final View root = main.getWindow().getDecorView();

		// The shared toolbar shows the app name, an exit label on its cancel button and no ok
		// button.
		assertEquals(main.getString(R.string.app_name), text(root, R.id.action_tool_title_text));
		assertEquals(main.getString(R.string.exit), text(root, R.id.action_tool_cancel_button));
		assertEquals(View.GONE, main.findViewById(R.id.action_tool_ok_button).getVisibility());
		assertEquals(main.getString(R.string.file_create),
				text(main.findViewById(R.id.main_file_create_button), R.id.arraow_button_text));
		assertEquals(main.getString(R.string.file_open),
				text(main.findViewById(R.id.main_file_open_button), R.id.arraow_button_text));
		assertTrue(main.findViewById(R.id.ADMobAD) instanceof AdView);
		// Layout runs on the main looper, so heights are read only after it has run; both menu
		// buttons must then take room.
		idle();
		assertTrue(main.findViewById(R.id.main_file_create_button).getHeight() > 0);
		assertTrue(main.findViewById(R.id.main_file_open_button).getHeight() > 0);
	}

	@Test
	public void exitButtonClosesAtOnceAndTheMenuLeavesTheScreen()
	{
		final ActivityController<MainMenuActivity> controller = Robolectric.buildActivity(MainMenuActivity.class).setup();
		final MainMenuActivity main = controller.get();
		final ViewGroup content = main.findViewById(R.id.content_layer);
		// While the screen is alive, the menu is the content layer's only child.
		assertEquals(1, content.getChildCount());
		// Exit finishes at once here, with no question, unlike the picker and the editor.
		main.findViewById(R.id.action_tool_cancel_button).performClick();
		assertTrue(main.isFinishing());
		// The menu view is gone from the content layer after the destroy step.
		controller.pause().stop().destroy();
		assertEquals(0, content.getChildCount());
	}

	@Test
	public void newOpensAnEmptyUntitledEditor() throws Exception
	{
		final MainMenuActivity main = Robolectric.setupActivity(MainMenuActivity.class);
		main.findViewById(R.id.main_file_create_button).performClick();
		final Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(EditorActivity.class.getName(), started.getComponent().getClassName());
		// A missing path extra is what makes the editor an untitled note.
		assertNull(started.getStringExtra("EXTRA_PATH"));

		final EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, started).setup().get();
		finishLoading();
		final View root = editor.getWindow().getDecorView();
		assertEquals(editor.getString(R.string.note), text(root, R.id.action_tool_title_text));
		assertEquals(editor.getString(R.string.exit), text(root, R.id.action_tool_cancel_button));
		assertEquals("", text(root, R.id.editor_main_edit).toString());
		final ViewGroup toolbar = editor.findViewById(R.id.action_tool_import_layer);
		// Two toolbar buttons: by position, search at 0 and save at 1.
		assertEquals(2, toolbar.getChildCount());
		assertTrue(toolbar.getChildAt(0) instanceof Button && toolbar.getChildAt(1) instanceof Button);
	}

	@Test
	public void pickedFileOpensInTheEditorWithItsCharsetAndLfLines() throws Exception
	{
		final String text = "日本語のテキストです。\nシフトJISで書かれたファイルを開きます。\n";
		// The file has CRLF lines in Shift_JIS, and the editor must show the original text with LF
		// lines.
		final File file = write(storage("memo.txt"), text.replace("\n", "\r\n").getBytes("Shift_JIS"));
		final MainMenuActivity main = Robolectric.setupActivity(MainMenuActivity.class);
		main.findViewById(R.id.main_file_open_button).performClick();
		final Intent request = shadowOf(main).getNextStartedActivityForResult().intent;

		// The picker's result carries the file path as its data Uri, and the menu answers by
		// starting the editor.
		shadowOf(main).receiveResult(request, Activity.RESULT_OK,
				new Intent().setData(Uri.parse(file.getPath())));
		final EditorActivity editor = Robolectric
				.buildActivity(EditorActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		// While the worker reads the file, a loading dialog shows this message.
		assertEquals(main.getString(R.string.loading),
				shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
		finishLoading();
		// Once loading ends, the title becomes the file's name.
		assertEquals("memo.txt", text(editor.getWindow().getDecorView(), R.id.action_tool_title_text));
		assertEquals(text, text(editor.getWindow().getDecorView(), R.id.editor_main_edit).toString());
	}

	@Test
	public void callersSetTheTitleAndTheEditorsPath() throws Exception
	{
		final Intent titled = new Intent().putExtra("EXTRA_TITLE", "Choose a note");
		final FileSelectActivity picker = Robolectric.buildActivity(FileSelectActivity.class, titled).setup().get();
		assertEquals("Choose a note", text(picker.getWindow().getDecorView(), R.id.action_tool_title_text));

		final Intent open = new Intent();
		EditorActivity.putPath(open, write(storage("plain.txt"), "one\ntwo".getBytes("UTF-8")).getPath());
		final EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, open).setup().get();
		finishLoading();
		// A final line break is added when the last line lacks one: "one\ntwo" reads as
		// "one\ntwo\n".
		assertEquals("one\ntwo\n", text(editor.getWindow().getDecorView(), R.id.editor_main_edit).toString());
	}
}
