/*
 * Declares one callback, a, taking an ImageViewerPopupView and an int position.
 */
package com.lxj.xpopup.d;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface f_2 {
    void a(ImageViewerPopupView popupView, int position);
}
