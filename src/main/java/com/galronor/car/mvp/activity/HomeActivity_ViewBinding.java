/*
 * Connects the views of HomeActivity's layout to its fields and routes taps on the three tab
 * containers to HomeActivity.onClick. The constructor looks each view up by id in source and fails
 * if one is missing or of the wrong type. It keeps the three tab containers so unbind can later
 * remove their listeners. unbind clears the target's fields and listeners and may be called only
 * once per binding.
 */
package com.galronor.car.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronor.car.R;
import com.galronor.car.widget.NoViewPager;

/**
 * Provides view binding and unbinding for {@link HomeActivity} using ButterKnife.
 * Handles cleanup of view bindings and click listeners.
 *
 * @see HomeActivity the target activity
 */
public class HomeActivity_ViewBinding implements Unbinder {

    /**
     * The target activity instance to unbind
     */
    private HomeActivity target;

    /**
     * Click listener references for proper cleanup
     */
    private View relOneView;
    private View relTwoView;
    private View relThreeView;

    /**
     * Creates a new binding for HomeActivity
     * @param target The HomeActivity instance to bind
     * @param source The root view of the activity
     */
    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;

        target.homeOneN = Utils.findRequiredViewAsType(source, R.id.home_one_n, "field 'homeOneN'", TextView.class);
        target.homeOneS = Utils.findRequiredViewAsType(source, R.id.home_one_s, "field 'homeOneS'", ImageView.class);
        // The tab container is found as a plain View first, so the same reference can be kept for
        // unbind and also cast for the typed field.
        View relOne = Utils.findRequiredView(source, R.id.home_rel_one, "field 'homeRelOne' and method 'onClick'");
        target.homeRelOne = Utils.castView(relOne, R.id.home_rel_one, "field 'homeRelOne'", RelativeLayout.class);
        this.relOneView = relOne;
        // The debouncing listener drops taps that arrive too soon after the previous one, then
        // hands the clicked view to onClick, which switches on its id.
        relOne.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.homeTwoN = Utils.findRequiredViewAsType(source, R.id.home_two_n, "field 'homeTwoN'", TextView.class);
        target.homeTwoS = Utils.findRequiredViewAsType(source, R.id.home_two_s, "field 'homeTwoS'", ImageView.class);
        View relTwo = Utils.findRequiredView(source, R.id.home_rel_two, "field 'homeRelTwo' and method 'onClick'");
        target.homeRelTwo = Utils.castView(relTwo, R.id.home_rel_two, "field 'homeRelTwo'", RelativeLayout.class);
        this.relTwoView = relTwo;
        relTwo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.homeThreeN = Utils.findRequiredViewAsType(source, R.id.home_three_n, "field 'homeThreeN'", TextView.class);
        target.homeThreeS = Utils.findRequiredViewAsType(source, R.id.home_three_s, "field 'homeThreeS'", ImageView.class);
        View relThree = Utils.findRequiredView(source, R.id.home_rel_three, "field 'homeRelThree' and method 'onClick'");
        target.homeRelThree = Utils.castView(relThree, R.id.home_rel_three, "field 'homeRelThree'", RelativeLayout.class);
        this.relThreeView = relThree;
        relThree.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // These last views get no click handling, so no reference is kept for them.
        target.mainBottomBar = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar, "field 'mainBottomBar'", LinearLayout.class);
        target.frameLayoutContainer = Utils.findRequiredViewAsType(source, R.id.frame_layout_container, "field 'frameLayoutContainer'", NoViewPager.class);
        target.homeView = Utils.findRequiredView(source, R.id.home_view, "field 'homeView'");
    }

    /**
     * Unbinds all views and click listeners
     */
    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // The field is nulled right after this check, so a second unbind call throws here instead
        // of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeOneN = null;
        target.homeOneS = null;
        target.homeRelOne = null;
        target.homeTwoN = null;
        target.homeTwoS = null;
        target.homeRelTwo = null;
        target.homeThreeN = null;
        target.homeThreeS = null;
        target.homeRelThree = null;
        target.mainBottomBar = null;
        target.frameLayoutContainer = null;
        target.homeView = null;

        // Listeners are removed from the kept views so they no longer call into the activity after
        // unbinding.
        this.relOneView.setOnClickListener(null);
        this.relOneView = null;
        this.relTwoView.setOnClickListener(null);
        this.relTwoView = null;
        this.relThreeView.setOnClickListener(null);
        this.relThreeView = null;
    }
}
