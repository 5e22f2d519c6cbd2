/*
 * Fills ContactUsActivity's title, list and back-button fields from the inflated layout by id, and
 * sets them to null in unbind. No click listeners are attached here, because the activity sets the
 * back button's handler itself. unbind clears target first and throws if called again, so it runs
 * at most once.
 */
package com.galronor.car.mvp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronor.car.R;

public class ContactUsActivity_ViewBinding implements Unbinder {
    private ContactUsActivity target;

    public ContactUsActivity_ViewBinding(ContactUsActivity target, View source) {
        this.target = target;

        target.commonMiddleTitle = Utils.findRequiredViewAsType(source, R.id.common_middle_title, "field 'commonMiddleTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.commonBack = Utils.findRequiredViewAsType(source, R.id.common_back, "field 'commonBack'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ContactUsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonMiddleTitle = null;
        target.recyclerView = null;
        target.commonBack = null;
    }
}
