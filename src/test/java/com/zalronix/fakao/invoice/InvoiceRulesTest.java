/*
 * Checks the server-side rules behind invoicing, mostly by calling server methods directly as the
 * logged-in user, plus one pass through the details and form screens. seed rewrites the starting
 * order book before the server uses it. orderIdsByPackage maps package ids to order ids. history,
 * picker and apply wrap the invoice history, the invoice picker's order list and one e-invoice
 * application. Tests make a history or picker call before relying on the seeded paper invoice
 * being recorded.
 */
package com.zalronix.fakao.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYInvoiceElecDetailsActivity;
import com.zalronix.fakao.activity.ZYInvoiceElecNewActivity;
import com.zalronix.fakao.server.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/** The rules the invoice jobs rest on: the sum, an order already invoiced, a rejection edited again. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceRulesTest extends InvoiceTestBase {

    /** The seeded unpaid order (package 603) marked paid and a paid order of package 602 added, as the payment platform would. */
    @Override
    protected State seed() {
        // Starts from the default seed and edits its order book in place. State 3 is the same
        // value the quote requests below send as OrderState for these paid orders.
        State state = State.loadDefault();
        for (JsonElement o : state.seed.getAsJsonObject("orderBook").getAsJsonArray("orders")) {
            JsonObject order = o.getAsJsonObject();
            if ("603".equals(order.get("PackageId").getAsString())) {
                order.addProperty("State", "3");
            }
        }
        JsonObject second = new JsonObject();
        second.addProperty("UserGroupId", "10001");
        second.addProperty("PackageId", "602");
        second.addProperty("State", "3");
        second.addProperty("CreateDate", "today-2 09:00");
        state.seed.getAsJsonObject("orderBook").getAsJsonArray("orders").add(second);
        return state;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> history(String... orderId) {
        // With no argument the request carries no extra field; with one or more, only the first id
        // is sent as OrderId. The unchecked casts assume the list sits under ResultData.list.
        return (List<Map<String, Object>>) ((Map<?, ?>) call("Common.InvoiceSingle.InvoiceHistoryV2", orderId.length == 0 ? new String[0]
                : new String[] {"OrderId", orderId[0]}).get("ResultData")).get("list");
    }

    /** The ids of the paid orders of packages 603 and 602 and the paper-invoiced 601 (the older one; the list is newest first). */
    @SuppressWarnings("unchecked")
    private Map<String, String> orderIdsByPackage() {
        Map<String, String> ids = new java.util.HashMap<>();
        // Each order's package id is taken from its first sub-order; put overwrites, so for a
        // package with several orders the last one listed keeps the map entry.
        for (Map<String, Object> o : (List<Map<String, Object>>) call("Order.OrderInfo.GetOrderList", "OrderBizType", "0").get("ResultData")) {
            ids.put((String) ((List<Map<String, Object>>) o.get("subOrderList")).get(0).get("packageId"), (String) o.get("orderId"));
        }
        return ids;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void sumComesFromTheChosenOrdersAndAnInvoicedOrderIsRefused() {
        history(); // the paper invoice of package 601 is on the books
        Map<String, String> ids = orderIdsByPackage();
        // A lenient JSON array naming two orders; the quote must equal the sum of the two
        // packages' prices as stored on the server, whatever else the request says.
        String two = "[{OrderIds:'" + ids.get("603") + "', OldOrderId:'0', OrderState:'3'}, {OrderIds:'" + ids.get("602") + "', OldOrderId:'2', OrderState:'3'}]";
        Map<String, Object> quote = (Map<String, Object>) call("Common.InvoiceSingle.GetFaPiaoPrice", "OrderList", two).get("ResultData");
        BigDecimal expected;
        // Reading under the state object's monitor keeps these two lookups from interleaving with
        // any other code synchronised on the same state.
        synchronized (server.state()) {
            expected = new BigDecimal(State.str(server.state().find("packages", "PackageId", "603"), "PackagePrice"))
                    .add(new BigDecimal(State.str(server.state().find("packages", "PackageId", "602"), "PackagePrice")));
        }
        // compareTo is used instead of equals so that, for example, 10.0 and 10.00 count as the
        // same sum; SumOrder must list both ids in request order, joined by a comma.
        assertEquals(0, expected.compareTo(new BigDecimal((String) quote.get("SumCash"))));
        assertEquals(ids.get("603") + "," + ids.get("602"), quote.get("SumOrder"));

        // Order 601 already carries the seeded paper invoice, so quoting it fails with Result
        // false and an 已开过发票 message.
        Map<String, Object> invoiced = call("Common.InvoiceSingle.GetFaPiaoPrice", "OrderList", "[{OrderIds:'" + ids.get("601") + "'}]");
        assertEquals("false", invoiced.get("Result"));
        assertTrue((String) invoiced.get("errMsg"), ((String) invoiced.get("errMsg")).contains("已开过发票"));

        // An application whose faPiaoCash of 1.00 differs from the quoted sum still gets errCode
        // 0, but the history still holds only the seeded invoice, so the mismatch is caught
        // without an error code.
        Map<String, Object> wrongSum = call("Common.InvoiceSingle.FaPiaoInsertNew3", "NewOrderList", two, "faPiaoCash", "1.00",
                "faPiaoLeiXing", "2", "faPiaoTaiTou", "张三", "faPiaoEmail", "zhangsan@example.com");
        assertEquals("0", wrongSum.get("errCode"));
        assertEquals(1, history().size());
    }

    /** The order ids the invoice picker offers. */
    @SuppressWarnings("unchecked")
    private List<Object> picker() {
        List<Object> ids = new java.util.ArrayList<>();
        // InvoiceType 1 restricts the order list to what the invoice picker offers.
        for (Map<String, Object> o : (List<Map<String, Object>>) call("Order.OrderInfo.GetOrderList", "OrderBizType", "0",
                "InvoiceType", "1").get("ResultData")) {
            ids.add(o.get("orderId"));
        }
        return ids;
    }

    /** Applies for an e-invoice of one order at its quoted sum, with the given title and tax number. */
    private void apply(String id, String title, String taxNumber) {
        // The sum comes from the server's own quote, because an application whose amount differs
        // from it is not recorded, as the first test shows.
        String price = (String) ((Map<?, ?>) call("Common.InvoiceSingle.GetFaPiaoPrice", "OrderList", "[{OrderIds:'" + id + "'}]")
                .get("ResultData")).get("SumCash");
        call("Common.InvoiceSingle.FaPiaoInsertNew3", "NewOrderList", "[{OrderId:'" + id + "'}]", "faPiaoCash", price,
                "faPiaoLeiXing", "1", "faPiaoTaiTou", title, "faPiaoShuiHao", taxNumber, "faPiaoEmail", "finance@example.com");
    }

    @Test
    public void thePickerLeavesOutOrdersAlreadyInvoiced() {
        List<Object> before = picker(); // the first call: the seeded paper invoice is on the books
        Map<String, String> ids = orderIdsByPackage();
        // The seeded paper-invoiced order is already missing before any application; filing one
        // e-invoice for 603 then shrinks the picker by exactly that order.
        assertEquals(3, before.size());
        assertFalse(before.contains(ids.get("601")));
        apply(ids.get("603"), "北京法考教育科技有限公司", "91110108MA01ABCD1E");
        assertEquals(2, picker().size());
        assertFalse(picker().contains(ids.get("603")));
    }

    @Test
    public void aRejectedInvoiceShowsItsCauseAndIsEditedAgain() {
        String id = orderIdsByPackage().get("603");
        // This tax number differs in its last character from the one used in the other tests; the
        // test expects it to be rejected, with the number quoted in the rejection cause.
        apply(id, "北京法考教育科技有限公司", "91110108MA01ABCD1X");

        ZYInvoiceElecDetailsActivity details = open(ZYInvoiceElecDetailsActivity.class,
                new Intent().putExtra("invoice_detail_order_id", id));
        TextView state = details.findViewById(R.id.tvInvoiceState);
        await(() -> "被驳回".equals(state.getText().toString()) ? state : null);
        assertTrue(((TextView) details.findViewById(R.id.tvInvoiceRejectedCause)).getText().toString().contains("91110108MA01ABCD1X"));
        click(details, R.id.tvAlterInfo);
        Intent again = next(details);
        assertEquals(ZYInvoiceElecNewActivity.class.getName(), again.getComponent().getClassName());

        ZYInvoiceElecNewActivity form = open(ZYInvoiceElecNewActivity.class, again);
        // The form opened by the edit action comes prefilled with the rejected application's tax
        // number.
        assertEquals("91110108MA01ABCD1X", ((TextView) form.findViewById(R.id.qiye_shuihao_edittext)).getText().toString());
        // a personal title chosen, then 重置: the form is a company's again
        click(form, R.id.personal_checkbox);
        click(form, R.id.button_kaifapiao_reset);
        type(form, R.id.fapiao_taitou_edittext, "北京法考教育科技有限公司");
        type(form, R.id.qiye_shuihao_edittext, "91110108MA01ABCD1E");
        // An address without @ is refused with a toast; the corrected address is then accepted.
        type(form, R.id.recipient_email_edittext, "finance.example.com");
        click(form, R.id.invoice_button);
        assertEquals("请填写合法发票邮箱", ShadowToast.getTextOfLatestToast());
        type(form, R.id.recipient_email_edittext, "finance@example.com");
        click(form, R.id.invoice_button);
        // The resubmission replaces the rejected record instead of adding one: the wait is for
        // Status 20 on the order's first entry, after which the order still has a single entry,
        // now holding the corrected tax number.
        await(() -> "20".equals(history(id).get(0).get("Status")) ? form : null);
        assertEquals(1, history(id).size());
        assertEquals("91110108MA01ABCD1E", history(id).get(0).get("NaiShuiRenShiBieHao"));
    }
}
