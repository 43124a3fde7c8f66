/*
 * Binds one menu entry to a container that holds an icon and a title. Setting the entry registers
 * it as an observable and sets bit 0, setting the listener sets bit 1, and both request a rebind.
 * The binding pass then loads the image URL into the icon, sets the title, puts the entry in the
 * container's tag and attaches the listener to the container. Each of these blocks runs only when
 * its mask matches.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;

public class NavMallMenuItemBindingImpl extends NavMallMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView titleView;

    public NavMallMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped at slots 0 to 2, the container, the icon and the title, and none
        // is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NavMallMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 (0x4) is inside both masks, 0x5 and 0x6, so the first pass binds the entry and
            // the listener together.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.item takes the menu entry and BR.onClickListener takes the listener; other ids return
        // false.
        if (BR.item == variableId) {
            setMenuInfo((com.lanroza.cloudeye.shop.models.NavMallMenuInfoList) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMenuInfo(@Nullable com.lanroza.cloudeye.shop.models.NavMallMenuInfoList MenuInfo) {
        // Observer slot 0 now follows this entry, so a change it reports with field id 0 sets bit
        // 0 again.
        updateRegistration(0, MenuInfo);
        this.menuInfoList = MenuInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMenuInfoChanged((com.lanroza.cloudeye.shop.models.NavMallMenuInfoList) object, fieldId);
        }
        return false;
    }

    private boolean onMenuInfoChanged(com.lanroza.cloudeye.shop.models.NavMallMenuInfoList MenuInfo, int fieldId) {
        // Only field id 0 is handled; other ids return false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so setters called during binding queue a
        // new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.shop.models.NavMallMenuInfoList menuInfo = menuInfoList;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String menuInfoTitle = null;
        java.lang.String menuInfoImgUrl = null;

        if ((dirtyFlags & 0x5L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                // A null entry leaves the title and the image URL null, and both are still passed
                // to the views.
                if (menuInfo != null) {
                    // read menuInfo.title
                    menuInfoTitle = menuInfo.getTitle();
                    // read menuInfo.imgUrl
                    menuInfoImgUrl = menuInfo.getImgUrl();
                }
            }
        }
        // A listener change (0x2) matches only this mask, so the image and the title are not
        // reloaded.
        if ((dirtyFlags & 0x6L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
        // The icon, the title and the tag share bit 0 and invalidateAll, because all three come
        // from the same entry.
        if ((dirtyFlags & 0x5L) != 0) {
            // The container's tag carries the entry, so code that is handed the clicked container
            // can read it back with getTag.
            this.container.setTag(menuInfo);
            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.iconView, menuInfoImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, menuInfoTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag bit 0 for MenuInfo */
    /* flag bit 1 for clickListener */
    /* flag bit 2 for invalidateAll */
}
