/*
 * A boolean setting kept in the store's shared preferences under one key; get returns the default
 * while the key is absent, and set writes through the store's editor.
 */
package app.measurement;

public final class BooleanPreference {
    public final PreferenceStore store;
    public final String key;
    public final boolean defaultValue;

    public BooleanPreference(PreferenceStore store, String key, boolean defaultValue) {
        this.store = store;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public boolean get() {
        return store.getPreferences().getBoolean(key, defaultValue);
    }

    /**
     * apply() updates the in-memory preferences at once and saves to disk in the background, so a
     * get right after set already sees the new value.
     */
    public void set(boolean value) {
        store.getPreferences().edit().putBoolean(key, value).apply();
    }
}
