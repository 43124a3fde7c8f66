// Stand-in for the unserved com.in.okservice library (README, "Stand-ins"): hands on the body as
// a String.
package com.in.okservice.response;

public abstract class RawResponseHandler implements IResponseHandler {

    public abstract void onSuccess(int statusCode, String response);

    @Override
    public void onResponse(int statusCode, String body) {
        onSuccess(statusCode, body);
    }
}
