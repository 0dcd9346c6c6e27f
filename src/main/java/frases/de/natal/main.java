/*
 * Shows Christmas and New Year phrases over background images in a full-screen Android activity.
 * The user can search the phrases, type a custom one, pick a background image, or save the screen
 * as a PNG that is then offered as wallpaper or shared. onCreate builds the layout, and
 * WaitForLayout polls until it has a size. afterFirstLayout then runs the process and activity
 * globals and raises activity_create and activity_resume by name through processBA, which reaches
 * the underscore-prefixed static methods. Those methods share static fields and reach views
 * through mostCurrent, which is null between onPause and the next onResume.
 */
package frases.de.natal;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import com.madelephantstudios.MESShareLibrary.MESShareLibrary;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. onCreate and onResume set it and onPause clears it, so
	 * static methods that dereference it assume the activity is not paused.
	 */
	public static main mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a real width, and reset by every onCreate so each
	 * new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It chooses whether
	 * onCreate builds processBA and is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so process-wide objects are built once per process, not once
     * per activity instance.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so two copies of this activity do not stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null means the event lookup has not been done yet. The first key press caches the answer, so
     * subExists runs only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // processBA lives for the whole process, so it is created only on the first onCreate.
        // Later instances reuse it and only clear out a leftover earlier instance.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "frases.de.natal", "frases.de.natal.main");
			
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The check against this keeps a recreated instance from finishing itself when
			// previousOne still points to it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // no title bar, full screen
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Both window features are set before setContentView below, because Android refuses
        // requestFeature once content has been added.
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // The activity-level BA is dropped until afterFirstLayout builds one for this instance, so
        // nothing reaches the old instance's views in between.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The first check is posted 5 ms later rather than run now, because the layout has no size
		// until Android has measured it.
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then freezes its layout params at the
	 * measured size and starts the activity's own setup. It stops if setup already ran or if no
	 * instance is in front.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			
            // A width of 0 means measuring has not happened yet, so the same runnable is posted
            // again instead of giving up.
            if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pinning the params to the measured pixels keeps later views placed in percent of the
			// screen from changing the layout's own size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the first create and resume for this instance. It creates activityBA, resets the view
	 * id counter, raises activity_create with isFirst and then activity_resume, because onResume
	 * skips the resume event while activityBA is still null.
	 */
	private void afterFirstLayout() {
        // Another instance may have come to the front during the 5 ms polling; only the current
        // one may set up views.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "frases.de.natal", "frases.de.natal.main");
		
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new activity, so views loaded from the layout get the
        // same ids each time.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the events are raised through processBA first, and the wrapper is then
        // reinitialized for the shell runtime.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "frases.de.natal.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals, which run once, must exist before the per-activity globals and
        // activity_create, since create initializes the timer and chooser built there.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after create has been raised, so activity_create is told it is the first
		// run exactly once per process.
		isFirst = false;
		// activity_create may let other events run, for example through DoEvents, so the instance
		// is checked again before resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Invoked by reflection so the same code runs on versions without invalidateOptionsMenu.
        // It rebuilds the menu with items added during create.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items until onCreateOptionsMenu turns them into real Android menu items. The
	 * list is created on the first add.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. A failed reflective call is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
						getClass().getMethod("getActionBar").invoke(this), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returning false with no items tells Android not to show an options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
					android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul so that a click raises e.g. "save_click"
			// whatever case the item name had.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action bar home item is handled here. Other items go to their own click listeners
    // through the superclass.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item's title as sender and always reports the click as
	 * consumed.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		} 
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // subExists runs on the first key press only, and the answer is cached in onKeySubExist.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // From API 18 the back key is answered with true at once, and the handler runs later
            // from the message queue. Whether to finish is decided in HandleKeyDelayed.run, not in
            // this call.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys run the handler right away; when it returns false the key falls
                // through to the default handling below.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }

        }
        return super.onKeyDown(keyCode, event);	
    }
    /**
     * Raises activity_keypress with the key code. kc carries the code when the runnable is posted
     * instead of run directly.
     */
    private class HandleKeyDelayed implements Runnable {
        public int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result, meaning no boolean came back, or true both consume the key. Only an
            // explicit false on the back key finishes the activity.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }

    }
    @Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same lookup caching as onKeyDown, for activity_keyup; a result of null or true consumes
        // the key.
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the one that started
		// the activity.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run; pausing before that raises no pause
        // event.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // After this, static code that uses mostCurrent must not run until onResume sets it again.
        mostCurrent = null;
        // Only an instance paused without finishing is remembered, so that a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a destroyed instance is not finished again by the next onCreate.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Resume is raised through the handler, so activity_resume runs after onResume has
        // returned.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
	}
    /**
     * Holds the resumed instance weakly and raises activity_resume only if that instance is still
     * in front when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// If another pause or resume came in between, mostCurrent is null or a different
			// instance, and the stale message does nothing.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Every result goes to processBA, which passes it on to whatever started the activity
		// through it, such as the image chooser in _ab_itemclicked.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises "globals", which reaches _globals and rebuilds the per-activity objects before each
	 * activity_create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * True from onResume or onCreate until the next onPause, since those are the only places
     * mostCurrent changes.
     */
    public static boolean isAnyActivityVisible() {
        return mostCurrent != null;
    }
    /**
     * Builds process-wide state in a fixed order: dateutils, then this class, then scale. Any
     * checked exception is wrapped in a RuntimeException.
     */
    public static void initializeProcessGlobals() {
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            try {
                dateutils._process_globals();
                _process_globals();
                scale._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }


public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public static anywheresoftware.b4a.objects.Timer _tmr = null;
public static anywheresoftware.b4a.phone.Phone.ContentChooser _cc = null;
public com.datasteam.b4a.system.sensors.ShakeDetectorWrapper _detector = null;
public de.amberhome.SimpleActionBar.ActionBarWrapper _ab = null;
/**
 * Action ids for the five action bar buttons, set to 0 to 4 in _process_globals. The same values
 * are matched again in _ab_itemclicked.
 */
public static int _id_action_save = 0;
public static int _id_action_refresh = 0;
public static int _id_action_share = 0;
public static int _id_action_search = 0;
public static int _id_action_edit = 0;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _saveicon = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _editicon = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _refreshicon = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _shareicon = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _searchicon = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _fundo = null;
public uk.co.martinpearman.b4a.touchimageview.TouchImageViewWrapper _fundo2 = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _anuncio = null;
public mobi.mindware.admob.interstitial.AdmobInterstitialsAds _anuncioint = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _fonte2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmptest = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvstest = null;
public anywheresoftware.b4a.objects.StringUtils _stu = null;
public b4a.example.dateutils _dateutils = null;
/**
 * The text typed with the edit action. It is reused as the dialog's starting input when not empty.
 */
public static String _custommsg = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnlateral = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lvres = null;
/**
 * Approximate screen size from the device layout values. It picks bar sizes (below 6) and whether
 * the label gets a shadow (above 4).
 */
public static double _tam = 0;
/**
 * Banner height in pixels: 50 dip on screens under size 6, else 90 dip.
 */
public static int _altura = 0;
/**
 * Factor from the scale module that multiplies the font sizes, e.g. 36 * _scaleauto for the phrase
 * label.
 */
public static double _scaleauto = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _splash = null;
public frases.de.natal.scale _scale = null;
/**
 * Index of the phrase last picked at random. It is also used in the saved image's file name.
 */
public static int _id = 0;
public static int _maxid = 0;
public static String _msg = "";
/**
 * "1" after a long click (offer wallpaper) or "2" after the share action. _tirafoto reads it after
 * the timer fires.
 */
public static String _comando = "";
/**
 * Counts random phrases shown since the last interstitial; _aleatoria resets it after 21.
 */
public static int _conta = 0;
public static String[] _frase = null;
/**
 * Target instants as strings of DateTime ticks. _alvo is Christmas of this year and _alvo2 is New
 * Year's Day of next year; readers parse them back with Double.parseDouble.
 */
public static String _alvo = "";
public static String _alvo2 = "";
/**
 * Handles action bar clicks: search, refresh, image pick, share and edit. The switch maps the
 * clicked id to its position in the list given to switchObjectToInt.
 */
public static String  _ab_itemclicked(int _itemid) throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog _search = null;
anywheresoftware.b4a.agraham.dialogs.InputDialog _f = null;
// With ids search=3, refresh=1, save=0, share=2 and edit=4, clicking refresh (id 1) returns
// position 1 and runs case 1.
switch (BA.switchObjectToInt(_itemid,_id_action_search,_id_action_refresh,_id_action_save,_id_action_share,_id_action_edit)) {
case 0: {
_search = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
// The dialog call returns only after the user answers. Only Ok with any input starts a search;
// Cancel does nothing.
if (_search.Show("Digite o que procura","Pesquisar","Ok","Cancela","",mostCurrent.activityBA,(android.graphics.Bitmap)(Common.Null))==DialogResponse.POSITIVE) { 
_procurar(_search.getInput());
 };
 break; }
case 1: {
_aleatoria();
// A new random phrase replaces the screen, so the search result panel is hidden if it was open.
if (mostCurrent._pnlateral.getVisible()) { 
mostCurrent._pnlateral.setVisible(false);
 };
 break; }
case 2: {
// The save action opens an image chooser. The picked image arrives in _cc_result, which sets it as
// the background.
_cc.Show(processBA,"image/*","Escolha uma imagem");
 break; }
case 3: {
// Sharing only hides the ad and action bar and starts the 3-second timer. The capture and share
// happen in _tmr_tick, so the hidden bars are not in the image.
_comando = BA.NumberToString(2);
mostCurrent._anuncio.setVisible(false);
mostCurrent._ab.setVisible(false);
_tmr.setEnabled(true);
 break; }
case 4: {
_f = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
// The dialog starts empty the first time and with the last custom text after that.
if ((_custommsg).equals("") == false) { 
_f.setInput(_custommsg);
 };
if (_f.Show("Digite sua frase","Frase personalizada","Ok","Cancela","",mostCurrent.activityBA,(android.graphics.Bitmap)(Common.Null))==DialogResponse.POSITIVE) { 
_custommsg = _f.getInput();
_settextandwidth(mostCurrent._lb,_custommsg);
// Centers the resized label vertically: top = half the screen height minus half the label height.
// E.g. 1000 px tall and 200 px label gives top 400.
mostCurrent._lb.setTop((int) ((Common.PerYToCurrent((float) (50),mostCurrent.activityBA))-(mostCurrent._lb.getHeight()/(double)2)));
 };
 break; }
}
;
return "";
}
/**
 * Builds the whole screen from the "main" layout and code-added views. The timer, media player and
 * chooser are set up only on the first run, because they are process-wide and outlive the
 * activity.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd1 = null;
// The rate must be set before getscaleds is read, since _scaleauto is taken from the scale module
// right after.
scale._setrate(mostCurrent.activityBA,0.6);
_scaleauto = scale._getscaleds(mostCurrent.activityBA);
if (_firsttime) { 
_mp.Initialize();
// The timer is created disabled with a 3000 ms interval and raises tmr_tick. The long-click and
// share actions turn it on.
_tmr.Initialize(processBA,"tmr",(long) (3000));
_cc.Initialize("cc");
 };
// Christmas of the current year and New Year's Day of the next one
_alvo = BA.NumberToString(dateutils._setdate(mostCurrent.activityBA,DateTime.GetYear(DateTime.getNow()),(int) (12),(int) (25)));
// Both target dates are recomputed on every create, so the years follow the current clock.
_alvo2 = BA.NumberToString(dateutils._setdate(mostCurrent.activityBA,(int) (DateTime.GetYear(DateTime.getNow())+1),(int) (1),(int) (1)));
mostCurrent._fonte2.setObject(TypefaceWrapper.LoadFromAssets("CygnetRound.ttf"));
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// Width greater than height means landscape, which gets splash2.jpg; portrait and square screens
// get splash1.jpg.
if (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._splash.setBitmap(Common.LoadBitmap(File.getDirAssets(),"splash2.jpg").getObject());
 }else {
mostCurrent._splash.setBitmap(Common.LoadBitmap(File.getDirAssets(),"splash1.jpg").getObject());
 };
mostCurrent._splash.setVisible(true);
_inifrases();
// DoEvents lets the splash image draw before the slower view setup below.
Common.DoEvents();
// The zoomable image view covers the full screen behind everything. It is kept hidden, but
// _mudaimg and _cc_result still give it the same bitmaps as _fundo.
mostCurrent._fundo2.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(mostCurrent._fundo2.getObject(),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._fundo2.setTouchEnabled(true);
mostCurrent._fundo2.SendToBack();
mostCurrent._fundo2.setMinScale((float) (0.25));
mostCurrent._fundo2.setMaxScale((float) (2.5));
mostCurrent._fundo2.setGravity(Gravity.FILL);
mostCurrent._fundo2.setVisible(false);
mostCurrent._splash.setVisible(true);
mostCurrent._splash.BringToFront();
mostCurrent._lvres.setScrollingBackgroundColor(Colors.Transparent);
mostCurrent._lvres.setColor(Colors.White);
mostCurrent._lvres.getSingleLineLayout().Label.setTextSize((float) (12*_scaleauto));
mostCurrent._lvres.getSingleLineLayout().Label.setTextColor(Colors.Red);
mostCurrent._saveicon.Initialize(Common.LoadBitmap(File.getDirAssets(),"ic_action_photo.png").getObject());
mostCurrent._shareicon.Initialize(Common.LoadBitmap(File.getDirAssets(),"ic_action_share.png").getObject());
mostCurrent._refreshicon.Initialize(Common.LoadBitmap(File.getDirAssets(),"ic_action_refresh.png").getObject());
mostCurrent._searchicon.Initialize(Common.LoadBitmap(File.getDirAssets(),"ic_action_search.png").getObject());
mostCurrent._editicon.Initialize(Common.LoadBitmap(File.getDirAssets(),"ic_action_edit.png").getObject());
mostCurrent._ab.Initialize(mostCurrent.activityBA,"AB");
mostCurrent._detector.Initialize(processBA,"Detector");
// A 1×1 dip mutable bitmap with a canvas on it, stored in _bmptest and _cvstest.
mostCurrent._bmptest.InitializeMutable(Common.DipToCurrent((int) (1)),Common.DipToCurrent((int) (1)));
mostCurrent._cvstest.Initialize2(mostCurrent._bmptest.getObject());
mostCurrent._fundo.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._fundo.setHeight(Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._fundo.setLeft(Common.PerXToCurrent((float) (0),mostCurrent.activityBA));
mostCurrent._fundo.setTop(Common.PerYToCurrent((float) (0),mostCurrent.activityBA));
_tam = Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize();
// Screens below size 6 get a 50 dip banner and 42 dip actions; larger ones get 90 and 72 dip.
if (_tam<6) { 
_altura = Common.DipToCurrent((int) (50));
mostCurrent._ab.setActionWidth(Common.DipToCurrent((int) (42)));
 }else {
_altura = Common.DipToCurrent((int) (90));
mostCurrent._ab.setActionWidth(Common.DipToCurrent((int) (72)));
 };
// Each action is inserted at position 0, so they appear in reverse order of these calls, with
// share first.
mostCurrent._ab.AddActionAt2(_id_action_refresh,mostCurrent._refreshicon.getObject(),(int) (0),"Exibe uma nova frase aleatória.");
mostCurrent._ab.AddActionAt2(_id_action_search,mostCurrent._searchicon.getObject(),(int) (0),"Faça a buscapor uma frase.");
mostCurrent._ab.AddActionAt2(_id_action_edit,mostCurrent._editicon.getObject(),(int) (0),"Crie sua própria frase.");
mostCurrent._ab.AddActionAt2(_id_action_save,mostCurrent._saveicon.getObject(),(int) (0),"Salve e frase como papel de parede do aparelho.");
mostCurrent._ab.AddActionAt2(_id_action_share,mostCurrent._shareicon.getObject(),(int) (0),"Compartilhe a frase com seus amigos.");
// The bar's height is its action width, so it is as tall as one action is wide.
mostCurrent._activity.AddView(mostCurrent._ab.getObject(),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._ab.getActionWidth());
mostCurrent._splash.BringToFront();
_cd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The action bar background is a solid red drawable with corner radius 0.
_cd1.Initialize(Colors.RGB((int) (255),(int) (3),(int) (3)),(int) (0));
mostCurrent._ab.setBackground(_cd1.getObject());
mostCurrent._ab.setShowHome(false);
mostCurrent._anuncio.Initialize2(mostCurrent.activityBA,"Ad","ca-app-pub-0000000000000000/0000000000",anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
// The banner sits on the bottom edge: its top is the full screen height minus _altura.
mostCurrent._activity.AddView(mostCurrent._anuncio.getObject(),Common.DipToCurrent((int) (0)),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_altura,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_altura);
mostCurrent._anuncio.BringToFront();
mostCurrent._anuncio.LoadAd();
mostCurrent._anuncioint.Initialize(mostCurrent.activityBA,"AnuncioInt","ca-app-pub-0000000000000000/1111111111");
mostCurrent._anuncioint.LoadAd(mostCurrent.activityBA);
mostCurrent._splash.BringToFront();
mostCurrent._pnlateral.setLeft((int) (0));
// The search result panel starts just below the action bar and stops at the top of the banner.
mostCurrent._pnlateral.setTop((int) (mostCurrent._ab.getTop()+mostCurrent._ab.getHeight()));
mostCurrent._pnlateral.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlateral.setHeight((int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._ab.getHeight()-_altura));
mostCurrent._lvres.setLeft((int) (0));
mostCurrent._lvres.setTop((int) (0));
mostCurrent._lvres.setWidth(mostCurrent._pnlateral.getWidth());
mostCurrent._lvres.setHeight(mostCurrent._pnlateral.getHeight());
mostCurrent._lb.setLeft((int) (Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
// This top is only a starting value; each phrase shown later recenters the label from its measured
// height.
mostCurrent._lb.setTop((int) ((mostCurrent._anuncio.getTop()+mostCurrent._anuncio.getHeight())+Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._lb.setWidth((int) (Common.PerXToCurrent((float) (90),mostCurrent.activityBA)));
mostCurrent._lb.setHeight((int) (Common.PerYToCurrent((float) (98),mostCurrent.activityBA)-mostCurrent._ab.getHeight()-mostCurrent._anuncio.getHeight()));
mostCurrent._lb.setTextSize((float) (36*_scaleauto));
mostCurrent._lb.setTextColor(Colors.White);
mostCurrent._lb.setTypeface(mostCurrent._fonte2.getObject());
// The text shadow, radius 5 and offset 0,1 in black, is added only on screens larger than size 4.
if (_tam>4) { 
_sombra((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._lb.getObject())),(float) (5),(float) (0),(float) (1),Colors.Black);
 };
// _conta and _id are reset on every create, so the interstitial count starts over with each new
// instance.
_conta = (int) (0);
_id = (int) (1);
_msg = "";
mostCurrent._splash.BringToFront();
Common.DoEvents();
return "";
}
/**
 * A long click asks for a capture meant as wallpaper ("1"). Hiding the ad and bar before the 3 s
 * timer keeps them out of the image.
 */
