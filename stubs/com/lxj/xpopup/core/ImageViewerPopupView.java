/** Stand-in for XPopup's ImageViewerPopupView (not served by any registry); the app only names it. */
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class ImageViewerPopupView extends BasePopupView {
    public ImageViewerPopupView(Context context) {
        super(context);
    }
}
