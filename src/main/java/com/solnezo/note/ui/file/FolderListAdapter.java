/*
 * A list adapter over one directory's entries, starting at external storage. loadDirectory records
 * the path, lists the folder through the filter from createFilter, and sorts the result with
 * FileComparator. Unless the folder is the storage root, it puts the parent folder first, then
 * tells the path listener. getView shows each File with a folder or file icon, a size for files,
 * and '..' for the parent row. It tags the row with its File for click handling. Subclasses change
 * which entries appear by overriding createFilter.
 */
package com.solnezo.note.ui.file;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnezo.note.ui.CommonAdapter;
import com.solnezo.notepad.R;
import com.solnezo.util.FileComparator;
import com.solnezo.util.SizeFormatter;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FolderListAdapter extends CommonAdapter {
	
	/**
	 * Falls back to a fixed mount path when the platform path is empty; the result also defines
	 * the root for isRoot.
	 */
	private static final String getStoragePath() {
		String path = Environment.getExternalStorageDirectory().getPath();
		if(TextUtils.isEmpty(path)) path = "/mnt/sdcard";
		return path;
	}
	
	/**
	 * The File for each row, in display order; index 0 is the parent folder whenever the current
	 * path is not the root.
	 */
	private List entries = Collections.synchronizedList(new ArrayList());
	private String currentPath = null;
	private PathChangeListener listener = null;

	public FolderListAdapter(Context context) {
		super(context);
		// This first load runs before setListener can be called, so it notifies no one.
		loadDirectory(getStoragePath());
	}

	public final void setListener(PathChangeListener listener) {
		this.listener = listener;
	}

	public final void loadDirectory(final String path) {
		this.currentPath = path;
		entries.clear();
		
		File directory = new File(this.currentPath);
		
		// listFiles returns null when the path cannot be listed as a directory, which leaves only
		// the parent row, or nothing at the root.
		File[] files = directory.listFiles(this.createFilter());
		List allFiles = new ArrayList();
		
		// the first entry leads to the parent folder unless this is the storage root
		if(!this.isRoot()) {
			allFiles.add(new File(directory.getParent()));
		}
		if(null!=files) {
			// Arrays.asList wraps the array, so the sort reorders it in place before it is copied
			// into allFiles.
			List filesList = Arrays.asList(files);
			Collections.sort(filesList, new FileComparator());
			allFiles.addAll(filesList);
		}

		entries.addAll(allFiles);
		if(null!=this.listener) {
			this.listener.onPathChanged(this.currentPath);
		}
	}

	@Override
	public final void resetState() {
		super.resetState();
		// After this, loadDirectory notifies no one until setListener is called again.
		this.listener = null;
	}
	
	protected FileFilter createFilter() {
		return new DirectoryFilter(this);
	}
	
	public final String getPath() {
		return this.currentPath;
	}
	
	public final boolean isRoot() {
		// Root means the current path string equals the storage path exactly.
		return getStoragePath().equals(this.currentPath);
	}

	@Override
	public int getCount() {
		return this.entries == null ? 0 : this.entries.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled views are reused; both branches below set the icon, size visibility and name,
		// so no old values carry over.
		if(null==convertView) convertView = this.newItemView();
		File file = (File)this.entries.get(position);

		ImageView imgView = convertView.findViewById(R.id.file_icon_image);
		TextView textView = convertView.findViewById(R.id.file_name_text);
		TextView sizeView = convertView.findViewById(R.id.file_size_text);

		if(file.isDirectory()) {
			imgView.setBackgroundResource(R.drawable.btn_folder);
			sizeView.setVisibility(View.GONE);
		} else {
			imgView.setBackgroundResource(R.drawable.btn_file);
			sizeView.setVisibility(View.VISIBLE);
			
			sizeView.setText(SizeFormatter.format(file.length()));
		}

		// Row 0 holds the parent entry only when not at the root, so it reads '..' instead of the
		// parent's name.
		if(position==0 && !this.isRoot()) {
			textView.setText("..");
		} else {
			textView.setText(file.getName());
		}

		convertView.setTag(file);
		return convertView;
	}
}
