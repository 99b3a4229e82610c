package com.zalronix.fakao.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the replacement for the app's backend (see StubServer): the message area. Messages are
 * the seed's notices (XiaoXiId, XiaoXiTypeId 1 notices, 2 dry-goods, 3 activities) and its
 * articles (RelationId, kind 2), each with the user's read and deleted marks; article details,
 * favourites and read history; the home carousel, the floating and horizontal ads, the ad
 * click counts and the exam countdown.
 */
final class MessageMethods {

    /** The message kinds the message centre shows (MyMsgCenterActivity). */
    static final String[] KINDS = {"1", "2", "3"};
    /** The IsYiDu value MessageCenterAdapter reads as read; "" is unread (MyFragment's badge). */
    static final String READ = "4";

    private MessageMethods() {
    }

    static void register(Map<String, Handler> m) {
        m.put("FaKaoApi.UserInfoApiV2.GetXiaoXiTypeCount", MessageMethods::kindCounts);
        m.put("FaKaoApi.UserInfoApiV2.GetAppNoticeList", MessageMethods::noticeList);
        m.put("FaKaoApi.Product.GetZiXunData", MessageMethods::allMessages);
        m.put("FaKaoApi.UserInfoApi.GetXiaoXiList", MessageMethods::allMessages);
        m.put("FaKaoApi.UserInfoApiV2.GetInsertMessAge", MessageMethods::markRead);
        m.put("FaKaoApi.UserInfoApi.IsChaKan", MessageMethods::viewNotice);
        m.put("FaKaoApi.UserInfoApiV2.ZiXunDetails", MessageMethods::articleDetails);
        m.put("FaKaoApi.UserInfoApiV2.ZiXunShouCang", MessageMethods::saveArticle);
        m.put("FaKaoApi.UserInfoApi.GetZiXunShouCangList", MessageMethods::savedArticles);
        m.put("FaKaoApi.UserInfoApi.GetZiXunRecordList", MessageMethods::articleHistory);
        m.put("FaKaoApi.UserInfoApi.GetZiXunLunBo", MessageMethods::carousel);
        m.put("Common.APP.GetYaoXian", MessageMethods::bannerAds);
        m.put("FaKaoApi.TiKu.GetDefaultGuangGao", MessageMethods::defaultAds);
        m.put("FaKaoApi.UserInfoApiV2.BackTime", MessageMethods::backTime);
        m.put("Common.APP.AdClick", MessageMethods::adClick);
        // ZYMessageCenterActivity deletes messages through the record-delete method with
        // TableName "XiaoXiRecords"; other tables stay with the handler registered before.
        String delete = "FaKaoApi.UserInfoApi.DeleteErrorRecord";
        Handler before = m.get(delete);
        m.put(delete, c -> "XiaoXiRecords".equalsIgnoreCase(c.str("TableName")) ? deleteMessages(c)
                : before != null ? before.handle(c) : Reply.unknown(c.method));
    }

    /** One message as the lists show it. */
    static final class Msg {
        String id;
        String kind;
        String title;
        String content;
        String time;
        String link;
        String image;
        String viewCount;
        boolean article;
    }

    /** Every message, newest first. */
    static List<Msg> messages(Call c) {
        List<Msg> out = new ArrayList<>();
        for (JsonElement e : c.state.list("notices")) {
            JsonObject n = e.getAsJsonObject();
            Msg m = new Msg();
            m.id = State.str(n, "XiaoXiId");
            m.kind = State.str(n, "XiaoXiTypeId");
            m.title = State.str(n, "Title");
            m.content = State.str(n, "Content");
            m.time = State.date(State.str(n, "CreateTime"));
            m.link = n.has("XiangQingLianJie") ? c.expand(State.str(n, "XiangQingLianJie")) : noticePage(c, m);
            m.image = "";
            m.viewCount = "0";
            out.add(m);
        }
        for (JsonElement e : c.state.list("articles")) {
            out.add(article(c, e.getAsJsonObject()));
        }
        out.sort((a, b) -> b.time.compareTo(a.time));
        return out;
    }

    static Msg article(Call c, JsonObject a) {
        Msg m = new Msg();
        m.id = State.str(a, "RelationId");
        m.kind = "2";
        m.title = State.str(a, "BiaoTi");
        m.content = State.str(a, "NeiRong");
        m.time = State.date(State.str(a, "CreateTime"));
        m.link = c.expand(State.str(a, "XiangQingLianJie"));
        m.image = c.url(State.str(a, "FengMianTu"));
        m.viewCount = State.str(a, "ViewCount");
        m.article = true;
        return m;
    }

