/*
 * Binds the back control, title and rich-text view of a UserDealActivity from its view tree. The
 * activity sets its own listeners, so unbind only clears the three fields.
 */
package com.galronor.car.mvp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronor.car.R;

public class UserDealActivity_ViewBinding implements Unbinder {
  private UserDealActivity target;

  public UserDealActivity_ViewBinding(UserDealActivity target, View source) {
    this.target = target;

    target.commonBack = Utils.findRequiredViewAsType(source, R.id.common_back, "field 'commonBack'", LinearLayout.class);
    target.commonMiddleTitle = Utils.findRequiredViewAsType(source, R.id.common_middle_title, "field 'commonMiddleTitle'", TextView.class);
    target.richText = Utils.findRequiredViewAsType(source, R.id.rich_text, "field 'richText'", TextView.class);
  }

  @Override
  public void unbind() {
    UserDealActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBack = null;
    target.commonMiddleTitle = null;
    target.richText = null;
  }
}
