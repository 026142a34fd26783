/*
 * Reads one string from the app's private preferences file, giving defaultValue when the key is
 * absent.
 */
package com.tordarix.hindi_anekarthak_shabd.preference;

import android.content.Context;

public class PreferenceConnector {
    private static final String PREF_NAME = "hindi_anekarthak_shabd";

    public static String readString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
