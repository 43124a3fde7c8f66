/*
 * Binds one CompoundExperienceSettings.ListBean and a click listener to an experience row. The row
 * shows the title text, and the selected state switches the container background, the title
 * colour, and the visibility of the icon and the subtitle. Setters and observed property changes
 * set bits in mDirtyFlags under the lock and request a rebind; executeBindings takes and clears
 * the bits and applies only the matching groups. Bits: 0x1 new entry, 0x2 new listener, 0x4 field
 * id 17 changed, 0x8 full refresh.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.pesticide.models.CompoundExperienceSettings;
import com.lanroza.cloudeye.utils.CommonUtils;

public class ExperienceListItemBindingImpl extends ExperienceListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The container, title and subtitle are bound here but not exposed by the base class, which
     * holds only the icon.
     */
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subtitleView;
    private long mDirtyFlags = -1L;

    public ExperienceListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: 0 container, 1 title, 2 subtitle and 3 icon. The icon is the only
        // one passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ExperienceListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
        );
        this.iconView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // The entry arrives under the BR.item id and is stored as listItem.
        if (BR.item == variableId) {
            setListItem((CompoundExperienceSettings.ListBean) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListItem(@Nullable CompoundExperienceSettings.ListBean ListItem) {
        // Observed slot 0 receives the entry's property changes, which onListItemChanged handles.
        updateRegistration(0, ListItem);
        this.listItem = ListItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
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
                return onListItemChanged((CompoundExperienceSettings.ListBean) object, fieldId);
        }
        return false;
    }

    private boolean onListItemChanged(CompoundExperienceSettings.ListBean object, int fieldId) {
        // Id 0 re-reads everything tied to the entry. Id 17 sets 0x4, which only mask 0xd
        // contains, so the title text is not re-read.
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
        // Takes and clears the flags under the lock; bits set during this pass wait for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompoundExperienceSettings.ListBean listItem = this.listItem;
        String listItemTitle = null;
        View.OnClickListener clickListener = this.clickListener;
        android.graphics.drawable.Drawable containerAndroidBackgroundListItemSelectedShapeThemeBgRadius30dpSelectedShapeGreyBg30dp = null;
        boolean listItemSelected = false;
        int subtitleViewListItemSelectedViewGONEViewVISIBLE = 0;
        int iconViewListItemSelectedViewVISIBLEViewGONE = 0;

        // 0xd covers a new entry, a field 17 change and a full refresh. The title is read only
        // under 0x9, while selected is read in every case under 0xd.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {


                if (listItem != null) {
                    // read listItem.title
                    listItemTitle = listItem.getTitle();
                }
            }
            // A null entry counts as not selected.
            if (listItem != null) {
                // read listItem.selected
                listItemSelected = listItem.isSelected();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (listItemSelected) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }


            // Selected entries get the themed 30dp selected shape as their background and all
            // others the grey 30dp shape. The drawables are loaded using the container view.
            containerAndroidBackgroundListItemSelectedShapeThemeBgRadius30dpSelectedShapeGreyBg30dp = listItemSelected ? getDrawableFromResource(container, R.drawable.shape_theme_bg_radius_30dp_selected)
                    : getDrawableFromResource(container, R.drawable.shape_grey_bg_30dp);
            // Example: selected true hides the subtitle (GONE) and shows the icon (VISIBLE); false
            // does the reverse, so exactly one of the two is shown.
            subtitleViewListItemSelectedViewGONEViewVISIBLE = listItemSelected ? View.GONE : View.VISIBLE;
            iconViewListItemSelectedViewVISIBLEViewGONE = listItemSelected ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.iconView.setVisibility(iconViewListItemSelectedViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.container, containerAndroidBackgroundListItemSelectedShapeThemeBgRadius30dpSelectedShapeGreyBg30dp);
            CommonUtils.setTextViewPrimaryThemeColor(this.titleView, listItemSelected);
            this.subtitleView.setVisibility(subtitleViewListItemSelectedViewGONEViewVISIBLE);
        }
        // 0xa covers a new listener or a full refresh; the whole container is the click target.
        if ((dirtyFlags & 0xaL) != 0) {

            this.container.setOnClickListener(clickListener);
        }
        // The container's tag is the bound entry, so the clicked view carries the entry it
        // represents.
        if ((dirtyFlags & 0x9L) != 0) {

            this.container.setTag(listItem);
            TextViewBindingAdapter.setText(this.titleView, listItemTitle);
        }
    }
}
