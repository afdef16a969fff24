/*
 * Lazily reads a long from the store's SharedPreferences under a non-empty key and caches it after
 * the first read. Updates are written through to preferences with apply, which saves
 * asynchronously.
 */
package app.measurement;

import android.content.SharedPreferences;

import checks.Preconditions;

public final class LongPreference {

    public final PreferenceStore store;
    public final String key;
    public final long defaultValue;
    public boolean loaded;
    public long cachedValue;

    public LongPreference(PreferenceStore store, String key, long defaultValue) {
        this.store = store;

        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long getCachedValue()
    {
        if (!loaded) {
            loaded = true;
            cachedValue = store.getPreferences().getLong(key, defaultValue);
        }
        return cachedValue;
    }

    public final void setCachedValue(long value)
    {
        SharedPreferences.Editor editor = store.getPreferences().edit();
        editor.putLong(key, value);
        editor.apply();
        // loaded is not set here, so a first getter call after a set still reads preferences,
        // which already hold the applied value.
        cachedValue = value;
    }
}
