/*
 * Launches the two store variants under Robolectric and checks what their onCreate leaves behind:
 * where the GL view sits, the label, the ad flags and the store settings. It also checks that
 * openBrowser starts a VIEW intent and that the screen-off receiver can be removed only once. Each
 * test builds its own activity, but myGLView is static and always points at the latest one.
 */
package fr.dalravik;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class REActivityTest
    {
    /**
     * These settings come out the same for every variant and label tested.
     */
    private static void assertStoreSettings(REBaseActivity activity)
        {
        assertTrue(activity.isRater && activity.isMyAdActive);
        assertEquals(0, activity.whichStore);
        assertEquals("_google.php", activity.strMarketURL);
        }

    /**
     * The first child of the content frame is whatever setContentView put there.
     */
    private static Object content(REBaseActivity activity)
        {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        }

    @Test
    public void launchWrapsGLViewAndTurnsAdsOnForRulesEngine()
        {
        // setup() drives the activity through create, start and resume, so onCreate has finished
        // before the checks.
        RESPPAActivity activity = Robolectric.buildActivity(RESPPAActivity.class).setup().get();
        assertTrue(content(activity) instanceof RelativeLayout);
        // The ad variant wraps the GL view in its own RelativeLayout instead of setting it
        // directly.
        assertSame(content(activity), REBaseActivity.myGLView.getParent());
        // In the default test environment the label is "RulesEngine", and with that label both ad
        // flags come out true.
        assertEquals("RulesEngine", activity.strAppName);
        assertTrue(activity.isAdActive && activity.isApplifierActive);
        assertStoreSettings(activity);
        }

    @Test
    public void launchUnderAnotherLabelKeepsAdsOff()
        {
        // The label is changed before launch, so onCreate already reads "Abalone", and with it
        // both ad flags stay false.
        RuntimeEnvironment.getApplication().getApplicationInfo().nonLocalizedLabel = "Abalone";
        RESPPAActivity activity = Robolectric.buildActivity(RESPPAActivity.class).setup().get();
        assertEquals("Abalone", activity.strAppName);
        assertFalse(activity.isAdActive || activity.isApplifierActive);
        assertStoreSettings(activity);
        }

    @Test
    public void launchNoAdShowsGLViewItself()
        {
        RESPPAActivityNoAd activity = Robolectric.buildActivity(RESPPAActivityNoAd.class).setup().get();
        assertSame(REBaseActivity.myGLView, content(activity));
        assertTrue(activity.noAd);
        assertFalse(activity.isAdActive || activity.isApplifierActive);
        assertStoreSettings(activity);
        }

    @Test
    public void openBrowserViewsTheUri()
        {
        RESPPAActivity activity = Robolectric.buildActivity(RESPPAActivity.class).setup().get();
        activity.openBrowser("https://example.com/rules");
        // The shadow records the intent the activity started without resolving any browser.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://example.com/rules"), intent.getData());
        }

    @Test
    public void unregisterRemovesTheReceiverOnce()
        {
        RESPPAActivityNoAd activity = Robolectric.buildActivity(RESPPAActivityNoAd.class).setup().get();
        assertTrue(shadowOf(activity.getApplication()).hasReceiverForIntent(new Intent(Intent.ACTION_SCREEN_OFF)));
        activity.unregister();
        assertFalse(shadowOf(activity.getApplication()).hasReceiverForIntent(new Intent(Intent.ACTION_SCREEN_OFF)));
        // As with Android's unregisterReceiver, removing a receiver that is no longer registered
        // throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, activity::unregister);
        }
    }
