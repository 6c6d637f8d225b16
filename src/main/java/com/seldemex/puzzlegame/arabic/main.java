/*
 * Runs an Android activity for a 3x3 sliding picture puzzle, passing platform lifecycle calls on
 * to event subs that processBA raises by name. onCreate waits for the first layout pass;
 * afterFirstLayout then sets up globals and raises activity_create and activity_resume. Later
 * lifecycle, menu, key and permission callbacks go to named events or hooks. The puzzle state is
 * static: _position_value marks the empty cell with 0, the _imagN_old_x and _imagN_old_y pairs
 * record each tile's cell, and a tile click moves that tile into the empty cell found by
 * _check_zero. A picture thumbnail click sets _source and reloads all eight tile bitmaps from
 * assets.
 */
package com.seldemex.puzzlegame.arabic;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The class is both the activity and the holder of process-wide static state. The statics outlive
 * a recreated instance, while the instance fields, such as the view wrappers, are rebuilt by
 * _globals on every creation.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is null while no instance of this
	 * activity is in the foreground; isAnyActivityVisible reads exactly this field.
	 */
	public static main mostCurrent;
	/**
	 * Shared by WaitForLayout across instances; each onCreate resets it to false so that a new
	 * instance waits for its own layout before afterFirstLayout runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create event in this process has been raised; that event
	 * receives it as its first-time flag, and it is then cleared.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that _process_globals runs once per process, however many
     * times the activity is created.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Holds the last instance that paused without finishing, so that a later onCreate can finish
     * it. The reference is weak so that the paused instance can still be collected.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an activity_keypress sub exists. Null means it has not been looked up yet, so
     * subExists runs at most once per instance; onKeyUpSubExist follows the same scheme for
     * activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Occupancy grid indexed [row][column], holding 1 for a cell with a tile and 0 for the empty
     * cell. It is allocated once per process in _process_globals and refilled by _activity_create.
     */
    public static int[][] _position_value = null;
public static int _i = 0;
public static int _j = 0;
public static int _x = 0;
public static int _y = 0;
/**
 * Destination cell of each tile, copied from _x and _y when that tile is clicked and then looked
 * up in _set_position. The first index is the row and the second the column.
 */
public static int _imag1_x = 0;
public static int _imag1_y = 0;
public static int _imag2_x = 0;
public static int _imag2_y = 0;
public static int _imag3_x = 0;
public static int _imag3_y = 0;
public static int _imag4_x = 0;
public static int _imag4_y = 0;
public static int _imag5_x = 0;
public static int _imag5_y = 0;
public static int _imag6_x = 0;
public static int _imag6_y = 0;
public static int _imag7_x = 0;
public static int _imag7_y = 0;
public static int _imag8_x = 0;
public static int _imag8_y = 0;
/**
 * Current cell of each tile as [row][column]. The click handlers read it to mark the vacated cell
 * empty and then overwrite it with the destination; _activity_create starts tile 1 at (0,0) and
 * tile 8 at (2,1).
 */
public static int _imag1_old_x = 0;
public static int _imag1_old_y = 0;
public static int _imag2_old_x = 0;
public static int _imag2_old_y = 0;
public static int _imag3_old_x = 0;
public static int _imag3_old_y = 0;
public static int _imag4_old_x = 0;
public static int _imag4_old_y = 0;
public static int _imag5_old_x = 0;
public static int _imag5_old_y = 0;
public static int _imag6_old_x = 0;
public static int _imag6_old_y = 0;
public static int _imag7_old_x = 0;
public static int _imag7_old_y = 0;
public static int _imag8_old_x = 0;
public static int _imag8_old_y = 0;
/**
 * Maps [row][column] to a cell number from 1 to 9, equal to 3*row + column + 1, so (1,2) gives 6.
 * The click handlers switch on this number to choose the pixel offsets.
 */
public static int[][] _set_position = null;
/**
 * Cell number of the destination, taken from _set_position. A value outside 1..9 matches no case,
 * so the tile keeps its place and only BringToFront runs.
 */
public static int _move_to = 0;
/**
 * Picture number used as the prefix of the asset file names; _activity_create sets it to 1 and the
 * thumbnail clicks set it to a value from 1 to 5.
 */
public static int _source = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The eight movable tiles. _globals makes fresh wrappers for them, and the layout loaded in
 * _activity_create binds those wrappers to views.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview6 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview7 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview8 = null;
