/*
 * Drives SessionWriter's measurement role against a MeasurementWorker, reading back its
 * preferences and recorded event strings after each step. Session calls are submitted to the
 * host's task-queue executor and awaited, because startSession throws IllegalStateException when
 * called off that thread. The tests cover the consent string encoding, starting a session, timeout
 * checks that restart only expired sessions, and the foreground check, which depends on the
 * process importance reported by ActivityManager.
 */
package app.session;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.os.Process;
import android.os.SystemClock;

import app.measurement.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.List;
import java.util.concurrent.ExecutionException;

@RunWith(RobolectricTestRunner.class)
public class SessionWriterMeasurementTest {
    private final ComponentContext host = new ComponentContext(RuntimeEnvironment.getApplication());
    private final MeasurementWorker worker = new MeasurementWorker(host);
    private final PreferenceStore prefs = worker.prefs();
    private final List<String> events = worker.events().records;
    private final SessionWriter writer = new SessionWriter(0, worker);

    /**
     * Blocks on get so the assertions see the task's effects, and any exception from the task
     * comes back wrapped in ExecutionException.
     */
    private void onWorker(Runnable task) throws Exception {
        host.taskQueue.executor.submit(task).get();
    }

    @Test
    public void consentStringRoundTripsAndMapsCodes() {
        SessionWriter consent = new SessionWriter(19);
        consent.setConsent(ConsentPurpose.AD_USER_DATA, ConsentStatus.MANIFEST);
        // Each code sets the AD_STORAGE character at index 1 of the string; in order, the codes
        // are expected to give the characters of "312140", with the unknown code 7 giving '0'.
        int[] codes = {-30, -20, -10, 0, 30, 7};
        for (int i = 0; i < codes.length; i++) {
            consent.setConsentFromCode(ConsentPurpose.AD_STORAGE, codes[i]);
            assertEquals("312140".charAt(i), consent.toString().charAt(1));
        }
        // In the round trip, index 1 stays at the '0' left by code 7, and the MANIFEST status for
        // AD_USER_DATA survives as '2' at index 3.
        assertEquals("10020", SessionWriter.fromConfigString(consent.toString()).toString());
    }

    @Test
    public void shortOrUnknownConsentStringsGiveUnset() {
        // A string shorter than five characters, or one whose first character is not '1', parses
        // to the all-unset "10000"; an unknown character resets only its own position, as in
        // "1x020".
        assertEquals("10000", SessionWriter.fromConfigString("1302").toString());
        assertEquals("10000", SessionWriter.fromConfigString("23020").toString());
        assertEquals("10020", SessionWriter.fromConfigString("1x020").toString());
    }

    @Test
    public void startSessionStoresIdAndLogsSessionStart() throws Exception {
        // 5_000_999 ms is truncated to session id 5000 (whole seconds). The start clears the
        // new-session flag and logs the _sid property before the _s event.
        onWorker(() -> writer.startSession(5_000_999L));
        assertEquals(5_000_999L, prefs.lastActivityTime.getCachedValue());
        assertEquals(5_000L, prefs.sessionId.getCachedValue());
        assertFalse(prefs.startNewSession.get());
        assertEquals(List.of("auto property _sid=5000 at 5000999", "auto event _s Bundle[{_sid=5000}] at 5000999"), events);
    }

    @Test
    public void startSessionRolloutsDisabledAndWrongThread() throws Exception {
        // A stored feature_rollouts value adds a third event, _ssr, which carries that value as
        // _ffr.
        prefs.getPreferences().edit().putString("feature_rollouts", "r1").commit();
        onWorker(() -> writer.startSession(1000L));
        assertEquals("auto event _ssr Bundle[{_ffr=r1}] at 1000", events.get(2));
        // While the host is disabled, a start logs nothing, and a call from the test thread
        // instead of the worker throws.
        host.enabled = false;
        onWorker(() -> writer.startSession(2000L));
        assertEquals(3, events.size());
        assertThrows(IllegalStateException.class, () -> writer.startSession(3000L));
    }

    @Test
    public void checkSessionTimeoutRestartsOnlyExpiredSessions() throws Exception {
        // Before initialize, the timeout check fails on the worker, and the IllegalStateException
        // arrives as the cause.
        Exception e = assertThrows(ExecutionException.class, () -> onWorker(() -> writer.checkSessionTimeout(true, 1L)));
        assertTrue(e.getCause() instanceof IllegalStateException);
        worker.initialize();
        SystemClock.sleep(9000);
        // Activity at 1_800_001 ms counts as expired. It starts a session with id 1800 (1_800_001
        // / 1000) and stamps the session manager with the current elapsed time.
        onWorker(() -> writer.checkSessionTimeout(true, 1_800_001L));
        assertEquals(SystemClock.elapsedRealtime(), worker.sessionManager().startedAt);
        assertEquals(1_800L, prefs.sessionId.getCachedValue());
        // 1_900_000 is only 99_999 ms after the last activity, so only lastActivityTime moves, and
        // the event count stays at the first session's two.
        onWorker(() -> writer.checkSessionTimeout(true, 1_900_000L));
        assertEquals(1_900_000L, prefs.lastActivityTime.getCachedValue());
        assertEquals(2, events.size());
    }

    @Test
    public void checkForegroundSessionStartsOnlyInForeground() throws Exception {
        var process = new ActivityManager.RunningAppProcessInfo();
        process.pid = Process.myPid();
        // Importance 400 is not foreground, so the check only raises startNewSession; at 100
        // (IMPORTANCE_FOREGROUND) it starts a session and logs its two events.
        process.importance = 400;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setProcesses(List.of(process));
        // The flag starts false so the test can see the background check set it.
        prefs.startNewSession.set(false);
        onWorker(writer::checkForegroundSession);
        assertTrue(prefs.startNewSession.get());
        assertTrue(events.isEmpty());
        process.importance = 100;
        onWorker(writer::checkForegroundSession);
        assertEquals(2, events.size());
    }
}
