package com.zalronix.fakao.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the replacement for the app's backend (see StubServer): answering and scoring. Single
 * submits (practice mode), answer uploads that save an attempt or hand it in and score it,
 * favourite questions, question error reports, unfinished papers, and the mock contest ranking
 * computed from the handed-in attempts.
 */
final class PracticeMethods {

    private PracticeMethods() {
    }

    /** One sitting of a paper by a user: saved in progress until it is handed in. */
    static final class Attempt {
        String rid;
        String userId;
        String paperId;
        String mode = "";
        /** Saved in progress (IsBaoCun "1"); false once handed in. */
        boolean saved = true;
        int spendTime;
        String tiHao = "1";
        String startTime = "";
        String endTime = "";
        /** Top-level SbjId to the answer as uploaded (composites "subId:subType:answer;…"). */
        final Map<String, String> answers = new LinkedHashMap<>();
        /** SbjIds (top or sub) already written to the answer log, with the answer written. */
        final Map<String, String> logged = new LinkedHashMap<>();
        double score;
        int right;
        int done;
        int total;
        /** Hand-in time, yyyy-MM-dd HH:mm:ss. */
        String time = "";
    }

    static void register(Map<String, Handler> m) {
        m.put("FaKaoApi.TiKuV2.DanTiTiJiao", PracticeMethods::singleSubmit);
        m.put("FaKaoApi.TiKuV2.JiaoJuan", PracticeMethods::handIn);
        m.put("FaKaoApi.TiKu.ShiTiShouCang", PracticeMethods::addFavourite);
        m.put("FaKaoApi.TiKu.DeleteShiTiShouCang", PracticeMethods::removeFavourite);
        m.put("FaKaoApi.TiKu.ShiTiJiuCuo", PracticeMethods::reportFault);
        m.put("FaKaoApi.TiKu.GetWeiWanChengPaper", PracticeMethods::unfinished);
        m.put("FaKaoApi.TiKu.GetLiNianZhenTIExamList", PracticeMethods::pastPaperRows);
        m.put("FaKaoApi.TiKuV2.MoKaoPaiMing", PracticeMethods::allRank);
        m.put("FaKaoApi.TiKuV2.MyMoKaoPaiMing", PracticeMethods::myRank);
        m.put("FaKaoApi.TiKuV2.MoKaoFenXiang", PracticeMethods::shareRank);
        m.put("FaKaoApi.TiKuV2.ErrorSbjPractice", PracticeMethods::wrongBySubject);
        m.put("FaKaoApi.TiKuV2.ErrorSbjPaper", PracticeMethods::wrongByPaper);
        m.put("FaKaoApi.UserInfoApi.ErrorSbj", PracticeMethods::wrongByAttempt);
        m.put("FaKaoApi.UserInfoApi.DeleteErrorRecord", PracticeMethods::deleteRecord);
        m.put("FaKaoApi.TiKuV2.GetErrorShouCangQuestions", PracticeMethods::wrongOrFavouriteQuestions);
        m.put("FaKaoApi.TiKuV2.PaperShouCangNew", PracticeMethods::favouritesBySubject);
        m.put("FaKaoApi.TiKuV2.PaperShouCang", PracticeMethods::favouriteSubjects);
        m.put("FaKaoApi.TiKuV2.ShouCangPaperList", PracticeMethods::favouritesByPaper);
        m.put("FaKaoApi.UserInfoApi.ZuoTiJiLu", PracticeMethods::records);
        m.put("FaKaoApi.TiKuV2.LiShiPaperList", PracticeMethods::records);
    }

    // ---- attempts ----

    /** The user's attempt of a paper still saved in progress, or null. */
    static Attempt open(State s, User u, String paperId) {
        for (Attempt a : s.attempts) {
            if (a.saved && a.userId.equals(u.id) && a.paperId.equals(paperId)) {
                return a;
            }
        }
        return null;
    }

    static Attempt byRid(State s, String rid) {
        for (Attempt a : s.attempts) {
            if (a.rid.equals(rid)) {
                return a;
            }
        }
        return null;
    }

    /** The user's handed-in attempts of a paper, oldest first. */
    static List<Attempt> handedIn(State s, String userId, String paperId) {
        List<Attempt> out = new ArrayList<>();
        for (Attempt a : s.attempts) {
            if (!a.saved && (userId == null || a.userId.equals(userId)) && a.paperId.equals(paperId)) {
                out.add(a);
            }
        }
        return out;
    }

    static Attempt openOrNew(State s, User u, String paperId) {
        Attempt a = open(s, u, paperId);
        if (a == null) {
            a = new Attempt();
            a.rid = String.valueOf(70001 + s.attempts.size());
            a.userId = u.id;
            a.paperId = paperId;
            a.startTime = now();
            s.attempts.add(a);
        }
        return a;
    }

    static String now() {
        return LocalDateTime.now().format(State.TIME);
    }

    static String today() {
        return LocalDateTime.now().format(State.DAY);
    }

