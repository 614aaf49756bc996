/*
 * Holds the state that every screen shares. The favorites list is read from a private file at
 * start and rewritten in full by each addFavorite. It also holds a first-launch flag, a loading
 * error code and an analytics tracker. onCreate sets the code to 1 if the index page is missing
 * from the assets, then to 2 if the favorites file can't be read, so the later failure wins.
 */
package com.fensavo.TravelBelizeGuatemalaAppFree;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class myApplication extends Application {

	static List<Activity> instances = new ArrayList<Activity>();
	static List<Activity> allInstances = new ArrayList<Activity>();

	static final String FAVORITES_FILE = "favorites";

	private boolean firstLaunch = true;
	private int loadingErrorCode = 0;
	private String id, anchor, someVariable;
	private boolean isInForeground;
	private final GoogleAnalyticsTracker tracker = new GoogleAnalyticsTracker();

	/**
	 * Page files (with "#anchor" where one is shown) that the user saved, oldest first.
	 */
	ArrayList<String> favorites = new ArrayList<String>();

	@Override
	@SuppressWarnings("unchecked")
	public void onCreate() {
		super.onCreate();
		try {
			getAssets().open(getIndexAZFile()).close();
		} catch (IOException e) {
			loadingErrorCode = 1;
		}
		try (ObjectInputStream in = new ObjectInputStream(openFileInput(FAVORITES_FILE))) {
			// A missing file leaves the list empty. Any other failure, such as content that isn't
			// a serialized list, sets code 2 and leaves the list unchanged.
			favorites = (ArrayList<String>) in.readObject();
		} catch (FileNotFoundException e) {
			// nothing saved yet
		} catch (Exception e) {
			loadingErrorCode = 2;
		}
	}

	void addFavorite(String url) throws IOException {
		// The entry is added in memory before the write, so if the write throws, it stays listed
		// for as long as the process runs.
		favorites.add(url);
		try (ObjectOutputStream out = new ObjectOutputStream(openFileOutput(FAVORITES_FILE, MODE_PRIVATE))) {
			out.writeObject(favorites);
		}
	}

	public static boolean isLargeScreen(Context context) {
		// Both the large and the extra-large size classes count, because the masked size value is
		// compared with >=.
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
				>= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public boolean getFirstLaunch() {
		return firstLaunch;
	}

	public void setFirstLaunch(boolean firstLaunch) {
		this.firstLaunch = firstLaunch;
	}

	public int getloadingErrorCode() {
		return loadingErrorCode;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setAnchor(String anchor) {
		this.anchor = anchor;
	}

	public void setSomeVariable(String someVariable) {
		this.someVariable = someVariable;
	}

	public void setIsInForeground(boolean isInForeground) {
		this.isInForeground = isInForeground;
	}

	public String getIndexAZFile() {
		return "index_AZ.htm";
	}

	public GoogleAnalyticsTracker getTracker() {
		return tracker;
	}

	public void killApp() {
		// Only the activities in allInstances are finished, and then the process is killed
		// outright.
		for (Activity activity : allInstances)
			activity.finish();
		DownloadService.killNotif();
		stopService(new Intent(this, DownloadService.class));
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
