/*
 * Shows the app's main menu, setting up fullscreen, orientation and saved brightness on creation,
 * and sends each menu button to another activity. Before it navigates, every button moves this
 * screen's key to the end of the shared Actions.listHistoryStack, so the key appears there only
 * once. It then finishes this activity and opens the target with the same middle-out transition.
 * Back is intercepted to ask for exit confirmation instead of closing straight away.
 */
package com.elravia.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.elravia.DefaultExceptionHandler;
import com.elravia.R;
import com.elravia.UIHelper;
import com.elravia.Utils.Actions;
import com.elravia.Utils.SharePreferUtils;
import com.elravia.Utils.StaticVariables;
import com.elravia.Utils.Utils;

import java.util.ArrayList;

public class MainIndexActivity extends Activity implements View.OnClickListener {

	private Button bResume, bLikeUs, bMoreApps, bRateUs, bShare, bHelp, bParaList, bSorahList, bBookmarks, bIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Records this screen as the current one in the static Actions state.
		Actions.currentAction = Actions.mainIndexActivity;

		// Fullscreen and orientation are applied before the layout is inflated.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		Utils mUtils = new Utils(this);
		mUtils.setScreenOrientation(this);
		setContentView(R.layout.activity_main_index);

		// Publishes this activity as a process-wide static context, which is overwritten by the
		// next screen that is created, as ParahListActivity also does.
		StaticVariables.mContext = this;

		mUtils.setBrightness(this);

		// Uses the brightness saved under quran_setting_brightness, or the current system
		// brightness when nothing is saved, and applies it to this window only.
		float currentBrightness = SharePreferUtils.getFloat(this, "quran_setting_brightness", Utils.getSystemBrightness(this));
		adjustBrightness(currentBrightness);

		// Replaces the process-wide uncaught exception handler with one bound to this activity, so
		// each onCreate installs a fresh one.
		Thread.setDefaultUncaughtExceptionHandler(new DefaultExceptionHandler(this));

		// Views must be looked up before setListeners runs, or the listeners would be set on null
		// buttons.
		initViews();

