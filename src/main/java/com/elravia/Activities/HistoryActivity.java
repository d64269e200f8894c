/*
 * Sends the back key through the shared Actions.listHistoryStack. The screen finishes, and the top
 * entry is popped and started as an implicit intent action, with a middle-out transition. Every
 * screen that extends this class gets the same return path.
 */
package com.elravia.Activities;

import android.app.Activity;
import android.content.Intent;

import com.elravia.R;
import com.elravia.Utils.Actions;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A screen whose way back is the top entry of the history stack, started as an intent action.
 */
public class HistoryActivity extends Activity {

	@Override
	public void onBackPressed() {
		finish();
		// A null or empty stack falls back to the main menu, so back always leads somewhere.
		if (Actions.listHistoryStack == null || Actions.listHistoryStack.isEmpty())
			Actions.listHistoryStack = new ArrayList<String>(Arrays.asList(Actions.mainIndexActivity));
		Intent mainIntent = new Intent();
		// Example: with [main menu, parah list], the list's action is started and the stack
		// shrinks to [main menu].
		mainIntent.setAction(Actions.listHistoryStack.get(Actions.listHistoryStack.size() - 1));
		Actions.listHistoryStack.remove(Actions.listHistoryStack.size() - 1);
		startActivity(mainIntent);
		overridePendingTransition(R.anim.from_middle, R.anim.to_middle);
	}
}
