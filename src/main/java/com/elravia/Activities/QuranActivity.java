/*
 * Shows the page images found by Utils.getFilePaths in a full-screen, portrait ViewPager at the
 * saved brightness. Each pager position maps to filePaths[TOTAL_IMAGES - position], so the last
 * position shows the first image, and moving to lower positions goes forward through the book.
 * Every page change is stored under key_page_index. The start position reads that value back
 * unless the intent carries its own index.
 */
package com.elravia.Activities;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.elravia.Utils.SharePreferUtils;
import com.elravia.Utils.Utils;

/**
 * Page reader. Page indexes count back from the last image: pager position i shows page image
 * TOTAL_IMAGES - i, so the book turns right to left.
 */
public class QuranActivity extends HistoryActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		Utils mUtils = new Utils(this);
		mUtils.setScreenOrientation(this);

		mUtils.setBrightness(this);

		final String[] filePaths = mUtils.getFilePaths();
		// TOTAL_IMAGES is shared through Utils; with no images it becomes -1 and the adapter count
		// is 0.
		Utils.TOTAL_IMAGES = filePaths.length - 1;

		ViewPager pager = new ViewPager(this);
		pager.setAdapter(new PagerAdapter() {

			@Override
			public int getCount() {
				return filePaths.length;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView ivPage = new ImageView(QuranActivity.this);
				// Example: with 610 images TOTAL_IMAGES is 609, so position 587 decodes
				// filePaths[22] and position 609 decodes filePaths[0].
				ivPage.setImageBitmap(BitmapFactory.decodeFile(filePaths[Utils.TOTAL_IMAGES - position]));
				container.addView(ivPage);
				return ivPage;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// Stores the pager position, not the image index.
				SharePreferUtils.setInt(QuranActivity.this, "key_page_index", position);
			}
		});
		// Without a page index (Resume), opens at the page last shown; the first time, at the
		// book's first page.
		pager.setCurrentItem(getIntent().getIntExtra("key_page_index", SharePreferUtils.getInt(this, "key_page_index", Utils.TOTAL_IMAGES)));
		setContentView(pager);
	}
}
