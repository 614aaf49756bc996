/*
 * Exercises MapScreen from the start screen with a shadowed location manager. The map button must
 * draw all fourteen attractions. The nearby button and a list entry must both centre on a fix near
 * Flores. With no fix, the whole area must show until a simulated location arrives.
 */
package com.fensavo.TravelBelizeGuatemalaAppFree;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class MapScreenTest extends Screens {

	private final ShadowLocationManager locations = shadowOf(app.getSystemService(LocationManager.class));

	private final Location nearFlores = new Location(LocationManager.GPS_PROVIDER);

	{
		nearFlores.setLatitude(16.95);
		nearFlores.setLongitude(-89.9);
	}

	/** The names that the map draws. */
	private static List<String> drawn(MapScreen map) {
		List<String> names = new ArrayList<String>();
		// The canvas subclass records each label instead of drawing it, so the list holds the
		// label of every dot drawn, in order. At 320 by 320, every point in the square falls on
		// the bitmap.
		map.mapView.draw(new Canvas(Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				names.add(text);
			}
		});
		return names;
	}

	@Test
	public void theMapButtonShowsEveryAttraction() {
		Listest listest = start();
		listest.findViewById(R.id.button3).performClick();
		List<String> names = drawn(next(listest, MapScreenPortrait.class));
		assertEquals(14, names.size());
		assertTrue(names.contains("Belize City") && names.contains("Panajachel"));
	}

	@Test
	public void nearbyCentresOnTheLocation() {
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, nearFlores);
		Listest listest = start();
		listest.findViewById(R.id.button4).performClick();
		MapScreen fromButton = next(listest, MapScreenPortrait.class);
		// Group 10, child 0 of the list also opens the nearby map, so both routes get the same
		// checks.
		listest.onChildClick(listest.getExpandableListView(), null, 10, 0, 0);
		for (MapScreen map : new MapScreen[] { fromButton, next(listest, MapScreenPortrait.class) }) {
			assertEquals(16.95, map.centreLatitude, 0);
			assertEquals(-89.9, map.centreLongitude, 0);
			List<String> names = drawn(map);
			assertTrue(names.contains("You are here") && names.contains("Tikal") && names.contains("Flores"));
			// The test expects Belize City to fall outside the one-degree square around the fix.
			assertFalse(names.contains("Belize City"));
		}
	}

	@Test
	public void nearbyWithNoLocationShowsTheWholeAreaUntilOneArrives() {
		Listest listest = start();
		listest.findViewById(R.id.button4).performClick();
		MapScreen map = next(listest, MapScreenPortrait.class);
		assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(map).getLastRequestedPermission().requestedPermissions[0]);

		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		// Pausing and resuming after the grant acts like the permission dialog closing, which runs
		// onResume again.
		map.onPause();
		map.onResume();
		assertEquals(app.getString(R.string.map_no_location), ShadowToast.getTextOfLatestToast());
		assertEquals(14, drawn(map).size());

		locations.simulateLocation(nearFlores);
		// Delivered updates wait on the main looper, so it must be idled before the centre
		// changes.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(16.95, map.centreLatitude, 0);
		assertTrue(drawn(map).contains("You are here"));
	}
}