/**
 * Reference point of the grid: every tile position is an offset from this panel's left and top.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
/**
 * Picture choices; a click on one sets _source and reloads the tile bitmaps.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imgview_1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgview_2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgview_3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgview_4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgview_5 = null;
public com.seldemex.puzzlegame.arabic.starter _starter = null;

 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // processBA is static, so only the first creation in the process builds it, loads the subs
        // of this class and sets the device scale from the display density. Later creations reuse
        // it.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.seldemex.puzzlegame.arabic",
                    "com.seldemex.puzzlegame.arabic.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// A later creation finishes the earlier instance that paused without finishing, unless
			// the weak reference has been cleared or points at this same object.
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (main).");
				previous.finish();
			}
		}
        // Events stay paused, and the shared activityBA reference stays cleared, until
        // afterFirstLayout has built this instance's BA.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		
		// A new root layout is set, and afterFirstLayout is reset so that WaitForLayout does real
		// work for this instance.
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper, and it is posted here with a 5 ms delay only when
        // the helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		/**
		 * Polls on the main handler. It returns at once if layout has already finished or no
		 * instance is current, and it posts itself again every 5 ms while the root layout still
		 * has zero width.
		 */
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Setting the layout params to the measured height and width fixes the root size
			// before any views are added to it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set before the call, so any later run of a queued WaitForLayout returns
			// early.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while this one waited for layout; in that
        // case this instance does nothing.
        if (this != mostCurrent)
			return;
		// The activity BA ties events to this layout. The shared process BA reaches it only
		// through a weak reference, so the process does not keep it alive.
		activityBA = new BA(this, layout, processBA, "com.seldemex.puzzlegame.arabic", "com.seldemex.puzzlegame.arabic.main");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // ViewWrapper.lastId is reset before any view is created for this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised on first creation only; CREATE then carries the
        // BA objects and the activity wrapper, and the wrapper is reinitialized afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.seldemex.puzzlegame.arabic.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run at most once and instance globals run on every creation. Both run
        // before activity_create, so the view wrappers exist when the layout loads.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared after the create event, so only the first activity_create in the
		// process receives true.
		isFirst = false;
		// Checked again because work done during activity_create may leave another instance as
		// mostCurrent; that case skips the resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called by reflection so that the menu is
        // rebuilt with any items added during activity_create. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on first use. onCreateOptionsMenu builds the menu from it, so an
		// item added after the menu is built appears only once the menu is created again.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
	    try {
            // The action bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick sub exists. A reflection failure is printed, and the
            // menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation. With no items added the method
        // returns false, and the platform then shows no menu.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
        for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				} 
			}
			// Event names are lowercased with BA.cul, so an item whose event name is Save raises
			// save_click when clicked.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button id becomes the activity_actionbarhomeclick event and is consumed; any other
    // item goes to the platform's own handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored, and true is returned in every case, so the platform shows the
    // menu.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
    
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // activity_windowfocuschanged is raised only when such a sub exists, with the new focus
       // state as its argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private  String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The event is raised from the UI with the item title as sender, and returning true
			// marks the click as consumed.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		// Lets other code reach this class without holding a reference to an instance.
		return main.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any event sub is consulted.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is answered true at once and its event runs later
			// on the handler, so the event's result no longer reaches the system. If that result
			// is false, runDirectly closes the activity with finish.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				// the back key event is handled later, on the handler queue
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and the back key on older versions, run the event at once; a false
				// result falls through to the platform's handling.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // The event's result decides the outcome: null or true consumes the key, false for the
            // back key finishes the activity and returns true, and false for any other key returns
            // false.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
        
    }
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same order as onKeyDown: a hook returning true consumes the key before the
        // activity_keyup sub is considered.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// The cached lookup means subExists runs at most once per instance. Here null or true
			// consumes the key, and false passes it on to the platform.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
 	@Override
	 public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one so that later getIntent calls return it; the hook
		// runs after that.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause during the layout wait
        // raises no event. An instance that is no longer current is skipped as well.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is the activity's isFinishing state, which is true when the activity is
        // closing rather than only leaving the foreground.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes isAnyActivityVisible return false, and any pending
        // ResumeMessage finds no match and drops its event.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the kept reference, so a later onCreate does not try to finish this destroyed
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The event is posted to a later handler turn, where ResumeMessage checks again that
        	// this same instance is still current.
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main mc = mostCurrent;
            // Runs only if the instance this message was made for is still mostCurrent. A pause in
            // between sets mostCurrent to null and drops the event.
            if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            // The shared field is read again here rather than the local copy, so a change since
            // the first check also drops the event.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // processBA receives the full result, intent included; the hook receives only the request
        // and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        // Raises the globals event by name; _globals is the sub of that name in this class, and it
        // recreates the view wrappers of the current instance.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // One event is raised per permission, and grantResults must be at least as long as
            // permissions.
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            // Each result is raised as activity_permissionresult with the permission name and a
            // granted flag; a denied camera permission gives {"android.permission.CAMERA", false}.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

public static boolean isAnyActivityVisible() {
// True from onCreate or onResume until the next onPause of this activity.
return main.mostCurrent != null;
}

