/*
 * Binds one AddVarietyListData row to its views: variety name, plant time, location, plant count,
 * area, and the delete and action buttons. Setters and observed item changes set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose bits are set. Text typed into the location and
 * plant-count fields flows back to the item through two reusable after-text-changed watchers. The
 * bits are 0x1 for the item, 0x2 for the click listener, 0x4 to 0x40 for single item properties,
 * and 0x80 for a full refresh.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class AddVarietyBinding extends AbstractAddVarietyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView1, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    private PlantsNumWatcher plantsNumWatcher;
    private LocationWatcher locationWatcher;

    public AddVarietyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array with the layout's views, found by tag and through the
        // id map, before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AddVarietyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because only the item is observed, at local field id 0. The array
        // indices decide which view lands in which field.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                );
        // Clears the tags used to locate these views, which leaves the tag slot free for the item
        // that executeBindings stores there.
        this.plantTimeText.setTag(null);
        this.varietyNameText.setTag(null);
        this.locationEdit.setTag(null);
        this.plantsNumEdit.setTag(null);
        this.areaEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deleteButton.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. Every mask in executeBindings includes it, so the
                // first pass binds every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including from construction until the first
            // executeBindings call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.lanroza.cloudeye.vip.models.AddVarietyListData) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanroza.cloudeye.vip.models.AddVarietyListData Item) {
        // Registers the new item at local field 0 so that its change events reach onFieldChange;
        // the previous item's registration is replaced.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Every mask except the listener mask 0x82 contains 0x1, so a new item reruns all
            // item-dependent blocks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x2 matches only the 0x82 block, which reassigns the listener on the four clickable
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is registered, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return updateItemFlag((com.lanroza.cloudeye.vip.models.AddVarietyListData) object, fieldId);
        }
        return false;
    }
    private boolean updateItemFlag(com.lanroza.cloudeye.vip.models.AddVarietyListData object, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // varietyName changed
        if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // location changed
        if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // plantTime changed
        if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // area changed
        if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // plantsNum changed
        if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside the lock. Bits set by changes made while binding runs
        // then schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.vip.models.AddVarietyListData item = this.mItem;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.String plantTimeGetPlantTime = null;
        int isShowDeleteBtnViewGONEViewVISIBLE = 0;
        java.lang.String varietyNameText = null;
        java.lang.String locationTextWatcherItemLoc = null;
        java.lang.String plantsNumEditTextView = null;
        PlantsNumWatcher plantsNumEditTextViewAndroi = null;
        boolean isShowDeleteBtn = false;
        java.lang.String areaEditTextView = null;
        LocationWatcher locationTextWatcher = null;

        // 0xfd is every bit except the listener bit, so a listener-only change skips reading the
        // item.
        if ((dirtyFlags & 0xfdL) != 0) {


            if ((dirtyFlags & 0x89L) != 0) {
                    if (item != null) {
                        // read item.location
                        locationTextWatcherItemLoc = item.getLocation();
                    }
            }

            if ((dirtyFlags & 0xc1L) != 0) {
                    if (item != null) {
                        // read item.plantsNum
                        plantsNumEditTextView = item.getPlantsNum();
                    }
            }

            if ((dirtyFlags & 0x91L) != 0) {
                    if (item != null) {
                        // read item.plantTime
                        plantTimeGetPlantTime = item.getPlantTime();
                    }
            }

            // Delete-button visibility and both watchers depend on the item object itself, so they
            // refresh only on 0x1 or 0x80. A null item leaves isShowDeleteBtn false, which makes
            // the button GONE, and leaves both watchers null, which removes them from the edit
            // fields.
            if((dirtyFlags & 0x81L) != 0) {
                if(item != null) {
                    // read item.isShowDeleteBtn
                    isShowDeleteBtn = item.isShowDeleteBtn();
                    // Here the item is non-null, so each bind returns the shared watcher, now
                    // pointing at this item.
                    plantsNumEditTextViewAndroi = (((plantsNumWatcher == null) ? (plantsNumWatcher = new PlantsNumWatcher()) : plantsNumWatcher).bind(item));
                    locationTextWatcher = (((locationWatcher == null) ? (locationWatcher = new LocationWatcher()) : locationWatcher).bind(item));
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(isShowDeleteBtn) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                isShowDeleteBtnViewGONEViewVISIBLE = ((isShowDeleteBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x85L) != 0) {
                    if (item != null) {
                        // read item.varietyName
                        varietyNameText = item.getVarietyName();
                    }
            }

            if ((dirtyFlags & 0xa1L) != 0) {
                    if (item != null) {
                        // read item.area
                        areaEditTextView = item.getArea();
                    }
            }
        }
        // Reassigns the listener when it changes or on a full refresh. A null listener removes it
        // from all four views.
        if ((dirtyFlags & 0x82L) != 0) {
            this.plantTimeText.setOnClickListener(clickListener);
            this.varietyNameText.setOnClickListener(clickListener);
            this.deleteButton.setOnClickListener(clickListener);
            this.actionButton.setOnClickListener(clickListener);
        }
        // Each clickable view carries the item in its tag, so a listener given the view can read
        // which row it belongs to.
        if ((dirtyFlags & 0x81L) != 0) {
            this.plantTimeText.setTag(item);
            this.varietyNameText.setTag(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.locationEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, locationTextWatcher, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.plantsNumEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, plantsNumEditTextViewAndroi, (androidx.databinding.InverseBindingListener)null);
            this.deleteButton.setTag(item);
            this.deleteButton.setVisibility(isShowDeleteBtnViewGONEViewVISIBLE);
            this.actionButton.setTag(item);
        }
        // Each text is set only when its own property bit, 0x1 or 0x80 is set. For example, a
        // plantTime change sets 0x10, which only mask 0x91 matches.
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plantTimeText, plantTimeGetPlantTime);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.varietyNameText, varietyNameText);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationEdit, locationTextWatcherItemLoc);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plantsNumEdit, plantsNumEditTextView);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaEdit, areaEditTextView);
        }
    }
    // Listener Stub Implementations
    public static class PlantsNumWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * The item whose afterTextChangedPlantsNum receives each edit of plantsNumEdit. bind
         * replaces it on every item rebind.
         */
        private com.lanroza.cloudeye.vip.models.AddVarietyListData value;
        public PlantsNumWatcher bind(com.lanroza.cloudeye.vip.models.AddVarietyListData value) {
            this.value = value;
            // Returning null for a null item means setTextWatcher installs no watcher.
            return (value == null) ? null : this;
        }
        @Override
        public  void afterTextChanged(android.text.Editable arg0) {
            // Forwards the edited text to the current item. The watcher is installed only while
            // value is non-null.
            this.value.afterTextChangedPlantsNum(arg0);
        }
    }
    public static class LocationWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Plays the same role as in PlantsNumWatcher, for locationEdit and
         * afterTextChangedLocation.
         */
        private com.lanroza.cloudeye.vip.models.AddVarietyListData value;
        public LocationWatcher bind(com.lanroza.cloudeye.vip.models.AddVarietyListData value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public  void afterTextChanged(android.text.Editable arg0) {
            this.value.afterTextChangedLocation(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
