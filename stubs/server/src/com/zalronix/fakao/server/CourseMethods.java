package com.zalronix.fakao.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the replacement for the app's backend (see StubServer): the course area's methods.
 * Packages, their lessons and live sessions come from the seed; what a user bought is
 * User.purchases. A lesson of a package the user has not bought is never listed for playing
 * (LuBoKeChengXiangQin and ZhiBoKeChengXiangQin answer Result "false"); free trial lessons
 * (seed "Free") are open to everyone. Each lesson's media is a small WAV file cut into an HLS
 * playlist of four parts, served under /files/video/, the path the login reply's SiteBoFangValue points at.
 */
final class CourseMethods {

    private CourseMethods() {
    }

    /** Class types of the lessons (seed "ClassType"). */
    private static final Map<String, String> CLASS_TYPES = new HashMap<>();

    static {
        CLASS_TYPES.put("1", "精讲录播");
        CLASS_TYPES.put("2", "直播回放");
    }

    static void register(Map<String, Handler> m) {
        m.put("FaKaoApi.KeChengV2.GetKeChengTaoCan", CourseMethods::courseTab);
        m.put("FaKaoApi.KeChengV2.ZhiBoYuYue", CourseMethods::bookLive);
        m.put("FaKaoApi.KeCheng.FuFeiKeChengXiangQin", CourseMethods::packageDetail);
        m.put("FaKaoApi.KeChengV2.GetAllProductExam", CourseMethods::productExams);
        m.put("FaKaoApi.KeCheng.MyKeChengLuBo", c -> myLessonGroups(c, "1", ""));
        m.put("FaKaoApi.KeCheng.MyKeChengZhiBoHuiFang", c -> myLessonGroups(c, "2", ""));
        m.put("FaKaoApi.KeChengV2.YiGouKeCheng", c -> myLessonGroups(c, "", c.str("PackageId")));
        m.put("FaKaoApi.KeChengV2.MyKeChengLuBo", CourseMethods::myPackages);
        m.put("FaKaoApi.KeChengV2.MyKeChengZhiBo", CourseMethods::myLives);
        m.put("FaKaoApi.KeCheng.MyKeChengZhiBo", CourseMethods::myLives);
        m.put("FaKaoApi.UserInfoApi.LiveClassData", CourseMethods::nextLive);
        m.put("FaKaoApi.KeChengV2.LuBoKeChengXiangQin", CourseMethods::lessons);
        m.put("FaKaoApi.KeCheng.ZhiBoKeChengXiangQin", CourseMethods::lessons);
        m.put("FaKaoApi.KeChengV2.GetKeChengPaper", CourseMethods::lessonPapers);
        m.put("FaKaoApi.KeChengV2.ShiTingKeShouYe", CourseMethods::freeHome);
        m.put("FaKaoApi.KeChengV2.ShiTingKe", CourseMethods::freeLessons);
        m.put("FaKaoApi.KeChengV2.ShiTingCiShuAdd", CourseMethods::countTrialView);
        m.put("FaKaoApi.KeChengV2.MianFeiKeChengXiangQin", CourseMethods::freeLessonDetail);
        m.put("FaKaoApi.KeCheng.KeChengShiChengJiLuAdd", CourseMethods::addStudyTime);
        m.put("Common.Users.PlayOnline", CourseMethods::playOnline);
    }

    // ---- helpers ----

    static boolean bought(User u, String packageId) {
        return u != null && u.purchases.contains(packageId);
    }

