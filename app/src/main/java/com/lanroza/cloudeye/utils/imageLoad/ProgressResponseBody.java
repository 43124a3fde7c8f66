/*
 * ResponseBody wrapper that counts bytes as the caller consumes the body and reports progress on
 * the main thread. source() lazily wraps the original source in a ForwardingSource whose read adds
 * up the bytes and posts a callback with the URL, the total so far and the wrapped body's content
 * length. Content type and length are passed through unchanged.
 */
package com.lanroza.cloudeye.utils.imageLoad;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    /**
     * Bound to the main looper, so every listener callback runs on the UI thread whichever thread
     * reads the body.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ResponseBody body;
    private ProgressListener listener;
    private BufferedSource bufferedSource;
    private String url;

    ProgressResponseBody(String url, ProgressListener listener, ResponseBody body) {
        this.url = url;
        this.listener = listener;
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            // Built once and cached, so repeated source() calls return the same stream and the
            // byte count keeps growing instead of restarting.
            bufferedSource = Okio.buffer(wrapSource(body.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            long bytesRead;
            long lastNotified;

            @Override
            public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                // A read of -1 means end of stream and adds nothing to the total.
                bytesRead += read == -1 ? 0 : read;
                // Skips posting when the total hasn't changed, such as on the final -1 read.
                if (listener != null && lastNotified != bytesRead) {
                    lastNotified = bytesRead;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // bytesRead is read when the Runnable runs, not when it was posted, so
                            // a queued callback can report more bytes than had arrived when it was
                            // queued.
                            listener.onProgress(url, bytesRead, contentLength());
                        }
                    });
                }
                return read;
            }
        };
    }

    interface ProgressListener {
        void onProgress(String url, long bytesRead, long contentLength);
    }
}
