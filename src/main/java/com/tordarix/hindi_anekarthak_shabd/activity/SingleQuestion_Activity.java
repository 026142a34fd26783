/*
 * Shows a searchable list of word entries and their answers, decrypted from the app database, with
 * a banner at the bottom and ad rows between entries. onCreate wires the views, starts the ads,
 * decrypts the entries into questionsJson and calls setdata. setdata's background task parses,
 * filters, sorts and numbers the entries, interleaves ad rows and hands the new list to a fresh
 * adapter. After each load the questions field and the adapter's item list are the same object, so
 * the adapter's text filter and the menu's show-all toggle both act on the rows currently shown.
 * The search button reloads with a prefix match, while typing filters the loaded rows by
 * substring.
 */
package com.tordarix.hindi_anekarthak_shabd.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tordarix.hindi_anekarthak_shabd.R;
import com.tordarix.hindi_anekarthak_shabd.Utility.AppConstants;
import com.tordarix.hindi_anekarthak_shabd.Utility.CommonFunction;
import com.tordarix.hindi_anekarthak_shabd.adapter.SingleQuestionAdapter_NativeRemoved;
import com.tordarix.hindi_anekarthak_shabd.cryptography.AESEnDecryption;
import com.tordarix.hindi_anekarthak_shabd.db.SqlLiteDbHelper;
import com.tordarix.hindi_anekarthak_shabd.model.SingleQuestion_DTO;
import com.tordarix.hindi_anekarthak_shabd.model.SingleQuestion_DTO_New;
import com.tordarix.hindi_anekarthak_shabd.preference.PreferenceConnector;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import org.json.JSONArray;

public class SingleQuestion_Activity extends AppCompatActivity implements View.OnClickListener {
    public static final int ITEMS_PER_AD = 8;
    private static final int NATIVE_EXPRESS_AD_HEIGHT = 150;
    /**
     * Set in onCreate from the launching intent's ACTION_FOR extra and used to pick the toolbar
     * title; being static, it keeps the last value across instances.
     */
    public static String actionFor = "";
    public static SQLiteDatabase database;
    private AdView Bottom_Ad;
    Activity activity;
    /**
     * setdata replaces this with a new list on each call and the background thread fills it; after
     * onPostExecute the adapter holds this same list, so its filter clears and refills it.
     */
    List<SingleQuestion_DTO_New> questions;
    Toolbar toolbar;
    Typeface typeface;
    SingleQuestionAdapter_NativeRemoved adapter;
    SqlLiteDbHelper dbHelper;
    private Gson gson;
    EditText searchText;
    ImageView clearButton;
    ImageView searchButton;
    FrameLayout bottomAdContainer;
    private RecyclerView recyclerView;
    Dialog loadingDialog = null;
    private String TAG = "SingleQuestion_Activity";
    /**
     * Decrypted JSON array text, set once in onCreate; every setdata call reparses it, so a search
     * never depends on the rows currently shown.
     */
    String questionsJson = "";
    /**
     * Last text passed to setdata; a non-empty value tells the text watcher that the adapter holds
     * only button-search results and needs a full reload when the box is cleared.
     */
    String searchedText = "";

