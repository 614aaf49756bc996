/*
 * Backs its list with the application's shared favorites list. On a tap it opens the chosen entry
 * in TravelApp on large screens, or in TravelAppPortrait on other screens, and passes the entry as
 * the "url" extra.
 */
package com.fensavo.TravelBelizeGuatemalaAppFree;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the pages saved with "Add to favorites"; a tap opens one.
 */
public class Favorites extends ListActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				((myApplication) getApplication()).favorites));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent travelAppactivity;
		if (myApplication.isLargeScreen(getApplicationContext()))
			travelAppactivity = new Intent(Favorites.this, TravelApp.class);
		else
			travelAppactivity = new Intent(Favorites.this, TravelAppPortrait.class);
		// TravelApp puts the assets address in front of this value, so each entry must be a path
		// inside the assets, with an anchor where one was saved.
		travelAppactivity.putExtra("url", (String) l.getItemAtPosition(position));
		startActivity(travelAppactivity);
	}
}
