/*
 * Thread whose run calls the owning ProgressTaskDialog's doWork, so that work happens off the UI
 * thread.
 */
package com.solnezo.note.dialog;

/**
 * ワーカースレッド
 */
final class WorkerThread extends Thread
{
	/* Data */
	final ProgressTaskDialog owner;

	/* Methods */
	@Override
	public final void run()
	{
		owner.doWork();
	}

	/* Constructor */
	WorkerThread(final ProgressTaskDialog owner)
	{
		this.owner = owner;
	}

}
