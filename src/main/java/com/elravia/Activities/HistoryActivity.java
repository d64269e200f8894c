package com.elravia.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elravia.R;
import com.elravia.Utils.Actions;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A screen that sets its own string as Actions.currentAction, and whose way back is the top entry
 * of the history stack, started as an intent action.
 */
public class HistoryActivity extends Activity {

	private String action;

	public HistoryActivity(String action) {
		this.action = action;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Actions.currentAction = action;
	}

	@Override
	public void onBackPressed() {
		finish();
		if (Actions.listHistoryStack == null || Actions.listHistoryStack.isEmpty())
			Actions.listHistoryStack = new ArrayList<String>(Arrays.asList(Actions.mainIndexActivity));
		Intent mainIntent = new Intent();
		mainIntent.setAction(Actions.listHistoryStack.get(Actions.listHistoryStack.size() - 1));
		Actions.listHistoryStack.remove(Actions.listHistoryStack.size() - 1);
		startActivity(mainIntent);
		overridePendingTransition(R.anim.from_middle, R.anim.to_middle);
	}
}
