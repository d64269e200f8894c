package com.elravia.Activities;

import com.elravia.Utils.Actions;

public class BookmarkActivity extends HistoryActivity {

	public BookmarkActivity() {
		super(Actions.bookmarkActivity);
	}
}
