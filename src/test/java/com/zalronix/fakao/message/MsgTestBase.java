package com.zalronix.fakao.message;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.account.AccountTestBase;
import com.zalronix.fakao.server.User;

/** Shared start of the message tests: the in-process server, a login through the login screen, waiting. */
public abstract class MsgTestBase extends AccountTestBase {

    /**
     * Looked up by the same phone number as OrderTestBase.PHONE.
     */
    User demo() {
        return server.state().userByPhone("13800000000");
    }

    /** A tap as a user makes it, one frame apart from the next (ButterKnife drops taps in the same frame). */
    static void tap(View v) {
        v.performClick();
        idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Lays the list out and clicks its row at the adapter position. */
    public static void clickRow(RecyclerView rv, int position) {
        layOut(rv);
        // findViewHolderForAdapterPosition gives a holder only for a row that has been laid out,
        // so layOut must come first or the tap gets a null holder.
        tap(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The first view under root whose text is the given text. */
    static View findText(View root, String text) {
        // contentEquals compares characters, so a styled or editable text still matches a plain
        // string.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // Depth first in child order: the first match wins, and null comes back when nothing
            // under root matches.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
