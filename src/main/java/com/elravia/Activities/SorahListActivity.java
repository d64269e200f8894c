package com.elravia.Activities;

import com.elravia.Utils.Actions;

public class SorahListActivity extends HistoryActivity {

	public SorahListActivity() {
		super(Actions.sorahListActivity);
	}
}
