/*
 * Draws each entry of the attractions array as a labelled dot, mapping a square of latitude and
 * longitude around a centre onto the view. In nearby mode it asks for fine location. Each resume
 * then shows the last known fix and subscribes to every enabled provider. Each fix recentres the
 * view with a one-degree reach and redraws it. Updates are removed on pause, so onResume and
 * onPause must stay paired.
 */
package com.fensavo.TravelBelizeGuatemalaAppFree;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

/**
 * A plain map of the attractions: "type" "map" shows all of Belize and Guatemala, "nearby" the area
 * around the device's location.
 */
public class MapScreen extends Activity implements LocationListener {

	// The area shown: its centre and how many degrees it reaches each way.
	double centreLatitude = 16.1, centreLongitude = -89.85, reach = 2.5;

	Location location;

	boolean nearby;

	LocationManager locationManager;

	View mapView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mapView = new MapView(this);
		setContentView(mapView);
		// Any other type, or none at all, keeps the whole-area defaults.
		nearby = "nearby".equals(getIntent().getStringExtra("type"));
		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		if (nearby && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
			requestPermissions(new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, 0);
	}

	/**
	 * Also called when the permission dialog closes, so it starts following once the user allows it.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (!nearby || checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
			return;
		// GPS is tried before the network provider. If neither has a fix, a toast tells the user
		// and the default area stays until an update arrives.
		Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (last == null)
			last = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		if (last == null)
			Toast.makeText(this, R.string.map_no_location, Toast.LENGTH_LONG).show();
		else
			onLocationChanged(last);
		// A minimum time and distance of zero ask for every update that each enabled provider
		// gives.
		for (String provider : locationManager.getProviders(true))
			locationManager.requestLocationUpdates(provider, 0, 0, this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		locationManager.removeUpdates(this);
	}

	public void onLocationChanged(Location location) {
		this.location = location;
		centreLatitude = location.getLatitude();
		centreLongitude = location.getLongitude();
		// Example: a fix at 16.95, -89.9 shows latitudes 15.95 to 17.95 and longitudes -90.9 to
		// -88.9.
		reach = 1;
		mapView.invalidate();
	}

	class MapView extends View {

		private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

		private final String[] attractions = getResources().getStringArray(R.array.attractions);

		MapView(Context context) {
			super(context);
			setBackgroundColor(Color.rgb(200, 230, 200));
			paint.setTextSize(24);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			for (String attraction : attractions) {
				// Each entry reads name,latitude,longitude, split on commas.
				String[] fields = attraction.split(",");
				dot(canvas, fields[0], Double.parseDouble(fields[1]), Double.parseDouble(fields[2]), Color.RED);
			}
			if (location != null)
				dot(canvas, "You are here", location.getLatitude(), location.getLongitude(), Color.BLUE);
		}

		private void dot(Canvas canvas, String name, double latitude, double longitude, int colour) {
			// Points outside the square are skipped rather than clamped to its edge.
			if (Math.abs(latitude - centreLatitude) > reach || Math.abs(longitude - centreLongitude) > reach)
				return;
			// x grows from west to east and y from north to south. With centre -89.85, reach 2.5
			// and width 320, longitude -89.85 gives x = 2.5 / 5 × 320 = 160.
			float x = (float) ((longitude - centreLongitude + reach) / (2 * reach) * getWidth());
			float y = (float) ((centreLatitude + reach - latitude) / (2 * reach) * getHeight());
			paint.setColor(colour);
			canvas.drawCircle(x, y, 8, paint);
			paint.setColor(Color.BLACK);
			canvas.drawText(name, x + 10, y + 8, paint);
		}
	}
}
