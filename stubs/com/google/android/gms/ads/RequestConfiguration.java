/*
 * Stand-in for Google Mobile Ads' request configuration, which is not served here: it holds the
 * consent tag and content rating it is built with.
 */
package com.google.android.gms.ads;

public class RequestConfiguration {
    public static final int TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE = 1;
    public static final String MAX_AD_CONTENT_RATING_MA = "MA";

    private final int tagForUnderAgeOfConsent;
    private final String maxAdContentRating;

    private RequestConfiguration(int tagForUnderAgeOfConsent, String maxAdContentRating) {
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
    }

    public static class Builder {
        private int tagForUnderAgeOfConsent;
        private String maxAdContentRating;

        public Builder setTagForUnderAgeOfConsent(int tag) {
            tagForUnderAgeOfConsent = tag;
            return this;
        }

        public Builder setMaxAdContentRating(String rating) {
            maxAdContentRating = rating;
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(tagForUnderAgeOfConsent, maxAdContentRating);
        }
    }
}
