package rulesengine;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native engine (the C++ library "RulesEngine", not part of this project): a
 * Robolectric shadow of RERenderer's native methods. It records what the engine is handed.
 */
@Implements(className = "fr.dalravik.RERenderer")
public class ShadowRERenderer
    {
    public static int       m_iWidth;
    public static int       m_iHeight;
    public static boolean   bFirstInit;
    public static int       m_iFrames;

    @Implementation
    protected static void nativeInit(int w, int h, boolean firstInit)
        {
        m_iWidth = w;
        m_iHeight = h;
        bFirstInit = firstInit;
        Log.i("RulesEngine","nativeInit " + w + "x" + h + " firstInit=" + firstInit);
        }

    @Implementation
    protected static void nativeRender()
        {
        m_iFrames++;
        }
    }
