/*
 * Recovers from a crash by starting the main menu's action with FLAG_ACTIVITY_NEW_TASK through the
 * given activity, then killing the process through UIHelper.killApp. The start must come first,
 * because nothing runs after the kill.
 */
package com.elravia;

import android.app.Activity;
import android.content.Intent;

import com.elravia.Utils.Actions;

/**
 * On an uncaught exception, starts the main menu afresh in a new task and ends the process.
 */
public class DefaultExceptionHandler implements Thread.UncaughtExceptionHandler {

	private Activity activity;

	public DefaultExceptionHandler(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		Intent intent = new Intent(Actions.mainIndexActivity);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
		UIHelper.killApp(true);
	}
}
