/** Stand-in for XPopup's PopupAnimation (not served by any registry). */
package com.lxj.xpopup.c;

public enum c_2 {
    ScaleAlphaFromCenter, NoAnimation
}
