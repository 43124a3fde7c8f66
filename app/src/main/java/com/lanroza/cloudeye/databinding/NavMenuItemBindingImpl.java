/*
 * Binds one NavMallMenuInfoList entry and a click listener to a root LinearLayout, a title
 * TextView and a selection indicator. Dirty bits separate the causes: 0x1 new or fully changed
 * entry, 0x2 new listener, 0x4 a property change under field id 17, 0x8 full invalidation.
 * executeBindings snapshots and clears them and uses masks so each cause touches only its views:
 * title and tag on 0x9, listener on 0xa, bold, colour and indicator on 0xd.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.shop.models.NavMallMenuInfoList;
import com.lanroza.cloudeye.utils.CommonUtils;

public class NavMenuItemBindingImpl extends NavMenuItemBinding {

    /**
     * No included layouts and no id-only views, so mapBindings finds the three views by binding
     * tags alone.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final View selectedIndicator;

    /**
     * mapBindings collects the 3 tagged views into bindings[0] to bindings[2].
     */
    public NavMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NavMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 holds the menu entry.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags are cleared after lookup; rootLayout's tag is later reused for the entry.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.selectedIndicator = (View) bindings[2];
        this.selectedIndicator.setTag(null);
        setRootTag(root);
        // First full bind; mDirtyFlags starts all ones and is replaced here by 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 sits in every mask executeBindings uses (0xd, 0x9, 0xa), so all views are
            // rebound.
            mDirtyFlags = 0x8L;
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

    /**
     * item goes to setMenuInfo and onClickListener to setClickListener; other ids return false,
     * and a wrongly typed value throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setMenuInfo((NavMallMenuInfoList) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMenuInfo(@Nullable NavMallMenuInfoList MenuInfo) {
        // Points slot 0 observation at the new entry; null stops observing the old one.
        updateRegistration(0, MenuInfo);
        this.menuInfo = MenuInfo;
        synchronized (this) {
            // 0x1 rebinds title, tag and selection styling.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // 0x2 only reaches the root's click listener, under mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMenuInfoChanged((NavMallMenuInfoList) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 counts as a full entry change (0x1). Field id 17 sets 0x4, which is in 0xd but
     * not 0x9, so only bold, colour and indicator refresh and the title text stays. Other ids
     * return false.
     */
    private boolean onMenuInfoChanged(NavMallMenuInfoList MenuInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during binding schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int menuInfoSelectedViewVISIBLEViewGONE = 0;
        boolean menuInfoSelected = false;
        String menuInfoTitle = null;
        NavMallMenuInfoList menuInfo = this.menuInfo;
        View.OnClickListener ClickListener = this.clickListener;

        if ((dirtyFlags & 0xdL) != 0) {
            // The title is read only for 0x1 or 0x8; on a 0x4-only pass it stays null but is never
            // applied, since the title block needs 0x9.
            if ((dirtyFlags & 0x9L) != 0 && menuInfo != null) {
                // read menuInfo.title
                menuInfoTitle = menuInfo.getTitle();
            }
            // A null entry leaves selected false. Example: selected true makes the indicator
            // View.VISIBLE, false makes it View.GONE.
            if (menuInfo != null) {
                // read menuInfo.selected
                menuInfoSelected = menuInfo.isSelected();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (menuInfoSelected) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read menuInfo.selected ? View.VISIBLE : View.GONE
            menuInfoSelectedViewVISIBLEViewGONE = ((menuInfoSelected) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // A null listener leaves the root with no click handler.
            this.rootLayout.setOnClickListener(ClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The entry becomes the root's tag, so a shared listener can tell which menu item was
            // clicked.
            this.rootLayout.setTag(menuInfo);
            TextViewBindingAdapter.setText(this.titleText, menuInfoTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both bold and the secondary theme colour follow the selected flag.
            CommonUtils.setTextViewBold(this.titleText, menuInfoSelected);
            CommonUtils.setTextViewSecondaryThemeColor(this.titleText, menuInfoSelected);
            this.selectedIndicator.setVisibility(menuInfoSelectedViewVISIBLEViewGONE);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
