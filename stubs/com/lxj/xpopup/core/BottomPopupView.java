/** Stand-in for XPopup's BottomPopupView (not served by any registry): BasePopupView places it at the bottom. */
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }
}
