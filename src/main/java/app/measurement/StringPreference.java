/*
 * A string setting read from the store's shared preferences, giving null while the key is absent.
 */
package app.measurement;

public final class StringPreference {
    public final PreferenceStore store;
    public final String key;

    public StringPreference(PreferenceStore store, String key) {
        this.store = store;
        this.key = key;
    }

    public String get() {
        return store.getPreferences().getString(key, null);
    }
}
