/*
 * Screen helpers shared by the activities: they lock portrait orientation, apply brightness and
 * list the page images. TOTAL_IMAGES is static state that QuranActivity sets and its pager reads.
 */
package com.elravia.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.WindowManager;

import java.io.File;
import java.util.Arrays;

public class Utils {

	/**
	 * Highest page image index, that is the number of page images less one.
	 */
	public static int TOTAL_IMAGES;

	private Context mContext;

	public Utils(Context context) {
		mContext = context;
	}

	public void setScreenOrientation(Activity activity) {
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	/**
	 * Applies the saved brightness to the activity's window, or the system brightness when none is
	 * saved.
	 */
	public void setBrightness(Activity activity) {
		WindowManager.LayoutParams layoutpars = activity.getWindow().getAttributes();
		// The saved fraction under quran_setting_brightness wins; the system value is computed on
		// every call, but only as the default.
		layoutpars.screenBrightness = SharePreferUtils.getFloat(activity, "quran_setting_brightness", getSystemBrightness(activity));
		activity.getWindow().setAttributes(layoutpars);
	}

	/**
	 * The system screen brightness (0 to 255) as the 0 to 1 fraction that a window takes.
	 */
	public static float getSystemBrightness(Context context) {
		// Example: a system value of 51 gives 0.2, and an unset value defaults to 255, which gives
		// full brightness 1.0.
		return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255) / 255f;
	}

	/**
	 * Paths of the page images in the folder "pages" of the app's external files, sorted by name,
	 * so their names must sort in page order.
	 */
	public String[] getFilePaths() {
		File[] files = new File(mContext.getExternalFilesDir(null), "pages").listFiles();
		// listFiles gives null when the folder is missing or unreadable, which here means zero
		// pages.
		if (files == null)
			return new String[0];
		String[] paths = new String[files.length];
		for (int i = 0; i < files.length; i++)
			paths[i] = files[i].getPath();
		// All paths share one folder, so this sorts by file name. Zero-padded names such as
		// 000.png to 609.png sort in numeric order, while 2.png would follow 10.png.
		Arrays.sort(paths);
		return paths;
	}
}
