// Stand-in for the unserved com.in.okservice library (README, "Stand-ins"): hands on the body as
// an org.json.JSONObject.
package com.in.okservice.response;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonResponseHandler implements IResponseHandler {

    public abstract void onSuccess(int statusCode, JSONObject response);

    @Override
    public void onResponse(int statusCode, String body) {
        JSONObject json;
        try {
            json = new JSONObject(body);
        } catch (JSONException e) {
            onFailure(statusCode, "fail parse jsonobject, body=" + body);
            return;
        }
        onSuccess(statusCode, json);
    }
}
