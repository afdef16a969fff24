/*
 * Builds the main screen: it inflates the layout, finds the NavController for the nav host view,
 * and wires that controller to the action bar and the bottom navigation bar so selection and
 * destination changes stay in step. The navView and navController fields keep those two objects.
 * Navigation is fully wired before mobile ads initialization starts through the shared
 * MobileAdsInitializer. That initializer coordinates callers with its own locks and flags, so its
 * early returns skip only the ads setup.
 */
package com.dordaria.meme;

import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatContextListener;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatSavedStateProvider;
import androidx.core.app.ActivityCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavControllerLookup;
import androidx.navigation.ui.ActionBarOnDestinationChangedListener;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationBarDestinationListener;
import androidx.navigation.ui.NavigationBarItemListener;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.internal.client.AdsClient;
import com.google.android.gms.ads.internal.client.InitializationCallback;
import com.google.android.gms.ads.internal.client.InitializationTask;
import com.google.android.gms.ads.internal.client.MobileAdsInitializer;
import com.google.android.gms.ads.internal.client.MobileAdsSettingManager;
import com.google.android.gms.ads.internal.client.RequestConfigurationParcel;
import com.google.android.gms.ads.internal.util.client.AdsExecutors;
import com.google.android.gms.ads.internal.util.client.AdsLogger;
import com.google.android.gms.internal.ads.jh;
import com.google.android.gms.internal.ads.li;
import com.google.android.gms.internal.ads.zn;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

import listeners.AdsInitializationListener;
import listeners.DestinationChangedListener;

public class MainActivity extends AppCompatActivity {

    /**
     * Bottom navigation bar from the layout; set in onCreate and then bound to navController.
     */
    public BottomNavigationView navView;
    public NavController navController;

