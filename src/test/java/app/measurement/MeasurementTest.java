/*
 * Robolectric checks for consent sending, its warnings, the queue and inactivity timeouts, device
 * info, cached long preferences and a parcel round trip. Log checks read the "Measurement" tag
 * from ShadowLog, where types 2, 4 and 5 are the verbose, info and warning priorities.
 */
package app.measurement;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.*;

import service.ServiceConnector.RecordingService;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own host, manager and
     * worker queue.
     */
    private final ComponentContext host = new ComponentContext(RuntimeEnvironment.getApplication());
    private final MeasurementManager manager = new MeasurementManager(host);

    private static List<String> logs() {
        List<String> logs = new ArrayList<>();
        ShadowLog.getLogsForTag("Measurement").forEach(item -> logs.add(item.type + " " + item.msg));
        return logs;
    }

    @Test
    public void consentSenderSendsStorageThenDmaConsent() {
        manager.connect();
        manager.consent.putString("ad_storage", "granted");
        new ConsentSender(manager, 0).run();
        manager.consent.putString("ad_user_data", "denied");
        // The DMA record must hold only ad_user_data, even though ad_storage is still in the
        // consent bundle.
        new ConsentSender(manager, 1).run();
        RecordingService service = (RecordingService) manager.service;
        assertEquals("granted", service.storageConsents.get(0).getString("ad_storage"));
        assertEquals(Set.of("ad_user_data"), service.dmaConsents.get(0).keySet());
    }

    @Test
    public void consentSenderWarnsWithoutServiceOrOnRemoteFailure() {
        manager.consent.putString("ad_storage", "granted");
        new ConsentSender(manager, 0).run();
        // Every call on this proxy throws RemoteException("gone"), so the DMA send takes the
        // remote-failure path.
        manager.service = (MeasurementService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MeasurementService.class}, (proxy, method, args) -> { throw new RemoteException("gone"); });
        new ConsentSender(manager, 1).run();
        assertEquals(List.of("5 Failed to send storage consent settings to service",
                "5 Failed to send Dma consent settings to the service: android.os.RemoteException: gone"), logs());
        assertEquals("granted", manager.consent.getString("ad_storage"));
    }

    @Test
    public void timeoutTasksReportLongQueueAndDisconnectOnInactivity() throws Exception {
        manager.run(new ConsentSender(manager, 0));
        // Advancing the main looper by a minute fires the long-queue timeout, which posts its work
        // to the worker; the empty submit then waits until that work has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        host.taskQueue.executor.submit(() -> { }).get();
        manager.connect();
        RecordingService service = (RecordingService) manager.service;
        // Run directly, the inactivity task must deliver the storage send that was queued while
        // unbound, and then leave the manager disconnected.
        manager.inactivityTask.runTask();
        assertEquals(1, service.storageConsents.size());
        assertFalse(manager.isConnected());
        // Unbound again, so this send is queued; the second inactivity run flushes it with no
        // service, which gives the final warning.
        manager.run(new ConsentSender(manager, 1));
        manager.inactivityTask.runTask();
        assertEquals(List.of("2 Tasks have been queued for a long time", "4 Inactivity, disconnecting from the service",
                "5 Failed to send Dma consent settings to service"), logs());
    }

    @Test
    public void deviceInfoRefusesBeforeInitializationThenGivesOffsetAndTag() {
        TimeZone zone = TimeZone.getDefault();
        // Locale and zone are pinned so the results are fixed: GMT+02:00 gives 120 minutes and US
        // gives "en-us". The zone is restored in finally.
        Locale.setDefault(Locale.US);
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
        try {
            DeviceInfo info = new DeviceInfo(host);
                assertThrows(IllegalStateException.class, info::getLocaleTag);
            info.initialize();
            assertEquals(120, info.getUtcOffsetMinutes());
            assertEquals("en-us", info.getLocaleTag());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void longPreferenceReadsOnceAndWritesThrough() {
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
        store.getPreferences().edit().putLong("k", 5).commit();
        LongPreference pref = new LongPreference(store, "k", 0);
        assertEquals(5, pref.getCachedValue());
        // Changing the stored value after the first read leaves the cached 5, but setCachedValue
        // writes through, so a new wrapper reads 7.
        store.getPreferences().edit().putLong("k", 6).commit();
        assertEquals(5, pref.getCachedValue());
        pref.setCachedValue(7);
        assertEquals(7, new LongPreference(store, "k", 0).getCachedValue());
    }

    @Test
    public void doubleBundleParcelRoundTripsThroughItsCreator() {
        Bundle bundle = new Bundle();
        bundle.putDouble("value", 2.5);
        Parcel parcel = Parcel.obtain();
        new DoubleBundleParcel(bundle).writeToParcel(parcel, 0);
        // Rewind before reading, or the creator would read past the written data.
        parcel.setDataPosition(0);
        DoubleBundleParcel copy = DoubleBundleParcel.CREATOR.createFromParcel(parcel);
        assertEquals(2.5, copy.getValue(), 0);
        assertEquals("value", copy.iterator().next());
    }
}