public static String _activity_create(boolean _firsttime) throws Exception{
// Loading the L_Main layout binds the wrappers made in _globals to views; the title is then set
// from a fixed string.
mostCurrent._activity.LoadLayout("L_Main",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("\u0644\u0639\u0628\u0629 \u0628\u0627\u0630\u0644 \u062c\u062f\u064a\u062f\u0629 \u0648\u0634\u064a\u0642\u0629 - \u0625\u062e\u062a\u0631 \u0627\u0644\u0635\u0648\u0631\u0629 \u0645\u0646 \u0623\u0633\u0641\u0644"));
// Picture 1 stays the default until a thumbnail is clicked.
_source = 1;
// Every cell is first set to 1, so exactly one cell holds 0 once the next assignment runs.
for (_i = 0; _i <= 2; _i++) {
for (_j = 0; _j <= 2; _j++) {
_position_value[_j][_i] = 1;
}
}
// the bottom-right cell starts empty
_position_value[2][2] = 0;
// cell number (1..9) of each grid position
_set_position[0][0] = 1;
_set_position[0][1] = 2;
_set_position[0][2] = 3;
_set_position[1][0] = 4;
_set_position[1][1] = 5;
_set_position[1][2] = 6;
_set_position[2][0] = 7;
_set_position[2][1] = 8;
_set_position[2][2] = 9;
// The starting cells place tiles 1 to 8 in reading order over the first eight cells, which leaves
// (2,2) free to match _position_value.
_imag1_old_x = (int)(0);
_imag1_old_y = (int)(0);
_imag2_old_x = (int)(0);
_imag2_old_y = (int)(1);
_imag3_old_x = (int)(0);
_imag3_old_y = (int)(2);
_imag4_old_x = (int)(1);
_imag4_old_y = (int)(0);
_imag5_old_x = (int)(1);
_imag5_old_y = (int)(1);
_imag6_old_x = (int)(1);
_imag6_old_y = (int)(2);
_imag7_old_x = (int)(2);
_imag7_old_y = (int)(0);
_imag8_old_x = (int)(2);
_imag8_old_y = (int)(1);
// Each tile gets a fixed asset suffix, so with _source 1 the first tile shows 1_5.png. This block
// loads the same files in the same order as _load_picture.
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_source)+"_5.png").getObject());
mostCurrent._imageview2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_source)+"_2.png").getObject());
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_source)+"_4.png").getObject());
mostCurrent._imageview4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_source)+"_7.png").getObject());
mostCurrent._imageview5.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_source)+"_8.png").getObject());
mostCurrent._imageview6.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_source)+"_1.png").getObject());
mostCurrent._imageview7.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_source)+"_3.png").getObject());
mostCurrent._imageview8.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_source)+"_6.png").getObject());
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Nothing is done on pause; the puzzle state stays in the statics as it is.
return "";
}
public static String  _activity_resume() throws Exception{
// Nothing is done on resume, and the tiles keep the positions they had.
return "";
}
// stores the grid position of the empty cell (value 0) in _x and _y
public static String  _check_zero() throws Exception{
// _i and _j are shared statics that _fill_zero and activity_create also use. Calling either helper
// inside a loop over _i or _j would overwrite the loop counters.
// The loops run 0..2 inclusive, with the column as the outer loop and the row as the inner one. If
// several cells hold 0, the last one scanned wins. If none does, _x and _y keep their previous
// values.
for (_i = 0; _i <= 2; _i++) {
for (_j = 0; _j <= 2; _j++) {
// The test reads [_j][_i], so _x gets the row and _y the column, in the same [row][column] order
// as the other grids.
if (_position_value[_j][_i]==0) { 
_x = _j;
_y = _i;
}
}
}
return "";
}
// marks every cell as occupied
public static String  _fill_zero() throws Exception{
// Afterwards every cell is 1, so the caller sets exactly one cell back to 0 to keep a single empty
// cell. The loop also leaves _i and _j at 3.
for (_i = 0; _i <= 2; _i++) {
for (_j = 0; _j <= 2; _j++) {
_position_value[_j][_i] = 1;
}
}
return "";
}
public static String  _globals() throws Exception{
// Runs on every creation before the layout loads. It makes new wrappers for the views and resets
// all tile coordinates to 0 until _activity_create sets them.
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview7 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview8 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_imag1_x = 0;
_imag1_y = 0;
_imag2_x = 0;
_imag2_y = 0;
_imag3_x = 0;
_imag3_y = 0;
_imag4_x = 0;
_imag4_y = 0;
_imag5_x = 0;
_imag5_y = 0;
_imag6_x = 0;
_imag6_y = 0;
_imag7_x = 0;
_imag7_y = 0;
_imag8_x = 0;
_imag8_y = 0;
_imag1_old_x = 0;
_imag1_old_y = 0;
_imag2_old_x = 0;
_imag2_old_y = 0;
_imag3_old_x = 0;
_imag3_old_y = 0;
_imag4_old_x = 0;
_imag4_old_y = 0;
_imag5_old_x = 0;
_imag5_old_y = 0;
_imag6_old_x = 0;
_imag6_old_y = 0;
_imag7_old_x = 0;
_imag7_old_y = 0;
_imag8_old_x = 0;
_imag8_old_y = 0;
// _set_position is allocated again on each creation, whereas _position_value is allocated only
// once per process in _process_globals.
_set_position = new int[3][3];
_move_to = 0;
_source = 0;
mostCurrent._imgview_1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgview_2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgview_3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgview_4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgview_5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
// moves the tile into the empty cell and marks the tile's former cell as empty
public static String  _imageview1_click() throws Exception{
// The destination is whichever cell _check_zero reports as empty; the tile's current cell plays no
// part in choosing it.
_check_zero();
_imag1_x = _x;
_imag1_y = _y;
// Example: with the empty cell at row 1, column 2, _set_position[1][2] gives 6, so case 6 runs.
_move_to = _set_position[_imag1_x][_imag1_y];
switch (_move_to) {
case 1: {
// Cell 1 is the panel's top-left corner; the other cases add one or two tile widths for the column
// and one or two tile heights for the row.
mostCurrent._imageview1.setLeft(mostCurrent._panel1.getLeft());
mostCurrent._imageview1.setTop(mostCurrent._panel1.getTop());
// All cells are set to 1 before the old cell becomes 0, and the old coordinates are read before
// they are overwritten. The other order would empty the wrong cell.
_fill_zero();
_position_value[_imag1_old_x][_imag1_old_y] = (int)(0);
// The tile now records the destination as its own cell, so the next click empties this cell.
_imag1_old_x = (int)(0);
_imag1_old_y = (int)(0);
 break; }
case 2: {
mostCurrent._imageview1.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview1.getWidth()));
mostCurrent._imageview1.setTop(mostCurrent._panel1.getTop());
_fill_zero();
_position_value[_imag1_old_x][_imag1_old_y] = (int)(0);
_imag1_old_x = (int)(0);
_imag1_old_y = (int)(1);
 break; }
case 3: {
// Column 2 adds twice this tile's width: with the panel's left at 10 and a width of 100, the
// tile's left becomes 210.
mostCurrent._imageview1.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview1.getWidth()*2));
mostCurrent._imageview1.setTop(mostCurrent._panel1.getTop());
_fill_zero();
_position_value[_imag1_old_x][_imag1_old_y] = (int)(0);
_imag1_old_x = (int)(0);
_imag1_old_y = (int)(2);
 break; }
case 4: {
mostCurrent._imageview1.setLeft(mostCurrent._panel1.getLeft());
mostCurrent._imageview1.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview1.getHeight()));
_fill_zero();
_position_value[_imag1_old_x][_imag1_old_y] = (int)(0);
_imag1_old_x = (int)(1);
_imag1_old_y = (int)(0);
 break; }
