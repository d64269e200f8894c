package com.elravia.Activities;

import com.elravia.Utils.Actions;

/**
 * Bookmarks screen; its contents are not in this code.
 */
public class BookmarkActivity extends HistoryActivity {

	public BookmarkActivity() {
		super(Actions.bookmarkActivity);
	}
}
