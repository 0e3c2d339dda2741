package fr.dalravik;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;

import rulesengine.ShadowRERenderer;
import org.robolectric.RobolectricTestRunner;

// A class of its own: RERenderer's quit flag is static.
@RunWith(RobolectricTestRunner.class)
public class REQuitTest
    {
    @Test
    public void quitRequestFinishesTheActivityOnceAndRelaunchRenders()
        {
        RERenderer renderer = RERendererTest.launch();
        REBaseActivity activity = (REBaseActivity) REBaseActivity.myGLView.getContext();
        activity.m_bHaveToQuitApp = true;
        renderer.onDrawFrame(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.m_bHaveToQuitApp);
        assertTrue(activity.isFinishing() && RERenderer.isQuitting());

        // Relaunched while the process lives: the new renderer draws the engine again.
        renderer = RERendererTest.launch();
        int iFrames = ShadowRERenderer.m_iFrames;
        renderer.onDrawFrame(null);
        assertEquals(iFrames + 1, ShadowRERenderer.m_iFrames);
        }
    }
