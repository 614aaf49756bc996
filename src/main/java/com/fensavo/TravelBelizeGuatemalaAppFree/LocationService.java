/*
 * A bound service whose onBind gives every client the same plain Binder, made once for each
 * service instance.
 */
package com.fensavo.TravelBelizeGuatemalaAppFree;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class LocationService extends Service {

	private final IBinder binder = new Binder();

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}
}
