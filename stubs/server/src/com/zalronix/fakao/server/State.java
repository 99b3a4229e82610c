package com.zalronix.fakao.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the replacement for the app's backend (see StubServer). The server's memory: the seed's catalogue (read-only JSON) and the mutable parts (users,
 * sessions, SMS codes, uploaded files, answers, feedback). Callers hold the lock on this object.
 */
public final class State {

    /** An SMS code sent to a phone. */
    public static final class Sms {
        public final String code;
        public final String type;
        public final long sentAt;
        public boolean used;

        Sms(String code, String type) {
            this.code = code;
            this.type = type;
            this.sentAt = System.currentTimeMillis();
        }
    }

    /** One answered question. */
    public static final class Answer {
        public final String userId;
        public final String paperId;
        public final String sbjId;
        public final String answer;
        public final boolean correct;
        public final String date;

        Answer(String userId, String paperId, String sbjId, String answer, boolean correct, String date) {
            this.userId = userId;
            this.paperId = paperId;
            this.sbjId = sbjId;
            this.answer = answer;
            this.correct = correct;
            this.date = date;
        }
    }

    static final long SMS_VALID_MS = 10 * 60 * 1000;
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern RELATIVE = Pattern.compile("today([+-]\\d+)?(?:\\s+(\\d{1,2}:\\d{2}(?::\\d{2})?))?");

    private static final Gson GSON = new Gson();

    public final JsonObject seed;
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, User> sessions = new HashMap<>();
    public final Map<String, Sms> sms = new HashMap<>();
    /** Served under /files/; keys are paths below it, such as head/10001-1.jpg. */
    public final Map<String, byte[]> files = new HashMap<>();
    public final List<Answer> answers = new ArrayList<>();
    public final List<Map<String, String>> feedback = new ArrayList<>();
    /** Courses: live sessions booked (ZhiBoTableId -> UserGroupIds), trial views per LessonId,
     *  study seconds per user and day, and the playback heartbeats (PlayOnline) as sent. */
    public final Map<String, java.util.Set<String>> liveBookings = new HashMap<>();
    public final Map<String, Integer> trialViews = new HashMap<>();
    public final Map<String, Map<String, Integer>> studySeconds = new HashMap<>();
    public final List<Map<String, String>> heartbeats = new ArrayList<>();
    /** Questions and sub-questions by SbjId. */
    public final Map<String, JsonObject> questions = new HashMap<>();
    /** Sub-question SbjId to its composite question's SbjId. */
    public final Map<String, String> parentOf = new HashMap<>();
    /** Papers assembled for a user (ZhangJieZuJuan, ZhiNengZuJuan) by PaperId; field Owner. */
    public final Map<String, JsonObject> appPapers = new LinkedHashMap<>();
    /** Uploaded click-tracking events (Common.MaiDianJiLu.MaiDianJiLuLog), one map each. */
    public final List<Map<String, String>> clickLog = new ArrayList<>();
    /** Paper attempts (JiaoJuan, DanTiTiJiao), oldest first; see PracticeMethods.Attempt. */
    public final List<PracticeMethods.Attempt> attempts = new ArrayList<>();
    /** Favourite questions (ShiTiShouCang): ShouCangId, UserGroupId, SbjId, PaperId, PaperType. */
    public final List<Map<String, String>> favourites = new ArrayList<>();
    /** Wrong questions a user took out of the book (DeleteErrorRecord): UserGroupId to SbjIds. */
    public final Map<String, java.util.Set<String>> wrongRemoved = new HashMap<>();
    /** Questions reported as faulty (ShiTiJiuCuo): UserGroupId, PaperId, SbjId, Time. */
    public final List<Map<String, String>> corrections = new ArrayList<>();
    /** Ad clicks (Common.APP.AdClick) by ad TableId. */
    public final Map<String, Integer> adClicks = new HashMap<>();
    /** The newest app version (the update check). */
    public JsonObject version;

    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 10001;
    private int fileCounter;
    private int nextPaperId = 50001;
    private int nextAddressId = 1;

