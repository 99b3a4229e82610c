package com.zalronix.fakao.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the replacement for the app's backend (see StubServer). One decoded request: the method name, the business parameters from req (flat, keys compared
 * without case), the raw transport parameters and parts, the state and the caller's own address.
 */
public final class Call {

    /** Thrown when a method needs a user and the UserAuthKey is missing or unknown. */
    public static final class NeedLogin extends RuntimeException {
        NeedLogin() {
            super("need login");
        }
    }

    public final String method;
    /** The req object; nested arrays and objects stay as they came. */
    public final JsonObject req;
    /** The req keys as strings (numbers and strings alike; nested values as JSON text). */
    public final Map<String, String> params;
    /** Query parameters and multipart parts as text (method, v, timestamp, req, UImg, order, ...). */
    public final Map<String, String> transport;
    public final State state;
    /** The address the caller used to reach this server, such as http://127.0.0.1:18080. */
    public final String base;

    Call(String method, JsonObject req, Map<String, String> transport, State state, String base) {
        this.method = method;
        this.req = req;
        this.transport = transport;
        this.state = state;
        this.base = base;
        this.params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            params.put(e.getKey(), text(e.getValue()));
        }
    }

    /** The value of a req key, "" when absent. */
    public String str(String key) {
        String v = params.get(key);
        return v == null ? "" : v.trim();
    }

    /** The first non-empty value among several spellings of a key. */
    public String any(String... keys) {
        for (String k : keys) {
            String v = str(k);
            if (!v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    public int num(String key, int def) {
        try {
            return Integer.parseInt(str(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A transport value (query parameter or multipart part), "" when absent. */
    public String part(String name) {
        String v = transport.get(name);
        return v == null ? "" : v;
    }

    /** The user of the UserAuthKey, or null when it is missing or unknown. */
    public User userOrNull() {
        return state.userByKey(str("UserAuthKey"));
    }

    /** The user of the UserAuthKey; answers errCode "100" when there is none. */
    public User user() {
        User u = userOrNull();
        if (u == null) {
            throw new NeedLogin();
        }
        return u;
    }

    /** Replaces {base} (http://host:port) and {host} (host:port) in text taken from the seed. */
    public String expand(String s) {
        if (s == null) {
            return "";
        }
        String host = base.replaceFirst("^https?://", "");
        return s.replace("{base}", base).replace("{host}", host);
    }

    /** A URL for a reply: a path starting with "/" is put below this server's address. */
    public String url(String s) {
        if (s == null || s.isEmpty()) {
            return "";
        }
        return s.startsWith("/") ? base + s : expand(s);
    }

    /** A deep copy of a seed value with {base} and {host} replaced in every string. */
    public JsonElement expand(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return e;
        }
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            return p.isString() ? new JsonPrimitive(expand(p.getAsString())) : p;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(expand(x));
            }
            return out;
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
            out.add(x.getKey(), expand(x.getValue()));
        }
        return out;
    }

    static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    // ---- req decoding ----

    /**
     * Decodes req leniently: Base64 of GBK (or UTF-8) JSON, or plain JSON; an array of objects is
     * merged into one object. Anything else gives an empty object.
     */
    static JsonObject decodeReq(String raw) {
        JsonObject out = new JsonObject();
        if (raw == null || raw.trim().isEmpty()) {
            return out;
        }
        String s = raw.trim();
        JsonElement el = null;
        if (s.startsWith("%")) {
            s = urlDecode(s).trim();
        }
        if (!s.startsWith("{") && !s.startsWith("[")) {
            String text = fromBase64(s);
            if (text != null) {
                el = parseJson(text.trim());
            }
        }
        if (el == null) {
            el = parseJson(s);
        }
        if (el == null && s.contains("=")) {
            // k=v&k2=v2 (URL-encoded form)
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    out.addProperty(urlDecode(pair.substring(0, eq)), urlDecode(pair.substring(eq + 1)));
                }
            }
            return out;
        }
        if (el == null) {
            return out;
        }
        if (el.isJsonObject()) {
            return el.getAsJsonObject();
        }
        for (JsonElement item : el.getAsJsonArray()) {
            if (item.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : item.getAsJsonObject().entrySet()) {
                    out.add(e.getKey(), e.getValue());
                }
            }
        }
        return out;
    }

    private static JsonElement parseJson(String s) {
        if (!s.startsWith("{") && !s.startsWith("[")) {
            return null;
        }
        try {
            JsonElement e = JsonParser.parseString(s);
            return e.isJsonObject() || e.isJsonArray() ? e : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Base64 (spaces read as '+', URL-safe letters accepted) to text; null if not Base64. */
    static String fromBase64(String s) {
        String b = s.replace(' ', '+').replaceAll("[\\r\\n\\t]", "").replace('-', '+').replace('_', '/');
        b = b.replaceAll("=+$", "");
        if (!b.matches("[A-Za-z0-9+/]*")) {
            return null;
        }
        while (b.length() % 4 != 0) {
            b += "=";
        }
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(b);
        } catch (IllegalArgumentException e) {
            return null;
        }
        return decodeText(bytes);
    }

    /**
     * The app sends GBK. Text that is valid UTF-8 is read as UTF-8 (GBK text almost never is,
     * while UTF-8 read as GBK gives wrong characters without an error); the rest as GBK.
     */
    static String decodeText(byte[] bytes) {
        try {
            return StandardCharsets.UTF_8.newDecoder()
                    .onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(bytes)).toString();
        } catch (CharacterCodingException e) {
            return new String(bytes, Charset.forName("GBK"));
        }
    }

    static String urlDecode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }
}
