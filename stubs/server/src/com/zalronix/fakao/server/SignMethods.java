package com.zalronix.fakao.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the replacement for the app's backend (see StubServer): daily sign-in, gold, invites
 * (sign/SignModelImpl) and the click-tracking upload.
 *
 * <p>Rules: one sign-in a day, worth {@link #DAY_GOLD} gold, or {@link #WEEK_GOLD} on each 7th
 * day in a row; a second one on the same day is refused. Every user has an invite code
 * ({@link User#code}); a user may enter another user's code once (never their own, never an
 * unknown one), and then both get {@link #INVITE_GOLD} gold, the inviter at most
 * {@link #BIG_GOLD} in all. An invite given when setting the password (AccountMethods) is
 * rewarded the same way. The gold sum is the sum of the user's gold record.
 */
final class SignMethods {

    static final int DAY_GOLD = 5;
    static final int WEEK_GOLD = 10;
    static final int INVITE_GOLD = 50;
    /** The gold record's names of the two invite rewards. */
    static final String INVITEE_REWARD = "使用邀请码奖励";
    static final String INVITER_REWARD = "邀请好友奖励";
    static final int BIG_GOLD = 500;

    private SignMethods() {
    }

    static void register(Map<String, Handler> m) {
        m.put("Common.PullNew.SignInTimeList", SignMethods::signInTimeList);
        m.put("Common.PullNew.IsSignIn", SignMethods::isSignIn);
        m.put("Common.PullNew.UserSignIn", SignMethods::userSignIn);
        m.put("Common.PullNew.SignInDetails", SignMethods::signInDetails);
        m.put("Common.PullNew.GetGoldSum", SignMethods::goldSum);
        m.put("Common.PullNew.GetAwardDetails", SignMethods::awardDetails);
        m.put("Common.PullNew.SelectInviteCode", SignMethods::selectInviteCode);
        m.put("Common.PullNew.UsedInvite", SignMethods::usedInvite);
        m.put("Common.PullNew.PullNewDetails", SignMethods::pullNewDetails);
        m.put("Common.MaiDianJiLu.MaiDianJiLuLog", SignMethods::clickLog);
    }

    // ---- sign-in ----

    /** req {Year, Month (1-12)}: ZYSignMainInfo, the month's days marked signed or not. */
    static Object signInTimeList(Call c) {
        User u = c.user();
        int year = c.num("Year", 0);
        int month = c.num("Month", 0);
        if (year < 1 || month < 1 || month > 12) {
            throw new Reply.Fail("年份或月份不正确");
        }
        YearMonth ym = YearMonth.of(year, month);
        List<Object> days = new ArrayList<>();
        for (int d = 1; d <= ym.lengthOfMonth(); d++) {
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("Day", d);
            day.put("IsSignIn", u.signIns.contains(ym.atDay(d).format(State.DAY)) ? 1 : 0);
            days.add(day);
        }
        int streak = streak(u);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("ToDayIsSignIn", signedToday(u) ? 1 : 0);
        d.put("GoldSum", goldSum(c, u));
        d.put("HintName", "已连续签到" + streak + "天");
        d.put("SignInDay", streak);
        d.put("DayList", days);
        return Reply.ok().resultData(d);
    }

    /** Result "true" when the user has signed in today, else "false". */
    static Object isSignIn(Call c) {
        return signedToday(c.user()) ? Reply.ok() : Reply.fail("今日未签到");
    }

    /** Signs in for today; a second time on one day is refused. ResultData.GetGoldCount. */
    static Object userSignIn(Call c) {
        User u = c.user();
        if (signedToday(u)) {
            throw new Reply.Fail("今天已经签到过了，明天再来吧");
        }
        u.signIns.add(LocalDate.now().format(State.DAY));
        int streak = streak(u);
        boolean week = streak % 7 == 0;
        int gold = week ? WEEK_GOLD : DAY_GOLD;
        addGold(u, week ? "连续签到7天奖励" : "签到奖励", gold, "sign", "");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("GetGoldCount", String.valueOf(gold));
        return Reply.ok().set("errMsg", "签到成功，获得" + gold + "金币").resultData(d);
    }

    /** The gold record, newest first (ZYSignDetail). */
    static Object signInDetails(Call c) {
        User u = c.user();
        settleInvites(c.state);
        List<Object> out = new ArrayList<>();
        for (int i = u.goldLog.size() - 1; i >= 0; i--) {
            Map<String, String> g = u.goldLog.get(i);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("TableId", Integer.parseInt(g.get("TableId")));
            d.put("DetailsName", g.get("DetailsName"));
            d.put("CreateTime", g.get("CreateTime"));
            d.put("Gold", Integer.parseInt(g.get("Gold")));
            out.add(d);
        }
        return Reply.ok().total(out.size()).resultData(out);
    }

    static Object goldSum(Call c) {
        User u = c.user();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("GoldSum", goldSum(c, u));
        return Reply.ok().resultData(d);
    }

    /** The gold earned, one line a kind (sign-in, invites) that has any (ZYAwardDetail). */
    static Object awardDetails(Call c) {
        User u = c.user();
        settleInvites(c.state);
        List<Object> out = new ArrayList<>();
        String[][] kinds = {{"sign", "签到奖励"}, {"invite", "邀请奖励"}};
        for (int i = 0; i < kinds.length; i++) {
            int sum = sum(u, kinds[i][0]);
            if (sum > 0) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("TableId", i + 1);
                d.put("TypeName", kinds[i][1]);
                d.put("Gold", sum);
                out.add(d);
            }
        }
        return Reply.ok().total(out.size()).resultData(out);
    }

    // ---- invites ----

    /** My code, the gold an invite brings, the gold invites brought me, whether I used a code. */
    static Object selectInviteCode(Call c) {
        User u = c.user();
        settleInvites(c.state);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("InviteCode", u.code);
        d.put("YaoQingGold", INVITE_GOLD);
        d.put("GoldSum", sum(u, "invite"));
        d.put("BigGold", BIG_GOLD);
        d.put("IsUsed", u.invitedBy.isEmpty() ? "0" : "1");
        d.put("UserGroupId", u.id);
        return Reply.ok().resultData(d);
    }

    /** req {InviteCode}: another user's code, once; both sides get gold. */
    static Object usedInvite(Call c) {
        User u = c.user();
        String code = c.str("InviteCode");
        if (code.isEmpty()) {
            throw new Reply.Fail("请输入邀请码");
        }
        if (!u.invitedBy.isEmpty()) {
            throw new Reply.Fail("您已经使用过邀请码了");
        }
        if (code.equalsIgnoreCase(u.code)) {
            throw new Reply.Fail("不能使用自己的邀请码");
        }
        User inviter = null;
        for (User other : c.state.users.values()) {
            if (code.equalsIgnoreCase(other.code)) {
                inviter = other;
            }
        }
        if (inviter == null) {
            throw new Reply.Fail("邀请码不存在");
        }
        u.invitedBy = inviter.id;
        settleInvites(c.state);
        int gold = goldFrom(u, inviter, INVITEE_REWARD);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("UserGroupId", Integer.parseInt(inviter.id));
        d.put("GoldSum", gold);
        d.put("IsUsed", 1);
        return Reply.ok().set("errMsg", "邀请码使用成功，获得" + gold + "金币").resultData(d);
    }

    /** The users who entered my code, with the gold each brought me (ZYInviteDetail). */
    static Object pullNewDetails(Call c) {
        User u = c.user();
        settleInvites(c.state);
        List<Object> out = new ArrayList<>();
        for (User other : c.state.users.values()) {
            if (!u.id.equals(other.invitedBy)) {
                continue;
            }
            int gold = goldFrom(u, other, INVITER_REWARD);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("TableId", out.size() + 1);
            d.put("NickName", other.nickName);
            d.put("TypeName", "邀请好友");
            d.put("Gold", gold);
            out.add(d);
        }
        return Reply.ok().total(out.size()).resultData(out);
    }

    /** Rewards every invite not rewarded yet: the invitee and (up to BIG_GOLD) the inviter. */
    static void settleInvites(State state) {
        for (User u : state.users.values()) {
            if (u.invitedBy.isEmpty() || u.inviteRewarded) {
                continue;
            }
            User inviter = state.users.get(u.invitedBy);
            u.inviteRewarded = true;
            if (inviter == null) {
                continue;
            }
            addGold(u, INVITEE_REWARD, INVITE_GOLD, "invite", inviter.id);
            int toInviter = Math.min(INVITE_GOLD, BIG_GOLD - sum(inviter, "invite"));
            if (toInviter > 0) {
                addGold(inviter, INVITER_REWARD, toInviter, "invite", u.id);
            }
        }
    }

    /**
     * The gold of one reward that came from another user; two users who used each other's codes
     * each hold both rewards from the other.
     */
    static int goldFrom(User u, User from, String reward) {
        int gold = 0;
        for (Map<String, String> g : u.goldLog) {
            if (from.id.equals(g.get("From")) && reward.equals(g.get("DetailsName"))) {
                gold += Integer.parseInt(g.get("Gold"));
            }
        }
        return gold;
    }

    // ---- click tracking ----

    /**
     * Multipart, req plain JSON {UserGroupId, AppBrand, VNum, AppId, IP, DeviceId,
     * DataList[{ButtonId, AppCreateTime, TimeSec}]}: keeps each event in State.clickLog.
     */
    static Object clickLog(Call c) {
        JsonElement list = c.req.get("DataList");
        if (list != null && list.isJsonPrimitive()) {
            try {
                list = JsonParser.parseString(list.getAsString());
            } catch (RuntimeException e) {
                list = null;
            }
        }
        if (list == null || !list.isJsonArray()) {
            throw new Reply.Fail("缺少参数 DataList");
        }
        int n = 0;
        for (JsonElement e : (JsonArray) list) {
            if (!e.isJsonObject()) {
                continue;
            }
            JsonObject item = e.getAsJsonObject();
            Map<String, String> event = new LinkedHashMap<>();
            for (String k : new String[] {"UserGroupId", "DeviceId", "AppBrand", "VNum", "IP"}) {
                event.put(k, c.str(k));
            }
            for (String k : new String[] {"ButtonId", "AppCreateTime", "TimeSec"}) {
                event.put(k, State.str(item, k));
            }
            c.state.clickLog.add(event);
            n++;
        }
        return Reply.ok().total(n);
    }

    // ---- helpers ----

    static boolean signedToday(User u) {
        return u.signIns.contains(LocalDate.now().format(State.DAY));
    }

    /** Days signed in a row, up to today (or up to yesterday while today is not signed yet). */
    static int streak(User u) {
        LocalDate day = LocalDate.now();
        if (!u.signIns.contains(day.format(State.DAY))) {
            day = day.minusDays(1);
        }
        int n = 0;
        while (u.signIns.contains(day.format(State.DAY))) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    static int goldSum(Call c, User u) {
        settleInvites(c.state);
        return sum(u, null);
    }

    /** The gold of one kind ("sign", "invite"), or of all with null. */
    static int sum(User u, String type) {
        int sum = 0;
        for (Map<String, String> g : u.goldLog) {
            if (type == null || type.equals(g.get("Type"))) {
                sum += Integer.parseInt(g.get("Gold"));
            }
        }
        return sum;
    }

    static void addGold(User u, String name, int gold, String type, String from) {
        Map<String, String> g = new LinkedHashMap<>();
        g.put("TableId", String.valueOf(u.goldLog.size() + 1));
        g.put("DetailsName", name);
        g.put("CreateTime", LocalDateTime.now().format(State.TIME));
        g.put("Gold", String.valueOf(gold));
        g.put("Type", type);
        g.put("From", from);
        u.goldLog.add(g);
    }
}
