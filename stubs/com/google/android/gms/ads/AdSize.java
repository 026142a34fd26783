/*
 * Stand-in for Google Mobile Ads' banner size, which is not served here: the standard banner only.
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    /**
     * Private and sizeless here; the real AdSize has a public width-and-height constructor.
     */
    private AdSize() {
    }
}