    public State(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : list("users")) {
            User u = GSON.fromJson(e, User.class);
            u.fillDefaults();
            addUser(u);
        }
        for (JsonElement e : list("questions")) {
            indexQuestion(e.getAsJsonObject());
        }
        for (JsonElement e : list("answers")) {
            JsonObject a = e.getAsJsonObject();
            String day = date(str(a, "Date"));
            recordAnswer(str(a, "UserGroupId"), str(a, "PaperId"), str(a, "SbjId"), str(a, "Answer"),
                    day.length() > 10 ? day.substring(0, 10) : day);
        }
        version = app().has("version") ? app().getAsJsonObject("version").deepCopy() : new JsonObject();
    }

    /** Reads a seed file. */
    public static State load(Path seedFile) {
        try {
            String text = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8);
            return new State(JsonParser.parseString(text).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read seed " + seedFile, e);
        }
    }

    /**
     * The default seed: the system property stubserver.seed, else stubs/server/seed.json or
     * seed.json below the working directory, else seed.json on the classpath.
     */
    public static State loadDefault() {
        String prop = System.getProperty("stubserver.seed");
        if (prop != null && !prop.isEmpty()) {
            return load(Paths.get(prop));
        }
        for (String p : new String[] {"stubs/server/seed.json", "seed.json"}) {
            if (Files.isRegularFile(Paths.get(p))) {
                return load(Paths.get(p));
            }
        }
        try (InputStream in = State.class.getResourceAsStream("/seed.json")) {
            if (in != null) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                return new State(JsonParser.parseString(text).getAsJsonObject());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        throw new IllegalStateException("seed.json not found (working dir "
                + Paths.get("").toAbsolutePath() + "); pass its path or set -Dstubserver.seed");
    }

    // ---- catalogue ----

    /** A top-level seed array, empty when absent. */
    public JsonArray list(String key) {
        JsonElement e = seed.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    public JsonObject app() {
        JsonElement e = seed.get("app");
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The entry of a seed array whose field equals the value, or null. */
    public JsonObject find(String listKey, String field, String value) {
        for (JsonElement e : list(listKey)) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, field).equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** A label from the seed's app.labels.<table> by id, "" when unknown. */
    public String label(String table, String id) {
        JsonObject labels = app().has("labels") ? app().getAsJsonObject("labels") : new JsonObject();
        JsonObject t = labels.has(table) ? labels.getAsJsonObject(table) : new JsonObject();
        return id == null || !t.has(id) ? "" : t.get(id).getAsString();
    }

    /** True when now lies between the entry's StartTime and EndTime (each optional). */
    public boolean inWindow(JsonObject o) {
        String now = LocalDateTime.now().format(TIME);
        String start = o.has("StartTime") ? date(str(o, "StartTime")) : "";
        String end = o.has("EndTime") ? date(str(o, "EndTime")) : "";
        return (start.isEmpty() || start.compareTo(now) <= 0) && (end.isEmpty() || end.compareTo(now) >= 0);
    }

    /**
     * Resolves the seed's relative dates: "today", "today+3", "today-1 19:30" become
     * "yyyy-MM-dd HH:mm:ss". Other text is returned unchanged.
     */
    public static String date(String spec) {
        Matcher m = RELATIVE.matcher(spec == null ? "" : spec.trim());
        if (!m.matches()) {
            return spec == null ? "" : spec;
        }
        LocalDate day = LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1)));
        String time = m.group(2) == null ? "00:00:00" : m.group(2);
        if (time.length() <= 5) {
            time = time + ":00";
        }
        if (time.length() == 7) {
            time = "0" + time;
        }
        return day.format(DAY) + " " + time;
    }

    public static String str(JsonObject o, String key) {
        return o == null ? "" : Call.text(o.get(key));
    }

    private void indexQuestion(JsonObject q) {
        questions.put(str(q, "SbjId"), q);
        if (q.has("SbjSubContentList")) {
            for (JsonElement sub : q.getAsJsonArray("SbjSubContentList")) {
                indexQuestion(sub.getAsJsonObject());
                parentOf.put(str(sub.getAsJsonObject(), "SbjId"), str(q, "SbjId"));
            }
        }
    }

    /** The top-level question of a SbjId (itself unless it is a sub-question). */
    public String topId(String sbjId) {
        String p = parentOf.get(sbjId);
        return p == null ? sbjId : p;
    }

    /** Whether an answer matches the question's (choice letters in any order). */
    public boolean isCorrect(String sbjId, String answer) {
        JsonObject q = questions.get(sbjId);
        if (q == null || answer == null || answer.isEmpty()) {
            return false;
        }
        return sortLetters(str(q, "Answer")).equals(sortLetters(answer));
    }

    private static String sortLetters(String s) {
        char[] c = s.replaceAll("[\\s,，]", "").toUpperCase().toCharArray();
        java.util.Arrays.sort(c);
        return new String(c);
    }

    public Answer recordAnswer(String userId, String paperId, String sbjId, String answer, String day) {
        Answer a = new Answer(userId, paperId, sbjId, answer, isCorrect(sbjId, answer), day);
        answers.add(a);
        return a;
    }

    public List<Answer> answersOf(User u) {
        List<Answer> out = new ArrayList<>();
        for (Answer a : answers) {
            if (a.userId.equals(u.id)) {
                out.add(a);
            }
        }
        return out;
    }

    /** A seed paper or an assembled one, or null. */
    public JsonObject paper(String paperId) {
        JsonObject p = appPapers.get(paperId);
        return p != null ? p : find("papers", "PaperId", paperId);
    }

    /** Keeps an assembled paper for its owner; returns it with its new PaperId. */
    public JsonObject addAppPaper(JsonObject p) {
        String id = String.valueOf(nextPaperId++);
        p.addProperty("PaperId", id);
        appPapers.put(id, p);
        return p;
    }

    // ---- users and sessions ----

    private void addUser(User u) {
        users.put(u.id, u);
        try {
            nextUserId = Math.max(nextUserId, Integer.parseInt(u.id) + 1);
        } catch (NumberFormatException ignored) {
            // a non-numeric id does not move the counter
        }
    }

    public User userByPhone(String phone) {
        for (User u : users.values()) {
            if (u.mobile != null && u.mobile.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    public User userByKey(String authKey) {
        return authKey == null || authKey.isEmpty() ? null : sessions.get(authKey);
    }

    public User createUser(String phone, String password, String channel) {
        User u = new User();
        u.id = String.valueOf(nextUserId);
        u.mobile = phone;
        u.password = password;
        u.channel = channel;
        u.nickName = "学员" + phone.substring(Math.max(0, phone.length() - 4));
        u.fillDefaults();
        addUser(u);
        return u;
    }

    /** Removes an account (cancellation): the user, the sessions and the phone's SMS code. */
    public void removeUser(User u) {
        users.remove(u.id);
        sessions.values().removeIf(x -> x == u);
        if (u.mobile != null) {
            sms.remove(u.mobile);
        }
    }

    /** A new address TableId, above every seeded one. */
    public String newAddressId() {
        for (User u : users.values()) {
            for (Map<String, String> a : u.addresses) {
                try {
                    nextAddressId = Math.max(nextAddressId, Integer.parseInt(a.get("TableId")) + 1);
                } catch (NumberFormatException ignored) {
                    // a non-numeric id does not move the counter
                }
            }
        }
        return String.valueOf(nextAddressId++);
    }

    /** A new AuthKey for the user. */
    public String newSession(User u) {
        String key = hex(16);
        sessions.put(key, u);
        return key;
    }

    // ---- SMS ----

    /** Makes a 6-digit code for the phone, keeps it and prints it (the SMS gateway's stand-in). */
    public String sendSms(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(phone, new Sms(code, type));
        System.out.println("[sms] to " + phone + ": 验证码 " + code + " (Type " + type + ")");
        return code;
    }

    /** Uses the phone's code once. Returns null when it is accepted, else the reason. */
    public String useSms(String phone, String code) {
        Sms s = sms.get(phone);
        if (s == null) {
            return "请先获取验证码";
        }
        if (s.used) {
            return "验证码已使用，请重新获取";
        }
        if (System.currentTimeMillis() - s.sentAt > SMS_VALID_MS) {
            return "验证码已过期，请重新获取";
        }
        if (!s.code.equals(code == null ? "" : code.trim())) {
            return "验证码错误";
        }
        s.used = true;
        return null;
    }

    public String lastSmsCode(String phone) {
        Sms s = sms.get(phone);
        return s == null ? null : s.code;
    }

    // ---- files ----

    /** Keeps an uploaded file; returns its path below /files/. */
    public String storeFile(String folder, String name, String ext, byte[] bytes) {
        String path = folder + "/" + name + "-" + (++fileCounter) + "." + ext;
        files.put(path, bytes);
        return path;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02X", x));
        }
        return sb.toString();
    }
}