    private void LoadAdd() {
        // The consent tag and content rating are set globally before initialize, so they apply to
        // this banner and to the ad rows the adapter creates.
        RequestConfiguration requestConfiguration =
                new RequestConfiguration.Builder()
                        .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE)
                        .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_MA)
                        .build();

        MobileAds.setRequestConfiguration(requestConfiguration);
        // Initialization runs asynchronously and its callback only logs; the banner below is
        // created and loaded without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.e("ad initialize-", "onInitializationComplete");
            }
        });
        Bottom_Ad = new AdView(this);
        Bottom_Ad.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        bottomAdContainer.addView(Bottom_Ad);
        loadBanner();
    }

    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        CommonFunction commonFunction = new CommonFunction();
        // The size comes from the activity field, which onCreate assigns before calling LoadAdd;
        // the AdView needs both size and unit id set before loadAd.
        AdSize adSize = commonFunction.getAdSize(activity);
        Bottom_Ad.setAdSize(adSize);
        Bottom_Ad.loadAd(adRequest);
    }

    /**
     * Rebuilds the list from questionsJson. An empty search_text keeps every non-empty question.
     * Otherwise it keeps only questions whose lowercased text starts with the lowercased search
     * text. The result is sorted by question ignoring case, and then ad rows are interleaved.
     * The rows go into a new list, so the shown adapter's list stays whole until onPostExecute.
     */
    private void setdata(String search_text) {
        searchedText = search_text;
        questions = new ArrayList<>();
        // Stays null when questionsJson is empty or does not parse, and the parse error is only
        // printed.
        JSONArray jsonArray = null;
        try {

            if (!questionsJson.equals("")) {
                jsonArray = new JSONArray(questionsJson);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        class AsyncTaskRunner extends AsyncTask<String, String, String> {
            JSONArray jsonArray;
            private String searchtext;

            AsyncTaskRunner(JSONArray array, String search_text) {
                jsonArray = array;
                searchtext = search_text;
            }

            @Override
            protected void onPreExecute() {

                // Runs on the UI thread before the background work; the dialog stays up until
                // onPostExecute dismisses it.
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... params) {

                Type type = new TypeToken<List<SingleQuestion_DTO>>() {
                }.getType();
                // The parsed array is turned back into text by string concatenation so Gson can
                // map it to the DTO list.
                List<SingleQuestion_DTO> questionList = gson.fromJson(jsonArray + "", type);
                SingleQuestion_DTO singleQuestion_dto = null;
                SingleQuestion_DTO_New singleQuestion_dto_new = null;
                for (int i = 0; i < questionList.size(); i++) {
                    // With an empty search, every entry with a non-empty question is kept;
                    // otherwise only questions that start with the search text pass, both
                    // lowercased, so "ka" keeps "Kamal" but not "Ekta".
                    if (searchtext.equals("")) {
                        singleQuestion_dto = questionList.get(i);
                        if (!singleQuestion_dto.getQuestion().equals("")) {
                            singleQuestion_dto_new = new SingleQuestion_DTO_New();
                            singleQuestion_dto_new.setAnswer(singleQuestion_dto.getAnswer());
                            singleQuestion_dto_new.setAnswerVisible(singleQuestion_dto.isAnswerVisible());
                            singleQuestion_dto_new.setQuestion(singleQuestion_dto.getQuestion());
                            singleQuestion_dto_new.setViewType(SingleQuestionAdapter_NativeRemoved.ITEM_VIEW);
                            questions.add(singleQuestion_dto_new);
                        }
                    } else {
                        singleQuestion_dto = questionList.get(i);
                        if (singleQuestion_dto.getQuestion().toLowerCase().startsWith(searchtext.toLowerCase())) {
                            if (!singleQuestion_dto.getQuestion().equals("")) {
                                singleQuestion_dto_new = new SingleQuestion_DTO_New();
                                singleQuestion_dto_new.setAnswer(singleQuestion_dto.getAnswer());
                                singleQuestion_dto_new.setAnswerVisible(singleQuestion_dto.isAnswerVisible());
                                singleQuestion_dto_new.setQuestion(singleQuestion_dto.getQuestion());
                                singleQuestion_dto_new.setViewType(SingleQuestionAdapter_NativeRemoved.ITEM_VIEW);
                                questions.add(singleQuestion_dto_new);
                            }
                        }
                    }
                }
                // compareToIgnoreCase folds case one char at a time, so Devanagari text, which has
                // no case, sorts by plain UTF-16 code order.
                Collections.sort(questions, new Comparator<SingleQuestion_DTO_New>() {
                    @Override
                    public int compare(SingleQuestion_DTO_New lhs, SingleQuestion_DTO_New rhs) {
                        return CommonFunction.checkString(lhs.getQuestion(), "").compareToIgnoreCase(CommonFunction.checkString(rhs.getQuestion(), ""));
                    }

                });
                // Example: 14 matches give an ad row, entries 1-6, an ad row, entries 7-12, an ad
                // row, then 13 and 14, 17 rows in all. Numbers follow the sorted position, so a
                // button search numbers its results from 1 again.
                List<SingleQuestion_DTO_New> tempRecyclerViewItems = new ArrayList<>();
                for (int i = 0; i < questions.size(); i++) {
                    // an ad row before every sixth question
                    if (i % 6 == 0) {
                        SingleQuestion_DTO_New adRow = new SingleQuestion_DTO_New();
                        adRow.setViewType(SingleQuestionAdapter_NativeRemoved.AD_VIEW);
                        tempRecyclerViewItems.add(adRow);
                    }
                    SingleQuestion_DTO_New labelledQuestion = new SingleQuestion_DTO_New();
                    SingleQuestion_DTO_New sortedQuestion = questions.get(i);
                    labelledQuestion.setAnswerVisible(sortedQuestion.isAnswerVisible());
                    labelledQuestion.setAnswer(sortedQuestion.getAnswer());
                    labelledQuestion.setQuestionLable((i + 1) + ". शब्द:- ");
                    labelledQuestion.setQuestion(sortedQuestion.getQuestion());
                    labelledQuestion.setViewType(SingleQuestionAdapter_NativeRemoved.ITEM_VIEW);
                    tempRecyclerViewItems.add(labelledQuestion);
                }
                // The labelled rows are copied back into questions, the list the adapter will
                // receive, and the temporary list is then emptied.
                questions.clear();
                questions.addAll(tempRecyclerViewItems);
                tempRecyclerViewItems.clear();
                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                loadingDialog.dismiss();
                // A new adapter wraps the freshly built list and takes its filter snapshot here,
                // so later typing filters only these rows.
                adapter = new SingleQuestionAdapter_NativeRemoved(activity, questions);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // Both buttons are enabled again once the list is shown.
                searchButton.setEnabled(true);
                clearButton.setEnabled(true);
            }

        }

        AsyncTaskRunner runner = new AsyncTaskRunner(jsonArray, search_text);
        runner.execute();

    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * An empty search text is ignored, so the button never brings back the full list. Clearing the
     * text does that through the adapter filter, and after a button search by reloading.
     */
    public void onClick(View view) {
        // setText fires the text watcher at once, which shows every loaded row and may reload; the
        // visibility is then set to GONE, overriding the INVISIBLE that the watcher set.
        if (view == this.clearButton) {
            this.searchText.setText("");
            this.clearButton.setVisibility(View.GONE);
            return;
        }
        if (view == this.searchButton) {
            String text = this.searchText.getText().toString();
            if (text.equals("")) {
                return;
            }
            setdata(text);
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this activity is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_singlequestion);
        activity = this;
        dbHelper = new SqlLiteDbHelper(this);
        dbHelper.openDataBase();
        this.gson = new Gson();
        // The dialog must exist before setdata runs, since the task shows and dismisses it.
        loadingDialog = AppConstants.GetDialog("Loading please wait...", activity);
        this.bottomAdContainer = findViewById(R.id.bottomAddView_lout);
        this.searchText = findViewById(R.id.Searchedtxt);
        this.clearButton = findViewById(R.id.btn_Clear);
        this.clearButton.setOnClickListener(this);
        this.searchButton = findViewById(R.id.btn_Search);
        this.searchButton.setOnClickListener(this);
        this.toolbar = findViewById(R.id.toolbar);
        this.typeface = Typeface.createFromAsset(getAssets(), "fonts/baskvl.ttf");
        CommonFunction.setFont(findViewById(R.id.singleroot), this.typeface);
        if (this.toolbar != null) {
            setSupportActionBar(this.toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Must come after bottomAdContainer is looked up, because LoadAdd adds the banner to it.
        LoadAdd();

        // The SQLCipher password read from preferences goes to InitializeSQLCipher together with
        // the static database field.
        String cipherPas = PreferenceConnector.readString(activity, "AKBEDYbcd", "");
        dbHelper = new SqlLiteDbHelper(this);
        dbHelper.openDataBase();
        CommonFunction.InitializeSQLCipher(activity, database, cipherPas);

        // Get_IvrKey must return at least two entries; its second and first go to
        // decryptStrAndFromBase64 with the text from Get_ChapterDeatil, and the result is the JSON
        // that every setdata call reads.
        ArrayList<String> cipherInfoList = dbHelper.Get_IvrKey(activity);
        questionsJson = AESEnDecryption.decryptStrAndFromBase64(cipherInfoList.get(1), cipherInfoList.get(0), dbHelper.Get_ChapterDeatil(activity));

        this.recyclerView = findViewById(R.id.recycler_view);
        this.questions = new ArrayList<>();
        // Tells RecyclerView that changes in adapter content don't change its own size.
        this.recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(layoutManager);

        // getExtras must be non-null here, so the activity has to be started with the ACTION_FOR
        // extra.
        actionFor = getIntent().getExtras().getString(AppConstants.ACTION_FOR);
        String dynamicTitle = AppConstants.getTitle(actionFor, this.activity);
        TextView toolbar_title = this.toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setText(dynamicTitle);
        toolbar_title.setTypeface(this.typeface);
        // The first load runs only after questionsJson and the RecyclerView are ready, since it
        // uses both.
        setdata("");
        this.searchText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                // The query is lowercased and trimmed, so a query of only spaces counts as empty
                // and leaves the clear button INVISIBLE.
                String query = SingleQuestion_Activity.this.searchText.getText().toString().toLowerCase().trim();
                if (query.length() > 0) {
                    SingleQuestion_Activity.this.clearButton.setVisibility(View.VISIBLE);
                } else {
                    SingleQuestion_Activity.this.clearButton.setVisibility(View.INVISIBLE);
                }
                // adapter is assigned only in onPostExecute, so this relies on the first load
                // having finished; filtering rewrites the shared questions list in place.
                SingleQuestion_Activity.this.adapter.filter(query);
                // After a search-button search the adapter holds only the found rows.
                if (query.length() == 0 && !searchedText.equals("")) {
                    // For example, after a button search for "ka", deleting the text first
                    // restores the found rows, then setdata("") rebuilds the full list and clears
                    // searchedText.
                    setdata("");
                }
            }

            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }
        });
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single, menu);
        return true;
    }

    protected void onDestroy() {
        super.onDestroy();
    }


    public boolean onOptionsItemSelected(MenuItem item) {
        // The default branch is written first but only catches ids other than the two cases below;
        // both of those reach the super call at the end.
        switch (item.getItemId()) {
            default:
                return super.onOptionsItemSelected(item);
            case android.R.id.home:
                finish();
                break;
            // Flips the item's checked state and sets every row in questions to match; after a
            // filter that list holds only the shown rows, so rows filtered out keep their own
            // state.
            case R.id.action_select_answer:
                if (item.isChecked()) {
                    item.setChecked(false);
                    for (int i = 0; i < this.questions.size(); i++) {
                        if (this.questions.get(i) instanceof SingleQuestion_DTO_New) {
                            SingleQuestion_DTO_New singleQuestion_dto = this.questions.get(i);
                            singleQuestion_dto.setAnswerVisible(false);
                        }
                    }
                } else {
                    item.setChecked(true);
                    for (int j = 0; j < this.questions.size(); j++) {
                        if (this.questions.get(j) instanceof SingleQuestion_DTO_New) {
                            SingleQuestion_DTO_New singleQuestion_dto = this.questions.get(j);
                            singleQuestion_dto.setAnswerVisible(true);
                        }
                    }
                }
                this.adapter.notifyDataSetChanged();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
