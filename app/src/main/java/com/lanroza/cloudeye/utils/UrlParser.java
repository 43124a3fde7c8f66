/*
 * Splits a URL string into the text before '?' and a map of query parameters, splitting on '&' and
 * '='.
 */
package com.lanroza.cloudeye.utils;

import java.util.HashMap;
import java.util.Map;

public class UrlParser {

    public static class ParsedUrl {
        public String path;
        public Map<String, String> params;
    }

    public static ParsedUrl parseUrl(String urlString) {
        ParsedUrl ret = new ParsedUrl();
        // Null or blank input leaves both path and params null. Input without '?' leaves params
        // null rather than an empty map.
        if (urlString == null) return ret;
        urlString = urlString.trim();
        if (urlString.equals("")) return ret;

        String[] parts = urlString.split("\\?");
        ret.path = parts[0];
        if (parts.length == 1) return ret;

        parts = parts[1].split("&");
        ret.params = new HashMap<>();
        for (String part : parts) {
            // Values are not URL-decoded, a repeated key keeps its last value, and any text after
            // a second '=' is dropped.
            String[] args = part.split("=");
            // A parameter without a value ("key" or "key=") maps to an empty string
            ret.params.put(args[0], args.length > 1 ? args[1] : "");
        }
        return ret;
    }
}
