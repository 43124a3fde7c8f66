// Stand-in for the unserved com.in.okservice library (README, "Stand-ins"): the common type of the
// response handlers that WebService hands a finished request to.
package com.in.okservice.response;

public interface IResponseHandler {

    /** A body from a 2xx answer; runs on the main thread. */
    void onResponse(int statusCode, String body);

    /** A network error (status 0), a non-2xx answer, or a body that can't be parsed. */
    void onFailure(int statusCode, String errorMsg);
}
