package com.elravia.Activities;

import com.elravia.Utils.Actions;

/**
 * Help screen; its contents are not in this code.
 */
public class HelpActivity extends HistoryActivity {

	public HelpActivity() {
		super(Actions.helpActivity);
	}
}
