/*
 * Shows the guide's table of contents as a two-level expandable list and opens other screens from
 * child taps, menu items, the search key and the bottom bar buttons. The arrays groups,
 * groupsIMGID, children and childrenURL are read by the same group position, and children and
 * childrenURL also by the same child position, so a tapped row maps directly to a page file or to
 * a sentinel string. Most launches choose between a screen class and its Portrait variant through
 * myApplication.isLargeScreen. State shared with the rest of the app sits on the myApplication
 * object (first-launch flag, foreground flag, anchor, id, error code) and in its static instance
 * lists, which onResume updates.
 */
package com.fensavo.TravelBelizeGuatemalaAppFree;

import android.app.AlertDialog;
import android.app.ExpandableListActivity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.ExpandableListContextMenuInfo;
import android.widget.ImageView;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Expandable list activity whose group and child rows are built from the parallel arrays below;
 * ListestPortrait extends it without changes.
 */
public class Listest extends ExpandableListActivity {

	static AssetManager assetManager;

	GoogleAnalyticsTracker tracker;
	
	LayoutInflater layoutInflater;

	/**
	 * Request code passed to every startActivityForResult call here; onActivityResult ignores all
	 * results, so the value only tags the request.
	 */
	private static final int RESULT_QUIT = 0;

	ServiceConnection mConnection;

	/**
	 * One icon per group, in the same order as groups; getGroupView reads
	 * groupsIMGID[groupPosition], so both arrays need the same 14 entries.
	 */
	private int[] groupsIMGID = {
			R.drawable.toc_essentials, R.drawable.toc_south_america,
			R.drawable.toc_general, R.drawable.toc_transport,
			R.drawable.toc_byarea, R.drawable.toc_attractions,

			R.drawable.toc_south_america, R.drawable.toc_general,
			R.drawable.toc_transport, R.drawable.toc_byarea,
			R.drawable.toc_attractions,

			R.drawable.toc_south_america, R.drawable.toc_reference_map,
			R.drawable.toc_appendix };

	private String[] groups = { "Essentials",
			"Belize",
			"Belize General", "Belize Transport",
			"Belize By Area", "Belize Attractions", "Guatemala",
			"Guatemala General", "Guatemala Transport", "Guatemala By Area",
			"Guatemala Attractions", "Central America", "Reference Maps",
			"Appendix"};


	/**
	 * Child labels per group: children[i][n] is the row whose page file is childrenURL[i][n], so
	 * each row here needs as many labels as its URL row, and there must be one row per entry in
	 * groups.
	 */
	private String[][] children = {
			{ "Phrasebook", "Eat", "Drink", "Sleep" },
			{ "Belize", "Eat", "Drink", "Sleep", "Stay Healthy", "Stay Safe",
					"Respect" },
			{ "Belize Overview", "History", "Geography", "Politics", "Economy",
					"Culture", "Talk" },
			{ "Belize Transport", "Get In", "Get Around" },
			{ "Regions", "Cities & Towns", "Other Destinations" },
			{ "Nearby Attractions on GPS Map", "Belize Attractions", "Top 10",
					"Itinerary", "Mayan Sites" },

			{ "Guatemala", "Eat", "Drink", "Sleep", "Contact", "Stay Healthy",
					"Stay Safe" },
			{ "Guatemala Overview", "History", "Geography", "Culture",
					"Politics", "Demographics" },
			{ "Get in", "Get Around" },
			{ "Regions", "Cities & Towns", "Other Destinations" },
			{ "Nearby Attractions on GPS Map", "Guatemala Attractions",
					"Top 10", "Itinerary", "Do", "Buy", "Mayan Sites" },

			{ "Central America Overview", "Travel in developing countries",
					"Countries & Destinations", "History", "Geography",
					"Stay Safe" },

			{ "Central America", "Belize", "Belize Regions",
					"Belize Cities & Attractions", "Belize City", "Guatemala",
					"Guatemala Regions", "Guatemala Cities & Attractions",
					"Antigua", "Lake Atitlan", "Guatemala Volcanoes",
					"Flores & Surroundings" },
					{ "How to Use This Travel Guide", "Useful Websites", "About"  }

	};

