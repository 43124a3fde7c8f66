/*
 * Shows one news image loaded from the URL passed as the only argument, with a download progress
 * view over it until the image is ready. onCreate reads the URL from the arguments, and loadData
 * builds the image request once the binding exists.
 */
package com.lanroza.cloudeye.news;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanroza.cloudeye.BaseBindingFragment;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.ImageZoomBaseBinding;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.utils.imageLoad.ImageLoadListener;
import com.lanroza.cloudeye.utils.imageLoad.ImageLoader;

/**
 * 显示新闻图片的Fragment
 */
public class NewsPicFragment extends BaseBindingFragment<ImageZoomBaseBinding> {

    private static final String ARG_PARAM1 = "param1";

    /**
     * Stays empty if no arguments were set. Its formatted form is used both to register the
     * progress listener and to load the image.
     */
    private String imageUrl = "";

    public static NewsPicFragment newInstance(String param1) {
        NewsPicFragment fragment = new NewsPicFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    public NewsPicFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            imageUrl = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_pic;
    }

    @Override
    protected void loadData() {
        super.loadData();
        ImageLoader loader = ImageLoader.from(binding.imageZoom);
        // No animation and no disk caching, so each opening downloads the image again.
        loader.getRequestOptions().dontAnimate();
        loader.getRequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
        loader.setProgressListener(TinkerApplicationLike.FormatPhotoUrl(imageUrl), new ImageLoadListener() {
            @Override
            public void onProgress(boolean isReady, int progress, long bytesRead, long totalBytes) {
                // Progress is shown as it arrives and the view is hidden once the loader reports
                // the image ready.
                if (isReady) {
                    binding.progressView.setVisibility(View.GONE);
                } else {
                    binding.progressView.setVisibility(View.VISIBLE);
                    binding.progressView.setProgress(progress);
                }
            }
        }).load(TinkerApplicationLike.FormatPhotoUrl(imageUrl), R.drawable.ic_image, null);
    }

    /**
     * Nothing to set up here: the image view comes from the layout and is filled in loadData.
     */
    @Override
    protected void initViews() {

    }
}
