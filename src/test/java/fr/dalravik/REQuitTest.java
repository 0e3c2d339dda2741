package fr.dalravik;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// A class of its own: RERenderer's quit flag is static and stays set.
@RunWith(RobolectricTestRunner.class)
public class REQuitTest
    {
    @Test
    public void quitRequestFinishesTheActivityOnce()
        {
        RERenderer renderer = RERendererTest.launch();
        REBaseActivity activity = (REBaseActivity) REBaseActivity.myGLView.getContext();
        activity.m_bHaveToQuitApp = true;
        renderer.onDrawFrame(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.m_bHaveToQuitApp);
        assertTrue(activity.isFinishing() && RERenderer.isQuitting());
        }
    }
