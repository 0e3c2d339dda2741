/*
 * Hosts a GLSurfaceView whose RERenderer is built on this activity, and holds the flags that the
 * renderer, the engine side and the store variant subclasses read and set. onCreate reads the app
 * label, starts REOneSignal, builds the view and makes it the whole content only while noAd is
 * still true. Subclasses supply ads, analytics, the browser and removal of the screen-off receiver
 * through the abstract methods.
 */
package fr.dalravik;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.Log;

/**
 * Base of the store variants: shows the GL view whose renderer drives the native engine, and holds
 * the flags that the engine and the variants set.
 */
public abstract class REBaseActivity extends Activity
    {
    /**
     * Static, so every onCreate replaces it; tests reach the live view and its activity context
     * through this field.
     */
    public static GLSurfaceView myGLView;
    /**
     * The renderer test shows that a drawn frame brings this flag and the soft keyboard to match
     * bRequestedKeyboard.
     */
    public static boolean       bShowKeyboard       = false;
    public static boolean       bRequestedKeyboard  = false;
    /**
     * The renderer test shows that a frame seeing this true finishes the activity and clears the
     * flag.
     */
    public boolean              m_bHaveToQuitApp    = false;

    boolean                     noAd                = true;
    String                      strAppName;
    boolean                     isAdActive;
    boolean                     isApplifierActive;
    boolean                     isRater;
    boolean                     isMyAdActive;
    int                         whichStore;
    String                      strMarketURL;
    REOneSignal                 m_oneSignal;

    /**
     * Only logs the action; it is registered for ACTION_SCREEN_OFF in onCreate and removed through
     * unregister.
     */
    BroadcastReceiver           mReceiver           = new BroadcastReceiver()
        {
        @Override
        public void onReceive(Context context, Intent intent)
            {
            Log.i("REBaseActivity","onReceive " + intent.getAction());
            }
        };

    static
        {
        // Runs once when the class loads, so the native library is in place before any native
        // method can be called; if loading fails, class initialisation throws
        // UnsatisfiedLinkError.
        System.loadLibrary("RulesEngine");
        }

    @Override
    protected void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);

        // The label the package manager gives for the application; the tests change it through
        // nonLocalizedLabel.
        strAppName = getApplicationInfo().loadLabel(getPackageManager()).toString();
        m_oneSignal = new REOneSignal(getApplication());
        m_oneSignal.init();

        // A new view on every create, which replaces the static one.
        myGLView = new GLSurfaceView(this);
        myGLView.setRenderer(new RERenderer(this));
        // A variant that wraps the view in its own layout sets noAd false first.
        if(noAd == true)
            {
            setContentView(myGLView);
            }
        // Nothing here removes this receiver; the variant's unregister must do it, and the test
        // shows that a second call throws.
        registerReceiver(mReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        }

    @Override
    protected void onPause()
        {
        super.onPause();
        // GLSurfaceView needs the host's pause and resume passed on so that its render thread
        // stops and restarts with the activity.
        myGLView.onPause();
        }

    @Override
    protected void onResume()
        {
        super.onResume();
        myGLView.onResume();
        }

    public abstract void unregister();
    public abstract void openBrowser(String strSource);
    public abstract void showAdBanner(String _bannerName);
    public abstract void hideAdBanner();
    public abstract void chartBoostCancelAd();
    public abstract void chartBoostStart(Activity _activity, String _applicationID, String _signature);
    public abstract void chartBoostShowAd(Activity _activity);
    public abstract void flurryStart(String _ApiKey);
    public abstract void flurryEnd();
    public abstract void flurryLogEvent(String _event);
    }
