/** Stand-in for XPopup's OnCancelListener (not served by any registry). */
package com.lxj.xpopup.d;

public interface a_2 {
    void a();
}
