/*
 * Fills the VIP detail header (avatar, name and phone) from a ButlerVipsPlantsList; the list,
 * scroll, refresh and toolbar views are only exposed, not bound. The constructor has mapBindings
 * fill nine slots, keeps the three header views in private fields and requests a full pass. Of the
 * three setters, only setVipsPlantsList sets a dirty bit and schedules a rebind; the activity and
 * park facilities are only stored. executeBindings consumes the bits under the lock and, when the
 * plant bit or the full bit is set, reads three strings and writes them to the header.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.management.ManagementVipDetailActivity;
import com.lanroza.cloudeye.management.models.ButlerVipsPlantsList;
import com.lanroza.cloudeye.management.models.ParkFacilities;

public class ActivityVipDetailBindingImpl extends ActivityVipDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots for the views found by ID. Slots 1 to 3, the header views, are not listed and are
        // found by mapBindings through their binding tags.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.list_plants, 8);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView headImageView;
    @NonNull
    private final TextView vipNameView;
    @NonNull
    private final TextView vipPhoneView;

    public ActivityVipDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // Nine slots, 0 through 8, matching the highest index above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds
        ));
    }

    private ActivityVipDetailBindingImpl(DataBindingComponent bindingComponent,
                                         View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[8]
                , (NestedScrollView) bindings[6]
                , (SmartRefreshLayout) bindings[5]
                , (Toolbar) bindings[4]
        );
        // Each setTag(null) below removes the marker that mapBindings used to locate that view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headImageView = (ImageView) bindings[1];
        this.headImageView.setTag(null);
        this.vipNameView = (TextView) bindings[2];
        this.vipNameView.setTag(null);
        this.vipPhoneView = (TextView) bindings[3];
        this.vipPhoneView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bits 0x4 and 0x8 are ever set in this class; 0x8 requests a full pass that
            // rewrites the header.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The plant list is matched against BR.butlerVipsPlants, the same id that
        // setVipsPlantsList notifies.
        if (BR.parkFacilities == variableId) {
            setParkFacilities((ParkFacilities) variable);
        } else if (BR.activity == variableId) {
            setActivity((ManagementVipDetailActivity) variable);
        } else if (BR.butlerVipsPlants == variableId) {
            setVipsPlantsList((ButlerVipsPlantsList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setParkFacilities(@Nullable ParkFacilities parkFacilities) {
        // Stored without a dirty bit or a rebind; executeBindings never reads it.
        this.parkFacilities = parkFacilities;
    }

    @Override
    public void setActivity(@Nullable ManagementVipDetailActivity activity) {
        // Like the park facilities, only stored; no binding reads the activity.
        this.activity = activity;
    }

    @Override
    public void setVipsPlantsList(@Nullable ButlerVipsPlantsList vipsPlantsList) {
        this.vipsPlantsList = vipsPlantsList;
        synchronized (this) {
            // Bit 0x4 marks the plant data; the rebind requested below rewrites the three header
            // views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.butlerVipsPlants);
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
            // The bits are copied and cleared under the lock, so a setter called during the pass
            // sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ButlerVipsPlantsList vipsPlantsList = this.vipsPlantsList;
        String vipsPlantsListVipPhone = null;
        String vipsPlantsListHeadUrl = null;
        String vipsPlantsListVipName = null;

        // Mask 0xc is 0x4 | 0x8. Example: right after construction the flags are 0x8, and 0x8 &
        // 0xc = 0x8, so the header is bound. If no plant data has been set yet, all three strings
        // stay null.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null list leaves the three strings null. The two text views are then set to
                // null text, and a null URL goes to bindShowCircleImage.
                if (vipsPlantsList != null) {
                    // read vipsPlantsList.vipPhone
                    vipsPlantsListVipPhone = vipsPlantsList.getVipPhone();
                    // read vipsPlantsList.headUrl
                    vipsPlantsListHeadUrl = vipsPlantsList.getHeadUrl();
                    // read vipsPlantsList.vipName
                    vipsPlantsListVipName = vipsPlantsList.getVipName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Uses the same mask as the read block, so the views only ever receive values computed
            // in this pass.
            com.lanroza.cloudeye.utils.ImageBindings.bindShowCircleImage(this.headImageView, vipsPlantsListHeadUrl);
            TextViewBindingAdapter.setText(this.vipNameView, vipsPlantsListVipName);
            TextViewBindingAdapter.setText(this.vipPhoneView, vipsPlantsListVipPhone);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): vipsPlantsList
        flag 3 (0x8L): null
    flag mapping end*/
}
