package com.brarefen.basecore;

import android.app.Activity;
import android.view.ViewGroup;

// Stand-in for the ad and event service.
public class VTBEventMgr {
    public static VTBEventMgr getInstance() { return new VTBEventMgr(); }

    public void statEventBanner(Activity activity, ViewGroup container) { }

    public void statEventExpress(Activity activity, ViewGroup container) { }

    public void statEventTab(Activity activity, String page) { }
}
