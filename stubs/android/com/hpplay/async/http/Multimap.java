package com.hpplay.async.http;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for com.hpplay.async.http.Multimap (a repackaged koush AndroidAsync inside the hpplay casting SDK, not served): form fields,
 * each name with its values.
 */
public class Multimap {
    private final Map<String, List<String>> map = new LinkedHashMap<>();

    /** The first value of the field, or null. */
    public String getString(String name) {
        // Nothing adds fields here, so every name gives null.
        List<String> values = map.get(name);
        if (values == null || values.isEmpty()) {
            return null;
        }
        return values.get(0);
    }
}
