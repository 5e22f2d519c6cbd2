/*
 * Edit text that caps input length and rejects any inserted text containing characters from a
 * fixed set of surrogate and symbol ranges. The two constructors that take attributes read the
 * limit from styled attributes and install both filters. The Context-only constructor installs
 * none.
 */
package com.galronor.car.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.galronor.car.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForbidEmojiEditText extends AppCompatEditText {

    public ForbidEmojiEditText(Context context) {
        super(context);
    }

    public ForbidEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFilters(context, attrs);
    }

    public ForbidEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFilters(context, attrs);
    }

    /**
     * 设置输入框表情限制和长度限制
     */
    private void initFilters(Context context, AttributeSet attrs) {
        // The TypedArray is recycled right after the single value is read from it.
        TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.ForbidEmojiView);
        // Falls back to 300 characters when the attribute is absent.
        int maxLength = tArray.getInt(R.styleable.ForbidEmojiView_emojiMaxLength, 300); //最大输入字符数
        tArray.recycle();
        InputFilter emojiFilter = new InputFilter() {
            Pattern emoji = Pattern.compile(
                    "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher emojiMatcher = emoji.matcher(source);
                if (emojiMatcher.find()) {
                    return "";
                }
                return null;
            }
        };

        // LengthFilter runs first, so text is trimmed to maxLength before the emoji check. A later
        // setFilters call on this view replaces both filters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength), emojiFilter});

    }

}
