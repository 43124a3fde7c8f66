/*
 * Holds typed references to a video item screen's toolbar, content text, time text and video
 * player. A subclass locates the views and passes them in. The public final fields then let
 * calling code reach them directly.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class VideoItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final StandardGSYVideoPlayer videoPlayer;

    /**
     * Fields are assigned in the order given. Callers must pass the casts from their lookup array
     * in this same parameter order.
     */
    protected VideoItemBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , TextView contentView
            , TextView timeView
            , StandardGSYVideoPlayer videoPlayer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.contentView = contentView;
        this.timeView = timeView;
        this.videoPlayer = videoPlayer;
    }

}
