package com.zalronix.fakao.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

/**
 * Part of the replacement for the app's backend (see StubServer): the invoice area's methods.
 * Paid orders (OrderMethods' book) are quoted and invoiced; an application is reviewed (a company
 * tax number failing the unified social credit code check digit is rejected with its cause),
 * then sent to the e-invoice platform, which this server also plays through its two multipart
 * actions: cxfKp/cxfServerKpOrderSync.action issues, ecOd/queryElectricKp.action reports the
 * result with the PDF served under /files/invoice/. The app writes the result back with
 * GetUpdateInvoice. Paper invoices and their courier traces come from the seed.
 *
 * <p>Seed: "invoiceBook": companies (the tax-number registry the title lookup searches:
 * FaPiaoTaiTou, FaPiaoShuiHao, DiZhi, DianHua, KaiHuHangName, KaiHuHangNummber) and paper
 * (paper invoices: UserGroupId, PackageId of the invoiced order, FaPiaoTaiTou, KuaiDis,
 * KuaiDiDanHao, Traces[{time, context}]).
 */
final class InvoiceMethods {

    static final String PENDING = "1";
    static final String ISSUED = "2";
    static final String REJECTED = "4";
    static final String AT_PLATFORM = "20";
    /** The app's account at the e-invoice platform. */
    static final String IDENTITY = "FAKAO-APP-IDENTITY";
    private static final String CODE_CHARS = "0123456789ABCDEFGHJKLMNPQRTUWXY";
    private static final int[] CODE_WEIGHTS = {1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28};
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /** One invoice; fields under the history reply's names. */
    static final class Invoice {
        final Map<String, String> f = new LinkedHashMap<>();
        final List<String> orderIds = new ArrayList<>();
        List<Map<String, String>> traces = new ArrayList<>();
        String userId;
    }

    /** The platform's record of one issued invoice. */
    static final class Issued {
        String fpqqlsh;
        String identity;
        String orderNo;
        String buyer;
        String taxNum;
        String amount;
        String date;
        String code;
        String number;
    }

    static final class Desk {
        final List<Invoice> invoices = new ArrayList<>();
        final List<JsonObject> companies = new ArrayList<>();
        final Map<String, Issued> platform = new HashMap<>();
        int next = 1;
    }

    private static final Map<State, Desk> DESKS = new WeakHashMap<>();

    private InvoiceMethods() {
    }

    static void register(Map<String, Handler> m) {
        m.put("Common.InvoiceSingle.GetFaPiaoPrice", InvoiceMethods::price);
        m.put("Common.InvoiceSingle.FaPiaoInsertNew3", InvoiceMethods::apply);
        m.put("Android.WangXiaoV2.GetInsertInvoice", InvoiceMethods::applyOne);
        m.put("Android.WangXiaoV2.InvoiceShuiHaoXinXi", InvoiceMethods::titleLookup);
        m.put("Common.InvoiceSingle.InvoiceHistoryV2", InvoiceMethods::history);
        m.put("Android.WangXiaoV2.GetUpdateInvoice", InvoiceMethods::update);
        m.put("Android.WangXiaoV2.SelectKuaiDi", InvoiceMethods::courier);
        m.put("cxfKp/cxfServerKpOrderSync.action", InvoiceMethods::platformIssue);
        m.put("ecOd/queryElectricKp.action", InvoiceMethods::platformQuery);
    }

    static Desk desk(State s) {
        Desk d = DESKS.get(s);
        if (d == null) {
            d = new Desk();
            DESKS.put(s, d);
            JsonObject seed = s.seed.has("invoiceBook") ? s.seed.getAsJsonObject("invoiceBook") : new JsonObject();
            if (seed.has("companies")) {
                for (JsonElement e : seed.getAsJsonArray("companies")) {
                    d.companies.add(e.getAsJsonObject());
                }
            }
            if (seed.has("paper")) {
                for (JsonElement e : seed.getAsJsonArray("paper")) {
                    seedPaper(s, d, e.getAsJsonObject());
                }
            }
        }
        return d;
    }

