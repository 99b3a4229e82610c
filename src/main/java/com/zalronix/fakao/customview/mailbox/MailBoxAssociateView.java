/*
 * Multi-autocomplete text view that filters only when the cursor is past the start and the text's
 * first '@' is not its first character. This check replaces the usual threshold test.
 */
package com.zalronix.fakao.customview.mailbox;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

public class MailBoxAssociateView extends AppCompatMultiAutoCompleteTextView {

    public MailBoxAssociateView(Context context) {
        super(context);
    }

    public MailBoxAssociateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MailBoxAssociateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //光标不在开头，且输入内容中含有不在首位的@时，才开始过滤
    @Override
    public boolean enoughToFilter() {
        boolean b = false;
        int cp = getSelectionStart();
        if (cp != 0) {
            // Only the first '@' counts: "a@" passes, while "@a" and "@a@b" do not, because
            // indexOf returns 0.
            if ((getText().toString().contains("@")) && (getText().toString().indexOf("@") > 0)) {
                b = true;
            }
        } else {
            b = false;
        }
        return b;
    }
}
