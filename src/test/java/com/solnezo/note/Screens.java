package com.solnezo.note;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solnezo.notepad.R;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * What the tests do as a person would: read views, tap rows and dialog buttons, and let the
 * main looper run what the app posted to it.
 */
final class Screens
{
	static CharSequence text(final View parent, final int id)
	{
		return ((TextView) parent.findViewById(id)).getText();
	}

	static String read(final File file) throws IOException
	{
		return new String(Files.readAllBytes(file.toPath()), "UTF-8");
	}

	/** The folder that a picker or the save screen shows. */
	static String folder(final Activity screen)
	{
		return text(screen.getWindow().getDecorView(), R.id.folder_path_text).toString();
	}

	static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits for the editor's worker thread to dismiss the loading dialog. */
	static void finishLoading() throws InterruptedException
	{
		idle();
		final Dialog progress = ShadowDialog.getLatestDialog();
		for (int i = 0; i < 1000 && progress.isShowing(); i++)
		{
			Thread.sleep(5);
			idle();
		}
	}

	static void clickDialog(final int which)
	{
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		idle();
	}

	static String dialogMessage()
	{
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/** Taps the row at position, as ListView does with the row's own view. */
	static void tap(final ListView list, final int position)
	{
		list.performItemClick(row(list, position), position, position);
	}

	static View row(final ListView list, final int position)
	{
		return list.getAdapter().getView(position, null, list);
	}

	static File storage(final String name)
	{
		return new File(Environment.getExternalStorageDirectory(), name);
	}

	static File write(final File file, final byte[] content) throws IOException
	{
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file))
		{
			out.write(content);
		}
		return file;
	}

	private Screens()
	{
	}
}
