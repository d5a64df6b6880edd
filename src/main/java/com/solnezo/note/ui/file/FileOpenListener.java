/*
 * Callback that receives the path of a tapped regular file.
 */
package com.solnezo.note.ui.file;

public interface FileOpenListener {
	void onFileSelected(String path);
}
