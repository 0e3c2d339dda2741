/*
 * Drives a native rendering engine from a GLSurfaceView. Surface creation and size changes pass
 * the size to nativeInit, and each frame calls nativeRender unless an init is running or the app
 * is quitting; in those cases the frame is only cleared. After rendering, a frame also applies any
 * change in the soft-keyboard state requested through REBaseActivity's static fields. Each frame
 * also checks the activity's quit flag, and when it is set the frame sets the static quitting flag
 * and finishes the activity.
 */
package fr.dalravik;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class RERenderer implements GLSurfaceView.Renderer
	{
	private REBaseActivity	m_activity;
    public static int       m_iWidth;
    public static int       m_iHeight;

	/**
	 * Static, so it is shared across renderer instances; the constructor resets it to false.
	 */
	private static boolean 	quitting = false;
	/**
	 * True only while nativeInit runs, so onDrawFrame skips nativeRender and a second init is not
	 * started during it.
	 */
	private boolean 		inInit = false;
    /**
     * Set to true only after the first init in onSurfaceCreated, and never reset in this class.
     */
    public boolean            readyForInput = false;

	public RERenderer(Context context)
        {
        // The context must be a REBaseActivity, or this cast throws ClassCastException.
        this.m_activity = (REBaseActivity) context;
        quitting = false;
		}

	@Override
	public void onSurfaceCreated(GL10 unused, EGLConfig config)
        {
        // The size is read from the shared static view, because onSurfaceCreated receives no
        // dimensions.
        int w = REBaseActivity.myGLView.getWidth();
        int h = REBaseActivity.myGLView.getHeight();

        if(inInit == false)
        {
            inInit = true;
            // The third argument is true here and false in onSurfaceChanged.
            nativeInit(w, h, true);
            inInit = false;
            readyForInput = true;
        }
        // Only onSurfaceCreated stores the size; onSurfaceChanged leaves these fields at their old
        // values.
        m_iWidth = w;
        m_iHeight = h;

		}

	@Override
	public void onSurfaceChanged(GL10 unused, int width, int height)
		{
        if(inInit == false)
        {
            inInit = true;
            nativeInit(width, height, false);
            inInit = false;
        }
		}

	@Override
	public void onDrawFrame(GL10 gl)
		{
		if(inInit == false && quitting == false)
            {
			nativeRender();

            // Show or hide the soft keyboard when the requested state changed
            if(REBaseActivity.bShowKeyboard != REBaseActivity.bRequestedKeyboard)
                {
                if(REBaseActivity.bRequestedKeyboard == true)
                    {
                    REBaseActivity.myGLView.requestFocus();
                    InputMethodManager imm = (InputMethodManager) m_activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(REBaseActivity.myGLView, 0);
                    }
                else
                    {
                    InputMethodManager imm = (InputMethodManager) m_activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(REBaseActivity.myGLView.getWindowToken(), 0);
                    }
                // Records the applied state, so the input method is called once per change instead
                // of on every frame.
                REBaseActivity.bShowKeyboard = REBaseActivity.bRequestedKeyboard;
                }
            }
        else if(quitting == false)
            {
			// Reached while inInit is true; the frame is cleared instead of drawn.
			gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
            }
		else if(quitting == true)
			{
			gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
			}
        // Runs after every frame, whichever branch ran. Clearing the flag means finish is posted
        // only once.
        if(m_activity.m_bHaveToQuitApp == true)
            {
            quitting = true;
            m_activity.m_bHaveToQuitApp = false;
            // onDrawFrame runs on the GL thread, so the task move and finish are posted to the UI
            // thread.
            m_activity.runOnUiThread(new Runnable() { public void run() {
                Log.i("REBaseActivity","$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
                Log.i("REBaseActivity","$$          finish         $$");
                Log.i("REBaseActivity","$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
                m_activity.moveTaskToBack(true);
                m_activity.finish();
                } });
            }
		}

	/**
	 * Static, so any thread can query it. Once set, quitting stays true until a
	 * new renderer is created for a relaunched activity.
	 */
	public static boolean isQuitting()
		{
		return (quitting);
		}

	private static native void nativeInit(int w, int h,  boolean firstInit);
	private static native void nativeRender();
	}
