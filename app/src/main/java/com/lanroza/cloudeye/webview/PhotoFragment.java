/*
 * Shows one zoomable photo with a download progress indicator, for use as a page inside a pager.
 * newInstance stores the URL in the arguments and onCreate reads it back. loadData formats the URL
 * through TinkerApplicationLike and loads it into the zoom view, updating the progress view as
 * bytes arrive.
 */
package com.lanroza.cloudeye.webview;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanroza.cloudeye.BaseBindingFragment;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.ZoomProgressBinding;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.utils.imageLoad.ImageLoadListener;
import com.lanroza.cloudeye.utils.imageLoad.ImageLoader;

public class PhotoFragment extends BaseBindingFragment<ZoomProgressBinding> {
    private static final String TAG = "b";
    private String url;

    /**
     * The URL travels under the "param1" argument key, so it survives fragment re-creation;
     * onCreate reads the same key.
     */
    public static PhotoFragment newInstance(String url) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle args = new Bundle();
        args.putString("param1", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, url stays null and that null is what FormatPhotoUrl receives.
            url = getArguments().getString("param1");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_photo;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void loadData() {
        super.loadData();
        ImageLoader imageLoader = ImageLoader.with(binding.zoomImageView);
        // No fade, a placeholder while loading, and no disk cache, so each view of the page
        // downloads the image again.
        imageLoader.getOptions().dontAnimate().placeholder(R.drawable.ic_image);
        imageLoader.getOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
        // The listener is registered with the same formatted URL that loadImage is then given.
        imageLoader.setOnProgressListener(TinkerApplicationLike.FormatPhotoUrl(url), new ImageLoadListener() {
            @Override
            public void onProgress(boolean isComplete, int percentage, long bytesRead, long totalBytes) {
                Log.i(TAG, "bytesRead:" + bytesRead + " , totalBytes:" + totalBytes);
                // Completion hides the progress view; until then it shows the reported percentage.
                if (isComplete) {
                    binding.progressView.setVisibility(View.GONE);
                } else {
                    binding.progressView.setVisibility(View.VISIBLE);
                    binding.progressView.setProgress(percentage);
                }
            }
        }).loadImage(TinkerApplicationLike.FormatPhotoUrl(url), R.color.black,null);
    }
}
