/*
 * Tokenizer for a MultiAutoCompleteTextView that treats text from an '@' onward as the part to
 * complete. The token ends at the next '@' at or after the cursor, or at the text's end. The token
 * starts at the text's first '@' when that comes before the end, and at 0 otherwise.
 * terminateToken never appends a separator.
 */
package com.zalronix.fakao.customview.mailbox;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.MultiAutoCompleteTextView;

public class EmailTokenizer implements MultiAutoCompleteTextView.Tokenizer {

    @Override
    public int findTokenStart(CharSequence text, int cursor) {
        String s = text.toString();
        // Uses the first '@' in the whole text, not the one nearest the cursor.
        int index = s.indexOf("@");
        if (index < 0) {
            index = text.length();
        }

        int index1 = findTokenEnd(text, cursor);
        // Example "abc@qq" with cursor 6: index 3 < end 6 gives start 3; with cursor 2 the end is
        // 3, so the start falls back to 0.
        if (index >= index1) {
            index = 0;
        }
        return index;
    }

    //cursor 当前光标的位置
    @Override
    public int findTokenEnd(CharSequence text, int cursor) {
        int i = cursor;
        int len = text.length();

        // Scans forward from the cursor, so an '@' before the cursor is not found.
        while (i < len) {
            if (text.charAt(i) == '@') {
                return i;
            } else
                i++;
        }
        return len;
    }

    @Override
    public CharSequence terminateToken(CharSequence text) {
        int i = text.length();

        // Trailing spaces are skipped, so "abc@ " still counts as ending in '@'.
        while (i > 0 && text.charAt(i - 1) == ' ') {
            i--;
        }

        if (i > 0 && text.charAt(i - 1) == '@') {
            return text;
        } else {
            // Either branch returns the same characters; spanned text is copied into a new
            // SpannableString together with its spans.
            if (text instanceof Spanned) {
                SpannableString sp = new SpannableString(text);
                TextUtils.copySpansFrom((Spanned) text, 0, text.length(), Object.class, sp, 0);
                return sp;
            } else {
                return text;
            }
        }
    }

}
