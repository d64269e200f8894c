/*
 * Shows the parahs in a mirrored grid and opens the Quran reader at the page of the tapped parah.
 * On creation it repeats the main menu's fullscreen, orientation and brightness setup and sets the
 * shared Utils.TOTAL_IMAGES from the page file count. It also loads all parahs from QuranHelper
 * for the adapter's click callback. Back navigation pops the last entry of
 * Actions.listHistoryStack and starts it as an intent action.
 */
package com.elravia.Activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.WindowManager;
import android.widget.GridView;

import com.elravia.Adapters.ParaListAdapter;
import com.elravia.Adapters.interfaces.OnGridViewItemClicked;
import com.elravia.DatabaseHelper.QuranHelper;
import com.elravia.DefaultExceptionHandler;
import com.elravia.Models.ParahModel;
import com.elravia.R;
import com.elravia.Utils.Actions;
import com.elravia.Utils.SharePreferUtils;
import com.elravia.Utils.StaticVariables;
import com.elravia.Utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ParahListActivity extends FragmentActivity {

	private Utils mUtils;

	private GridView paraGridView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Actions.currentAction = Actions.parahListActivity;

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		Utils mUtils = new Utils(this);
		mUtils.setScreenOrientation(this);
		setContentView(R.layout.activity_para_list);

		StaticVariables.mContext = this;

		mUtils.setBrightness(this);

		float currentBrightness = SharePreferUtils.getFloat(this, "quran_setting_brightness", Utils.getSystemBrightness(this));
		adjustBrightness(currentBrightness);

		Thread.setDefaultUncaughtExceptionHandler(new DefaultExceptionHandler(this));

		this.mUtils = new Utils(this);

		// The highest page index is one less than the number of page files, and this static value
		// must be set before the click handler reads it.
		Utils.TOTAL_IMAGES = this.mUtils.getFilePaths().length - 1;

		initViews();

		// Mirror the grid so the parahs read right to left
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				paraGridView.setRotationY(180);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		final ParaListAdapter paraAdapter = new ParaListAdapter(this);
		paraGridView.setAdapter(paraAdapter);

		QuranHelper helper = new QuranHelper(this);
		// Loaded once, and the click position indexes this list directly.
		final List<ParahModel> listParah = helper.getAllParah();

		paraAdapter.setOnGridViewItemClickListner(new OnGridViewItemClicked() {

			@Override
			public void onGridViewItemClick(int position) {
				if (Actions.listHistoryStack == null)
					Actions.listHistoryStack = new ArrayList<String>();

				// Drops any earlier parah-list and reader entries before appending this screen, so
				// the history ends with this key and holds no reader entry.
				Actions.listHistoryStack.remove(Actions.parahListActivity);
				Actions.listHistoryStack.remove(Actions.quranActivity);
				Actions.listHistoryStack.add(Actions.parahListActivity);

				finish();

				Intent intent = new Intent(ParahListActivity.this, QuranActivity.class);
				// Pages are counted from the end: with 611 page files TOTAL_IMAGES is 610, so a
				// parah starting on page 22 opens at index 588.
				intent.putExtra("key_page_index", Utils.TOTAL_IMAGES - listParah.get(position).getPage());
				startActivity(intent);
				overridePendingTransition(R.anim.from_middle, R.anim.to_middle);

			}
		});

	}

	/**
	 * Same window-only brightness change as in MainIndexActivity.
	 */
	private void adjustBrightness(float currentBrightness) {

		WindowManager.LayoutParams layoutpars = getWindow().getAttributes();
		layoutpars.screenBrightness = currentBrightness;
		getWindow().setAttributes(layoutpars);

	}

	private void initViews() {
		paraGridView = findViewById(R.id.para_gridView);
	}

	@Override
	public void onBackPressed() {
		finish();
		// Seeds the history with the main menu when it is null or empty, so there is always an
		// entry to pop.
		if (Actions.listHistoryStack == null || Actions.listHistoryStack.isEmpty())
			Actions.listHistoryStack = new ArrayList<String>(Arrays.asList(Actions.mainIndexActivity));
		Intent mainIntent = new Intent();
		// The last history entry becomes the intent action and is then removed, so the list works
		// as a stack.
		mainIntent.setAction(Actions.listHistoryStack.get(Actions.listHistoryStack.size() - 1));
		Actions.listHistoryStack.remove(Actions.listHistoryStack.size() - 1);
		startActivity(mainIntent);
		overridePendingTransition(R.anim.from_middle, R.anim.to_middle);
	}
}
