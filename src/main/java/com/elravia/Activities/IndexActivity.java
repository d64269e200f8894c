package com.elravia.Activities;

import com.elravia.Utils.Actions;

public class IndexActivity extends HistoryActivity {

	public IndexActivity() {
		super(Actions.indexActivity);
	}
}
