/*
 * Abstract binding that exposes a countdown view, a navigation RecyclerView and a title text, and
 * holds two bindable values: a FullReductionActivityFragment and a TopicMenuBean. Only the topic
 * menu has an abstract setter here; the activity fragment field is protected, so subclasses set
 * it.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.lanroza.cloudeye.shop.activity.FullReductionActivityFragment;
import com.lanroza.cloudeye.shop.models.TradeActivityInfo.TopicMenuBean;

public abstract class TopicMenuBaseBinding extends ViewDataBinding {

    @NonNull
    public final CountdownView countdownView;
    @NonNull
    public final RecyclerView navList;
    @Bindable
    protected FullReductionActivityFragment mTopicActivityInfo;
    @Bindable
    protected TopicMenuBean mTopicMenu;
    @NonNull
    public final TextView titleText;

    public abstract void setTopicMenu(@Nullable TopicMenuBean topicMenu);

    protected TopicMenuBaseBinding(DataBindingComponent component, View root, int localFieldCount,
                                   CountdownView countdownView, RecyclerView navList, TextView titleText) {
        // The three views must already be resolved when this runs; they are final and stored
        // exactly as passed.
        super(component, root, localFieldCount);
        this.countdownView = countdownView;
        this.navList = navList;
        this.titleText = titleText;
    }
}
