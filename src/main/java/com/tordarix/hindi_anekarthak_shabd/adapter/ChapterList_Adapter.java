/*
 * Binds each chapter in the given list into a row showing getChapter_Number, on a background color
 * picked at random from the androidcolors array. The typeface and color array are loaded once in
 * the constructor, while the font is applied and a new color chosen on every bind, so a row can
 * change color when it scrolls back into view.
 */
package com.tordarix.hindi_anekarthak_shabd.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordarix.hindi_anekarthak_shabd.R;
import com.tordarix.hindi_anekarthak_shabd.Utility.CommonFunction;
import com.tordarix.hindi_anekarthak_shabd.model.Chapter_DTO;

import java.util.List;
import java.util.Random;

public class ChapterList_Adapter extends RecyclerView.Adapter<ChapterList_Adapter.MyViewHolder> {
    int[] colors = null;
    private List<Chapter_DTO> chapterList;
    private Activity mcontext;
    Typeface typeface;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView ChapterName;
        private LinearLayout card_view;
        public ViewGroup root;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.ChapterName = itemView.findViewById(R.id.ChapterName);
            this.card_view = itemView.findViewById(R.id.card_view);
            this.root = itemView.findViewById(R.id.chapterlist_root);

        }
    }

    public ChapterList_Adapter(Activity activity, List<Chapter_DTO> chapterList) {
        this.chapterList = chapterList;
        this.mcontext = activity;
        // The array must be non-empty, since onBindViewHolder passes its length to Random.nextInt,
        // which throws for zero.
        this.colors = activity.getResources().getIntArray(R.array.androidcolors);
        this.typeface = Typeface.createFromAsset(this.mcontext.getAssets(), "fonts/baskvl.ttf");
    }

    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        public void onAnimationEnd(Animation animation) {
        }

        public void onAnimationRepeat(Animation animation) {
        }

        public void onAnimationStart(Animation animation) {
        }
    };

    public int getItemCount() {
        return this.chapterList.size();
    }

    public void onBindViewHolder(MyViewHolder vh, int position) {
        CommonFunction.setFont(vh.root, typeface);
        Chapter_DTO chapter = this.chapterList.get(position);
        vh.ChapterName.setText(chapter.getChapter_Number());
        Random random = new Random();
        // Example: with 5 colors, nextInt(5) gives an index from 0 to 4, picked on each bind
        // regardless of position.
        int color = colors[random.nextInt(colors.length)];
        vh.card_view.setBackgroundColor(color);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the row itself.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chapter_list_row, parent, false);
        return new MyViewHolder(layoutView);
    }
}
