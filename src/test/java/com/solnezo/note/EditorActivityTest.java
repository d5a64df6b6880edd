/*
 * Drives the editor screen the way a user would, on files written to the emulated external
 * storage. Each test opens a file through the path extra and waits in finishLoading for the worker
 * that reads it. It then works the search bar and the save and exit dialogs, and checks the
 * selection, the file's bytes, the toasts and whether the screen finishes.
 */
package com.solnezo.note;

import static com.solnezo.note.Screens.clickDialog;
import static com.solnezo.note.Screens.dialogMessage;
import static com.solnezo.note.Screens.finishLoading;
import static com.solnezo.note.Screens.read;
import static com.solnezo.note.Screens.storage;
import static com.solnezo.note.Screens.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.solnezo.notepad.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class EditorActivityTest
{
	/**
	 * Set by open for the screen under test, so every test calls open before touching it.
	 */
	private EditorActivity editor;
	private EditText edit;

	/**
	 * The file is read on a worker thread, so any check of the edit field's text only holds after
	 * finishLoading has seen the loading dialog go away.
	 */
	private void open(final File file) throws Exception
	{
		final Intent intent = new Intent();
		EditorActivity.putPath(intent, file.getPath());
		editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
		finishLoading();
		edit = editor.findViewById(R.id.editor_main_edit);
	}

	/**
	 * Toolbar buttons are reached by position in the import layer: child 0 opens the search bar
	 * and child 1 starts a save.
	 */
	private void clickToolbar(final int index)
	{
		((ViewGroup) editor.findViewById(R.id.action_tool_import_layer)).getChildAt(index).performClick();
	}

	private void assertSelection(final int start, final int end)
	{
		assertEquals(start, edit.getSelectionStart());
		assertEquals(end, edit.getSelectionEnd());
	}

	@Test
	public void searchStepsThroughMatchesIgnoringCase() throws Exception
	{
		// In this 28-char text the case-ignoring matches sit at 0-5, 11-16 and 23-28. A forward
		// step past the last match keeps 23-28 rather than wrapping. A query with no match leaves
		// the selection where it was.
		open(write(storage("search.txt"), "Alpha beta ALPHA gamma alpha".getBytes("UTF-8")));
		final EditText query = editor.findViewById(R.id.search_input_edit);
		final View bar = (View) query.getParent();
		assertEquals(View.GONE, bar.getVisibility());
		clickToolbar(0);
		assertEquals(View.VISIBLE, bar.getVisibility());

		query.setText("aLpHa");
		editor.findViewById(R.id.search_forward_button).performClick();
		assertSelection(0, 5);
		// The keyboard's search action steps forward just as the forward button does, moving from
		// 0-5 to 11-16.
		query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertSelection(11, 16);
		editor.findViewById(R.id.search_forward_button).performClick();
		assertSelection(23, 28);
		editor.findViewById(R.id.search_forward_button).performClick();
		assertSelection(23, 28);
		editor.findViewById(R.id.search_backward_button).performClick();
		assertSelection(11, 16);
		// Nothing in the text matches this query, so a backward step must keep 11-16.
		query.setText("zeta");
		editor.findViewById(R.id.search_backward_button).performClick();
		assertSelection(11, 16);

		editor.findViewById(R.id.search_close_button).performClick();
		assertEquals(View.GONE, bar.getVisibility());
	}

	@Test
	public void saveWritesTheTextBackToItsFile() throws Exception
	{
		final File file = write(storage("save.txt"), "old".getBytes("UTF-8"));
		open(file);
		edit.setText("new text");
		// Save asks first, and only the dialog's positive button writes the file.
		clickToolbar(1);
		assertEquals(editor.getString(R.string.want_save), dialogMessage());
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals("new text", read(file));
		assertEquals(editor.getString(R.string.file_save_ok, file.getPath()), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void saveKeepsTheCharsetTheFileWasReadIn() throws Exception
	{
		final String text = "日本語のテキストです。保存しても文字コードは変わりません。\n";
		// The file is read back as Shift_JIS after saving; bytes written in any other charset
		// would not decode to the same text.
		final File file = write(storage("sjis.txt"), text.getBytes("Shift_JIS"));
		open(file);
		assertEquals(text, edit.getText().toString());
		clickToolbar(1);
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals(text, new String(Files.readAllBytes(file.toPath()), "Shift_JIS"));
	}

	@Test
	public void failedSaveToastsAndKeepsTheEditorOpenOnSaveAndExit() throws Exception
	{
		// Writing kept.txt is what creates the folder. Opening the folder's own path as a note
		// makes the later write fail.
		final File folder = write(storage("folder/kept.txt"), new byte[1]).getParentFile();
		open(folder);
		clickToolbar(1);
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals(editor.getString(R.string.file_save_fail, folder.getPath()), ShadowToast.getTextOfLatestToast());

		// The toasts are cleared so the next check proves that the save-and-exit path shows a
		// failure toast of its own.
		ShadowToast.reset();
		editor.onBackPressed();
		// Neutral is save-and-exit. Because the save failed, the screen must stay open.
		clickDialog(DialogInterface.BUTTON_NEUTRAL);
		assertEquals(editor.getString(R.string.file_save_fail, folder.getPath()), ShadowToast.getTextOfLatestToast());
		assertFalse(editor.isFinishing());
	}

	@Test
	public void exitAsksThenCancelStaysAndOkClosesWithoutSaving() throws Exception
	{
		final File file = write(storage("exit.txt"), "kept".getBytes("UTF-8"));
		open(file);
		edit.setText("changed");
		editor.findViewById(R.id.action_tool_cancel_button).performClick();
		assertEquals(editor.getString(R.string.want_exit), dialogMessage());
		clickDialog(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(editor.isFinishing());

		// Back brings up the same exit question as the cancel button.
		editor.onBackPressed();
		// Positive closes without saving, so the file keeps its old text.
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(editor.isFinishing());
		assertEquals("kept", read(file));
	}

	@Test
	public void exitWithSaveWritesThenCloses() throws Exception
	{
		final File file = write(storage("exit.txt"), "kept".getBytes("UTF-8"));
		open(file);
		edit.setText("changed");
		editor.onBackPressed();
		// Neutral writes the changed text first, and only then finishes the screen.
		clickDialog(DialogInterface.BUTTON_NEUTRAL);
		assertEquals("changed", read(file));
		assertTrue(editor.isFinishing());
	}
}
