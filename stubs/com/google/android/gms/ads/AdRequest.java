/*
 * Stand-in for Google Mobile Ads' ad request, which is not served here: it is sent nowhere.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {

    public static class Builder {

        /**
         * Drops the extras here, whereas the real builder keeps them in the request it builds.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