    private static void seedPaper(State s, Desk d, JsonObject p) {
        for (OrderMethods.Order o : OrderMethods.book(s).orders.values()) {
            if (o.userId.equals(State.str(p, "UserGroupId")) && o.packageId.equals(State.str(p, "PackageId"))) {
                Invoice inv = newInvoice(d, o.userId, Collections.singletonList(o.id));
                inv.f.put("FaPiaoLeiXing", "5");
                inv.f.put("InvoiceType", "增值税普通发票（纸质）");
                inv.f.put("InvoiceObject", "2");
                inv.f.put("InvoicePrice", o.payCash);
                inv.f.put("FaPiaoTaiTou", State.str(p, "FaPiaoTaiTou"));
                inv.f.put("Status", ISSUED);
                inv.f.put("InvoiceDate", o.payTime);
                inv.f.put("KuaiDis", State.str(p, "KuaiDis"));
                inv.f.put("KuaiDiDanHao", State.str(p, "KuaiDiDanHao"));
                if (p.has("Traces")) {
                    for (JsonElement t : p.getAsJsonArray("Traces")) {
                        Map<String, String> tr = new LinkedHashMap<>();
                        tr.put("time", State.date(State.str(t.getAsJsonObject(), "time")));
                        tr.put("context", State.str(t.getAsJsonObject(), "context"));
                        inv.traces.add(tr);
                    }
                }
                o.invoiced = 1;
                return;
            }
        }
    }

    private static Invoice newInvoice(Desk d, String userId, List<String> orderIds) {
        Invoice inv = new Invoice();
        inv.userId = userId;
        inv.orderIds.addAll(orderIds);
        String now = LocalDateTime.now().format(State.TIME);
        inv.f.put("TableId", String.valueOf(d.next++));
        inv.f.put("OrderId", String.join(",", orderIds));
        inv.f.put("CreateDate", now);
        inv.f.put("OprateTime", now);
        inv.f.put("InvoiceKind", "增值税普通发票");
        inv.f.put("CreateUserGroupId", userId);
        d.invoices.add(inv);
        return inv;
    }

    // ---- orders ----

    private static boolean paid(OrderMethods.Order o) {
        return !OrderMethods.UNPAID.equals(o.state) && !OrderMethods.CLOSED.equals(o.state);
    }

    /** Order ids from the app's list text, such as [{OrderIds:'1', OldOrderId:'2', OrderState:'3'}]. */
    private static List<String> orderIds(String text) {
        Set<String> ids = new LinkedHashSet<>();
        if (text == null || text.trim().isEmpty() || "null".equals(text.trim())) {
            return new ArrayList<>();
        }
        JsonElement e;
        try {
            e = JsonParser.parseString(text);
        } catch (RuntimeException ex) {
            throw new Reply.Fail("订单信息有误");
        }
        JsonArray a = e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        if (e.isJsonObject()) {
            a.add(e);
        }
        for (JsonElement x : a) {
            JsonObject o = x.getAsJsonObject();
            String id = State.str(o, o.has("OrderIds") ? "OrderIds" : "OrderId");
            for (String one : id.split(",")) {
                if (!one.trim().isEmpty()) {
                    ids.add(one.trim());
                }
            }
        }
        return new ArrayList<>(ids);
    }

    /** The user's paid, not yet invoiced orders of these ids (those of {@code again} allowed); refuses any other. */
    private static List<OrderMethods.Order> invoicable(Call c, User u, List<String> ids, Invoice again) {
        if (ids.isEmpty()) {
            throw new Reply.Fail("请先选择要开票的订单");
        }
        List<OrderMethods.Order> out = new ArrayList<>();
        for (String id : ids) {
            OrderMethods.Order o = OrderMethods.book(c.state).orders.get(id);
            if (o == null || !o.userId.equals(u.id)) {
                throw new Reply.Fail("订单" + id + "不存在");
            }
            if (!paid(o)) {
                throw new Reply.Fail("订单" + id + "未支付，不能开票");
            }
            if (o.invoiced != 0 && (again == null || !again.orderIds.contains(id))) {
                throw new Reply.Fail("订单" + id + "已开过发票");
            }
            out.add(o);
        }
        return out;
    }

