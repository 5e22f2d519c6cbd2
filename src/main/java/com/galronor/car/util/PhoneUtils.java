/*
 * Helpers that hand a phone number to the dialer and put text on the system clipboard.
 */
package com.galronor.car.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PhoneUtils {

    /**
     * 拨号.
     *
     * @param context the context
     * @param number  the number
     */
    public static void dial(Context context, String number) {
        // ACTION_DIAL only opens the dialer with the number filled in. The number is appended to
        // tel: as given, without encoding.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        context.startActivity(intent);
    }

    public static void copyToClipboard(Context context, CharSequence content) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("text", content));
    }

}