case 5: {
mostCurrent._imageview1.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview1.getWidth()));
mostCurrent._imageview1.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview1.getHeight()));
_fill_zero();
_position_value[_imag1_old_x][_imag1_old_y] = (int)(0);
_imag1_old_x = (int)(1);
_imag1_old_y = (int)(1);
 break; }
case 6: {
mostCurrent._imageview1.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview1.getWidth()*2));
mostCurrent._imageview1.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview1.getHeight()));
_fill_zero();
_position_value[_imag1_old_x][_imag1_old_y] = (int)(0);
_imag1_old_x = (int)(1);
_imag1_old_y = (int)(2);
 break; }
case 7: {
mostCurrent._imageview1.setLeft(mostCurrent._panel1.getLeft());
// Row 2 adds twice this tile's height: with the panel's top at 50 and a height of 80, the tile's
// top becomes 210.
mostCurrent._imageview1.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview1.getHeight()*2));
_fill_zero();
_position_value[_imag1_old_x][_imag1_old_y] = (int)(0);
_imag1_old_x = (int)(2);
_imag1_old_y = (int)(0);
 break; }
case 8: {
mostCurrent._imageview1.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview1.getWidth()));
mostCurrent._imageview1.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview1.getHeight()*2));
_fill_zero();
_position_value[_imag1_old_x][_imag1_old_y] = (int)(0);
_imag1_old_x = (int)(2);
_imag1_old_y = (int)(1);
 break; }
case 9: {
mostCurrent._imageview1.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview1.getWidth()*2));
mostCurrent._imageview1.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview1.getHeight()*2));
_fill_zero();
_position_value[_imag1_old_x][_imag1_old_y] = (int)(0);
_imag1_old_x = (int)(2);
_imag1_old_y = (int)(2);
 break; }
}
;
// Bringing the tile to the front draws it above any view it overlaps at its new place.
mostCurrent._imageview1.BringToFront();
return "";
}
public static String  _imageview2_click() throws Exception{
// Same steps as _imageview1_click, applied to the second tile and its own pair of old-cell
// coordinates.
_check_zero();
_imag2_x = _x;
_imag2_y = _y;
_move_to = _set_position[_imag2_x][_imag2_y];
switch (_move_to) {
case 1: {
mostCurrent._imageview2.setLeft(mostCurrent._panel1.getLeft());
mostCurrent._imageview2.setTop(mostCurrent._panel1.getTop());
_fill_zero();
// The tile's own former cell is the one emptied; in the start state that is (0,1).
_position_value[_imag2_old_x][_imag2_old_y] = (int)(0);
_imag2_old_x = (int)(0);
_imag2_old_y = (int)(0);
 break; }
case 2: {
mostCurrent._imageview2.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview2.getWidth()));
mostCurrent._imageview2.setTop(mostCurrent._panel1.getTop());
_fill_zero();
_position_value[_imag2_old_x][_imag2_old_y] = (int)(0);
_imag2_old_x = (int)(0);
_imag2_old_y = (int)(1);
 break; }
case 3: {
mostCurrent._imageview2.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview2.getWidth()*2));
mostCurrent._imageview2.setTop(mostCurrent._panel1.getTop());
_fill_zero();
_position_value[_imag2_old_x][_imag2_old_y] = (int)(0);
_imag2_old_x = (int)(0);
_imag2_old_y = (int)(2);
 break; }
case 4: {
mostCurrent._imageview2.setLeft(mostCurrent._panel1.getLeft());
mostCurrent._imageview2.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview2.getHeight()));
_fill_zero();
_position_value[_imag2_old_x][_imag2_old_y] = (int)(0);
_imag2_old_x = (int)(1);
_imag2_old_y = (int)(0);
 break; }
case 5: {
mostCurrent._imageview2.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview2.getWidth()));
mostCurrent._imageview2.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview2.getHeight()));
_fill_zero();
_position_value[_imag2_old_x][_imag2_old_y] = (int)(0);
_imag2_old_x = (int)(1);
_imag2_old_y = (int)(1);
 break; }
case 6: {
mostCurrent._imageview2.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview2.getWidth()*2));
mostCurrent._imageview2.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview2.getHeight()));
_fill_zero();
_position_value[_imag2_old_x][_imag2_old_y] = (int)(0);
_imag2_old_x = (int)(1);
_imag2_old_y = (int)(2);
 break; }
case 7: {
mostCurrent._imageview2.setLeft(mostCurrent._panel1.getLeft());
mostCurrent._imageview2.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview2.getHeight()*2));
_fill_zero();
_position_value[_imag2_old_x][_imag2_old_y] = (int)(0);
_imag2_old_x = (int)(2);
_imag2_old_y = (int)(0);
 break; }
case 8: {
mostCurrent._imageview2.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview2.getWidth()));
mostCurrent._imageview2.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview2.getHeight()*2));
_fill_zero();
_position_value[_imag2_old_x][_imag2_old_y] = (int)(0);
_imag2_old_x = (int)(2);
_imag2_old_y = (int)(1);
 break; }
case 9: {
mostCurrent._imageview2.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview2.getWidth()*2));
mostCurrent._imageview2.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview2.getHeight()*2));
_fill_zero();
_position_value[_imag2_old_x][_imag2_old_y] = (int)(0);
_imag2_old_x = (int)(2);
_imag2_old_y = (int)(2);
 break; }
}
;
// Raises the moved tile above the other views.
mostCurrent._imageview2.BringToFront();
return "";
}
public static String  _imageview3_click() throws Exception{
// Same steps for the third tile: find the empty cell, move there, empty the former cell, record
// the new one.
_check_zero();
_imag3_x = _x;
_imag3_y = _y;
_move_to = _set_position[_imag3_x][_imag3_y];
switch (_move_to) {
case 1: {
mostCurrent._imageview3.setLeft(mostCurrent._panel1.getLeft());
mostCurrent._imageview3.setTop(mostCurrent._panel1.getTop());
_fill_zero();
// The start state places this tile at (0,2), so a first move empties that cell.
_position_value[_imag3_old_x][_imag3_old_y] = (int)(0);
_imag3_old_x = (int)(0);
_imag3_old_y = (int)(0);
 break; }
case 2: {
mostCurrent._imageview3.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview3.getWidth()));
mostCurrent._imageview3.setTop(mostCurrent._panel1.getTop());
_fill_zero();
_position_value[_imag3_old_x][_imag3_old_y] = (int)(0);
_imag3_old_x = (int)(0);
_imag3_old_y = (int)(1);
 break; }
