/*
 * Implements h_2 with bodies that do nothing, so a subclass overrides only the methods it needs;
 * seven of the eight methods are empty.
 */
package com.lxj.xpopup.d;

import com.lxj.xpopup.core.BasePopupView;

public class g_2 implements h_2 {
    @Override
    public void a(BasePopupView popupView) {

    }

    @Override
    public void b(BasePopupView popupView, int value, float fraction, boolean flag) {

    }

    @Override
    public void c(BasePopupView popupView, int value) {

    }

    /**
     * The only method with a result, and it returns false without looking at the popup.
     */
    @Override
    public boolean d(BasePopupView popupView) {
        return false;
    }

    @Override
    public void e(BasePopupView popupView) {

    }

    @Override
    public void f(BasePopupView popupView) {

    }

    @Override
    public void g(BasePopupView popupView) {

    }

    @Override
    public void h(BasePopupView popupView) {

    }
}
