package com.elravia.Activities;

import com.elravia.Utils.Actions;

/**
 * Index screen; its contents are not in this code.
 */
public class IndexActivity extends HistoryActivity {

	public IndexActivity() {
		super(Actions.indexActivity);
	}
}