case 3: {
mostCurrent._imageview3.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview3.getWidth()*2));
mostCurrent._imageview3.setTop(mostCurrent._panel1.getTop());
_fill_zero();
_position_value[_imag3_old_x][_imag3_old_y] = (int)(0);
_imag3_old_x = (int)(0);
_imag3_old_y = (int)(2);
 break; }
case 4: {
mostCurrent._imageview3.setLeft(mostCurrent._panel1.getLeft());
mostCurrent._imageview3.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview3.getHeight()));
_fill_zero();
_position_value[_imag3_old_x][_imag3_old_y] = (int)(0);
_imag3_old_x = (int)(1);
_imag3_old_y = (int)(0);
 break; }
case 5: {
mostCurrent._imageview3.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview3.getWidth()));
mostCurrent._imageview3.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview3.getHeight()));
_fill_zero();
_position_value[_imag3_old_x][_imag3_old_y] = (int)(0);
_imag3_old_x = (int)(1);
_imag3_old_y = (int)(1);
 break; }
case 6: {
mostCurrent._imageview3.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview3.getWidth()*2));
mostCurrent._imageview3.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview3.getHeight()));
_fill_zero();
_position_value[_imag3_old_x][_imag3_old_y] = (int)(0);
_imag3_old_x = (int)(1);
_imag3_old_y = (int)(2);
 break; }
case 7: {
mostCurrent._imageview3.setLeft(mostCurrent._panel1.getLeft());
mostCurrent._imageview3.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview3.getHeight()*2));
_fill_zero();
_position_value[_imag3_old_x][_imag3_old_y] = (int)(0);
_imag3_old_x = (int)(2);
_imag3_old_y = (int)(0);
 break; }
case 8: {
mostCurrent._imageview3.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview3.getWidth()));
mostCurrent._imageview3.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview3.getHeight()*2));
_fill_zero();
_position_value[_imag3_old_x][_imag3_old_y] = (int)(0);
_imag3_old_x = (int)(2);
_imag3_old_y = (int)(1);
 break; }
case 9: {
mostCurrent._imageview3.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview3.getWidth()*2));
mostCurrent._imageview3.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview3.getHeight()*2));
_fill_zero();
_position_value[_imag3_old_x][_imag3_old_y] = (int)(0);
_imag3_old_x = (int)(2);
_imag3_old_y = (int)(2);
 break; }
}
;
mostCurrent._imageview3.BringToFront();
return "";
}
public static String  _imageview4_click() throws Exception{
// Same steps for the fourth tile, which starts at row 1, column 0.
_check_zero();
_imag4_x = _x;
_imag4_y = _y;
_move_to = _set_position[_imag4_x][_imag4_y];
switch (_move_to) {
case 1: {
mostCurrent._imageview4.setLeft(mostCurrent._panel1.getLeft());
mostCurrent._imageview4.setTop(mostCurrent._panel1.getTop());
_fill_zero();
_position_value[_imag4_old_x][_imag4_old_y] = (int)(0);
_imag4_old_x = (int)(0);
_imag4_old_y = (int)(0);
 break; }
case 2: {
mostCurrent._imageview4.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview4.getWidth()));
mostCurrent._imageview4.setTop(mostCurrent._panel1.getTop());
_fill_zero();
_position_value[_imag4_old_x][_imag4_old_y] = (int)(0);
_imag4_old_x = (int)(0);
_imag4_old_y = (int)(1);
 break; }
case 3: {
mostCurrent._imageview4.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview4.getWidth()*2));
mostCurrent._imageview4.setTop(mostCurrent._panel1.getTop());
_fill_zero();
_position_value[_imag4_old_x][_imag4_old_y] = (int)(0);
_imag4_old_x = (int)(0);
_imag4_old_y = (int)(2);
 break; }
case 4: {
mostCurrent._imageview4.setLeft(mostCurrent._panel1.getLeft());
// Row 1 adds one tile height to the panel's top, and column 0 keeps the panel's left.
mostCurrent._imageview4.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview4.getHeight()));
_fill_zero();
_position_value[_imag4_old_x][_imag4_old_y] = (int)(0);
_imag4_old_x = (int)(1);
_imag4_old_y = (int)(0);
 break; }
case 5: {
mostCurrent._imageview4.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview4.getWidth()));
mostCurrent._imageview4.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview4.getHeight()));
_fill_zero();
_position_value[_imag4_old_x][_imag4_old_y] = (int)(0);
_imag4_old_x = (int)(1);
_imag4_old_y = (int)(1);
 break; }
case 6: {
mostCurrent._imageview4.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview4.getWidth()*2));
mostCurrent._imageview4.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview4.getHeight()));
_fill_zero();
_position_value[_imag4_old_x][_imag4_old_y] = (int)(0);
_imag4_old_x = (int)(1);
_imag4_old_y = (int)(2);
 break; }
case 7: {
mostCurrent._imageview4.setLeft(mostCurrent._panel1.getLeft());
mostCurrent._imageview4.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview4.getHeight()*2));
_fill_zero();
_position_value[_imag4_old_x][_imag4_old_y] = (int)(0);
_imag4_old_x = (int)(2);
_imag4_old_y = (int)(0);
 break; }
