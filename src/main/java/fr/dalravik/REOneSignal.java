package fr.dalravik;

import android.app.Application;

/**
 * Read-and-clear flag: notifReceived() reports a set value once, then false until set again.
 */
public class REOneSignal
{
    private boolean        bNotifReceived    = false;
    public Application     callApp;

    public REOneSignal(Application _app)
    {
        super();

        callApp = _app;
    }

    // Returns whether a notification was received, and resets the flag.
    public boolean notifReceived()
    {
		boolean bTmp = bNotifReceived;
		bNotifReceived = false;
		return bTmp;
    }

    public void init()
    {
    }
}
