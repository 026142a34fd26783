/*
 * Checks DividerItemDecoration against the theme's android:listDivider drawable, read through a
 * live Home_Activity. A vertical list must reserve the divider's intrinsic height below each item,
 * and a horizontal list its intrinsic width at the right. Any other orientation value must be
 * refused.
 */
package com.tordarix.hindi_anekarthak_shabd.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.tordarix.hindi_anekarthak_shabd.activity.Home_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DividerItemDecorationTest {

    @Test
    public void offsetsMatchTheDividerAndOrientationIsChecked() {
        Activity activity = Robolectric.buildActivity(Home_Activity.class).setup().get();
        TypedArray attrs = activity.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Drawable divider = attrs.getDrawable(0);
        // Recycled once read, as TypedArray requires.
        attrs.recycle();
        RecyclerView list = new RecyclerView(activity);

        Rect vertical = new Rect();
        // Null is passed for the view and the state, so the offsets may depend only on the
        // orientation and the drawable.
        new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL_LIST).getItemOffsets(vertical, null, list, null);
        assertEquals(new Rect(0, 0, 0, divider.getIntrinsicHeight()), vertical);

        Rect horizontal = new Rect();
        new DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL_LIST).getItemOffsets(horizontal, null, list, null);
        assertEquals(new Rect(0, 0, divider.getIntrinsicWidth(), 0), horizontal);

        // 2 must match neither orientation constant.
        assertThrows(IllegalArgumentException.class, () -> new DividerItemDecoration(activity, 2));
    }
}
