/*
 * Wires the three home buttons so a tap starts Chapter_List with ACTION_FOR set to that button's
 * kind. That extra alone carries the choice to the next screen.
 */
package com.tordarix.hindi_anekarthak_shabd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tordarix.hindi_anekarthak_shabd.R;
import com.tordarix.hindi_anekarthak_shabd.Utility.AppConstants;

/**
 * The start: one button for each kind of word list, each opening that kind's chapter list.
 */
public class Home_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // setContentView must come first; otherwise findViewById finds no button and setting the
        // listener fails.
        openChapters(R.id.btn_paryayvachi, AppConstants.PARYAYVACHI_QUIZ);
        openChapters(R.id.btn_vilom, AppConstants.VILOM_QUIZ);
        openChapters(R.id.btn_anekaarthi, AppConstants.ANEKAARTHI_QUIZ);
    }

    /**
     * actionFor is final because the anonymous listener captures it.
     */
    private void openChapters(int buttonId, final String actionFor) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Home_Activity.this, Chapter_List.class).putExtra(AppConstants.ACTION_FOR, actionFor));
            }
        });
    }
}
