/** Stand-in for Toaster's BlackToastStyle (not served by any registry); only handed to Toaster.init. */
package com.hjq.toast.style;

public class BlackToastStyle {
}
