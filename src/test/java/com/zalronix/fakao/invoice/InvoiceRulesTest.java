package com.zalronix.fakao.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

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

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> history(String... orderId) {
        return (List<Map<String, Object>>) ((Map<?, ?>) call("Common.InvoiceSingle.InvoiceHistoryV2", orderId.length == 0 ? new String[0]
                : new String[] {"OrderId", orderId[0]}).get("ResultData")).get("list");
    }

    /** The ids of the paid orders of packages 603 and 602 and the paper-invoiced 601, from the order list. */
    @SuppressWarnings("unchecked")
    private Map<String, String> orderIdsByPackage() {
        Map<String, String> ids = new java.util.HashMap<>();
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
        String two = "[{OrderIds:'" + ids.get("603") + "', OldOrderId:'0', OrderState:'3'}, {OrderIds:'" + ids.get("602") + "', OldOrderId:'2', OrderState:'3'}]";
        Map<String, Object> quote = (Map<String, Object>) call("Common.InvoiceSingle.GetFaPiaoPrice", "OrderList", two).get("ResultData");
        BigDecimal expected;
        synchronized (server.state()) {
            expected = new BigDecimal(State.str(server.state().find("packages", "PackageId", "603"), "PackagePrice"))
                    .add(new BigDecimal(State.str(server.state().find("packages", "PackageId", "602"), "PackagePrice")));
        }
        assertEquals(0, expected.compareTo(new BigDecimal((String) quote.get("SumCash"))));
        assertEquals(ids.get("603") + "," + ids.get("602"), quote.get("SumOrder"));

        Map<String, Object> invoiced = call("Common.InvoiceSingle.GetFaPiaoPrice", "OrderList", "[{OrderIds:'" + ids.get("601") + "'}]");
        assertEquals("false", invoiced.get("Result"));
        assertTrue((String) invoiced.get("errMsg"), ((String) invoiced.get("errMsg")).contains("已开过发票"));

        Map<String, Object> wrongSum = call("Common.InvoiceSingle.FaPiaoInsertNew3", "NewOrderList", two, "faPiaoCash", "1.00",
                "faPiaoLeiXing", "2", "faPiaoTaiTou", "张三", "faPiaoEmail", "zhangsan@example.com");
        assertEquals("0", wrongSum.get("errCode"));
        assertEquals(1, history().size());
    }

    @Test
    public void aRejectedInvoiceShowsItsCauseAndIsEditedAgain() {
        String id = orderIdsByPackage().get("603");
        String price = (String) ((Map<?, ?>) call("Common.InvoiceSingle.GetFaPiaoPrice", "OrderList", "[{OrderIds:'" + id + "'}]")
                .get("ResultData")).get("SumCash");
        call("Common.InvoiceSingle.FaPiaoInsertNew3", "NewOrderList", "[{OrderId:'" + id + "'}]", "faPiaoCash", price,
                "faPiaoLeiXing", "1", "faPiaoTaiTou", "北京法考教育科技有限公司", "faPiaoShuiHao", "91110108MA01ABCD1X",
                "faPiaoEmail", "finance@example.com");

        ZYInvoiceElecDetailsActivity details = open(ZYInvoiceElecDetailsActivity.class,
                new Intent().putExtra("invoice_detail_order_id", id));
        TextView state = details.findViewById(R.id.tvInvoiceState);
        await(() -> "被驳回".equals(state.getText().toString()) ? state : null);
        assertTrue(((TextView) details.findViewById(R.id.tvInvoiceRejectedCause)).getText().toString().contains("91110108MA01ABCD1X"));
        click(details, R.id.tvAlterInfo);
        Intent again = next(details);
        assertEquals(ZYInvoiceElecNewActivity.class.getName(), again.getComponent().getClassName());

        ZYInvoiceElecNewActivity form = open(ZYInvoiceElecNewActivity.class, again);
        assertEquals("91110108MA01ABCD1X", ((TextView) form.findViewById(R.id.qiye_shuihao_edittext)).getText().toString());
        type(form, R.id.recipient_email_edittext, "finance.example.com");
        click(form, R.id.invoice_button);
        assertEquals("请填写合法发票邮箱", ShadowToast.getTextOfLatestToast());
        type(form, R.id.recipient_email_edittext, "finance@example.com");
        type(form, R.id.qiye_shuihao_edittext, "91110108MA01ABCD1E");
        click(form, R.id.invoice_button);
        await(() -> "20".equals(history(id).get(0).get("Status")) ? form : null);
        assertEquals(1, history(id).size());
        assertEquals("91110108MA01ABCD1E", history(id).get(0).get("NaiShuiRenShiBieHao"));
    }
}