		setListeners();

	}

	/**
	 * Changes brightness for this activity's window only, by editing its layout parameters, which
	 * take effect only once they are written back with setAttributes.
	 */
	private void adjustBrightness(float currentBrightness) {

		WindowManager.LayoutParams layoutpars = getWindow().getAttributes();
		layoutpars.screenBrightness = currentBrightness;
		getWindow().setAttributes(layoutpars);

	}

	private void setListeners() {
		bResume.setOnClickListener(this);
		bHelp.setOnClickListener(this);
		bParaList.setOnClickListener(this);
		bSorahList.setOnClickListener(this);
		bBookmarks.setOnClickListener(this);
		bIndex.setOnClickListener(this);

	}

	private void initViews() {
		bResume = findViewById(R.id.fragmentMainIndex_b_resume);
		bHelp = findViewById(R.id.fragmentMainIndex_b_help);
		bParaList = findViewById(R.id.fragmentMainIndex_b_paraList);
		bSorahList = findViewById(R.id.fragmentMainIndex_b_sorahList);
		bBookmarks = findViewById(R.id.fragmentMainIndex_b_bookmarks);
		bIndex = findViewById(R.id.fragmentMainIndex_b_index);
	}

	@Override
	public void onClick(View v) {
		new Utils(this);
		// Each navigating branch follows the same order: create the history list if needed, move
		// this screen's key to its end, finish, then launch the target.
		switch (v.getId()) {
		case R.id.fragmentMainIndex_b_resume: {
			if (Actions.listHistoryStack == null)
				Actions.listHistoryStack = new ArrayList<String>();

			// Removing before adding keeps a single copy at the end: a history of [A, main, B]
			// becomes [A, B, main].
			Actions.listHistoryStack.remove(Actions.mainIndexActivity);
			Actions.listHistoryStack.add(Actions.mainIndexActivity);

			finish();

			Intent intent = new Intent(this, QuranActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.from_middle, R.anim.to_middle);
			break;
		}
		case R.id.fragmentMainIndex_b_paraList: {
			if (Actions.listHistoryStack == null)
				Actions.listHistoryStack = new ArrayList<String>();

			Actions.listHistoryStack.remove(Actions.mainIndexActivity);
			Actions.listHistoryStack.add(Actions.mainIndexActivity);

			finish();

			Intent intent = new Intent(this, ParahListActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.from_middle, R.anim.to_middle);
			break;
		}
		case R.id.fragmentMainIndex_b_sorahList: {
			if (Actions.listHistoryStack == null)
				Actions.listHistoryStack = new ArrayList<String>();

			Actions.listHistoryStack.remove(Actions.mainIndexActivity);
			Actions.listHistoryStack.add(Actions.mainIndexActivity);

			finish();

			Intent intent = new Intent(this, SorahListActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.from_middle, R.anim.to_middle);
			break;
		}
		case R.id.fragmentMainIndex_b_index: {
			// The index screen is opened with every mode flag cleared, so no earlier go-to-page,
			// sajda, manzil, parah or sorah selection carries over.
			Actions.isGoToPageNumber = false;
			Actions.isSajda = false;
			Actions.isManzil = false;
			Actions.isParahList = false;
			Actions.isSorahList = false;

			if (Actions.listHistoryStack == null)
				Actions.listHistoryStack = new ArrayList<String>();

			Actions.listHistoryStack.remove(Actions.mainIndexActivity);
			Actions.listHistoryStack.add(Actions.mainIndexActivity);

			finish();

			Intent intent = new Intent(this, IndexActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.from_middle, R.anim.to_middle);
			break;
		}
		case R.id.fragmentMainIndex_b_bookmarks: {
			if (Actions.listHistoryStack == null)
				Actions.listHistoryStack = new ArrayList<String>();

			Actions.listHistoryStack.remove(Actions.mainIndexActivity);
			Actions.listHistoryStack.add(Actions.mainIndexActivity);

			finish();

			Intent intent = new Intent(this, BookmarkActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.from_middle, R.anim.to_middle);
			break;
		}
		case R.id.fragmentMainIndex_b_help: {
			if (Actions.listHistoryStack == null)
				Actions.listHistoryStack = new ArrayList<String>();

			Actions.listHistoryStack.remove(Actions.mainIndexActivity);
			Actions.listHistoryStack.add(Actions.mainIndexActivity);

			finish();

			Intent intent = new Intent(this, HelpActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.from_middle, R.anim.to_middle);
			break;
		}
		default:
			break;

		}

	}

	@Override
	public void onBackPressed() {
		showExitDialog();
	}

	/**
	 * Reuses the rate-this-app dialog layout as an exit confirmation by replacing its button
	 * labels, title and message and removing the title's compound drawables.
	 */
	private void showExitDialog() {
		final Dialog dialog = new Dialog(this);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_rate_this_app);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

		Button btnNo = dialog.findViewById(R.id.dialogRateThisApp_b_notNow);
		Button btnYes = dialog.findViewById(R.id.dialogRateThisApp_b_ok);
		TextView tvTitle = dialog.findViewById(R.id.dialogRateThisApp_tv_title);
		TextView tvMessage = dialog.findViewById(R.id.dialogRateThisApp_tv_message);
		btnNo.setText("No");
		btnYes.setText("Yes");
		tvTitle.setCompoundDrawables(null, null, null, null);
		tvTitle.setText("Confirmation");
		tvMessage.setText("Do you want to exit?");

		btnNo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();

			}
		});

		btnYes.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				UIHelper.killApp(true);
				finish();

			}
		});
		// Not cancelable, so back or a touch outside cannot dismiss it and only its two buttons
		// close it.
		dialog.setCancelable(false);
        dialog.show();
	}

}