	/**
	 * Page file for each child, aligned with children. "[[[nearby]]]" is a sentinel that
	 * onChildClick opens as the nearby map instead of a page; a name containing "#" is split into
	 * file and anchor.
	 */
	private String[][] childrenURL = {
			{ "Spain_3phrase.htm", "Ess_Eat.htm", "Ess_Drink.htm",
					"Ess_Sleep.htm" },
			{ "General_Overview.htm", "about_Eat.htm", "about_Drink.htm",
					"General_Sleep.htm", "about_StayHealthy.htm",
					"about_StaySafe.htm", "about_Respect.htm" },
			{ "General_Overview.htm", "General_History.htm",
					"General_Geo.htm", "General_Politics.htm",
					"General_Economy.htm", "General_Culture.htm",
					"General_Talk.htm" },
			{ "transport.htm", "transp_getIn.htm", "transp_getAround.htm" },
			{ "Regions.htm", "cities.htm", "OtherDestinations.htm" },
			{ "[[[nearby]]]", "attr.htm", "attr_Top10.htm",
					"attr_itinerary.htm", "attr_MayanSites.htm" },

			{ "Guatemala_Overview.htm", "Guatemala_Eat.htm",
					"Guatemala_Drink.htm", "Guatemala_Sleep.htm",
					"Guatemala_Contact.htm", "Guatemala_StayHealthy.htm",
					"Guatemala_StaySafe.htm" },
			{ "Guatemala_Overview.htm", "Guatemala_history.htm",
					"Guatemala_geo.htm", "Guatemala_culture.htm",
					"Guatemala_Politics.htm", "Guatemala_demo.htm" },
			{ "Guat_Transport_GetIn.htm", "Guat_Transport_GetAround.htm" },
			{ "Guat_Regions.htm", "Guat_Cities.htm",
					"Guat_OtherDestinations.htm" },
			{ "[[[nearby]]]", "map_Guatemala_Cities_Attrc_AZ.htm",
					"Guat_attr_top10.htm", "Guat_attr_Itinerary.htm",
					"Guat_attr_Do.htm", "Guatemala_Buy.htm",
					"Guat_attr_Mayan_Sites.htm" },

			{ "Central_America_overview.htm",
					"CentralAm_Developing_countries.htm",
					"Central_America_countries_cities.htm",
					"Central_America_history.htm", "Central_America_geo.htm",
					"Central_America_StaySafe.htm" },

			{ "map_CentralAmerica.htm", "map_Belize.htm",
					"map_Belize_Regions.htm", "map_Belize_Cities_Attrc.htm",
					"map_BelizeCity.htm", "map_Guatemala.htm",
					"map_Guatemala_Regions.htm",
					"map_Guatemala_Cities_Attrc.htm",
					"map_Guatemala_Antigua.htm",
					"map_Guatemala_LakeAtitlan.htm",
					"map_Guatemala_Volcanoes.htm",
					"map_Guatemala_Flores_surround.htm" },
					{ "iiTravelInstructionsApps.htm", "iiWebsites.htm", "iiAboutApp.htm"  }
	};

