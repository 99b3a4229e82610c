package com.zalronix.fakao.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the replacement for the app's backend (see StubServer): the record area's methods. The
 * wrong-question book, the favourites, the practice records and the test history, each derived
 * from the answer log, the attempts (PracticeMethods.Attempt) and the favourites kept in State.
 * A question is in a user's book while the user's last answer to it is wrong (a right redo takes
 * it out, "答对的试题系统自动删除") and it was not deleted after that answer.
 */
final class RecordMethods {

    private RecordMethods() {
    }

    static void register(Map<String, Handler> m) {
        add(m, "FaKaoApi.TiKuV2.ErrorSbjPractice", RecordMethods::errorSubjects);
        add(m, "FaKaoApi.TiKuV2.ErrorSbjPaper", RecordMethods::errorPapers);
        add(m, "FaKaoApi.TiKuV2.GetErrorShouCangQuestions", RecordMethods::bookQuestions);
        add(m, "FaKaoApi.UserInfoApi.ErrorSbj", RecordMethods::errorRecords);
        add(m, "FaKaoApi.TiKuV2.PaperShouCangNew", RecordMethods::favouriteSubjects);
        add(m, "FaKaoApi.TiKuV2.PaperShouCang", RecordMethods::favouriteDirectories);
        add(m, "FaKaoApi.TiKuV2.ShouCangPaperList", RecordMethods::favouritePapers);
        add(m, "FaKaoApi.UserInfoApi.ZuoTiJiLu", RecordMethods::practiceRecords);
        add(m, "FaKaoApi.TiKuV2.LiShiPaperList", RecordMethods::history);
        // DeleteErrorRecord also deletes messages (TableName "XiaoXiRecords"): those go on to the
        // handler registered before this one, if any
        Handler before = m.get("FaKaoApi.UserInfoApi.DeleteErrorRecord");
        m.put("FaKaoApi.UserInfoApi.DeleteErrorRecord", c -> {
            String table = c.str("TableName");
            if (before != null && !"ErrorSubjectRecords".equals(table) && !"SubjectRecords".equals(table)) {
                return before.handle(c);
            }
            return deleteRecords(c);
        });
    }

    /** Registers a method no other area answers. */
    private static void add(Map<String, Handler> m, String name, Handler h) {
        m.putIfAbsent(name, h);
    }

    // ---- the wrong-question book ----

    /** A wrong question of the book: its top-level SbjId, the paper of the wrong answer, its subject. */
    static final class Wrong {
        String sbjId;
        String paperId;
        String answer;
        String date;
        String subject;
    }

