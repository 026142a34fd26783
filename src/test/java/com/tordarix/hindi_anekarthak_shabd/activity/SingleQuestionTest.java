/*
 * Opens SingleQuestion_Activity with the very intent ChapterListTest captures from a card tap, so
 * its extras match real navigation. It then checks the listed rows, the per-row and all-rows
 * answer toggles, filtering while typing, the search button and the up arrow. AsyncTask background
 * work runs inline, while results posted to the paused main looper wait for idle(). Each idle()
 * therefore marks where loaded or searched rows reach the screen.
 */
package com.tordarix.hindi_anekarthak_shabd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordarix.hindi_anekarthak_shabd.R;
import com.tordarix.hindi_anekarthak_shabd.Utility.AppConstants;
import com.tordarix.hindi_anekarthak_shabd.adapter.SingleQuestionAdapter_NativeRemoved;
import com.tordarix.hindi_anekarthak_shabd.model.SingleQuestion_DTO_New;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The questions screen, reached as the app reaches it: a tap on a chapter card. */
@RunWith(RobolectricTestRunner.class)
public class SingleQuestionTest {

    @Before
    public void runBackgroundWorkInline() {
        // Makes background work run at once on the calling thread, so it never races a real worker
        // thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * This needs the default connected network, since without one the tap that yields the intent
     * opens nothing.
     */
    static SingleQuestion_Activity open(String kind, int position) {
        SingleQuestion_Activity activity = Robolectric.buildActivity(SingleQuestion_Activity.class,
                ChapterListTest.openedByTap(kind, position)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Each row as it is listed: "ad", or its label and question. */
    static List<String> rows(SingleQuestion_Activity activity) {
        List<String> rows = new ArrayList<>();
        for (SingleQuestion_DTO_New item : activity.questions) {
            // AD_VIEW marks ad rows. Every other row is its label followed by its question, for
            // example "1. शब्द:- " plus "अंक".
            rows.add(item.getViewType() == SingleQuestionAdapter_NativeRemoved.AD_VIEW ? "ad" : item.getQuestionLable() + item.getQuestion());
        }
        return rows;
    }

    static View rowView(SingleQuestion_Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chapterShowsItsOwnWordsSortedWithAdRows() {
        // Anekaarthi chapter 1 has eight words with an ad row first and another before the seventh
        // word. Labels count words only, so the row after the second ad is "7.". Chapter 2 has
        // just two words after one ad.
        assertEquals(Arrays.asList("ad", "1. शब्द:- अंक", "2. शब्द:- अंबर", "3. शब्द:- अर्थ", "4. शब्द:- कनक",
                "5. शब्द:- कर", "6. शब्द:- काल", "ad", "7. शब्द:- गुरु", "8. शब्द:- घन"), rows(open(AppConstants.ANEKAARTHI_QUIZ, 0)));
        assertEquals(Arrays.asList("ad", "1. शब्द:- जलज", "2. शब्द:- तीर"), rows(open(AppConstants.ANEKAARTHI_QUIZ, 1)));
        SingleQuestion_Activity synonyms = open(AppConstants.PARYAYVACHI_QUIZ, 0);
        assertEquals("1. शब्द:- अग्नि", rows(synonyms).get(1));
        assertEquals("पर्यायवाची शब्द", ((TextView) synonyms.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void rowButtonShowsAndHidesItsAnswer() {
        SingleQuestion_Activity activity = open(AppConstants.ANEKAARTHI_QUIZ, 0);
        View row = rowView(activity, 1);
        TextView answer = row.findViewById(R.id.AnswerLable);
        assertEquals(View.GONE, answer.getVisibility());
        // The click takes effect only after idle. The row view is fetched again because the list
        // may bind a different view to that position.
        row.findViewById(R.id.show_hide_btn).performClick();
        idle();
        row = rowView(activity, 1);
        answer = row.findViewById(R.id.AnswerLable);
        assertEquals(View.VISIBLE, answer.getVisibility());
        // endsWith is used because the shown answer text may start with a label.
        assertTrue(answer.getText().toString().endsWith("गोद, संख्या, भाग्य, नाटक का अंश"));
        // The button's background shows the state: hide1 while the answer is shown, show1 while it
        // is hidden.
        assertEquals(R.drawable.hide1, shadowOf(row.findViewById(R.id.show_hide_btn).getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, rowView(activity, 2).findViewById(R.id.AnswerLable).getVisibility());
        row.findViewById(R.id.show_hide_btn).performClick();
        idle();
        row = rowView(activity, 1);
        assertEquals(View.GONE, row.findViewById(R.id.AnswerLable).getVisibility());
        assertEquals(R.drawable.show1, shadowOf(row.findViewById(R.id.show_hide_btn).getBackground()).getCreatedFromResId());
    }

    @Test
    public void menuItemShowsAndHidesAllAnswers() {
        SingleQuestion_Activity activity = open(AppConstants.VILOM_QUIZ, 0);
        MenuItem item = activity.toolbar.getMenu().findItem(R.id.action_select_answer);
        // Called directly with the toolbar's item. Each call flips its checked state, and every
        // answer with it.
        activity.onOptionsItemSelected(item);
        idle();
        assertTrue(item.isChecked());
        // Positions 1 to 3 skip the ad row at 0 and are the first three words of vilom chapter 1.
        for (int position = 1; position <= 3; position++) {
            assertEquals(View.VISIBLE, rowView(activity, position).findViewById(R.id.AnswerLable).getVisibility());
        }
        activity.onOptionsItemSelected(item);
        idle();
        assertFalse(item.isChecked());
        for (int position = 1; position <= 3; position++) {
            assertEquals(View.GONE, rowView(activity, position).findViewById(R.id.AnswerLable).getVisibility());
        }
    }

    @Test
    public void typingFiltersRowsAndClearBringsThemBack() {
        SingleQuestion_Activity activity = open(AppConstants.ANEKAARTHI_QUIZ, 0);
        activity.searchText.setText("धन");
        idle();
        // अर्थ is kept for "धन" although its question does not contain it, so typed filtering
        // looks beyond the question. Kept rows keep their first labels, and ad rows drop out.
        assertEquals(Arrays.asList("3. शब्द:- अर्थ"), rows(activity));
        assertEquals(View.VISIBLE, activity.clearButton.getVisibility());
        // The filtered rows show at once, with no idle needed.
        activity.searchText.setText("घन");
        assertEquals(Arrays.asList("8. शब्द:- घन"), rows(activity));

        activity.clearButton.performClick();
        assertEquals("", activity.searchText.getText().toString());
        assertEquals(View.GONE, activity.clearButton.getVisibility());
        // Ten rows again: eight words and two ads.
        assertEquals(10, rows(activity).size());
    }

    @Test
    public void searchButtonKeepsQuestionsStartingWithTheText() {
        SingleQuestion_Activity activity = open(AppConstants.ANEKAARTHI_QUIZ, 0);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The button keeps questions starting with "क": कनक, कर and काल, renumbered from 1 behind
        // one ad row.
        activity.searchText.setText("क");
        int shown = list.getAdapter().getItemCount();
        activity.searchButton.performClick();
        // Until the search's rows are handed over, the shown rows stay as they are.
        assertEquals(shown, list.getAdapter().getItemCount());
        idle();
        assertEquals(Arrays.asList("ad", "1. शब्द:- कनक", "2. शब्द:- कर", "3. शब्द:- काल"), rows(activity));

        activity.clearButton.performClick();
        idle();
        assertEquals(10, rows(activity).size());
        assertEquals(10, list.getAdapter().getItemCount());
        // An empty search keeps all ten rows.
        activity.searchButton.performClick();
        idle();
        assertEquals(10, rows(activity).size());
    }

    @Test
    public void upArrowClosesTheScreen() {
        SingleQuestion_Activity activity = open(AppConstants.PARYAYVACHI_QUIZ, 1);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
