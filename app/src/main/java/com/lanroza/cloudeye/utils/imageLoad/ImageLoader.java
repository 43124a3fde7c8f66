/*
 * Wraps one ImageView in a chainable loader that runs a Glide request for a URL with a placeholder
 * and an optional listener. The first loader ever built replaces Glide's network loader with
 * ProgressManager's OkHttp client, so downloads go through the client that reports progress.
 * Progress reaches a caller only after setProgressListener has registered it with ProgressManager
 * for that URL, and that must happen before load runs.
 */
package com.lanroza.cloudeye.utils.imageLoad;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.InputStream;

/**
 * Loads one image into an ImageView with Glide, fetching it through ProgressManager's OkHttp
 * client so that a listener registered for the URL hears the download progress.
 */
public class ImageLoader {
    /**
     * Shared by all loaders and read and written only inside the synchronized
     * installProgressClient, so the Glide registry is changed once per process.
     */
    private static boolean progressClientInstalled;

    private final ImageView imageView;
    /**
     * Each loader has its own options. A placeholder set by one load stays on this object for any
     * later load through the same loader.
     */
    private final RequestOptions options = new RequestOptions();

    private ImageLoader(ImageView imageView) {
        this.imageView = imageView;
        installProgressClient(imageView.getContext());
    }

    public static ImageLoader from(ImageView imageView) {
        return new ImageLoader(imageView);
    }

    public static ImageLoader with(ImageView imageView) {
        return new ImageLoader(imageView);
    }

    /**
     * The options the next load applies; callers change them in place.
     */
    public RequestOptions getOptions() {
        return options;
    }

    public RequestOptions getRequestOptions() {
        return options;
    }

    public ImageLoader setProgressListener(String url, ImageLoadListener listener) {
        // The listener is handed to ProgressManager together with the URL string. Pass the same
        // string to load so the two can be matched.
        ProgressManager.register(url, listener);
        return this;
    }

    public ImageLoader setOnProgressListener(String url, ImageLoadListener listener) {
        return setProgressListener(url, listener);
    }

    public void load(String url, int placeholderResId, @Nullable RequestListener<Drawable> listener) {
        // Glide ties the request to the view's context, and into() replaces any request still
        // pending on the same ImageView.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options.placeholder(placeholderResId))
                .listener(listener)
                .into(imageView);
    }

    public void loadImage(String url, int placeholderResId, @Nullable RequestListener<Drawable> listener) {
        load(url, placeholderResId, listener);
    }

    /**
     * Glide's own HTTP fetcher reports no progress, so URL loads go through the OkHttp client
     * whose interceptor feeds ProgressManager.
     */
    private static synchronized void installProgressClient(Context context) {
        if (!progressClientInstalled) {
            // String URLs are turned into GlideUrl inside Glide, so swapping this
            // GlideUrl-to-InputStream loader sends every plain HTTP image load through the given
            // OkHttp client.
            Glide.get(context).getRegistry().replace(GlideUrl.class, InputStream.class,
                    new OkHttpUrlLoader.Factory(ProgressManager.getClient()));
            progressClientInstalled = true;
        }
    }
}