    /** The user's book, in the order the questions were first answered. */
    static List<Wrong> book(Call c, User u) {
        Map<String, Integer> lastIndex = new LinkedHashMap<>();
        List<State.Answer> all = c.state.answers;
        for (int i = 0; i < all.size(); i++) {
            State.Answer a = all.get(i);
            if (a.userId.equals(u.id)) {
                lastIndex.put(c.state.topId(a.sbjId), i);
            }
        }
        List<Wrong> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : lastIndex.entrySet()) {
            State.Answer a = all.get(e.getValue());
            Integer cleared = c.state.errorsCleared.get(u.id + "|" + e.getKey());
            if (a.correct || (cleared != null && e.getValue() < cleared)) {
                continue;
            }
            Wrong w = new Wrong();
            w.sbjId = e.getKey();
            w.paperId = a.paperId;
            w.answer = a.answer;
            w.date = a.date;
            w.subject = subjectOf(c, e.getKey(), a.paperId);
            out.add(w);
        }
        return out;
    }

    /** The subject (DirectoryId) of a question: its chapter's, else its paper's. */
    static String subjectOf(Call c, String sbjId, String paperId) {
        String chapter = State.str(c.state.questions.get(sbjId), "ChapterId");
        JsonObject ch = chapter.isEmpty() ? null : c.state.find("chapters", "Id", chapter);
        if (ch != null) {
            return State.str(ch, "DirectoryId");
        }
        return State.str(c.state.paper(paperId), "DirectoryId");
    }

    /** req std: ZYNewErrorSubjectBean Data[{SubjectId, SubjectName, Count, sbjid}] per subject. */
    static Object errorSubjects(Call c) {
        User u = c.user();
        Map<String, List<String>> bySubject = new LinkedHashMap<>();
        for (Wrong w : book(c, u)) {
            bySubject.computeIfAbsent(w.subject, k -> new ArrayList<>()).add(w.sbjId);
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : bySubject.entrySet()) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("SubjectId", e.getKey().isEmpty() ? "0" : e.getKey());
            r.put("SubjectName", e.getKey().isEmpty() ? "其他" : HomeMethods.subjectName(c, e.getKey()));
            r.put("Count", String.valueOf(e.getValue().size()));
            r.put("sbjid", String.join(",", e.getValue()));
            out.add(r);
        }
        return Reply.ok().data(out).total(out.size());
    }

    /** req std: ZYErrorSbjPaperBean Data[{PaperId, PaperName, Count}] per paper of a wrong answer. */
    static Object errorPapers(Call c) {
        User u = c.user();
        Map<String, Integer> byPaper = new LinkedHashMap<>();
        for (Wrong w : book(c, u)) {
            if (c.state.paper(w.paperId) != null) {
                byPaper.merge(w.paperId, 1, Integer::sum);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : byPaper.entrySet()) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("PaperId", e.getKey());
            r.put("PaperName", State.str(c.state.paper(e.getKey()), "PaperName"));
            r.put("Count", String.valueOf(e.getValue()));
            out.add(r);
        }
        return Reply.ok().data(out).total(out.size());
    }

    /**
     * req std + {SubjectId, IsError, IsShouCang, Type, PaperId}: the questions of the book
     * (IsError "1") or the favourites (IsShouCang "1") of a subject (SubjectId "0": all), and of
     * one paper when Type is "2", as ZYPaperQuestionListBean; LastAnswer is the last answer given.
     */
    static Object bookQuestions(Call c) {
        User u = c.user();
        String subject = c.str("SubjectId");
        boolean allSubjects = subject.isEmpty() || "0".equals(subject);
        String paperId = "2".equals(c.str("Type")) ? c.str("PaperId") : "";
        List<String> ids = new ArrayList<>();
        if ("1".equals(c.str("IsError"))) {
            for (Wrong w : book(c, u)) {
                if ((allSubjects || subject.equals(w.subject)) && (paperId.isEmpty() || paperId.equals(w.paperId))) {
                    ids.add(w.sbjId);
                }
            }
        } else if ("1".equals(c.str("IsShouCang"))) {
            for (Map<String, String> f : c.state.favourites) {
                String sid = f.get("SbjId");
                if (f.get("UserGroupId").equals(u.id) && !ids.contains(sid)
                        && (allSubjects || subject.equals(subjectOf(c, sid, f.get("PaperId"))))
                        && (paperId.isEmpty() || paperId.equals(f.get("PaperId")))) {
                    ids.add(sid);
                }
            }
        }
        Map<String, String> given = new LinkedHashMap<>();
        for (State.Answer a : c.state.answersOf(u)) {
            given.put(a.sbjId, a.answer);
        }
        JsonArray questions = new JsonArray();
        double total = 0;
        for (String sid : ids) {
            JsonObject q = c.state.questions.get(sid);
            if (q == null) {
                continue;
            }
            JsonObject out = HomeMethods.question(c, q, u, given);
            int n = questions.size();
            out.addProperty("TiHao", String.valueOf(n + 1));
            out.addProperty("Index", n);
            out.addProperty("BigIndex", n);
            questions.add(out);
            total += HomeMethods.parse(State.str(q, "Score"));
        }
        Reply r = Reply.ok();
        r.set("UserGroupId", u.id);
        r.set("PaperId", (int) HomeMethods.parse(c.str("PaperId")));
        r.set("TimeLimit", 0);
        r.set("IsBaoCun", "0");
        r.set("QuanZhanScore", "0");
        r.set("DeFen", "0");
        r.set("TotalScore", HomeMethods.num(total));
        r.set("JiaoJuanCount", "0");
        r.set("JiaojuanTime", "");
        r.set("BaoGaoFenXiangLianJie", "");
        r.set("SpendTime", "0");
        r.set("YiZuoTiMuShu", "0");
        r.set("ShengYuShiJian", "0");
        r.set("Questions", questions);
        return r.total(questions.size());
    }

    /** The PaperType number the record screens use: 智能组卷 1, 章节练习 2, 历年真题 3, else 4. */
    static String paperType(JsonObject p) {
        switch (State.str(p, "Kind")) {
            case "app": return "1";
            case "chapter": return "2";
            case "zhenti": return "3";
            default: return "4";
        }
    }

    /**
     * req std + {Directory, SubjectId, PaperType}: ZYErrorSubject Data, one row per paper of the
     * given type (and subject) with wrong questions in the book: RId (the user's last attempt),
     * ErrorNum, RecordTime, SbjList[{ExamRecordId, SbjId}] (ExamRecordId: the SbjId deleted).
     */
    static Object errorRecords(Call c) {
        User u = c.user();
        String type = c.str("PaperType");
        String subject = HomeMethods.subjectOf(c);
        Map<String, List<Wrong>> byPaper = new LinkedHashMap<>();
        for (Wrong w : book(c, u)) {
            JsonObject p = c.state.paper(w.paperId);
            if (p != null && (type.isEmpty() || type.equals(paperType(p))) && (subject.isEmpty() || subject.equals(w.subject))) {
                byPaper.computeIfAbsent(w.paperId, k -> new ArrayList<>()).add(w);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<Wrong>> e : byPaper.entrySet()) {
            JsonObject p = c.state.paper(e.getKey());
            List<PracticeMethods.Attempt> done = PracticeMethods.handedIn(c.state, u.id, e.getKey());
            List<Object> sbjs = new ArrayList<>();
            String time = "";
            for (Wrong w : e.getValue()) {
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("ExamRecordId", w.sbjId);
                s.put("SbjId", w.sbjId);
                sbjs.add(s);
                time = w.date.compareTo(time) > 0 ? w.date : time;
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("RId", done.isEmpty() ? "" : done.get(done.size() - 1).rid);
            r.put("PaperId", e.getKey());
            r.put("PaperName", State.str(p, "PaperName"));
            r.put("ErrorNum", String.valueOf(e.getValue().size()));
            r.put("RecordTime", time);
            r.put("SbjList", sbjs);
            r.put("IsRec", "0");
            r.put("IsBaoCun", "0");
            r.put("SumScore", HomeMethods.num(HomeMethods.score(c, HomeMethods.ids(p))));
            out.add(r);
        }
        return Reply.ok().data(out).total(out.size());
    }

    /**
     * req std + {RId, TableName}: TableName "ErrorSubjectRecords" takes the comma-separated SbjIds
     * out of the book (until they are answered wrong again); "SubjectRecords" deletes the user's
     * attempts with those RIds. ZYAddressDelete{Result, errMsg}.
     */
    static Object deleteRecords(Call c) {
        User u = c.user();
        Set<String> ids = new HashSet<>(Arrays.asList(c.str("RId").split("\\s*,\\s*")));
        ids.remove("");
        if (ids.isEmpty()) {
            throw new Reply.Fail("请选择要删除的记录");
        }
        int n = 0;
        if ("ErrorSubjectRecords".equals(c.str("TableName"))) {
            for (Wrong w : book(c, u)) {
                if (ids.contains(w.sbjId)) {
                    c.state.errorsCleared.put(u.id + "|" + w.sbjId, c.state.answers.size());
                    n++;
                }
            }
        } else if ("SubjectRecords".equals(c.str("TableName"))) {
            int before = c.state.attempts.size();
            c.state.attempts.removeIf(a -> a.userId.equals(u.id) && ids.contains(a.rid));
            n = before - c.state.attempts.size();
        } else {
            throw new Reply.Fail("未知的记录类型");
        }
        if (n == 0) {
            throw new Reply.Fail("记录不存在");
        }
        return Reply.ok("删除成功").set("errMsg", "删除成功");
    }

    // ---- favourites ----

    /** The user's favourites, oldest first. */
    static List<Map<String, String>> favourites(Call c, User u) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> f : c.state.favourites) {
            if (f.get("UserGroupId").equals(u.id)) {
                out.add(f);
            }
        }
        return out;
    }

    /** req std + {Type}: ZYNewTestCollectionBean Data[{SubjectId, SubjectName, Count}] per subject. */
    static Object favouriteSubjects(Call c) {
        User u = c.user();
        Map<String, Integer> bySubject = new LinkedHashMap<>();
        for (Map<String, String> f : favourites(c, u)) {
            bySubject.merge(subjectOf(c, f.get("SbjId"), f.get("PaperId")), 1, Integer::sum);
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : bySubject.entrySet()) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("SubjectId", e.getKey().isEmpty() ? "0" : e.getKey());
            r.put("SubjectName", e.getKey().isEmpty() ? "其他" : HomeMethods.subjectName(c, e.getKey()));
            r.put("Count", String.valueOf(e.getValue()));
            out.add(r);
        }
        return Reply.ok().data(out).total(out.size());
    }

    /** req std + {Type}: ZYCollection Data[{ParentId, DirectoryName, DirectoryId}], subjects with favourites. */
    static Object favouriteDirectories(Call c) {
        User u = c.user();
        Set<String> seen = new HashSet<>();
        List<Object> out = new ArrayList<>();
        for (Map<String, String> f : favourites(c, u)) {
            String dir = subjectOf(c, f.get("SbjId"), f.get("PaperId"));
            if (!dir.isEmpty() && seen.add(dir)) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("ParentId", "0");
                r.put("DirectoryName", HomeMethods.subjectName(c, dir));
                r.put("DirectoryId", dir);
                out.add(r);
            }
        }
        return Reply.ok().data(out).total(out.size());
    }

    /**
     * req std + {EDirID, SubjectId, PaperType}: ZYCollectionDetails Data, one row per paper with
     * favourites of the subject and paper type: ShouCangCount, ShouCangTime, SbjIdList[{SbjId}].
     */
    static Object favouritePapers(Call c) {
        User u = c.user();
        String subject = HomeMethods.subjectOf(c);
        String type = c.str("PaperType");
        Map<String, List<Map<String, String>>> byPaper = new LinkedHashMap<>();
        for (Map<String, String> f : favourites(c, u)) {
            JsonObject p = c.state.paper(f.get("PaperId"));
            if (p != null && (type.isEmpty() || "0".equals(type) || type.equals(paperType(p)))
                    && (subject.isEmpty() || subject.equals(subjectOf(c, f.get("SbjId"), f.get("PaperId"))))) {
                byPaper.computeIfAbsent(f.get("PaperId"), k -> new ArrayList<>()).add(f);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, String>>> e : byPaper.entrySet()) {
            JsonObject p = c.state.paper(e.getKey());
            List<Object> sbjs = new ArrayList<>();
            String time = "";
            for (Map<String, String> f : e.getValue()) {
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("SbjId", f.get("SbjId"));
                sbjs.add(s);
                time = f.get("Time").compareTo(time) > 0 ? f.get("Time") : time;
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("IsRec", "0");
            r.put("ShouCangTime", time);
            r.put("PaperId", e.getKey());
            r.put("EdirId", State.str(p, "DirectoryId"));
            r.put("PaperName", State.str(p, "PaperName"));
            r.put("PaperType", paperType(p));
            r.put("ShouCangCount", String.valueOf(sbjs.size()));
            r.put("SbjIdList", sbjs);
            out.add(r);
        }
        return Reply.ok().data(out).total(out.size());
    }

    // ---- practice records and test history ----

    /** Practice (Type "1": chapter, topic, special and assembled papers) or a paper (Type "2"). */
    static boolean practice(JsonObject p) {
        String kind = State.str(p, "Kind");
        return kind.equals("chapter") || kind.equals("kaodian") || kind.equals("zhuanxiang") || kind.equals("app");
    }

    /** One attempt as a record row (ZYZuoTiRecordBean / ZYHistoricalTest DataBean). */
    static Map<String, Object> recordRow(Call c, PracticeMethods.Attempt a, JsonObject p) {
        List<String> qids = HomeMethods.ids(p);
        int done = 0;
        for (String ans : a.answers.values()) {
            done += ans.isEmpty() || "null".equals(ans) ? 0 : 1;
        }
        int limit = (int) HomeMethods.parse(State.str(p, "KaoShiTime"));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("RId", a.rid);
        r.put("PaperId", a.paperId);
        r.put("PaperName", State.str(p, "PaperName"));
        r.put("PaperTypeName", HomeMethods.kindName(State.str(p, "Kind")));
        r.put("KaoShiTime", String.valueOf(limit));
        // seconds left of the time limit (the record screen takes KaoShiTime * 60 minus this)
        r.put("ShengYuShiJian", String.valueOf(Math.max(0, limit * 60 - a.spendTime)));
        r.put("LastId", a.tiHao);
        r.put("Num", a.saved ? "0" : HomeMethods.num(a.score));
        r.put("AllNum", String.valueOf(a.saved ? qids.size() : a.total));
        r.put("ReallyNum", String.valueOf(a.right));
        r.put("State", a.saved ? "0" : "1");
        r.put("ExamTime", a.saved ? a.endTime.isEmpty() ? a.startTime : a.endTime : a.time);
        r.put("UpdateDate", a.saved ? a.endTime : a.time);
        r.put("IsBaoCun", a.saved ? "1" : "0");
        r.put("IsRec", "0");
        r.put("ZuoTiMoShi", a.mode.matches("\\d+") ? a.mode : paperType(p));
        r.put("SumScore", HomeMethods.num(HomeMethods.score(c, qids)));
        r.put("YiZuoTiMuShu", String.valueOf(done));
        r.put("UserGroupId", a.userId);
        return r;
    }

    /** req std + {Type}: ZYZuoTiRecordBean Data, the user's attempts of that kind, newest first. */
    static Object practiceRecords(Call c) {
        User u = c.user();
        boolean practice = !"2".equals(c.str("Type"));
        List<Object> out = new ArrayList<>();
        for (int i = c.state.attempts.size() - 1; i >= 0; i--) {
            PracticeMethods.Attempt a = c.state.attempts.get(i);
            JsonObject p = c.state.paper(a.paperId);
            if (a.userId.equals(u.id) && p != null && practice(p) == practice) {
                out.add(recordRow(c, a, p));
            }
        }
        return Reply.ok().data(out).total(out.size());
    }

    /**
     * req std + {EDirID, SubjectId, PaperType}: ZYHistoricalTest Data, the user's attempts of
     * papers of that type (and subject), newest first.
     */
    static Object history(Call c) {
        User u = c.user();
        String subject = HomeMethods.subjectOf(c);
        String type = c.str("PaperType");
        List<Object> out = new ArrayList<>();
        for (int i = c.state.attempts.size() - 1; i >= 0; i--) {
            PracticeMethods.Attempt a = c.state.attempts.get(i);
            JsonObject p = c.state.paper(a.paperId);
            if (a.userId.equals(u.id) && p != null && (type.isEmpty() || "0".equals(type) || type.equals(paperType(p)))
                    && (subject.isEmpty() || subject.equals(State.str(p, "DirectoryId")))) {
                out.add(recordRow(c, a, p));
            }
        }
        return Reply.ok().data(out).total(out.size());
    }
}
