package com.galronor.car.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * Horizontal list spacing: "left_space" before the first item, "right_space" after every item
 * (pixels). The map is read at each layout, so it may be filled after construction.
 */
public class SpaceDecoration extends RecyclerView.ItemDecoration {
    private final HashMap<String, Integer> space;

    public SpaceDecoration(HashMap<String, Integer> space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = space.get("left_space");
        }
        outRect.right = space.get("right_space");
    }
}
