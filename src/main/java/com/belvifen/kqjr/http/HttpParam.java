/*
 * The string parameters of one request, in the order they were put.
 */
package com.belvifen.kqjr.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParam {

    /**
     * A LinkedHashMap keeps first-insertion order. Putting an existing key again replaces its
     * value but keeps its place, so put(a), put(b), put(a) iterates a then b.
     */
    private final Map<String, String> http_param = new LinkedHashMap<>();

    public void put(String key, String value) {
        http_param.put(key, value);
    }

    public String get(String key) {
        return http_param.get(key);
    }

    /**
     * Copies the other object's entries, and its values win on shared keys.
     */
    public void putAll(HttpParam param) {
        http_param.putAll(param.http_param);
    }

    public Map<String, String> getHttp_param() {
        return http_param;
    }

    @Override
    public String toString() {
        return http_param.toString();
    }
}
