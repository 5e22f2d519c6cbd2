package com.galronor.car.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * "right_decoration" (pixels) after the last item only. The map is read at each layout, so it
 * may be filled after construction.
 */
public class RightSpaceDecoration extends RecyclerView.ItemDecoration {
    private final HashMap<String, Integer> space;

    public RightSpaceDecoration(HashMap<String, Integer> space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.right = space.get("right_decoration");
        }
    }
}
