/*
 * Robolectric tests of the page reader, opened from a parah tap and from Resume. They check which
 * image file shows, that a right swipe turns to the next image, that the position persists, and
 * that back returns through the history.
 */
package com.elravia.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.elravia.R;
import com.elravia.Utils.Actions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class QuranActivityTest {

	static Activity openFromParahList() throws Exception {
		Activity list = ParahListActivityTest.openFromMenu();
		((GridView) list.findViewById(R.id.para_gridView)).getChildAt(1).performClick();
		return ParahListActivityTest.next(list);
	}

	static Activity resume(boolean withPages) throws Exception {
		Activity menu = MainIndexActivityTest.launch();
		if (withPages)
			ParahListActivityTest.writePages(menu);
		menu.findViewById(R.id.fragmentMainIndex_b_resume).performClick();
		return ParahListActivityTest.next(menu);
	}

	static ViewPager pager(Activity activity) {
		// QuranActivity sets the ViewPager itself as content, so it is the content frame's only
		// child.
		return (ViewPager) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	// The file name of the page image shown
	static String shownPage(Activity activity) {
		ViewPager pager = pager(activity);
		// ViewPager lays out item n at n times its width, so the child at the current item's
		// offset is the visible page. Robolectric records the path each bitmap was decoded from.
		for (int i = 0; i < pager.getChildCount(); i++)
			if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth())
				return shadowOf(((BitmapDrawable) ((ImageView) pager.getChildAt(i)).getDrawable()).getBitmap()).getCreatedFromPath().replaceAll(".*/", "");
		return null;
	}

	// A finger drawn from left to right
	static void swipeRight(Activity activity) {
		// Down at x 10, moves every 50 pixels, up at 310, with the event time equal to x in
		// milliseconds. Idling the main looper lets the scroll settle.
		for (int x = 10; x <= 310; x += 50)
			pager(activity).dispatchTouchEvent(MotionEvent.obtain(0, x, x == 10 ? MotionEvent.ACTION_DOWN : x == 310 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, x, 100, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void aParahTapOpensItsFirstPageAndASwipeTurnsToTheNext() throws Exception {
		Activity activity = openFromParahList();
		assertEquals("022.png", shownPage(activity));
		// The rightward swipe moves to position 586, which shows image 23.
		swipeRight(activity);
		assertEquals("023.png", shownPage(activity));
	}

	@Test
	public void resumeOpensThePageLastShownTheFirstTimeTheFirstPage() throws Exception {
		// Without a pages folder, the reader has no pages at all.
		assertEquals(0, pager(resume(false)).getAdapter().getCount());
		Activity activity = resume(true);
		assertEquals("000.png", shownPage(activity));
		swipeRight(activity);
		// The swipe saved position 608, which a later Resume reopens as 001.png.
		assertEquals("001.png", shownPage(resume(true)));
	}

	@Test
	public void backReturnsThroughTheHistory() throws Exception {
		Activity activity = openFromParahList();
		activity.onBackPressed();
		assertEquals(ParahListActivity.class.getName(), MainIndexActivityTest.resolveStarted(activity));
		// Popping the list's entry leaves only the menu.
		assertEquals(Arrays.asList(Actions.mainIndexActivity), Actions.listHistoryStack);
		assertTrue(activity.isFinishing());
	}
}
