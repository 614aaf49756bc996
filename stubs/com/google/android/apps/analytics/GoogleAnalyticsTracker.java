// Stand-in for Google's analytics tracker, which no registry here serves: it only logs each page view.
package com.google.android.apps.analytics;

import android.util.Log;

public class GoogleAnalyticsTracker {

	public void trackPageView(String page) {
		Log.i("GoogleAnalyticsTracker", "page view " + page);
	}
}
