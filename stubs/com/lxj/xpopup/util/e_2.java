/** Stand-in for XPopup's XPopupUtils (not served by any registry). */
package com.lxj.xpopup.util;

import android.content.Context;

public class e_2 {
    /** The app's screen height in px. */
    public static int s(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
