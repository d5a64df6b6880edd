/*
 * Covers the save screen as it serves an untitled note. The editor asks for a place under a
 * request code, and the screen lists storage folders and files, takes a name and returns the
 * chosen path. The editor then writes the note there and closes. No activity really starts here,
 * so the test builds the save screen from the recorded intent and hands its result back with
 * receiveResult.
 */
package com.solnezo.note;

import static com.solnezo.note.Screens.clickDialog;
import static com.solnezo.note.Screens.dialogMessage;
import static com.solnezo.note.Screens.finishLoading;
import static com.solnezo.note.Screens.folder;
import static com.solnezo.note.Screens.read;
import static com.solnezo.note.Screens.row;
import static com.solnezo.note.Screens.storage;
import static com.solnezo.note.Screens.tap;
import static com.solnezo.note.Screens.text;
import static com.solnezo.note.Screens.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.solnezo.notepad.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FileSaveActivityTest
{
	@Test
	public void untitledNoteIsSavedInTheChosenFolderUnderTheGivenName() throws Exception
	{
		// One folder and one file at the root, so with folders listed first, notes is row 0 and
		// readme.txt is row 1.
		storage("notes").mkdirs();
		write(storage("readme.txt"), new byte[1]);
		final EditorActivity editor = Robolectric.setupActivity(EditorActivity.class);
		finishLoading();
		((EditText) editor.findViewById(R.id.editor_main_edit)).setText("hello");
		((ViewGroup) editor.findViewById(R.id.action_tool_import_layer)).getChildAt(1).performClick();
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		final ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
		// The editor's request code for a save place; the result handed back later is matched by
		// it.
		assertEquals(65792, request.requestCode);

		// A copy of the recorded intent, so that whatever the save screen does to its intent
		// leaves the one later passed to receiveResult as it was.
		final FileSaveActivity saver = Robolectric.buildActivity(FileSaveActivity.class, new Intent(request.intent)).setup().get();
		final ListView list = saver.findViewById(R.id.file_list);
		assertEquals("notes", text(row(list, 0), R.id.file_name_text));
		assertEquals("readme.txt", text(row(list, 1), R.id.file_name_text));
		// Row 0 is the folder notes, so this tap enters it before the name is typed.
		tap(list, 0);
		((EditText) saver.findViewById(R.id.save_input_edit)).setText("memo");
		saver.findViewById(R.id.action_tool_ok_button).performClick();
		assertTrue(saver.isFinishing());

		shadowOf(editor).receiveResult(request.intent, shadowOf(saver).getResultCode(), shadowOf(saver).getResultIntent());
		// The screen adds .txt to the typed name, and the editor finishes once the save succeeds.
		final File saved = storage("notes/memo.txt");
		assertEquals("hello", read(saved));
		assertEquals(editor.getString(R.string.file_save_ok, saved.getPath()), ShadowToast.getTextOfLatestToast());
		assertTrue(editor.isFinishing());
	}

	@Test
	public void nameWithHashQuestionMarkAndPercentIsReturnedWhole()
	{
		final FileSaveActivity saver = Robolectric.setupActivity(FileSaveActivity.class);
		((EditText) saver.findViewById(R.id.save_input_edit)).setText("memo #1?%20");
		saver.findViewById(R.id.action_tool_ok_button).performClick();
		// Inside a URI, '#' and '?' would end the path and '%20' would decode to a space, so this
		// equality holds only if the typed name reaches the result intact.
		assertEquals(storage("memo #1?%20.txt").getPath(), shadowOf(saver).getResultIntent().getData().getPath());
	}

	@Test
	public void emptyNameShowsTheHintAndStays()
	{
		final FileSaveActivity saver = Robolectric.setupActivity(FileSaveActivity.class);
		// With no name typed, the screen shows the hint as a toast and returns nothing.
		saver.findViewById(R.id.action_tool_ok_button).performClick();
		assertEquals(saver.getString(R.string.save_hint), ShadowToast.getTextOfLatestToast());
		assertFalse(saver.isFinishing());
	}

	@Test
	public void backGoesUpThenAsksToExitAtTheRoot()
	{
		storage("notes").mkdirs();
		final FileSaveActivity saver = Robolectric.setupActivity(FileSaveActivity.class);
		// notes is the only entry at the root, so row 0 enters it.
		tap((ListView) saver.findViewById(R.id.file_list), 0);
		assertEquals(storage("notes").getPath(), folder(saver));
		// Back climbs one folder at a time and does not finish the screen before reaching the
		// root.
		saver.onBackPressed();
		assertEquals(Environment.getExternalStorageDirectory().getPath(), folder(saver));
		assertFalse(saver.isFinishing());

		saver.onBackPressed();
		assertEquals(saver.getString(R.string.want_exit), dialogMessage());
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(saver.isFinishing());
	}
}
