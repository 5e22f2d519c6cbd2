/*
 * Wires HomeFragment's nine view fields from an inflated layout and clears them again. The
 * constructor looks up each view by id with Butter Knife's findRequiredViewAsType, which throws an
 * exception naming the field when the id is missing or the view has another type. unbind may run
 * only once; it drops target first and then nulls every field.
 */
package com.galronor.car.mvp.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronor.car.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup searches the given source view, so that layout must contain all nine ids.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.titleOne = Utils.findRequiredViewAsType(source, R.id.title_one, "field 'titleOne'", TextView.class);
    target.titleTwo = Utils.findRequiredViewAsType(source, R.id.title_two, "field 'titleTwo'", TextView.class);
    target.titleThree = Utils.findRequiredViewAsType(source, R.id.title_three, "field 'titleThree'", TextView.class);
    target.recyclerQuestion = Utils.findRequiredViewAsType(source, R.id.recycler_question, "field 'recyclerQuestion'", RecyclerView.class);
    target.homeTrumpetTv = Utils.findRequiredViewAsType(source, R.id.home_trumpet_tv, "field 'homeTrumpetTv'", TextView.class);
    target.homeTrumpetRl = Utils.findRequiredViewAsType(source, R.id.home_trumpet_rl, "field 'homeTrumpetRl'", RelativeLayout.class);
    target.recyclerCarStory = Utils.findRequiredViewAsType(source, R.id.recycler_car_story, "field 'recyclerCarStory'", RecyclerView.class);
    target.recyclerAdv = Utils.findRequiredViewAsType(source, R.id.recycler_adv, "field 'recyclerAdv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBanner = null;
    target.titleOne = null;
    target.titleTwo = null;
    target.titleThree = null;
    target.recyclerQuestion = null;
    target.homeTrumpetTv = null;
    target.homeTrumpetRl = null;
    target.recyclerCarStory = null;
    target.recyclerAdv = null;
  }
}
