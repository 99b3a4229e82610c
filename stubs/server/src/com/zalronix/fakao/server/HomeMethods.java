package com.zalronix.fakao.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Part of the replacement for the app's backend: the question bank reads. Subjects and subject
 * tabs, the chapter tree and chapter lists with per-user counts, paper lists of each kind (topic,
 * past paper by year, mock contest, dry-goods contest), mock sign-up, assembled papers and a
 * paper's questions.
 * Catalogue reads work without a session (per-user counts are then 0); writes need one.
 */
final class HomeMethods {

    private HomeMethods() {
    }

    /** How many questions an assembled paper takes at most. */
    static final int ASSEMBLED_SIZE = 10;

    static void register(Map<String, Handler> m) {
        m.put("FaKaoApi.TiKuV2.GetSubjects", HomeMethods::subjects);
        m.put("FaKaoApi.TiKu.ShouYeKaoDianLianXiList", HomeMethods::homeChapters);
        m.put("FaKaoApi.TiKuV2.GetZhuanXiangExamList", HomeMethods::topicPapers);
        m.put("FaKaoApi.TiKuV2.GetLiNianZhenTIExamList", HomeMethods::pastPapers);
        m.put("FaKaoApi.TiKu.GetMoKaoDaSaiExamList", HomeMethods::dryGoodsPapers);
        m.put("FaKaoApi.TiKuV2.GetMoKaoDaSaiExamList", HomeMethods::mockPapers);
        m.put("FaKaoApi.TiKuV2.MoKaoBaoMing", HomeMethods::mockSignUp);
        m.put("FaKaoApi.TiKuV2.WangQiMoKaoList", HomeMethods::pastMocks);
        m.put("FaKaoApi.TiKuV2.GetBaoGaoUrl", HomeMethods::reportUrl);
        m.put("FaKaoApi.TiKu.ZhangJieZuJuan", HomeMethods::chapterPaper);
        m.put("FaKaoApi.TiKuV2.ZhiNengZuJuan", HomeMethods::smartPaper);
        m.put("FaKaoApi.TiKu.DeleteAppPaper", HomeMethods::deleteAppPaper);
        m.put("FaKaoApi.TiKu.ZhangJieLianXiList", HomeMethods::chapterTree);
        m.put("FaKaoApi.TiKu.GetSubjectLanMu", HomeMethods::subjectTabs);
        m.put("FaKaoApi.TiKu.GetZhangJieExamList", HomeMethods::chapterList);
        m.put("FaKaoApi.TiKuV2.GetPaperQuestions", HomeMethods::paperQuestions);
    }

