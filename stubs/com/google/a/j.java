/*
 * Stand-in for the obfuscated name under which the code calls Gson; it hands on to the real Gson.
 */
package com.google.a;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class j {
    private final Gson gson = new Gson();

    /** Writes the object as JSON. */
    public String a(Object object) {
        return gson.toJson(object);
    }

    /** Reads JSON as the given type. */
    public <T> T a(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
