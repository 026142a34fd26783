/*
 * Shows a numbered list of quiz sets for the quiz kind named in the launching intent, and opens a
 * question screen for the set the user taps. onCreate sets up the window, font, toolbar and list,
 * then InitView reads the intent extras, fills chapterList through prepareChapterData and
 * refreshes the adapter. LoadAdd requests the top and bottom banner ads. Taps are recognised by
 * the nested RecyclerTouchListener, which hands the tapped row's position to a ClickListener.
 * After a network check, openChapter routes to SingleActivity_Intent, which turns that position
 * into a question range for SingleQuestion_Activity.
 */
package com.tordarix.hindi_anekarthak_shabd.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.tordarix.hindi_anekarthak_shabd.R;
import com.tordarix.hindi_anekarthak_shabd.Utility.AppConstants;
import com.tordarix.hindi_anekarthak_shabd.Utility.CommonFunction;
import com.tordarix.hindi_anekarthak_shabd.adapter.ChapterList_Adapter;
import com.tordarix.hindi_anekarthak_shabd.model.Chapter_DTO;

import java.util.ArrayList;
import java.util.List;

public class Chapter_List extends AppCompatActivity {
    private static String TAG=Chapter_List.class.getSimpleName();
    private List<Chapter_DTO> chapterList;
    ArrayList  pendingList,resultList;
    private Activity mcontext;
    private ChapterList_Adapter mAdapter;
    RecyclerView recyclerView;
    LinearLayout bottomAdView,topAdView;
    Toolbar toolbar;
    Typeface typeface;
    /**
     * Starts empty and is replaced from the intent in InitView; it decides both which sets
     * prepareChapterData builds and which quiz kind a tap opens.
     */
    private String ActionFor="";
    private int NUMBER_OF_ITEM;
    Bundle extras;
    Dialog dialog=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while the user is choosing a set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.chapter_list);
        mcontext = this;
        pendingList=new ArrayList();
        resultList=new ArrayList();
        typeface = Typeface.createFromAsset(getAssets(),"fonts/baskvl.ttf");
        CommonFunction.setFont(findViewById(R.id.chapter_root), typeface);
        recyclerView=findViewById(R.id.recycler_view);

         bottomAdView=findViewById(R.id.bottomAddView);
         topAdView=findViewById(R.id.topAddView);

        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Created before InitView, which passes it to the adapter and fills it in
        // prepareChapterData; the click handler reads the tapped item from this same list by
        // position.
        chapterList = new ArrayList<>();
        InitView();
        LoadAdd();

    }

    private void InitView(){
        mAdapter = new ChapterList_Adapter(mcontext, chapterList);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager=new LinearLayoutManager(mcontext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        // Row positions from the touch listener index straight into chapterList, so the list order
        // must match what the adapter shows.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(mcontext, recyclerView, new ClickListener() {
            @Override
            public void onClick(View view, final int position){
            // Offline taps open nothing and only show the network alert.
            if (CommonFunction.isNetworkAvailable(mcontext)) {
                final Chapter_DTO dto =  chapterList.get(position);
                // Each quiz kind has its own branch; a set flagged single-answer opens the
                // single-question screen, otherwise openChapter gets "Quiz" with no item.
                if (ActionFor.equalsIgnoreCase(AppConstants.PARYAYVACHI_QUIZ))
                {
                    if (dto.isSingleAnswer()){openChapter("Single", dto, AppConstants.PARYAYVACHI_QUIZ,position);}
                    else  openChapter("Quiz", null, AppConstants.PARYAYVACHI_QUIZ,position);
                }
                else if (ActionFor.equalsIgnoreCase(AppConstants.VILOM_QUIZ))
                {
                    if (dto.isSingleAnswer()){openChapter("Single", dto, AppConstants.VILOM_QUIZ,position);}
                    else  openChapter("Quiz", null, AppConstants.VILOM_QUIZ,position);
                }
                else if (ActionFor.equalsIgnoreCase(AppConstants.ANEKAARTHI_QUIZ)) {
                    if (dto.isSingleAnswer()) {
                        openChapter("Single", dto, AppConstants.ANEKAARTHI_QUIZ,position);
                    } else openChapter("Quiz", null, AppConstants.ANEKAARTHI_QUIZ, position);
                }
            } else {
                CommonFunction.networkAlert(mcontext);
            }
            
            } @Override
            public void onLongClick(View view, int position) {
            }
}));
        // The launching intent must carry extras, because getExtras returns null without them and
        // the next line would then fail; ActionFor must be read here, before prepareChapterData
        // runs.
        extras=getIntent().getExtras();
        ActionFor= extras.getString(AppConstants.ACTION_FOR);
        NUMBER_OF_ITEM= extras.getInt(AppConstants.NUMBER_OF_ITEM);
        // The title is set on the action bar and also on the toolbar's own title view, which gets
        // the custom font.
        getSupportActionBar().setTitle(AppConstants.getTitle(ActionFor,mcontext));
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText(AppConstants.getTitle(ActionFor,mcontext));
        title.setTypeface(typeface);
        prepareChapterData();
    }

    /**
     * Loads two banners, bottom and top, each from its own request built with the same
     * network-extras bundle for the AdMob adapter.
     */
    private void LoadAdd(){
        Bundle extras = new Bundle();
        extras.putBoolean("tag_for_under_age_of_consent", true);
        extras.putString("max_ad_content_rating", "MA");
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        mAdView.loadAd(adRequest);
        AdView mAdViewTop= findViewById(R.id.adView_top);
        AdRequest adRequestTop = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        mAdViewTop.loadAd(adRequestTop);
    }

    /**
     * Each set covers a fixed slice of questions: 50 per set for the anekaarthi quiz and 30 for
     * the others. For example, position 2 gives FROM 100 and TO 150 for anekaarthi, and FROM 60
     * and TO 90 otherwise.
     */
    private void SingleActivity_Intent(final Chapter_DTO dto,String actionFor,int position) {
      
            Intent singleIntent=new Intent(mcontext,SingleQuestion_Activity.class);
            singleIntent.putExtra(AppConstants.SINGLE_FILE_PATH,dto.getSingleFilePath());
            singleIntent.putExtra(AppConstants.ACTION_FOR,actionFor);
            if (actionFor.equals(AppConstants.ANEKAARTHI_QUIZ)){singleIntent.putExtra(AppConstants.FROM, position*50);
                singleIntent.putExtra(AppConstants.TO, 50*(position+1));}
            else {
                singleIntent.putExtra(AppConstants.FROM, position*30);
            singleIntent.putExtra(AppConstants.TO, 30*(position+1));}
            mcontext.startActivity(singleIntent);   
        
    }

    private void QuizIntent(final String actionFor,int position) {
    }

    /**
     * Builds a fixed number of sets: 19 for paryayvachi and 43 each for vilom and anekaarthi.
     * Labels use the quiz name plus a number starting at 1, and every set is created with the flag
     * true. An ActionFor that matches no branch leaves the list empty.
     */
    private void prepareChapterData() {
        if (ActionFor.equalsIgnoreCase(AppConstants.PARYAYVACHI_QUIZ))
        {
            for(int i=0;i<19;i++)
            {
                chapterList.add(new Chapter_DTO(getResources().getString(R.string.paryayvachi_)+ " "+(i+1),true,AppConstants.PARYAYVACHI_QUIZ));
            }
        }
        else if (ActionFor.equalsIgnoreCase(AppConstants.VILOM_QUIZ))
        {
            for(int i=0;i<43;i++)
            {
                chapterList.add(new Chapter_DTO(getResources().getString(R.string.vilom_)+ " "+(i+1),true,AppConstants.VILOM_QUIZ));
            }
        }
        else if (ActionFor.equalsIgnoreCase(AppConstants.ANEKAARTHI_QUIZ))
        {
            for(int i=0;i<43;i++)
            {
                chapterList.add(new Chapter_DTO(getResources().getString(R.string.anekaarthi_)+ " "+(i+1),true,AppConstants.ANEKAARTHI_QUIZ));
            }
        }
        // The adapter is only told after all items are added, so it redraws once.
        mAdapter.notifyDataSetChanged();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen and returns to the one that launched it.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return  super.onOptionsItemSelected(item);
    }

   /**
    * Only the exact string "Single" goes to the single-question screen; any other value goes to
    * QuizIntent.
    */
   public void openChapter(final String screen,final Chapter_DTO dto,final String actionFor,int position)
    {
        if (screen.equals("Single"))
        {SingleActivity_Intent(dto,actionFor,position);}
        else {QuizIntent(actionFor,position);}
    }

    /**
     * Callback that RecyclerTouchListener uses to report taps and long presses along with the
     * row's position.
     */
    public static interface ClickListener {
        public void onClick(View view, int position);
        public void onLongClick(View view, int position);
    }

    /**
     * Watches touches passed through the RecyclerView and uses a GestureDetector to tell taps from
     * long presses, without consuming any event.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private ClickListener clickListener;
        private GestureDetector gestureDetector;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {

            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes gestureDetector.onTouchEvent report true for the lift
                    // that ends a tap, and that result is what triggers onClick in
                    // onInterceptTouchEvent.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Long presses are reported from the detector itself, using the row under the
                    // point where the press happened.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongClick(child, recyclerView.getChildPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // The row is looked up before the detector runs, so taps on empty space below the last
            // row produce no click.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {

                clickListener.onClick(child, rv.getChildPosition(child));
            }
            // Returning false lets the RecyclerView keep scrolling and its rows keep receiving
            // touches after a click is reported.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
