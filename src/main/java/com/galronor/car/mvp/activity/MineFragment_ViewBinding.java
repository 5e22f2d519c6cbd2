/*
 * Connects MineFragment's layout to its fields and sends every clickable view's taps to
 * MineFragment.onClick, which switches on the view id. The constructor looks up each id as
 * required, casts it to the field's type, stores it on the target, and keeps its own reference to
 * each clicked view. unbind nulls the target's fields and then uses those kept references to
 * detach the listeners. unbind may run only once; a second call throws.
 */
package com.galronor.car.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronor.car.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; null means the bindings are already cleared.
   */
  private MineFragment target;

  /**
   * These references survive the nulling of the target's fields, so unbind can still reach each
   * view to remove its listener.
   */
  private View phoneView;
  private View idView;
  private View oneView;
  private View twoView;
  private View threeView;
  private View fourView;
  private View fiveView;
  private View sixView;
  private View sevenView;
  private View finishView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // mineImg is the only view bound here without a click listener.
    target.mineImg = Utils.findRequiredViewAsType(source, R.id.mine_img, "field 'mineImg'", ImageView.class);
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.mine_phone, "field 'minePhone' and method 'onClick'");
    target.minePhone = Utils.castView(view, R.id.mine_phone, "field 'minePhone'", TextView.class);
    phoneView = view;
    // The debouncing listener ignores a click that comes before clicks are re-enabled on the main
    // thread, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_id, "field 'mineId' and method 'onClick'");
    target.mineId = Utils.castView(view, R.id.mine_id, "field 'mineId'", TextView.class);
    idView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_one, "field 'mineOne' and method 'onClick'");
    target.mineOne = Utils.castView(view, R.id.mine_one, "field 'mineOne'", LinearLayout.class);
    oneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_two, "field 'mineTwo' and method 'onClick'");
    target.mineTwo = Utils.castView(view, R.id.mine_two, "field 'mineTwo'", LinearLayout.class);
    twoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_three, "field 'mineThree' and method 'onClick'");
    target.mineThree = Utils.castView(view, R.id.mine_three, "field 'mineThree'", LinearLayout.class);
    threeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_four, "field 'mineFour' and method 'onClick'");
    target.mineFour = Utils.castView(view, R.id.mine_four, "field 'mineFour'", LinearLayout.class);
    fourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_five, "field 'mineFive' and method 'onClick'");
    target.mineFive = Utils.castView(view, R.id.mine_five, "field 'mineFive'", LinearLayout.class);
    fiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_six, "field 'mineSix' and method 'onClick'");
    target.mineSix = Utils.castView(view, R.id.mine_six, "field 'mineSix'", LinearLayout.class);
    sixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_seven, "field 'mineSeven' and method 'onClick'");
    target.mineSeven = Utils.castView(view, R.id.mine_seven, "field 'mineSeven'", LinearLayout.class);
    sevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Wired like the other views; onUserInfoLoaded changes its visibility, and a GONE view
    // receives no taps.
    view = Utils.findRequiredView(source, R.id.mine_finish, "field 'mineFinish' and method 'onClick'");
    target.mineFinish = Utils.castView(view, R.id.mine_finish, "field 'mineFinish'", TextView.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind fails immediately instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first; the kept view references below still point at the views, so their
    // listeners can be removed afterwards.
    target.mineImg = null;
    target.minePhone = null;
    target.mineId = null;
    target.mineOne = null;
    target.mineTwo = null;
    target.mineThree = null;
    target.mineFour = null;
    target.mineFive = null;
    target.mineSix = null;
    target.mineSeven = null;
    target.mineFinish = null;

    // Removing each listener drops the anonymous listener's captured reference to the fragment.
    phoneView.setOnClickListener(null);
    phoneView = null;
    idView.setOnClickListener(null);
    idView = null;
    oneView.setOnClickListener(null);
    oneView = null;
    twoView.setOnClickListener(null);
    twoView = null;
    threeView.setOnClickListener(null);
    threeView = null;
    fourView.setOnClickListener(null);
    fourView = null;
    fiveView.setOnClickListener(null);
    fiveView = null;
    sixView.setOnClickListener(null);
    sixView = null;
    sevenView.setOnClickListener(null);
    sevenView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
