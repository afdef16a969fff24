/*
 * Multi-role adapter in which type picks a role and target holds that role's delegate, so each
 * method casts target to what its role expects and fails with a cast or null error on a writer
 * built for another role. Roles include a protobuf field writer over x5_2 (type 18), whose
 * constructor links the output back so nested messages return through the same writer; a consent
 * map keyed by ConsentPurpose (type 19), serialised by toString and parsed by fromConfigString;
 * session tracking on a MeasurementWorker; a font content-provider query (type 6); a WebView
 * message listener for ad-session JSON; permission-result forwarding to a FragmentManager; a
 * scheduler-settings factory; and PackageManager lookups on a Context.
 */
package app.session;

import android.app.ActivityManager;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.wrappers.InstantApps;
import com.google.android.gms.internal.ads.b21;
import com.google.android.gms.internal.ads.ls0;
import com.google.android.gms.internal.ads.rt0;
import com.google.android.gms.internal.ads.tq0;
import com.google.android.gms.internal.ads.ut0;
import com.google.android.gms.internal.ads.yt0;
import com.google.android.gms.internal.measurement.g6_2;
import com.google.android.gms.internal.measurement.i7_2;
import com.google.android.gms.internal.measurement.m5_2;
import com.google.android.gms.internal.measurement.u5_2;
import com.google.android.gms.internal.measurement.x5_2;
import com.google.android.gms.internal.measurement.y6_2;
import com.google.android.material.button.MaterialButtonToggleGroup;

import webkit.PeerFactory;
import webkit.ReplyProxy;
import webkit.WebViewFeatures;

import widget.ItemListener;
import widget.ViewCallback;

import java.lang.reflect.InvocationHandler;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import accessibility.BaseNodeProvider;
import accessibility.NodeInfo;
import accessibility.NodeProvider26;

import store.FragmentStore;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import port.MessagePortAdapter;

import app.measurement.MeasurementWorker;
import app.measurement.ComponentContext;
import app.measurement.ConsentStatus;
import app.measurement.Logger;
import app.measurement.PreferenceStore;
import app.measurement.ConsentPurpose;

import ads.AdRequester;
import clock.TimeSource;
import compat.SupportUtil;
import container.DependencyContainer;
import dynamic.ObjectWrapper;
import factory.InstanceFactory;
import fonts.ContentQueryWrapper;
import handlers.StringHandler;
import inject.ValueProvider;
import layout.ViewUpdater;
import listeners.ResultListener;
import message.MessageData;
import priority.TransportPriority;
import scheduler.ConfigValue;
import scheduler.ConfigValueBuilder;
import scheduler.SchedulerConfigBuilder;
import scheduler.ScheduleFlag;
import scheduler.SchedulerSettings;
import tasks.PendingTask;
import tasks.TaskCallback;
import worker.BackgroundThread;

public class SessionWriter implements ItemListener, ViewCallback, ContentQueryWrapper, androidx.activity.result.ActivityResultCallback, WebMessageListenerBoundaryInterface, InstanceFactory, StringHandler, b21, ResultListener, TaskCallback {
   public static volatile SessionWriter instance;
   // selects the role of this instance; target holds the matching delegate
   public int type;
   public Object target;

   /**
    * Picks the empty container for target from kind: ArrayDeque for 2, an accessibility node
    * provider for 8, EnumMap of consents for 19, HashSet for every other kind except 12, which
    * leaves target null.
    */
   public SessionWriter(int kind) {
        type = kind;
        if (kind != 2 && kind != 8 && kind != 12) {
         if (kind != 19) {
              target = new HashSet();
         } else {
              target = new EnumMap(ConsentPurpose.class);
         }
        } else if (kind == 2) {
            target = new ArrayDeque();
        } else if (kind == 8) {
            // NodeProvider26 is used from API 26; both providers get this writer as their callback
            // source.
            target = Build.VERSION.SDK_INT >= 26 ? new NodeProvider26(this) : new BaseNodeProvider(this);
        }
   }

