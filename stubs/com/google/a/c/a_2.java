/*
 * Stand-in for the obfuscated name of Gson's type token. A subclass fixes the type argument, which
 * b() gives back in Gson's form. Gson's own TypeToken refuses subclasses of subclasses, so this
 * reads the argument itself and hands it on to Gson.
 */
package com.google.a.c;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a_2<T> {

    public Type b() {
        // Read each call; Gson's TypeToken reads it once, at construction.
        Type superclass = getClass().getGenericSuperclass();
        Type argument = ((ParameterizedType) superclass).getActualTypeArguments()[0];
        return TypeToken.get(argument).getType();
    }
}