case 8: {
mostCurrent._imageview4.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview4.getWidth()));
mostCurrent._imageview4.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview4.getHeight()*2));
_fill_zero();
_position_value[_imag4_old_x][_imag4_old_y] = (int)(0);
_imag4_old_x = (int)(2);
_imag4_old_y = (int)(1);
 break; }
case 9: {
mostCurrent._imageview4.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview4.getWidth()*2));
mostCurrent._imageview4.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview4.getHeight()*2));
_fill_zero();
_position_value[_imag4_old_x][_imag4_old_y] = (int)(0);
_imag4_old_x = (int)(2);
_imag4_old_y = (int)(2);
 break; }
}
;
mostCurrent._imageview4.BringToFront();
return "";
}
public static String  _imageview5_click() throws Exception{
// Same steps for the fifth tile, which starts in the centre cell (1,1).
_check_zero();
_imag5_x = _x;
_imag5_y = _y;
_move_to = _set_position[_imag5_x][_imag5_y];
switch (_move_to) {
case 1: {
mostCurrent._imageview5.setLeft(mostCurrent._panel1.getLeft());
mostCurrent._imageview5.setTop(mostCurrent._panel1.getTop());
_fill_zero();
_position_value[_imag5_old_x][_imag5_old_y] = (int)(0);
_imag5_old_x = (int)(0);
_imag5_old_y = (int)(0);
 break; }
case 2: {
mostCurrent._imageview5.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview5.getWidth()));
mostCurrent._imageview5.setTop(mostCurrent._panel1.getTop());
_fill_zero();
_position_value[_imag5_old_x][_imag5_old_y] = (int)(0);
_imag5_old_x = (int)(0);
_imag5_old_y = (int)(1);
 break; }
case 3: {
mostCurrent._imageview5.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview5.getWidth()*2));
mostCurrent._imageview5.setTop(mostCurrent._panel1.getTop());
_fill_zero();
_position_value[_imag5_old_x][_imag5_old_y] = (int)(0);
_imag5_old_x = (int)(0);
_imag5_old_y = (int)(2);
 break; }
case 4: {
mostCurrent._imageview5.setLeft(mostCurrent._panel1.getLeft());
mostCurrent._imageview5.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview5.getHeight()));
_fill_zero();
_position_value[_imag5_old_x][_imag5_old_y] = (int)(0);
_imag5_old_x = (int)(1);
_imag5_old_y = (int)(0);
 break; }
case 5: {
// The centre cell is offset by one tile width and one tile height from the panel's corner.
mostCurrent._imageview5.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview5.getWidth()));
mostCurrent._imageview5.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview5.getHeight()));
_fill_zero();
_position_value[_imag5_old_x][_imag5_old_y] = (int)(0);
_imag5_old_x = (int)(1);
_imag5_old_y = (int)(1);
 break; }
case 6: {
mostCurrent._imageview5.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview5.getWidth()*2));
mostCurrent._imageview5.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview5.getHeight()));
_fill_zero();
_position_value[_imag5_old_x][_imag5_old_y] = (int)(0);
_imag5_old_x = (int)(1);
_imag5_old_y = (int)(2);
 break; }
case 7: {
mostCurrent._imageview5.setLeft(mostCurrent._panel1.getLeft());
mostCurrent._imageview5.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview5.getHeight()*2));
_fill_zero();
_position_value[_imag5_old_x][_imag5_old_y] = (int)(0);
_imag5_old_x = (int)(2);
_imag5_old_y = (int)(0);
 break; }
case 8: {
mostCurrent._imageview5.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview5.getWidth()));
mostCurrent._imageview5.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview5.getHeight()*2));
_fill_zero();
_position_value[_imag5_old_x][_imag5_old_y] = (int)(0);
_imag5_old_x = (int)(2);
_imag5_old_y = (int)(1);
 break; }
case 9: {
mostCurrent._imageview5.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview5.getWidth()*2));
mostCurrent._imageview5.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview5.getHeight()*2));
_fill_zero();
_position_value[_imag5_old_x][_imag5_old_y] = (int)(0);
_imag5_old_x = (int)(2);
_imag5_old_y = (int)(2);
 break; }
}
;
mostCurrent._imageview5.BringToFront();
return "";
}
public static String  _imageview6_click() throws Exception{
// Same steps for the sixth tile, which starts at row 1, column 2.
_check_zero();
_imag6_x = _x;
_imag6_y = _y;
_move_to = _set_position[_imag6_x][_imag6_y];
switch (_move_to) {
case 1: {
mostCurrent._imageview6.setLeft(mostCurrent._panel1.getLeft());
mostCurrent._imageview6.setTop(mostCurrent._panel1.getTop());
_fill_zero();
_position_value[_imag6_old_x][_imag6_old_y] = (int)(0);
_imag6_old_x = (int)(0);
_imag6_old_y = (int)(0);
 break; }
case 2: {
mostCurrent._imageview6.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview6.getWidth()));
mostCurrent._imageview6.setTop(mostCurrent._panel1.getTop());
_fill_zero();
_position_value[_imag6_old_x][_imag6_old_y] = (int)(0);
_imag6_old_x = (int)(0);
_imag6_old_y = (int)(1);
 break; }
case 3: {
mostCurrent._imageview6.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview6.getWidth()*2));
mostCurrent._imageview6.setTop(mostCurrent._panel1.getTop());
_fill_zero();
_position_value[_imag6_old_x][_imag6_old_y] = (int)(0);
_imag6_old_x = (int)(0);
_imag6_old_y = (int)(2);
 break; }
