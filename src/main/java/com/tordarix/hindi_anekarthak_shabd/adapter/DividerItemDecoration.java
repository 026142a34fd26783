package com.tordarix.hindi_anekarthak_shabd.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider after every child, the last one included, along the chosen orientation.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = {16843284};
    public static final int HORIZONTAL_LIST = 0;
    public static final int VERTICAL_LIST = 1;
    private Drawable mDivider;
    private int mOrientation;

    /**
     * paramInt must be 0 or 1, or setOrientation throws.
     */
    public DividerItemDecoration(Context paramContext, int paramInt) {
        TypedArray paramContext1 = paramContext.obtainStyledAttributes(ATTRS);
        // Index 0 is read because ATTRS holds a single attribute. The TypedArray is recycled right
        // after this read.
        this.mDivider = paramContext1.getDrawable(HORIZONTAL_LIST);
        paramContext1.recycle();
        setOrientation(paramInt);
    }

    public void drawHorizontal(Canvas paramCanvas, RecyclerView paramRecyclerView) {
        int i = paramRecyclerView.getPaddingTop();
        int j = paramRecyclerView.getHeight() - paramRecyclerView.getPaddingBottom();
        int k = paramRecyclerView.getChildCount();
        for (int m = 0; ; m++) {
            if (m >= k) {
                return;
            }
            View localView = paramRecyclerView.getChildAt(m);
            RecyclerView.LayoutParams localLayoutParams1 = (RecyclerView.LayoutParams) localView.getLayoutParams();
            int n = localLayoutParams1.rightMargin + localView.getRight();
            int i1 = n + this.mDivider.getIntrinsicWidth();
            this.mDivider.setBounds(n, i, i1, j);
            this.mDivider.draw(paramCanvas);
        }
    }

    /**
     * Each divider starts below the child's bottom margin and spans the padded width. For a child
     * bottom of 200, a margin of 4 and a divider height of 2, the bounds run from 204 to 206.
     */
    public void drawVertical(Canvas paramCanvas, RecyclerView paramRecyclerView) {
        int paddingLeft = paramRecyclerView.getPaddingLeft();
        int width = paramRecyclerView.getWidth() - paramRecyclerView.getPaddingRight();
        int i = paramRecyclerView.getChildCount();
        for (int j = 0; ; j++) {
            if (j >= i) {
                return;
            }
            View localView = paramRecyclerView.getChildAt(j);
            RecyclerView.LayoutParams localLayoutParams1 = (RecyclerView.LayoutParams) localView.getLayoutParams();
            int k = localLayoutParams1.bottomMargin + localView.getBottom();
            int m = k + this.mDivider.getIntrinsicHeight();
            this.mDivider.setBounds(paddingLeft, k, width, m);
            this.mDivider.draw(paramCanvas);
        }
    }

    /**
     * The space reserved here matches the divider's size, so dividers are not drawn over the next
     * item.
     */
    public void getItemOffsets(Rect paramRect, View paramView, RecyclerView paramRecyclerView, RecyclerView.State paramState) {
        if (this.mOrientation == VERTICAL_LIST) {
            paramRect.set(HORIZONTAL_LIST, HORIZONTAL_LIST, HORIZONTAL_LIST, this.mDivider.getIntrinsicHeight());
            return;
        }
        paramRect.set(HORIZONTAL_LIST, HORIZONTAL_LIST, this.mDivider.getIntrinsicWidth(), HORIZONTAL_LIST);
    }

    /**
     * Drawing in onDrawOver puts the dividers above the item content.
     */
    public void onDrawOver(Canvas paramCanvas, RecyclerView paramRecyclerView, RecyclerView.State paramState) {
        if (this.mOrientation == 1) {
            drawVertical(paramCanvas, paramRecyclerView);
            return;
        }
        drawHorizontal(paramCanvas, paramRecyclerView);
    }

    public void setOrientation(int paramInt) {
        if ((paramInt != 0) && (paramInt != 1)) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.mOrientation = paramInt;
    }
}
