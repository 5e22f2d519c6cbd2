/** Stand-in for EasyXRecyclerView's HelperRecyclerViewHolder (not served by any registry): setters on the row's views. */
package com.zhouyou.recyclerview.a;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class e_2 extends RecyclerView.ViewHolder {

    public e_2(@NonNull View itemView) {
        super(itemView);
    }

    public e_2 c(int viewId, int resId) {
        ((ImageView) itemView.findViewById(viewId)).setImageResource(resId);
        return this;
    }

    /** The rows use Fresco's SimpleDraweeView, which loads the URI it is given. */
    public e_2 d(int viewId, String url) {
        ((ImageView) itemView.findViewById(viewId)).setImageURI(Uri.parse(url));
        return this;
    }

    public e_2 e(int viewId, View.OnClickListener listener) {
        itemView.findViewById(viewId).setOnClickListener(listener);
        return this;
    }

    public e_2 f(int viewId, String text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
        return this;
    }

    public e_2 g(int viewId, boolean visible) {
        itemView.findViewById(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