case 4: {
mostCurrent._imageview6.setLeft(mostCurrent._panel1.getLeft());
mostCurrent._imageview6.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview6.getHeight()));
_fill_zero();
_position_value[_imag6_old_x][_imag6_old_y] = (int)(0);
_imag6_old_x = (int)(1);
_imag6_old_y = (int)(0);
 break; }
case 5: {
mostCurrent._imageview6.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview6.getWidth()));
mostCurrent._imageview6.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview6.getHeight()));
_fill_zero();
_position_value[_imag6_old_x][_imag6_old_y] = (int)(0);
_imag6_old_x = (int)(1);
_imag6_old_y = (int)(1);
 break; }
case 6: {
mostCurrent._imageview6.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview6.getWidth()*2));
mostCurrent._imageview6.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview6.getHeight()));
_fill_zero();
_position_value[_imag6_old_x][_imag6_old_y] = (int)(0);
_imag6_old_x = (int)(1);
_imag6_old_y = (int)(2);
 break; }
case 7: {
mostCurrent._imageview6.setLeft(mostCurrent._panel1.getLeft());
mostCurrent._imageview6.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview6.getHeight()*2));
_fill_zero();
_position_value[_imag6_old_x][_imag6_old_y] = (int)(0);
_imag6_old_x = (int)(2);
_imag6_old_y = (int)(0);
 break; }
case 8: {
mostCurrent._imageview6.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview6.getWidth()));
mostCurrent._imageview6.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview6.getHeight()*2));
_fill_zero();
_position_value[_imag6_old_x][_imag6_old_y] = (int)(0);
_imag6_old_x = (int)(2);
_imag6_old_y = (int)(1);
 break; }
case 9: {
mostCurrent._imageview6.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview6.getWidth()*2));
mostCurrent._imageview6.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview6.getHeight()*2));
_fill_zero();
_position_value[_imag6_old_x][_imag6_old_y] = (int)(0);
_imag6_old_x = (int)(2);
_imag6_old_y = (int)(2);
 break; }
}
;
mostCurrent._imageview6.BringToFront();
return "";
}
public static String  _imageview7_click() throws Exception{
// Same steps for the seventh tile, which starts at row 2, column 0.
_check_zero();
_imag7_x = _x;
_imag7_y = _y;
_move_to = _set_position[_imag7_x][_imag7_y];
switch (_move_to) {
case 1: {
mostCurrent._imageview7.setLeft(mostCurrent._panel1.getLeft());
mostCurrent._imageview7.setTop(mostCurrent._panel1.getTop());
_fill_zero();
_position_value[_imag7_old_x][_imag7_old_y] = (int)(0);
_imag7_old_x = (int)(0);
_imag7_old_y = (int)(0);
 break; }
case 2: {
mostCurrent._imageview7.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview7.getWidth()));
mostCurrent._imageview7.setTop(mostCurrent._panel1.getTop());
_fill_zero();
_position_value[_imag7_old_x][_imag7_old_y] = (int)(0);
_imag7_old_x = (int)(0);
_imag7_old_y = (int)(1);
 break; }
case 3: {
mostCurrent._imageview7.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview7.getWidth()*2));
mostCurrent._imageview7.setTop(mostCurrent._panel1.getTop());
_fill_zero();
_position_value[_imag7_old_x][_imag7_old_y] = (int)(0);
_imag7_old_x = (int)(0);
_imag7_old_y = (int)(2);
 break; }
case 4: {
mostCurrent._imageview7.setLeft(mostCurrent._panel1.getLeft());
mostCurrent._imageview7.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview7.getHeight()));
_fill_zero();
_position_value[_imag7_old_x][_imag7_old_y] = (int)(0);
_imag7_old_x = (int)(1);
_imag7_old_y = (int)(0);
 break; }
case 5: {
mostCurrent._imageview7.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview7.getWidth()));
mostCurrent._imageview7.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview7.getHeight()));
_fill_zero();
_position_value[_imag7_old_x][_imag7_old_y] = (int)(0);
_imag7_old_x = (int)(1);
_imag7_old_y = (int)(1);
 break; }
case 6: {
mostCurrent._imageview7.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview7.getWidth()*2));
mostCurrent._imageview7.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview7.getHeight()));
_fill_zero();
_position_value[_imag7_old_x][_imag7_old_y] = (int)(0);
_imag7_old_x = (int)(1);
_imag7_old_y = (int)(2);
 break; }
case 7: {
mostCurrent._imageview7.setLeft(mostCurrent._panel1.getLeft());
mostCurrent._imageview7.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview7.getHeight()*2));
_fill_zero();
_position_value[_imag7_old_x][_imag7_old_y] = (int)(0);
_imag7_old_x = (int)(2);
_imag7_old_y = (int)(0);
 break; }
case 8: {
mostCurrent._imageview7.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview7.getWidth()));
mostCurrent._imageview7.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview7.getHeight()*2));
_fill_zero();
_position_value[_imag7_old_x][_imag7_old_y] = (int)(0);
_imag7_old_x = (int)(2);
_imag7_old_y = (int)(1);
 break; }
case 9: {
mostCurrent._imageview7.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview7.getWidth()*2));
mostCurrent._imageview7.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview7.getHeight()*2));
_fill_zero();
_position_value[_imag7_old_x][_imag7_old_y] = (int)(0);
_imag7_old_x = (int)(2);
_imag7_old_y = (int)(2);
 break; }
}
;
mostCurrent._imageview7.BringToFront();
return "";
}
public static String  _imageview8_click() throws Exception{
// From the start state, clicking this tile finds the empty cell (2,2) and moves the tile to cell
// 9. It then marks the old cell (2,1) empty and records (2,2).
_check_zero();
_imag8_x = _x;
_imag8_y = _y;
_move_to = _set_position[_imag8_x][_imag8_y];
switch (_move_to) {
case 1: {
mostCurrent._imageview8.setLeft(mostCurrent._panel1.getLeft());
mostCurrent._imageview8.setTop(mostCurrent._panel1.getTop());
_fill_zero();
_position_value[_imag8_old_x][_imag8_old_y] = (int)(0);
_imag8_old_x = (int)(0);
_imag8_old_y = (int)(0);
 break; }
case 2: {
mostCurrent._imageview8.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview8.getWidth()));
mostCurrent._imageview8.setTop(mostCurrent._panel1.getTop());
_fill_zero();
_position_value[_imag8_old_x][_imag8_old_y] = (int)(0);
_imag8_old_x = (int)(0);
_imag8_old_y = (int)(1);
 break; }
