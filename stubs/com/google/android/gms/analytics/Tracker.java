// Stand-in for the analytics service's tracker, which is not rebuilt here: it logs each event it
// is handed instead of sending it.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    public void send(Map<String, String> event) {
        Log.i("Tracker", event.toString());
    }
}
