/*
 * Robolectric tests of the main menu: its window setup, the six buttons and the history entries
 * they push, the exit confirmation, the crash handler and back navigation from the other screens.
 * launch starts the menu through the package's launcher intent. resolveStarted turns the
 * action-only intents of history navigation into class names, so the tests check the real manifest
 * mapping.
 */
package com.elravia.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Process;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.elravia.R;
import com.elravia.Utils.Actions;
import com.elravia.Utils.SharePreferUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainIndexActivityTest {

	static final int[] BUTTONS = { R.id.fragmentMainIndex_b_resume, R.id.fragmentMainIndex_b_paraList, R.id.fragmentMainIndex_b_sorahList,
			R.id.fragmentMainIndex_b_index, R.id.fragmentMainIndex_b_bookmarks, R.id.fragmentMainIndex_b_help };

	/**
	 * Asserts that the launcher intent names MainIndexActivity, then drives the activity through
	 * create, start and resume with that intent.
	 */
	static Activity launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.elravia");
		assertEquals(MainIndexActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(MainIndexActivity.class, intent).setup().get();
	}

	// The class that the intent the activity started resolves to
	static String resolveStarted(Activity activity) {
		// getNextStartedActivity takes the intent off the queue, so each call sees the next start.
		// The package manager is needed because action-only intents carry no component.
		return activity.getPackageManager().resolveActivity(shadowOf(activity).getNextStartedActivity(), 0).activityInfo.name;
	}

	@Test
	public void startsFullScreenPortraitAtSavedElseSystemBrightness() {
		// A system value of 51 out of 255 must give a window brightness of 0.2 while nothing is
		// saved.
		Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 51);
		Activity activity = launch();
		WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
		assertEquals(0.2f, attributes.screenBrightness, 0.001f);
		assertTrue((attributes.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

		// A saved value then overrides the system one on the next launch.
		SharePreferUtils.setFloat(activity, "quran_setting_brightness", 0.7f);
		assertEquals(0.7f, launch().getWindow().getAttributes().screenBrightness, 0.001f);
	}

	@Test
	public void eachButtonPushesTheMenuOnceAndOpensItsScreen() {
		Class<?>[] screens = { QuranActivity.class, ParahListActivity.class, SorahListActivity.class, IndexActivity.class,
				BookmarkActivity.class, HelpActivity.class };
		// The clicks are expected to leave Actions.isSajda false.
		Actions.isSajda = true;
		for (int i = 0; i < BUTTONS.length; i++) {
			// Each round starts with the menu below the parah list. The click must leave the menu
			// exactly once, now on top, then finish the menu and start the button's screen.
			Actions.listHistoryStack = new ArrayList<String>(Arrays.asList(Actions.mainIndexActivity, Actions.parahListActivity));
			Activity activity = launch();
			activity.findViewById(BUTTONS[i]).performClick();
			assertEquals(Arrays.asList(Actions.parahListActivity, Actions.mainIndexActivity), Actions.listHistoryStack);
			assertTrue(activity.isFinishing());
			assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
		assertFalse(Actions.isSajda);
	}

	@Test
	public void backAsksToExitNoKeepsTheMenuYesEndsTheProcess() {
		Activity activity = launch();
		activity.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Confirmation", ((TextView) dialog.findViewById(R.id.dialogRateThisApp_tv_title)).getText().toString());
		assertEquals("Do you want to exit?", ((TextView) dialog.findViewById(R.id.dialogRateThisApp_tv_message)).getText().toString());
		// Not now must close the dialog and keep both the menu and the process alive.
		dialog.findViewById(R.id.dialogRateThisApp_b_notNow).performClick();
		assertFalse(dialog.isShowing() || activity.isFinishing() || ShadowProcess.wasKilled(Process.myPid()));

		activity.onBackPressed();
		// OK must finish the menu and kill the process.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialogRateThisApp_b_ok).performClick();
		assertTrue(activity.isFinishing() && ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void uncaughtExceptionStartsTheMenuAfreshAndEndsTheProcess() {
		Activity activity = launch();
		// Calls the installed handler directly, on this thread, instead of throwing.
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new RuntimeException());
		// peek leaves the intent queued, so resolveStarted can still take it afterwards.
		assertTrue((shadowOf(activity).peekNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertEquals(MainIndexActivity.class.getName(), resolveStarted(activity));
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void theOtherScreensShowTheirTitleAndBackOpensTheMenu() throws Exception {
		// Starts at index 2, skipping Resume and the parah list, which have their own tests.
		for (int i = 2; i < BUTTONS.length; i++) {
			Activity menu = launch();
			Button button = menu.findViewById(BUTTONS[i]);
			button.performClick();
			Activity screen = ParahListActivityTest.next(menu);
			// Each screen's action bar title must match the text of the button that opened it.
			assertEquals(button.getText(), screen.getActionBar().getTitle());
			// A null stack must still lead back to the menu.
			Actions.listHistoryStack = null;
			screen.onBackPressed();
			assertEquals(MainIndexActivity.class.getName(), resolveStarted(screen));
		}
	}
}
