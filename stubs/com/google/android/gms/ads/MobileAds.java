/*
 * Stand-in for Google Mobile Ads' entry point, which is not served here: it reports initialization
 * complete at once, having nothing to fetch.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {

    private MobileAds() {
    }

    /**
     * Ignored here; the real call applies the configuration to later requests.
     */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }

    /**
     * Calls the listener at once, on the caller's thread, with an empty status. The real
     * initialize reports later, with each adapter's state.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
