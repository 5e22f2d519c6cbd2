/** Stand-in for EasyXRecyclerView's HelperRecyclerViewAdapter (not served by any registry): one row layout, rows bound by k(). */
package com.zhouyou.recyclerview.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class d_2<T> extends RecyclerView.Adapter<e_2> {
    private final Context context;
    private final int layoutId;
    private final List<T> items = new ArrayList<>();

    public d_2(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    protected abstract void k(e_2 holder, int position, T item);

    /** Replaces all items. */
    public void l(List<T> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public e_2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new e_2(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull e_2 holder, int position) {
        k(holder, position, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
