/*
 * Accepts any non-null path that exists, so files and folders alike enter the listing.
 */
package com.solnezo.note.ui.file;

import java.io.File;
import java.io.FileFilter;

final class FileExistsFilter implements FileFilter {
	final FileListAdapter owner;
	FileExistsFilter(final FileListAdapter owner) {
		this.owner=owner;
	}

	@Override
	public final boolean accept(File pathname) {
		return pathname!=null && pathname.exists();
	}
    
}