   /**
    * Parses the format toString writes: a leading '1', then one status code character per
    * ConsentPurpose in enum order. Characters after the last purpose are ignored.
    */
   public static SessionWriter fromConfigString(String config) {
      EnumMap consents = new EnumMap(ConsentPurpose.class);
      // Strings too short to hold a code for every purpose, or not starting with '1', give an
      // empty consent writer. With three purposes, "1ab" is too short (length 3) while "1abc" is
      // parsed.
      if (config.length() <= ConsentPurpose.values().length || config.charAt(0) != '1') {
         return new SessionWriter(19);
      } else {
         int position = 1;
         ConsentPurpose[] purposes = ConsentPurpose.values();
         int purposeCount = purposes.length;

         for(int purposeIndex = 0; purposeIndex < purposeCount; ++purposeIndex) {
            ConsentPurpose purpose = purposes[purposeIndex];
            int nextPosition = position + 1;
            // position starts at 1 to skip the leading '1', so purpose i reads character i + 1.
            char code = config.charAt(position);
            ConsentStatus[] statuses = ConsentStatus.values();
            int statusCount = statuses.length;
            // A character matching no ConsentStatus code leaves the purpose UNSET rather than
            // failing.
            ConsentStatus status = ConsentStatus.UNSET;

            for(int statusIndex = 0; statusIndex < statusCount; ++statusIndex) {
               ConsentStatus candidate = statuses[statusIndex];
               if (candidate.code == code) {
                  status = candidate;
                  break;
               }
            }

            consents.put(purpose, status);
            position = nextPosition;
         }

         return new SessionWriter(consents);
      }
   }

   /**
    * Writes the field tag with wire type 4, closing a group that writeStartGroup opened with wire
    * type 3 under the same field number.
    */
   public final void writeEndGroup(int fieldNumber) {
      ((x5_2)this.target).H0(fieldNumber, 4);
   }

   public final void writeStartGroup(int fieldNumber) {
      ((x5_2)this.target).H0(fieldNumber, 3);
   }

   public final void writeInt32(int fieldNumber, int value) {
      ((x5_2)this.target).K0(fieldNumber, value);
   }

   public final void writeInt64(int fieldNumber, long value) {
      ((x5_2)this.target).C0(fieldNumber, value);
   }

   /**
    * Length-delimited encoding: tag with wire type 2, then the serialised size from the schema,
    * then the body.
    */
   public final void writeMessage(int fieldNumber, i7_2 schema, Object value) {
      x5_2 output = (x5_2)this.target;
      y6_2 message = (y6_2)value;
      output.H0(fieldNumber, 2);
      output.G0(((m5_2)message).a(schema));
      // output.c is this writer (set by the x5_2 constructor), so the schema writes the nested
      // fields back through these write methods.
      schema.d(message, output.c);
   }

   /**
    * Starts a new measurement session whose id is time in whole seconds, records it as the _sid
    * user property and in preferences, and logs the _s event.
    */
   public final void startSession(long time) {
        ((MeasurementWorker)target).checkOnWorkerThread();
        // Nothing is recorded, not even lastActivityTime, while the host component is disabled.
        if (!((ComponentContext)((MeasurementWorker)target).host).isEnabled()) {
            return;
        }
        ((MeasurementWorker)target).prefs().lastActivityTime.setCachedValue(time);
        // Elapsed realtime is only logged; the session id comes from the caller's time.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Logger logger = ((MeasurementWorker)target).logger();
        Long startedAt = elapsedRealtime;
        logger.debug.logValue(startedAt, "Session started, time");
        // Integer division truncates, for example time 12345 gives session id 12.
        Long sessionId = time / 1000L;
        ((MeasurementWorker)target).events().setUserProperty("auto", "_sid", sessionId, time);
        PreferenceStore prefs = ((MeasurementWorker)target).prefs();
        long sessionIdValue = sessionId;
        prefs.sessionId.setCachedValue(sessionIdValue);
        ((MeasurementWorker)target).prefs().startNewSession.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        ((MeasurementWorker)target).events().logEvent(time, bundle, "auto", "_s");
        // The _ssr event carrying the stored rollout string as _ffr is logged only when that
        // string is non-empty.
        String rollouts = ((MeasurementWorker)target).prefs().featureRollouts.get();
        if (!TextUtils.isEmpty(rollouts)) {
            Bundle rolloutBundle = new Bundle();
            rolloutBundle.putString("_ffr", rollouts);
            ((MeasurementWorker)target).events().logEvent(time, rolloutBundle, "auto", "_ssr");
        }
   }

