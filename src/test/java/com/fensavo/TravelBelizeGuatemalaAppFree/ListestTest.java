/*
 * Checks the start screen: its title, and fourteen groups with icons, of which the last, Appendix,
 * expands to add three rows. It checks that the start hint toast shows once per application run,
 * and that exit finishes the screen and kills the process. It also checks that back opens home,
 * that the killservice extra stops DownloadService, and that large screens choose the landscape
 * classes for the four buttons.
 */
package com.fensavo.TravelBelizeGuatemalaAppFree;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

public class ListestTest extends Screens {

	@Test
	public void showsTheGroupsWithIconsAndExpandsOne() {
		Listest listest = start();
		assertEquals("Travel Belize & Guatemala", text(listest.findViewById(R.id.topbarTitle)));
		ExpandableListView list = listest.getExpandableListView();
		assertEquals(14, list.getCount());
		View row = null;
		for (int group = 0; group < 14; group++) {
			row = list.getExpandableListAdapter().getGroupView(group, false, null, list);
			assertNotNull(((ImageView) row.findViewById(R.id.image)).getDrawable());
		}
		assertEquals("Appendix", text(row.findViewById(R.id.groupname)));
		// Clicking flat position 13 expands the last group, and 14 groups plus its 3 children make
		// 17 rows.
		list.performItemClick(row, 13, 13);
		assertEquals(17, list.getCount());
	}

	@Test
	public void startHintShowsOnTheFirstStartOnly() {
		start();
		assertEquals(app.getString(R.string.toc_start_message), ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		// Both starts run in the same application object, which lets the hint be held back the
		// second time.
		start();
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void exitFinishesTheScreensAndEndsTheProcess() {
		Listest listest = start();
		shadowOf(listest).clickMenuItem(R.id.exit);
		assertTrue(listest.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void backGoesHome() {
		Listest listest = start();
		listest.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(shadowOf(listest).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void killserviceStopsTheDownloadService() {
		Robolectric.buildActivity(Listest.class, new Intent(app, Listest.class).putExtra("killservice", true)).setup();
		assertEquals(DownloadService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	@Config(qualifiers = "large")
	public void aLargeScreenOpensTheLandscapeScreens() {
		// The large qualifier makes isLargeScreen true, and the third and fourth buttons both open
		// MapScreen.
		Listest listest = start();
		Class<?>[] opened = { IndexScreen.class, MapScreen.class, MapScreen.class, Favorites.class };
		int[] buttons = { R.id.button2, R.id.button3, R.id.button4, R.id.button5 };
		for (int i = 0; i < buttons.length; i++) {
			listest.findViewById(buttons[i]).performClick();
			assertEquals(opened[i].getName(), shadowOf(listest).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
