/*
 * Tracks download progress per URL for image loading. getClient builds one shared OkHttp client
 * whose network interceptor wraps each response body in a ProgressResponseBody. That body reports
 * bytes read back to the shared progressListener, which looks up the listener registered for the
 * URL, converts the byte count to a percent and unregisters the listener once the percent reaches
 * 100. A listener gets updates only if it was registered before its body is read, under a key
 * equal to request.url().toString().
 */
package com.lanroza.cloudeye.utils.imageLoad;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 管理类: 存储监听器, 包装ResponseBody
 */

public class ProgressManager {
    /**
     * Keyed by URL string and wrapped in a synchronized map, so puts, removes and lookups from
     * different threads don't interleave.
     */
    private static Map<Object, Object> listeners = Collections.synchronizedMap(new HashMap<>());

    /**
     * Created lazily on the first getClient call and reused after that.
     */
    private static OkHttpClient client;

    public static OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder().addNetworkInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    Response response = chain.proceed(request);
                    // Only the body is replaced; status and headers pass through. The URL string
                    // passed here is the key later used to find the registered listener.
                    return response.newBuilder().body(new ProgressResponseBody(request.url().toString(), progressListener, response.body())).build();
                }
            }).build();
        }
        return client;
    }

    public static void register(String url, ImageLoadListener listener) {
        if (!TextUtils.isEmpty(url) && listener != null) {
            listeners.put(url, listener);
            // Fires once right away with completed false, percent 1 and zero bytes, before any
            // data has been read.
            listener.onProgress(false, 1, 0, 0);
        }
    }

    public static void unregister(String url) {
        if (!TextUtils.isEmpty(url)) {
            listeners.remove(url);
        }
    }

    private static final ProgressResponseBody.ProgressListener progressListener = new ProgressResponseBody.ProgressListener() {
        @Override
        public void onProgress(String url, long bytesRead, long contentLength) {
            ImageLoadListener listener = getListener(url);
            if (listener != null) {
                // Example: 512 of 2048 bytes gives 0.25 * 100 = 25. The float factor keeps 512 /
                // 2048 from truncating to 0 in integer division.
                int percent = (int) (bytesRead * 1f / contentLength * 100);
                boolean completed = percent >= 100;
                listener.onProgress(completed, percent, bytesRead, contentLength);
                // After 100 percent the listener is removed, so later reads for the same URL
                // produce no callbacks until it is registered again.
                if (completed) unregister(url);
            }
        }
    };

    public static ImageLoadListener getListener(String url) {
        // Returns null for an empty URL or an empty map without doing a lookup.
        if (TextUtils.isEmpty(url) || listeners == null || listeners.size() == 0) return null;
        ImageLoadListener listener = (ImageLoadListener) listeners.get(url);
        if (listener != null) return listener;
        return null;
    }

}
