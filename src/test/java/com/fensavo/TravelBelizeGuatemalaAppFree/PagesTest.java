/*
 * Checks that each route opens the right asset page. Every list child must open a page that exists
 * in the assets. It also covers the about and how-to menu items, and the search key opening the
 * index with find-on-page. Last, links in the index must load in its own WebView.
 */
package com.fensavo.TravelBelizeGuatemalaAppFree;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import org.junit.Test;

import java.io.IOException;

public class PagesTest extends Screens {

	private static String loaded(Activity page) {
		return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
	}

	@Test
	public void everyChildOpensItsPage() throws IOException {
		Listest listest = start();
		ExpandableListView list = listest.getExpandableListView();
		list.expandGroup(0);
		// With group 0 expanded, flat position 1 is its first child.
		list.performItemClick(null, 1, 0);
		assertEquals("file:///android_asset/Spain_3phrase.htm", loaded(next(listest, TravelAppPortrait.class)));

		int pages = 0;
		for (int group = 0; group < 14; group++) {
			list.expandGroup(group);
			for (int child = 0; child < list.getExpandableListAdapter().getChildrenCount(group); child++) {
				// Only one group is expanded at a time, so its children sit at flat positions
				// group + 1 to group + count. For example, group 3's first child is at 4.
				list.performItemClick(null, group + 1 + child, 0);
				String url = shadowOf(listest).getNextStartedActivity().getStringExtra("url");
				// Entries with no url extra open something other than a page and are not counted.
				// Opening each asset throws if the file is missing.
				if (url != null) {
					app.getAssets().open(url).close();
					pages++;
				}
			}
			list.collapseGroup(group);
		}
		// 75 entries, of which two open the nearby map
		assertEquals(73, pages);
	}

	@Test
	public void aboutAndHowToOpenTheirPages() {
		Listest listest = start();
		shadowOf(listest).clickMenuItem(R.id.about);
		assertEquals("file:///android_asset/iiAboutApp.htm", loaded(next(listest, TravelAppPortrait.class)));
		shadowOf(listest).clickMenuItem(R.id.howto);
		assertEquals("file:///android_asset/iiTravelInstructionsApps.htm",
				loaded(next(listest, TravelAppPortrait.class)));
	}

	@Test
	public void searchOpensTheIndexWithFindOnPage() {
		Listest listest = start();
		listest.onKeyDown(KeyEvent.KEYCODE_SEARCH, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SEARCH));
		// peek leaves the intent queued, so next can still take it and start it.
		assertTrue(shadowOf(listest).peekNextStartedActivity().getBooleanExtra("findOnPage", false));
		assertEquals("file:///android_asset/index_AZ.htm", loaded(next(listest, TravelAppPortrait.class)));
	}

	@Test
	public void theIndexLinksToThePages() throws IOException {
		Listest listest = start();
		listest.findViewById(R.id.button2).performClick();
		IndexScreen index = next(listest, IndexScreenPortrait.class);
		assertEquals("file:///android_asset/index_AZ.htm", loaded(index));
		assertTrue(new String(app.getAssets().open("index_AZ.htm").readAllBytes()).contains("<a href=\"attr.htm\">"));

		WebView webView = index.findViewById(R.id.webview);
		// A return of true means the client handled the link by loading it in the same view.
		assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "file:///android_asset/attr.htm"));
		assertEquals("file:///android_asset/attr.htm", loaded(index));
	}
}
