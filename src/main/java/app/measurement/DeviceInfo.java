/*
 * Component that captures the device's UTC offset in minutes and a lowercase language-country
 * locale tag, exposing each through a getter that first calls checkInitialized.
 */
package app.measurement;

import android.accounts.AccountManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DeviceInfo extends ComponentBase {
    public AccountManager accountManager;
    @Override
    public final boolean refreshLocale() {
        Calendar calendar = Calendar.getInstance();
        // Zone plus daylight offset in milliseconds, truncated to minutes: 3,600,000 + 3,600,000
        // ms becomes 120.
        long deviceOffset = TimeUnit.MINUTES.convert(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET), TimeUnit.MILLISECONDS);
        this.utcOffsetMinutes = deviceOffset;


        Locale deviceLanguage = Locale.getDefault();

        // An empty country gives a tag that ends in a hyphen, such as "en-".
        this.localeTag = deviceLanguage.getLanguage().toLowerCase(Locale.ENGLISH) + "-" + deviceLanguage.getCountry().toLowerCase(Locale.ENGLISH);

        return false;
    }

    public long utcOffsetMinutes;
    public String localeTag;
    public Boolean enabledFlag;
    public long refreshIntervalMillis;

    public final long getUtcOffsetMinutes() {
        checkInitialized();
        return utcOffsetMinutes;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return localeTag;
    }

    public DeviceInfo(ComponentContext context) {
        super(context);
    }
}
