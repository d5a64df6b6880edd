/*
 * A panel that shows a browsable file list. It wires a FileListAdapter to the list view and
 * reloads the adapter when a directory is tapped. When a regular file is tapped, it passes that
 * file's path to the open listener. The adapter reports each reload through onPathChanged, which
 * refreshes the path label. onDetach drops the open listener and resets the adapter.
 */
package com.solnezo.note.ui.file;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solnezo.note.ui.ActivityPanel;
import com.solnezo.notepad.R;

import java.io.File;

public final class FileBrowser extends ActivityPanel implements AdapterView.OnItemClickListener, PathChangeListener {
	
	private FileListAdapter adapter = null;
	private TextView pathText = null;
	private FileOpenListener openListener = null;

	public FileBrowser(final Activity activity) {
		super(activity);
	}

	@Override
	protected final void onViewCreated(final View rootView) {
		ListView listView = rootView.findViewById(R.id.file_list);
		pathText = rootView.findViewById(R.id.folder_path_text);
		adapter = new FileListAdapter(this.getContext());
		adapter.setListener(this);
		
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		// The adapter loaded its first directory in its constructor, before the listener was set,
		// so that first path is written here by hand.
		pathText.setText(this.adapter.getPath());
	}

	public final void setOpenListener(final FileOpenListener openListener) {
		this.openListener = openListener;
	}
	
	@Override
	public final void onPathChanged(String path) {
		if(null!=pathText&&!TextUtils.isEmpty(path)) {
			// Shows the adapter's path, which is the same value loadDirectory passes as the
			// argument.
			pathText.setText(adapter.getPath());
		}
	}
	
	@Override
	protected final int getContainerId() {
		return R.id.content_layer;
	}
	
	@Override
	protected final int getLayoutId() {
		return R.layout.layout_file_list;
	}
	
	@Override
	protected final void onDetach() {
		this.openListener = null;
		if(this.adapter!=null) this.adapter.resetState();
	}
	
	public final boolean goUp() {
		// Returns false at the storage root so the caller can handle it; otherwise it loads the
		// parent, for example /mnt/sdcard/a/b becomes /mnt/sdcard/a.
		if(this.adapter.isRoot()) return false;
		File file = new File(this.adapter.getPath());
		this.adapter.loadDirectory(file.getParent());
		this.adapter.notifyDataSetChanged();
		return true;
	}
	
	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// getView tags each row with its File, so the entry comes from the view rather than the
		// position; the '..' row holds the parent folder and so moves up.
		final File file = (File) view.getTag();
		if(null!=file) {
			if(file.isDirectory()) {
				if(null!=this.adapter) {
					this.adapter.loadDirectory(file.getPath());
					this.adapter.notifyDataSetChanged();
				}
			} else {
				this.openListener.onFileSelected(file.getPath());
			}
		}
	}

}