    public MainActivity() {
        // Registers the appcompat saved-state provider and context listener.
        mSavedStateRegistryController.savedStateRegistry.registerSavedStateProvider("androidx:appcompat", new AppCompatSavedStateProvider(this));
        addOnContextAvailableListener(new AppCompatContextListener(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_main);
        navView = findViewById(R.id.nav_view);
        AppCompatDelegate delegate = (AppCompatDelegate) getDelegate();
        // The actionBarSetUp flag makes setActionBarHidden(false) run at most once per delegate.
        if (!delegate.actionBarSetUp) {
            delegate.actionBarSetUp = true;
            delegate.setActionBarHidden(false);
        }

        // AppBarConfiguration treats these destinations as top-level; the loop bound 3 equals the
        // array length, so all three IDs go into the set.
        int[] topLevelDestinations = {R.id.navigation_top, R.id.navigation_dashboard, R.id.navigation_camera};
        HashSet<Integer> destinationIds = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            destinationIds.add(topLevelDestinations[i]);
        }
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration(destinationIds);
        int navHostFragmentId = R.id.nav_host_fragment;
        View navHostView;
        // On API 28 and above the lookup goes through ActivityCompat.requireViewById; below that a
        // missing view is turned into IllegalArgumentException here.
        if (Build.VERSION.SDK_INT >= 28) {
            navHostView = (View) ActivityCompat.requireViewById(this, navHostFragmentId);
        } else {
            navHostView = findViewById(navHostFragmentId);
            if (navHostView == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        // Starting at the nav host view, the sequence applies NavControllerLookup.PARENT until it
        // yields null and maps each view through NavControllerLookup.CONTROLLER; firstOrNull takes
        // the first non-null controller, and because the sequence is lazy the walk stops at that
        // match.
        NavController controller = (NavController) SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.generateSequence(navHostView, NavControllerLookup.PARENT), NavControllerLookup.CONTROLLER));
        if (controller == null) {
            // When neither the view nor any ancestor has a controller, onCreate ends here, before
            // any listener or ads setup.
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131362132");
        }
        navController = controller;
        // Updates the action bar on each destination change, using appBarConfiguration to decide
        // which destinations count as top-level.
        controller.addOnDestinationChangedListener(new ActionBarOnDestinationChangedListener(this, appBarConfiguration));
        NavigationBarView navigationBarView = navView;
        NavController barController = navController;
        // Each check throws with the given parameter name if its value is null, before any
        // listener is attached.
        Intrinsics.checkNotNullParameter(navigationBarView, "navigationBarView");
        Intrinsics.checkNotNullParameter(barController, "navController");
        // Selecting an item on the bar is forwarded to barController.
        navigationBarView.setOnItemSelectedListener(new NavigationBarItemListener(2, barController));
        // With a weak reference, the destination listener that barController keeps can reach the
        // bar without holding it strongly, so the view can be collected while the controller lives
        // on.
        WeakReference<NavigationBarView> weakReference = new WeakReference<>(navigationBarView);
        barController.addOnDestinationChangedListener(new NavigationBarDestinationListener(weakReference, barController));
        // The app's own destination listener, given this activity.
        navController.addOnDestinationChangedListener(new DestinationChangedListener(this));
        AdsInitializationListener listener = new AdsInitializationListener();
        // The initializer is a shared singleton, so its flags and listener list persist across
        // activities and calls.
        MobileAdsInitializer instance = MobileAdsInitializer.getInstance();
        // Only the first caller while neither initializing nor initialized is set marks initializing
        // and continues to the initialization below; later callers either queue their listener or,
        // once initialized is set, hand it the initialization status and return early.
        synchronized (instance.stateLock) {
            if (instance.initializing) {
                ((ArrayList) instance.listeners).add(listener);
                return;
            } else {
                if (instance.initialized) {
                    listener.onInitializationComplete(instance.getInitializationStatus());
                    return;
                }
                else {

                    // initializing is set while stateLock is still held, so a concurrent call sees
                    // it and queues its listener instead of starting a second initialization.
                    instance.initializing = true;
                    ((ArrayList) instance.listeners).add(listener);
                }
            }
        }

        // settingManagerLock is taken only after stateLock is released, and it stays held through
        // the setup and the start of initialization below.
        synchronized (instance.settingManagerLock) {
            try {
                // The casts below read settingManager, so this call has to come before them.
                instance.ensureSettingManager(this);
                ((MobileAdsSettingManager) instance.settingManager).setInitializationCallback(new InitializationCallback(instance));
                ((MobileAdsSettingManager) instance.settingManager).setAdapterCreator(new zn());
                RequestConfiguration requestConfiguration = (RequestConfiguration) instance.requestConfiguration;

                // The parcel is sent only when either tag is other than -1; with both tags at -1,
                // no request configuration is pushed.
                if (requestConfiguration.tagForChildDirectedTreatment != -1 || requestConfiguration.tagForUnderAgeOfConsent != -1) {
                    RequestConfiguration configuration = (RequestConfiguration) instance.requestConfiguration;
                    try {
                        ((MobileAdsSettingManager) instance.settingManager).setRequestConfiguration(new RequestConfigurationParcel(configuration));
                    } catch (RemoteException e) {
                        // A failure here is logged as an error but caught inside the outer try, so
                        // the setup carries on.
                        AdsLogger.error("Unable to set request configuration parcel.", e);
                    }
                }
            } catch (RemoteException e) {
                // A RemoteException from the setup above is only logged; the start of
                // initialization below still runs because it sits outside this try.
                AdsLogger.warning("MobileAdsSettingManager initialization failed", e);
            }
            jh.a(this);
            // Both background branches also need the flag read with jh.ha to be true. The first
            // matching branch uses executor a with argument 0; the second uses executor b with
            // argument 1.
            if (((Boolean) li.a.k()).booleanValue() && ((Boolean) AdsClient.instance.flags.get(jh.ha)).booleanValue()) {
                AdsLogger.debug("Initializing on bg thread");
                AdsExecutors.a.execute(new InitializationTask(instance, this, 0));
            } else if (((Boolean) li.b.k()).booleanValue() && ((Boolean) AdsClient.instance.flags.get(jh.ha)).booleanValue()) {
                AdsExecutors.b.execute(new InitializationTask(instance, this, 1));
            } else {
                // Otherwise initialization runs synchronously on the thread calling onCreate,
                // while settingManagerLock is held.
                AdsLogger.debug("Initializing on calling thread");
                instance.startInitialization(this);
            }
        }
    }
}
