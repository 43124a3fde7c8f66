/*
 * Binds one market price row, with a market name and a price, into a container whose background
 * alternates by the row's record index. The setters store the value, set bit 0x1 for the item or
 * 0x2 for the listener and request a rebind, and 0x4 forces a full refresh. executeBindings reads
 * the item once and updates the background, tag and texts, then the listener.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.news.price_information.modes.VarietyPrice;

public class VarietyPriceItemBinding extends VarietyPriceItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView marketNameText;
    @NonNull
    private final TextView priceText;
    private long dirtyFlags = -1L;

    public VarietyPriceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are collected: the container at index 0, the market name at 1 and the
        // price at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VarietyPriceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so changes inside a VarietyPrice do not rebind the row until
        // setVarietyPrice is called again.
        super(bindingComponent, root, 0);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.marketNameText = (TextView) bindings[1];
        this.marketNameText.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false; a value of the wrong type fails at the cast.
        if (BR.item == variableId) {
            setVarietyPrice((VarietyPrice) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVarietyPrice(@Nullable VarietyPrice VarietyPrice) {
        this.mVarietyPrice = VarietyPrice;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copy then clear under the lock, so a setter that runs mid-pass is picked up by the
            // next pass.
            this.dirtyFlags = 0;
        }
        VarietyPrice varietyPrice = mVarietyPrice;
        int varietyPriceRecordIndex = 0;
        String varietyPricePrice = null;
        View.OnClickListener clickListener = mClickListener;
        String varietyPriceMarketName = null;
        int containerLayoutBackgroundColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {


            // A null item keeps index 0, which gives a white row, and null texts.
            if (varietyPrice != null) {
                // read varietyPrice.recordIndex
                varietyPriceRecordIndex = varietyPrice.getRecordIndex();
                // read varietyPrice.price
                varietyPricePrice = varietyPrice.getPrice();
                // read varietyPrice.marketName
                varietyPriceMarketName = varietyPrice.getMarketName();
            }


            // Java's remainder keeps the sign, so -3 % 2 is -1 and a negative odd index is grey
            // like a positive one. For example, index 4 gives white and index 7 gives grey.
            boolean varietyPriceRecordIndexEven = (varietyPriceRecordIndex % 2) == (0);
            if ((dirtyFlags & 0x5L) != 0) {
                if (varietyPriceRecordIndexEven) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // alternate row colors: even rows white, odd rows grey
            int colorRes = ((varietyPriceRecordIndexEven) ? (R.color.white) : (R.color.grey));

            // Resolves the chosen color resource to a color int through the container's own
            // context.
            containerLayoutBackgroundColor = getColorFromResource(containerLayout, colorRes);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The color int is wrapped in a drawable and set as the background, replacing whatever
            // background the layout set.
            ViewBindingAdapter.setBackground(this.containerLayout, Converters.convertColorToDrawable(containerLayoutBackgroundColor));
            this.containerLayout.setTag(varietyPrice);
            TextViewBindingAdapter.setText(this.marketNameText, varietyPriceMarketName);
            TextViewBindingAdapter.setText(this.priceText, varietyPricePrice);
        }
        // The listener is set after the item branch, and only when bit 0x2 or the full-refresh bit
        // is set.
        if ((dirtyFlags & 0x6L) != 0) {

            this.containerLayout.setOnClickListener(clickListener);
        }
    }
}
