package com.dordaria.meme;

import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.internal.ads.jh;
import com.google.android.gms.internal.ads.li;
import com.google.android.gms.internal.ads.zn;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import e.n_2;
import e.o_2;
import e.p_2;
import e.w0_2;

import g1.x_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

import k1.a_2;
import k1.b_2;

import l6.c_2;

import listeners.AdsInitializationListener;
import listeners.DestinationChangedListener;

import n3.b1_2;
import n3.g2_2;
import n3.h2_2;
import n3.i2_2;
import n3.q_2;
import n3.u2_2;

import o5.k_2;

/**
 * Hosts the bottom navigation bar and its nav controller, and starts mobile ads initialization
 * once the content view is set up.
 */
public class MainActivity extends p_2 {

    public BottomNavigationView navView;
    public x_2 navController;

    public MainActivity() {
        // Registers the appcompat saved-state provider and context listener.
        B.b.c("androidx:appcompat", new n_2(this));
        i(new o_2(this));
    }

    /**
     * The view must be inflated before navView and the nav host can be looked up, so
     * setContentView comes right after super.onCreate.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        navView = findViewById(R.id.nav_view);
        w0_2 delegate = (w0_2) n();
        // The flag guards the delegate update, so repeated onCreate calls apply it only once.
        if (!delegate.N) {
            delegate.N = true;
            delegate.O(false);
        }

        // These three destinations count as top level, so the app bar shows no up arrow on them;
        // the loop bound 3 must match the array length.
        int[] topLevelDestinations = {R.id.navigation_top, R.id.navigation_dashboard, R.id.navigation_camera};
        HashSet<Integer> destinationIds = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            destinationIds.add(topLevelDestinations[i]);
        }
        b_2 appBarConfiguration = new b_2(destinationIds);
        int navHostFragmentId = R.id.nav_host_fragment;
        View navHostView;
        // On API 28 and above the lookup goes through b0.b_2.a; below that a missing view is
        // turned into IllegalArgumentException here.
        if (Build.VERSION.SDK_INT >= 28) {
            navHostView = (View) b0.b_2.a(this, navHostFragmentId);
        } else {
            navHostView = findViewById(navHostFragmentId);
            if (navHostView == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        // Resolves the controller from the nav host view; a null result means the layout has no
        // NavController attached, which is treated as fatal.
        x_2 controller = (x_2) SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.generateSequence(navHostView, g1.b_2.L), g1.b_2.M));
        if (controller == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131362132");
        }
        navController = controller;
        controller.b(new a_2(this, appBarConfiguration));
        k_2 navigationBarView = navView;
        x_2 barController = navController;
        Intrinsics.checkNotNullParameter(navigationBarView, "navigationBarView");
        Intrinsics.checkNotNullParameter(barController, "navController");
        navigationBarView.setOnItemSelectedListener(new c_2(2, barController));
        // The bar is held weakly so the destination listener does not keep the view alive after it
        // is gone.
        WeakReference<k_2> weakReference = new WeakReference<>(navigationBarView);
        barController.b(new k1.c_2(weakReference, barController));
        navController.b(new DestinationChangedListener(this));
        AdsInitializationListener listener = new AdsInitializationListener();
        i2_2 instance = i2_2.e();
        // Only the first caller while neither b nor c is set marks b and continues to the
        // initialization below; later callers either queue their listener or, once c is set, hand
        // it d()'s status and return early.
        synchronized (instance.a) {
            if (instance.b) {
                ((ArrayList) instance.e).add(listener);
                return;
            } else {
                if (instance.c) {
                    listener.onInitializationComplete(instance.d());
                    return;
                }
                else {

                    instance.b = true;
                    ((ArrayList) instance.e).add(listener);
                }
            }
        }

        // Initialization runs under the second lock so configuration and startup are not
        // interleaved with another caller.
        synchronized (instance.d) {
            try {
                instance.c(this);
                ((b1_2) instance.f).R3(new h2_2(instance));
                ((b1_2) instance.f).N2(new zn());
                g3.o_2 requestConfiguration = (g3.o_2) instance.h;

                // A value of -1 in both fields means no custom request configuration, so nothing
                // is sent.
                if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
                    g3.o_2 configuration = (g3.o_2) instance.h;
                    try {
                        ((b1_2) instance.f).s3(new u2_2(configuration));
                    } catch (RemoteException e) {
                        r3.g_2.e("Unable to set request configuration parcel.", e);
                    }
                }
            } catch (RemoteException e) {
                // A remote failure is logged and initialization still proceeds to the startup
                // choice below.
                r3.g_2.h("MobileAdsSettingManager initialization failed", e);
            }
            jh.a(this);
            // Both the li flag and the jh.ha setting must be true to move startup off the calling
            // thread; otherwise it runs synchronously here.
            if (((Boolean) li.a.k()).booleanValue() && ((Boolean) q_2.d.c.a(jh.ha)).booleanValue()) {
                r3.g_2.b("Initializing on bg thread");
                r3.b_2.a.execute(new g2_2(instance, this, 0));
            } else if (((Boolean) li.b.k()).booleanValue() && ((Boolean) q_2.d.c.a(jh.ha)).booleanValue()) {
                r3.b_2.b.execute(new g2_2(instance, this, 1));
            } else {
                r3.g_2.b("Initializing on calling thread");
                instance.g(this);
            }
        }
    }
}
