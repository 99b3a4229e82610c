/*
 * Drives the new-invoice form opened for one order and sum through the first-visit notice, the
 * company-title dropdown that fills in the tax number and address, the e-mail suggestion list, and
 * a reset followed by a submit the form refuses. All steps share one activity and must run in this
 * order. Each check relies on fields the previous step filled or cleared.
 */
package com.zalronix.fakao.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYInvoiceElecNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The form's company-title lookup, e-mail suggestions, reset and its empty-title refusal. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceFormTest extends InvoiceTestBase {

    @Test
    public void titleLookupFillsTheCompanyAndEmailSuggestionsComplete() {
        // The form is opened with an order list and a sum in its extras: here a single order worth
        // 10.00.
        Intent intent = new Intent().putExtra("key_order_list", "1").putExtra("key_money_count", "10.00");
        ZYInvoiceElecNewActivity form = open(ZYInvoiceElecNewActivity.class, intent);
        // the first visit's notice asks to check the title and tax number, acknowledged with 我知道了
        android.app.Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("提示", ((TextView) notice.findViewById(R.id.tv_common_title)).getText().toString());
        assertEquals("开票提示", ((TextView) notice.findViewById(R.id.tv_common_tip)).getText().toString());
        assertEquals("我知道了", ((TextView) notice.findViewById(R.id.tv_common_sure)).getText().toString());
        type(form, R.id.fapiao_taitou_edittext, "法考");
        RecyclerView titles = form.findViewById(R.id.recy_drop_down);
        // Typing part of a title starts a lookup; the lambda yields null until the dropdown is
        // visible with exactly one match, which is then laid out so its row can be clicked.
        await(() -> titles.getVisibility() == View.VISIBLE && titles.getAdapter().getItemCount() == 1 ? titles : null);
        layOut(titles);
        titles.getChildAt(0).findViewById(R.id.tv_recy_pop_content).performClick();
        TextView tax = form.findViewById(R.id.qiye_shuihao_edittext);
        // Picking the match fills the tax number asynchronously, so the wait is on that field; the
        // title and address are checked only after it is set.
        await(() -> "91110108MA01ABCD1E".equals(tax.getText().toString()) ? tax : null);
        assertEquals("北京法考教育科技有限公司", ((TextView) form.findViewById(R.id.fapiao_taitou_edittext)).getText().toString());
        assertTrue(((TextView) form.findViewById(R.id.company_address_contentview)).getText().length() > 0);

        type(form, R.id.recipient_email_edittext, "fin");
        RecyclerView mails = form.findViewById(R.id.rvEmail);
        // Unlike the title lookup, e-mail suggestions show at once on typing with no wait, and
        // each starts with the typed local part followed by @.
        assertEquals(View.VISIBLE, mails.getVisibility());
        layOut(mails);
        TextView first = mails.getChildAt(0).findViewById(R.id.tv_recy_pop_content);
        String suggestion = first.getText().toString();
        assertTrue(suggestion, suggestion.startsWith("fin@"));
        first.performClick();
        // idle runs the click's pending work before the test checks that the field holds the
        // chosen suggestion and that the list is hidden.
        idle();
        assertEquals(suggestion, ((TextView) form.findViewById(R.id.recipient_email_edittext)).getText().toString());
        assertEquals(View.GONE, mails.getVisibility());

        click(form, R.id.button_kaifapiao_reset);
        assertEquals("", ((TextView) form.findViewById(R.id.fapiao_taitou_edittext)).getText().toString());
        // With the title cleared by reset, submitting is refused with a toast asking for the title
        // first.
        click(form, R.id.invoice_button);
        assertEquals("请先输入发票抬头", ShadowToast.getTextOfLatestToast());
    }
}
