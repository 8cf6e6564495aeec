/*
 * Stand-in for utilcode's JSON helper (served only under its real names); hands on to Gson.
 */
package com.blankj.utilcode.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class h_2 {
    private h_2() {
    }

    /** Parses the json as the given type; empty text gives null. */
    public static <T> T c(String json, Type type) {
        return new Gson().fromJson(json, type);
    }
}
