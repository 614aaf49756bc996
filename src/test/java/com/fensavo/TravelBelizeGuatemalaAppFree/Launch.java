/*
 * The cast to Listest requires the launcher entry to be that class, and any other class makes the
 * test fail.
 */
package com.fensavo.TravelBelizeGuatemalaAppFree;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start (mvn test -Dtest=Launch): opens the app's launcher screen as the launcher does, prints
 * what it shows and draws it into target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch extends Screens {

	@Test
	@SuppressWarnings("unchecked")
	public void launch() throws Exception {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<?> screen = Class.forName(launch.getComponent().getClassName());
		// setup runs the full create, start and resume sequence, so the views exist before they
		// are read.
		Listest listest = (Listest) Robolectric.buildActivity((Class<Activity>) screen, launch).setup().get();

		System.out.println("Title: " + text(listest.findViewById(R.id.topbarTitle)));
		for (int i = 0; i < 14; i++)
			System.out.println("Group: " + text(listest.getExpandableListAdapter().getGroupView(i, false, null, null)
					.findViewById(R.id.groupname)));
		for (int button : new int[] { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5 })
			System.out.println("Button: " + text(listest.findViewById(button)));

		View window = listest.getWindow().getDecorView();
		// Native graphics mode makes drawing produce real pixels. The decor view's size after
		// setup gives the size of the bitmap.
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		// The path is relative to the working directory, so the target folder must already exist
		// or the stream throws.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
