/*
 * Handler for a ProgressTaskDialog: code 20 dismisses its progress dialog, and code 10 shows
 * msg.obj as a short toast. It is created along with the dialog object, so it runs on that
 * thread's Looper. This lets the worker thread hand UI work back.
 */
package com.solnezo.note.dialog;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * ハンドラ
 */
final class MessageHandler extends Handler
{
	/* Data */
	final ProgressTaskDialog owner;

	/* Methods */
	@Override
	public final void handleMessage(final Message msg)
	{
		switch (msg.what)
		{
		case 20:
			try
			{
				if (owner.progressDialog != null)
				{
					owner.progressDialog.dismiss();
				}
			}
			catch (final Exception ex)
			{
				ex.printStackTrace();
			}
			break;
		case 10:
			final String message = (String) msg.obj;
			if (message != null)
			{
				Toast.makeText(owner.getContext(), message, Toast.LENGTH_SHORT)
						.show();
			}
			break;
		}
	}

	/* Constructor */
	MessageHandler(final ProgressTaskDialog owner)
	{
		this.owner = owner;
	}

}