public static String  _activity_longclick() throws Exception{
_comando = BA.NumberToString(1);
mostCurrent._anuncio.setVisible(false);
mostCurrent._ab.setVisible(false);
_tmr.setEnabled(true);
return "";
}
/**
 * Pauses the banner and stops the shake detector; _activity_resume restarts both.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._anuncio.Pause();
mostCurrent._detector.Stop();
return "";
}
/**
 * Every resume, not only the first, shows a new random phrase and background and then hides the
 * splash.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._anuncio.Resume();
mostCurrent._detector.Start();
_aleatoria();
mostCurrent._splash.setVisible(false);
return "";
}
/**
 * Shows a random background and phrase with a progress dialog. Each call counts toward the
 * interstitial, shown on every 21st call.
 */
public static String  _aleatoria() throws Exception{
Common.ProgressDialogShow(mostCurrent.activityBA,"Aguarde...");
Common.DoEvents();
_mudaimg();
_msg = "";
// Rnd excludes its upper bound, so _id runs from 0 to _maxid-1 (0..127). Every value is a valid
// index into _frase, which _globals sizes to exactly _maxid.
_id = Common.Rnd((int) (0),_maxid);
_msg = _frase[_id];
// "[ano]" is replaced with the year of _alvo2, which is always the current year plus one.
if (_msg.contains("[ano]")) { 
_msg = _msg.replace("[ano]",BA.NumberToString(DateTime.GetYear((long) (Double.parseDouble(_alvo2)))));
 };
_settextandwidth(mostCurrent._lb,_msg);
// Same centering as in _ab_itemclicked, done after _settextandwidth has set the label's height.
mostCurrent._lb.setTop((int) ((Common.PerYToCurrent((float) (50),mostCurrent.activityBA))-(mostCurrent._lb.getHeight()/(double)2)));
Common.ProgressDialogHide();
_conta = (int) (_conta+1);
// _conta goes 1, 2, … 21; on the 21st call it goes back to 0 and _mostraadint is tried.
if (_conta>20) { 
_conta = (int) (0);
_mostraadint();
 };
return "";
}
/**
 * After an interstitial closes, the next one is loaded so one can be ready by the next 21st
 * phrase.
 */
