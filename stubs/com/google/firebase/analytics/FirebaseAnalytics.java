// Stand-in for Firebase Analytics: keeps the logged events (name, params) in memory; nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;

public final class FirebaseAnalytics {
    public static final class Param {
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_CLASS = "screen_class";
        public static final String ITEM_ID = "item_id";
        public static final String CONTENT_TYPE = "content_type";
    }

    public static final class Event {
        public static final String SCREEN_VIEW = "screen_view";
        public static final String SELECT_CONTENT = "select_content";
        public static final String SHARE = "share";
    }

    public static FirebaseAnalytics instance;
    public final ArrayList<Pair<String, Bundle>> events = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Firebase checks event and parameter names and drops invalid events; this stub keeps every
     * event as given.
     */
    public void logEvent(String name, Bundle params) {
        Log.i("FA", "Logging event: " + name + ", " + params);
        events.add(Pair.create(name, params));
    }
}