	/**
	 * Captured at construction so the anonymous listeners can start activities through the
	 * activity itself.
	 */
	private final Context context = this;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.index);

		TextView tView = findViewById(R.id.topbarTitle);
		tView.setText(getString(R.string.app_name));

		// Set before the adapter is built because newGroupView inflates group rows through this
		// field.
		layoutInflater = (LayoutInflater) this.getSystemService( Context.LAYOUT_INFLATER_SERVICE );

		// Group rows read the "groupname" key and child rows the "childname" key; these must match
		// the keys written by createGroupList and createChildList.
		SimpleExpandableListAdapter expListAdapter = new SimpleExpandableListAdapter(
				this, createGroupList(), // groupData describes the first-level
				// entries
				R.layout.group_row, // Layout for the first-level entries
				new String[] { "groupname" }, // Key in the groupData maps to the
				// TextView
				new int[] { R.id.groupname }, // groupData's parallel array to
				// groupFrom
				createChildList(), // childData describes second-level entries
				R.layout.child_row, // Layout for second-level entries
				new String[] { "childname" }, // Keys in childData maps to the
				// TextView
				new int[] { R.id.childname } // childData's parallel array to
		// childFrom
		) {
			public View getGroupView(int groupPosition, boolean isExpanded,
					View convertView, ViewGroup parent) {

				View v = super.getGroupView(groupPosition, isExpanded,
						convertView, parent);

				TextView tView = v.findViewById(R.id.groupname);
				// Text and icon are set from the arrays by position on each call, so a recycled
				// row shows this group's icon rather than the one it last held.
				tView.setText(groups[groupPosition]);
				((ImageView)v.findViewById(R.id.image)).setImageDrawable(getResources().getDrawable(groupsIMGID[groupPosition]));

				return v;
			}

			@Override
			public View newGroupView(boolean isLastChild, ViewGroup parent) {

				// Inflated with a null parent, so group_row's root layout attributes are not
				// applied as layout params here.
				return (layoutInflater.inflate(R.layout.group_row, null, false));
			}
		};

		setListAdapter(expListAdapter);

		// The toast shows only while the first-launch flag is set; clearing it at once keeps later
		// onCreate calls from showing it again.
		if (((myApplication) getApplication()).getFirstLaunch()) {
			Toast.makeText(context,
					getString(R.string.toc_start_message), Toast.LENGTH_LONG).show();
			((myApplication) getApplication()).setFirstLaunch(false);
		}

		int loading = ((myApplication) getApplication()).getloadingErrorCode();
		
		// Code 1 picks the filesystem message and 2 the favorites message; any other positive code
		// still shows the dialog, with no message text, and zero or below shows nothing.
		if (loading>0){
			String message="";
			switch (loading){
			case 1: message=getString(R.string.toc_wrong_filesystem);
			break;
			case 2: message=getString(R.string.toc_wrong_loading_favorites);
			break;
			default: ;
			}
			
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			// Not cancelable, so the user has to press OK; the button's listener does nothing
			// beyond the dialog dismissing itself.
			builder.setMessage(message)
			.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			}).setCancelable(false).create().show();
		}
		
		// Both callbacks are empty; this object serves as the connection that doBindService and
		// doUnbindService pass to bindService and unbindService.
		mConnection = new ServiceConnection() {

			public void onServiceConnected(ComponentName className,
					IBinder service) {
				// This is called when the connection with the service has been
				// established.
			}

			public void onServiceDisconnected(ComponentName className) {
				// This is called when the connection with the service has been
				// unexpectedly disconnected.

			}

		};
		
        // Watch for button clicks.
        findViewById(R.id.button1).setOnClickListener( mBottomBarListener );
        findViewById(R.id.button2).setOnClickListener( mBottomBarListener );
        findViewById(R.id.button3).setOnClickListener( mBottomBarListener );
        findViewById(R.id.button4).setOnClickListener( mBottomBarListener );
        findViewById(R.id.button5).setOnClickListener( mBottomBarListener );

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {

		// Both indexes come from the adapter built from children, so they are valid in childrenURL
		// only while the two arrays stay aligned.
		String url = childrenURL[groupPosition][childPosition];
		Intent i = new Intent();

		// load map
		if (url.equals("[[[map]]]")) {
			Intent mapScreen;
			if(myApplication.isLargeScreen(getApplicationContext()))
				mapScreen = new Intent(Listest.this, MapScreen.class);
			else
				mapScreen = new Intent(Listest.this, MapScreenPortrait.class);
			mapScreen.putExtra("type", "map");
			((myApplication) getApplication()).setId("");
			startActivity(mapScreen);
		} else if (url.equals("[[[nearby]]]")) {
			// Nearby map: "nearby" goes both into the type extra and into the id on the
			// application object.
			Intent mapScreen;
			if(myApplication.isLargeScreen(getApplicationContext()))
				mapScreen = new Intent(Listest.this, MapScreen.class);
			else
				mapScreen = new Intent(Listest.this, MapScreenPortrait.class);
			mapScreen.putExtra("type", "nearby");
			((myApplication) getApplication()).setId("nearby");
			startActivity(mapScreen);
		} else {
			Intent travelAppactivity;
			// Ordinary page: open the content viewer, large-screen class or Portrait variant.
			if(myApplication.isLargeScreen(getApplicationContext()))
				travelAppactivity = new Intent(Listest.this, TravelApp.class);
			else
				travelAppactivity = new Intent(Listest.this, TravelAppPortrait.class);

			// find anchor
			if (url.contains("#")) {
				// Example: "page.htm#top" gives url "page.htm" and anchor "top"; the anchor is
				// both put in the intent and stored on the application object.
				String arUrl[] = (url.split("#"));
				url = arUrl[0];
				String anchor = arUrl[1];
				travelAppactivity.putExtra("anchor", anchor);
				((myApplication) getApplication()).setAnchor(anchor);

			}
			travelAppactivity.putExtra("url", url);
			startActivityForResult(travelAppactivity, RESULT_QUIT);
		}

		// Returning true marks the child click as handled.
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Each configuration change locks the screen back to portrait.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	/**
	 * creates the group list out of the groups array
	 */
	private List<HashMap<String, String>> createGroupList() {
		// One map per group with the single key "groupname", in the order of groups, so list
		// position equals array index.
		ArrayList<HashMap<String, String>> result = new ArrayList<HashMap<String, String>>();
		for (int i = 0; i < groups.length; ++i) {
			HashMap<String, String> m = new HashMap<String, String>();
			m.put("groupname", groups[i]);

			result.add(m);
		}
		return result;
	}

	/**
	 * creates the child list out of the nested string array children. Then
	 * returns that list to the listadapter
	 */
	private List<ArrayList<HashMap<String, String>>> createChildList() {
		// Builds one inner list per group, each with one "childname" map per label; entry [i][n]
		// of the result matches children[i][n] and so childrenURL[i][n].
		ArrayList<ArrayList<HashMap<String, String>>> result = new ArrayList<ArrayList<HashMap<String, String>>>();
		for (int i = 0; i < children.length; ++i) {
			ArrayList<HashMap<String, String>> secList = new ArrayList<HashMap<String, String>>();
			for (int n = 0; n < children[i].length; n++) {
				HashMap<String, String> child = new HashMap<String, String>();
				child.put("childname", children[i][n]);
				secList.add(child);
			}
			result.add(secList);
		}
		return result;

	}

	/**
	 * context menu
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenuInfo menuInfo) {
		// Sets only a header title; no items are added here.
		menu.setHeaderTitle(getString(R.string.toc_app_menu));
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		ExpandableListContextMenuInfo info = (ExpandableListContextMenuInfo) item
				.getMenuInfo();

		// The cast expects the pressed row's view itself to be a TextView.
		String title = ((TextView) info.targetView).getText().toString();

		
		// The packed position encodes type, group and child together; a child press reports both
		// indexes, a group press only the group, and any other type returns false so the event is
		// passed on.
		int type = ExpandableListView.getPackedPositionType(info.packedPosition);
		if (type == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
			int groupPos = ExpandableListView
					.getPackedPositionGroup(info.packedPosition);
			int childPos = ExpandableListView
					.getPackedPositionChild(info.packedPosition);
			Toast.makeText(
					this,
					title + ": Child " + childPos + " clicked in group "
							+ groupPos, Toast.LENGTH_SHORT).show();
			return true;
		} else if (type == ExpandableListView.PACKED_POSITION_TYPE_GROUP) {
			int groupPos = ExpandableListView
					.getPackedPositionGroup(info.packedPosition);
			Toast.makeText(this, title + ": Group " + groupPos + " clicked",
					Toast.LENGTH_SHORT).show();
			return true;
		}
		return false;
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		// Items come from R.menu.menu; onOptionsItemSelected dispatches them by id.
		getMenuInflater().inflate(R.menu.menu, menu);
    	return true;
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Defaults to handled; only exit and unknown ids return the superclass result.
		boolean result = true;
		if (item.getItemId() == R.id.about) {
			Intent travelAppactivity;
			if(myApplication.isLargeScreen(getApplicationContext()))
				travelAppactivity = new Intent(Listest.this, TravelApp.class);
			else
				travelAppactivity = new Intent(Listest.this, TravelAppPortrait.class);
			travelAppactivity.putExtra("url", "iiAboutApp.htm");
			startActivityForResult(travelAppactivity, RESULT_QUIT);

		} else if (item.getItemId() == R.id.exit) {
			
			((myApplication) getApplication()).killApp();				
			result = super.onOptionsItemSelected(item);
		} else if (item.getItemId() == R.id.howto) {
			Intent travelAppactivity;
			if(myApplication.isLargeScreen(getApplicationContext()))
				travelAppactivity = new Intent(Listest.this, TravelApp.class);
			else
				travelAppactivity = new Intent(Listest.this, TravelAppPortrait.class);
			travelAppactivity.putExtra("url", "iiTravelInstructionsApps.htm");
			startActivityForResult(travelAppactivity, RESULT_QUIT);
		} else {
			result = super.onOptionsItemSelected(item);
		}
		return result;

	}	

	/**
	 * Set by doBindService and cleared by doUnbindService, so unbindService runs only for a
	 * connection that was bound, since unbinding an unbound connection makes it throw.
	 */
	boolean mIsBound = false;

	void doBindService() {
		Log.d(null, "dobindservice()");
		// BIND_AUTO_CREATE creates LocationService if it is not already running.
		bindService(new Intent(Listest.this, LocationService.class),
				mConnection, Context.BIND_AUTO_CREATE);
		mIsBound = true;
	}

	void doUnbindService() {
		if (mIsBound) {
			// Detach our existing connection.
			unbindService(mConnection);
			mIsBound = false;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Search key opens the index file in the content viewer with findOnPage set, and consumes
		// the event.
		if (keyCode == KeyEvent.KEYCODE_SEARCH) {
			
			Intent travelAppactivity;
			if(myApplication.isLargeScreen(getApplicationContext()))
				travelAppactivity = new Intent(Listest.this, TravelApp.class);
			else
				travelAppactivity = new Intent(Listest.this, TravelAppPortrait.class);
			
			travelAppactivity.putExtra("findOnPage", true);
			travelAppactivity.putExtra("url", ((myApplication) getApplication()).getIndexAZFile());
			startActivityForResult(travelAppactivity, RESULT_QUIT);
			return true;

		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back launches the home screen in a new task instead of returning to a previous
			// screen, then still falls through to super.onKeyDown.
			Intent setIntent = new Intent(Intent.ACTION_MAIN);
			setIntent.addCategory(Intent.CATEGORY_HOME);
			setIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(setIntent);
		}

		return super.onKeyDown(keyCode, event);

	}

	/**
	 * Marks the app as in the foreground here and again in onResume; onPause clears the flag.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		 ((myApplication)
		 getApplication()).setIsInForeground(true);
	}

	@Override
	protected void onResume() {
		super.onResume();

		Bundle extras = getIntent().getExtras();
		// Default comes from the static DownloadService.killService; when the launching intent has
		// extras, its "killservice" value replaces it, with false if the key is absent.
		boolean killservice = DownloadService.killService;
		boolean exit = false;
		if (extras != null) {
			killservice = extras.getBoolean("killservice", false);
			exit = extras.getBoolean("exit", false);
		}

		// Adds this activity unless the last entry is already this component, so two resumes in a
		// row don't stack a duplicate; a null last entry also skips the add. allInstances gets
		// this activity on every resume.
		if (myApplication.instances.size() == 0
				|| (myApplication.instances.get(myApplication.instances.size() - 1) != null && !myApplication.instances
						.get(myApplication.instances.size() - 1)
						.getComponentName().equals(getComponentName())))
			myApplication.instances.add(this);
		myApplication.allInstances.add(this);

		((myApplication) getApplication()).setSomeVariable("");
		((myApplication) getApplication())
				.setIsInForeground(true);

		// Clicked "Exit" for the app
		if (exit)
			killApp();

		// Reached only when exit is false, because killApp ends the process with System.exit.
		if (killservice) {
			stopService(new Intent(this, DownloadService.class));
		}

		// The tracker may be null, in which case the page view is skipped.
		tracker = ((myApplication) getApplication()).getTracker();	
		if(tracker!=null)
			tracker.trackPageView("/TOC");
		
	}

	/**
	 * Clears the download notification and stops the service first, because System.exit(0) ends
	 * the process at once and nothing after it runs.
	 */
	private void killApp() {
		DownloadService.killNotif();
		stopService(new Intent(this, DownloadService.class));
		System.exit(0);
	}

	@Override
	protected void onPause() {
		super.onPause();
		((myApplication) getApplication())
                .setIsInForeground(false);
                // Logs only when the activity is finishing, not when it is just leaving the
                // foreground.
                if (isFinishing())
                {                
                 Log.d("Listest onPause" ,"isFinishing");  
                }
                
	}

	@Override
	protected void onStop() {
		super.onStop();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
    // Listen for clicks on the bottom bar buttons; all of them share this
    // listener.
    private OnClickListener mBottomBarListener = new OnClickListener() {
    	// The listener is a field initializer, so it is already set when onCreate attaches it.
    	// Button1 does nothing; the others open the index, the full map, the nearby map and
    	// favorites, each in its large-screen or Portrait class.
    	public void onClick( View v ) {
    		switch (v.getId()){
    		case R.id.button1: 		
    			break;
    		case R.id.button2: 		
    	
				Intent index;
				if (myApplication.isLargeScreen(getApplicationContext()))
					index = new Intent(Listest.this, IndexScreen.class);
				else
					index = new Intent(Listest.this, IndexScreenPortrait.class);

				// The index screen gets the same file that the search key opens.
				index.putExtra("url",((myApplication) getApplication()).getIndexAZFile());
				context.startActivity(index);    		    		    			    	
    			break;
    		case R.id.button3:
    			
    			Intent mapScreen;
				if (myApplication.isLargeScreen(getApplicationContext()))
					mapScreen = new Intent(Listest.this, MapScreen.class);
				else
					mapScreen = new Intent(Listest.this, MapScreenPortrait.class);

				// The id on the application object is set to empty for the plain map and to
				// "nearby" for the nearby map, matching the type extra.
				mapScreen.putExtra("type", "map");
				((myApplication) getApplication()).setId("");
				context.startActivity(mapScreen);
    			break;
    		case R.id.button4:
    			
    			Intent nearbyScreen;
				if (myApplication.isLargeScreen(getApplicationContext()))
					nearbyScreen = new Intent(Listest.this, MapScreen.class);
				else
					nearbyScreen = new Intent(Listest.this, MapScreenPortrait.class);

				nearbyScreen.putExtra("type", "nearby");
				((myApplication) getApplication()).setId("nearby");
				context.startActivity(nearbyScreen);
    			break;
    		case R.id.button5:
    			
    			Intent favorites;
				if (myApplication.isLargeScreen(getApplicationContext()))
					favorites = new Intent(Listest.this, Favorites.class);
				else
					favorites = new Intent(Listest.this, FavoritesPortrait.class);

				context.startActivity(favorites);
    			break;
    			
    		}
    	}
    };	

}
