// Stand-in for Google Analytics (com.google.android.gms.analytics), which the registry does not serve: records nothing.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

/** Activity start/stop reports are accepted and dropped; nothing is stored or sent. */
public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public void reportActivityStart(Activity activity) {
    }

    public void reportActivityStop(Activity activity) {
    }
}