case 3: {
mostCurrent._imageview8.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview8.getWidth()*2));
mostCurrent._imageview8.setTop(mostCurrent._panel1.getTop());
_fill_zero();
_position_value[_imag8_old_x][_imag8_old_y] = (int)(0);
_imag8_old_x = (int)(0);
_imag8_old_y = (int)(2);
 break; }
case 4: {
mostCurrent._imageview8.setLeft(mostCurrent._panel1.getLeft());
mostCurrent._imageview8.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview8.getHeight()));
_fill_zero();
_position_value[_imag8_old_x][_imag8_old_y] = (int)(0);
_imag8_old_x = (int)(1);
_imag8_old_y = (int)(0);
 break; }
case 5: {
mostCurrent._imageview8.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview8.getWidth()));
mostCurrent._imageview8.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview8.getHeight()));
_fill_zero();
_position_value[_imag8_old_x][_imag8_old_y] = (int)(0);
_imag8_old_x = (int)(1);
_imag8_old_y = (int)(1);
 break; }
case 6: {
mostCurrent._imageview8.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview8.getWidth()*2));
mostCurrent._imageview8.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview8.getHeight()));
_fill_zero();
_position_value[_imag8_old_x][_imag8_old_y] = (int)(0);
_imag8_old_x = (int)(1);
_imag8_old_y = (int)(2);
 break; }
case 7: {
mostCurrent._imageview8.setLeft(mostCurrent._panel1.getLeft());
mostCurrent._imageview8.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview8.getHeight()*2));
_fill_zero();
_position_value[_imag8_old_x][_imag8_old_y] = (int)(0);
_imag8_old_x = (int)(2);
_imag8_old_y = (int)(0);
 break; }
case 8: {
mostCurrent._imageview8.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview8.getWidth()));
mostCurrent._imageview8.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview8.getHeight()*2));
_fill_zero();
_position_value[_imag8_old_x][_imag8_old_y] = (int)(0);
_imag8_old_x = (int)(2);
_imag8_old_y = (int)(1);
 break; }
case 9: {
mostCurrent._imageview8.setLeft((int) (mostCurrent._panel1.getLeft()+mostCurrent._imageview8.getWidth()*2));
// Cell 9 lies two tile widths right of and two tile heights below the panel's corner.
mostCurrent._imageview8.setTop((int) (mostCurrent._panel1.getTop()+mostCurrent._imageview8.getHeight()*2));
_fill_zero();
_position_value[_imag8_old_x][_imag8_old_y] = (int)(0);
_imag8_old_x = (int)(2);
_imag8_old_y = (int)(2);
 break; }
}
;
mostCurrent._imageview8.BringToFront();
return "";
}
public static String  _imgview_1_click() throws Exception{
// The values 1..5 become the asset file-name prefix that _load_picture uses.
_source = 1;
// Only the bitmaps change; tile positions and _position_value keep their values.
_load_picture();
return "";
}
public static String  _imgview_2_click() throws Exception{
// Picture 2 loads the files 2_1.png to 2_8.png, with the same suffix for each tile as picture 1.
_source = 2;
_load_picture();
return "";
}
public static String  _imgview_3_click() throws Exception{
// Picture 3 loads the files 3_1.png to 3_8.png with the same suffix for each tile.
_source = 3;
_load_picture();
return "";
}
public static String  _imgview_4_click() throws Exception{
// Picture 4 loads the files 4_1.png to 4_8.png with the same suffix for each tile.
_source = 4;
_load_picture();
return "";
}
public static String  _imgview_5_click() throws Exception{
// Picture 5 loads the files 5_1.png to 5_8.png with the same suffix for each tile.
_source = 5;
_load_picture();
return "";
}
public static void initializeProcessGlobals() {
                // The flag is set before the calls, so an exception leaves it set and the calls
                // are not repeated. Checked exceptions are rethrown wrapped in a RuntimeException.
                if (main.processGlobalsRun == false) {
	                main.processGlobalsRun = true;
	                try {
		                _process_globals();
// The starter's process globals run right after this class's, inside the same once-only guard.
starter._process_globals();
		        } catch (Exception e) {
			        throw new RuntimeException(e);
		        }
                }
        }
public static String  _process_globals() throws Exception{
// Allocated once per process, so the grid outlives a recreated activity; _activity_create refills
// it.
_position_value = new int[3][3];
_i = 0;
_j = 0;
_x = 0;
_y = 0;
return "";
}
// loads the tiles of the picture chosen by _source
public static String  _load_picture() throws Exception{
// Each file name is the picture number followed by a fixed suffix for that tile: with _source 3,
// the fourth tile loads 3_7.png from the assets folder.
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_source)+"_5.png").getObject());
mostCurrent._imageview2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_source)+"_2.png").getObject());
mostCurrent._imageview3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_source)+"_4.png").getObject());
mostCurrent._imageview4.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_source)+"_7.png").getObject());
mostCurrent._imageview5.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_source)+"_8.png").getObject());
mostCurrent._imageview6.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_source)+"_1.png").getObject());
mostCurrent._imageview7.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_source)+"_3.png").getObject());
mostCurrent._imageview8.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_source)+"_6.png").getObject());
return "";
}
}
