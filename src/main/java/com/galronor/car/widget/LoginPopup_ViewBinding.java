/*
 * ButterKnife-style binder for LoginPopup. The constructor looks up each required view in source,
 * stores it in the popup's field, and routes clicks on five views to LoginPopup.onClick. The
 * clickable views are also kept here so that unbind can detach their listeners. Binding is
 * one-shot: unbind clears target first, and a second call throws IllegalStateException.
 */
package com.galronor.car.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronor.car.R;

public class LoginPopup_ViewBinding implements Unbinder {
  private LoginPopup target;

  /**
   * Kept only so unbind can remove the listeners. The popup's own fields are nulled separately.
   */
  private View confirmView;

  private View cancelView;

  private View getNumberView;

  private View imgView;

  private View userDealView;

  public LoginPopup_ViewBinding(final LoginPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing from
    // source, so the layout must contain every id used here.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, then forwards to onClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", ForbidEmojiEditText.class);
    target.loginNumber = Utils.findRequiredViewAsType(source, R.id.login_number, "field 'loginNumber'", ForbidEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.login_get_number, "field 'loginGetNumber' and method 'onClick'");
    target.loginGetNumber = Utils.castView(view, R.id.login_get_number, "field 'loginGetNumber'", TextView.class);
    getNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_img, "field 'loginImg' and method 'onClick'");
    target.loginImg = Utils.castView(view, R.id.login_img, "field 'loginImg'", ImageView.class);
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBot = Utils.findRequiredViewAsType(source, R.id.tv_bot, "field 'tvBot'", TextView.class);
    // tv_user_deal has a click handler but no field in the popup, so only its listener is stored.
    view = Utils.findRequiredView(source, R.id.tv_user_deal, "method 'onClick'");
    userDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPopup target = this.target;
    // Clearing target before the rest makes a second call fail fast instead of touching views that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.tvCancel = null;
    target.loginPhone = null;
    target.loginNumber = null;
    target.loginGetNumber = null;
    target.loginImg = null;
    target.tvTitle = null;
    target.tvBot = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    getNumberView.setOnClickListener(null);
    getNumberView = null;
    imgView.setOnClickListener(null);
    imgView = null;
    userDealView.setOnClickListener(null);
    userDealView = null;
  }
}