    /** A notice's own page under /files/page/, made from its title and text. */
    private static String noticePage(Call c, Msg m) {
        JsonObject pages = c.state.seed.has("pages") ? c.state.seed.getAsJsonObject("pages") : new JsonObject();
        if (!c.state.seed.has("pages")) {
            c.state.seed.add("pages", pages);
        }
        String key = "msg" + m.id;
        if (!pages.has(key)) {
            JsonObject p = new JsonObject();
            p.addProperty("Title", m.title);
            p.addProperty("Body", m.content);
            pages.add(key, p);
        }
        return c.base + "/files/page/" + key + ".html";
    }

    static Msg find(Call c, String id) {
        for (Msg m : messages(c)) {
            if (m.id.equals(id)) {
                return m;
            }
        }
        return null;
    }

    /** The user's messages not deleted, of one kind (null for all). */
    static List<Msg> visible(Call c, User u, String kind) {
        List<Msg> out = new ArrayList<>();
        for (Msg m : messages(c)) {
            if (!u.deletedMessages.contains(m.id) && (kind == null || kind.equals(m.kind))) {
                out.add(m);
            }
        }
        return out;
    }

    /** A ZiXunList entry (ZYMessageList.DataBean.ZiXunListBean). */
    static Map<String, Object> item(Msg m, User u) {
        Map<String, Object> d = new LinkedHashMap<>();
        boolean read = u.readMessages.contains(m.id);
        d.put("RelationId", Integer.parseInt(m.id));
        d.put("BiaoTi", m.title);
        d.put("Subtitle", m.content);
        d.put("NeiRong", m.content);
        d.put("FengMianTu", m.image);
        d.put("CreateTime", m.time);
        d.put("ViewCount", toInt(m.viewCount));
        d.put("IsDu", read ? 1 : 0);
        d.put("IsYiDu", read ? READ : "");
        d.put("IsShouCang", u.savedArticles.contains(m.id) ? 1 : 0);
        d.put("FenLei", toInt(m.kind));
        d.put("XiangQingLianJie", m.link);
        d.put("ZhuanZaiLianJie", m.link);
        return d;
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- the message centre ----

    /** ResultData[{XiaoXiTypeId, MessageNum}] (MyMsgCenterBean): unread messages of each kind. */
    static Object kindCounts(Call c) {
        User u = c.user();
        List<Map<String, Object>> out = new ArrayList<>();
        for (String kind : KINDS) {
            int unread = 0;
            for (Msg m : visible(c, u, kind)) {
                if (!u.readMessages.contains(m.id)) {
                    unread++;
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("XiaoXiTypeId", Integer.parseInt(kind));
            d.put("MessageNum", unread);
            out.add(d);
        }
        return Reply.ok().resultData(out);
    }

    /**
     * XiaoXiTypeId, PageIndex, PageSize; All "1" first marks every message of the kind read.
     * ResultData{PageIndex, HaveNextPage, TotalPage, ZiXunList} (MessageNewListBean).
     */
    static Object noticeList(Call c) {
        User u = c.user();
        List<Msg> list = visible(c, u, c.str("XiaoXiTypeId"));
        if ("1".equals(c.str("All"))) {
            for (Msg m : list) {
                if (!u.readMessages.contains(m.id)) {
                    u.readMessages.add(m.id);
                }
            }
        }
        int size = Math.max(1, c.num("PageSize", 10));
        int page = Math.max(1, c.num("PageIndex", 1));
        int pages = (list.size() + size - 1) / size;
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            items.add(item(list.get(i), u));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("PageIndex", page);
        d.put("HaveNextPage", page < pages ? 1 : 0);
        d.put("TotalPage", pages);
        d.put("ZiXunList", items);
        return Reply.ok().resultData(d).total(list.size());
    }

    /** Data[{paging, ZiXunList}] (ZYMessageList): all of the user's messages, newest first. */
    static Object allMessages(Call c) {
        User u = c.user();
        List<Map<String, Object>> items = new ArrayList<>();
        for (Msg m : visible(c, u, null)) {
            items.add(item(m, u));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("PageIndex", 1);
        d.put("PageSize", items.size());
        d.put("totalPages", 1);
        d.put("totalRecords", items.size());
        d.put("ZiXunList", items);
        List<Object> data = new ArrayList<>();
        data.add(d);
        return Reply.ok().data(data).total(items.size());
    }

    /** TableId: marks the message read (ZYConsultationDetailsActivity on open). */
    static Object markRead(Call c) {
        User u = c.user();
        Msg m = find(c, c.str("TableId"));
        if (m == null) {
            throw new Reply.Fail("消息不存在");
        }
        if (!u.readMessages.contains(m.id)) {
            u.readMessages.add(m.id);
        }
        return Reply.ok();
    }

    /** XiaoXiId: marks a notice viewed; Data{TableId, Title, Content, CreateTime, IsChaKan}. */
    static Object viewNotice(Call c) {
        User u = c.user();
        Msg m = find(c, c.str("XiaoXiId"));
        if (m == null) {
            throw new Reply.Fail("消息不存在");
        }
        if (!u.readMessages.contains(m.id)) {
            u.readMessages.add(m.id);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("TableId", m.id);
        d.put("Title", m.title);
        d.put("Content", m.content);
        d.put("CreateTime", m.time);
        d.put("IsChaKan", "1");
        return Reply.ok().data(d);
    }

    /** RId: the message ids joined by commas, TableName "XiaoXiRecords". */
    static Object deleteMessages(Call c) {
        User u = c.user();
        int n = 0;
        for (String id : Arrays.asList(c.str("RId").split(","))) {
            Msg m = find(c, id.trim());
            if (m != null && !u.deletedMessages.contains(m.id)) {
                u.deletedMessages.add(m.id);
                n++;
            }
        }
        if (n == 0) {
            throw new Reply.Fail("没有可删除的消息");
        }
        return Reply.ok().set("errMsg", "删除成功");
    }

    // ---- articles ----

    static JsonObject seedArticle(Call c, String id) {
        return c.state.find("articles", "RelationId", id);
    }

    /**
     * TableId, UserGroupId: Data{IsShouCang, RelationId, BiaoTi, ...} (ZYInformationDetails) of an
     * article or a notice (the details screen opens both); a known user's view of an article goes
     * into the read history.
     */
    static Object articleDetails(Call c) {
        Msg m = find(c, c.str("TableId"));
        if (m == null) {
            throw new Reply.Fail("资讯不存在");
        }
        User u = c.userOrNull();
        if (u == null) {
            u = c.state.users.get(c.str("UserGroupId"));
        }
        if (u != null && m.article) {
            u.articleHistory.remove(m.id);
            u.articleHistory.add(m.id);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("IsShouCang", u != null && u.savedArticles.contains(m.id) ? 1 : 0);
        d.put("RelationId", Integer.parseInt(m.id));
        d.put("BiaoTi", m.title);
        d.put("FengMianTu", m.image);
        d.put("NeiRong", m.content);
        d.put("CreateTime", m.time);
        d.put("ViewCount", toInt(m.viewCount));
        d.put("TableType", m.article ? "1" : "0");
        d.put("FenLei", toInt(m.kind));
        d.put("XiangQingLianJie", m.link);
        d.put("ZhuanZaiLianJie", m.link);
        return Reply.ok().data(d);
    }

    /** RelationId, TableType, IsShouCang "1" saves / "0" removes an article. */
    static Object saveArticle(Call c) {
        User u = c.user();
        String id = c.str("RelationId");
        if (seedArticle(c, id) == null) {
            throw new Reply.Fail("资讯不存在");
        }
        if ("1".equals(c.str("IsShouCang"))) {
            if (!u.savedArticles.contains(id)) {
                u.savedArticles.add(id);
            }
            return Reply.ok("收藏成功");
        }
        u.savedArticles.remove(id);
        return Reply.ok("已取消收藏");
    }

    private static Map<String, Object> articleRow(Call c, String id) {
        Msg m = article(c, seedArticle(c, id));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("RelationId", m.id);
        d.put("BiaoTi", m.title);
        d.put("FengMianTu", m.image);
        d.put("CreateTime", m.time);
        d.put("XiangQingLianJie", m.link);
        return d;
    }

    /** Data[{RelationId, BiaoTi, FengMianTu, CreateTime, XiangQingLianJie}] (ZYConsultation), newest first. */
    static Object savedArticles(Call c) {
        User u = c.user();
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = u.savedArticles.size() - 1; i >= 0; i--) {
            if (seedArticle(c, u.savedArticles.get(i)) != null) {
                out.add(articleRow(c, u.savedArticles.get(i)));
            }
        }
        return Reply.ok().data(out).total(out.size());
    }

    /** Data[{RecordTableId, RelationId, ...}] (ZYConsultationHistroy), the last read first. */
    static Object articleHistory(Call c) {
        User u = c.user();
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = u.articleHistory.size() - 1; i >= 0; i--) {
            if (seedArticle(c, u.articleHistory.get(i)) != null) {
                Map<String, Object> d = articleRow(c, u.articleHistory.get(i));
                d.put("RecordTableId", String.valueOf(i + 1));
                out.add(d);
            }
        }
        return Reply.ok().data(out).total(out.size());
    }

    // ---- banners and ads ----

    /** WeiZhi: Data[{TableId, NewTitle, NewSrc, AdType, TargetId, HuoDongTypeId, NewImage, OrderId}]. */
    static Object carousel(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject b : StartMethods.banners(c, "lunbo")) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("TableId", State.str(b, "TableId"));
            d.put("NewTitle", State.str(b, "NewTitle"));
            d.put("NewSrc", c.expand(State.str(b, "NewSrc")));
            d.put("AdType", State.str(b, "AdType"));
            d.put("TargetId", State.str(b, "TargetId"));
            d.put("HuoDongTypeId", State.str(b, "HuoDongTypeId"));
            d.put("NewImage", c.url(State.str(b, "NewImage")));
            d.put("OrderId", out.size() + 1);
            out.add(d);
        }
        return Reply.ok().data(out).total(out.size());
    }

    private static List<Map<String, Object>> ads(Call c, String place) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject b : StartMethods.banners(c, place)) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("TableId", State.str(b, "TableId"));
            d.put("Title", State.str(b, "NewTitle"));
            d.put("ImageUrl", c.url(State.str(b, "NewImage")));
            d.put("NewSrc", c.expand(State.str(b, "NewSrc")));
            d.put("AdType", State.str(b, "AdType"));
            d.put("TargetId", State.str(b, "TargetId"));
            d.put("UpdateTime", State.date(State.str(b, "StartTime")));
            d.put("HuoDongTypeId", toInt(State.str(b, "HuoDongTypeId")));
            out.add(d);
        }
        return out;
    }

    /** ExamId: ResultData{Piaofu[ad], Hengfu[ad]} (BannerAdBean): the floating and horizontal ads. */
    static Object bannerAds(Call c) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("Piaofu", ads(c, "piaofu"));
        d.put("Hengfu", ads(c, "hengfu"));
        return Reply.ok().resultData(d);
    }

    /**
     * ExamId: RecordData{Zhu, Ke} (ZYBackTimeBean): the days left to the exam's ZhuDate and KeDate,
     * "0" once past (the home tab hides a "0"). An ExamId that names no seeded exam (the tab's
     * fixed 1019) means the first one.
     */
    static Object backTime(Call c) {
        JsonObject exam = c.state.find("exams", "ExamId", c.str("ExamId"));
        if (exam == null && c.state.list("exams").size() > 0) {
            exam = c.state.list("exams").get(0).getAsJsonObject();
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("Zhu", daysTo(State.str(exam, "ZhuDate")));
        d.put("Ke", daysTo(State.str(exam, "KeDate")));
        return Reply.ok().set("RecordData", d);
    }

    private static String daysTo(String day) {
        if (day.isEmpty()) {
            return "0";
        }
        long n = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(day, State.DAY));
        return String.valueOf(Math.max(0, n));
    }

    /** Data[{NewTitle, OrderId, NewSrc, NewImage}] (ZYHomePage): the default home ads. */
    static Object defaultAds(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject b : StartMethods.banners(c, "default")) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("NewTitle", State.str(b, "NewTitle"));
            d.put("OrderId", out.size() + 1);
            d.put("NewSrc", c.expand(State.str(b, "NewSrc")));
            d.put("NewImage", c.url(State.str(b, "NewImage")));
            out.add(d);
        }
        return Reply.ok().data(out);
    }

    /** TableId: counts one click on that ad (visitors too). */
    static Object adClick(Call c) {
        String id = c.str("TableId");
        if (c.state.find("banners", "TableId", id) == null) {
            throw new Reply.Fail("广告不存在");
        }
        c.state.adClicks.merge(id, 1, Integer::sum);
        return Reply.ok();
    }
}
