/*
 * Shared constants and two small helpers for the activities: the keys under which screens pass the
 * list kind, chapter range and file path in intents, a lookup from kind to screen title, and a
 * builder for a non-cancelable progress dialog.
 */
package com.tordarix.hindi_anekarthak_shabd.Utility;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.tordarix.hindi_anekarthak_shabd.R;

/**
 * Intent extra keys, the three kinds of word list, and the screen title of each kind.
 */
public class AppConstants {
    public static final String ACTION_FOR = "ActionFor";
    public static final String NUMBER_OF_ITEM = "NumberOfItem";
    public static final String SINGLE_FILE_PATH = "SingleFilePath";
    public static final String FROM = "From";
    public static final String TO = "To";
    public static final String PARYAYVACHI_QUIZ = "Paryayvachi";
    public static final String VILOM_QUIZ = "Vilom";
    public static final String ANEKAARTHI_QUIZ = "Anekaarthi";

    /**
     * The match ignores case, so "vilom" and "Vilom" both give vilom_title. A null, empty or
     * unknown kind falls through to app_name.
     */
    public static String getTitle(String actionFor, Context context) {
        if (PARYAYVACHI_QUIZ.equalsIgnoreCase(actionFor)) {
            return context.getString(R.string.paryayvachi_title);
        } else if (VILOM_QUIZ.equalsIgnoreCase(actionFor)) {
            return context.getString(R.string.vilom_title);
        } else if (ANEKAARTHI_QUIZ.equalsIgnoreCase(actionFor)) {
            return context.getString(R.string.anekaarthi_title);
        }
        return context.getString(R.string.app_name);
    }

    /**
     * Neither the back key nor an outside tap can dismiss it; the caller shows it and must dismiss
     * it itself.
     */
    public static Dialog GetDialog(String message, Activity activity) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        return dialog;
    }
}
