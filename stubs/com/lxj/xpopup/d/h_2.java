/** Stand-in for XPopup's XPopupCallback (not served by any registry); the popups call only a(). */
package com.lxj.xpopup.d;

import com.lxj.xpopup.core.BasePopupView;

public interface h_2 {
    /** Called once, after the popup's content is inflated and before it shows. */
    void a(BasePopupView popupView);

    void b(BasePopupView popupView, int value, float fraction, boolean flag);

    void c(BasePopupView popupView, int value);

    boolean d(BasePopupView popupView);

    void e(BasePopupView popupView);

    void f(BasePopupView popupView);

    void g(BasePopupView popupView);

    void h(BasePopupView popupView);
}
