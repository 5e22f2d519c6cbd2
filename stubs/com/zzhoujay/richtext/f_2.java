/** Stand-in for RichText's RichTextConfig (not served by any registry): its builder renders the source as HTML. */
package com.zzhoujay.richtext;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class f_2 {

    public static class b_2 {
        private final String source;
        private Object tag;

        b_2(String source) {
            this.source = source;
        }

        public b_2 b(Object tag) {
            this.tag = tag;
            return this;
        }

        public void c(TextView textView) {
            textView.setText(Html.fromHtml(source == null ? "" : source, Html.FROM_HTML_MODE_LEGACY));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            e_2.bind(tag, textView);
        }
    }
}
