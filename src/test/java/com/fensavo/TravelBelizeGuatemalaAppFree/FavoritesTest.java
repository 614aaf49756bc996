/*
 * Checks favorites from end to end. Pages saved from the menu appear in Favorites and open when
 * tapped. They survive a rerun of the application's onCreate by way of the private file. A file
 * holding other bytes makes the start screen show the favorites loading error.
 */
package com.fensavo.TravelBelizeGuatemalaAppFree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class FavoritesTest extends Screens {

	private static void addFromPage(Listest listest, int group, int child) {
		// A tap on a child of the start screen's list opens its page. Menu item 0 there is the
		// only item, and it saves the page.
		listest.onChildClick(listest.getExpandableListView(), null, group, child, 0);
		shadowOf(next(listest, TravelAppPortrait.class)).clickMenuItem(0);
	}

	@Test
	public void savedPagesAreListedAndOpen() {
		Listest listest = start();
		addFromPage(listest, 0, 1);
		addFromPage(listest, 3, 2);
		listest.findViewById(R.id.button5).performClick();
		Favorites favorites = next(listest, FavoritesPortrait.class);
		ListView list = favorites.getListView();
		assertEquals(2, list.getAdapter().getCount());
		shadowOf(list).performItemClick(1);
		assertEquals("transp_getAround.htm", shadowOf(favorites).getNextStartedActivity().getStringExtra("url"));
	}

	@Test
	public void favoritesOutlastARestart() {
		addFromPage(start(), 2, 3);
		// Clearing the in-memory list first shows that onCreate reads the entries back from the
		// file.
		app.favorites = new ArrayList<String>();
		app.onCreate();
		assertEquals(Arrays.asList("General_Politics.htm"), app.favorites);
	}

	@Test
	public void aDamagedFileShowsTheLoadingError() throws IOException {
		try (FileOutputStream out = app.openFileOutput(myApplication.FAVORITES_FILE, Context.MODE_PRIVATE)) {
			out.write("not a list".getBytes());
		}
		app.onCreate();
		start();
		assertEquals(app.getString(R.string.toc_wrong_loading_favorites),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}
}
