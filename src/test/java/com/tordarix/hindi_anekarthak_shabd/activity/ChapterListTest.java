/*
 * Drives Chapter_List under Robolectric from the outside, the way a user reaches it. Helpers build
 * the activity with a kind in ACTION_FOR and drain the main looper so the list is laid out. They
 * tap a card by sending a touch down and a touch up at its center, then read the intent the
 * activity tried to start, which Robolectric records instead of launching. The tests cover each
 * home button's list title and size, the word range a tapped card passes on, the alert shown
 * without a network, and the up arrow.
 */
package com.tordarix.hindi_anekarthak_shabd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordarix.hindi_anekarthak_shabd.R;
import com.tordarix.hindi_anekarthak_shabd.Utility.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ChapterListTest {

    /**
     * setup runs create, start and resume and makes the window visible. Idling then runs the
     * posted layout passes, so the cards have positions and sizes.
     */
    static Chapter_List openChapters(Intent intent) {
        Chapter_List activity = Robolectric.buildActivity(Chapter_List.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the card at the position on the kind's chapter list, as a finger would; returns the list. */
    static Chapter_List tapChapter(String kind, int position) {
        Chapter_List activity = openChapters(new Intent().putExtra(AppConstants.ACTION_FOR, kind));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // findViewByPosition gives null for a card that is not laid out, so the position must be
        // on screen.
        View card = list.getLayoutManager().findViewByPosition(position);
        // getX and getY are relative to the card's parent, the list, which is also the frame the
        // dispatched events use.
        float x = card.getX() + card.getWidth() / 2f, y = card.getY() + card.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, well inside the long-press timeout, so it counts as a
        // tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        return activity;
    }

    static Intent openedByTap(String kind, int position) {
        // This is null when the tap started nothing.
        return shadowOf(tapChapter(kind, position)).getNextStartedActivity();
    }

    @Test
    public void startOpensEachKindsChapterList() {
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        int[] buttons = {R.id.btn_paryayvachi, R.id.btn_vilom, R.id.btn_anekaarthi};
        String[] kinds = {"पर्यायवाची", "विलोम", "अनेकार्थी"};
        // Expected card counts per kind, in the same order as buttons and kinds.
        int[] counts = {19, 43, 43};
        for (int i = 0; i < 3; i++) {
            TextView button = home.findViewById(buttons[i]);
            assertEquals(kinds[i], button.getText().toString());
            button.performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(Chapter_List.class.getName(), intent.getComponent().getClassName());

            Chapter_List chapters = openChapters(intent);
            // The list's title is the kind followed by " शब्द", and the first card reads the kind
            // followed by " 1".
            assertEquals(kinds[i] + " शब्द", ((TextView) chapters.findViewById(R.id.toolbar_title)).getText().toString());
            RecyclerView list = chapters.findViewById(R.id.recycler_view);
            assertEquals(counts[i], list.getAdapter().getItemCount());
            View first = list.getLayoutManager().findViewByPosition(0);
            assertEquals(kinds[i] + " 1", ((TextView) first.findViewById(R.id.ChapterName)).getText().toString());
        }
    }

    @Test
    public void tappedChapterOpensItsQuestionRange() {
        // Position 2 is the third card. For anekaarthi it must pass 100 to 150, and for vilom 60
        // to 90.
        Intent intent = openedByTap(AppConstants.ANEKAARTHI_QUIZ, 2);
        assertEquals(SingleQuestion_Activity.class.getName(), intent.getComponent().getClassName());
        // SINGLE_FILE_PATH carries the kind, which is the value SqlLiteDbHelper matches against
        // the chapter table's kind column.
        assertEquals(AppConstants.ANEKAARTHI_QUIZ, intent.getStringExtra(AppConstants.SINGLE_FILE_PATH));
        assertEquals(AppConstants.ANEKAARTHI_QUIZ, intent.getStringExtra(AppConstants.ACTION_FOR));
        assertEquals(100, intent.getIntExtra(AppConstants.FROM, -1));
        assertEquals(150, intent.getIntExtra(AppConstants.TO, -1));

        intent = openedByTap(AppConstants.VILOM_QUIZ, 2);
        assertEquals(AppConstants.VILOM_QUIZ, intent.getStringExtra(AppConstants.ACTION_FOR));
        assertEquals(60, intent.getIntExtra(AppConstants.FROM, -1));
        assertEquals(90, intent.getIntExtra(AppConstants.TO, -1));
    }

    @Test
    public void tapWithoutNetworkAlertsAndOpensNothing() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what CommonFunction.isNetworkAvailable reads as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        Chapter_List activity = tapChapter(AppConstants.PARYAYVACHI_QUIZ, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(activity.getString(R.string.no_network), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void upArrowClosesTheList() {
        Chapter_List activity = openChapters(new Intent().putExtra(AppConstants.ACTION_FOR, AppConstants.VILOM_QUIZ));
        // android.R.id.home is the toolbar's up arrow.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
