package com.zalronix.fakao.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the replacement for the app's backend (see StubServer): the order area's methods. Orders
 * (created from a package's details, listed, paid through the payment stand-ins), vouchers and
 * coupon codes, the Huabei instalments, refunds and course agreements. The payment platforms are
 * not reachable: a pay request only makes a trade record; the order becomes paid when the
 * platform's notice ({@link #NOTICE}) reaches the server, and only a test sends one.
 *
 * <p>Seed: the array "coupons" (the user's coupons) and the object "orderBook": vouchers (user id to
 * voucher balance), couponCodes (code to YouHuiJuanId), orders (seeded orders with their
 * sub-orders and refunds) and agreementPackages (the PackageIds sold with a course agreement).
 */
final class OrderMethods {

    /** The payment platform's notice: req {out_trade_no, total_amount, trade_status}. */
    static final String NOTICE = "Common.AppPay.PayNotify";

    static final String UNPAID = "1";
    static final String PAID = "3";
    static final String CLOSED = "5";
    static final String REFUNDED_PART = "6";

    /** One order of a user. */
    static final class Order {
        String id;
        String userId;
        String packageId;
        String packageName;
        String price;
        String createDate;
        String state = UNPAID;
        String payCash = "0";
        String payDou = "0";
        String payTime = "";
        String payTypeName = "";
        String oldOrder = "2";
        int invoiced;
        final List<Map<String, String>> refunds = new ArrayList<>();
    }

    /** A pay request made for an order: the sums it was made with, waiting for the notice. */
    static final class Trade {
        String tradeNo;
        String orderId;
        String amount;
        String voucher;
        String couponId;
        String typeName;
    }

    /** The order area's part of a server's state. */
    static final class Book {
        final Map<String, Order> orders = new LinkedHashMap<>();
        final Map<String, Trade> trades = new HashMap<>();
        final Map<String, String> vouchers = new HashMap<>();
        final Map<String, String> couponCodes = new HashMap<>();
        final Set<String> usedCoupons = new HashSet<>();
        final Set<String> agreementPackages = new HashSet<>();
        /** Signed course agreements: TableId, UserGroupId, OrderId, PackageName, CreateTime. */
        final List<Map<String, String>> agreements = new ArrayList<>();
        /** Agreement e-mails sent: UserGroupId, Recipient, TableIds. */
        final List<Map<String, String>> mails = new ArrayList<>();
        int nextOrder = 1;
        int nextTrade = 1;
        int nextAgreement = 1;
    }

    private static final Map<State, Book> BOOKS = new WeakHashMap<>();
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Pattern AGREEMENT_ID = Pattern.compile("id:'?(\\d+)");

    private OrderMethods() {
    }

    static void register(Map<String, Handler> m) {
        m.put("Order.OrderInfo.IsCreateOrder", OrderMethods::checkOrder);
        m.put("Order.OrderInfo.CreateOrder", OrderMethods::createOrder);
        m.put("Order.OrderInfo.GetOrderList", OrderMethods::orderList);
        m.put("Order.OrderInfo.GetOrderXieYi", OrderMethods::orderAgreement);
        m.put("FaKaoApi.UserInfoApiV2.GetUserOrderList", OrderMethods::userOrderList);
        m.put("FaKaoApi.UserInfoApiV2.GetOrderXiangQIng", OrderMethods::orderDetails);
        m.put("FaKaoApi.UserInfoApi.GetOrderState", OrderMethods::orderState);
        m.put("Android.Users.GetOrderQuanUseOrRecord", OrderMethods::orderVouchers);
        m.put("Common.Users.GetYouHuiQuanPrice", OrderMethods::couponPrice);
        m.put("FaKaoApi.UserInfoApiV2.GetYouHuiQuanList", OrderMethods::couponList);
        m.put("Common.AppPay.GetHuaBaiFenQiList", OrderMethods::huaBeiStages);
        m.put("Common.AppPay.GetAliPayKeyString", OrderMethods::aliPay);
        m.put("Common.AppPay.GetWeiXinPay", OrderMethods::weiXinPay);
        m.put("Order.OrderInfo.GetAppPay", OrderMethods::appPay);
        m.put(NOTICE, OrderMethods::payNotice);
        m.put("Order.OrderInfo.GetRefundSingle", c -> refund(c, 1));
        m.put("Order.OrderInfo.SureRefundSingle", c -> refund(c, 3));
        m.put("Order.OrderInfo.EditRefundSingle", c -> refund(c, 2));
        m.put("Common.Users.XieYiYanZhengNotify", OrderMethods::agreementSigned);
        m.put("Common.Users.GetUserXieYiList_New", OrderMethods::agreementList);
        m.put("Order.OrderInfo.GetSignList", OrderMethods::agreementList);
        m.put("Common.Users.SendXieYiEmail_New", OrderMethods::sendAgreements);
    }

    /** The order book of a state, read from the seed the first time. */
    static Book book(State s) {
        Book b = BOOKS.get(s);
        if (b == null) {
            b = load(s);
            BOOKS.put(s, b);
        }
        return b;
    }

    private static Book load(State s) {
        Book b = new Book();
        for (JsonElement e : s.list("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("Used") && c.get("Used").getAsBoolean()) {
                b.usedCoupons.add(State.str(c, "YouHuiJuanId"));
            }
        }
        JsonObject seed = s.seed.has("orderBook") ? s.seed.getAsJsonObject("orderBook") : new JsonObject();
        if (seed.has("vouchers")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("vouchers").entrySet()) {
                b.vouchers.put(e.getKey(), e.getValue().getAsString());
            }
        }
        if (seed.has("couponCodes")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("couponCodes").entrySet()) {
                b.couponCodes.put(e.getKey().toUpperCase(), e.getValue().getAsString());
            }
        }
        if (seed.has("agreementPackages")) {
            for (JsonElement e : seed.getAsJsonArray("agreementPackages")) {
                b.agreementPackages.add(e.getAsString());
            }
        }
        if (seed.has("orders")) {
            for (JsonElement e : seed.getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                Order order = newOrder(b, s, State.str(o, "UserGroupId"), State.str(o, "PackageId"),
                        State.date(State.str(o, "CreateDate")));
                order.state = State.str(o, "State");
                if (!UNPAID.equals(order.state)) {
                    order.payCash = order.price;
                    order.payTime = order.createDate;
                    order.payTypeName = "支付宝";
                }
                if (o.has("OldOrder")) {
                    order.oldOrder = State.str(o, "OldOrder");
                }
                if (o.has("Refunds")) {
                    for (JsonElement r : o.getAsJsonArray("Refunds")) {
                        Map<String, String> refund = new LinkedHashMap<>();
                        for (Map.Entry<String, JsonElement> x : r.getAsJsonObject().entrySet()) {
                            refund.put(x.getKey(), State.date(x.getValue().getAsString()));
                        }
                        refund.put("orderId", order.id);
                        refund.put("tableId", order.id + "-R" + (order.refunds.size() + 1));
                        refund.put("subOrderId", refund.get("tableId"));
                        refund.put("productName", order.packageName);
                        refund.put("purchaseAmount", order.price);
                        refund.put("createDate", order.createDate);
                        order.refunds.add(refund);
                    }
                }
                if (b.agreementPackages.contains(order.packageId) && !UNPAID.equals(order.state)) {
                    sign(b, order);
                }
            }
        }
        return b;
    }

    private static Order newOrder(Book b, State s, String userId, String packageId, String createDate) {
        JsonObject p = s.find("packages", "PackageId", packageId);
        Order o = new Order();
        o.id = LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyMMdd"))
                + String.format("%03d", b.nextOrder++);
        o.userId = userId;
        o.packageId = packageId;
        o.packageName = State.str(p, "PackageName");
        o.price = money(new BigDecimal(State.str(p, "PackagePrice").isEmpty() ? "0" : State.str(p, "PackagePrice")));
        o.createDate = createDate;
        b.orders.put(o.id, o);
        return o;
    }

    // ---- buying ----

    /** The reason a package can't be ordered now, or null. */
    private static String orderRefusal(Call c, User u, String packageId) {
        if (c.state.find("packages", "PackageId", packageId) == null) {
            return "该套餐不存在或已下架";
        }
        if (u.purchases.contains(packageId)) {
            return "您已购买该套餐，请到我的课程中学习";
        }
        for (Order o : book(c.state).orders.values()) {
            if (o.userId.equals(u.id) && o.packageId.equals(packageId) && UNPAID.equals(o.state)) {
                return "该套餐已有待支付订单，请到我的订单中支付";
            }
        }
        return null;
    }

    /** req {ProductList (the PackageId)}: may the user order it. */
    static Object checkOrder(Call c) {
        User u = c.user();
        String refusal = orderRefusal(c, u, c.any("ProductList", "PackageId"));
        return refusal == null ? Reply.ok() : Reply.fail(refusal);
    }

    /**
     * req {PackageId, ProductList}: a new unpaid order. A package sold with a course agreement
     * puts the agreement page on the user's list of agreements to sign (GetShouYeDataXieYi).
     */
    static Object createOrder(Call c) {
        User u = c.user();
        String packageId = c.any("PackageId", "ProductList");
        String refusal = orderRefusal(c, u, packageId);
        if (refusal != null) {
            return Reply.fail(refusal);
        }
        Book b = book(c.state);
        Order o = newOrder(b, c.state, u.id, packageId, LocalDateTime.now().format(State.TIME));
        if (b.agreementPackages.contains(packageId)) {
            u.pendingAgreements.add("{base}/files/page/xieyi1.html?OuterOrderNo=" + o.id);
        }
        return Reply.ok("订单已生成").set("OrderId", o.id);
    }

    private static Order ownOrder(Call c, User u, String orderId) {
        Order o = book(c.state).orders.get(orderId);
        if (o == null || !o.userId.equals(u.id)) {
            throw new Reply.Fail("订单不存在");
        }
        return o;
    }

    private static List<Order> ordersOf(Call c, User u) {
        List<Order> out = new ArrayList<>();
        for (Order o : book(c.state).orders.values()) {
            if (o.userId.equals(u.id)) {
                out.add(0, o);
            }
        }
        return out;
    }

    private static String stateName(String state) {
        switch (state) {
            case UNPAID: return "待付款";
            case PAID: return "已支付";
            case CLOSED: return "已关闭";
            case REFUNDED_PART: return "部分退费";
            default: return "已完成";
        }
    }

    /** One order as OrderBeen. */
    private static Map<String, Object> orderBean(Order o) {
        Map<String, Object> d = new LinkedHashMap<>();
        boolean unpaid = UNPAID.equals(o.state);
        d.put("orderId", o.id);
        d.put("orderType", "1");
        d.put("createDate", o.createDate);
        d.put("tradeNo", o.id);
        d.put("payCash", o.payCash);
        d.put("saleCash", o.price);
        d.put("payType", "1");
        d.put("PayTypeStr", o.payTypeName);
        d.put("payDou", o.payDou);
        d.put("splitCash", unpaid ? o.price : "0");
        d.put("qianFeiCash", unpaid ? o.price : "0");
        d.put("IsFaPiao", o.invoiced);
        d.put("TGOrderId", "");
        d.put("IsKeChengKa", "0");
        d.put("IsDuo", "0");
        d.put("parentId", "0");
        d.put("orderState", o.state);
        d.put("orderStateName", stateName(o.state));
        d.put("TuiFeiName", o.refunds.isEmpty() ? "" : "退费" + o.refunds.size() + "笔");
        d.put("isTuanBao", "0");
        d.put("oldOrder", o.oldOrder);
        List<Map<String, Object>> subs = new ArrayList<>();
        Map<String, Object> sub = new LinkedHashMap<>();
        sub.put("orderId", o.id);
        sub.put("preSubOrderId", o.id + "-1");
        sub.put("orderType", "1");
        sub.put("process", "0");
        sub.put("subOrderState", stateName(o.state));
        sub.put("subOrderStateInt", o.state);
        sub.put("orderRelationId", o.id + "-1");
        sub.put("packageId", o.packageId);
        sub.put("packageCount", "1");
        sub.put("courseTypeName", "课程");
        sub.put("productName", o.packageName);
        sub.put("saleCash", o.price);
        sub.put("payCash", o.payCash);
        sub.put("createDate", o.createDate);
        subs.add(sub);
        for (Map<String, String> r : o.refunds) {
            Map<String, Object> rs = new LinkedHashMap<>();
            rs.put("orderId", o.id);
            rs.put("preSubOrderId", r.get("tableId"));
            rs.put("orderType", "2");
            rs.put("process", "1");
            rs.put("subOrderState", "3".equals(r.get("state")) ? "退费已确认" : "退费中");
            rs.put("orderRelationId", r.get("tableId"));
            rs.put("packageId", o.packageId);
            rs.put("packageCount", "1");
            rs.put("courseTypeName", "退费");
            rs.put("productName", o.packageName);
            rs.put("tuiFeiJinE", r.get("shouldRefundAmount"));
            rs.put("createDate", r.get("applyTime"));
            subs.add(rs);
        }
        d.put("subOrderList", subs);
        List<Map<String, Object>> pays = new ArrayList<>();
        if (!unpaid) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("orderId", o.id);
            p.put("payCash", o.payCash);
            p.put("payStatus", "1");
            p.put("payStatusName", "已支付");
            p.put("paymentTypeName", o.payTypeName);
            p.put("payTime", o.payTime);
            pays.add(p);
        }
        d.put("payInfo", pays);
        return d;
    }

    /**
     * req {OrderBizType, InvoiceType?}: ResultData[OrderBeen], newest first; with InvoiceType (the
     * invoice picker) only paid ones not invoiced yet.
     */
    static Object orderList(Call c) {
        User u = c.user();
        InvoiceMethods.desk(c.state); // the seeded invoices mark their orders invoiced
        List<Object> out = new ArrayList<>();
        for (Order o : ordersOf(c, u)) {
            if (!c.str("InvoiceType").isEmpty() && (UNPAID.equals(o.state) || CLOSED.equals(o.state) || o.invoiced != 0)) {
                continue;
            }
            out.add(orderBean(o));
        }
        return Reply.ok().resultData(out).total(out.size());
    }

    /** req {OrderId}: ResultData{Agree, Prompt, DataList[{PackageName, PackagePrice, XieYiName, XieYiUrl, IsOpenYouHui}]}. */
    static Object orderAgreement(Call c) {
        User u = c.user();
        Order o = ownOrder(c, u, c.str("OrderId"));
        Book b = book(c.state);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("PackageName", o.packageName);
        item.put("PackagePrice", o.price);
        boolean withAgreement = b.agreementPackages.contains(o.packageId);
        item.put("XieYiName", withAgreement ? "《课程服务协议》" : "");
        item.put("XieYiUrl", withAgreement ? c.base + "/files/page/xieyi1.html" : "");
        item.put("IsOpenYouHui", 1);
        List<Object> list = new ArrayList<>();
        list.add(item);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("Agree", withAgreement && signedAgreement(b, o) == null ? 0 : 1);
        d.put("Prompt", withAgreement ? 1 : 0);
        d.put("DataList", list);
        return Reply.ok().resultData(d);
    }

    /** req {state}: Data{Unpaid[...], Paid[...]} (ZYMyOrder). */
    static Object userOrderList(Call c) {
        User u = c.user();
        List<Object> unpaid = new ArrayList<>();
        List<Object> paid = new ArrayList<>();
        for (Order o : ordersOf(c, u)) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("OrderId", o.id);
            d.put("CreateDate", o.createDate);
            d.put("Cash", o.price);
            d.put("PackageName", o.packageName);
            d.put("PackageCount", "1");
            d.put("ShiJiJinEShu", UNPAID.equals(o.state) ? o.price : o.payCash);
            d.put("State", o.state);
            (UNPAID.equals(o.state) ? unpaid : paid).add(d);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("Unpaid", unpaid);
        d.put("Paid", paid);
        return Reply.ok().data(d);
    }

    /** req {OrderId, State}: Data[one order with TargetList, ListAddr, youhuijuan] (ZYOrderDetails). */
    static Object orderDetails(Call c) {
        User u = c.user();
        Order o = ownOrder(c, u, c.str("OrderId"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("OrderId", o.id);
        d.put("State", o.state);
        d.put("CreateDate", o.createDate);
        d.put("Cash", o.price);
        d.put("OriginalCash", o.price);
        d.put("PayCash", o.payCash);
        d.put("PackageName", o.packageName);
        d.put("Gold", o.payDou);
        BigDecimal discount = new BigDecimal(o.price).subtract(new BigDecimal(o.payCash)).subtract(new BigDecimal(o.payDou));
        d.put("YouHuiJinE", UNPAID.equals(o.state) ? "0.00" : money(discount.max(BigDecimal.ZERO)));
        d.put("ShiJiJinEShu", UNPAID.equals(o.state) ? o.price : o.payCash);
        List<Object> targets = new ArrayList<>();
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("TargetName", o.packageName);
        t.put("Price", o.price);
        targets.add(t);
        d.put("TargetList", targets);
        List<Object> addresses = new ArrayList<>();
        for (Map<String, String> a : u.addresses) {
            if ("1".equals(a.get("IsDefault"))) {
                addresses.add(AddressMethods.row(c, u, a));
            }
        }
        d.put("ListAddr", addresses);
        d.put("youhuijuan", new ArrayList<>());
        List<Object> out = new ArrayList<>();
        out.add(d);
        return Reply.ok().data(out);
    }

    /** req {OrderId}: Data{OrderId, State, CreateDate, Cash, PackageName, PayCash, PaymentTypeId}. */
    static Object orderState(Call c) {
        User u = c.user();
        Order o = ownOrder(c, u, c.str("OrderId"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("OrderId", o.id);
        d.put("State", o.state);
        d.put("CreateDate", o.createDate);
        d.put("Cash", o.price);
        d.put("PackageName", o.packageName);
        d.put("PayCash", o.payCash);
        d.put("PaymentTypeId", UNPAID.equals(o.state) ? "0" : "1");
        return Reply.ok().data(d);
    }

    // ---- vouchers and coupons ----

    private static BigDecimal voucherBalance(Book b, User u) {
        String v = b.vouchers.get(u.id);
        return v == null || v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    /** req {oid}: the sum due and the vouchers usable on it (ZYOrderDaiJinQuan, top level). */
    static Object orderVouchers(Call c) {
        User u = c.user();
        Order o = ownOrder(c, u, c.str("oid"));
        if (!UNPAID.equals(o.state)) {
            throw new Reply.Fail("该订单已支付");
        }
        Book b = book(c.state);
        BigDecimal price = new BigDecimal(o.price);
        BigDecimal balance = voucherBalance(b, u);
        Reply r = Reply.ok();
        r.set("Cash", o.price);
        r.set("Dou", money(balance.min(price)));
        r.set("DouSum", money(balance));
        r.set("IsUsedDou", balance.signum() > 0 ? "1" : "0");
        r.set("IsYouHui", "1");
        r.set("yhInfo", "");
        r.set("AliPay", "0");
        r.set("WxOrderId", o.id);
        r.set("YouHuiQuanList", new ArrayList<>());
        return r;
    }

    private static JsonObject coupon(Call c, User u, String id) {
        JsonObject k = c.state.find("coupons", "YouHuiJuanId", id);
        return k == null || !State.str(k, "UserGroupId").equals(u.id) ? null : k;
    }

    private static boolean expired(JsonObject coupon) {
        String end = State.date(State.str(coupon, "YouXiaoQi"));
        return !end.isEmpty() && end.compareTo(LocalDateTime.now().format(State.TIME)) < 0;
    }

    /** req {YouHuiQuanCode}: ResultData{Blanace, TableId} of the user's coupon with that code. */
    static Object couponPrice(Call c) {
        User u = c.user();
        Book b = book(c.state);
        String id = b.couponCodes.get(c.str("YouHuiQuanCode").toUpperCase());
        JsonObject k = id == null ? null : coupon(c, u, id);
        if (k == null) {
            return Reply.fail("优惠码不存在");
        }
        if (b.usedCoupons.contains(id)) {
            return Reply.fail("该优惠券已使用");
        }
        if (expired(k)) {
            return Reply.fail("该优惠券已过期");
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("TableId", id);
        d.put("Blanace", State.str(k, "Jian"));
        return Reply.ok().resultData(d);
    }

    /** Data[{WeiShiYong[], YiShiYong[], YiGuoQi[]}] (YouHuiQBean): the user's coupons by state. */
    static Object couponList(Call c) {
        User u = c.user();
        Book b = book(c.state);
        List<Object> unused = new ArrayList<>();
        List<Object> used = new ArrayList<>();
        List<Object> gone = new ArrayList<>();
        for (JsonElement e : c.state.list("coupons")) {
            JsonObject k = e.getAsJsonObject();
            if (!State.str(k, "UserGroupId").equals(u.id)) {
                continue;
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("YouHuiJuanId", Integer.parseInt(State.str(k, "YouHuiJuanId")));
            d.put("Jian", State.str(k, "Jian"));
            d.put("ManKeYong", State.str(k, "ManKeYong"));
            String end = State.date(State.str(k, "YouXiaoQi"));
            d.put("YouXiaoQi", end.length() > 10 ? end.substring(0, 10) : end);
            if (b.usedCoupons.contains(State.str(k, "YouHuiJuanId"))) {
                used.add(d);
            } else if (expired(k)) {
                gone.add(d);
            } else {
                unused.add(d);
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("WeiShiYong", unused);
        d.put("YiShiYong", used);
        d.put("YiGuoQi", gone);
        List<Object> out = new ArrayList<>();
        out.add(d);
        return Reply.ok().data(out);
    }

    // ---- paying ----

    /**
     * The sum due on an unpaid order after the voucher (DaiJinQuan) and the coupon (YouHuiQuanId);
     * refuses a voucher above the balance or the price, and a coupon that is not the user's, used,
     * expired or above its threshold.
     */
    private static Trade priced(Call c, User u, Order o) {
        if (!UNPAID.equals(o.state)) {
            throw new Reply.Fail("该订单已支付");
        }
        Book b = book(c.state);
        BigDecimal price = new BigDecimal(o.price);
        BigDecimal voucher = amount(c.str("DaiJinQuan"));
        if (voucher.signum() < 0 || voucher.compareTo(voucherBalance(b, u).min(price)) > 0) {
            throw new Reply.Fail("代金券超过使用的最大限制");
        }
        BigDecimal off = BigDecimal.ZERO;
        String couponId = c.str("YouHuiQuanId");
        if (!couponId.isEmpty() && !"0".equals(couponId)) {
            JsonObject k = coupon(c, u, couponId);
            if (k == null || b.usedCoupons.contains(couponId) || expired(k)) {
                throw new Reply.Fail("优惠券不可用");
            }
            if (price.compareTo(amount(State.str(k, "ManKeYong"))) < 0) {
                throw new Reply.Fail("订单金额未满" + State.str(k, "ManKeYong") + "元，不能使用该优惠券");
            }
            off = amount(State.str(k, "Jian"));
        } else {
            couponId = "";
        }
        BigDecimal due = price.subtract(voucher).subtract(off);
        if (due.signum() < 0) {
            throw new Reply.Fail("优惠金额超过订单金额");
        }
        Trade t = new Trade();
        t.orderId = o.id;
        t.amount = money(due);
        t.voucher = money(voucher);
        t.couponId = couponId;
        return t;
    }

    private static Trade newTrade(Call c, Trade t, String typeName) {
        Book b = book(c.state);
        t.tradeNo = "T" + t.orderId + String.format("%03d", b.nextTrade++);
        t.typeName = typeName;
        b.trades.put(t.tradeNo, t);
        return t;
    }

    /** req {OrderId, YouHuiQuanId, DaiJinQuan}: ResultData[instalments of the sum due]. */
    static Object huaBeiStages(Call c) {
        User u = c.user();
        Trade t = priced(c, u, ownOrder(c, u, c.str("OrderId")));
        BigDecimal due = new BigDecimal(t.amount);
        List<Object> out = new ArrayList<>();
        String[][] stages = {{"3", "0.023"}, {"6", "0.045"}, {"12", "0.075"}};
        for (String[] s : stages) {
            BigDecimal n = new BigDecimal(s[0]);
            BigDecimal fee = due.multiply(new BigDecimal(s[1])).setScale(2, RoundingMode.HALF_UP);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("QiShu", s[0]);
            d.put("FeiLv", s[1]);
            d.put("IsShow", due.signum() > 0 ? "1" : "0");
            d.put("ShouXuFei", money(fee.divide(n, 2, RoundingMode.HALF_UP)));
            d.put("ZongShouXuFei", money(fee));
            d.put("BenJin", money(due.divide(n, 2, RoundingMode.HALF_UP)));
            out.add(d);
        }
        return Reply.ok().resultData(out);
    }

    /** req {OrderId, TypeId, FenQi, YouHuiQuanId, DaiJinQuan}: Data.OrderString, Base64 of the Alipay order string. */
    static Object aliPay(Call c) {
        User u = c.user();
        Order o = ownOrder(c, u, c.str("OrderId"));
        Trade t = newTrade(c, priced(c, u, o), "1".equals(c.str("TypeId")) ? "花呗分期" : "支付宝");
        // The order string carries the fixed app_id "stub" and no sign or sign_type. A real Alipay
        // app order string is signed with the merchant's private key, so the Alipay SDK could not
        // start a payment with this one.
        String order = "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + t.tradeNo
                + "&total_amount=" + t.amount + "&subject=" + o.packageName
                + ("1".equals(c.str("TypeId")) ? "&hb_fq_num=" + c.str("FenQi") : "");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("OrderString", Base64.getEncoder().encodeToString(order.getBytes(StandardCharsets.UTF_8)));
        return Reply.ok().data(d);
    }

    /** req {OrderId, YouHuiQuanId, DaiJinQuan}: ResultData, the WeChat pay request's fields. */
    static Object weiXinPay(Call c) {
        User u = c.user();
        Trade t = newTrade(c, priced(c, u, ownOrder(c, u, c.str("OrderId"))), "微信");
        return Reply.ok().resultData(weChatFields(t, false));
    }

    /**
     * The prepay id is this stub's own trade number, and the sign is an uppercased SHA-256 of the
     * trade number, nonce, time and amount, made with no merchant key. A real WeChat APP pay
     * request carries a prepay id issued by WeChat and a sign made over its sorted fields with the
     * merchant key, so the WeChat SDK would not accept these fields.
     */
    private static Map<String, Object> weChatFields(Trade t, boolean capital) {
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String nonce = sha256(t.tradeNo + time).substring(0, 16);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put(capital ? "AppId" : "appid", "wxstub");
        d.put(capital ? "PartnerId" : "partnerid", "stub");
        d.put(capital ? "PrepayId" : "prepayid", t.tradeNo);
        d.put(capital ? "NonceStr" : "nonceStr", nonce);
        d.put(capital ? "TimeStamp" : "timeStamp", time);
        d.put(capital ? "PackageValue" : "packageValue", "Sign=WXPay");
        d.put(capital ? "Sign" : "sign", sha256(t.tradeNo + nonce + time + t.amount).toUpperCase());
        return d;
    }

    /**
     * req {OrderId, paymentTradeRecordId, aggregatePay}: 5 Alipay, 6 WeChat, 7 Huabei; ResultData
     * {AliPayBody} or the WeChat fields (OrderNewPayBeen).
     */
    static Object appPay(Call c) {
        User u = c.user();
        Order o = ownOrder(c, u, c.str("OrderId"));
        String way = c.str("aggregatePay");
        Trade t = newTrade(c, priced(c, u, o), "6".equals(way) ? "微信" : "7".equals(way) ? "花呗分期" : "支付宝");
        if ("6".equals(way)) {
            return Reply.ok().resultData(weChatFields(t, true));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        // Like aliPay's order string, this body has no sign or sign_type, unlike a real Alipay app
        // order string, which the merchant signs.
        d.put("AliPayBody", "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + t.tradeNo
                + "&total_amount=" + t.amount + "&subject=" + o.packageName);
        return Reply.ok().resultData(d);
    }

    /**
     * The payment platform's notice, req {out_trade_no, total_amount, trade_status}: on
     * TRADE_SUCCESS with the trade's own sum the order is paid, the coupon used, the voucher taken
     * off the balance and the package becomes the user's.
     */
    static Object payNotice(Call c) {
        Book b = book(c.state);
        Trade t = b.trades.get(c.str("out_trade_no"));
        if (t == null) {
            return Reply.fail("交易不存在");
        }
        Order o = b.orders.get(t.orderId);
        // Only TRADE_SUCCESS counts as paid here, and no signature on the notice is checked.
        // Alipay also reports TRADE_FINISHED for a completed trade, and it signs each notice for
        // the receiver to verify.
        if (!"TRADE_SUCCESS".equals(c.str("trade_status"))) {
            return Reply.ok("交易未成功，订单保持待付款");
        }
        if (amount(c.str("total_amount")).compareTo(new BigDecimal(t.amount)) != 0) {
            return Reply.fail("支付金额与交易不符");
        }
        if (!UNPAID.equals(o.state)) {
            return Reply.ok("订单已支付");
        }
        User u = c.state.users.get(o.userId);
        o.state = PAID;
        o.payCash = t.amount;
        o.payDou = t.voucher;
        o.payTime = LocalDateTime.now().format(State.TIME);
        o.payTypeName = t.typeName;
        if (!t.couponId.isEmpty()) {
            b.usedCoupons.add(t.couponId);
        }
        if (u != null) {
            b.vouchers.put(u.id, money(voucherBalance(b, u).subtract(new BigDecimal(t.voucher))));
            if (!u.purchases.contains(o.packageId)) {
                u.purchases.add(o.packageId);
            }
        }
        return Reply.ok("success");
    }

    // ---- refunds ----

    /**
     * GetRefundSingle (type 1) req {orderId, subOrderId}; SureRefundSingle (3) req {orderId,
     * tableId} confirms it; EditRefundSingle (2) also takes the bank fields. ResultData: the refund
     * (OrderRefundBeen).
     */
    static Object refund(Call c, int type) {
        User u = c.user();
        Order o = ownOrder(c, u, c.str("orderId"));
        String id = type == 1 ? c.str("subOrderId") : c.str("tableId");
        Map<String, String> r = null;
        for (Map<String, String> x : o.refunds) {
            if (x.get("tableId").equals(id)) {
                r = x;
            }
        }
        if (r == null) {
            return Reply.fail("退费信息不存在");
        }
        if (type == 3) {
            r.put("state", "3");
        } else if (type == 2) {
            if ("3".equals(r.get("state"))) {
                return Reply.fail("退费已确认，不能修改");
            }
            String account = c.str("refundAccount");
            if (c.str("bankName").isEmpty() || !account.matches("\\d{12,19}")) {
                return Reply.fail("请填写正确的开户银行和退款账号");
            }
            r.put("refundWay", "2");
            r.put("refundWayName", "四段式退款");
            for (String k : new String[] {"bankBranch", "bankName", "bankProvince", "refundAccount", "cnapsCode"}) {
                r.put(k, c.str(k));
            }
        }
        return Reply.ok().resultData(r);
    }

    // ---- course agreements ----

    private static Map<String, String> signedAgreement(Book b, Order o) {
        for (Map<String, String> a : b.agreements) {
            if (a.get("OrderId").equals(o.id)) {
                return a;
            }
        }
        return null;
    }

    private static Map<String, String> sign(Book b, Order o) {
        Map<String, String> a = signedAgreement(b, o);
        if (a == null) {
            a = new LinkedHashMap<>();
            a.put("TableId", String.valueOf(b.nextAgreement++));
            a.put("UserGroupId", o.userId);
            a.put("OrderId", o.id);
            a.put("PackageName", o.packageName);
            a.put("CreateTime", LocalDateTime.now().format(State.TIME));
            b.agreements.add(a);
        }
        return a;
    }

    /** req {OuterOrderNo}: the order's course agreement was signed; it leaves the list to sign. */
    static Object agreementSigned(Call c) {
        User u = c.user();
        Order o = ownOrder(c, u, c.str("OuterOrderNo"));
        sign(book(c.state), o);
        u.pendingAgreements.removeIf(url -> url.endsWith("OuterOrderNo=" + o.id));
        return Reply.ok();
    }

    /** req {ProtocolCategory}: ResultData[the user's signed course agreements] (CourseAgreementInfo). */
    static Object agreementList(Call c) {
        User u = c.user();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, String> a : book(c.state).agreements) {
            if (!a.get("UserGroupId").equals(u.id)) {
                continue;
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("TableId", Integer.parseInt(a.get("TableId")));
            d.put("XieYiTitile", "课程服务协议");
            d.put("XieYiNumber", "XY" + a.get("OrderId"));
            d.put("IsView", 1);
            d.put("CreateTime", a.get("CreateTime"));
            d.put("XieYiPreviewUrl", c.base + "/files/page/xieyi1.html");
            d.put("OrderId", Integer.parseInt(a.get("OrderId")));
            d.put("isOld", "0");
            d.put("XieYiTips", "");
            List<String> names = new ArrayList<>();
            names.add(a.get("PackageName"));
            d.put("PackageNameList", names);
            out.add(0, d);
        }
        for (Map<String, Object> d : out) {
            d.put("Count", out.size());
        }
        return Reply.ok().resultData(out);
    }

    /**
     * req {IsAll, XieYiList ("[{id:'1', isOld:'0'}, ...]"), ProtocolCategory, Recipient}: stores the
     * send; errCode "0" is the screen's success.
     */
    static Object sendAgreements(Call c) {
        User u = c.user();
        String to = c.str("Recipient");
        if (!EMAIL.matcher(to).matches()) {
            return Reply.fail("邮箱格式错误");
        }
        Book b = book(c.state);
        List<String> ids = new ArrayList<>();
        if ("1".equals(c.str("IsAll"))) {
            for (Map<String, String> a : b.agreements) {
                if (a.get("UserGroupId").equals(u.id)) {
                    ids.add(a.get("TableId"));
                }
            }
        } else {
            Matcher m = AGREEMENT_ID.matcher(c.str("XieYiList"));
            while (m.find()) {
                String id = m.group(1);
                boolean own = false;
                for (Map<String, String> a : b.agreements) {
                    own |= a.get("TableId").equals(id) && a.get("UserGroupId").equals(u.id);
                }
                if (!own) {
                    return Reply.fail("协议不存在");
                }
                ids.add(id);
            }
        }
        if (ids.isEmpty()) {
            return Reply.fail("请选择需要发送的协议");
        }
        Map<String, String> mail = new LinkedHashMap<>();
        mail.put("UserGroupId", u.id);
        mail.put("Recipient", to);
        mail.put("TableIds", String.join(",", ids));
        b.mails.add(mail);
        System.out.println("[mail] to " + to + ": 课程协议 " + mail.get("TableIds"));
        return Reply.ok().set("errCode", "0");
    }

    /** The agreement e-mails sent so far (for tests). */
    static List<Map<String, String>> mails(State s) {
        return book(s).mails;
    }

    // ---- helpers ----

    private static BigDecimal amount(String s) {
        try {
            return s == null || s.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            throw new Reply.Fail("金额格式不正确");
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String sha256(String s) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : h) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
