/*
 * Data-binding adapters and helpers that load images into views with Glide. Every URL goes through
 * TinkerApplicationLike.FormatPhotoUrl (FormatPhotoUrlFeiFang in one adapter) before loading. The
 * adapters differ in their transform (center crop, 8dp rounded corners, circle crop) and in which
 * drawable stands in for an empty URL, a load in progress, or a failed load. showImageViewer opens
 * an XPopup full-screen viewer, whose image loading and file download go through the nested
 * ImageViewerLoader.
 */
package com.lanroza.cloudeye.utils;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;

import java.io.File;

public class ImageBindings {

    public static void preloadImage(Context context, String url) {
        // TextUtils.isEmpty also covers null, so a missing URL starts no request.
        if (!TextUtils.isEmpty(url)) {
            // Caching both source and transformed data on disk lets a later load of the same URL
            // be served from the cache; preload fetches without any target view.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context)
                    .load(TinkerApplicationLike.FormatPhotoUrl(url))
                    .apply(options)
                    .preload();
        }
    }

    @BindingAdapter({"showImage"})
    public static void bindShowImage(ImageView imageView, String imgURL) {
        // The loading drawable shows while the request runs and ic_image shows on failure; an
        // empty URL skips the network and loads ic_image directly. The corners are rounded by 8dp
        // through RoundedCornerTransform.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.loading).error(R.drawable.ic_image)
                .transform(new RoundedCornerTransform(imageView.getContext(), 8));
        Glide.with(imageView.getContext())
                .load(TextUtils.isEmpty(imgURL) ? R.drawable.ic_image : TinkerApplicationLike.FormatPhotoUrl(imgURL))
                .apply(options)
                .into(imageView);
    }

    @BindingAdapter({"loadImgNormal"})
    public static void bindLoadImgNormal(ImageView imageView, String imgURL) {
        // Same as showImage but without rounded corners.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.loading).error(R.drawable.ic_image);
        Glide.with(imageView.getContext())
                .load(TextUtils.isEmpty(imgURL) ? R.drawable.ic_image : TinkerApplicationLike.FormatPhotoUrl(imgURL))
                .apply(options)
                .into(imageView);
    }

    @BindingAdapter({"loadImgNormalFeiFang"})
    public static void bindLoadImgNormalFeiFang(ImageView imageView, String imgURL) {
        // Identical to loadImgNormal except for the URL formatter.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.loading).error(R.drawable.ic_image);
        Glide.with(imageView.getContext())
                .load(TextUtils.isEmpty(imgURL) ? R.drawable.ic_image : TinkerApplicationLike.FormatPhotoUrlFeiFang(imgURL))
                .apply(options)
                .into(imageView);
    }

    @BindingAdapter({"showLogo"})
    public static void bindShowLogo(ImageView imageView, String imgURL) {
        // No crop or transform is set here, so the image keeps whatever scale type the ImageView
        // has.
        Glide.with(imageView.getContext())
                .load(TextUtils.isEmpty(imgURL) ? R.drawable.ic_image : TinkerApplicationLike.FormatPhotoUrl(imgURL))
                .apply(new RequestOptions().placeholder(R.drawable.loading).error(R.drawable.ic_image))
                .into(imageView);
    }

