package com.elravia.Activities;

import com.elravia.Utils.Actions;

/**
 * Sorah list screen; its contents are not in this code.
 */
public class SorahListActivity extends HistoryActivity {

	public SorahListActivity() {
		super(Actions.sorahListActivity);
	}
}
