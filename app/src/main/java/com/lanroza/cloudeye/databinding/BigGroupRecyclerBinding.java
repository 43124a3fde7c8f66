/*
 * Binds a big-group goods model to a single RecyclerView that is the whole layout. setGroup, also
 * reached through setVariable with BR.item, stores the group and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. requestRebind later leads to executeBindings, which takes and clears
 * the bits under the lock and hands the group's goods list to
 * GoodsBigSleGroup.setGoodsDetailBigGroupList. The group is not registered as an observable, so a
 * change inside the group reaches the list only through another setGroup call.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

public class BigGroupRecyclerBinding extends GoodsBigSleGroupBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    public BigGroupRecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a one-slot array, because no ids or includes are mapped; slot 0 is the
        // root RecyclerView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BigGroupRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable local fields, so nothing is watched for property changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first bind runs even if no group is ever set; in that
        // case the adapter receives a null list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of ORing them: bit 0x2 alone is a full rebind
                // and passes the 0x3 checks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setGroup((com.lanroza.cloudeye.shop.models.GoodsBigSleGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroup(@Nullable com.lanroza.cloudeye.shop.models.GoodsBigSleGroup Group) {
        this.goodsBigSleGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.lanroza.cloudeye.shop.models.GoodsInfo> goodsBigSleGroupGoodsInfoList = null;
        com.lanroza.cloudeye.shop.models.GoodsBigSleGroup group = goodsBigSleGroup;

        // 0x3 covers a new group (0x1) and a full invalidate (0x2). With a null group the list
        // stays null and is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (group != null) {
                // read group.goodsInfoList
                goodsBigSleGroupGoodsInfoList = group.getGoodsInfoList();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanroza.cloudeye.shop.models.GoodsBigSleGroup.setGoodsDetailBigGroupList(this.recyclerView, goodsBigSleGroupGoodsInfoList);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): null
    flag mapping end*/
}
