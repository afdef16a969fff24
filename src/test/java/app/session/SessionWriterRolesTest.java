/*
 * Covers the roles SessionWriter takes depending on its constructor arguments: font-provider
 * client, permission-result callback over a FragmentManager, scheduler-settings provider,
 * web-message listener for ad sessions, package-manager wrapper, view dismisser, banner request
 * builder, background-thread launcher and live unmodifiable set view. Each test builds the writer
 * with the collaborator for its role and checks the effects through Robolectric shadows, logs or
 * the collaborator's own recorded state.
 */
package app.session;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.DeadObjectException;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.*;

import com.google.android.gms.internal.ads.*;

import java.lang.reflect.InvocationHandler;
import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowLog;

import ads.AdRequester;
import clock.TimeSource;
import inject.ValueProvider;
import layout.ViewUpdater;
import priority.TransportPriority;
import scheduler.*;
import webkit.WebViewFeatures;
import worker.BackgroundThread;

@RunWith(RobolectricTestRunner.class)
public class SessionWriterRolesTest {
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Records the selection and arguments of each query and returns an empty cursor; once dead is
     * set, it fails the way a dead remote process shows to a client.
     */
    public static class Fonts extends ContentProvider {
        String selection;
        String[] args;
        boolean dead;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            if (dead) {
                // DeadObjectException is checked, so it goes through the generic helper to get
                // past query's signature.
                throw Fonts.<RuntimeException>sneaky(new DeadObjectException());
            }
            this.selection = selection;
            this.args = args;
            return new MatrixCursor(projection, 1);
        }

        // A dead provider process shows as a DeadObjectException (a RemoteException) in the client.
        static <E extends Throwable> E sneaky(Throwable error) throws E {
            throw (E) error;
        }

        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void fontQueryGoesThroughTheProviderClient() {
        Fonts provider = Robolectric.setupContentProvider(Fonts.class, "fonts.test");
        Uri uri = Uri.parse("content://fonts.test/fonts");
        // Built from a context and a URI, the writer holds a ContentProviderClient for that
        // authority, and query sends the given arguments with the fixed selection "query = ?".
        SessionWriter fonts = new SessionWriter(context, uri);
        fonts.query(uri, new String[]{"_id"}, new String[]{"name=Impact"}).close();
        assertEquals("query = ?", provider.selection);
        assertArrayEquals(new String[]{"name=Impact"}, provider.args);

        // A provider failure makes query return null instead of propagating, and close must
        // release the client.
        provider.dead = true;
        assertNull(fonts.query(uri, new String[]{"_id"}, new String[]{"x"}));
        ContentProviderClient client = (ContentProviderClient) fonts.target;
        fonts.close();
        assertTrue(shadowOf(client).isReleased());

        // When no provider serves the authority, query also returns null, and close does not
        // throw.
        SessionWriter none = new SessionWriter(context, Uri.parse("content://no.provider/fonts"));
        assertNull(none.query(uri, new String[]{"_id"}, new String[]{"x"}));
        none.close();
    }

    @Test
    public void permissionResultMatchesTheFirstQueuedRequest() {
        // The manager is filled directly: one active fragment, plus a queue of two launch records,
        // the second of which names a fragment that is not active.
        FragmentManager manager = new FragmentManager(null);
        int[][] delivered = new int[1][];
        Fragment fragment = new Fragment() {
            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                assertEquals(1, requestCode);
                assertArrayEquals(new String[]{"android.permission.CAMERA"}, permissions);
                delivered[0] = grantResults;
            }
        };
        manager.mFragmentStore.active.put(fragment.who, fragment);
        manager.mLaunchedFragments.add(new LaunchedFragmentInfo(fragment.who, 1));
        manager.mLaunchedFragments.add(new LaunchedFragmentInfo("gone", 2));
        Map<String, Boolean> grants = Map.of("android.permission.CAMERA", true);
        SessionWriter results = new SessionWriter(0, manager);

        // The first result goes to the fragment of the head record with request code 1. The
        // granted CAMERA permission maps to grant result 0, and the record is removed, leaving
        // "gone" at the head.
        results.onActivityResult(grants);
        assertArrayEquals(new int[]{0}, delivered[0]);
        assertEquals("gone", ((LaunchedFragmentInfo) manager.mLaunchedFragments.peekFirst()).mWho);
        assertTrue(ShadowLog.getLogsForTag("FragmentManager").isEmpty());