   /**
    * Unsigned 32-bit values go through B0, while writeInt32 and writeEnum use K0.
    */
   public final void writeUInt32(int fieldNumber, int value) {
      ((x5_2)this.target).B0(fieldNumber, value);
   }

   public final void writeSFixed64(int fieldNumber, long value) {
      ((x5_2)this.target).q0(fieldNumber, value);
   }

   public final void writeSFixed32(int fieldNumber, int value) {
      ((x5_2)this.target).p0(fieldNumber, value);
   }

   // ZigZag-encodes the value before writing it
   public final void writeSInt64(int fieldNumber, long value) {
      ((x5_2)this.target).C0(fieldNumber, value >> 63 ^ value << 1);
   }

   // ZigZag-encodes the value before writing it
   public final void writeSInt32(int fieldNumber, int value) {
      ((x5_2)this.target).B0(fieldNumber, value >> 31 ^ value << 1);
   }

   /**
    * Unsigned 64-bit values share C0 with writeInt64; only the interpretation of the bit pattern
    * differs.
    */
   public final void writeUInt64(int fieldNumber, long value) {
      ((x5_2)this.target).C0(fieldNumber, value);
   }

   /**
    * Enum fields are written as their int number, the same way as writeInt32.
    */
   public final void writeEnum(int fieldNumber, int value) {
      ((x5_2)this.target).K0(fieldNumber, value);
   }

    @Override
    public final ObjectWrapper a_6() {
        // Requests a BANNER ad with the requester's own context, no extra arguments and an empty
        // Bundle, and returns the wrapped content.
        AdRequester requester = (AdRequester)this.target;
        return (ObjectWrapper) requester.requestAd(requester.adContext, null, "BANNER", null, null, new Bundle()).content.wrap();
    }

    /**
     * No virtual nodes are exposed; performAction and findFocusedNode likewise report nothing.
     */
    public NodeInfo createNodeInfo(int virtualViewId) {
        return null;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        // target is null when no provider client could be acquired for the URI, so the query
        // yields no cursor.
        if (this.target == null) {
            return null;
        } else {
            try {
                // Selection is fixed to "query = ?", so selectionArgs is expected to carry the
                // value for that single placeholder.
                Cursor cursor = ((ContentProviderClient)this.target).query(uri,
                        projection,
                        "query = ?",
                        selectionArgs,
                        null,
                        null);
                return cursor;
            } catch (RemoteException e) {
                Log.w("FontsProvider", "Unable to query the content provider", e);
                return null;
            }
        }
    }

    @Override
    public final void close() {
        // release is skipped when no client was acquired; calling close twice would release the
        // same client twice.
        if (this.target != null) {
            ((ContentProviderClient)this.target).release();
        }
    }

    public NodeInfo findFocusedNode(int focus) {
        return null;
    }

    /**
     * NameNotFoundException from PackageManager propagates to the caller.
     */
    public final ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return ((Context)this.target).getPackageManager().getApplicationInfo(packageName, flags);
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result maps each requested permission to whether it was granted. Keys and values
        // come from the same map, so index i of permissions lines up with index i of grantResults.
        Map grants = (Map)result;
        String[] permissions = (String[])grants.keySet().toArray(new String[0]);
        ArrayList granted = new ArrayList(grants.values());
        int[] grantResults = new int[granted.size()];

        for(int index = 0; index < granted.size(); ++index) {
            byte grantResult;
            // Converted to PackageManager codes: 0 (granted) or -1 (denied), as
            // onRequestPermissionsResult expects.
            if ((Boolean)granted.get(index)) {
                grantResult = 0;
            } else {
                grantResult = -1;
            }

            grantResults[index] = grantResult;
        }

