/*
 * A manual check rather than an assertion test. It launches the menu as a launcher would, prints
 * each button's label and renders the whole window to a PNG.
 */
package com.elravia.Activities;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as a launcher does, prints the words on its buttons and saves the screen as
 * target/main-menu.png. Run by name: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Activity activity = MainIndexActivityTest.launch();
		// Assumes the layout's root is a ViewGroup whose direct children are all Buttons; any
		// other child would fail the cast.
		ViewGroup buttons = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		for (int i = 0; i < buttons.getChildCount(); i++)
			System.out.println(((Button) buttons.getChildAt(i)).getText());
		View screen = activity.getWindow().getDecorView();
		// Native graphics mode makes drawing produce real pixels; the target folder must exist, or
		// the output stream can't open.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/main-menu.png"));
	}
}
