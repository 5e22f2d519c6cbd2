/** Stand-in for RichText's entry class RichText (not served by any registry): renders HTML into TextViews, kept by tag. */
package com.zzhoujay.richtext;

import android.content.Context;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class e_2 {
    /** Debug mode. */
    public static boolean i;
    private static final Map<Object, List<TextView>> bound = new HashMap<>();

    public static void o(Context context) {
        new File(context.getCacheDir(), "richText").mkdirs();
    }

    public static f_2.b_2 i(String source) {
        return new f_2.b_2(source);
    }

    static synchronized void bind(Object tag, TextView textView) {
        List<TextView> views = bound.get(tag);
        if (views == null) {
            views = new ArrayList<>();
            bound.put(tag, views);
        }
        views.add(textView);
    }

    /** Forgets the TextViews bound under the tag, so the tag's owner can be collected. */
    public static synchronized void h(Object tag) {
        bound.remove(tag);
    }

    public static synchronized void u() {
        bound.clear();
    }
}
