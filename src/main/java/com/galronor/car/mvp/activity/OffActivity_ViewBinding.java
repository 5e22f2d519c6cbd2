/*
 * Connects OffActivity's title view and sends back and logout taps to its onClick, then reverses
 * both in unbind. Only the title is stored on the activity; the two clickable views are kept here
 * only so unbind can clear their listeners. A second unbind throws.
 */
package com.galronor.car.mvp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronor.car.R;

public class OffActivity_ViewBinding implements Unbinder {
  private OffActivity target;

  private View backView;
  private View logoutView;

  public OffActivity_ViewBinding(final OffActivity target, View source) {
    this.target = target;

    View view;
    target.commonMiddleTitle = Utils.findRequiredViewAsType(source, R.id.common_middle_title, "field 'commonMiddleTitle'", TextView.class);
    // The back and logout views have no field on the activity, so the required-view error names
    // only the method.
    view = Utils.findRequiredView(source, R.id.common_middle_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "method 'onClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonMiddleTitle = null;

    // Detaching the listeners releases their captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
