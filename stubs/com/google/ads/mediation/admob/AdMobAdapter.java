/*
 * Stand-in for Google Mobile Ads' AdMob mediation adapter, which is not served here: the app names
 * its class only as the key of its network extras.
 */
package com.google.ads.mediation.admob;

/**
 * Empty here, while the real class is a working mediation adapter.
 */
public final class AdMobAdapter {
}
