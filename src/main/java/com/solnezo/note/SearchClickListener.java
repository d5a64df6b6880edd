/*
 * Click handler for the editor's search button that opens the EditorPanel's search UI, doing
 * nothing while the panel is not yet created.
 */
package com.solnezo.note;

import android.view.View;

final class SearchClickListener implements View.OnClickListener
{
	final EditorActivity activity;
	
	SearchClickListener(final EditorActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final View view)
	{
		if(activity.editor != null)
		{
			activity.editor.showSearch();
		}
	}
}