    /** The packages of an exam; an ExamID that names no seeded exam (the tab's fixed 1019) means all. */
    static List<JsonObject> packages(Call c) {
        String exam = c.any("ExamID", "ExamId");
        boolean known = c.state.find("exams", "ExamId", exam) != null;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : HomeMethods.objects(c.state.list("packages"))) {
            if (!known || exam.equals(State.str(p, "ExamId"))) {
                out.add(p);
            }
        }
        return out;
    }

    static int buyers(Call c, String packageId) {
        int n = 0;
        for (User u : c.state.users.values()) {
            n += bought(u, packageId) ? 1 : 0;
        }
        return n;
    }

    static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The live state as the app tells it apart: 0 not started, 1 on now, 2 over. */
    static int liveState(JsonObject live) {
        String now = LocalDateTime.now().format(State.TIME);
        if (State.date(State.str(live, "StartTime")).compareTo(now) > 0) {
            return 0;
        }
        return State.date(State.str(live, "EndTime")).compareTo(now) >= 0 ? 1 : 2;
    }

    /** One live session in the field names of the live rows (APIKeChengAllListBean and kin). */
    static Map<String, Object> liveRow(Call c, JsonObject live, User u) {
        String id = State.str(live, "ZhiBoTableId");
        String pkgId = State.str(live, "PackageId");
        JsonObject pkg = c.state.find("packages", "PackageId", pkgId);
        java.util.Set<String> booked = c.state.liveBookings.getOrDefault(id, new HashSet<>());
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("ZhiBoTableId", id);
        d.put("LiveClaaName", State.str(live, "LiveClaaName"));
        d.put("ZhiBoLaoShi", State.str(live, "ZhiBoLaoShi"));
        d.put("StartTime", State.date(State.str(live, "StartTime")));
        d.put("EndTime", State.date(State.str(live, "EndTime")));
        d.put("ZhiBoUrl", c.expand(State.str(live, "ZhiBoUrl")));
        d.put("Domain", c.expand(State.str(live, "Domain")));
        d.put("ServiceType", "webcast");
        d.put("Num", State.str(live, "Num"));
        d.put("Code", State.str(live, "Code"));
        d.put("UserName", u == null ? "" : u.nickName);
        d.put("ZhiBoSubject", HomeMethods.subjectName(c, State.str(pkg, "DirectoryId")));
        d.put("SubjectName", HomeMethods.subjectName(c, State.str(pkg, "DirectoryId")));
        d.put("PackageId", num(pkgId));
        d.put("PackageName", State.str(pkg, "PackageName"));
        d.put("IsGouMai", bought(u, pkgId) ? 1 : 0);
        d.put("IsYuYue", u != null && booked.contains(u.id) ? 1 : 0);
        d.put("YuYuanCount", booked.size());
        int state = liveState(live);
        d.put("LiveState", String.valueOf(state));
        d.put("ZhiBoStatic", state);
        d.put("IsZhiBoHuiFang", state == 2 ? 1 : 0);
        d.put("IsType", 0);
        d.put("IsGongKaiKe", "0");
        return d;
    }

    /** The course tab's live rows carry their times as yyyy/MM/dd HH:mm:ss (ListUtils.compareTimeStatus). */
    static Map<String, Object> slashTimes(Map<String, Object> row) {
        row.put("StartTime", String.valueOf(row.get("StartTime")).replace('-', '/'));
        row.put("EndTime", String.valueOf(row.get("EndTime")).replace('-', '/'));
        return row;
    }

    /**
     * A lesson in the field names of ZYPlayLuBoBean / ZYFreeAuditionsBean; its media, an HLS
     * playlist (the player plays TsTopUrl, the download service fetches it and its parts), is put in place.
     */
    static Map<String, Object> lessonRow(Call c, JsonObject l) {
        String file = State.str(l, "Path") + "/low.m3u8";
        if (!c.state.files.containsKey("video/" + file)) {
            c.state.files.put("video/" + file, playlist(c, State.str(l, "Path"), l));
        }
        JsonObject pkg = c.state.find("packages", "PackageId", State.str(l, "PackageId"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("LessonId", num(State.str(l, "LessonId")));
        d.put("LessonName", State.str(l, "LessonName"));
        d.put("LessonType", State.str(l, "ClassType"));
        d.put("LessonTypeName", CLASS_TYPES.getOrDefault(State.str(l, "ClassType"), ""));
        d.put("TsTopUrl", file);
        d.put("MidPath", file);
        d.put("HighPath", file);
        d.put("OnePointHalfPath", file);
        d.put("TwoPath", file);
        d.put("DownloadUrl", c.base + "/files/video/" + file);
        d.put("ShiTingHost", c.expand("{host}/files/video"));
        d.put("ShiChang", State.str(l, "ShiChang"));
        d.put("ImageUrl", c.url(State.str(pkg, "ImageUrl")));
        d.put("TeacherID", State.str(pkg, "Teacher"));
        d.put("ExamName", State.str(c.state.find("exams", "ExamId", State.str(pkg, "ExamId")), "ExamName"));
        d.put("IsRecod", false);
        return d;
    }

    /** An HLS playlist of the lesson's media file cut into four one-second parts (served beside it). */
    static byte[] playlist(Call c, String path, JsonObject l) {
        byte[] media = media(num(State.str(l, "LessonId")));
        StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n");
        int parts = 4;
        for (int i = 0; i < parts; i++) {
            int from = media.length * i / parts;
            int to = media.length * (i + 1) / parts;
            c.state.files.put("video/" + path + "/part" + i + ".wav", java.util.Arrays.copyOfRange(media, from, to));
            m3u8.append("#EXTINF:1.0,\npart").append(i).append(".wav\n");
        }
        return m3u8.append("#EXT-X-ENDLIST\n").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** A small WAV file (8 kHz, 8 bit, mono, four seconds of a tone that differs per lesson). */
    static byte[] media(int seed) {
        int rate = 8000;
        int n = rate * 4;
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + n);
        writeAscii(out, "RIFF");
        writeInt(out, 36 + n);
        writeAscii(out, "WAVEfmt ");
        writeInt(out, 16);
        writeShort(out, 1);
        writeShort(out, 1);
        writeInt(out, rate);
        writeInt(out, rate);
        writeShort(out, 1);
        writeShort(out, 8);
        writeAscii(out, "data");
        writeInt(out, n);
        double hz = 220 + (seed % 10) * 40;
        for (int i = 0; i < n; i++) {
            out.write((int) (128 + 60 * Math.sin(2 * Math.PI * hz * i / rate)));
        }
        return out.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) {
        for (char ch : s.toCharArray()) {
            out.write(ch);
        }
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        writeShort(out, v & 0xffff);
        writeShort(out, v >>> 16);
    }

    private static void writeShort(ByteArrayOutputStream out, int v) {
        out.write(v & 0xff);
        out.write((v >>> 8) & 0xff);
    }

    // ---- course tab and packages ----

    /** The course tab: live sessions and packages (ZYClassBean, payload in ResultData). */
    static Object courseTab(Call c) {
        User u = c.userOrNull();
        List<Object> lives = new ArrayList<>();
        List<Object> taoCan = new ArrayList<>();
        for (JsonObject p : packages(c)) {
            String id = State.str(p, "PackageId");
            for (JsonObject live : HomeMethods.objects(c.state.list("lives"))) {
                if (id.equals(State.str(live, "PackageId")) && liveState(live) < 2) {
                    lives.add(slashTimes(liveRow(c, live, u)));
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("PackageId", num(id));
            d.put("PackageName", State.str(p, "PackageName"));
            d.put("FangXiang", State.str(p, "PackageTypeName"));
            d.put("Price", State.str(p, "PackagePrice"));
            d.put("CourseHour", Double.parseDouble("0" + State.str(p, "CourseHour")));
            d.put("BuyCount", buyers(c, id));
            d.put("Description", State.str(p, "Description"));
            d.put("PackageType", State.str(p, "PackageType"));
            d.put("ImageUrlList", c.url(State.str(p, "ImageUrl")));
            List<String> images = new ArrayList<>();
            images.add(c.url(State.str(p, "ImageUrl")));
            d.put("ImageDesList", images);
            d.put("ExistFlag", bought(u, id) ? "1" : "0");
            Map<String, String> teacher = new LinkedHashMap<>();
            teacher.put("TeacherName", State.str(p, "Teacher"));
            teacher.put("TeacherImage", "");
            List<Object> teachers = new ArrayList<>();
            teachers.add(teacher);
            d.put("Teacher", teachers);
            taoCan.add(d);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("MyZhiBo", lives);
        data.put("PackageList", taoCan);
        return Reply.ok().resultData(data).total(taoCan.size());
    }

    /** Books a live session that has not started yet. */
    static Object bookLive(Call c) {
        User u = c.user();
        JsonObject live = c.state.find("lives", "ZhiBoTableId", c.str("ZhiBoTableId"));
        if (live == null) {
            return Reply.fail("直播不存在");
        }
        if (liveState(live) != 0) {
            return Reply.fail("直播已开始或已结束，无需预约");
        }
        c.state.liveBookings.computeIfAbsent(State.str(live, "ZhiBoTableId"), k -> new HashSet<>()).add(u.id);
        return Reply.ok("预约成功");
    }

    /** A package before buying: price, teacher, hours, description (ZYPayBean). */
    static Object packageDetail(Call c) {
        JsonObject p = c.state.find("packages", "PackageId", c.str("PackageId"));
        if (p == null) {
            return Reply.fail("课程不存在");
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("PackageId", num(State.str(p, "PackageId")));
        d.put("PackageName", State.str(p, "PackageName"));
        d.put("PackagePrice", Double.parseDouble("0" + State.str(p, "PackagePrice")));
        d.put("OriginalPrice", Double.parseDouble("0" + State.str(p, "OriginalPrice")));
        d.put("Teacher", State.str(p, "Teacher"));
        d.put("ImageUrl", c.url(State.str(p, "ImageUrl")));
        d.put("PackageType", State.str(p, "PackageType"));
        d.put("CourseHour", Double.parseDouble("0" + State.str(p, "CourseHour")));
        d.put("ZengZhiZiLiao", "");
        d.put("TaoCanBiaoShu", State.str(p, "Description"));
        d.put("KeChengJieShaoImg", c.url(State.str(p, "ImageUrl")));
        d.put("LaoShiImg", "");
        d.put("IsGouMai", bought(c.userOrNull(), State.str(p, "PackageId")) ? 1 : 0);
        return Reply.ok().data(d);
    }

    /** The exams and the video host settings (ZYPackage, top level). */
    static Object productExams(Call c) {
        JsonObject app = c.state.app();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("Result", "true");
        d.put("errCode", "");
        d.put("errMsg", "");
        for (String k : new String[] {"SiteBoFangPCDN", "SiteBoFangProtocol", "SiteBoFangValue", "SiteDownPCDN",
                "SiteDownProtocol", "SiteDownValue", "CloseDown"}) {
            d.put(k, c.expand(State.str(app, k)));
        }
        d.put("SiteTypeValue", c.expand(State.str(app, "SiteBoFangValue")));
        d.put("SiteDownTypeValue", c.expand(State.str(app, "SiteDownValue")));
        List<Object> exams = new ArrayList<>();
        for (JsonObject e : HomeMethods.objects(c.state.list("exams"))) {
            Map<String, String> x = new LinkedHashMap<>();
            x.put("ExamId", State.str(e, "ExamId"));
            x.put("ExamName", State.str(e, "ExamName"));
            exams.add(x);
        }
        d.put("ExamList", exams);
        return d;
    }

    // ---- my courses ----

    /**
     * The user's bought lessons grouped by subject, then by class type (ZYRecordingBean,
     * AlreadyBugBean): of one class type, or of one package, or all.
     */
    static Object myLessonGroups(Call c, String classType, String packageId) {
        User u = c.user();
        Map<String, Map<String, Integer>> groups = new TreeMap<>();
        for (JsonObject l : HomeMethods.objects(c.state.list("lessons"))) {
            String pkg = State.str(l, "PackageId");
            if (!bought(u, pkg) || (!packageId.isEmpty() && !packageId.equals(pkg))
                    || (!classType.isEmpty() && !classType.equals(State.str(l, "ClassType")))) {
                continue;
            }
            groups.computeIfAbsent(State.str(l, "DirectoryId"), k -> new TreeMap<>())
                    .merge(State.str(l, "ClassType"), 1, Integer::sum);
        }
        List<Object> data = new ArrayList<>();
        for (Map.Entry<String, Map<String, Integer>> g : groups.entrySet()) {
            List<Object> types = new ArrayList<>();
            int count = 0;
            for (Map.Entry<String, Integer> t : g.getValue().entrySet()) {
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("ClassTypeId", num(t.getKey()));
                x.put("ClassTypeName", CLASS_TYPES.getOrDefault(t.getKey(), ""));
                x.put("ClassCount", t.getValue());
                types.add(x);
                count += t.getValue();
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("SubjectID", num(g.getKey()));
            d.put("SubjectName", HomeMethods.subjectName(c, g.getKey()));
            d.put("ClassCount", count);
            d.put("MyKeChengList1", types);
            data.add(d);
        }
        return Reply.ok().data(data).total(data.size());
    }

    /** The packages the user bought (ZYMyKeChengLuBoBean: Data.API_KeChengAllList). */
    static Object myPackages(Call c) {
        User u = c.user();
        List<Object> rows = new ArrayList<>();
        for (JsonObject p : packages(c)) {
            String id = State.str(p, "PackageId");
            if (!bought(u, id)) {
                continue;
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("PackageId", id);
            d.put("PackageName", State.str(p, "PackageName"));
            d.put("PackageTypeName", State.str(p, "PackageTypeName"));
            d.put("PackagePrice", State.str(p, "PackagePrice"));
            d.put("OriginalPrice", State.str(p, "OriginalPrice"));
            d.put("PackageLaoShi", State.str(p, "Teacher"));
            d.put("PackageTeacherOne", State.str(p, "Teacher"));
            d.put("SubjectName", HomeMethods.subjectName(c, State.str(p, "DirectoryId")));
            d.put("IsGouMai", "1");
            d.put("GouMaiCount", String.valueOf(buyers(c, id)));
            d.put("IsType", "0");
            rows.add(d);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("API_KeChengAllList", rows);
        data.put("haveNextPage", "0");
        return Reply.ok().data(data).total(rows.size());
    }

    /** The live sessions of the packages the user bought. */
    static Object myLives(Call c) {
        User u = c.user();
        List<Object> rows = new ArrayList<>();
        for (JsonObject live : HomeMethods.objects(c.state.list("lives"))) {
            if (bought(u, State.str(live, "PackageId"))) {
                Map<String, Object> row = liveRow(c, live, u);
                rows.add(c.method.toLowerCase().contains("kechengv2") ? slashTimes(row) : row);
            }
        }
        return Reply.ok().data(rows).total(rows.size());
    }

    /** The next live session that is not over (ZYLiveClass, top level). */
    static Object nextLive(Call c) {
        User u = c.user();
        JsonObject next = null;
        for (JsonObject live : HomeMethods.objects(c.state.list("lives"))) {
            if (liveState(live) < 2 && (next == null
                    || State.date(State.str(live, "StartTime")).compareTo(State.date(State.str(next, "StartTime"))) < 0)) {
                next = live;
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("Result", "true");
        d.put("errCode", "");
        d.put("errMsg", "");
        if (next != null) {
            d.putAll(liveRow(c, next, u));
            JsonObject pkg = c.state.find("packages", "PackageId", State.str(next, "PackageId"));
            d.put("PackagePrice", num(State.str(pkg, "PackagePrice")));
            d.put("OriginalPrice", num(State.str(pkg, "OriginalPrice")));
        }
        return d;
    }

    // ---- lessons ----

    /**
     * The lessons of a course (SubjectID, ClassType, PackageId, each optional) that the user may
     * watch. When the course has lessons but none of a bought package, the answer is a refusal.
     */
    static Object lessons(Call c) {
        User u = c.user();
        String subject = c.str("SubjectID");
        String type = c.str("ClassType");
        String pkg = c.str("PackageId");
        int found = 0;
        List<Object> rows = new ArrayList<>();
        for (JsonObject l : HomeMethods.objects(c.state.list("lessons"))) {
            if ((!subject.isEmpty() && !subject.equals(State.str(l, "DirectoryId")))
                    || (!type.isEmpty() && !type.equals(State.str(l, "ClassType")))
                    || (!pkg.isEmpty() && !"null".equals(pkg) && !pkg.equals(State.str(l, "PackageId")))) {
                continue;
            }
            found++;
            if (bought(u, State.str(l, "PackageId"))) {
                rows.add(lessonRow(c, l));
            }
        }
        if (found > 0 && rows.isEmpty()) {
            return Reply.fail("您还没有购买该课程");
        }
        return Reply.ok().data(rows).total(rows.size());
    }

    /** The papers of a lesson's subject (PlaySubjectBean, ResultData). */
    static Object lessonPapers(Call c) {
        JsonObject lesson = c.state.find("lessons", "LessonId", c.str("LessonId"));
        String dir = State.str(lesson, "DirectoryId");
        List<Object> rows = new ArrayList<>();
        for (JsonObject p : HomeMethods.objects(c.state.list("papers"))) {
            if (lesson == null || !dir.equals(State.str(p, "DirectoryId"))) {
                continue;
            }
            List<String> ids = HomeMethods.ids(p);
            int score = 0;
            for (String id : ids) {
                score += num(State.str(c.state.questions.get(id), "Score"));
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("PaperId", num(State.str(p, "PaperId")));
            d.put("PaperName", State.str(p, "PaperName"));
            d.put("TotalCount", ids.size());
            d.put("TotalScore", score);
            d.put("PassScore", score * num(State.str(p, "HeGeFen").replace("%", "")) / 100);
            d.put("IsFree", 1);
            d.put("IsGongKai", 1);
            d.put("IsKaoShi", 0);
            d.put("PaperTypeName", State.str(p, "Kind"));
            d.put("PaperTypeId", 0);
            d.put("KaoShiSeconds", num(State.str(p, "KaoShiTime")) * 60);
            rows.add(d);
        }
        return Reply.ok().resultData(rows).total(rows.size());
    }

    // ---- free lessons ----

    static boolean free(JsonObject l) {
        JsonElement f = l.get("Free");
        return f != null && f.isJsonPrimitive() && f.getAsBoolean();
    }

    /** The free-lesson page: upcoming live sessions and the subjects that have trial lessons. */
    static Object freeHome(Call c) {
        User u = c.userOrNull();
        List<Object> lives = new ArrayList<>();
        for (JsonObject live : HomeMethods.objects(c.state.list("lives"))) {
            if (liveState(live) < 2) {
                lives.add(liveRow(c, live, u));
            }
        }
        Map<String, Integer> views = new TreeMap<>();
        for (JsonObject l : HomeMethods.objects(c.state.list("lessons"))) {
            if (free(l)) {
                views.merge(State.str(l, "DirectoryId"),
                        c.state.trialViews.getOrDefault(State.str(l, "LessonId"), 0), Integer::sum);
            }
        }
        List<Object> subjects = new ArrayList<>();
        for (Map.Entry<String, Integer> e : views.entrySet()) {
            JsonObject s = c.state.find("subjects", "DirectoryId", e.getKey());
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("SubjectId", num(e.getKey()));
            d.put("SubjectName", State.str(s, "DirectoryName"));
            d.put("PicUrl", c.url(State.str(s, "PicUrl")));
            d.put("XueXiMan", e.getValue());
            subjects.add(d);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("API_KeChengAllList", lives);
        data.put("API_ShiTingKeList", subjects);
        data.put("haveNextPage", 0);
        return Reply.ok().data(data);
    }

    /** The trial lessons of a subject. */
    static Object freeLessons(Call c) {
        String subject = c.str("SubjectID");
        List<Object> rows = new ArrayList<>();
        for (JsonObject l : HomeMethods.objects(c.state.list("lessons"))) {
            if (free(l) && (subject.isEmpty() || subject.equals(State.str(l, "DirectoryId")))) {
                // the trial player plays TsTopUrl + "/low.m3u8": a playlist of the lesson's media file
                Map<String, Object> row = lessonRow(c, l);
                String path = State.str(l, "Path");
                row.put("TsTopUrl", path);
                if (!c.state.files.containsKey("video/" + path + "/low.m3u8")) {
                    c.state.files.put("video/" + path + "/low.m3u8", playlist(c, path, l));
                }
                rows.add(row);
            }
        }
        return Reply.ok().data(rows).total(rows.size());
    }

    /** Counts one view of a trial lesson. */
    static Object countTrialView(Call c) {
        JsonObject l = c.state.find("lessons", "LessonId", c.str("LessonID"));
        if (l == null || !free(l)) {
            return Reply.fail("不是试听课程");
        }
        c.state.trialViews.merge(State.str(l, "LessonId"), 1, Integer::sum);
        return Reply.ok();
    }

    /** A free lesson's detail (the app's bean reads only the envelope). */
    static Object freeLessonDetail(Call c) {
        JsonObject l = c.state.find("lessons", "LessonId", c.str("LessonId"));
        if (l == null || !free(l)) {
            return Reply.fail("课程不存在");
        }
        return Reply.ok().data(lessonRow(c, l));
    }

    // ---- study time ----

    /** Adds study time: LearnTime [{ShiJian: yyyy-MM-dd, ShiChang: seconds}]. */
    static Object addStudyTime(Call c) {
        User u = c.user();
        JsonElement list = c.req.get("LearnTime");
        if (list != null && list.isJsonPrimitive()) {
            list = com.google.gson.JsonParser.parseString(list.getAsString());
        }
        if (list == null || !list.isJsonArray()) {
            return Reply.fail("没有学习时长");
        }
        Map<String, Integer> days = c.state.studySeconds.computeIfAbsent(u.id, k -> new TreeMap<>());
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            String day = State.str(o, "ShiJian");
            days.merge(day.length() > 10 ? day.substring(0, 10) : day, num(State.str(o, "ShiChang")), Integer::sum);
        }
        return Reply.ok();
    }

    /** The playback heartbeat: which lesson, where and how long. */
    static Object playOnline(Call c) {
        User u = c.user();
        Map<String, String> beat = new LinkedHashMap<>();
        beat.put("UserGroupId", u.id);
        beat.put("LessonId", c.str("LessonId"));
        beat.put("CurrDuration", c.str("CurrDuration"));
        beat.put("CurrPosition", c.str("CurrPosition"));
        beat.put("IsOnline", c.str("IsOnline"));
        beat.put("Time", LocalDateTime.now().format(State.TIME));
        c.state.heartbeats.add(beat);
        return Reply.ok();
    }
}
