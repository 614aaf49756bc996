/*
 * A service that accepts no binding and records the notification manager when it is created, so
 * the static killNotif can cancel notification NOTIFICATION_ID.
 */
package com.fensavo.TravelBelizeGuatemalaAppFree;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DownloadService extends Service {

	static boolean killService = false;

	static final int NOTIFICATION_ID = 1;

	private static NotificationManager notificationManager;

	@Override
	public void onCreate() {
		super.onCreate();
		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
	}

	static void killNotif() {
		// The manager stays null until some instance's onCreate has run, and until then nothing is
		// cancelled.
		if (notificationManager != null)
			notificationManager.cancel(NOTIFICATION_ID);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
