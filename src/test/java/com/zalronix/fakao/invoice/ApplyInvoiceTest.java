/*
 * Walks the demo user through the e-invoice flow on the stub server. The path runs from the my tab
 * to the order picker, the invoice form, the details screen and the PDF viewer, each built from
 * the intent the previous one fired. Server state is read directly with call, and status polls an
 * order's invoice history. An unpaid order created first must stay out of the picker. The details
 * are opened twice: the first opening updates the server, and the second shows the issued state.
 */
package com.zalronix.fakao.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.youth.banner.Banner;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.OrderInvoiceManagerActivity;
import com.zalronix.fakao.activity.ZYInvoiceElecDetailsActivity;
import com.zalronix.fakao.activity.ZYInvoiceElecImgActivity;
import com.zalronix.fakao.activity.ZYInvoiceElecNewActivity;
import com.zalronix.fakao.httpbean.ZYInvoiceElecHistoryBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** The demo user choosing his paid order, applying for its e-invoice, and seeing it issued with its PDF. */
@RunWith(RobolectricTestRunner.class)
public class ApplyInvoiceTest extends InvoiceTestBase {

    @Test
    public void paidOrderIsInvoicedAndItsPdfShown() throws Exception {
        assertEquals("true", call("Order.OrderInfo.CreateOrder", "PackageId", "602").get("Result")); // newest, unpaid: not offered
        Intent toPicker = fromMyTab(R.id.personal_invoice_layout);
        assertEquals(OrderInvoiceManagerActivity.class.getName(), toPicker.getComponent().getClassName());
        OrderInvoiceManagerActivity picker = open(OrderInvoiceManagerActivity.class, toPicker);
        RecyclerView list = picker.findViewById(R.id.avtivity_unpaid_order_list);
        // The supplier gives the list only once it has rows, since it fills asynchronously.
        await(() -> list.getAdapter().getItemCount() > 0 ? list : null);
        // Rows exist as children only after layout, which getChildAt(0) below needs.
        layOut(list);
        // the demo user's one paid order not yet invoiced: package 601 (its older order has a paper invoice)
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(HistoryAndCourierTest.texts(list.getChildAt(0)).contains("2027法考民法精讲班"));
        list.getChildAt(0).findViewById(R.id.ck_order_item_bg).performClick();
        // Ticking the one row makes the selected count 1.
        assertEquals("1", ((TextView) picker.findViewById(R.id.tvInvoiceNum)).getText().toString());
        click(picker, R.id.tvInvoiceNextStep);
        // Next step shows a dialog, and its btnClose view is the one that goes on to the form.
        View go = await(() -> dialogView(R.id.btnClose));
        go.performClick();
        Intent toForm = next(picker);
        assertEquals(ZYInvoiceElecNewActivity.class.getName(), toForm.getComponent().getClassName());

        ZYInvoiceElecNewActivity form = open(ZYInvoiceElecNewActivity.class, toForm);
        // The chosen order id travels in key_order_list and keys every later server query.
        String orderId = toForm.getStringExtra("key_order_list");
        // The amount shown on the form is kept to compare with the issued invoice.
        String price = ((TextView) form.findViewById(R.id.fapiao_money_conterntview)).getText().toString();
        click(form, R.id.personal_checkbox);
        type(form, R.id.fapiao_taitou_edittext, "张三");
        type(form, R.id.recipient_email_edittext, "zhangsan@example.com");
        click(form, R.id.invoice_button);
        // Submitting is asynchronous; the order's history turns non-empty once the application is
        // stored.
        await(() -> ((java.util.List<?>) ((java.util.Map<?, ?>) call("Common.InvoiceSingle.InvoiceHistoryV2",
                "OrderId", orderId).get("ResultData")).get("list")).isEmpty() ? null : form);

        // the details query the platform and write its result back; opened again they show it issued
        Intent toDetails = new Intent().putExtra("invoice_detail_order_id", orderId);
        ZYInvoiceElecDetailsActivity details = open(ZYInvoiceElecDetailsActivity.class, toDetails);
        // Status 2 is what the first details screen writes back after querying the platform.
        await(() -> "2".equals(status(orderId)) ? details : null);
        ZYInvoiceElecDetailsActivity issued = open(ZYInvoiceElecDetailsActivity.class, toDetails);
        TextView state = issued.findViewById(R.id.tvInvoiceState);
        await(() -> "已开票".equals(state.getText().toString()) ? state : null);
        // The issued amount equals the amount shown on the form.
        assertEquals(price, ((TextView) issued.findViewById(R.id.tv_invoice_money)).getText().toString());
        click(issued, R.id.llLook);
        Intent toImages = next(issued);
        assertEquals(ZYInvoiceElecImgActivity.class.getName(), toImages.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<ZYInvoiceElecHistoryBean.InvoiceResultData.FaPiaoImgUrlBeen> pdfs =
                (List<ZYInvoiceElecHistoryBean.InvoiceResultData.FaPiaoImgUrlBeen>) toImages.getSerializableExtra("invoice_detail_img");
        assertTrue(pdfs.get(0).getFaPiaoImgUrl().endsWith(".pdf"));

        // the viewer downloads the served PDF and hands the file to the PDF view of its page
        ZYInvoiceElecImgActivity viewer = open(ZYInvoiceElecImgActivity.class, toImages);
        Banner pages = viewer.findViewById(R.id.pdfBanner);
        // Page 1 of the banner holds the view for the first PDF.
        PDFView pdf = await(() -> pages.getView(1)).findViewById(R.id.pdfView);
        Object opening = await(() -> field(pdf, PDFView.class, "decodingAsyncTask")); // once the page has its size
        // The file is taken from the task's docSource, two reflective reads deep, to check what
        // was downloaded.
        File file = (File) field(field(opening, null, "docSource"), null, "file");
        // The first four bytes read as ISO-8859-1 map one byte to one char, so a real PDF reads
        // %PDF.
        assertEquals("%PDF", new String(Files.readAllBytes(file.toPath()), 0, 4, "ISO-8859-1"));
        // tvTotal counts the PDFs, which is one here.
        assertEquals("1", ((TextView) viewer.findViewById(R.id.tvTotal)).getText().toString());
        assertEquals(View.GONE, pages.getView(1).findViewById(R.id.tvRefund).getVisibility()); // issued, not 冲红发票
    }

    @SuppressWarnings("unchecked")
    private String status(String orderId) {
        List<java.util.Map<String, Object>> l = (List<java.util.Map<String, Object>>) ((java.util.Map<?, ?>) call(
                "Common.InvoiceSingle.InvoiceHistoryV2", "OrderId", orderId).get("ResultData")).get("list");
        // Gives the status of the first history entry, or null while the order has none, which
        // keeps the await polling.
        return l.isEmpty() ? null : (String) l.get(0).get("Status");
    }

    /** A view of the dialog shown last. */
    static View dialogView(int id) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Null while no dialog has been shown, so a caller that polls keeps waiting.
        return d == null ? null : d.findViewById(id);
    }
}
