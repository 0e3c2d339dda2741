/*
 * Activity built on REBaseActivity that differs from RESPPAActivity by leaving the content layout
 * and the noAd, ad and Applifier flags to the base class. It only sets the rater flag, store index
 * 0, the own-ad flag and the market URL suffix once base creation is done. The lifecycle overrides
 * delegate to the base class. openBrowser launches an ACTION_VIEW intent, and the ad, ChartBoost
 * and Flurry hooks are empty.
 */
package fr.dalravik;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

public class RESPPAActivityNoAd extends REBaseActivity
    {

    @Override
    protected
    void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);

        // Assigned after super.onCreate, so these values replace anything the base class set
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
        super.onBackPressed();
        }

    @Override
    public void onDestroy()
        {
        super.onDestroy();
        }

    @Override
    public void onLowMemory()
        {
        // Only onLowMemory logs here; the other lifecycle overrides just call the base class.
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
        // Android throws IllegalArgumentException if mReceiver was never registered or has already
        // been unregistered.
        unregisterReceiver(mReceiver);
        }

    @Override
    public void openBrowser(String strSource)
        {
        // startActivity throws ActivityNotFoundException when no installed app can view the parsed
        // URI.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(strSource));
        startActivity(browserIntent);
        }

    /**
     * Empty, so banner calls from shared code have no effect in this activity.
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
    /**
     * Empty, so analytics calls made through the base class are ignored here.
     */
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
