/*
 * Robolectric tests of the parah list: its thirty mirrored cells, a tap that opens the reader at
 * the parah's page, and back through the history stack. The helpers write page files, open the
 * list from the menu and run whichever activity a screen started. QuranActivityTest reuses these
 * helpers.
 */
package com.elravia.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.elravia.R;
import com.elravia.Utils.Actions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ParahListActivityTest {

	// Page images 000.png to 609.png
	static void writePages(Activity activity) throws Exception {
		// Empty files are enough, since the tests check file paths rather than pixels.
		File pages = new File(activity.getExternalFilesDir(null), "pages");
		pages.mkdirs();
		for (int i = 0; i < 610; i++)
			new File(pages, String.format("%03d.png", i)).createNewFile();
	}

	// Runs the screen that the activity started
	static Activity next(Activity activity) throws Exception {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// Passing the started intent on keeps its extras, such as key_page_index, visible to the
		// new activity.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	static Activity openFromMenu() throws Exception {
		Activity menu = MainIndexActivityTest.launch();
		writePages(menu);
		// Starts from an empty stack, so the expected contents below depend only on these clicks.
		Actions.listHistoryStack = new ArrayList<String>();
		menu.findViewById(R.id.fragmentMainIndex_b_paraList).performClick();
		return next(menu);
	}

	@Test
	public void showsTheThirtyParahsFirstAtTheRight() throws Exception {
		GridView grid = openFromMenu().findViewById(R.id.para_gridView);
		assertEquals(30, grid.getCount());
		assertEquals("Alif Lam Meem", ((TextView) grid.getChildAt(0)).getText());
		// Mirrored, the grid's first cell stands at the right, and the cell turned back reads normally.
		assertEquals(180f, grid.getRotationY(), 0);
		assertEquals(180f, grid.getChildAt(0).getRotationY(), 0);
	}

	@Test
	public void tappingAParahOpensTheReaderAtItsPage() throws Exception {
		Activity activity = openFromMenu();
		// The reader's action is put at the bottom first. The tap must remove it and push the
		// list, leaving the menu and then the list.
		Actions.listHistoryStack.add(0, Actions.quranActivity);
		((GridView) activity.findViewById(R.id.para_gridView)).getChildAt(1).performClick();
		assertEquals(Arrays.asList(Actions.mainIndexActivity, Actions.parahListActivity), Actions.listHistoryStack);
		assertTrue(activity.isFinishing());
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(QuranActivity.class.getName(), intent.getComponent().getClassName());
		// With 610 images TOTAL_IMAGES is 609, so the second parah, which starts on page 22, must
		// arrive as pager position 587.
		assertEquals(609 - 22, intent.getIntExtra("key_page_index", -1));
	}

	@Test
	public void backOpensTheTopOfTheHistory() throws Exception {
		Activity activity = openFromMenu();
		activity.onBackPressed();
		assertEquals(MainIndexActivity.class.getName(), MainIndexActivityTest.resolveStarted(activity));
		// One back pops the menu's entry and leaves the stack empty.
		assertTrue(activity.isFinishing() && Actions.listHistoryStack.isEmpty());
		// As after the process is recreated on this screen
		Actions.listHistoryStack = null;
		activity.onBackPressed();
		assertEquals(MainIndexActivity.class.getName(), MainIndexActivityTest.resolveStarted(activity));
	}
}