    private static BigDecimal sum(List<OrderMethods.Order> orders) {
        BigDecimal s = BigDecimal.ZERO;
        for (OrderMethods.Order o : orders) {
            s = s.add(new BigDecimal(o.payCash.isEmpty() ? "0" : o.payCash));
        }
        return s.setScale(2, RoundingMode.HALF_UP);
    }

    /** req {OrderList}: ResultData{SumOrder, SumCash, OldOrderList, NewOrderList} (ZYInvoicePrise). */
    static Object price(Call c) {
        User u = c.user();
        List<OrderMethods.Order> orders = invoicable(c, u, orderIds(c.str("OrderList")), null);
        BigDecimal sum = sum(orders);
        if (sum.signum() <= 0) {
            return Reply.fail("开票金额须大于0");
        }
        List<String> ids = new ArrayList<>();
        List<Map<String, Object>> olds = new ArrayList<>();
        List<Map<String, Object>> news = new ArrayList<>();
        for (OrderMethods.Order o : orders) {
            ids.add(o.id);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("OrderId", o.id);
            item.put("OrderState", o.state);
            if ("1".equals(o.oldOrder)) {
                olds.add(item);
            } else {
                Map<String, String> pay = new LinkedHashMap<>();
                pay.put("Cash", o.payCash);
                pay.put("CaiWuAccountId", "1");
                pay.put("PayId", o.id + "-P1");
                item.put("NewOrderPayList", Collections.singletonList(pay));
                news.add(item);
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("SumOrder", String.join(",", ids));
        d.put("SumCash", sum.toPlainString());
        d.put("OldOrderList", olds);
        d.put("NewOrderList", news);
        return Reply.ok().resultData(d);
    }

    // ---- applying ----

    /** Whether an 18-character unified social credit code has the right check digit. */
    static boolean validTaxNumber(String code) {
        String s = code.toUpperCase();
        if (s.length() != 18) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            int v = CODE_CHARS.indexOf(s.charAt(i));
            if (v < 0) {
                return false;
            }
            sum += v * CODE_WEIGHTS[i];
        }
        int check = (31 - sum % 31) % 31;
        return CODE_CHARS.charAt(check) == s.charAt(17);
    }

    /** The form's fields onto an invoice; reviews it and sends it to the platform. */
    private static void fill(Call c, Desk d, Invoice inv, String object, BigDecimal cash, String title, String tax,
                             String email, String phone, String address, String bank, String account, String note) {
        if (title.isEmpty()) {
            throw new Reply.Fail("请先输入发票抬头");
        }
        if (!EMAIL.matcher(email).matches()) {
            throw new Reply.Fail("请填写合法发票邮箱");
        }
        boolean company = !"2".equals(object);
        if (company && tax.length() != 18) {
            throw new Reply.Fail("请填写合法企业税号");
        }
        inv.f.put("FaPiaoLeiXing", "4");
        inv.f.put("InvoiceType", "增值税普通发票（电子发票）");
        inv.f.put("InvoiceObject", company ? "1" : "2");
        inv.f.put("InvoicePrice", cash.toPlainString());
        inv.f.put("FaPiaoTaiTou", title);
        inv.f.put("NaiShuiRenShiBieHao", company ? tax.toUpperCase() : "");
        inv.f.put("DiZhi", company ? address : "");
        inv.f.put("DianHua", company ? phone : "");
        inv.f.put("KaiHuHang", company ? bank : "");
        inv.f.put("KaiHuHangZhangHao", company ? account : "");
        inv.f.put("Email", email);
        inv.f.put("BeiZhu", note);
        inv.f.put("OprateTime", LocalDateTime.now().format(State.TIME));
        inv.f.put("BoHuiBeiZhu", "");
        if (company && !validTaxNumber(tax)) {
            inv.f.put("Status", REJECTED);
            inv.f.put("BoHuiBeiZhu", "纳税人识别号" + tax + "校验不通过，请核对后修改重新提交");
            return;
        }
        Issued is = issue(c, d, IDENTITY, inv.f.get("TableId"), title, inv.f.get("NaiShuiRenShiBieHao"),
                inv.f.get("InvoicePrice"));
        inv.f.put("Status", AT_PLATFORM);
        inv.f.put("LiuShuiHao", is.fpqqlsh);
        inv.f.put("identity", IDENTITY);
    }

    /**
     * req {faPiaoLeiXing (1 company, 2 personal), faPiaoCash, OldOrderList, NewOrderList,
     * faPiaoTaiTou, faPiaoShuiHao, faPiaoEmail, commPhone, commAddress, kaiHuHangName,
     * kaiHuHangNumber, BeiZhu}. Without order lists it edits the user's rejected invoice again.
     * errCode "1" with the message on success (the app then offers "view my invoice").
     */
    static Object apply(Call c) {
        User u = c.user();
        Desk d = desk(c.state);
        List<String> ids = orderIds(c.str("OldOrderList"));
        for (String id : orderIds(c.str("NewOrderList"))) {
            if (!ids.contains(id)) {
                ids.add(id);
            }
        }
        Invoice again = null;
        if (ids.isEmpty()) {
            for (Invoice inv : d.invoices) {
                if (inv.userId.equals(u.id) && REJECTED.equals(inv.f.get("Status"))) {
                    again = inv;
                }
            }
            if (again == null) {
                return refusal("请先选择要开票的订单");
            }
            ids = again.orderIds;
        }
        Invoice inv = null;
        try {
            List<OrderMethods.Order> orders = invoicable(c, u, ids, again);
            BigDecimal sum = sum(orders);
            if (sum.compareTo(amount(c.str("faPiaoCash"))) != 0) {
                return refusal("开票金额与所选订单金额不符");
            }
            inv = again != null ? again : newInvoice(d, u.id, ids);
            fill(c, d, inv, c.str("faPiaoLeiXing"), sum, c.str("faPiaoTaiTou"), c.str("faPiaoShuiHao"),
                    c.str("faPiaoEmail"), c.str("commPhone"), c.str("commAddress"), c.str("kaiHuHangName"),
                    c.str("kaiHuHangNumber"), c.str("BeiZhu"));
            for (OrderMethods.Order o : orders) {
                o.invoiced = 1;
            }
            String msg = REJECTED.equals(inv.f.get("Status"))
                    ? "发票申请未通过审核：" + inv.f.get("BoHuiBeiZhu")
                    : "发票申请已提交，开具后将发送至" + inv.f.get("Email");
            return Reply.ok().set("errCode", "1").set("errMsg", msg).resultData(item(inv));
        } catch (Reply.Fail e) {
            if (inv != null && again == null) {
                d.invoices.remove(inv);
            }
            return refusal(e.getMessage());
        }
    }

    /** A refused application: not errCode "1", which the form reads as submitted. */
    private static Reply refusal(String msg) {
        return Reply.fail(msg).set("errCode", "0");
    }

    private static BigDecimal amount(String s) {
        try {
            return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * req {InvoiceObject, InvoicePrice, OrderId, NaiShuiRenShiBieHao, Email, KaiHuHangZhangHao,
     * FaPiaoTaiTou, CommentAddress, KaiHuHang, BeiZhu}: an e-invoice for one order; ResultData the
     * invoice (ZYInvoiceElecItem names).
     */
    static Object applyOne(Call c) {
        User u = c.user();
        Desk d = desk(c.state);
        List<OrderMethods.Order> orders = invoicable(c, u, Collections.singletonList(c.str("OrderId")), null);
        BigDecimal sum = sum(orders);
        if (sum.compareTo(amount(c.str("InvoicePrice"))) != 0) {
            return Reply.fail("开票金额与订单金额不符");
        }
        Invoice inv = newInvoice(d, u.id, Collections.singletonList(orders.get(0).id));
        try {
            fill(c, d, inv, c.str("InvoiceObject"), sum, c.str("FaPiaoTaiTou"), c.str("NaiShuiRenShiBieHao"),
                    c.str("Email"), "", c.str("CommentAddress"), c.str("KaiHuHang"), c.str("KaiHuHangZhangHao"),
                    c.str("BeiZhu"));
        } catch (Reply.Fail e) {
            d.invoices.remove(inv);
            throw e;
        }
        orders.get(0).invoiced = 1;
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("TableId", inv.f.get("TableId"));
        r.put("OrderId", inv.f.get("OrderId"));
        r.put("orderno", inv.f.get("TableId"));
        r.put("statuss", inv.f.get("Status"));
        r.put("InvoicePrice", inv.f.get("InvoicePrice"));
        r.put("FaPiaoTaiTou", inv.f.get("FaPiaoTaiTou"));
        r.put("invoicedate", inv.f.get("CreateDate"));
        r.put("InvoiceObject", inv.f.get("InvoiceObject"));
        r.put("NaiShuiRenShiBieHao", inv.f.get("NaiShuiRenShiBieHao"));
        r.put("DiZhi", inv.f.get("DiZhi"));
        r.put("KaiHuHang", inv.f.get("KaiHuHang"));
        r.put("KaiHuHangZhangHao", inv.f.get("KaiHuHangZhangHao"));
        r.put("Email", inv.f.get("Email"));
        r.put("identity", IDENTITY);
        return Reply.ok().resultData(r);
    }

    // ---- title lookup, history, write-back, courier ----

    /** The registry's companies plus the titles of the user's own company invoices. */
    private static List<Map<String, String>> titles(Desk d, User u) {
        List<Map<String, String>> out = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        for (int i = d.invoices.size() - 1; i >= 0; i--) {
            Invoice inv = d.invoices.get(i);
            if (inv.userId.equals(u.id) && "1".equals(inv.f.get("InvoiceObject"))
                    && !REJECTED.equals(inv.f.get("Status")) && seen.add(inv.f.get("FaPiaoTaiTou"))) {
                Map<String, String> t = new LinkedHashMap<>();
                t.put("FaPiaoShuiHao", inv.f.get("NaiShuiRenShiBieHao"));
                t.put("FaPiaoTaiTou", inv.f.get("FaPiaoTaiTou"));
                t.put("DiZhi", inv.f.get("DiZhi"));
                t.put("DianHua", inv.f.get("DianHua"));
                t.put("KaiHuHangNummber", inv.f.get("KaiHuHangZhangHao"));
                t.put("KaiHuHangName", inv.f.get("KaiHuHang"));
                out.add(t);
            }
        }
        for (JsonObject co : d.companies) {
            if (seen.add(State.str(co, "FaPiaoTaiTou"))) {
                Map<String, String> t = new LinkedHashMap<>();
                for (String k : new String[] {"FaPiaoShuiHao", "FaPiaoTaiTou", "DiZhi", "DianHua",
                        "KaiHuHangNummber", "KaiHuHangName"}) {
                    t.put(k, State.str(co, k));
                }
                out.add(t);
            }
        }
        return out;
    }

    /**
     * req {txt_Type, txt_TaiTou | txt_TaiTouAll, txt_ShuiHao}: type "1" the titles containing the
     * text (at most 10), type "2" the one company of that exact title.
     */
    static Object titleLookup(Call c) {
        User u = c.user();
        List<Map<String, String>> all = titles(desk(c.state), u);
        if ("2".equals(c.str("txt_Type"))) {
            String title = c.str("txt_TaiTouAll");
            for (Map<String, String> t : all) {
                if (t.get("FaPiaoTaiTou").equals(title)) {
                    return Reply.ok().resultData(t);
                }
            }
            return Reply.fail("未找到该抬头的税号信息");
        }
        String text = c.str("txt_TaiTou");
        String tax = c.str("txt_ShuiHao").toUpperCase();
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> t : all) {
            if ((!text.isEmpty() && t.get("FaPiaoTaiTou").contains(text))
                    || (!tax.isEmpty() && t.get("FaPiaoShuiHao").startsWith(tax))) {
                if (out.size() < 10) {
                    out.add(t);
                }
            }
        }
        return Reply.ok().resultData(out);
    }

    /** A history row; its PDF and voucher come with the issue, so their States is "0" (done; "1" reads as reversed). */
    private static Map<String, Object> item(Invoice inv) {
        Map<String, Object> m = new LinkedHashMap<>(inv.f);
        List<Map<String, String>> imgs = new ArrayList<>();
        String url = inv.f.get("FaPiaoImagesUrl");
        if (url != null && !url.isEmpty()) {
            Map<String, String> img = new LinkedHashMap<>();
            img.put("FaPiaoImgUrl", url);
            img.put("States", "0");
            imgs.add(img);
        }
        m.put("FaPiaoImagesUrlNew", imgs);
        List<Map<String, String>> vouchers = new ArrayList<>();
        String pz = inv.f.get("PingZhengUrl");
        if (pz != null && !pz.isEmpty()) {
            Map<String, String> img = new LinkedHashMap<>();
            img.put("FaPiaoPingZhengImgUrl", pz);
            img.put("States", "0");
            vouchers.add(img);
        }
        m.put("PingZhengUrlNew", vouchers);
        return m;
    }

    /** req {OrderId?} (ids, commas allowed): ResultData{list (newest first), TiShiConten}. */
    static Object history(Call c) {
        User u = c.user();
        Set<String> wanted = new LinkedHashSet<>();
        for (String id : c.str("OrderId").split(",")) {
            if (!id.trim().isEmpty()) {
                wanted.add(id.trim());
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        List<Invoice> invoices = desk(c.state).invoices;
        for (int i = invoices.size() - 1; i >= 0; i--) {
            Invoice inv = invoices.get(i);
            if (inv.userId.equals(u.id) && (wanted.isEmpty() || !Collections.disjoint(wanted, inv.orderIds))) {
                list.add(item(inv));
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("list", list);
        String tip = "";
        if (!list.isEmpty() && AT_PLATFORM.equals(list.get(0).get("Status"))) {
            tip = "电子发票开具中，开具后将发送至" + list.get(0).get("Email");
        }
        d.put("TiShiConten", tip);
        return Reply.ok().resultData(d).total(list.size());
    }

    /**
     * req {TableId, InvoiceStatus, InvoiceFpqqlsh, InvoiceID, InvoiceDate, PingZhengUrl,
     * FaPiaoImagesUrl, BeiZhu, c_fpdm, c_fphm}: the platform's result written back; taken only
     * as the platform holds it for that serial number.
     */
    static Object update(Call c) {
        User u = c.user();
        Desk d = desk(c.state);
        Invoice inv = null;
        for (Invoice x : d.invoices) {
            if (x.userId.equals(u.id) && x.f.get("TableId").equals(c.str("TableId"))) {
                inv = x;
            }
        }
        if (inv == null) {
            return Reply.fail("发票不存在");
        }
        Issued is = d.platform.get(c.str("InvoiceFpqqlsh"));
        if (is == null || !is.fpqqlsh.equals(inv.f.get("LiuShuiHao"))) {
            return Reply.fail("开票流水号不符");
        }
        inv.f.put("Status", ISSUED);
        inv.f.put("InvoiceID", is.number);
        inv.f.put("InvoiceDate", is.date);
        inv.f.put("FaPiaoImagesUrl", c.str("FaPiaoImagesUrl"));
        inv.f.put("PingZhengUrl", c.str("PingZhengUrl"));
        inv.f.put("OprateTime", LocalDateTime.now().format(State.TIME));
        return Reply.ok();
    }

    /** req {KuaiDiDanHao, KuaiDi}: ResultData, the JSON text of the traces [{time, context}], newest first. */
    static Object courier(Call c) {
        User u = c.user();
        for (Invoice inv : desk(c.state).invoices) {
            if (inv.userId.equals(u.id) && !c.str("KuaiDiDanHao").isEmpty()
                    && c.str("KuaiDiDanHao").equals(inv.f.get("KuaiDiDanHao"))
                    && c.str("KuaiDi").equals(inv.f.get("KuaiDis"))) {
                List<Map<String, String>> t = new ArrayList<>(inv.traces);
                Collections.reverse(t);
                return Reply.ok().resultData(StubServer.GSON.toJson(t));
            }
        }
        return Reply.fail("未查询到该快递单号的物流信息");
    }

    // ---- the e-invoice platform ----

    private static Issued issue(Call c, Desk d, String identity, String orderNo, String buyer, String taxNum,
                                String amount) {
        Issued is = new Issued();
        LocalDateTime now = LocalDateTime.now();
        is.fpqqlsh = now.format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + String.format("%04d", d.platform.size() + 1);
        is.identity = identity;
        is.orderNo = orderNo;
        is.buyer = buyer;
        is.taxNum = taxNum;
        is.amount = amount;
        is.date = now.format(State.TIME);
        is.code = "011002000111";
        is.number = String.format("%08d", 10000000 + d.platform.size() + 1);
        d.platform.put(is.fpqqlsh, is);
        c.state.files.put("invoice/" + is.fpqqlsh + ".pdf", pdf(is));
        return is;
    }

    /** part order = {identity, order{orderno, buyername, taxnum, price}}: {status, message, fpqqlsh}. */
    static Object platformIssue(Call c) {
        Map<String, Object> r = new LinkedHashMap<>();
        JsonObject order = c.req.has("order") && c.req.get("order").isJsonObject() ? c.req.getAsJsonObject("order") : null;
        if (!IDENTITY.equals(c.str("identity")) || order == null || State.str(order, "buyername").isEmpty()) {
            r.put("status", "9999");
            r.put("message", order == null ? "缺少开票订单" : "身份认证或购方名称有误");
            return r;
        }
        Issued is = issue(c, desk(c.state), c.str("identity"), State.str(order, "orderno"),
                State.str(order, "buyername"), State.str(order, "taxnum"),
                amount(State.str(order, "price")).toPlainString());
        r.put("status", "0000");
        r.put("message", "同步成功");
        r.put("fpqqlsh", is.fpqqlsh);
        return r;
    }

    /** part order = {identity, fpqqlsh[...]}: {result, errorMsg, list[c_* fields]}. */
    static Object platformQuery(Call c) {
        Desk d = desk(c.state);
        Map<String, Object> r = new LinkedHashMap<>();
        List<Map<String, String>> list = new ArrayList<>();
        if (c.req.has("fpqqlsh") && c.req.get("fpqqlsh").isJsonArray()) {
            for (JsonElement e : c.req.getAsJsonArray("fpqqlsh")) {
                Issued is = d.platform.get(e.getAsString());
                if (is == null || !is.identity.equals(c.str("identity"))) {
                    continue;
                }
                Map<String, String> x = new LinkedHashMap<>();
                x.put("c_orderno", is.orderNo);
                x.put("c_invoiceid", is.number);
                x.put("c_status", ISSUED);
                x.put("c_resultmsg", "开票完成");
                x.put("c_fpqqlsh", is.fpqqlsh);
                x.put("c_url", c.base + "/files/invoice/" + is.fpqqlsh + ".pdf");
                x.put("c_jpg_url", "");
                x.put("c_msg", "");
                x.put("c_taxnum", is.taxNum);
                x.put("c_buyername", is.buyer);
                x.put("c_fpdm", is.code);
                x.put("c_fphm", is.number);
                x.put("c_bhsje", is.amount);
                x.put("c_hjse", "0.00");
                x.put("c_kprq", is.date);
                x.put("c_jym", is.number.substring(2));
                list.add(x);
            }
        }
        if (list.isEmpty()) {
            r.put("result", "error");
            r.put("errorMsg", "未查询到开票信息");
        } else {
            r.put("result", "success");
            r.put("errorMsg", "");
            r.put("list", list);
        }
        return r;
    }

    /** A one-page PDF of the invoice (ASCII text). */
    static byte[] pdf(Issued is) {
        String text = "BT /F1 14 Tf 40 250 Td (E-Invoice " + is.code + " No. " + is.number + ") Tj "
                + "0 -24 Td (Serial " + is.fpqqlsh + ") Tj 0 -24 Td (Tax number " + is.taxNum + ") Tj "
                + "0 -24 Td (Amount " + is.amount + " CNY) Tj 0 -24 Td (Date " + is.date + ") Tj ET";
        String[] objs = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 420 297] /Contents 4 0 R "
                    + "/Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) {
            b.append(String.format("%010d 00000 n \n", o));
        }
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
