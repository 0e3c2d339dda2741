/*
 * Drives the renderer by hand with null GL arguments and reads what ShadowRERenderer recorded of
 * the native calls. The tests check that surface sizes and the first-init flag reach the engine,
 * that frames render and sync the keyboard, and that a quit request finishes the activity.
 * Counters in the shadow are static and outlive each test, so frames are counted from their value
 * before the call.
 */
package fr.dalravik;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import rulesengine.ShadowRERenderer;

@RunWith(RobolectricTestRunner.class)
public class RERendererTest
    {
    static RERenderer launch()
        {
        Robolectric.buildActivity(RESPPAActivityNoAd.class).setup();
        // GLSurfaceView keeps its renderer in the private mRenderer field, so reflection is the
        // only way to get the one the activity set.
        return ReflectionHelpers.getField(REBaseActivity.myGLView, "mRenderer");
        }

    @Test
    public void surfaceSizesReachTheEngine()
        {
        RERenderer renderer = launch();
        int w = REBaseActivity.myGLView.getWidth();
        int h = REBaseActivity.myGLView.getHeight();
        // Without laid-out, nonzero sizes the equality checks below could pass on default zeros.
        assertTrue(w > 0 && h > 0);
        renderer.onSurfaceCreated(null, null);
        assertEquals(w, ShadowRERenderer.m_iWidth);
        assertEquals(h, ShadowRERenderer.m_iHeight);
        assertTrue(ShadowRERenderer.bFirstInit && renderer.readyForInput);
        assertEquals(w, RERenderer.m_iWidth);
        assertEquals(h, RERenderer.m_iHeight);

        // A later resize, for example 10 and 20 larger, goes to the engine with firstInit false.
        renderer.onSurfaceChanged(null, w + 10, h + 20);
        assertEquals(w + 10, ShadowRERenderer.m_iWidth);
        assertEquals(h + 20, ShadowRERenderer.m_iHeight);
        assertFalse(ShadowRERenderer.bFirstInit);
        }

    @Test
    public void frameRendersAndBringsKeyboardToRequest()
        {
        RERenderer renderer = launch();
        InputMethodManager imm = (InputMethodManager) REBaseActivity.myGLView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        int iFrames = ShadowRERenderer.m_iFrames;
        // A single frame must turn the request into a visible soft keyboard and set bShowKeyboard.
        REBaseActivity.bRequestedKeyboard = true;
        renderer.onDrawFrame(null);
        assertEquals(iFrames + 1, ShadowRERenderer.m_iFrames);
        assertTrue(shadowOf(imm).isSoftInputVisible() && REBaseActivity.bShowKeyboard);

        REBaseActivity.bRequestedKeyboard = false;
        renderer.onDrawFrame(null);
        assertFalse(shadowOf(imm).isSoftInputVisible() || REBaseActivity.bShowKeyboard);
        }

    @Test
    public void quitRequestFinishesTheActivityOnceAndRelaunchRenders()
        {
        RERenderer renderer = launch();
        REBaseActivity activity = (REBaseActivity) REBaseActivity.myGLView.getContext();
        activity.m_bHaveToQuitApp = true;
        renderer.onDrawFrame(null);
        // Runs the tasks queued on the main looper, so anything the frame posted there is done
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.m_bHaveToQuitApp);
        assertTrue(activity.isFinishing() && RERenderer.isQuitting());

        // Relaunched while the process lives: the new renderer draws the engine again.
        renderer = launch();
        int iFrames = ShadowRERenderer.m_iFrames;
        renderer.onDrawFrame(null);
        assertEquals(iFrames + 1, ShadowRERenderer.m_iFrames);
        }
    }
