/*
 * Abstract base for the record-row binding. It keeps seven views as public final fields that
 * outside code can reach, and holds the click handler and UserLuckyRecord variables that the
 * subclass fills.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.activity.models.UserLuckyRecord;

public abstract class LuckyRecordBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView iconOne;
    @NonNull
    public final android.widget.ImageView iconTwo;
    @NonNull
    public final android.widget.ImageView iconThree;
    @NonNull
    public final android.widget.ImageView iconFour;
    @NonNull
    public final android.widget.TextView confirmText;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView logisticsText;
    // variables
    @Bindable
    protected android.view.View.OnClickListener mClickHandler;
    @Bindable
    protected UserLuckyRecord mLuckyRecord;

    protected LuckyRecordBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iconOne
        , android.widget.ImageView iconTwo
        , android.widget.ImageView iconThree
        , android.widget.ImageView iconFour
        , android.widget.TextView confirmText
        , android.widget.TextView addressText
        , android.widget.TextView logisticsText
        ) {
        // Stores the views the subclass picked by index from its mapped array; the base does no
        // lookup of its own.
        super(bindingComponent, root, localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.confirmText = confirmText;
        this.addressText = addressText;
        this.logisticsText = logisticsText;
    }
}
