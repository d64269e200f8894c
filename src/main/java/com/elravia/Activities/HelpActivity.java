package com.elravia.Activities;

import com.elravia.Utils.Actions;

public class HelpActivity extends HistoryActivity {

	public HelpActivity() {
		super(Actions.helpActivity);
	}
}