    @BindingAdapter({"showCircleImage"})
    public static void bindShowCircleImage(ImageView imageView, String imgURL) {
        // Circle-cropped, for round thumbnails; the fallbacks are the same as in showImage.
        Glide.with(imageView.getContext())
                .load(TextUtils.isEmpty(imgURL) ? R.drawable.ic_image : TinkerApplicationLike.FormatPhotoUrl(imgURL))
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .placeholder(R.drawable.loading)
                        .error(R.drawable.ic_image))
                .into(imageView);
    }

    @BindingAdapter({"showImageEmpty"})
    public static void bindShowImageEmpty(ImageView imageView, String imgURL) {
        // No placeholder or error drawable is set, and an empty input is not swapped for a
        // drawable.
        Glide.with(imageView.getContext())
                .load(TextUtils.isEmpty(imgURL) ? "" : TinkerApplicationLike.FormatPhotoUrl(imgURL))
                .into(imageView);
    }

    @BindingAdapter({"setViewBackground"})
    public static void bindViewBackground(View view, String imgURL) {
        String url = TextUtils.isEmpty(imgURL) ? "" : TinkerApplicationLike.FormatPhotoUrl(imgURL);

        // The request is bound to the view's lifecycle and asks for a drawable sized to the view's
        // current measured width and height.
        Glide.with(view)
                .asDrawable()
                .load(url)
                .override(view.getMeasuredWidth(), view.getMeasuredHeight())
                .into(new CustomTarget() {
                    @Override
                    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                        // The raw CustomTarget hands over an Object, so it is cast to the Drawable
                        // type that asDrawable requests.
                        setBackground((Drawable) resource, transition);
                    }

                    public void setBackground(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        view.setBackground(resource);
                    }

                    // On clear, the background is replaced by the placeholder so the view no longer holds the released image.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        view.setBackground(placeholder);
                    }
                });
    }

    @BindingAdapter({"showCircleHead"})
    public static void bindShowCircleHead(ImageView imageView, String imgURL) {
        // An empty URL shows a question-mark drawable, a failed load shows a grey account icon,
        // and nothing shows while loading.
        Glide.with(imageView.getContext())
                .load(TextUtils.isEmpty(imgURL) ? R.drawable.ic_question_mark : TinkerApplicationLike.FormatPhotoUrl(imgURL))
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .error(R.drawable.ic_account_grey))
                .into(imageView);
    }

    @BindingAdapter({"showCircleUserHead2"})
    public static void bindShowCircleUserHead2(ImageView imageView, String imgURL) {
        // An empty URL is replaced by a fixed default-avatar path, which is formatted and loaded
        // like any other URL.
        Glide.with(imageView.getContext())
                .load(TinkerApplicationLike.FormatPhotoUrl(TextUtils.isEmpty(imgURL) ? "/Images/miniInsight/static/default_avatar.jpg" : imgURL))
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .placeholder(R.drawable.loading)
                        .error(R.drawable.ic_image)
                )
                .into(imageView);
    }

    @BindingAdapter({"showCircleUserHead"})
    public static void bindShowCircleUserHead(ImageView imageView, String imgURL) {
        // An empty URL and a failed load both show ic_insight_2.
        Glide.with(imageView.getContext())
                .load(TextUtils.isEmpty(imgURL) ? R.drawable.ic_insight_2 : TinkerApplicationLike.FormatPhotoUrl(imgURL))
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .error(R.drawable.ic_insight_2)
                )
                .into(imageView);
    }


    /**
     * 查看大图
     */
    public static void showImageViewer(ImageView imageView, String url) {
        // With no URL, no viewer is opened.
        if (TextUtils.isEmpty(url))
            return;
        // The tapped ImageView is passed as the viewer's source view, and the formatted URL is
        // passed as the image to show.
        new XPopup.Builder(imageView.getContext())
                .asImageViewer(imageView, TinkerApplicationLike.FormatPhotoUrl(url), new ImageViewerLoader())
                .show();
    }


    public static class ImageViewerLoader implements XPopupImageLoader {

        @Override
        public void loadImage(int pos, @NonNull Object url, @NonNull ImageView imageView) {
            // Only String sources are loaded; any other type leaves the view unchanged.
            if (url instanceof String) {
                // SIZE_ORIGINAL loads the full-resolution image for the zoomable viewer instead of
                // one sized to the view.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .override(SIZE_ORIGINAL)
                        .placeholder(R.drawable.loading)
                        .error(R.drawable.ic_image);
                Glide.with(imageView)
                        .load(TextUtils.isEmpty((String) url) ? R.drawable.ic_image : TinkerApplicationLike.FormatPhotoUrl((String) url))
                        .apply(options)
                        .into(imageView);
            }
        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            try {
                // submit().get() blocks the calling thread until the file is on disk; any failure,
                // including interruption, is printed and null is returned.
                return Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