    /** Writes an answer to the answer log once per attempt and answer. */
    static void log(Call c, Attempt a, String sbjId, String answer) {
        if (answer == null || answer.isEmpty() || "null".equals(answer) || answer.equals(a.logged.get(sbjId))) {
            return;
        }
        a.logged.put(sbjId, answer);
        for (int i = c.state.answers.size() - 1; i >= 0; i--) {
            State.Answer x = c.state.answers.get(i);
            if (x.userId.equals(a.userId) && x.sbjId.equals(sbjId)) {
                if (x.paperId.isEmpty() && x.answer.equals(answer)) {
                    c.state.answers.remove(i);
                }
                break;
            }
        }
        c.state.recordAnswer(a.userId, a.paperId, sbjId, answer, today());
    }

    /**
     * The parts of a composite answer "subId:subType:answer;subId:subType:answer" as subId to
     * answer; a sub left open (empty or "null") is left out.
     */
    static Map<String, String> subAnswers(String answer) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String part : answer.split(";")) {
            String[] f = part.split(":", 3);
            if (f.length == 3 && !f[2].isEmpty() && !"null".equals(f[2])) {
                out.put(f[0].trim(), f[2].trim());
            }
        }
        return out;
    }

    static boolean composite(JsonObject q) {
        return q != null && q.has("SbjSubContentList") && q.getAsJsonArray("SbjSubContentList").size() > 0;
    }

    /** A case question whose sub-questions are answered and scored one by one (type 16 is scored whole). */
    static boolean scoredBySub(JsonObject q) {
        return composite(q) && !"16".equals(State.str(q, "SbjType"));
    }

    // ---- single submit ----

    /**
     * req std + {Answer, SbjType, PaperId, SbjId, SubSbjId}: checks one answer at once (practice
     * mode), keeps it in the attempt it belongs to, and answers
     * ZYSingleSubmit Data[{RightAnswer, JieXi, SbjNanDu, QuanZhanZuoDa, QuanZhanRightRate,
     * YiCuoXiang, ShiPinUrl, KaoDianList}].
     */
    static Object singleSubmit(Call c) {
        User u = c.user();
        String paperId = c.str("PaperId");
        String top = c.str("SbjId");
        String sub = c.str("SubSbjId");
        String id = !sub.isEmpty() && !"0".equals(sub) && c.state.questions.containsKey(sub) ? sub : top;
        JsonObject q = c.state.questions.get(id);
        if (q == null) {
            throw new Reply.Fail("试题不存在");
        }
        // a sub-question comes with its case question's summary "subId:type:answer;...": its own part counts
        String answer = id.equals(top) ? c.str("Answer") : subAnswers(c.str("Answer")).getOrDefault(id, "");
        if (answer.isEmpty() && !composite(q)) {
            throw new Reply.Fail("请选择答案");
        }
        // the app sends its record id (RId) as PaperId: the answer joins that attempt when there is
        // one (a saved or earlier sitting); a new sitting keeps its answers until it is uploaded
        Attempt a = byRid(c.state, paperId);
        if (a == null && c.state.paper(paperId) != null) {
            a = open(c.state, u, paperId);
        }
        if (answer.isEmpty()) {
            // a case question sent whole with no answer of its own (a sub-question's 提交答案) keeps nothing
        } else if (a != null && a.userId.equals(u.id) && a.saved) {
            keep(c, a, id, answer);
        } else {
            // an answer outside a known sitting (a wrong-question redo, a new sitting) is logged
            // at once; the sitting's upload takes the entry over
            c.state.recordAnswer(u.id, "", id, answer, today());
        }
        int all = 0;
        int right = 0;
        Map<String, Integer> wrongChoices = new LinkedHashMap<>();
        for (State.Answer x : c.state.answers) {
            if (x.sbjId.equals(id)) {
                all++;
                if (x.correct) {
                    right++;
                } else {
                    wrongChoices.merge(x.answer, 1, Integer::sum);
                }
            }
        }
        String often = "";
        int most = 0;
        for (Map.Entry<String, Integer> e : wrongChoices.entrySet()) {
            if (e.getValue() > most) {
                most = e.getValue();
                often = e.getKey();
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("RightAnswer", State.str(q, "Answer"));
        d.put("JieXi", explain(q));
        d.put("SbjNanDu", State.str(q, "SbjNanDu"));
        d.put("QuanZhanZuoDa", String.valueOf(all));
        d.put("QuanZhanRightRate", all == 0 ? "0" : String.valueOf(right * 100 / all));
        d.put("YiCuoXiang", often);
        d.put("ShiPinUrl", State.str(q, "ShiPinUrl"));
        d.put("KaoDianList", q.has("KaoDianList") ? q.get("KaoDianList") : new JsonArray());
        List<Object> out = new ArrayList<>();
        out.add(d);
        return Reply.ok().data(out).total(1);
    }

    /** Puts an answer of a question or sub-question into the attempt's answers. */
    static void keep(Call c, Attempt a, String id, String answer) {
        String topId = c.state.topId(id);
        if (topId.equals(id)) {
            a.answers.put(id, answer);
            return;
        }
        Map<String, String> subs = subAnswers(a.answers.getOrDefault(topId, ""));
        subs.put(id, answer);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : subs.entrySet()) {
            sb.append(e.getKey()).append(':').append(State.str(c.state.questions.get(e.getKey()), "SbjType"))
                    .append(':').append(e.getValue()).append(';');
        }
        a.answers.put(topId, sb.substring(0, sb.length() - 1));
    }

    /** The explanation text of a question (ExplainList, or Explain for a sub-question). */
    static String explain(JsonObject q) {
        StringBuilder sb = new StringBuilder();
        for (String k : new String[] {"ExplainList", "Explain"}) {
            if (q.has(k) && q.get(k).isJsonArray()) {
                for (JsonElement e : q.getAsJsonArray(k)) {
                    sb.append(State.str(e.getAsJsonObject(), "QContent"));
                }
            }
        }
        return sb.toString();
    }

    // ---- hand in ----

    /** The Answers of an upload: each item an object, or req-encoded (Base64 JSON) text. */
    static List<JsonObject> answerItems(Call c) {
        JsonElement el = c.req.get("Answers");
        if (el != null && el.isJsonPrimitive()) {
            String t = el.getAsString().trim();
            el = t.startsWith("[") ? JsonParser.parseString(t) : null;
        }
        List<JsonObject> out = new ArrayList<>();
        if (el != null && el.isJsonArray()) {
            for (JsonElement item : el.getAsJsonArray()) {
                out.add(item.isJsonObject() ? item.getAsJsonObject() : Call.decodeReq(item.getAsString()));
            }
        }
        return out;
    }

    /**
     * req std + {PaperId, StartTime, EndTime, Answers[{SbjId, SbjType, UserScore, Answer,
     * YongShiTime}], SpendTime, IsBaoCun, ZuoTiMoShi, TiHao}: IsBaoCun "1" saves the attempt in
     * progress; otherwise it is handed in and scored question by question (a composite by its
     * sub-questions). Answers ZYUploadExamAnswersBean.
     */
    static Object handIn(Call c) {
        User u = c.user();
        String paperId = c.str("PaperId");
        JsonObject paper = c.state.paper(paperId);
        if (paper == null) {
            throw new Reply.Fail("试卷不存在");
        }
        Attempt a = openOrNew(c.state, u, paperId);
        for (JsonObject item : answerItems(c)) {
            String sid = State.str(item, "SbjId");
            if (c.state.questions.containsKey(sid)) {
                a.answers.put(sid, State.str(item, "Answer"));
            }
        }
        a.spendTime = c.num("SpendTime", a.spendTime);
        a.mode = c.str("ZuoTiMoShi");
        a.tiHao = c.str("TiHao").isEmpty() ? a.tiHao : c.str("TiHao");
        a.endTime = now();
        if ("1".equals(c.str("IsBaoCun"))) {
            return result(c, a, paper).set("Message", "保存成功");
        }
        a.saved = false;
        a.time = now();
        score(c, a, paper);
        return result(c, a, paper);
    }

    /** Scores a handed-in attempt and writes its answers to the answer log. */
    static void score(Call c, Attempt a, JsonObject paper) {
        a.score = 0;
        a.right = 0;
        a.done = 0;
        a.total = 0;
        for (String sid : HomeMethods.ids(paper)) {
            JsonObject q = c.state.questions.get(sid);
            if (q == null) {
                continue;
            }
            String answer = a.answers.getOrDefault(sid, "");
            if (scoredBySub(q)) {
                Map<String, String> subs = subAnswers(answer);
                for (JsonElement e : q.getAsJsonArray("SbjSubContentList")) {
                    String subId = State.str(e.getAsJsonObject(), "SbjId");
                    count(c, a, subId, subs.get(subId));
                }
            } else {
                count(c, a, sid, answer);
            }
        }
    }

    static void count(Call c, Attempt a, String sbjId, String answer) {
        a.total++;
        if (answer == null || answer.isEmpty() || "null".equals(answer)) {
            return;
        }
        a.done++;
        log(c, a, sbjId, answer);
        if (c.state.isCorrect(sbjId, answer)) {
            a.right++;
            a.score += HomeMethods.parse(State.str(c.state.questions.get(sbjId), "Score"));
        }
    }

    static Reply result(Call c, Attempt a, JsonObject paper) {
        int[] right = new int[5];
        if (!a.saved) {
            for (String sid : HomeMethods.ids(paper)) {
                String type = State.str(c.state.questions.get(sid), "SbjType");
                int slot = "1".equals(type) ? 1 : "2".equals(type) || "4".equals(type) ? 2 : "3".equals(type) ? 3 : 0;
                if (slot > 0 && c.state.isCorrect(sid, a.answers.getOrDefault(sid, ""))) {
                    right[slot]++;
                }
            }
        }
        int sittings = handedIn(c.state, a.userId, a.paperId).size();
        String pass = HomeMethods.passMark(c, paper);
        return Reply.ok()
                .set("DanXuan", String.valueOf(right[1]))
                .set("DuoXuan", String.valueOf(right[2]))
                .set("PanDuan", String.valueOf(right[3]))
                .set("TotalNum", String.valueOf(a.total))
                .set("Score", HomeMethods.num(a.score))
                .set("MatchCondition", !a.saved && a.score < HomeMethods.parse(pass) ? "1" : "0")
                .set("JiaoJuanCount", String.valueOf(sittings))
                .set("JiaoJuanTime", clock(a.spendTime))
                .set("BaoGaoFenXiangLianJie", HomeMethods.reportPage(c))
                .set("Rid", a.rid);
    }

    /** Seconds as HH:mm:ss. */
    static String clock(int seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    // ---- favourites and error reports ----

    /** req std + {PaperId, SbjId, PaperType, LanMuId}: favourites a question; ShouCangId back. */
    static Object addFavourite(Call c) {
        User u = c.user();
        String sbj = c.str("SbjId");
        if (!c.state.questions.containsKey(sbj)) {
            throw new Reply.Fail("试题不存在");
        }
        for (Map<String, String> f : c.state.favourites) {
            if (f.get("UserGroupId").equals(u.id) && f.get("SbjId").equals(sbj)) {
                return Reply.ok("已收藏").set("ShouCangId", Integer.parseInt(f.get("ShouCangId")));
            }
        }
        int id = 80001;
        for (Map<String, String> f : c.state.favourites) {
            id = Math.max(id, Integer.parseInt(f.get("ShouCangId")) + 1);
        }
        Map<String, String> f = new LinkedHashMap<>();
        f.put("ShouCangId", String.valueOf(id));
        f.put("UserGroupId", u.id);
        f.put("SbjId", sbj);
        f.put("PaperId", c.str("PaperId"));
        f.put("PaperType", c.str("PaperType"));
        f.put("Time", now());
        c.state.favourites.add(f);
        return Reply.ok("收藏成功").set("ShouCangId", id);
    }

    /** req std + {ShouCangId, SbjId}: removes the user's favourite (by id, else by question). */
    static Object removeFavourite(Call c) {
        User u = c.user();
        String id = c.str("ShouCangId");
        String sbj = c.str("SbjId");
        boolean removed = c.state.favourites.removeIf(f -> f.get("UserGroupId").equals(u.id)
                && (f.get("ShouCangId").equals(id) || f.get("SbjId").equals(sbj)));
        if (!removed) {
            throw new Reply.Fail("未收藏该题");
        }
        return Reply.ok("取消收藏成功");
    }

    /** req std + {PaperId, SbjId}: keeps a report that the question is faulty. */
    static Object reportFault(Call c) {
        User u = c.user();
        String sbj = c.str("SbjId");
        if (!c.state.questions.containsKey(sbj)) {
            throw new Reply.Fail("试题不存在");
        }
        Map<String, String> r = new LinkedHashMap<>();
        r.put("UserGroupId", u.id);
        r.put("PaperId", c.str("PaperId"));
        r.put("SbjId", sbj);
        r.put("Time", now());
        c.state.corrections.add(r);
        return Reply.ok("提交成功");
    }

    /** req std + {EDirID, PaperType}: the past real papers as flat rows (ZYZhenTiExamListBean). */
    static Object pastPaperRows(Call c) {
        User u = c.userOrNull();
        List<Object> out = new ArrayList<>();
        for (JsonObject p : HomeMethods.papers(c, "zhenti", "")) {
            out.add(HomeMethods.row(c, p, u));
        }
        return HomeMethods.paging(Reply.ok().data(out), out.size());
    }

    // ---- unfinished papers ----

    /**
     * req std + {EDirID}: the user's papers saved in progress (ZYWeiWanChengBean rows: the paper
     * row with IsBaoCun "1", the answered count, the time left and the RId).
     */
    static Object unfinished(Call c) {
        User u = c.user();
        List<Object> out = new ArrayList<>();
        for (Attempt a : c.state.attempts) {
            JsonObject p = c.state.paper(a.paperId);
            if (!a.saved || !a.userId.equals(u.id) || p == null) {
                continue;
            }
            Map<String, Object> r = HomeMethods.row(c, p, u);
            int done = 0;
            for (String ans : a.answers.values()) {
                done += ans.isEmpty() ? 0 : 1;
            }
            r.put("IsBaoCun", "1");
            r.put("ZuoTiMoShi", a.mode);
            r.put("YiZuoTiMuShu", String.valueOf(done));
            r.put("ShengYuShiJian", String.valueOf(timeLeft(p, a)));
            r.put("SpendTime", String.valueOf(a.spendTime));
            r.put("RId", a.rid);
            r.put("TiHao", a.tiHao);
            out.add(r);
        }
        return Reply.ok().data(out).total(out.size());
    }

    /** Minutes left of the paper's time limit after the attempt's spent seconds. */
    static long timeLeft(JsonObject p, Attempt a) {
        double limit = HomeMethods.parse(State.str(p, "KaoShiTime"));
        return Math.max(0, Math.round(limit - a.spendTime / 60.0));
    }

    // ---- mock contest ranking ----

    /** Each user's best handed-in attempt of a paper, best first (score, then less time). */
    static List<Attempt> ranking(State s, String paperId) {
        Map<String, Attempt> best = new LinkedHashMap<>();
        for (Attempt a : handedIn(s, null, paperId)) {
            Attempt b = best.get(a.userId);
            if (b == null || a.score > b.score || (a.score == b.score && a.spendTime < b.spendTime)) {
                best.put(a.userId, a);
            }
        }
        List<Attempt> out = new ArrayList<>(best.values());
        Collections.sort(out, (x, y) -> x.score != y.score ? Double.compare(y.score, x.score) : Integer.compare(x.spendTime, y.spendTime));
        return out;
    }

    /** Percent right, a bare number: the ranking screens add the "%". */
    static String accuracy(Attempt a) {
        return String.valueOf(a.total == 0 ? 0 : a.right * 100 / a.total);
    }

    static Map<String, Object> rankRow(State s, Attempt a, int place) {
        User x = s.users.get(a.userId);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("OrderNum", place);
        r.put("Ming", String.valueOf(place));
        r.put("Count", HomeMethods.num(a.score));
        r.put("Accuracy", accuracy(a));
        r.put("UserName", x == null ? "" : x.nickName.isEmpty() ? x.mobile : x.nickName);
        r.put("ImgUrl", x == null ? "" : x.headImageUrl);
        return r;
    }

    /** The user's place (1-based) in a ranking, 0 when not ranked; and the share beaten. */
    static int place(List<Attempt> rank, User u) {
        for (int i = 0; i < rank.size(); i++) {
            if (rank.get(i).userId.equals(u.id)) {
                return i + 1;
            }
        }
        return 0;
    }

    static int beaten(List<Attempt> rank, int place) {
        return place == 0 || rank.size() <= 1 ? 0 : (rank.size() - place) * 100 / (rank.size() - 1);
    }

    static Map<String, Object> mine(Call c, User u, String paperId, List<Attempt> rank) {
        int place = place(rank, u);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("Accuracys", place == 0 ? "0" : accuracy(rank.get(place - 1)));
        d.put("JiBai", beaten(rank, place));
        d.put("MinCi", place);
        return d;
    }

    /** req std + {PaperId}: AllModeRankBean Data{Accuracys, JiBai, MinCi, Myorder[], Order[]}. */
    static Object allRank(Call c) {
        User u = c.user();
        String paperId = contest(c);
        List<Attempt> rank = ranking(c.state, paperId);
        Map<String, Object> d = mine(c, u, paperId, rank);
        List<Object> order = new ArrayList<>();
        for (int i = 0; i < rank.size(); i++) {
            order.add(rankRow(c.state, rank.get(i), i + 1));
        }
        List<Object> my = new ArrayList<>();
        int place = place(rank, u);
        if (place > 0) {
            my.add(rankRow(c.state, rank.get(place - 1), place));
        }
        d.put("Myorder", my);
        d.put("Order", order);
        return Reply.ok().data(d);
    }

    /**
     * req std + {PaperId}: MyModeRankBean Data{Count (contests taken), SumThour (hours spent),
     * GoodOne (best place), JiBai, Order[{MinCi, PaperName}] (the user's place in each)}.
     */
    static Object myRank(Call c) {
        User u = c.user();
        List<Object> order = new ArrayList<>();
        int best = 0;
        int seconds = 0;
        int beatenBest = 0;
        for (JsonObject p : HomeMethods.papers(c, "mokao", "")) {
            String id = State.str(p, "PaperId");
            List<Attempt> rank = ranking(c.state, id);
            int place = place(rank, u);
            if (place == 0) {
                continue;
            }
            seconds += rank.get(place - 1).spendTime;
            best = best == 0 ? place : Math.min(best, place);
            beatenBest = Math.max(beatenBest, beaten(rank, place));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("MinCi", place);
            r.put("PaperName", State.str(p, "PaperName"));
            order.add(r);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("Count", String.valueOf(order.size()));
        d.put("SumThour", HomeMethods.num(Math.round(seconds / 36.0) / 100.0));
        d.put("GoodOne", String.valueOf(best));
        d.put("JiBai", String.valueOf(beatenBest));
        d.put("Order", order);
        return Reply.ok().data(d);
    }

    /**
     * The contest a ranking is of: the PaperId sent, or with none ("0", as the contest screen
     * opens the ranking) the latest-starting mock contest that has begun.
     */
    static String contest(Call c) {
        String id = c.str("PaperId");
        if (!id.isEmpty() && !"0".equals(id)) {
            return id;
        }
        String best = "";
        String bestStart = "";
        String now = now();
        for (JsonObject p : HomeMethods.papers(c, "mokao", "")) {
            String start = State.date(State.str(p, "StartTime"));
            if (start.compareTo(now) <= 0 && start.compareTo(bestStart) >= 0) {
                best = State.str(p, "PaperId");
                bestStart = start;
            }
        }
        return best;
    }

    /** req std + {PaperId}: ModeShareBean Data{Accuracys, JiBai, MinCi} of the user. */
    static Object shareRank(Call c) {
        User u = c.user();
        String paperId = contest(c);
        return Reply.ok().data(mine(c, u, paperId, ranking(c.state, paperId)));
    }

    // ---- wrong-question book, favourites and records (derived from attempts and favourites) ----

    /** The subject (DirectoryId) of a question, through its chapter. */
    static String subjectOfQuestion(Call c, String sbjId) {
        JsonObject q = c.state.questions.get(c.state.topId(sbjId));
        JsonObject ch = c.state.find("chapters", "Id", State.str(q, "ChapterId"));
        return State.str(ch, "DirectoryId");
    }

    /**
     * The wrong-question book: each top-level question while the user's latest answer to it (or
     * to any one of its sub-questions) is wrong, unless taken out since. Question to the paper of
     * its latest answer, oldest first.
     */
    static Map<String, String> wrongBook(Call c, User u) {
        Map<String, String> out = new LinkedHashMap<>();
        Map<String, java.util.Set<String>> wrongNow = new LinkedHashMap<>();
        java.util.Set<String> removed = c.state.wrongRemoved.getOrDefault(u.id, Collections.emptySet());
        for (State.Answer a : c.state.answersOf(u)) {
            String top = c.state.topId(a.sbjId);
            out.remove(top);
            java.util.Set<String> wrong = wrongNow.computeIfAbsent(top, k -> new java.util.HashSet<>());
            if (a.correct) {
                wrong.remove(a.sbjId);
            } else {
                wrong.add(a.sbjId);
            }
            if (!wrong.isEmpty() && !removed.contains(top)) {
                out.put(top, a.paperId);
            }
        }
        return out;
    }

    static String csv(List<String> ids) {
        return String.join(",", ids);
    }

    /** req std: Data[{SubjectId, SubjectName, Count, sbjid (the SbjIds, comma separated)}]. */
    static Object wrongBySubject(Call c) {
        User u = c.user();
        Map<String, List<String>> bySubject = new LinkedHashMap<>();
        for (String sid : wrongBook(c, u).keySet()) {
            bySubject.computeIfAbsent(subjectOfQuestion(c, sid), k -> new ArrayList<>()).add(sid);
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : bySubject.entrySet()) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("SubjectId", e.getKey());
            d.put("SubjectName", HomeMethods.subjectName(c, e.getKey()));
            d.put("Count", String.valueOf(e.getValue().size()));
            d.put("sbjid", csv(e.getValue()));
            out.add(d);
        }
        return Reply.ok().data(out).total(out.size());
    }

    /** req std: Data[{PaperId, PaperName, Count}], the papers the wrong answers were given in. */
    static Object wrongByPaper(Call c) {
        User u = c.user();
        Map<String, Integer> byPaper = new LinkedHashMap<>();
        for (String paperId : wrongBook(c, u).values()) {
            byPaper.merge(paperId, 1, Integer::sum);
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : byPaper.entrySet()) {
            JsonObject p = c.state.paper(e.getKey());
            if (p == null) {
                continue;
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("PaperId", e.getKey());
            d.put("PaperName", State.str(p, "PaperName"));
            d.put("Count", String.valueOf(e.getValue()));
            out.add(d);
        }
        return Reply.ok().data(out).total(out.size());
    }

    /**
     * req std + {Directory, SubjectId (0 for all), PaperType}: the handed-in attempts with
     * questions still in the book (ZYErrorSubject rows, SbjList of those questions).
     */
    static Object wrongByAttempt(Call c) {
        User u = c.user();
        String subject = c.str("SubjectId");
        Map<String, String> book = wrongBook(c, u);
        List<Object> out = new ArrayList<>();
        for (int i = c.state.attempts.size() - 1; i >= 0; i--) {
            Attempt a = c.state.attempts.get(i);
            JsonObject p = c.state.paper(a.paperId);
            if (a.saved || !a.userId.equals(u.id) || p == null) {
                continue;
            }
            List<Object> sbjs = new ArrayList<>();
            for (String sid : HomeMethods.ids(p)) {
                boolean inSubject = subject.isEmpty() || "0".equals(subject) || subject.equals(subjectOfQuestion(c, sid));
                if (book.containsKey(sid) && a.paperId.equals(book.get(sid)) && inSubject) {
                    Map<String, Object> s = new LinkedHashMap<>();
                    s.put("ExamRecordId", a.rid);
                    s.put("SbjId", sid);
                    sbjs.add(s);
                }
            }
            if (sbjs.isEmpty()) {
                continue;
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("RId", a.rid);
            d.put("PaperId", a.paperId);
            d.put("PaperName", State.str(p, "PaperName"));
            d.put("ErrorNum", String.valueOf(sbjs.size()));
            d.put("RecordTime", a.time);
            d.put("SbjList", sbjs);
            d.put("IsRec", "1");
            d.put("IsBaoCun", "0");
            d.put("SumScore", HomeMethods.num(a.score));
            out.add(d);
        }
        return HomeMethods.paging(Reply.ok().data(out), out.size());
    }

    /**
     * req std + {RId (comma separated), TableName}: "ErrorSubjectRecords" takes the attempts'
     * wrong questions out of the book; "SubjectRecords" (and others) deletes the attempts.
     */
    static Object deleteRecord(Call c) {
        User u = c.user();
        List<Attempt> chosen = new ArrayList<>();
        for (String rid : c.str("RId").split(",")) {
            Attempt a = byRid(c.state, rid.trim());
            if (a != null && a.userId.equals(u.id)) {
                chosen.add(a);
            }
        }
        if (chosen.isEmpty()) {
            throw new Reply.Fail("记录不存在");
        }
        if ("ErrorSubjectRecords".equals(c.str("TableName"))) {
            Map<String, String> book = wrongBook(c, u);
            java.util.Set<String> removed = c.state.wrongRemoved.computeIfAbsent(u.id, k -> new java.util.HashSet<>());
            for (Attempt a : chosen) {
                for (Map.Entry<String, String> e : book.entrySet()) {
                    if (e.getValue().equals(a.paperId)) {
                        removed.add(e.getKey());
                    }
                }
            }
        } else {
            c.state.attempts.removeAll(chosen);
        }
        return Reply.ok("删除成功");
    }

    /**
     * req std + {SubjectId, IsError, IsShouCang, Type, PaperId}: the wrong questions (IsError "1")
     * or the favourites of a subject (or of a paper when PaperId is one), as a paper's questions.
     */
    static Object wrongOrFavouriteQuestions(Call c) {
        User u = c.user();
        String subject = c.str("SubjectId");
        String paperId = c.str("PaperId");
        boolean byPaper = c.state.paper(paperId) != null;
        List<String> ids = new ArrayList<>();
        if ("1".equals(c.str("IsError"))) {
            for (Map.Entry<String, String> e : wrongBook(c, u).entrySet()) {
                if (byPaper ? paperId.equals(e.getValue()) : subject.isEmpty() || "0".equals(subject) || subject.equals(subjectOfQuestion(c, e.getKey()))) {
                    ids.add(e.getKey());
                }
            }
        } else {
            for (Map<String, String> f : c.state.favourites) {
                String sid = f.get("SbjId");
                if (f.get("UserGroupId").equals(u.id) && !ids.contains(sid) && (byPaper ? paperId.equals(f.get("PaperId"))
                        : subject.isEmpty() || "0".equals(subject) || subject.equals(subjectOfQuestion(c, sid)))) {
                    ids.add(sid);
                }
            }
        }
        JsonArray questions = new JsonArray();
        double total = 0;
        for (String sid : ids) {
            JsonObject q = c.state.questions.get(sid);
            JsonObject out = HomeMethods.question(c, q, u, Collections.emptyMap());
            out.addProperty("TiHao", String.valueOf(questions.size() + 1));
            out.addProperty("Index", questions.size());
            out.addProperty("BigIndex", questions.size());
            total += HomeMethods.parse(State.str(q, "Score"));
            questions.add(out);
        }
        Reply r = Reply.ok();
        r.set("UserGroupId", u.id);
        r.set("PaperId", byPaper ? (int) HomeMethods.parse(paperId) : 0);
        r.set("TimeLimit", 0);
        r.set("IsBaoCun", "0");
        r.set("QuanZhanScore", "0");
        r.set("DeFen", "0");
        r.set("TotalScore", HomeMethods.num(total));
        r.set("JiaoJuanCount", "0");
        r.set("JiaojuanTime", "");
        r.set("BaoGaoFenXiangLianJie", HomeMethods.reportPage(c));
        r.set("SpendTime", "0");
        r.set("YiZuoTiMuShu", "0");
        r.set("ShengYuShiJian", "0");
        r.set("Questions", questions);
        return r.total(questions.size());
    }

    static List<Map<String, String>> favouritesOf(Call c, User u) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> f : c.state.favourites) {
            if (f.get("UserGroupId").equals(u.id)) {
                out.add(f);
            }
        }
        return out;
    }

    /** req std + {Type}: Data[{SubjectId, SubjectName, Count}] of the favourite questions. */
    static Object favouritesBySubject(Call c) {
        User u = c.user();
        Map<String, Integer> bySubject = new LinkedHashMap<>();
        for (Map<String, String> f : favouritesOf(c, u)) {
            bySubject.merge(subjectOfQuestion(c, f.get("SbjId")), 1, Integer::sum);
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : bySubject.entrySet()) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("SubjectId", e.getKey());
            d.put("SubjectName", HomeMethods.subjectName(c, e.getKey()));
            d.put("Count", String.valueOf(e.getValue()));
            out.add(d);
        }
        return Reply.ok().data(out).total(out.size());
    }

    /** req std + {Type}: Data[{DirectoryId, DirectoryName, ParentId}], subjects with favourites. */
    static Object favouriteSubjects(Call c) {
        User u = c.user();
        List<String> seen = new ArrayList<>();
        List<Object> out = new ArrayList<>();
        for (Map<String, String> f : favouritesOf(c, u)) {
            String dir = subjectOfQuestion(c, f.get("SbjId"));
            if (!seen.contains(dir)) {
                seen.add(dir);
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("DirectoryId", dir);
                d.put("DirectoryName", HomeMethods.subjectName(c, dir));
                d.put("ParentId", State.str(c.state.find("subjects", "DirectoryId", dir), "ExamId"));
                out.add(d);
            }
        }
        return Reply.ok().data(out).total(out.size());
    }

    /**
     * req std + {EDirID, SubjectId, PaperType}: the favourites by paper (ZYCollectionDetails rows
     * with SbjIdList).
     */
    static Object favouritesByPaper(Call c) {
        User u = c.user();
        String subject = c.str("SubjectId");
        String type = c.str("PaperType");
        Map<String, List<Map<String, String>>> byPaper = new LinkedHashMap<>();
        for (Map<String, String> f : favouritesOf(c, u)) {
            if ((type.isEmpty() || type.equals(f.get("PaperType")))
                    && (subject.isEmpty() || "0".equals(subject) || subject.equals(subjectOfQuestion(c, f.get("SbjId"))))) {
                byPaper.computeIfAbsent(f.get("PaperId"), k -> new ArrayList<>()).add(f);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, String>>> e : byPaper.entrySet()) {
            JsonObject p = c.state.paper(e.getKey());
            List<Object> sbjs = new ArrayList<>();
            for (Map<String, String> f : e.getValue()) {
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("SbjId", f.get("SbjId"));
                sbjs.add(s);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("PaperId", e.getKey());
            d.put("PaperName", p == null ? "" : State.str(p, "PaperName"));
            d.put("PaperType", e.getValue().get(0).get("PaperType"));
            d.put("EdirId", p == null ? "" : State.str(p, "DirectoryId"));
            d.put("IsRec", "1");
            d.put("ShouCangTime", e.getValue().get(e.getValue().size() - 1).get("Time"));
            d.put("ShouCangCount", String.valueOf(sbjs.size()));
            d.put("SbjIdList", sbjs);
            out.add(d);
        }
        return Reply.ok().data(out).total(out.size());
    }

    /**
     * ZuoTiJiLu (req std + {Type: "1" practice, "2" papers}) and LiShiPaperList (req std + {EDirID,
     * SubjectId, PaperType: the same}): the user's attempts, newest first, each with the paper's
     * full marks (SumScore) and where it was saved (ShengYuShiJian: the seconds spent, which the
     * screens continue the timer from); AllNum and ReallyNum count the scored (sub-)questions.
     */
    static Object records(Call c) {
        User u = c.user();
        String subject = c.str("SubjectId");
        String type = c.str("Type").isEmpty() ? c.str("PaperType") : c.str("Type");
        List<Object> out = new ArrayList<>();
        for (int i = c.state.attempts.size() - 1; i >= 0; i--) {
            Attempt a = c.state.attempts.get(i);
            JsonObject p = c.state.paper(a.paperId);
            if (!a.userId.equals(u.id) || p == null
                    || !(subject.isEmpty() || "0".equals(subject) || subject.equals(State.str(p, "DirectoryId")))
                    // practice (练习) is what the kinds' names call so: chapter, key-point, topic and assembled papers
                    || (!type.isEmpty() && HomeMethods.kindName(State.str(p, "Kind")).endsWith("练习") != "1".equals(type))) {
                continue;
            }
            int done = 0;
            for (String ans : a.answers.values()) {
                done += ans.isEmpty() ? 0 : 1;
            }
            int all = 0;
            for (String sid : HomeMethods.ids(p)) {
                JsonObject q = c.state.questions.get(sid);
                all += scoredBySub(q) ? q.getAsJsonArray("SbjSubContentList").size() : 1;
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("RId", a.rid);
            d.put("PaperId", a.paperId);
            d.put("PaperName", State.str(p, "PaperName"));
            d.put("PaperTypeName", HomeMethods.kindName(State.str(p, "Kind")));
            d.put("KaoShiTime", State.str(p, "KaoShiTime"));
            d.put("ShengYuShiJian", String.valueOf(a.spendTime));
            d.put("LastId", a.tiHao);
            d.put("Num", String.valueOf(done));
            d.put("AllNum", String.valueOf(all));
            d.put("ReallyNum", String.valueOf(a.right));
            d.put("State", a.saved ? "0" : "1");
            d.put("ExamTime", a.saved ? a.endTime : a.time);
            d.put("IsBaoCun", a.saved ? "1" : "0");
            d.put("IsRec", "1");
            d.put("ZuoTiMoShi", a.mode);
            d.put("UpdateDate", a.saved ? a.endTime : a.time);
            d.put("SumScore", HomeMethods.num(HomeMethods.score(c, HomeMethods.ids(p))));
            d.put("YiZuoTiMuShu", String.valueOf(done));
            d.put("UserGroupId", u.id);
            out.add(d);
        }
        return HomeMethods.paging(Reply.ok().data(out), out.size());
    }
}
