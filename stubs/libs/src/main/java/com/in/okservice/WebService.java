// Stand-in for the unserved com.in.okservice library (README, "Stand-ins"): the app's HTTP client,
// handing the work on to the served OkHttp and Gson. Requests are JSON-body POSTs of the given
// parameters (plus the global ones) to "<base>:<port>/<path>", with the global headers; uploads are
// multipart POSTs to "<image base>/UploadFile". The system property okservice.server (for example
// http://127.0.0.1:18001) replaces scheme, host and port of every base URL, so that runs and tests
// reach the backend stand-in (stubs/backend) and never the hosts the code names.
package com.in.okservice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.in.okservice.response.IResponseHandler;
import com.in.okservice.util.EncryptionUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class WebService {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final WebService INSTANCE = new WebService();

    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();
    private final Map<String, Object> paramFlags = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private String url;
    private String urlImage;
    private String urlImageFF;

    public static WebService get() {
        return INSTANCE;
    }

    public void init(String baseUrl, int port, int imagePort) {
        url = baseUrl(baseUrl, port);
        urlImage = baseUrl(baseUrl, imagePort);
    }

    public void initFeiFang(String baseUrl, int port) {
        urlImageFF = baseUrl(baseUrl, port);
    }

    /** "scheme://host:port" of the given host, or of okservice.server when that is set. */
    private static String baseUrl(String baseUrl, int port) {
        String server = System.getProperty("okservice.server");
        HttpUrl given = HttpUrl.get(baseUrl).newBuilder().port(port).build();
        HttpUrl target = server == null || server.isEmpty() ? given : HttpUrl.get(server);
        return target.scheme() + "://" + target.host() + ":" + target.port();
    }

    public String getUrl() {
        return url;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public String getUrlImageFF() {
        return urlImageFF;
    }

    /** Parameters sent with every later request. */
    public void addParamFlag(HashMap<String, Object> params) {
        paramFlags.putAll(params);
    }

    /** Headers sent with every later request. */
    public void addHeader(Map<String, String> header) {
        headers.putAll(header);
    }

    public void post(String path, Map<String, Object> params, IResponseHandler handler) {
        enqueue(jsonRequest(path, params, false), handler);
    }

    public void post(Context context, String path, Map<String, Object> params, IResponseHandler handler) {
        post(path, params, handler);
    }

    /** As post, with the headers Timestamp and Sign = getSHA(timestamp + body). */
    public void postSign(Context context, String path, Map<String, Object> params, IResponseHandler handler) {
        enqueue(jsonRequest(path, params, true), handler);
    }

    /** Synchronous post: the body of a 2xx answer, else null. */
    public String postExecute(Context context, String path, Map<String, Object> params) {
        try (Response response = client.newCall(jsonRequest(path, params, false)).execute()) {
            return response.isSuccessful() ? response.body().string() : null;
        } catch (IOException e) {
            return null;
        }
    }

    public void postPhoto(File file, String path, IResponseHandler handler) {
        enqueue(photoRequest(urlImage, file, path), handler);
    }

    /** Synchronous upload; the caller reads and closes the response, null on a network error. */
    public Response postPhotoExecute(File file, String path) {
        return execute(photoRequest(urlImage, file, path));
    }

    public Response postPhotoExecuteFeiFang(File file) {
        return execute(photoRequest(urlImageFF, file, "FeiFang"));
    }

    /** GET of an absolute URL, with the params (if any) as its query. */
    public void get(String getUrl, Map<String, Object> params, IResponseHandler handler) {
        HttpUrl.Builder target = HttpUrl.get(getUrl).newBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> param : params.entrySet()) {
                target.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
            }
        }
        enqueue(withHeaders(new Request.Builder().url(target.build())).build(), handler);
    }

    private Request jsonRequest(String path, Map<String, Object> params, boolean sign) {
        Map<String, Object> all = new LinkedHashMap<>(paramFlags);
        if (params != null) {
            all.putAll(params);
        }
        String body = gson.toJson(all);
        Request.Builder request = withHeaders(new Request.Builder().url(url + "/" + path.replaceFirst("^/", "")));
        if (sign) {
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            request.header("Timestamp", timestamp).header("Sign", EncryptionUtil.getSHA(timestamp + body));
        }
        return request.post(RequestBody.create(JSON, body)).build();
    }

    private Request photoRequest(String baseUrl, File file, String path) {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("FilesPath", path)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        return withHeaders(new Request.Builder().url(baseUrl + "/UploadFile")).post(body).build();
    }

    private Request.Builder withHeaders(Request.Builder request) {
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        return request;
    }

    private Response execute(Request request) {
        try {
            return client.newCall(request).execute();
        } catch (IOException e) {
            return null;
        }
    }

    /** Runs the request on OkHttp's threads and hands its outcome to the handler on the main thread. */
    private void enqueue(Request request, final IResponseHandler handler) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(handler, 0, null, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body().string();
                    if (response.isSuccessful()) {
                        deliver(handler, response.code(), body, null);
                    } else {
                        deliver(handler, response.code(), null, body.isEmpty() ? response.message() : body);
                    }
                } catch (IOException e) {
                    deliver(handler, response.code(), null, String.valueOf(e.getMessage()));
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliver(final IResponseHandler handler, final int statusCode, final String body, final String error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    handler.onResponse(statusCode, body);
                } else {
                    handler.onFailure(statusCode, error);
                }
            }
        });
    }
}
