/*
 * Connects an OpinionsActivity to its view tree. The constructor looks up the title text and the
 * edit field, stores them in the activity, and routes clicks on the edit field, the back control
 * and the submit control to the activity's single onViewClicked handler. unbind undoes all of this
 * exactly once.
 */
package com.galronor.car.mvp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronor.car.R;
import com.galronor.car.widget.ForbidEmojiEditText;

public class OpinionsActivity_ViewBinding implements Unbinder {
  private OpinionsActivity target;

  /**
   * Views that carry listeners are kept here, separate from the activity's fields, so unbind can
   * detach their click listeners.
   */
  private View opinionEditView;

  private View commonBackView;

  private View submitView;

  public OpinionsActivity_ViewBinding(final OpinionsActivity target, View source) {
    this.target = target;

    View view;
    target.commonMiddleTitle = Utils.findRequiredViewAsType(source, R.id.common_middle_title, "field 'commonMiddleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.opinion_edit, "field 'opinionEdit' and method 'onViewClicked'");
    target.opinionEdit = Utils.castView(view, R.id.opinion_edit, "field 'opinionEdit'", ForbidEmojiEditText.class);
    opinionEditView = view;
    // All three listeners pass their own View to onViewClicked, so the activity has to tell them
    // apart by that view. The debouncing base class filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onViewClicked'");
    commonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OpinionsActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonMiddleTitle = null;
    target.opinionEdit = null;

    opinionEditView.setOnClickListener(null);
    opinionEditView = null;
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
