/*
 * Shows a mixed list of entry rows and banner ad rows, choosing the layout from each item's
 * viewType, which must be ITEM_VIEW or AD_VIEW. The list passed in is held and changed in place,
 * while arraylist keeps a copy of its references, taken at construction, as the source that filter
 * rebuilds from. Entry rows render label, question and answer as colored HTML, and the row's
 * button flips the item's answerVisible flag and rebinds all rows. Because the items are shared
 * objects, the flag survives filtering. Each ad holder creates and loads its own banner once, when
 * it is created, and is reused as rows recycle.
 */
package com.tordarix.hindi_anekarthak_shabd.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.tordarix.hindi_anekarthak_shabd.R;
import com.tordarix.hindi_anekarthak_shabd.Utility.CommonFunction;
import com.tordarix.hindi_anekarthak_shabd.model.SingleQuestion_DTO_New;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SingleQuestionAdapter_NativeRemoved extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int AD_VIEW = 2;
    public static final int ITEM_VIEW = 1;
    private Activity mContext;
    private final List<SingleQuestion_DTO_New> mRecyclerViewItems;
    private ArrayList<SingleQuestion_DTO_New> arraylist;

    public SingleQuestionAdapter_NativeRemoved(Activity mContext, List<SingleQuestion_DTO_New> recyclerViewItems) {
        this.mContext = mContext;
        this.mRecyclerViewItems = recyclerViewItems;
        this.arraylist = new ArrayList<>();
        this.arraylist.addAll(recyclerViewItems);
    }

    /**
     * Clears the held list and refills it from the snapshot: all of it for an empty query,
     * otherwise only items whose question or answer contains the query, compared in lowercase. For
     * example, "mal" keeps a question "Kamal" as well as an item whose answer contains it.
     */
    public void filter(String query) {
        query = query.toLowerCase(Locale.getDefault());
        this.mRecyclerViewItems.clear();
        if (query.length() == 0) {
            this.mRecyclerViewItems.addAll(this.arraylist);
        } else {
            for (SingleQuestion_DTO_New itemsNew : this.arraylist) {
                String question = CommonFunction.checkString(itemsNew.getQuestion(), "");
                String answer = CommonFunction.checkString(itemsNew.getAnswer(), "");
                if (question.toLowerCase().contains(query.toLowerCase()) || answer.toLowerCase().contains(query.toLowerCase())) {
                    this.mRecyclerViewItems.add(itemsNew);
                }
            }
        }
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return this.mRecyclerViewItems.size();
    }

    public int getItemViewType(int position) {
        return this.mRecyclerViewItems.get(position).getViewType();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Reads the item by getAdapterPosition instead of the position argument; ad rows bind
        // nothing, since their banner loaded when the holder was made.
        final SingleQuestion_DTO_New list_item = this.mRecyclerViewItems.get(viewHolder.getAdapterPosition());
        if (viewHolder.getItemViewType() == ITEM_VIEW) {
            String label = CommonFunction.checkString(list_item.getQuestionLable(), "").trim();
            String question = CommonFunction.checkString(list_item.getQuestion(), "").trim();
            String answer = CommonFunction.checkString(list_item.getAnswer(), "").trim();
            // Label and question sit in HTML font tags, so Html.fromHtml shows the label bold in
            // one color and the text in another.
            String str_question_html = "<font color=#9a032e>" + "<b>" + label + "</b></font> " + "<font color=#252424>" + question + "</font>";
            String str_Answer_html = "<font color=#9a032e>" + "<b>अनेकार्थी शब्द:- </b></font> " + "<font color=#252424>" + answer + "</font>";
            MyViewHolder holder = (MyViewHolder) viewHolder;
            holder.QuestionLable.setText(Html.fromHtml(str_question_html));
            holder.AnswerLable.setText(Html.fromHtml(str_Answer_html));
            // The answer row shows with the hide1 icon while the answer is visible, and is gone with
            // the show1 icon while it is hidden.
            if (list_item.isAnswerVisible()) {
                holder.AnswerLable.setVisibility(View.VISIBLE);
                holder.show_hide_btn.setBackgroundResource(R.drawable.hide1);
            } else {
                holder.AnswerLable.setVisibility(View.GONE);
                holder.show_hide_btn.setBackgroundResource(R.drawable.show1);
            }
            holder.show_hide_btn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (list_item.isAnswerVisible()) {
                        list_item.setAnswerVisible(false);
                    } else {
                        list_item.setAnswerVisible(true);
                    }
                    // Rebinds the whole list, not just this row, which redraws this row's answer
                    // and icon from the new flag.
                    SingleQuestionAdapter_NativeRemoved.this.notifyDataSetChanged();
                }
            });
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case ITEM_VIEW:
                View questionView = inflater.inflate(R.layout.singlequestion_card, parent, false);
                viewHolder = new MyViewHolder(questionView);
                break;
            case AD_VIEW:
                View adView = inflater.inflate(R.layout.list_item_admob, parent, false);
                viewHolder = new ViewHolderAdMob(adView);
                break;
        }
        return viewHolder;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView QuestionLable;
        public TextView AnswerLable;
        public ImageView show_hide_btn;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.QuestionLable = itemView.findViewById(R.id.QuestionLable);
            this.AnswerLable = itemView.findViewById(R.id.AnswerLable);
            this.show_hide_btn = itemView.findViewById(R.id.show_hide_btn);
        }
    }

    public class ViewHolderAdMob extends RecyclerView.ViewHolder {
        public FrameLayout topAddView_lout;
        public AdView Top_Ad;

        public ViewHolderAdMob(View itemView) {
            super(itemView);
            this.topAddView_lout = itemView.findViewById(R.id.topAddView_lout);
            // The banner is built with the adapter's activity and added to the row's container;
            // its size comes from getAdSize and must be set before loadAd.
            this.Top_Ad = new AdView(SingleQuestionAdapter_NativeRemoved.this.mContext);
            this.Top_Ad.setAdUnitId(SingleQuestionAdapter_NativeRemoved.this.mContext.getResources().getString(R.string.banner_ad_unit_id));
            this.topAddView_lout.addView(this.Top_Ad);
            AdRequest adRequest = new AdRequest.Builder().build();
            CommonFunction commonFunction = new CommonFunction();
            AdSize adSize = commonFunction.getAdSize(SingleQuestionAdapter_NativeRemoved.this.mContext);
            this.Top_Ad.setAdSize(adSize);
            this.Top_Ad.loadAd(adRequest);
        }
    }

}
