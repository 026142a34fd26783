/*
 * Draws the theme's listDivider drawable between RecyclerView items, as a line below each child in
 * a vertical list or to its right in a horizontal one. getItemOffsets reserves the drawable's
 * intrinsic height or width after every child, and onDrawOver paints into that gap after the
 * children are drawn. Both steps read the orientation stored by setOrientation, so they always
 * agree.
 */
package com.tordarix.hindi_anekarthak_shabd.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = {android.R.attr.listDivider};
    public static final int HORIZONTAL_LIST = 0;
    public static final int VERTICAL_LIST = 1;
    private Drawable mDivider;
    private int mOrientation;

    /**
     * orientation must be HORIZONTAL_LIST or VERTICAL_LIST, or setOrientation throws.
     */
    public DividerItemDecoration(Context context, int orientation) {
        // The styled attributes are read once and recycled right away, keeping only the drawable.
        TypedArray attributes = context.obtainStyledAttributes(ATTRS);
        this.mDivider = attributes.getDrawable(0);
        attributes.recycle();
        setOrientation(orientation);
    }

    public void drawHorizontal(Canvas canvas, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts past the child's right margin, is as wide as the drawable and
            // spans the parent's height inside its padding.
            int left = params.rightMargin + child.getRight();
            int right = left + this.mDivider.getIntrinsicWidth();
            this.mDivider.setBounds(left, top, right, bottom);
            this.mDivider.draw(canvas);
        }
    }

    public void drawVertical(Canvas canvas, RecyclerView parent) {
        int paddingLeft = parent.getPaddingLeft();
        int width = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: a child with bottom 200, bottomMargin 8 and a 2px divider gets bounds from
            // y 208 to 210, across the width between the parent's left and right padding.
            int top = params.bottomMargin + child.getBottom();
            int bottom = top + this.mDivider.getIntrinsicHeight();
            this.mDivider.setBounds(paddingLeft, top, width, bottom);
            this.mDivider.draw(canvas);
        }
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (this.mOrientation == VERTICAL_LIST) {
            // Space is added only below or to the right of each child, the last one included.
            outRect.set(0, 0, 0, this.mDivider.getIntrinsicHeight());
            return;
        }
        outRect.set(0, 0, this.mDivider.getIntrinsicWidth(), 0);
    }

    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (this.mOrientation == VERTICAL_LIST) {
            drawVertical(canvas, parent);
            return;
        }
        drawHorizontal(canvas, parent);
    }

    public void setOrientation(int orientation) {
        if ((orientation != HORIZONTAL_LIST) && (orientation != VERTICAL_LIST)) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.mOrientation = orientation;
    }
}
