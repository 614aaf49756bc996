/*
 * Loads an assets page into a WebView, built from the "url" extra plus an optional "#anchor". Link
 * taps stay in the same view, and the find dialog can open at once. Its single menu item saves the
 * page being shown, without the assets prefix, through the application's addFavorite.
 */
package com.fensavo.TravelBelizeGuatemalaAppFree;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.io.IOException;

/**
 * Shows a page of the guide from the assets.
 */
public class TravelApp extends Activity {

	static final String ASSETS = "file:///android_asset/";

	WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.travelapp);

		webView = findViewById(R.id.webview);
		// Links inside a page open here, not in a browser.
		webView.setWebViewClient(new WebViewClient() {
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});

		Bundle extras = getIntent().getExtras();
		String url = ASSETS + extras.getString("url");
		if (extras.getString("anchor") != null)
			url += "#" + extras.getString("anchor");
		webView.loadUrl(url);

		if (extras.getBoolean("findOnPage"))
			webView.showFindDialog(null, true);
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(R.string.travel_add_favorite);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any menu item saves the current page, and a failure to write the file shows as a toast.
		try {
			((myApplication) getApplication()).addFavorite(webView.getUrl().substring(ASSETS.length()));
		} catch (IOException e) {
			Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
		}
		return true;
	}
}
