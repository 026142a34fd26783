/*
 * Stand-in for Google Mobile Ads' initialization status, which is not served here; nothing reads it.
 */
package com.google.android.gms.ads.initialization;

/**
 * Declares no methods here; the real interface offers getAdapterStatusMap.
 */
public interface InitializationStatus {
}