    // ---- helpers ----

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    static List<String> ids(JsonObject paper) {
        List<String> out = new ArrayList<>();
        if (paper != null && paper.has("Questions")) {
            for (JsonElement e : paper.getAsJsonArray("Questions")) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    static String subjectName(Call c, String dirId) {
        return State.str(c.state.find("subjects", "DirectoryId", dirId), "DirectoryName");
    }

    /** The subject a req names (SubjectId, SubjectID, EDirID, DirectoryId), "" for all. */
    static String subjectOf(Call c) {
        for (String k : new String[] {"SubjectId", "SubjectID", "EDirID", "DirectoryId", "Directory"}) {
            String v = c.str(k);
            if (!v.isEmpty() && c.state.find("subjects", "DirectoryId", v) != null) {
                return v;
            }
        }
        return "";
    }

    /** Questions (top level) of a chapter: a small chapter, or a big one with its small ones. */
    static List<JsonObject> chapterQuestions(Call c, String chapterId) {
        Set<String> chapters = new HashSet<>();
        chapters.add(chapterId);
        for (JsonObject ch : objects(c.state.list("chapters"))) {
            if (chapterId.equals(State.str(ch, "ParentId"))) {
                chapters.add(State.str(ch, "Id"));
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : objects(c.state.list("questions"))) {
            if (chapters.contains(State.str(q, "ChapterId"))) {
                out.add(q);
            }
        }
        return out;
    }

    static List<JsonObject> subjectQuestions(Call c, String dirId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ch : objects(c.state.list("chapters"))) {
            if (State.str(ch, "ParentId").isEmpty() && (dirId.isEmpty() || dirId.equals(State.str(ch, "DirectoryId")))) {
                out.addAll(chapterQuestions(c, State.str(ch, "Id")));
            }
        }
        return out;
    }

    /** The SbjIds the user answered (top-level questions, a sub-question counts for its parent). */
    static Set<String> answered(Call c, User u) {
        Set<String> out = new HashSet<>();
        if (u == null) {
            return out;
        }
        for (State.Answer a : c.state.answersOf(u)) {
            out.add(c.state.topId(a.sbjId));
        }
        return out;
    }


    static int count(List<JsonObject> qs, Set<String> done) {
        int n = 0;
        for (JsonObject q : qs) {
            if (done.contains(State.str(q, "SbjId"))) {
                n++;
            }
        }
        return n;
    }

    static double score(Call c, List<String> ids) {
        double s = 0;
        for (String id : ids) {
            try {
                s += Double.parseDouble(State.str(c.state.questions.get(id), "Score"));
            } catch (NumberFormatException e) {
                // a question without a score adds nothing
            }
        }
        return s;
    }

    /** The pass mark in points: a seed's "60%" is taken of the paper's full score. */
    static String passMark(Call c, JsonObject p) {
        String h = State.str(p, "HeGeFen");
        if (h.endsWith("%")) {
            return num(Math.round(score(c, ids(p)) * parse(h.substring(0, h.length() - 1)) / 100));
        }
        return h;
    }

    static String num(double d) {
        return d == Math.floor(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    static String kindName(String kind) {
        switch (kind) {
            case "chapter": return "章节练习";
            case "kaodian": return "考点练习";
            case "zhuanxiang": return "专项练习";
            case "zhenti": return "历年真题";
            case "mokao": return "模考大赛";
            case "ganhuo": return "干货大赛";
            case "app": return "组卷练习";
            default: return "";
        }
    }

    /** A paper row with the fields the paper-list beans share, computed for the user. */
    static Map<String, Object> row(Call c, JsonObject p, User u) {
        String id = State.str(p, "PaperId");
        List<String> qids = ids(p);
        Set<String> users = new HashSet<>();
        Set<String> mine = new HashSet<>();
        Set<String> days = new HashSet<>();
        for (State.Answer a : c.state.answers) {
            if (a.paperId.equals(id)) {
                users.add(a.userId);
                if (u != null && a.userId.equals(u.id)) {
                    mine.add(c.state.topId(a.sbjId));
                    days.add(a.date);
                }
            }
        }
        int doneHere = mine.size();
        // one sitting per day on which the user answered in this paper
        int attempts = days.size();
        String dir = State.str(p, "DirectoryId");
        String time = State.str(p, "KaoShiTime");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("PaperId", id);
        d.put("PaperName", State.str(p, "PaperName"));
        d.put("PaperOriginalName", State.str(p, "PaperName"));
        d.put("Time", State.date(State.str(p, "StartTime")));
        // "0" until the user has handed the paper in (the lists then offer its report)
        d.put("IsTrue", u != null && !PracticeMethods.handedIn(c.state, u.id, id).isEmpty() ? "1" : "0");
        d.put("LeiXingName", kindName(State.str(p, "Kind")));
        d.put("KaoShiTiShu", String.valueOf(qids.size()));
        d.put("KaoShiTime", time);
        d.put("TimeLimit", time.isEmpty() ? "0" : time);
        d.put("ManFen", num(score(c, qids)));
        d.put("HeGeFen", passMark(c, p));
        d.put("PaperDec", State.str(p, "PaperDec"));
        d.put("PaperStar", State.str(p, "PaperStar"));
        d.put("Isrem", "0");
        d.put("IsBaoCun", "0");
        d.put("ZuoTiMoShi", "");
        d.put("YiZuoTiMuShu", String.valueOf(doneHere));
        d.put("YiZuoShiTiShu", String.valueOf(doneHere));
        d.put("ShengYuShiJian", time);
        d.put("PaperYiZuo", doneHere > 0 ? "1" : "0");
        d.put("PaperCiShu", String.valueOf(attempts));
        d.put("YiZuoRenShu", String.valueOf(users.size()));
        d.put("StratTime", State.date(State.str(p, "StartTime")));
        d.put("EndTime", State.date(State.str(p, "EndTime")));
        d.put("DirectoryId", dir);
        d.put("DirectoryName", subjectName(c, dir));
        d.put("SubjectId", dir);
        d.put("SubjectName", subjectName(c, dir));
        return d;
    }

    static List<JsonObject> papers(Call c, String kind, String dirId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : objects(c.state.list("papers"))) {
            if (kind.equals(State.str(p, "Kind")) && (dirId.isEmpty() || dirId.equals(State.str(p, "DirectoryId")))) {
                out.add(p);
            }
        }
        return out;
    }

    static Reply paging(Reply r, int total) {
        r.set("PageIndex", 1).set("PageSize", Math.max(total, 1)).set("totalPages", 1).set("totalRecords", total)
                .set("havePrePage", 0).set("haveNextPage", 0).set("LikeClass", "");
        return r.total(total);
    }

    static String now() {
        return LocalDateTime.now().format(State.TIME);
    }

    // ---- subjects and chapters ----

    /** req std + {Type, ExamId}: Data[{DirectoryId, DirectoryName, isChecked}] (BackTimeBean). */
    static Object subjects(Call c) {
        String exam = c.any("ExamId", "ExamID");
        List<Object> out = new ArrayList<>();
        for (JsonObject s : objects(c.state.list("subjects"))) {
            if (exam.isEmpty() || exam.equals(State.str(s, "ExamId"))) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("DirectoryId", State.str(s, "DirectoryId"));
                d.put("DirectoryName", State.str(s, "DirectoryName"));
                d.put("isChecked", false);
                out.add(d);
            }
        }
        return Reply.ok().data(out).total(out.size());
    }

    /**
     * req std + {EDirID}: Data[{DirectoryId, DirectoryName, BigZhangJieList[{BigZhangJieId,
     * BigZhangJieName, BigZongCount, BigYiZuoCount}]}] (ZYShouYeListBean), one entry per subject.
     */
    static Object homeChapters(Call c) {
        String only = subjectOf(c);
        Set<String> done = answered(c, c.userOrNull());
        List<Object> out = new ArrayList<>();
        for (JsonObject s : objects(c.state.list("subjects"))) {
            String dir = State.str(s, "DirectoryId");
            if (!only.isEmpty() && !only.equals(dir)) {
                continue;
            }
            List<Object> bigs = new ArrayList<>();
            for (JsonObject ch : bigChapters(c, dir)) {
                List<JsonObject> qs = chapterQuestions(c, State.str(ch, "Id"));
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("BigZhangJieId", State.str(ch, "Id"));
                b.put("BigZhangJieName", State.str(ch, "Name"));
                b.put("BigZongCount", String.valueOf(qs.size()));
                b.put("BigYiZuoCount", String.valueOf(count(qs, done)));
                bigs.add(b);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("DirectoryId", dir);
            d.put("DirectoryName", State.str(s, "DirectoryName"));
            d.put("BigZhangJieList", bigs);
            out.add(d);
        }
        return paging(Reply.ok().data(out), out.size());
    }

    static List<JsonObject> bigChapters(Call c, String dir) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ch : objects(c.state.list("chapters"))) {
            if (dir.equals(State.str(ch, "DirectoryId")) && State.str(ch, "ParentId").isEmpty()) {
                out.add(ch);
            }
        }
        return out;
    }

    /** The big chapters of a subject, each with BigZhangJie* counts and its SmallZhangJieList. */
    static List<Map<String, Object>> chapterRows(Call c, String dir, Set<String> done) {
        List<Map<String, Object>> bigs = new ArrayList<>();
        for (JsonObject big : bigChapters(c, dir)) {
            String bigId = State.str(big, "Id");
            List<JsonObject> bq = chapterQuestions(c, bigId);
            List<Object> smalls = new ArrayList<>();
            for (JsonObject sm : objects(c.state.list("chapters"))) {
                if (bigId.equals(State.str(sm, "ParentId"))) {
                    List<JsonObject> sq = chapterQuestions(c, State.str(sm, "Id"));
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("SmallZhangJieName", State.str(sm, "Name"));
                    d.put("SmallZhangJieId", State.str(sm, "Id"));
                    d.put("SmallZongCount", String.valueOf(sq.size()));
                    d.put("SmallYiZuoCount", String.valueOf(count(sq, done)));
                    smalls.add(d);
                }
            }
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("BigZhangJieName", State.str(big, "Name"));
            b.put("BigZhangJieId", bigId);
            b.put("BigZongCount", String.valueOf(bq.size()));
            b.put("BigYiZuoCount", String.valueOf(count(bq, done)));
            b.put("SmallZhangJieList", smalls);
            bigs.add(b);
        }
        return bigs;
    }

    /**
     * FaKaoApi.TiKu.ZhangJieLianXiList (api/ChapterApi): req std + {EDirID (a subject, else all)}.
     * Data[{ZongCount, YiZuoCount, subjectId, subjectName, bigZhangJieList[{…,
     * SmallZhangJieList[…]}]}] (QuestionsItemBean).
     */
    static Object chapterTree(Call c) {
        String only = subjectOf(c);
        Set<String> done = answered(c, c.userOrNull());
        List<Object> out = new ArrayList<>();
        for (JsonObject s : objects(c.state.list("subjects"))) {
            String dir = State.str(s, "DirectoryId");
            if (!only.isEmpty() && !only.equals(dir)) {
                continue;
            }
            int total = 0;
            int doneAll = 0;
            List<Map<String, Object>> bigs = chapterRows(c, dir, done);
            for (Map<String, Object> b : bigs) {
                total += Integer.parseInt((String) b.get("BigZongCount"));
                doneAll += Integer.parseInt((String) b.get("BigYiZuoCount"));
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("ZongCount", String.valueOf(total));
            d.put("YiZuoCount", String.valueOf(doneAll));
            d.put("subjectId", dir);
            d.put("subjectName", State.str(s, "DirectoryName"));
            d.put("bigZhangJieList", bigs);
            out.add(d);
        }
        return Reply.ok().data(out).total(out.size());
    }

    /**
     * FaKaoApi.TiKu.GetZhangJieExamList (presenter/RecordPresenter): req std + {EDirID (the
     * volume), SubjectID}. Data[{BigZhangJieId, BigZhangJieName, BigZongCount, BigYiZuoCount,
     * SmallZhangJieList[…], mSubjectId}] (ZYZhangJieExamListBean): the subject's chapters, or every
     * subject's when SubjectID names none.
     */
    static Object chapterList(Call c) {
        String only = c.any("SubjectID", "SubjectId");
        if (c.state.find("subjects", "DirectoryId", only) == null) {
            only = "";
        }
        Set<String> done = answered(c, c.userOrNull());
        List<Object> out = new ArrayList<>();
        for (JsonObject s : objects(c.state.list("subjects"))) {
            String dir = State.str(s, "DirectoryId");
            if (only.isEmpty() || only.equals(dir)) {
                for (Map<String, Object> b : chapterRows(c, dir, done)) {
                    b.put("mSubjectId", dir);
                    out.add(b);
                }
            }
        }
        return paging(Reply.ok().data(out), out.size());
    }

    /**
     * FaKaoApi.TiKu.GetSubjectLanMu (presenter/ExercisePresenter): req std + {EDirID (the volume,
     * 1 or 2), PaperType}. Data[{Name, SubjectID (int)}] (ZYSubjectLanMuBean), one tab per subject;
     * subjects with a seed field Juan are listed only under that volume.
     */
    static Object subjectTabs(Call c) {
        String juan = c.str("EDirID");
        List<Object> out = new ArrayList<>();
        for (JsonObject s : objects(c.state.list("subjects"))) {
            String sj = State.str(s, "Juan");
            if (!sj.isEmpty() && !juan.isEmpty() && !sj.equals(juan)) {
                continue;
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("Name", State.str(s, "DirectoryName"));
            try {
                d.put("SubjectID", Integer.parseInt(State.str(s, "DirectoryId")));
            } catch (NumberFormatException e) {
                continue;
            }
            out.add(d);
        }
        return paging(Reply.ok().data(out), out.size());
    }

    // ---- paper lists ----

    /** req std + {SubjectId}: topic papers of the subject (ZYFenKeYueCeListBean rows, Years int). */
    static Object topicPapers(Call c) {
        User u = c.userOrNull();
        List<Object> out = new ArrayList<>();
        for (JsonObject p : papers(c, "zhuanxiang", subjectOf(c))) {
            Map<String, Object> r = row(c, p, u);
            r.put("Years", yearOf(p));
            out.add(r);
        }
        return Reply.ok().data(out).total(out.size());
    }

    static int yearOf(JsonObject p) {
        try {
            return Integer.parseInt(State.str(p, "Year"));
        } catch (NumberFormatException e) {
            return LocalDateTime.now().getYear();
        }
    }

    /**
     * req std + {EDirID, PaperType}: past papers grouped by year, newest first
     * (ZYNewZhenTiExamListBean: Data[{DirectoryId = year, DirectoryName, PaperList[rows]}]).
     */
    static Object pastPapers(Call c) {
        User u = c.userOrNull();
        TreeMap<Integer, List<Object>> byYear = new TreeMap<>((a, b) -> b - a);
        int total = 0;
        for (JsonObject p : papers(c, "zhenti", "")) {
            Map<String, Object> r = row(c, p, u);
            r.put("GongYouTiShuCont", ids(p).size());
            String year = String.valueOf(yearOf(p));
            r.put("DirectoryId", year);
            r.put("DirectoryName", year + "年");
            byYear.computeIfAbsent(yearOf(p), k -> new ArrayList<>()).add(r);
            total++;
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Integer, List<Object>> e : byYear.entrySet()) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("DirectoryName", e.getKey() + "年");
            d.put("DirectoryId", String.valueOf(e.getKey()));
            d.put("PaperList", e.getValue());
            out.add(d);
        }
        return paging(Reply.ok().data(out), total);
    }

    /** req std + {EDirID, PaperType}: dry-goods contest papers (ZYDryCompeBeanExanListBean rows). */
    static Object dryGoodsPapers(Call c) {
        User u = c.userOrNull();
        List<Object> out = new ArrayList<>();
        for (JsonObject p : papers(c, "ganhuo", "")) {
            Map<String, Object> r = row(c, p, u);
            // the contest list parses the row's directory as a number, its times as yyyy/MM/dd HH:mm:ss
            r.put("DirectoryId", String.valueOf((int) parse(String.valueOf(r.get("DirectoryId")))));
            r.put("StratTime", String.valueOf(r.get("StratTime")).replace('-', '/'));
            r.put("EndTime", String.valueOf(r.get("EndTime")).replace('-', '/'));
            out.add(r);
        }
        return Reply.ok().data(out).total(out.size()).set("LikeClass", "");
    }

    /** A mock-contest row: paper row plus sign-up and result fields. */
    static Map<String, Object> mockRow(Call c, JsonObject p, User u) {
        Map<String, Object> r = row(c, p, u);
        String id = State.str(p, "PaperId");
        int enlisted = 0;
        for (User x : c.state.users.values()) {
            if (x.mockSignups.contains(id)) {
                enlisted++;
            }
        }
        boolean signed = u != null && u.mockSignups.contains(id);
        int right = 0;
        int done = 0;
        double got = 0;
        if (u != null) {
            for (State.Answer a : c.state.answersOf(u)) {
                if (a.paperId.equals(id)) {
                    done++;
                    if (a.correct) {
                        right++;
                        try {
                            got += Double.parseDouble(State.str(c.state.questions.get(a.sbjId), "Score"));
                        } catch (NumberFormatException ignored) {
                            // no score
                        }
                    }
                }
            }
        }
        r.put("IsBaoMing", signed ? 1 : 0);
        r.put("EnlistNumber", String.valueOf(enlisted));
        // the user's latest handed-in attempt: the report screen loads it by this number
        List<PracticeMethods.Attempt> sat = u == null ? new ArrayList<>() : PracticeMethods.handedIn(c.state, u.id, id);
        r.put("RId", sat.isEmpty() ? "" : sat.get(sat.size() - 1).rid);
        // the contest list parses the row's directory as a number
        r.put("DirectoryId", String.valueOf((int) parse(String.valueOf(r.get("DirectoryId")))));
        // the contest list (CompetitionAdapter) parses its times as yyyy/MM/ddHH:mm:ss
        r.put("StratTime", String.valueOf(r.get("StratTime")).replace('-', '/').replace(" ", ""));
        r.put("EndTime", String.valueOf(r.get("EndTime")).replace('-', '/').replace(" ", ""));
        r.put("IsBuKao", "0");
        r.put("task_id", id);
        r.put("UpdateDate", r.get("StratTime"));
        r.put("Years", String.valueOf(yearOf(p)));
        r.put("GongYouTiShuCont", String.valueOf(ids(p).size()));
        r.put("DeFen", num(got));
        r.put("ZhengQueLv", done == 0 ? "0" : String.valueOf(right * 100 / done));
        r.put("KaoShiYongShi", "0");
        r.put("QunZhanPingJunFen", "0");
        return r;
    }

    /** req std: mock contests not yet over (ZYMoKaoDaSaiBean rows with IsBaoMing, EnlistNumber). */
    static Object mockPapers(Call c) {
        User u = c.userOrNull();
        String now = now();
        List<Object> out = new ArrayList<>();
        for (JsonObject p : papers(c, "mokao", "")) {
            String end = State.date(State.str(p, "EndTime"));
            if (end.isEmpty() || end.compareTo(now) >= 0) {
                out.add(mockRow(c, p, u));
            }
        }
        return Reply.ok().data(out).total(out.size());
    }

    /** req std + {PaperId}: signs the user up for a mock contest that is not over. */
    static Object mockSignUp(Call c) {
        User u = c.user();
        String id = c.any("PaperId", "PaperID");
        JsonObject p = c.state.find("papers", "PaperId", id);
        if (p == null || !"mokao".equals(State.str(p, "Kind"))) {
            throw new Reply.Fail("模考不存在");
        }
        String end = State.date(State.str(p, "EndTime"));
        if (!end.isEmpty() && end.compareTo(now()) < 0) {
            throw new Reply.Fail("该模考已结束");
        }
        if (u.mockSignups.contains(id)) {
            throw new Reply.Fail("您已报名该模考");
        }
        u.mockSignups.add(id);
        return Reply.ok("报名成功");
    }

    /** req std: mock contests that are over, split into taken part / not taken part. */
    static Object pastMocks(Call c) {
        User u = c.userOrNull();
        String now = now();
        List<Object> took = new ArrayList<>();
        List<Object> missed = new ArrayList<>();
        for (JsonObject p : papers(c, "mokao", "")) {
            String end = State.date(State.str(p, "EndTime"));
            if (end.isEmpty() || end.compareTo(now) >= 0) {
                continue;
            }
            Map<String, Object> r = mockRow(c, p, u);
            boolean part = (u != null && u.mockSignups.contains(State.str(p, "PaperId"))) || !"".equals(r.get("RId"));
            (part ? took : missed).add(r);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("YiCanYu", took);
        d.put("WeiCanYu", missed);
        List<Object> out = new ArrayList<>();
        out.add(d);
        return paging(Reply.ok().data(out), took.size() + missed.size());
    }

    /** req std + {ExamID (the mock's PaperId)}: top-level BaoGaoUrl, XueXiBaoGaoUrl, MoKaoUrl. */
    static Object reportUrl(Call c) {
        String id = c.any("ExamID", "ExamId", "PaperId");
        JsonObject app = c.state.app();
        String report = c.expand(State.str(app, "ReportUrl"));
        String sep = report.contains("?") ? "&" : "?";
        User u = c.userOrNull();
        String who = u == null ? "" : "&UserGroupId=" + u.id;
        return Reply.ok()
                .set("BaoGaoUrl", report + sep + "PaperId=" + id + who)
                .set("XueXiBaoGaoUrl", report + sep + "PaperId=" + id + who + "&Type=study")
                .set("MoKaoUrl", c.expand(State.str(app, "MoKaoUrl")) + "?PaperId=" + id);
    }

    // ---- assembled papers ----

    /** req std + {EDirID, SubjectID, ZhangJieOne, ZhangJieTwo}: a paper from a chapter's questions. */
    static Object chapterPaper(Call c) {
        User u = c.user();
        String chapter = c.str("ZhangJieTwo").isEmpty() || "0".equals(c.str("ZhangJieTwo"))
                ? c.str("ZhangJieOne") : c.str("ZhangJieTwo");
        JsonObject ch = c.state.find("chapters", "Id", chapter);
        if (ch == null) {
            throw new Reply.Fail("请选择章节");
        }
        List<JsonObject> qs = pick(chapterQuestions(c, chapter), answered(c, u), wrong(c, u));
        if (qs.isEmpty()) {
            throw new Reply.Fail("该章节暂无试题");
        }
        return Reply.ok().data(assemble(c, u, qs, State.str(ch, "DirectoryId"), State.str(ch, "Name") + "章节练习", "章节练习"));
    }

    /** req std + {EDirID, SubjectID}: a paper of the subject, wrong answers and new questions first. */
    static Object smartPaper(Call c) {
        User u = c.user();
        String dir = subjectOf(c);
        List<JsonObject> qs = pick(subjectQuestions(c, dir), answered(c, u), wrong(c, u));
        if (qs.isEmpty()) {
            throw new Reply.Fail("暂无试题");
        }
        String name = (dir.isEmpty() ? "综合" : subjectName(c, dir)) + "智能组卷";
        return Reply.ok().data(assemble(c, u, qs, dir, name, "智能组卷"));
    }

    static Set<String> wrong(Call c, User u) {
        Map<String, Boolean> last = new LinkedHashMap<>();
        for (State.Answer a : c.state.answersOf(u)) {
            last.put(c.state.topId(a.sbjId), a.correct);
        }
        Set<String> out = new HashSet<>();
        for (Map.Entry<String, Boolean> e : last.entrySet()) {
            if (!e.getValue()) {
                out.add(e.getKey());
            }
        }
        return out;
    }

    /** Wrong ones first, then unanswered, then the rest; at most ASSEMBLED_SIZE. */
    static List<JsonObject> pick(List<JsonObject> pool, Set<String> done, Set<String> wrong) {
        List<JsonObject> out = new ArrayList<>();
        for (int pass = 0; pass < 3; pass++) {
            for (JsonObject q : pool) {
                String id = State.str(q, "SbjId");
                boolean take = pass == 0 ? wrong.contains(id) : pass == 1 ? !done.contains(id) : true;
                if (take && !out.contains(q) && out.size() < ASSEMBLED_SIZE) {
                    out.add(q);
                }
            }
        }
        return out;
    }

    static Map<String, Object> assemble(Call c, User u, List<JsonObject> qs, String dir, String name, String lanMu) {
        JsonObject p = new JsonObject();
        p.addProperty("Kind", "app");
        p.addProperty("Owner", u.id);
        p.addProperty("DirectoryId", dir);
        p.addProperty("PaperName", name);
        p.addProperty("KaoShiTime", String.valueOf(Math.max(10, qs.size() * 2)));
        p.addProperty("HeGeFen", "60%");
        p.addProperty("PaperDec", name + "，共" + qs.size() + "题");
        JsonArray ids = new JsonArray();
        List<String> list = new ArrayList<>();
        for (JsonObject q : qs) {
            ids.add(State.str(q, "SbjId"));
            list.add(State.str(q, "SbjId"));
        }
        p.add("Questions", ids);
        c.state.addAppPaper(p);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("PaperId", State.str(p, "PaperId"));
        d.put("PaperDec", State.str(p, "PaperDec"));
        d.put("ZongTiShu", String.valueOf(qs.size()));
        d.put("ManFen", num(score(c, list)));
        d.put("HeGeFen", passMark(c, p));
        d.put("KaoShiTime", State.str(p, "KaoShiTime"));
        d.put("LanMuName", lanMu);
        return d;
    }

    /** req std + {PaperId}: deletes one of the user's assembled papers. */
    static Object deleteAppPaper(Call c) {
        User u = c.user();
        String id = c.any("PaperId", "PaperID", "AppPaperId");
        JsonObject p = c.state.appPapers.get(id);
        if (p == null || !u.id.equals(State.str(p, "Owner"))) {
            throw new Reply.Fail("试卷不存在或已删除");
        }
        c.state.appPapers.remove(id);
        return Reply.ok("删除成功");
    }

    // ---- questions ----

    /**
     * req std + {PaperId (or AppPaperId)}: ZYPaperQuestionListBean with the paper's questions and
     * the user's last answer, counts and wrong flag for each.
     */
    static Object paperQuestions(Call c) {
        User u = c.userOrNull();
        String id = c.any("AppPaperId", "PaperId", "PaperID", "productid");
        JsonObject p = c.state.paper(id);
        if (p == null || ("app".equals(State.str(p, "Kind")) && (u == null || !u.id.equals(State.str(p, "Owner"))))) {
            if (p != null && u == null) {
                throw new Call.NeedLogin();
            }
            throw new Reply.Fail("试卷不存在");
        }
        // the answers shown: those of the attempt named by RId, else of the one saved in progress
        PracticeMethods.Attempt at = null;
        String rid = c.str("RId");
        if (u != null && !rid.isEmpty() && !"0".equals(rid)) {
            at = PracticeMethods.byRid(c.state, rid);
            if (at == null || !at.userId.equals(u.id)) {
                throw new Reply.Fail("记录不存在");
            }
        } else if (u != null && !"1".equals(c.str("ChongZuo"))) {
            at = PracticeMethods.open(c.state, u, id);
        }
        Map<String, String> given = new LinkedHashMap<>();
        if (at != null) {
            for (Map.Entry<String, String> e : at.answers.entrySet()) {
                given.put(e.getKey(), e.getValue());
                given.putAll(PracticeMethods.subAnswers(e.getValue()));
            }
        }
        List<String> qids = ids(p);
        JsonArray questions = new JsonArray();
        int big = 0;
        for (String sid : qids) {
            JsonObject q = c.state.questions.get(sid);
            if (q == null) {
                continue;
            }
            JsonObject out = question(c, q, u, given);
            big++;
            out.addProperty("TiHao", String.valueOf(big));
            out.addProperty("Index", big - 1);
            out.addProperty("BigIndex", big - 1);
            questions.add(out);
        }
        String time = State.str(p, "KaoShiTime");
        boolean saved = at != null && at.saved;
        Reply r = Reply.ok();
        r.set("UserGroupId", u == null ? "" : u.id);
        r.set("PaperId", (int) parse(id));
        r.set("TimeLimit", parse(time));
        r.set("IsBaoCun", saved ? "1" : "0");
        r.set("QuanZhanScore", "0");
        r.set("DeFen", at == null || at.saved ? "0" : num(at.score));
        r.set("TotalScore", num(score(c, qids)));
        r.set("JiaoJuanCount", String.valueOf(u == null ? 0 : PracticeMethods.handedIn(c.state, u.id, id).size()));
        r.set("JiaojuanTime", at == null ? "" : PracticeMethods.clock(at.spendTime));
        r.set("BaoGaoFenXiangLianJie", reportPage(c));
        r.set("SpendTime", String.valueOf(at == null ? 0 : at.spendTime));
        // the number of the question the saved attempt stopped at (ZYDatiActivity goes back to it)
        r.set("YiZuoTiMuShu", saved ? at.tiHao : "0");
        r.set("ShengYuShiJian", saved ? String.valueOf(PracticeMethods.timeLeft(p, at)) : time);
        r.set("Questions", questions);
        return r.total(questions.size());
    }

    static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A question as QuestionsBean reads it, with the user's history and favourite, and as
     * LastAnswer the answer given in the attempt shown (sub-questions likewise).
     */
    static JsonObject question(Call c, JsonObject q, User u, Map<String, String> given) {
        JsonObject out = c.expand(q).getAsJsonObject();
        out.remove("ChapterId");
        String sid = State.str(q, "SbjId");
        int doCount = 0;
        int right = 0;
        int allCount = 0;
        int allRight = 0;
        for (State.Answer a : c.state.answers) {
            if (!a.sbjId.equals(sid)) {
                continue;
            }
            allCount++;
            allRight += a.correct ? 1 : 0;
            if (u != null && a.userId.equals(u.id)) {
                doCount++;
                right += a.correct ? 1 : 0;
            }
        }
        out.addProperty("SbjTypeName", typeName(State.str(q, "SbjType")));
        out.addProperty("DoCount", String.valueOf(doCount));
        out.addProperty("RightCount", String.valueOf(right));
        out.addProperty("UserAllCount", String.valueOf(allCount));
        out.addProperty("UserRightCount", String.valueOf(allRight));
        out.addProperty("QuanZhanZuoDa", String.valueOf(allCount));
        out.addProperty("QuanZhanRightRate", allCount == 0 ? "0" : String.valueOf(allRight * 100 / allCount));
        String last = given.getOrDefault(sid, "");
        boolean composite = PracticeMethods.scoredBySub(q);
        out.addProperty("LastAnswer", composite ? "" : last);
        out.addProperty("IsLastError", last.isEmpty() || composite ? "" : c.state.isCorrect(sid, last) ? "0" : "1");
        String fav = "0";
        for (Map<String, String> f : c.state.favourites) {
            if (u != null && f.get("UserGroupId").equals(u.id) && f.get("SbjId").equals(sid)) {
                fav = f.get("ShouCangId");
            }
        }
        out.addProperty("ShouCangId", fav);
        out.addProperty("YongShiTime", "0");
        if (out.has("SbjSubContentList")) {
            JsonArray subs = new JsonArray();
            int i = 0;
            for (JsonElement e : q.getAsJsonArray("SbjSubContentList")) {
                JsonObject sub = question(c, e.getAsJsonObject(), u, given);
                sub.remove("SbjTypeName");
                sub.remove("DoCount");
                sub.remove("RightCount");
                sub.remove("UserAllCount");
                sub.remove("UserRightCount");
                sub.remove("ShouCangId");
                sub.addProperty("YongShiTime", 0);
                sub.addProperty("Index", i);
                sub.addProperty("anliIndex", i);
                i++;
                subs.add(sub);
            }
            out.add("SbjSubContentList", subs);
            out.addProperty("XiaoTiCount", String.valueOf(subs.size()));
        }
        return out;
    }

    static String typeName(String type) {
        switch (type) {
            case "1": return "单选题";
            case "2": return "多选题";
            case "3": return "判断题";
            case "4": return "不定项选择题";
            case "16":
            case "17":
            case "24": return "案例分析题";
            default: return "";
        }
    }

    /** The report page's address, to which the report's share adds "?Rid=…&PaperType=…". */
    static String reportPage(Call c) {
        return c.expand(State.str(c.state.app(), "ReportUrl"));
    }
}
