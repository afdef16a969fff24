/*
 * Opens the private "measurement.prefs" file and groups the typed wrappers that read and write it;
 * each wrapper goes back through getPreferences. The session check compares a time with the cached
 * last activity time.
 */
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The measurement preferences; a session expires after 30 minutes without activity.
 */
public final class PreferenceStore {
    public static final long SESSION_TIMEOUT_MILLIS = 1800000L;
    public final Context context;
    public final LongPreference lastActivityTime = new LongPreference(this, "last_pause_time", 0L);
    public final LongPreference sessionId = new LongPreference(this, "session_id", 0L);
    public final BooleanPreference startNewSession = new BooleanPreference(this, "start_new_session", true);
    public final StringPreference featureRollouts = new StringPreference(this, "feature_rollouts");

    public PreferenceStore(Context context) {
        this.context = context;
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("measurement.prefs", Context.MODE_PRIVATE);
    }

    public boolean isSessionExpired(long time) {
        // The comparison is strict: with last activity at 0, a time of exactly 1800000 is not
        // expired, while 1800001 is.
        return time - lastActivityTime.getCachedValue() > SESSION_TIMEOUT_MILLIS;
    }
}
