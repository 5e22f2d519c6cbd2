/*
 * Connects AboutActivity's bound fields and its click handler to views in an inflated layout, and
 * later disconnects them. The constructor looks up each required view by id and stores five of
 * them in the activity's fields. It also attaches DebouncingOnClickListener instances to four
 * views, all calling AboutActivity.onClick, and keeps those four views in this object's fields so
 * unbind can remove their listeners. unbind clears target and throws on a second call, so it can
 * run only once.
 */
package com.galronor.car.mvp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronor.car.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    /**
     * Views carrying click listeners, kept only so unbind can detach them.
     */
    private View view2131230876;
    private View view2131231209;
    private View view2131231210;
    private View view2131230765;

    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        target.commonMiddleTitle = Utils.findRequiredViewAsType(source, R.id.common_middle_title, "field 'commonMiddleTitle'", TextView.class);
        target.aboutContent = Utils.findRequiredViewAsType(source, R.id.about_content, "field 'aboutContent'", TextView.class);
        target.aboutBeiAn = Utils.findRequiredViewAsType(source, R.id.about_bei_an, "field 'aboutBeiAn'", TextView.class);
        target.aboutNew = Utils.findRequiredViewAsType(source, R.id.about_new, "field 'aboutNew'", TextView.class);
        // The update row is both a bound field and a click target, so it is found once as a plain
        // View, then cast for the field and given a listener.
        view = Utils.findRequiredView(source, R.id.about_update, "field 'aboutUpdate' and method 'onClick'");
        target.aboutUpdate = Utils.castView(view, R.id.about_update, "field 'aboutUpdate'", LinearLayout.class);
        view2131230765 = view;
        // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a
        // fast double tap on the update row triggers one permission request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.common_back, "method 'onClick'");
        view2131230876 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_deal, "method 'onClick'");
        view2131231209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy, "method 'onClick'");
        view2131231210 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // Guards against a second unbind, which would otherwise run on fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonMiddleTitle = null;
        target.aboutContent = null;
        target.aboutBeiAn = null;
        target.aboutNew = null;
        target.aboutUpdate = null;

        // Removing the listeners stops these views from calling back into the released activity.
        view2131230765.setOnClickListener(null);
        view2131230765 = null;
        view2131230876.setOnClickListener(null);
        view2131230876 = null;
        view2131231209.setOnClickListener(null);
        view2131231209 = null;
        view2131231210.setOnClickListener(null);
        view2131231210 = null;
    }
}
