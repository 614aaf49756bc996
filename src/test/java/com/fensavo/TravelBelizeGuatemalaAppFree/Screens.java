package com.fensavo.TravelBelizeGuatemalaAppFree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Drives the app as a user does: the table of contents first, then each screen that one opens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {

	/**
	 * One application for every screen a test starts, so favorites and the first-launch flag carry
	 * across them.
	 */
	final myApplication app = (myApplication) RuntimeEnvironment.getApplication();

	static Listest start() {
		return Robolectric.buildActivity(Listest.class).setup().get();
	}

	/** Starts the screen that from asked for last, after checking it is of the class expected. */
	static <T extends Activity> T next(Activity from, Class<T> screen) {
		// getNextStartedActivity consumes the intent, so each started screen can be taken only
		// once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// setup runs the screen through create, start and resume.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static String text(View view) {
		return ((TextView) view).getText().toString();
	}
}
