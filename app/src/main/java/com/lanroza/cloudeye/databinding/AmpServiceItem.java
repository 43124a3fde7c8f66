/*
 * Declares the view fields and the two bindable variables of the crop-service layout. A subclass
 * implements the setters and pushes cropId and clickListener to the views; this class only stores
 * the views handed to its constructor.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

/**
 * Binding for include_amp_service, the crop-service footer of the goods search: five crop entries
 * and "more", each handing its click to clickListener. setNumber is the name an including binding
 * sets cropId by.
 */
public abstract class AmpServiceItem extends ViewDataBinding {
    @NonNull
    public final ImageView cropImage1;
    @NonNull
    public final ImageView cropImage2;
    @NonNull
    public final ImageView cropImage3;
    @NonNull
    public final ImageView cropImage4;
    @NonNull
    public final ImageView cropImage5;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final LinearLayout itemLayout1;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final LinearLayout itemLayout4;
    @NonNull
    public final LinearLayout itemLayout2;
    @NonNull
    public final LinearLayout itemLayout3;
    @NonNull
    public final LinearLayout llOrigin;
    /**
     * The crop chosen for the footer. It is set through setCropId or setNumber and may be null.
     */
    @Bindable
    protected Integer cropId;
    /**
     * One listener serves all entries, so it has to tell them apart from the View it receives.
     */
    @Bindable
    protected OnClickListener clickListener;

    /**
     * Stores the views mapped by the subclass constructor. _localFieldCount is the number of
     * observable fields the subclass watches and goes straight to ViewDataBinding.
     */
    protected AmpServiceItem(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView cropImage1,
            ImageView cropImage2,
            ImageView cropImage3,
            ImageView cropImage4,
            ImageView cropImage5,
            TextView moreText,
            LinearLayout itemLayout1,
            ShadowLayout shadowLayout,
            LinearLayout itemLayout4,
            LinearLayout itemLayout2,
            LinearLayout itemLayout3,
            LinearLayout llOrigin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cropImage1 = cropImage1;
        this.cropImage2 = cropImage2;
        this.cropImage3 = cropImage3;
        this.cropImage4 = cropImage4;
        this.cropImage5 = cropImage5;
        this.moreText = moreText;
        this.itemLayout1 = itemLayout1;
        this.shadowLayout = shadowLayout;
        this.itemLayout4 = itemLayout4;
        this.itemLayout2 = itemLayout2;
        this.itemLayout3 = itemLayout3;
        this.llOrigin = llOrigin;
    }

    public abstract void setCropId(@Nullable Integer cropId);

    public abstract void setClickListener(@Nullable OnClickListener clickListener);

    /**
     * Stores nothing itself and behaves exactly like setCropId, including for null.
     */
    public void setNumber(@Nullable Integer number) {
        setCropId(number);
    }
}
