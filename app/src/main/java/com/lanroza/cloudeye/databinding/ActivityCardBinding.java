/*
 * Binds one TradeGoods.ActivityListBean and a click listener onto a five-view row: an icon, a
 * short name, a name and a second short name inside a root LinearLayout. Each setter stores its
 * value in the base class field, sets a dirty bit and schedules a rebind. executeBindings later
 * reads and clears the bits under the object lock and writes only the views whose inputs changed.
 * Bit 0x1 marks the bean, 0x2 the listener and 0x4 a full invalidation, so masks 0x5 and 0x6
 * select the bean-driven and listener-driven views.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.shop.models.TradeGoods;
import com.lanroza.cloudeye.utils.ImageBindings;

public class ActivityCardBinding extends ActivityCardBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll call narrows it to 0x4 before any
     * binding runs.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final ImageView iconImage;

    @NonNull
    private final TextView shortNameText;

    @NonNull
    private final TextView nameText;

    @NonNull
    private final TextView shortName2Text;

    public ActivityCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // viewIdMap is null, so mapBindings finds all five views by their binding tags and fills
        // slot 0 with the root and slots 1 to 4 with the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private ActivityCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each tag after mapping frees the tag slot, which executeBindings later reuses
        // on the root to carry the bean.
        this.rootLayout.setTag(null);

        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);

        this.shortNameText = (TextView) bindings[2];
        this.shortNameText.setTag(null);

        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);

        this.shortName2Text = (TextView) bindings[4];
        this.shortName2Text.setTag(null);

        setRootTag(root);

        // Forces the first pass to bind every view even though no variable has been set yet, so a
        // missing bean hides the icon and short name from the start.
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

        // Dispatches by BR id and returns false for any other id, so the caller knows this layout
        // lacks that variable; a value of the wrong type throws ClassCastException.
        if (BR.item == variableId) {
            setActivityListBean((TradeGoods.ActivityListBean) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivityListBean(@Nullable TradeGoods.ActivityListBean activityListBean) {

        this.mActivityListBean = activityListBean;
        // The lock pairs with the one in executeBindings, so a bit set while a pass is running
        // survives for the next pass instead of being cleared.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {

        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so later setter calls start a new
            // dirty set.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TradeGoods.ActivityListBean activityListBean = mActivityListBean;
        android.view.View.OnClickListener clickListener = mClickListener;

        int iconImageViewVisibility = 0;

        String activityListBeanShortName2 = null;

        String activityListBeanShortName = null;

        int shortNameTextViewVisibility = 0;

        boolean shortNameEmpty = false;

        String activityListBeanIconUrl = null;

        String activityListBeanName = null;

        boolean iconUrlEmpty = false;
        long dirtyFlags1 = dirtyFlags;


        long dirtyFlags2 = dirtyFlags & 0x5L;
        // True when the bean changed (0x1) or everything is invalid (0x4); a null bean leaves all
        // four strings null.
        if (dirtyFlags2 != 0) {
            if (activityListBean != null) {
                activityListBeanShortName2 = activityListBean.getShortName2();
                activityListBeanShortName = activityListBean.getShortName();
                activityListBeanIconUrl = activityListBean.getIconUrl();
                activityListBeanName = activityListBean.getName();
            }
            // TextUtils.isEmpty treats null and "" alike: shortName "" gives shortNameEmpty true
            // and a GONE short name view, while "Sale" gives VISIBLE.
            shortNameEmpty = android.text.TextUtils.isEmpty(activityListBeanShortName);
            iconUrlEmpty = android.text.TextUtils.isEmpty(activityListBeanIconUrl);
            if (dirtyFlags2 != 0) {
                if (shortNameEmpty) {
                    dirtyFlags1 |= 0x40L;
                } else {
                    dirtyFlags1 |= 0x20L;
                }
            }
            if ((dirtyFlags1 & 0x5L) != 0) {
                if (iconUrlEmpty) {
                    dirtyFlags1 |= 0x10L;
                } else {
                    dirtyFlags1 |= 0x8L;
                }
            }

            shortNameTextViewVisibility = shortNameEmpty ? android.view.View.GONE : android.view.View.VISIBLE;

            iconImageViewVisibility = iconUrlEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        long dirtyFlags3 = dirtyFlags1 & 0x6L;
        // True when the listener changed (0x2) or on full invalidation (0x4); the listener goes on
        // the whole root row, and null removes click handling.
        if (dirtyFlags3 != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags1 & 0x5L) != 0) {

            // Putting the bean on the root lets a listener that receives the row view read it back
            // with getTag().
            this.rootLayout.setTag(activityListBean);

            this.iconImage.setVisibility(iconImageViewVisibility);

            // The loader receives the URL even when it is empty; only the visibility set above
            // decides whether the icon shows.
            ImageBindings.bindLoadImgNormal(this.iconImage, activityListBeanIconUrl);

            TextViewBindingAdapter.setText(this.shortNameText, activityListBeanShortName);
            this.shortNameText.setVisibility(shortNameTextViewVisibility);

            TextViewBindingAdapter.setText(this.nameText, activityListBeanName);
            TextViewBindingAdapter.setText(this.shortName2Text, activityListBeanShortName2);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
