package com.example.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Colours every occurrence of a search keyword in a text.
 */
public class KeyWordUtil {

    /**
     * Returns text with each case-insensitive match of keyword in the given colour; text as it is
     * when the keyword is empty.
     */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return s;
        }
        int k = keyword.length();
        int i = 0;
        while (i + k <= text.length()) {
            if (text.regionMatches(true, i, keyword, 0, k)) {
                s.setSpan(new ForegroundColorSpan(color), i, i + k, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                i += k;
            } else {
                i++;
            }
        }
        return s;
    }
}
