/*
 * Walks one paper invoice from the invoice history reached through the "my" tab, into its details
 * screen and on to its courier tracking. At each hop it checks the intent the screen started, then
 * builds the next activity from that same intent. Every screen loads its data asynchronously, so
 * each step polls until its list or label has content. It lays lists out before reading child
 * views. The static texts helper flattens a view tree's text for the final check on the traces.
 */
package com.zalronix.fakao.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYInvoiceElecDetailsActivity;
import com.zalronix.fakao.activity.ZYInvoiceElecHistoryActivity;
import com.zalronix.fakao.activity.ZYInvoiceExpressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The invoice history from the "my" tab, a paper invoice's details and its courier tracking. */
@RunWith(RobolectricTestRunner.class)
public class HistoryAndCourierTest extends InvoiceTestBase {

    @Test
    public void paperInvoiceFromHistoryShowsItsCourierTraces() {
        // The intent the my-tab entry starts is both checked for its target and reused to build
        // the history screen, so the history receives exactly the extras the tab sent.
        Intent toHistory = fromMyTab(R.id.personal_kaipiao_layout);
        assertEquals(ZYInvoiceElecHistoryActivity.class.getName(), toHistory.getComponent().getClassName());
        ZYInvoiceElecHistoryActivity history = open(ZYInvoiceElecHistoryActivity.class, toHistory);
        RecyclerView list = history.findViewById(R.id.invoice_history_list);
        // The lambda yields null until the adapter holds rows; the list is then laid out, because
        // getChildAt has no row to return before the RecyclerView binds one.
        await(() -> list.getAdapter().getItemCount() > 0 ? list : null);
        layOut(list);
        assertEquals("已开票", ((TextView) list.getChildAt(0).findViewById(R.id.tvInvoiceState)).getText().toString());
        list.getChildAt(0).findViewById(R.id.btn_watch_invoice).performClick();

        ZYInvoiceElecDetailsActivity details = open(ZYInvoiceElecDetailsActivity.class, next(history));
        TextView type = details.findViewById(R.id.tvInvoiceType);
        // The details arrive after the screen is built; waiting for 纸质 in the type label ensures
        // the paper invoice's data, courier number included, is loaded before llLook is clicked.
        await(() -> type.getText().toString().contains("纸质") ? type : null);
        click(details, R.id.llLook);
        Intent toCourier = next(details);
        assertEquals(ZYInvoiceExpressActivity.class.getName(), toCourier.getComponent().getClassName());
        assertEquals("SF1234567890", toCourier.getStringExtra("invoice_detail_kuaidi_danhao"));

        ZYInvoiceExpressActivity courier = open(ZYInvoiceExpressActivity.class, toCourier);
        RecyclerView traces = courier.findViewById(R.id.recyclerview);
        // The adapter is checked for null first because it may only be set once the traces arrive;
        // three is the trace count this invoice is expected to show.
        await(() -> traces.getAdapter() != null && traces.getAdapter().getItemCount() == 3 ? traces : null);
        layOut(traces);
        assertTrue(texts(traces).contains("已签收"));
    }

    /**
     * Recursively joins the text of every TextView under v, appending '|' after each child of a
     * ViewGroup; a view that is neither kind yields an empty string. For a row holding labels a
     * and b the result is a|b|, so a contains check finds a label anywhere in the tree.
     */
    static String texts(android.view.View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((android.view.ViewGroup) v).getChildAt(i))).append('|');
            }
        }
        return b.toString();
    }
}
