// Stand-in for the unserved com.in.okservice library (README, "Stand-ins"): parses the body with
// the served Gson into the type argument of the (anonymous) subclass; used raw, into the plain
// parsed JSON (maps, lists, numbers, strings).
package com.in.okservice.response;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class GsonResponseHandler<T> implements IResponseHandler {

    private static final Gson GSON = new Gson();

    public abstract void onSuccess(int statusCode, T response);

    /** The T the subclass names, or Object when it names none. */
    private Type responseType() {
        Class<?> c = getClass();
        while (c.getSuperclass() != GsonResponseHandler.class) {
            c = c.getSuperclass();
        }
        Type type = c.getGenericSuperclass();
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
    }

    @Override
    public void onResponse(int statusCode, String body) {
        T result;
        try {
            result = GSON.fromJson(body, responseType());
        } catch (JsonParseException e) {
            onFailure(statusCode, "fail parse gson, body=" + body);
            return;
        }
        onSuccess(statusCode, result);
    }
}