public static String  _anuncioint_adclosed() throws Exception{
Common.Log("Anúncio Fechado!");
mostCurrent._anuncioint.LoadAd(mostCurrent.activityBA);
return "";
}
public static String  _anuncioint_adfailedtoload(String _reason) throws Exception{
Common.Log("Falha ao carregar anúncio: "+_reason);
return "";
}
public static String  _anuncioint_adloaded() throws Exception{
Common.Log("Anúncio carregado!");
return "";
}
/**
 * Gets the image chooser's result. On success the picked image becomes the background of both
 * image views; a load error is shown in a message box with the activity title.
 */
public static String  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
if (_success) { 
try { 
// _filename holds the chosen URI or path; it is turned into a file path before the bitmap is
// loaded.
mostCurrent._fundo.setBitmap(Common.LoadBitmap("",_getpathfromcontentresult(_filename)).getObject());
mostCurrent._fundo2.SetBitmap(mostCurrent.activityBA,Common.LoadBitmap("",_getpathfromcontentresult(_filename)).getObject());
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
Common.Msgbox(Common.LastException(mostCurrent.activityBA).getMessage(),BA.ObjectToString(mostCurrent._activity.getTitle()),mostCurrent.activityBA);
 };
 };
// The toast runs whether or not the pick succeeded.
Common.ToastMessageShow(_dir+" "+_filename,true);
return "";
}
/**
 * A shake calls the Aleatoria sub by name through CallSubNew.
 */
