/*
 * Callback that loadDirectory calls with each newly loaded path.
 */
package com.solnezo.note.ui.file;

public interface PathChangeListener {
	void onPathChanged(String path);
}
