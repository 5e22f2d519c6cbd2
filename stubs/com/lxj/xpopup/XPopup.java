/** Stand-in for the XPopup library (not served by any registry): the builder that configures popups. */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.c.c_2;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.d.a_2;
import com.lxj.xpopup.d.h_2;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {

    /** Its fields are the settings a popup reads once asCustom/asConfirm hands the builder over. */
    public static class Builder {
        private final Context context;
        public boolean dismissOnBackPressed = true;
        public boolean dismissOnTouchOutside = true;
        public boolean hasShadowBg = true;
        public int maxHeight;
        public int maxWidth;
        public h_2 callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder c(Boolean dismissOnBackPressed) {
            this.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public Builder d(Boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /** Popups cannot be dragged in this stand-in. */
        public Builder e(Boolean enableDrag) {
            return this;
        }

        public Builder f(Boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder g(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder h(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        /** Popups appear without animation in this stand-in. */
        public Builder i(c_2 animation) {
            return this;
        }

        public Builder k(h_2 callback) {
            this.callback = callback;
            return this;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, OnConfirmListener confirmListener,
                                          a_2 cancelListener, boolean isHideCancel, int bindLayoutId) {
            return (ConfirmPopupView) asCustom(new ConfirmPopupView(context, bindLayoutId, title, content,
                    cancelText, confirmText, confirmListener, cancelListener, isHideCancel));
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.info = this;
            return popup;
        }
    }
}
