/*
 * Static helpers shared by the screens: setting one typeface through a whole view tree, checking
 * connectivity and alerting when it is missing, replacing null text with a default, giving the
 * banner size, and opening the encrypted database. The database is opened into the static
 * SingleQuestion_Activity.database, which SqlLiteDbHelper later queries. This must run after the
 * file has been copied out of assets and before any query.
 */
package com.tordarix.hindi_anekarthak_shabd.Utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.tordarix.hindi_anekarthak_shabd.R;
import com.tordarix.hindi_anekarthak_shabd.activity.SingleQuestion_Activity;
import com.tordarix.hindi_anekarthak_shabd.db.SqlLiteDbHelper;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public class CommonFunction {

    /** Sets the typeface on every TextView under the group, at any depth. */
    public static void setFont(ViewGroup group, Typeface typeface) {
        // The walk is depth-first. A TextView subclass such as Button or EditText takes the font
        // itself, and only groups that are not TextViews are descended into.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTypeface(typeface);
            } else if (child instanceof ViewGroup) {
                setFont((ViewGroup) child, typeface);
            }
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, so this returns false rather than throwing.
        return info != null && info.isConnected();
    }

    public static void networkAlert(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.no_network)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /**
     * Only null is replaced; an empty string comes back unchanged.
     */
    public static String checkString(String text, String defaultText) {
        return text == null ? defaultText : text;
    }

    public AdSize getAdSize(Activity activity) {
        return AdSize.BANNER;
    }

    /**
     * Loads SQLCipher's native library, which must be in place before its first open, then opens the
     * app's database with the given password as the activity's shared database, unless it is open
     * already. SqlLiteDbHelper reads through that database.
     */
    public static void InitializeSQLCipher(Activity activity, SQLiteDatabase database, String password) {
        System.loadLibrary("sqlcipher");
        // A database passed in already open is kept. Otherwise the copied file is opened
        // read-only, so queries can read it but never write it.
        if (database == null || !database.isOpen()) {
            SingleQuestion_Activity.database = SQLiteDatabase.openDatabase(
                    SqlLiteDbHelper.getDatabaseFile(activity).getPath(), password, null, SQLiteDatabase.OPEN_READONLY, null);
        }
    }
}
