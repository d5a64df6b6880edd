package com.solnezo.note;

import static com.solnezo.note.Screens.text;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solnezo.notepad.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does, with Robolectric as the host: the manifest's launcher activity
 * is created, started and resumed, then what its screen shows is printed. Not a test: the README
 * runs it by name, and the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart
{
	@Test
	public void start() throws Exception
	{
		final Context context = RuntimeEnvironment.getApplication();
		final Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		final Activity screen = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();

		final View root = screen.getWindow().getDecorView();
		System.out.println("title: " + text(root, R.id.action_tool_title_text));
		System.out.println("button: " + text(root, R.id.action_tool_cancel_button));
		System.out.println("menu: " + text(root.findViewById(R.id.main_file_create_button), R.id.arraow_button_text));
		System.out.println("menu: " + text(root.findViewById(R.id.main_file_open_button), R.id.arraow_button_text));
	}
}
