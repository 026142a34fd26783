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

/**
 * Lists chapters and shows each one's chapter number on a card with a color picked from
 * R.array.androidcolors.
 */
public class ChapterList_Adapter extends RecyclerView.Adapter<ChapterList_Adapter.MyViewHolder> {
    int[] colors = null;
    private List<Chapter_DTO> moviesList;
    private Activity mcontext;
    Typeface typeface;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView ChapterName;
        private LinearLayout card_view;
        public ViewGroup root;

        public MyViewHolder(View paramView) {
            super(paramView);
            this.ChapterName = ((TextView) paramView.findViewById(R.id.ChapterName));
            this.card_view = ((LinearLayout) paramView.findViewById(R.id.card_view));
            this.root = paramView.findViewById(R.id.chapterlist_root);

        }
    }

    public ChapterList_Adapter(Activity paramActivity, List<Chapter_DTO> paramList) {
        this.moviesList = paramList;
        this.mcontext = paramActivity;
        // The array must not be empty, because nextInt(0) in onBindViewHolder would throw.
        this.colors = paramActivity.getResources().getIntArray(R.array.androidcolors);
        // The typeface is loaded once here rather than on every bind.
        this.typeface = Typeface.createFromAsset(this.mcontext.getAssets(), "fonts/baskvl.ttf");
    }

    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        public void onAnimationEnd(Animation paramAnonymousAnimation) {
        }

        public void onAnimationRepeat(Animation paramAnonymousAnimation) {
        }

        public void onAnimationStart(Animation paramAnonymousAnimation) {
        }
    };

    public int getItemCount() {
        return this.moviesList.size();
    }

    public void onBindViewHolder(MyViewHolder vh, int position) {
        CommonFunction.setFont(vh.root, typeface);
        Chapter_DTO movie = this.moviesList.get(position);
        vh.ChapterName.setText(movie.getChapter_Number());
        // A color is drawn at random on every bind, so a card's color changes each time it is
        // rebound while scrolling.
        Random mRandom = new Random();
        int mcolors = colors[mRandom.nextInt(colors.length)];
        vh.card_view.setBackgroundColor(mcolors);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt) {
        View layoutView = LayoutInflater.from(paramViewGroup.getContext()).inflate(R.layout.chapter_list_row, paramViewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(layoutView);
        return myViewHolder;
    }
}
