/*
 * Activity built on REBaseActivity that puts the GL view inside a RelativeLayout and sets feature
 * flags once base creation is done. The ad and Applifier flags are turned on only for two app
 * names; the rater flag, store index, own-ad flag and market URL suffix are set for every app. The
 * lifecycle overrides delegate to the base class, some after logging. openBrowser opens a URL
 * through an ACTION_VIEW intent, and the ad, ChartBoost and Flurry hooks do nothing.
 */
package fr.dalravik;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;

public class RESPPAActivity extends REBaseActivity
    {
    private RelativeLayout      myAdLayout;
    private boolean             m_bAdSet        = false;

    @Override
    protected
    void onCreate(Bundle savedInstanceState)
        {
        // Set before super.onCreate, so it is already false while the base class's onCreate runs.
        noAd = false;

        super.onCreate(savedInstanceState);

        myAdLayout = new RelativeLayout(this);
        // Needs myGLView to be non-null and to have no parent yet when super.onCreate returns, or
        // addView throws.
        myAdLayout.addView(myGLView);
        setContentView(myAdLayout);

        // compareTo returning 0 means an exact, case-sensitive match. For any other name, both
        // flags keep whatever value the base class gave them.
        if((strAppName.compareTo("AbaloneFree") == 0) || strAppName.compareTo("RulesEngine") == 0)
            {
            isAdActive = true;
            isApplifierActive = true;
            }

        // These are assigned after super.onCreate, so they override any values the base class set
        // during creation.
        isRater = true;
        whichStore = 0;
        isMyAdActive = true;
        strMarketURL = "_google.php";
        }

    @Override
    protected void onPause()
        {
        super.onPause();
        }

    @Override
    protected void onResume()
        {
        super.onResume();
        }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
        {
        super.onWindowFocusChanged(hasFocus);
        }

    @Override
    public void onStart()
        {
        super.onStart();
        }

    @Override
    public void onStop()
        {
        super.onStop();
        }

    @Override
    public void onBackPressed()
        {
        // Logged before delegating, so the entry appears even if the base handling finishes the
        // activity.
        Log.i("REBaseActivity","$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
        Log.i("REBaseActivity","$$         onBackPressed          $$");
        Log.i("REBaseActivity","$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");

        super.onBackPressed();
        }

    @Override
    public void onDestroy()
        {
        Log.i("REBaseActivity","onDestroy called");

        super.onDestroy();
        }

    @Override
    public void onLowMemory()
        {
        Log.i("REBaseActivity","onLowMemory called");

        super.onLowMemory();
        }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
        {
        super.onConfigurationChanged(newConfig);
        }

    @Override
    public void unregister()
        {
        // Android throws IllegalArgumentException if mReceiver is not currently registered, for
        // example when this is called twice.
        unregisterReceiver(mReceiver);
        }

    @Override
    public void openBrowser(String strSource)
        {
        // Uri.parse does no validation. If no installed app handles the intent, startActivity
        // throws ActivityNotFoundException.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(strSource));
        startActivity(browserIntent);
        }

    /**
     * These ad and analytics hooks are empty, so calls from shared code have no effect in this
     * activity.
     */
    @Override
    public void showAdBanner(String _bannerName)
        {
        }

    @Override
    public void hideAdBanner()
        {
        }

    @Override
    public void chartBoostCancelAd()
        {
        }

    @Override
    public void chartBoostStart(Activity _activity, String _applicationID, String _signature)
        {
        }

    @Override
    public void chartBoostShowAd(Activity _activity)
        {
        }

    @Override
    public void flurryStart(String _ApiKey)
        {
        }


    @Override
        public void flurryEnd()
        {
        }

    @Override
    public void flurryLogEvent(String _event)
        {
        }
    }
