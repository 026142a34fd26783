/*
 * Copies the bundled database out of assets on first use. It then reads from it through the shared
 * SingleQuestion_Activity.database: the cipher_info key and IV, and one chapter's stored text
 * picked by the activity's intent extras. openDataBase has to run before
 * CommonFunction.InitializeSQLCipher opens the file at getDatabaseFile, and that open has to
 * happen before either query, or the static field is still null.
 */
package com.tordarix.hindi_anekarthak_shabd.db;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.tordarix.hindi_anekarthak_shabd.Utility.AppConstants;
import com.tordarix.hindi_anekarthak_shabd.activity.SingleQuestion_Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The app's prebuilt database, shipped in assets. It holds the AES key and IV, and each chapter's words
 * as Base64 of AES over their JSON. Reads go through SingleQuestion_Activity.database, which
 * CommonFunction.InitializeSQLCipher opens.
 */
public class SqlLiteDbHelper {
    public static final String DATABASE_NAME = "hindi_shabd.db";
    private final Context context;

    public SqlLiteDbHelper(Context context) {
        this.context = context;
    }

    public static File getDatabaseFile(Context context) {
        return context.getDatabasePath(DATABASE_NAME);
    }

    /** Copies the prebuilt database from assets into the databases folder when it is not there yet. */
    public void openDataBase() {
        File file = getDatabaseFile(context);
        // An existing file is kept as it is, so a later change to the asset is not copied over it.
        if (file.exists()) {
            return;
        }
        // A fresh install may not have the databases folder yet.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DATABASE_NAME);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot copy " + DATABASE_NAME, e);
        }
    }

    /** The AES key and IV, in that order. */
    public ArrayList<String> Get_IvrKey(Activity activity) {
        ArrayList<String> list = new ArrayList<>();
        try (Cursor cursor = SingleQuestion_Activity.database.rawQuery("SELECT aes_key, aes_iv FROM cipher_info", null)) {
            // With an empty table, getString throws rather than returning null.
            cursor.moveToFirst();
            list.add(cursor.getString(0));
            list.add(cursor.getString(1));
        }
        return list;
    }

    /** The stored text of the chapter that the activity's intent names: its kind and its FROM … TO range. */
    public String Get_ChapterDeatil(Activity activity) {
        Bundle extras = activity.getIntent().getExtras();
        // Example: the third anekaarthi card passes kind "Anekaarthi", FROM 100 and TO 150, so the
        // query binds "Anekaarthi", "100" and "150". A missing int extra binds "0".
        String[] args = {extras.getString(AppConstants.SINGLE_FILE_PATH),
                String.valueOf(extras.getInt(AppConstants.FROM)), String.valueOf(extras.getInt(AppConstants.TO))};
        try (Cursor cursor = SingleQuestion_Activity.database.rawQuery(
                "SELECT data FROM chapter WHERE kind = ? AND first_word = ? AND end_word = ?", args)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }
}
