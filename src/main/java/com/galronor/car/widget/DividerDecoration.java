package com.galronor.car.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * A divider line after each item, as tall (vertical list, orientation 1) or as wide (horizontal
 * list, 0) as the drawable's intrinsic size.
 */
public class DividerDecoration extends DividerItemDecoration {

    public DividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    public void setDividerColor(Drawable divider) {
        setDrawable(divider);
    }
}
