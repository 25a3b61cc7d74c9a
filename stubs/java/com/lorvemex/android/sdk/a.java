// Stand-in for the ad-quality (malvertising scan) SDK com.lorvemex.android.sdk (not served; ad
// networks are not rebuilt), with the members the app calls under the short names its code uses.
// a.c: starts the SDK with the settings and hands the running instance (b) to the handler;
// a.d: sends a scan event (an error report) for the settings; there is no report service here,
// so the event is only kept on the instance's list of reports.
package com.lorvemex.android.sdk;

import java.util.ArrayList;
import java.util.List;

import unnamed.ScanEvent;
import unnamed.ScanSettings;

public final class a {
    static final List<ScanEvent> reports = new ArrayList<ScanEvent>();

    private a() {
    }

    public static void c(ScanSettings settings, s handler) {
        handler.invoke(new Result.Success<b>(new b(settings.settings)), null);
    }

    public static void d(ScanEvent event, z settings) {
        synchronized (reports) {
            reports.add(event);
        }
    }
}