public static String  _detector_shake() throws Exception{
Common.CallSubNew(mostCurrent.activityBA,getObject(),"Aleatoria");
return "";
}
public static String  _diasparaanonovo() throws Exception{
b4a.example.dateutils._period _contdata = null;
// The period runs from now to the tick value in _alvo2, which is parsed from its string form back
// to a long.
_contdata = dateutils._periodbetweenindays(mostCurrent.activityBA,DateTime.getNow(),(long) (Double.parseDouble(_alvo2)));
return "Faltam "+_format(_contdata.Days)+" dias, "+_format(_contdata.Hours)+" horas, "+_format(_contdata.Minutes)+" minutos, "+_format(_contdata.Seconds)+" segundos para o Ano-Novo...";
}
public static String  _diasparanatal() throws Exception{
b4a.example.dateutils._period _contdata = null;
_contdata = dateutils._periodbetweenindays(mostCurrent.activityBA,DateTime.getNow(),(long) (Double.parseDouble(_alvo)));
return "Faltam "+_format(_contdata.Days)+" dias, "+_format(_contdata.Hours)+" horas, "+_format(_contdata.Minutes)+" minutos, "+_format(_contdata.Seconds)+" segundos para o Natal...";
}
/**
 * NumberFormat with at least 2 integer digits and no decimals, so 5 becomes "05".
 */
public static String  _format(int _v) throws Exception{
return Common.NumberFormat(_v,(int) (2),(int) (0));
}
/**
 * Turns a chooser result into a file path. Input starting with "/" is already a path and is
 * returned unchanged; anything else is a content URI that is queried for its "_data" column.
 */
public static String  _getpathfromcontentresult(String _dir) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.ContentResolverWrapper _cr = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _uri = null;
String[] _cols = null;
String _docid = "";
// content URIs are resolved to a file path through the media store
if (!_dir.startsWith("/")) { 
_uri = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_cols = new String[(int) (1)];
java.util.Arrays.fill(_cols,"");
_cols[(int) (0)] = "_data";
_cr = new anywheresoftware.b4a.objects.ContentResolverWrapper();
_cr.Initialize("");
if (_dir.startsWith("content://com.android.providers.media.documents")) { 
// A documents URI such as ".../document/image%3A42" keeps the text after the encoded colon, "42".
// That id is then looked up in the external images table.
_docid = _dir.substring(_dir.indexOf("%3A")+3);
_uri.Parse("content://media/external/images/media");
_cur = _cr.Query(_uri,_cols,"_id = ?",new String[]{_docid},"");
 }else {
_uri.Parse(_dir);
_cur = _cr.Query(_uri,_cols,"",(String[])(Common.Null),"");
 };
// Only the first row of the query result is read; the cursor is closed even when there is none.
try {
// Throws if the cursor has no rows; the exception goes to _cc_result's catch.
_cur.setPosition((int) (0));
_dir = _cur.GetString("_data");
} finally {
_cur.Close();
}
 };
return _dir;
}
/**
 * Rebuilds every per-activity object and resets the simple values before each activity_create.
 * Anything built here must be initialized again in _activity_create before use.
 */
