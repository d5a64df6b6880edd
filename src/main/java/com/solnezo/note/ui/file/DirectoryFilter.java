/*
 * Accepts only non-null paths that are directories, so listings built with it show subfolders
 * alone.
 */
package com.solnezo.note.ui.file;

import java.io.File;
import java.io.FileFilter;

final class DirectoryFilter implements FileFilter {
	final FolderListAdapter owner;
	DirectoryFilter(final FolderListAdapter owner) {
		this.owner=owner;
	}

	@Override
	public final boolean accept(File pathname) {
		return pathname!=null && pathname.isDirectory();   
	}
    
}