        // The second result finds no active fragment for "gone" and logs that; the third finds the
        // queue empty and logs that no permissions were requested.
        results.onActivityResult(grants);
        results.onActivityResult(grants);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FragmentManager");
        assertEquals("Permission request result delivered for unknown Fragment gone", logs.get(0).msg);
        assertTrue(logs.get(1).msg.startsWith("No permissions were requested for "));
    }

    @Test
    public void schedulerSettingsPerPriorityOnTheGivenClock() {
        TimeSource clock = new TimeSource() {};
        // The provider supplies the clock, and the built settings must keep that same instance.
        SchedulerSettings settings = (SchedulerSettings) new SessionWriter(0, (ValueProvider) () -> clock).get();
        assertSame(clock, settings.clock);
        // Expected per priority: DEFAULT has a delta of 30 s, HIGHEST 1 s and VERY_LOW a day with
        // the DEVICE_IDLE flag; each caps the allowed delay at a day (86_400_000 ms).
        long day = 86_400_000L;
        check(settings, TransportPriority.DEFAULT, 30_000L, day, Set.of());
        check(settings, TransportPriority.HIGHEST, 1_000L, day, Set.of());
        check(settings, TransportPriority.VERY_LOW, day, day, Set.of(ScheduleFlag.DEVICE_IDLE));

        // A null clock fails the build with the required-property message.
        NullPointerException error = assertThrows(NullPointerException.class,
                () -> new SessionWriter(0, (ValueProvider) () -> null).get());
        assertEquals("missing required property: clock", error.getMessage());
    }

    static void check(SchedulerSettings settings, TransportPriority priority, long delta, long max, Set flags) {
        ConfigValue value = (ConfigValue) settings.configs.get(priority);
        assertEquals(delta, value.delta);
        assertEquals(max, value.maxAllowedDelay);
        assertEquals(flags, value.flags);
    }

    // A WebView message: getData holds the JSON; the payload (type, string, bytes) is there too.
    static InvocationHandler message(String json, int payloadType) {
        // Answers getType with payloadType, getAsString with the JSON and any other payload call
        // with its bytes; the outer handler answers getPorts with one port, getMessagePayload with
        // the payload and anything else with the JSON.
        InvocationHandler payload = (proxy, method, args) -> method.getName().equals("getType") ? payloadType
                : method.getName().equals("getAsString") ? json : json.getBytes();
        InvocationHandler port = (proxy, method, args) -> null;
        return (proxy, method, args) -> method.getName().equals("getPorts") ? new InvocationHandler[]{port}
                : method.getName().equals("getMessagePayload") ? payload : json;
    }

    static void post(SessionWriter listener, String method, String id, int payloadType) {
        // The reply handler calls the Callable it receives, so work handed back by the listener
        // runs inline on the test thread.
        InvocationHandler reply = (proxy, m, args) -> ((Callable) args[0]).call();
        String json = "{\"method\":\"" + method + "\",\"data\":{\"adSessionId\":\"" + id + "\"}}";
        // With no id, the method text itself is sent as the raw message, which lets a test post
        // malformed JSON.
        listener.onPostMessage(null, message(id == null ? method : json, payloadType), null, true, reply);
    }

    @Test
    public void webMessagesStartAndFinishAdSessions() {
        yt0 sessions = new yt0();
        SessionWriter listener = new SessionWriter(0, new tq0(sessions));
        // startSession adds s1 to the session map; an impression leaves it open, and finishSession
        // marks it finished and removes it.
        post(listener, "startSession", "s1", 1);
        ut0 session = sessions.c.get("s1");
        assertFalse(session.finished);
        post(listener, "impressionOccurred", "s1", 1);
        assertFalse(session.finished);
        post(listener, "finishSession", "s1", 1);
        assertTrue(session.finished);
        assertFalse(sessions.c.containsKey("s1"));
        // A repeated finish for a removed id is expected to be tolerated, and malformed JSON logs
        // a parse error under the Ads tag.
        post(listener, "finishSession", "s1", 1);
        post(listener, "{not json", null, 1);
        assertEquals("Error parsing JS message in JavaScriptSessionService.", ShadowLog.getLogsForTag("Ads").get(0).msg);

        // Once the array-buffer feature is reported, payload type 0 starts a session, type 2 is
        // ignored and type 1 throws. The finally clears the static feature set so later tests see
        // no features.
        WebViewFeatures.webViewFeatures.add("WEB_MESSAGE_ARRAY_BUFFER");
        try {
            post(listener, "startSession", "s2", 0);
            assertTrue(sessions.c.containsKey("s2"));
            post(listener, "startSession", "s3", 2);
            assertFalse(sessions.c.containsKey("s3"));
            assertThrows(IllegalStateException.class, () -> post(listener, "startSession", "s4", 1));
        } finally {
            WebViewFeatures.webViewFeatures.clear();
        }
    }

    @Test
    public void packageWrapperAsksThePackageManager() throws Exception {
        // Built with a context, the writer answers package queries for the app's own package
        // through the PackageManager.
        SessionWriter packages = new SessionWriter(0, context);
        String name = context.getPackageName();
        assertEquals(name, packages.getApplicationInfo(name, 0).packageName);
        assertEquals(name, packages.getPackageInfo(name, 0).packageName);
        assertNotNull(packages.getApplicationLabel(name));
        assertFalse(packages.isCallerInstantApp());

        // An installed package with the instant flag, mapped to uid 4242, makes the calling-uid
        // check true; uid 4343 has no package name and gives false.
        PackageInfo instant = new PackageInfo();
        instant.packageName = "com.instant";
        instant.applicationInfo = new ApplicationInfo();
        instant.applicationInfo.packageName = "com.instant";
        instant.applicationInfo.privateFlags = ApplicationInfo.PRIVATE_FLAG_INSTANT;
        shadowOf(context.getPackageManager()).installPackage(instant);
        shadowOf(context.getPackageManager()).setNameForUid(4242, "com.instant");
        ShadowBinder.setCallingUid(4242);
        assertTrue(packages.isCallerInstantApp());
        ShadowBinder.setCallingUid(4343);
        assertFalse(packages.isCallerInstantApp());
    }

    @Test
    public void dismissViewHidesAttachedViewsAndTellsTheUpdater() {
        FrameLayout parent = new FrameLayout(context);
        View attached = new View(context);
        parent.addView(attached);
        View loose = new View(context);
        List<Integer> told = new ArrayList<>();
        // The updater receives an int for each dismissal; both calls pass 0, yet only the view
        // with a parent is hidden.
        SessionWriter dismiss = new SessionWriter(0, (ViewUpdater) told::add);
        dismiss.dismissView(attached);
        dismiss.dismissView(loose);
        assertEquals(View.GONE, attached.getVisibility());
        assertEquals(View.VISIBLE, loose.getVisibility());
        assertEquals(Arrays.asList(0, 0), told);
    }

    @Test
    public void bannerRequestGetsAFreshBundleEachTime() {
        AdRequester requester = new AdRequester(context);
        SessionWriter banner = new SessionWriter(0, requester);
        // Each call makes a new BANNER request with empty extras; the second request must carry a
        // different Bundle instance, so changes to one request's extras cannot reach another's.
        AdRequester.Ad ad = (AdRequester.Ad) banner.a_6().value;
        assertEquals("BANNER", ad.format);
        assertTrue(ad.extras.isEmpty());
        banner.a_6();
        assertNotSame(requester.requests.get(0).extras, requester.requests.get(1).extras);
    }

    @Test
    public void handleStartsABackgroundThread() throws InterruptedException {
        // handle returns true at once while the ping happens on a background thread, so the test
        // waits up to 5 s on the queue.
        assertTrue(new SessionWriter(0, null).handle("https://ads.test/ping"));
        assertEquals("https://ads.test/ping", BackgroundThread.pinged.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void unmodifiableSetShowsLaterAdditions() {
        // With kind 3, target holds a mutable set. asUnmodifiableSet returns a live read-only
        // view: later additions to target show through, but writes through the view throw.
        SessionWriter set = new SessionWriter(3);
        Set view = set.asUnmodifiableSet();
        ((Set) set.target).add("a");
        assertTrue(view.contains("a"));
        assertThrows(UnsupportedOperationException.class, () -> view.add("b"));
    }
}