public static String  _globals() throws Exception{
mostCurrent._detector = new com.datasteam.b4a.system.sensors.ShakeDetectorWrapper();
mostCurrent._ab = new de.amberhome.SimpleActionBar.ActionBarWrapper();
mostCurrent._saveicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._editicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._refreshicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._shareicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._searchicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_tam = 0;
_scaleauto = 0;
_altura = 0;
mostCurrent._lb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fundo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._fundo2 = new uk.co.martinpearman.b4a.touchimageview.TouchImageViewWrapper();
mostCurrent._anuncio = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._anuncioint = new mobi.mindware.admob.interstitial.AdmobInterstitialsAds();
_id = 0;
// Search and random picks both read _maxid as the phrase count.
_maxid = (int) (128);
_msg = "";
mostCurrent._fonte2 = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_comando = "";
mostCurrent._bmptest = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._cvstest = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._stu = new anywheresoftware.b4a.objects.StringUtils();
_custommsg = "";
_conta = 0;
// The array length is _maxid, and _inifrases fills indices 0..127. _maxid must match the number of
// phrases, or random picks and the search loop go past the array or land on entries left as "".
_frase = new String[_maxid];
java.util.Arrays.fill(_frase,"");
_alvo = "";
_alvo2 = "";
mostCurrent._pnlateral = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lvres = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._splash = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Fills the 128 phrase slots by index, so the order of the statements does not matter. "[ano]"
 * marks where the next year's number is put in when the phrase is shown.
 */
public static String  _inifrases() throws Exception{
_frase[(int) (0)] = "Feliz Natal e Próspero Ano-Novo!";
_frase[(int) (1)] = "Que todos os seus desejos se realizem no ano que vai nascer.";
_frase[(int) (2)] = "Feliz [ano]!";
_frase[(int) (3)] = "Em [ano] lhe desejo muita saúde e muito dinheiro no bolso.";
_frase[(int) (4)] = "Um [ano] repleto de Paz e Harmonia.";
_frase[(int) (5)] = "Que em [ano] todos os seus sonhos se realizem.";
_frase[(int) (6)] = "Desejo à você um ano cheio de prosperidade e alegrias.";
_frase[(int) (7)] = "Que [ano] seja um ano de muitas realizações.";
_frase[(int) (8)] = "Feliz Ano Novo.";
_frase[(int) (9)] = "Saúde e Paz, o resto a gente corre atrás.";
_frase[(int) (10)] = "Boas festas.";
_frase[(int) (11)] = "Que o amor, a paz e a felicidade façam parte das vidas de todos neste novo ano que está se iniciando.";
_frase[(int) (12)] = "Desejo do fundo do meu coração que, cada vez que seus sonhos seguirem viagem, eles sempre voltem para sua vida transbordando de realizações.";
_frase[(int) (13)] = "Que Deus tome a frente e que nas noites sem luar, as estrelas brilhem mais fortes, iluminando o longo caminho.";
_frase[(int) (14)] = "Que [ano] seja um ano de muita luz e amor.";
_frase[(int) (15)] = "Meus sinceros votos de Feliz Natal e Próspero Ano Novo!";
_frase[(int) (16)] = "Esqueça o passado, o futuro chegou! Vamos receber o Ano Novo!";
_frase[(int) (17)] = "Há tantas formas diferentes para te desejar Feliz Ano Novo, mas reservo a mais especial para você.";
_frase[(int) (18)] = "A manhã traz ESPERANÇA, a tarde traz FÉ, e a noite traz AMOR e DESCANSO. Espero que você tenha todos eles, todos os dias do ano.";
_frase[(int) (19)] = "O Natal dos sonhos é aquele que você idealiza no espírito, sente no coração e partilha na solidariedade!";
_frase[(int) (20)] = "Melhor do que todos os presentes por baixo da árvore de Natal é a presença de uma família feliz.";
_frase[(int) (21)] = "Que a paz e a compreensão reinem em nossos corações neste Natal e no Ano Novo que se aproxima.";
_frase[(int) (22)] = "Natal é tempo de alegria, partilha e fraternidade. Que este clima seja a base para que possamos encontrar a felicidade e a paz.";
_frase[(int) (23)] = "Que a luz divina ilumine o seu caminho neste e em todos os Natais que virão. Boas festas!";
_frase[(int) (24)] = "Que o Natal seja um símbolo de amor e paz no coração de todo mundo.";
_frase[(int) (25)] = "Deus o abençoe e um feliz Natal repleto de harmonia!";
_frase[(int) (26)] = "Possa o Natal ser igual a um jardim, onde a alegria floresça e a felicidade cresça anos e anos sem fim! Feliz Natal!";
_frase[(int) (27)] = "Que este Natal lhe traga muita felicidade para todos os dias do Ano Novo.";
_frase[(int) (28)] = "Que as comemorações do Natal sejam marcadas pelo desejo de um novo viver e de um novo caminhar que nos conduza a um só objetivo: semear o amor e a paz.";
_frase[(int) (29)] = "Que a magia da noite de Natal transforme seus sonhos em realidade.";
_frase[(int) (30)] = "Viver é aceitar cada minuto como um milagre que não poderá ser repetido.";
_frase[(int) (31)] = "Desejo que o seu Natal seja brilhante de alegria, iluminado de amor, paz e harmonia.";
_frase[(int) (32)] = "Em [ano] seja feliz!";
_frase[(int) (33)] = "Em [ano] deixe a Paz iluminar seu coração.";
_frase[(int) (34)] = "Sorria: você está sendo abençoado. Feliz Natal!";
_frase[(int) (35)] = "Desejo um Feliz Natal e um Ano-Novo cada vez mais próspero e abençoado.";
_frase[(int) (36)] = "Jesus, o melhor presente de Natal.";
_frase[(int) (37)] = "Que neste Natal a magia guardada durante todo o ano venha presente nos corações daqueles que festejam o amor.";
_frase[(int) (126)] = "É Natal... Paz na Terra!";
_frase[(int) (38)] = "A nossa empresa deseja a você os melhores votos de paz, saúde e boas festas.";
_frase[(int) (39)] = "Que nesse final de ano você possa somar todas as alegrias e dividir seu entusiasmo de ser feliz.";
_frase[(int) (40)] = "Feliz Natal é o que desejo de coração a você e toda a sua família.";
_frase[(int) (41)] = "Natal não é tempo de presentes. É tempo de estar presente.";
_frase[(int) (42)] = "Melhor do que todos os presentes por baixo da árvore de natal é a presença de uma família feliz.";
_frase[(int) (43)] = "Se não sabes que presentear a teus seres mais queridos em Natal, presenteie-lhes teu amor.";
_frase[(int) (44)] = "O Natal não é um momento nem uma estação, senão um estado da mente. Valorizar a vida.";
_frase[(int) (45)] = "Natal sempre é tempo de renovar as esperanças. Feliz Natal.";
_frase[(int) (46)] = "Bendita seja a data que une a todo mundo numa conspiração de amor. (Charles Dickens)";
_frase[(int) (47)] = "Que os sinos natalícios anunciem as boas novas e te tragam um Natal abençoado. Boas Festas!";
_frase[(int) (48)] = "É no Natal que contamos em reviver o milagre da vida do homem extraordinário – Jesus Cristo.";
_frase[(int) (49)] = "O Natal dos sonhos é aquele que você idealiza no espírito, sente no coração e partilha na solidariedade!";
_frase[(int) (50)] = "O Natal Chegou! Época de confraternizações, alegrias e presentes. Feliz [ano]!";
_frase[(int) (51)] = "Que neste natal possamos doar um pouco de nós. Não somente em coisas materiais, mas principalmente em pequenos gestos para com o próximo. Feliz [ano]!";
_frase[(int) (52)] = "Desejo a todos vocês um ótimo Natal e um Ano Novo com muita saúde, prosperidade. Que o ano que vai chegar seja muito melhor do que esse que está indo embora. Um grande abraço a todos. Boas Festas!";
_frase[(int) (53)] = "Bom natal, um feliz ano novo, muito amor e paz para você e toda sua família!";
_frase[(int) (54)] = "Que este natal encha os nossos corações de amor e paz! Feliz Natal e um Próspero Ano Novo.";
_frase[(int) (55)] = "Se Papai Noel existisse, pediria para ele trazer um beijo seu para mim. Te amo.";
_frase[(int) (56)] = "Que nesta noite especial de Natal todos os seus sonhos se realizem, que Deus continue abençoando você e toda a sua família nos anos seguintes... Feliz Natal, Feliz Ano Novo!";
_frase[(int) (57)] = "Que este Natal lhe traga muita felicidade para todos os dias do Ano Novo.";
_frase[(int) (58)] = "Que este bom velhinho não traga apenas presentes, mas sim muita paz para o próximo ano. Feliz [ano]!";
_frase[(int) (59)] = "Dai um cobertor a quem tem frio, Dai comida a quem tem fome, Dai um abraço a quem tem solidão, Vamos todos numa só oração. Que neste natal a solidariedade toque nos nossos corações. Feliz Natal!";
_frase[(int) (60)] = "Que os sinos do Natal sejam mensageiros de Boas Festas e que o Ano Novo seja repleto de realizações. Feliz Natal e Próspero Ano Novo.";
_frase[(int) (61)] = "Desejo do fundo do meu coração que os votos de um Feliz Natal e um Ano Novo ainda melhor se tornem uma realidade para você e toda sua família. Boas Festas.";
_frase[(int) (62)] = "Desejo que o seu Natal seja cheio de luz, de paz, de alegria, de saúde, mas sobretudo com muito amor, sabedoria e otimismo. Feliz Natal!";
_frase[(int) (63)] = "Faz parte do Natal tudo aquilo que, de um jeito ou de outro, manisfesta a nossa alegria pelo nascimento de Jesus.";
_frase[(int) (64)] = "Abra seu coração. Sonhe, deseje, ame, sorria... Seja feliz voltando a ser criança! Te desejo um Natal cheio de paz, amor e felicidade. E que você realize seus sonhos, mas, principalmente que continue a sonhar sempre!  Feliz Natal!";
_frase[(int) (65)] = "Que o dia de Natal seja especial. Que a prosperidade faça sempre parte de todos os seus instantes. Que a vida lhe presenteie com toda a felicidade deste mundo. Feliz Natal!";
_frase[(int) (66)] = "Que todos os corações possam bater ao compasso do amor. Feliz Natal e um Ano Novo repleto de saúde e felicidade.";
_frase[(int) (67)] = "Que neste Natal e sempre, nossos corações se encham de amor e que possamos dar tudo o que temos para ver feliz o nosso próximo, sem poupar esforços para ajudar os outros.  Um Feliz Natal e um ano novo cheio de realizações!";
_frase[(int) (68)] = "Feliz Natal, e um ano novo de novas ações, e novos acertos. Muito amor, paz e saúde!";
_frase[(int) (69)] = "É na alegria do Natal, é no estourar da champanha, é no arrepiar-se de emoções e, no chorar por um sentimento. Vive-se agitadamente nesses tempos modernos. A vida assemelha-se a uma champanha. No agito, a pressão aumenta até que estoura de alegria, felicidade pelos 365 dias. Estes sejam os arrepios, o choro por mais um ano que se inicia de agito.";
_frase[(int) (70)] = "Presentes, comidas deliciosas, família reunida, muita alegria e música... Não é à toa que o natal é minha época preferida do ano! Vamos comemorar e festejar muito, e desejar a todas as famílias muita saúde, amor e paz! Feliz [ano]!";
_frase[(int) (71)] = "Que o próximo ano seja para nós uma constante troca de ternura e realização de nossos sonhos e desejos.Feliz [ano]!";
_frase[(int) (72)] = "A alegria do Natal sempre contagia a todos espero que nunca percam essa alegria de viver esse encanto que é o Natal, e que em [ano] tudo seja bem melhor que esse ano é só a gente querer... Feliz Natal! Feliz [ano]!";
_frase[(int) (73)] = "No Natal comemore e faça como bom ânimo, porque o Natal vem apenas uma vez por ano.Feliz [ano]!";
_frase[(int) (74)] = "Feliz Natal e um ótimo ano novo. Que Deus continue sempre te iluminando e que nossos dias juntos sejam sempre muitos e muito felizes! Feliz [ano]!";
_frase[(int) (75)] = "Que a Paz do Senhor, venha reinar na sua casa, desejo a vocês toda a Felicidade do Mundo e que Deus continue abençoando a todos. Feliz Natal e Próspero ano novo. Feliz [ano]!";
_frase[(int) (76)] = "Há de ser o Natal um grande momento de paz. Há de ser o Ano Novo um tempo de amor. Que a paz, o amor e a harmonia permaneçam em seus corações.";
_frase[(int) (77)] = "Que em [ano] a fé e a esperança no futuro possam reviver no seu coração. Boas Festas.";
_frase[(int) (78)] = "Votos ardorosos de que este Natal traga alegria, paz e muita felicidade para todos os dias do Ano Novo. Boas Festas.";
_frase[(int) (79)] = "Que neste natal possamos desfrutar juntos da alegria e das festas! Feliz [ano]!";
_frase[(int) (80)] = "Faço votos para que todos se deixem influenciar por esta época Natalícia e possam olhar para o mundo de uma forma mais ternurosa e misericordiosa. Feliz [ano]!";
_frase[(int) (81)] = "Que neste ano novo sejamos capazes de diferenciar as coisas boas das ruins, para que possamos sempre juntos caminhar às novas mudanças, estando sempre disposto para aprender algo novo, de novo!";
_frase[(int) (82)] = "Que a sua casa mantenha bem viva a esperança renovada do espírito natalino. Feliz Natal!";
_frase[(int) (83)] = "Papai Noel existe! Enquanto houver esperança. Enquanto houver paz. Enquanto houver harmonia. Dentro dos nossos corações e na nossa imaginação ele existirá.";
_frase[(int) (84)] = "Que a fé e a esperança num futuro melhor sejam revividas a cada dia no seu coração. Que a luz divina do Salvador ilumine o seu caminho. Feliz Natal e Ano Novo!";
_frase[(int) (85)] = "No Natal o coração da gente bate mais forte, principalmente quando estamos perto da pessoa que mais gostamos! Feliz [ano]!";
_frase[(int) (86)] = "Que as badaladas de Natal prenunciem um Ano Novo cheio de alegrias.";
_frase[(int) (87)] = "Viver é aceitar cada minuto como um milagre que não poderá ser repetido. Feliz Natal, Feliz Ano Novo.";
_frase[(int) (88)] = "Que a magia da noite de Natal transforme seus sonhos em realidade.";
_frase[(int) (89)] = "O Natal é sinônimo de alegria. A esperança é a realidade do novo ano. Um bom Natal, prosperidade no novo ano e que vocês alcancem todos seus objetivos.";
_frase[(int) (90)] = "Um novo ano vai começar, lembre-se de sonhar para que você continue a ter motivos para ser feliz.";
_frase[(int) (91)] = "Que o Natal seja um símbolo de amor e paz no coração de todo mundo!!! Um Feliz Natal repleto de harmonia. Deus abençoe.";
_frase[(int) (92)] = "Celebrar o Natal é crer na força do amor é isto que transforma o homem e o mundo. Feliz Natal!";
_frase[(int) (93)] = "Desejo que o seu Natal seja brilhante de alegria, iluminado de amor, cheio de harmonia e completo de paz! Feliz Natal!";
_frase[(int) (94)] = "Brindemos às conquistas e aos aprendizados do ano que passou, e aos novos desafios e conquistas que virão! Um ótimo ano novo!";
_frase[(int) (95)] = "Que tudo se realize no ano que vai nascer!";
_frase[(int) (96)] = "Neste [ano] que haja paz na Terra.";
_frase[(int) (97)] = "Que em [ano] todas as bençãos de Deus se derrame sobre o coração dos homens!";
_frase[(int) (98)] = "[ano] será um ano de bençãos para você e sua família.";
_frase[(int) (127)] = "Não diga que mais um ano se foi. Diga que um novo e maravilhoso ano está chegando.";
_frase[(int) (99)] = "Abra seu coração para receber as bençãos que este novo ano trará. Feliz [ano]!";
_frase[(int) (100)] = "Não há Natal se não há amor, paz e harmonia.";
_frase[(int) (101)] = "Sugestões de presentes para o Natal: Para seu inimigo, perdão. Para um oponente, tolerância. Para um amigo, seu coração. Para um cliente, serviço. Para tudo, caridade. Para toda criança, um exemplo bom.";
_frase[(int) (102)] = "É dentro de você que o Ano Novo cochila e espera desde sempre.";
_frase[(int) (103)] = "Um otimista fica acordado até meia-noite para ver a entrada do ano novo. Um pessimista fica acordado para ter a certeza de que o ano velho se foi.";
_frase[(int) (104)] = "É o Natal no coração que põe o Natal no ar.";
_frase[(int) (105)] = "Deus abençoe o Natal!";
_frase[(int) (106)] = "Não existe o Natal ideal, só o Natal que você decida criar como reflexo de seus valores, desejos, queridos e tradições.";
_frase[(int) (107)] = "O objetivo de um ano novo não é que nós deveríamos ter um ano novo. É que nós deveríamos ter uma alma nova.";
_frase[(int) (108)] = "Lembre: a estrela principal do Natal é Jesus. Ele é a Luz do mundo.";
_frase[(int) (109)] = "Natal é tempo de celebrar o nascimento do homem que viveu e morreu pelo Mundo: Jesus. Feliz Natal.";
_frase[(int) (110)] = "Jesus é o nosso maior presente. Viva o nascimento do menino Jesus.";
_frase[(int) (111)] = "Que Jesus encha sua casa de bençãos e felicidade. Um ótimo Natal.";
_frase[(int) (112)] = "Lembre-se: o que mundo tira Deus dá em Dobro. Tenha um Feliz Natal e um ano novo repleto de alegrias.";
_frase[(int) (113)] = "Faço minhas as palavras de Jesus: paz na Terra aos homens de boa vontade.";
_frase[(int) (114)] = "Que a estrela do Natal brilhe em seus corações.";
_frase[(int) (115)] = "Tenha um HO-HO-HO repleto de Ha-Ha-has.";
_frase[(int) (116)] = "Lembre-se: o maior presente foi Deus que nos Deus: Seu filho Jesus.";
_frase[(int) (117)] = "Jesus nasceu e morreu por nós. Esse é o nosso maior presente.";
_frase[(int) (118)] = "Que [ano] chegue logo trazendo bençãos infinitas.";
_frase[(int) (119)] = "Adeus ano velho, feliz ano-novo. Que tudo, tudo mesmo se realize.";
_frase[(int) (120)] = "Muito dinheiro no bolso e saúde para dar vender no ano que vai nascer. E vice-versa.";
_frase[(int) (121)] = "Viva o sonho de mais um Natal e um ano novo repleto de felicidade, paz e harmonia.";
_frase[(int) (122)] = "O Natal é a festa cristã onde celebramos o nascimento de nosso Salvador.";
_frase[(int) (123)] = "Feliz ano-novo e nunca diga que a vitória está perdida.";
_frase[(int) (124)] = "Mais um ano nasce e as esperanças se renovam. Feliz ano-novo.";
_frase[(int) (125)] = "Neste [ano] erga a cabeça e receba a chuva de bençãos que Deus derrama sobre você.";
return "";
}
/**
 * The clicked item's value is the phrase index stored by _procurar; that phrase is shown centered
 * and the panel is closed.
 */
public static String  _lvres_itemclick(int _position,Object _value) throws Exception{
_msg = _frase[(int) (BA.ObjectToNumber(_value))];
_settextandwidth(mostCurrent._lb,_msg);
mostCurrent._lb.setTop((int) ((Common.PerYToCurrent((float) (50),mostCurrent.activityBA))-(mostCurrent._lb.getHeight()/(double)2)));
mostCurrent._pnlateral.setVisible(false);
return "";
}
public static String  _mostraadint() throws Exception{
// 2: interstitial loaded and ready to show
if (mostCurrent._anuncioint.Status==2) { 
mostCurrent._anuncioint.Show(mostCurrent.activityBA);
 };
return "";
}
/**
 * Picks one of the numbered asset images and gives it to both background views.
 */
public static String  _mudaimg() throws Exception{
int _sorteio = 0;
// Rnd excludes its upper bound, so _sorteio is 1 to 11 and the file is "1.jpg" up to "11.jpg".
_sorteio = Common.Rnd((int) (1),(int) (12));
mostCurrent._fundo.setBitmap(Common.LoadBitmap(File.getDirAssets(),BA.NumberToString(_sorteio)+".jpg").getObject());
mostCurrent._fundo2.SetBitmap(mostCurrent.activityBA,Common.LoadBitmap(File.getDirAssets(),BA.NumberToString(_sorteio)+".jpg").getObject());
return "";
}
/**
 * Creates the process-wide timer, media player and chooser, and fixes the action ids at 0 to 4. It
 * runs once per process through initializeProcessGlobals.
 */
public static String  _process_globals() throws Exception{
_mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_tmr = new anywheresoftware.b4a.objects.Timer();
_cc = new anywheresoftware.b4a.phone.Phone.ContentChooser();
_id_action_save = (int) (0);
_id_action_refresh = (int) (1);
_id_action_share = (int) (2);
_id_action_search = (int) (3);
_id_action_edit = (int) (4);
return "";
}
/**
 * Lists every phrase that contains the text, then shows the list panel, or a message box when
 * nothing matched.
 */
public static String  _procurar(String _texto) throws Exception{
int _i = 0;
Common.ProgressDialogShow(mostCurrent.activityBA,"Pesquisando...");
mostCurrent._lvres.Clear();
{
final int step4 = 1;
final int limit4 = (int) (_maxid-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
// String.contains is case-sensitive, which is why the no-match message suggests changing case. An
// empty query matches all 128 phrases.
if (_frase[_i].contains(_texto)) { 
if (_frase[_i].contains("[ano]")) { 
// Matching runs on the raw text with "[ano]"; the list shows it replaced by next year's number.
// The phrase index is stored as the item value so a click can find the phrase again.
mostCurrent._lvres.AddSingleLine2(_frase[_i].replace("[ano]",BA.NumberToString(DateTime.GetYear((long) (Double.parseDouble(_alvo2))))),_i);
 }else {
mostCurrent._lvres.AddSingleLine2(_frase[_i],_i);
 };
 };
// DoEvents after each phrase keeps the progress dialog drawn during the loop.
Common.DoEvents();
 }
};
// The panel is brought in front of the label and background only when at least one line was added.
if (mostCurrent._lvres.getSize()>0) { 
mostCurrent._pnlateral.setVisible(true);
mostCurrent._pnlateral.BringToFront();
 }else {
Common.Msgbox("Ops. Nada encontrado. Tente pesquisar de outra forma, alterando maiúsculas ou minúsculas, por exemplo.",BA.ObjectToString(mostCurrent._activity.getTitle()),mostCurrent.activityBA);
 };
Common.ProgressDialogHide();
return "";
}
/**
 * Returns a new mutable bitmap of exactly width×height with the source drawn into it.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _resizebitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,int _width,int _height) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _res = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
_res = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_res.InitializeMutable(_width,_height);
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2(_res.getObject());
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (0),(int) (0),_width,_height);
// A null source rectangle draws the whole bitmap into the target rectangle, so it is stretched to
// fit and its aspect ratio is not kept.
_cvs.DrawBitmap(_bmp.getObject(),(android.graphics.Rect)(Common.Null),_r.getObject());
return _res;
}
/**
 * Sets the label's height to the measured height of the text wrapped at the label's current width,
 * then sets the text. The width itself is not changed.
 */
public static String  _settextandwidth(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _mensagem) throws Exception{
_lbl.setHeight((int) (mostCurrent._stu.MeasureMultilineTextHeight(_lbl.getObject(),_mensagem)));
_lbl.setText(_mensagem);
return "";
}
public static String  _setwallpaper2(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// The bitmap is first stretched to the device layout width and height so it fills the screen as
// wallpaper.
_bmp = _resizebitmap(_bmp,Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width,Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height);
// WallpaperManager is reached by reflection: getInstance with the app context, then setBitmap on
// the result.
_r.Target = _r.RunStaticMethod("android.app.WallpaperManager","getInstance",new Object[]{_r.GetContext(processBA)},new String[]{"android.content.Context"});
_r.RunMethod4("setBitmap",new Object[]{_bmp.getObject()},new String[]{"android.graphics.Bitmap"});
return "";
}
/**
 * Adds a text shadow by calling setShadowLayer on the wrapped view through reflection, with
 * radius, x and y offsets and color.
 */
public static String  _sombra(anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _radius,float _dx,float _dy,int _color) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = _view.getObject();
_ref.RunMethod4("setShadowLayer",new Object[]{_radius,_dx,_dy,_color},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
/**
 * Captures the activity's view group into a PNG under the "frasesnatalinas" folder and asks the
 * media scanner to index it. It then offers it as wallpaper or shares it, depending on _comando.
 */
public static String  _tirafoto() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
anywheresoftware.b4a.agraham.reflection.Reflection _cvs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cn = null;
File.OutputStreamWrapper _out = null;
String _fname = "";
String _dir = "";
anywheresoftware.b4a.objects.IntentWrapper _int = null;
MESShareLibrary _share = null;
int _clickbotao = 0;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_cvs = new anywheresoftware.b4a.agraham.reflection.Reflection();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cn = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
File.MakeDir(File.getDirRootExternal(),"frasesnatalinas");
// The name comes from the last random phrase index, e.g. _id 37 gives "frasenatal37.png". The same
// index overwrites the earlier file, since the stream is opened without append.
_fname = "frasenatal"+BA.NumberToString(_id)+".png";
_dir = File.getDirRootExternal()+"/"+"frasesnatalinas";
// draw the activity's view group onto a bitmap
_ref.Target = _ref.GetActivityBA(processBA);
// The "vg" field of the activity BA is the view group to draw; its draw call paints the visible
// screen into the canvas below.
_ref.Target = _ref.GetField("vg");
_bmp.InitializeMutable(mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
_cn.Initialize2(_bmp.getObject());
_cvs.Target = _cn;
_cvs.Target = _cvs.GetField("canvas");
// The bitmap was sized to the activity wrapper's width and height, so the whole activity fits on
// the canvas.
_ref.RunMethod4("draw",new Object[]{_cvs.Target},new String[]{"android.graphics.Canvas"});
_out = File.OpenOutput(_dir,_fname,false);
// PNG is lossless, so the quality value of 100 does not change the output.
_bmp.WriteToStream(_out.getObject(),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
_int = new anywheresoftware.b4a.objects.IntentWrapper();
// Without this broadcast the new file might not show up in gallery apps until a later media scan.
_int.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+File.Combine(_dir,_fname));
Phone.SendBroadcastIntent(_int.getObject());
// comando 1: offer to set as wallpaper, 2: share the image
if ((_comando).equals(BA.NumberToString(1))) { 
_clickbotao = Common.Msgbox2("A imagem foi salva na pasta 'frasesnatalinas'. Deseja configurá-la como o papel de parede do seu dispositivo?",BA.ObjectToString(mostCurrent._activity.getTitle()),"Sim","","Não",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA);
if (_clickbotao==DialogResponse.POSITIVE) { 
_setwallpaper2(Common.LoadBitmap(_dir,_fname));
 };
 }else if((_comando).equals(BA.NumberToString(2))) { 
_share = new MESShareLibrary();
_share.sharebinary(mostCurrent.activityBA,"file://"+File.getDirRootExternal()+"/frasesnatalinas/"+_fname,"image/png","Compartilhar",mostCurrent._lb.getText()+"\nFrases de Natal e Ano-Novo - https://play.google.com/store/apps/details?id=frases.de.natal");
Common.Log("file://"+File.getDirRootExternal()+"/frasesnatalinas/"+_fname);
 };
return "";
}
/**
 * Fires once after the 3 s delay started by a long click or share. It captures the screen and then
 * shows the action bar and banner again.
 */
public static String  _tmr_tick() throws Exception{
// The timer is switched off first so one request makes exactly one capture.
_tmr.setEnabled(false);
_tirafoto();
mostCurrent._ab.setVisible(true);
mostCurrent._anuncio.setVisible(true);
return "";
}
}
