/*
 * Sends collect and uncollect requests for one article on behalf of this device and reduces the
 * reply to a success flag and a message. Both methods post the article id and the device id to
 * their own service endpoint and report through MarkCallback from the response handler.
 */
package com.lanroza.cloudeye.news;

import android.content.Context;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.user.User;

import java.util.HashMap;
import java.util.Map;

public class NewsMarkApi {
    /**
     * success is true only when a reply body is present and reports success. msg is then the
     * server's status text, the network error text, or a local failure string when the body is
     * null.
     */
    public interface MarkCallback {
        void onResult(boolean success, String msg);
    }

    /**
     * Adds a mark through SaveNewsMarkRecord; the handler is created per call and captures ctx and
     * callback.
     */
    public void markNews(Context ctx, int newsID, final MarkCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("NewsID", newsID);
        map.put("PhoneDeviceID", User.getInstance(ctx).getDeviceID());
        WebService.get().post(ctx, "NewsService.svc/SaveNewsMarkRecord", map, new GsonResponseHandler<Submit>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                callback.onResult(false, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, Submit response) {
                if (response != null) {
                    if (response.isSuccess()) {
                        callback.onResult(true, response.getStatusText());
                    } else {
                        callback.onResult(false, response.getStatusText());
                    }
                } else {
                    callback.onResult(false, ctx.getString(R.string.str_operation_failure));
                }
            }
        });
    }

    /**
     * Same request shape and the same mapping of replies to the callback as markNews, sent to
     * DeleteNewsMarkRecord.
     */
    public void unmarkNews(Context ctx, int newsID, final MarkCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("NewsID", newsID);
        map.put("PhoneDeviceID", User.getInstance(ctx).getDeviceID());
        WebService.get().post(ctx, "NewsService.svc/DeleteNewsMarkRecord", map, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                if (response != null) {
                    if (response.isSuccess()) {
                        callback.onResult(true, response.getStatusText());
                    } else {
                        callback.onResult(false, response.getStatusText());
                    }
                } else {
                    callback.onResult(false, ctx.getString(R.string.str_operation_failure));
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                callback.onResult(false, error_msg);
            }
        });
    }

}
