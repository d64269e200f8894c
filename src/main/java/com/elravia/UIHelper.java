/*
 * Ends the running app by killing its own process id.
 */
package com.elravia;

public class UIHelper {

	/**
	 * Ends the app's process; never System.exit, which would end a test run's JVM too.
	 */
	public static void killApp(boolean killSafely) {
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
