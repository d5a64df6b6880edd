/*
 * Opens the file picker from the main menu's open button over a fixed tree at the storage root.
 * The tree holds two folders, one of them with inner inside, and files of 2048 and 10 bytes. The
 * tests check the listing's order and sizes, moving between folders, the path returned for a
 * tapped file, and the exit question. openPickerFromTheMainMenu rebuilds the tree and the picker
 * before each test.
 */
package com.solnezo.note;

import static com.solnezo.note.Screens.clickDialog;
import static com.solnezo.note.Screens.dialogMessage;
import static com.solnezo.note.Screens.folder;
import static com.solnezo.note.Screens.row;
import static com.solnezo.note.Screens.storage;
import static com.solnezo.note.Screens.tap;
import static com.solnezo.note.Screens.text;
import static com.solnezo.note.Screens.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import com.solnezo.notepad.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class FileSelectActivityTest
{
	private File root;
	private FileSelectActivity picker;
	private ListView list;

	@Before
	public void openPickerFromTheMainMenu() throws Exception
	{
		root = Environment.getExternalStorageDirectory();
		storage("b_folder/inner").mkdirs();
		storage("A_folder").mkdirs();
		// 2048 bytes is shown as 2.0KB; B.txt gets ten bytes.
		write(storage("c.txt"), new byte[2048]);
		write(storage("B.txt"), new byte[10]);

		final MainMenuActivity main = Robolectric.setupActivity(MainMenuActivity.class);
		main.findViewById(R.id.main_file_open_button).performClick();
		final ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
		// The main menu's request code for opening a file.
		assertEquals(256, request.requestCode);
		picker = Robolectric.buildActivity(FileSelectActivity.class, request.intent).setup().get();
		list = picker.findViewById(R.id.file_list);
	}

	private String name(final int position)
	{
		return text(row(list, position), R.id.file_name_text).toString();
	}

	@Test
	public void tappedFileIsReturned()
	{
		// At the root there is no parent row, so row 3 is c.txt, the last of the four rows.
		assertEquals(root.getPath(), folder(picker));
		tap(list, 3);
		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		assertEquals(storage("c.txt").getPath(), shadowOf(picker).getResultIntent().getData().getPath());
	}

	@Test
	public void fileNameWithHashQuestionMarkAndPercentIsReturnedWhole() throws Exception
	{
		// This file is written after the picker opened, yet entering A_folder lists it, at row 1
		// just below the parent row.
		final File file = write(storage("A_folder/a #1?%20.txt"), new byte[1]);
		tap(list, 0);
		tap(list, 1);
		assertEquals(file.getPath(), shadowOf(picker).getResultIntent().getData().getPath());
	}

	@Test
	public void listsFoldersFirstIgnoringCaseThenFilesWithTheirSize()
	{
		// Folders come before files, and within each group case is ignored: A_folder before
		// b_folder, and B.txt before c.txt.
		assertEquals(4, list.getCount());
		assertEquals("A_folder", name(0));
		assertEquals("b_folder", name(1));
		assertEquals("B.txt", name(2));
		assertEquals("c.txt", name(3));
		// Folder rows hide the size field; file rows show it.
		assertEquals(View.GONE, row(list, 0).findViewById(R.id.file_size_text).getVisibility());
		assertEquals("2.0KB", text(row(list, 3), R.id.file_size_text).toString());
	}

	@Test
	public void foldersAreEnteredAndLeftByTheParentRowAndBack()
	{
		// Row 1 is b_folder. Inside any folder, row 0 is the parent row '..', which leads back up.
		tap(list, 1);
		assertEquals(storage("b_folder").getPath(), folder(picker));
		assertEquals("..", name(0));
		assertEquals("inner", name(1));
		tap(list, 1);
		assertEquals(storage("b_folder/inner").getPath(), folder(picker));
		tap(list, 0);
		assertEquals(storage("b_folder").getPath(), folder(picker));
		// Back goes up one folder, here to the root, without closing the picker.
		picker.onBackPressed();
		assertEquals(root.getPath(), folder(picker));
		assertFalse(picker.isFinishing());
	}

	@Test
	public void backOrExitAtTheRootAsksBeforeClosing()
	{
		picker.onBackPressed();
		assertEquals(picker.getString(R.string.want_exit), dialogMessage());
		clickDialog(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(picker.isFinishing());

		// The cancel button asks the same question as back does at the root.
		picker.findViewById(R.id.action_tool_cancel_button).performClick();
		assertEquals(picker.getString(R.string.want_exit), dialogMessage());
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(picker.isFinishing());
	}

	@Test
	public void fileOverOneGibIsRefused() throws Exception
	{
		try (RandomAccessFile big = new RandomAccessFile(storage("A_folder/big.log"), "rw"))
		{
			// One byte over 1 GiB, that is 1073741825 bytes. The picker refuses it with a toast
			// and stays open.
			big.setLength(1024L * 1024 * 1024 + 1);
		}
		// Row 0 enters A_folder, where row 1 is big.log.
		tap(list, 0);
		tap(list, 1);
		assertEquals(picker.getString(R.string.error_file_open), ShadowToast.getTextOfLatestToast());
		assertFalse(picker.isFinishing());
	}
}