        // Results are matched to the oldest pending launch; polling removes it even if the
        // fragment is no longer active.
        LaunchedFragmentInfo request = (LaunchedFragmentInfo)((FragmentManager)this.target).mLaunchedFragments.pollFirst();
        if (request == null) {
            String message = "No permissions were requested for ";
            StringBuilder builder = new StringBuilder();
            builder.append(message);
            builder.append(this);
            Log.w("FragmentManager", builder.toString());
        } else {
            FragmentStore fragmentStore = ((FragmentManager)this.target).mFragmentStore;
            String who = request.mWho;
            // A fragment that was removed after making the request gets no callback; only a
            // warning is logged.
            if (fragmentStore.findActive(who) == null) {
                String message = "Permission request result delivered for unknown Fragment ";
                StringBuilder builder = new StringBuilder();
                builder.append(message);
                builder.append(who);
                Log.w("FragmentManager", builder.toString());
            } else {
                fragmentStore.findActive(who).onRequestPermissionsResult(request.mRequestCode, permissions, grantResults);
            }
        }
    }

    /**
     * Looks up ApplicationInfo with flags 0 first, then asks PackageManager for its label; an
     * unknown package throws NameNotFoundException.
     */
    public final CharSequence getApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
        return ((Context)this.target).getPackageManager().
                getApplicationLabel(
                ((Context)this.target).getPackageManager().getApplicationInfo(packageName, 0));
    }

    @Override
    public final Object get() {
        // Builds SchedulerSettings around the provided clock with one ConfigValue per
        // TransportPriority: DEFAULT (delta 30000), HIGHEST (delta 1000) and VERY_LOW (delta
        // 86400000, gated on DEVICE_IDLE). All three use maxAllowedDelay 86400000.
        ValueProvider clockProvider = (ValueProvider)this.target;
        TimeSource clock = (TimeSource)clockProvider.get();
        SchedulerConfigBuilder builder = new SchedulerConfigBuilder();
        TransportPriority priority = TransportPriority.DEFAULT;
        ConfigValueBuilder config = new ConfigValueBuilder();
        Set flags = Collections.emptySet();
        if (flags != null) {
            config.flags = flags;
            config.delta = 30000L;
            config.maxAllowedDelay = 86400000L;
            ConfigValue value = config.build();
            ((Map)builder.configs).put(priority, value);
            // A fresh ConfigValueBuilder per priority keeps one priority's flags and delays out of
            // the next.
            priority = TransportPriority.HIGHEST;
            config = new ConfigValueBuilder();
            flags = Collections.emptySet();
            if (flags != null) {
                config.flags = flags;
                config.delta = 1000L;
                config.maxAllowedDelay = 86400000L;
                value = config.build();
                ((Map)builder.configs).put(priority, value);
                priority = TransportPriority.VERY_LOW;
                config = new ConfigValueBuilder();
                flags = Collections.emptySet();
                if (flags != null) {
                    config.flags = flags;
                    config.delta = 86400000L;
                    config.maxAllowedDelay = 86400000L;
                    // Only VERY_LOW carries a flag, so that work is scheduled only when the device
                    // is idle.
                    ScheduleFlag[] idleFlags = new ScheduleFlag[1];
                    idleFlags[0] = ScheduleFlag.DEVICE_IDLE;
                    Set idleFlagSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(idleFlags)));
                    if (idleFlagSet != null) {
                        config.flags = idleFlagSet;
                        value = config.build();
                        ((Map)builder.configs).put(priority, value);
                        builder.clock = clock;
                        // A null clock from the provider fails here with NullPointerException.
                        if (clock != null) {
                            // Every TransportPriority needs a config; if a priority is added to
                            // the enum and not configured above, this throws
                            // IllegalStateException.
                            if (((Map)builder.configs).keySet().size() >= TransportPriority.values().length) {
                                Map configs = (Map)builder.configs;
                                // The builder gets a new map, so a later reuse of the builder
                                // cannot change the map the returned settings hold.
                                builder.configs = new HashMap();
                                TimeSource settingsClock = (TimeSource)builder.clock;
                                return new SchedulerSettings(settingsClock, configs);
                            } else {
                                throw new IllegalStateException("Not all priorities have been configured");
                            }
                        } else {
                            throw new NullPointerException("missing required property: clock");
                        }
                    } else {
                        throw new NullPointerException("Null flags");
                    }
                } else {
                    throw new NullPointerException("Null flags");
                }
            } else {
                throw new NullPointerException("Null flags");
            }
        } else {
            throw new NullPointerException("Null flags");
        }
    }

    @Override
    public final String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public final Object onTask(PendingTask task) {
        return null;
    }

    public final PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return ((Context)this.target).getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * Locks on the set only while the view is created; the returned view still reflects later
     * changes to the set.
     */
    public final Set asUnmodifiableSet() {
        synchronized((Set)this.target){return Collections.unmodifiableSet((Set)this.target);}
    }

    /**
     * A call from this app's own uid checks this app's instant status; other callers are looked up
     * by uid on API 26+ and count as not instant on older APIs or when the uid has no package
     * name.
     */
    public final boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantApps.isInstantApp((Context)this.target);
        } else {
            if (SupportUtil.isAtLeastO()) {
                String callerName = ((Context)this.target).getPackageManager().getNameForUid(Binder.getCallingUid());
                if (callerName != null) {
                    return ((Context)this.target).getPackageManager().isInstantApp(callerName);
                }
            }

            return false;
        }
    }

    public final void dismissView(View view) {
        // Only a view still attached to a parent is set to GONE (8); the updater is told to update
        // with 0 either way.
        if (view.getParent() != null) {
            view.setVisibility(8);
        }

       ((ViewUpdater)this.target).update(0);
    }

   public boolean performAction(int virtualViewId, int action, Bundle arguments) {
      return false;
   }

   /**
    * Uses wall-clock time to decide whether the stored session has expired; if so it flags a new
    * session and starts it at once only when the process is in the foreground.
    */
   public final void checkForegroundSession() {
       ((MeasurementWorker)target).checkOnWorkerThread();
       PreferenceStore prefs = ((MeasurementWorker)target).prefs();
       if (prefs.isSessionExpired(System.currentTimeMillis())) {
           ((MeasurementWorker)target).prefs().startNewSession.set(true);
           ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
           ActivityManager.getMyMemoryState(processInfo);
           // 100 is the foreground importance level. In any other state the startNewSession flag
           // stays true, so the next checkSessionTimeout call starts the session.
           if (processInfo.importance == 100) {
               ((MeasurementWorker)target).logger().debug.log("Detected application was in foreground");
               startSession(System.currentTimeMillis());
           }
       }
   }

   @Override
   public final void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) {
      WebMessageBoundaryInterface webMessage = (WebMessageBoundaryInterface)SupportUtil.castTo(WebMessageBoundaryInterface.class, message);
      InvocationHandler[] portHandlers = webMessage.getPorts();
      // Each native port handler gets its own adapter at the same index.
      MessagePortAdapter[] ports = new MessagePortAdapter[portHandlers.length];

      for(int index = 0; index < portHandlers.length; ++index) {
         ports[index] = new MessagePortAdapter(portHandlers[index]);
      }

      MessageData messageData;
      // With payload support the type chooses the accessor: 0 reads a string, 1 reads an array
      // buffer, and any other type produces no MessageData, so the message is dropped. Without
      // payload support the legacy string data is used.
      if (WebViewFeatures.MESSAGE_PAYLOAD.isSupported()) {
         WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface)SupportUtil.castTo(WebMessagePayloadBoundaryInterface.class, webMessage.getMessagePayload());
         int payloadType = payload.getType();
         if (payloadType != 0) {
            if (payloadType != 1) {
               messageData = null;
            } else {
               messageData = new MessageData(payload.getAsArrayBuffer(), ports);
            }
         } else {
            messageData = new MessageData(payload.getAsString(), ports);
         }
      } else {
         messageData = new MessageData(webMessage.getData(), ports);
      }

      if (messageData != null) {
         JsReplyProxyBoundaryInterface replyProxyInterface = (JsReplyProxyBoundaryInterface)SupportUtil.castTo(JsReplyProxyBoundaryInterface.class, replyProxy);
         ReplyProxy peer = (ReplyProxy)replyProxyInterface.getOrCreatePeer(new PeerFactory(0, replyProxyInterface));
         tq0 sessionService = (tq0)this.target;
          // Only string messages are accepted; array-buffer data here throws IllegalStateException
          // instead of being parsed.
          if (messageData.dataType != 0) {
              StringBuilder builder = new StringBuilder();
              builder.append("Wrong data accessor type detected. ");

              int dataType = messageData.dataType;
              String typeName;
              if (dataType != 0) {
                  if (dataType != 1) {
                      typeName = "Unknown";
                  } else {
                      typeName = "ArrayBuffer";
                  }
              } else {
                  typeName = "String";
              }

              builder.append(typeName);
              builder.append(" expected, but got ");
              builder.append("String");
              throw new IllegalStateException(builder.toString());
          }

          String json = (String) messageData.data;
          try {
              JSONObject object = new JSONObject(json);
              // getString and getJSONObject throw JSONException when "method", "data" or
              // "adSessionId" is missing; that exception is caught below and logged.
              String method = object.getString("method");
              String adSessionId = object.getJSONObject("data").getString("adSessionId");
              // "startSession" passes the ad session id to yt0.a and stops.
              boolean isStart = method.equals("startSession");
              if (isStart) {
                  yt0.a((yt0) sessionService.x, adSessionId);
                  return;
              }

              // Methods other than startSession and finishSession are ignored after reading rt0.a.
              if (!method.equals("finishSession")) {
                  rt0.a.booleanValue();
                  return;
              }

              // finishSession calls a() on the matching session and removes it from the table; an
              // unknown id does nothing.
              yt0 sessions = (yt0) sessionService.x;
              ut0 session = (ut0) sessions.c.get(adSessionId);
              if (session != null) {
                  session.a();
                  sessions.c.remove(adSessionId);
                  return;
              }

          } catch (JSONException e) {
              // Malformed JSON is logged and not rethrown, so one bad message does not break the
              // listener.
              ls0.w("Error parsing JS message in JavaScriptSessionService.", e);
          }
      }
   }

    /**
     * Doubles are stored as their raw IEEE-754 bits through the 64-bit fixed writer; NaN payload
     * bits are kept as they are.
     */
    public final void writeDouble(int fieldNumber, double value) {
        x5_2 output = (x5_2)this.target;
        long bits = Double.doubleToRawLongBits(value);
        output.q0(fieldNumber, bits);
    }

    @Override
    public final boolean handle(String value) {
        // The string is handed to a new background thread, and the call reports it handled before
        // that thread runs.
        new BackgroundThread(1, value).start();
        return true;
    }

    /**
     * Floats are stored as raw IEEE-754 bits through the 32-bit fixed writer, the same call
     * writeFixed32 uses.
     */
    public final void writeFloat(int fieldNumber, float value) {
        x5_2 output = (x5_2) this.target;
        int bits = Float.floatToRawIntBits(value);
        output.p0(fieldNumber, bits);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        ((x5_2)this.target).p0(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) {
        ((x5_2)this.target).q0(fieldNumber, value);
    }

    @Override
    public final String toString() {
        // Only the consent role (type 19) has a custom form: "1" followed by each purpose's status
        // code in enum order, which fromConfigString reads back.
        if (this.type != 19) {
            return super.toString();
        } else {
            StringBuilder builder = new StringBuilder("1");
            ConsentPurpose[] purposes = ConsentPurpose.values();
            int purposeCount = purposes.length;

            for(int index = 0; index < purposeCount; ++index) {
                ConsentPurpose purpose = purposes[index];
                ConsentStatus stored = (ConsentStatus)((EnumMap)this.target).get(purpose);
                ConsentStatus status = stored;
                // A purpose missing from the map is written as UNSET, so the output always has one
                // character per purpose.
                if (stored == null) {
                    status = ConsentStatus.UNSET;
                }

                builder.append(status.code);
            }

            return builder.toString();
        }
    }

    public final void writeBytes(int fieldNumber, u5_2 value) {
        x5_2 output = (x5_2)this.target;
        output.H0(fieldNumber, 2);
        output.s0(value);
    }

    public final void writeGroup(int fieldNumber, i7_2 schema, Object value) {
        x5_2 output = (x5_2)this.target;
        y6_2 message = (y6_2)value;
        output.H0(fieldNumber, 3);
        schema.d(message, output.c);
        output.H0(fieldNumber, 4);
    }

    public final void writeBool(int fieldNumber, boolean value) {
        x5_2 output = (x5_2)this.target;
        output.H0(fieldNumber, 0);
        output.n0((byte)(value ? 1 : 0));
    }

    /**
     * Maps a numeric source code to a status: -30 gives TCF, -20 and 0 both give API, -10 gives
     * MANIFEST, 30 gives INITIALIZATION. Any other value, such as 10, stores UNSET.
     */
    public final void setConsentFromCode(ConsentPurpose purpose, int code) {
        ConsentStatus status = ConsentStatus.UNSET;
        if (code != -30) {
            if (code != -20) {
                if (code != -10) {
                    if (code != 0) {
                        if (code == 30) {
                            status = ConsentStatus.INITIALIZATION;
                        }
                    } else {
                        status = ConsentStatus.API;
                    }
                } else {
                    status = ConsentStatus.MANIFEST;
                }
            } else {
                status = ConsentStatus.API;
            }
        } else {
            status = ConsentStatus.TCF;
        }

        ((EnumMap)this.target).put(purpose, status);
    }

    /**
     * Overwrites any earlier status for the purpose; the map keeps at most one entry per purpose.
     */
    public final void setConsent(ConsentPurpose purpose, ConsentStatus status) {
        ((EnumMap)this.target).put(purpose, status);
    }

    /**
     * Records activity at time and starts a session when needed. An expired session marks
     * startNewSession and resets the session manager before anything else.
     */
    public final void checkSessionTimeout(boolean active, long time) {
        ((MeasurementWorker)target).checkOnWorkerThread();
        ((MeasurementWorker)target).checkInitialized();
        // The expiry check runs before lastActivityTime is overwritten with time.
        if (((MeasurementWorker)target).prefs().isSessionExpired(time)) {
            ((MeasurementWorker)target).prefs().startNewSession.set(true);
            ((MeasurementWorker)target).sessionManager().reset();
        }

        ((MeasurementWorker)target).prefs().lastActivityTime.setCachedValue(time);
        // Also true when an earlier call, such as checkForegroundSession, set the flag but did not
        // start a session.
        if (((MeasurementWorker)target).prefs().startNewSession.get()) {
            startSession(time);
        }
    }

    /**
     * The caller chooses a type that matches the delegate; nothing here checks that they agree.
     */
    public SessionWriter(int kind, Object delegate) {
        type = kind;
        target = delegate;
   }

   public SessionWriter(Context context, Uri uri) {
      this.type = 6;
      // The unstable client can be null when no provider serves the URI; query and close both
      // handle that case.
      this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
   }

   public SessionWriter(ViewGroup group) {
      this.type = 22;
      // Keeps the group's overlay rather than the group itself.
      this.target = group.getOverlay();
   }

   public SessionWriter(x5_2 output) {
      this.type = 18;
       Charset charset = g6_2.a;
       // A null output is refused, and a non-null one gets this writer as its back reference in c,
       // which writeMessage and writeGroup pass to the schema.
       if (output != null) {
           target = output;
           output.c = this;
       } else {
           throw new NullPointerException("output");
       }
   }

   public SessionWriter(MaterialButtonToggleGroup group) {
      this(21, (Object)group);
   }

   public SessionWriter(EnumMap consents) {
      this.type = 19;
      // Copies the entries, so later changes to the caller's map do not reach this writer.
      EnumMap copy = new EnumMap(ConsentPurpose.class);
      this.target = copy;
      copy.putAll(consents);
   }

   public SessionWriter(SupportUtil support) {
      this.type = 5;
      this.target = support;
   }

    /**
     * Type 24 holds the dependency container as target.
     */
    public SessionWriter(DependencyContainer container) {
        type = 24;
        target = container;
    }
}
