/*
 * Collects ordered key/value pairs and turns them into JSON, either as a JSONObject or as a string
 * made by encoding the JSON text in GBK and passing the bytes to Base642. Keys and values sit in
 * two parallel lists that every method keeps index-aligned. Many serializers read another instance
 * passed as argument instead of this one, and the aliases at the end forward to them.
 * Serialization errors are printed and swallowed, so callers get partial or empty results rather
 * than exceptions.
 */
package com.zalronix.fakao.http;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestParams2 {

    /**
     * Index i in keys names index i in values; duplicate keys are allowed.
     */
    private ArrayList<String> keys = new ArrayList<String>();
    private ArrayList<Object> values = new ArrayList<Object>();


    /************************************
     * put
     ************************************/
    // 把字符串添加到数组
    public void putString(String key, String value) {
        // A null or empty key is dropped silently, but a null value is stored.
        if (!TextUtils.isEmpty(key)) {
            keys.add(key);
            values.add(value);
        }
    }

    public void putJsonArray(String key, JSONArray value) {
        // Unlike putString, a null array is rejected as well.
        if (!TextUtils.isEmpty(key) && value != null) {
            keys.add(key);
            values.add(value);
        }
    }

    /**
     * Reads params, not this; with repeated keys JSONObject.put keeps the last value, so
     * putString("a","1") then putString("a","2") serializes as {"a":"2"}.
     */
    public String toEncryptedParams(RequestParams2 params) {

        // Stays empty if getBytes or Base642.encode throws.
        String encryptedParams = "";

        try {
            JSONObject jsonObject = new JSONObject();
            String httpDataJsonString = jsonObject.toString();
            byte[] aesMsg = new byte[0];
            try {
                for (int i = 0; i < params.size(); i++) {
                    // A null value makes org.json remove the key, so null-valued entries are
                    // absent from the output.
                    jsonObject.put(params.keyAt(i), params.valueAt(i));
                }
                httpDataJsonString = jsonObject.toString();
                // If any put throws JSONException, this line is skipped and aesMsg stays empty, so
                // the result is Base642's encoding of zero bytes, not a partial object.
                aesMsg = httpDataJsonString.getBytes("GBK");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            encryptedParams = Base642.encode(aesMsg);
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        return encryptedParams;
    }

    /**
     * Same pipeline as toEncryptedParams, but over this object's own entries.
     */
    public String toEncryptedJson() {
        String encryptedParams = "";

        try {
            JSONObject jsonObject = new JSONObject();
            String httpDataJsonString = jsonObject.toString();
            byte[] aesMsg = new byte[0];
            try {
                for (int i = 0; i < size(); i++) {
                    jsonObject.put(keyAt(i), valueAt(i));
                }
                httpDataJsonString = jsonObject.toString();
                aesMsg = httpDataJsonString.getBytes("GBK");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            encryptedParams = Base642.encode(aesMsg);
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        return encryptedParams;
    }

    public String toEncryptedJsonNullAsEmpty(RequestParams2 params) {
        String encryptedParams = "";
        try {
            JSONObject jsonObject = new JSONObject();
            String httpDataJsonString = jsonObject.toString();
            byte[] aesMsg = new byte[0];
            try {
                for (int i = 0; i < params.size(); i++) {
                    // Null values are written as "" instead, so their keys stay in the output
                    // rather than being removed by put.
                    if (params.valueAt(i) == null) {
                        jsonObject.put(params.keyAt(i), "");
                    } else {
                        jsonObject.put(params.keyAt(i), params.valueAt(i));
                    }
                }
                httpDataJsonString = jsonObject.toString();
                aesMsg = httpDataJsonString.getBytes("GBK");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Uses Base642.encodeWithStringBuilder rather than Base642.encode, unlike the other
            // string serializers.
            encryptedParams = Base642.encodeWithStringBuilder(aesMsg);
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        return encryptedParams;
    }

    /**
     * A failing put keeps the entries added before it, and the object is returned either way.
     */
    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            try {
                for (int i = 0; i < size(); i++) {
                    jsonObject.put(keyAt(i), valueAt(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Any exception ends the loop silently and returns the entries added so far.
     */
    public JSONObject toJsonObjectOf(RequestParams2 params) {
        JSONObject jsonObject = new JSONObject();
        try {
            for (int i = 0; i < params.size(); i++) {
                jsonObject.put(params.keyAt(i), params.valueAt(i));
            }
        } catch (Exception e) {
        }
        return jsonObject;
    }

    /**
     * Each pair becomes its own one-key object, so order and duplicate keys are kept: a=1 then b=2
     * gives [{"a":"1"},{"b":"2"}] before encoding.
     */
    public String toEncryptedJsonArray(RequestParams2 params) {
        String encryptedParams = "";

        try {
            JSONArray jsonArray = new JSONArray();
            String httpDataJsonString;
            byte[] aesMsg = new byte[0];
            try {
                for (int i = 0; i < params.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(params.keyAt(i), params.valueAt(i));
                    jsonArray.put(jsonObject);
                }
                httpDataJsonString = jsonArray.toString();
                aesMsg = httpDataJsonString.getBytes("GBK");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            encryptedParams = Base642.encode(aesMsg);
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        return encryptedParams;
    }

    // 把整型添加到数组
    public void putInt(String key, int value) {
        // There is no key check here; ints and longs are stored as decimal strings, so 42 becomes
        // "42" in the JSON.
        keys.add(key);
        values.add(String.valueOf(value));
    }

    // 把长整型添加到数组
    public void putLong(String key, long value) {
        keys.add(key);
        values.add(String.valueOf(value));
    }

    // 删除指定键
    public void removeKey(String key) {
        // Removes only the first entry with this key; later duplicates stay.
        int index = keys.indexOf(key);
        if (index >= 0) {
            keys.remove(index);
            values.remove(index);
        }
    }

    // 删除指定索引
    public void removeAt(int index) {
        // An index at or past the end is ignored, but a negative one reaches ArrayList.remove and
        // throws IndexOutOfBoundsException.
        if (index < keys.size()) {
            keys.remove(index);
            values.remove(index);
        }
    }

    // 返回键的索引
    private int indexOfKey(String key) {
        if (keys.contains(key)) {
            return keys.indexOf(key);
        }
        return -1;
    }

    // 返回指定索引的键
    private String keyAt(int index) {
        // Out-of-range indexes yield "" instead of throwing.
        if (index >= 0 && index < keys.size()) {
            return keys.get(index);
        } else {
            return "";
        }
    }

    /**
     * Returns the first matching entry's value, or null if the key is absent; the cast throws
     * ClassCastException for an entry added through putJsonArray.
     */
    public String getValue(String key) {
        int index = indexOfKey(key);
        if (index >= 0 && index < keys.size()) {
            return (String) values.get(index);
        } else {
            return null;
        }

    }

    private Object valueAt(int index) {
        if (index >= 0 && index < keys.size()) {
            return values.get(index);
        } else {
            return null;
        }

    }

    // 键值对个数
    public int size() {
        return keys.size();
    }

    // 清空数据
    public void clear() {
        keys.clear();
        values.clear();
    }

    /************************************
     * the names that the callers use for the methods above
     ************************************/
    public void put(String key, String value) { putString(key, value); }

    public void put(String key, int value) { putInt(key, value); }

    public void put(String key, long value) { putLong(key, value); }

    public void add(String key, String value) { putString(key, value); }

    public void add(String key, int value) { putInt(key, value); }

    public void add(String key, JSONArray value) { putJsonArray(key, value); }

    /**
     * build and sign serialize this object; the overloads below that take params serialize the
     * argument instead.
     */
    public String build() { return toEncryptedJson(); }

    public String sign() { return toEncryptedJson(); }

    public String buildSigned(RequestParams2 params) { return toEncryptedParams(params); }

    public String buildSignedFrom(RequestParams2 params) { return toEncryptedParams(params); }

    public String buildFrom(RequestParams2 params) { return toEncryptedParams(params); }

    public String buildSign(RequestParams2 params) { return toEncryptedParams(params); }

    public String buildQuery(RequestParams2 params) { return toEncryptedParams(params); }

    public String encode(RequestParams2 params) { return toEncryptedParams(params); }

    public String encodeV2(RequestParams2 params) { return toEncryptedParams(params); }

    public String sign(RequestParams2 params) { return toEncryptedParams(params); }

    public String signV2(RequestParams2 params) { return toEncryptedParams(params); }

    public String toRequestString(RequestParams2 params) { return toEncryptedParams(params); }

    public String toParamString(RequestParams2 params) { return toEncryptedParams(params); }

    public String toEncodedParamString(RequestParams2 params) { return toEncryptedParams(params); }

    /**
     * Plain JSON text, with no GBK or Base642 step.
     */
    public String toJsonString(RequestParams2 params) { return toJsonObjectOf(params).toString(); }

    public JSONObject toJsonObject(RequestParams2 params) { return toJsonObjectOf(params); }

}
