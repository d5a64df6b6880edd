package com.solnezo.note.ui.file;

import android.content.Context;

import java.io.FileFilter;

/**
 * Same browsing as its parent, but plain files are listed alongside folders.
 */
public class FileListAdapter extends FolderListAdapter {
	
	public FileListAdapter(Context context) {
		super(context);
	}

	@Override
	protected final FileFilter createFilter() {
		return new FileExistsFilter(this); // lists every existing entry, files and folders alike
	}
}
