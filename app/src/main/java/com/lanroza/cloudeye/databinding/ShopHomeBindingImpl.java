/*
 * Binds the points-mall layout to a ScoreActivityFragment and wires two click targets to it. The
 * constructor maps eight views, passes six to ShopHomeBinding2, keeps the root and the text view
 * at slot 2 itself, and schedules a first rebind. setVariable accepts the fragment under
 * BR.fragment; setViewModel stores it, raises bit 0x1 and requests a rebind. On bit 0x1 or the
 * full-rebind bit 0x2, executeBindings points tvScore at openIntegral and mboundView2 at
 * openGoodsSearch.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.activity.ScoreActivityFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds fragment_shop_activity_score: root at index 0, 8 indexed views in all.
 */
public class ShopHomeBindingImpl extends ShopHomeBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner, 3);
        sViewsWithIds.put(R.id.layout_banner2, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        // Slots 1 and 2 (tvScore and mboundView2) have no entry here; the constructor clears their
        // tags along with the root's.
        sViewsWithIds.put(R.id.goodsList, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    /** Bits: 0x1 viewModel, 0x2 full rebind. */
    private long mDirtyFlags = -1L;

    public ShopHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root at 0 plus slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ShopHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (Banner) bindings[5]
            , (SmartRefreshLayout) bindings[6]
            , (RecyclerView) bindings[7]);
        this.tvScore.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // The fragment is registered under BR.fragment, so callers must use that id; any other id
        // returns false and changes nothing.
        if (BR.fragment == variableId) {
            setViewModel((ScoreActivityFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScoreActivityFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScoreActivityFragment viewModel = this.mViewModel;
        // 0x3 fires on the first bind and on every setViewModel call, so replacing the fragment
        // rewires both listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each method reference binds to the fragment held at this moment. A null fragment
            // installs null listeners, so the views stop reacting instead of calling into null;
            // for example, setViewModel(null) clears both clicks on the next rebind.
            this.tvScore.setOnClickListener(viewModel == null ? null : viewModel::openIntegral);
            this.mboundView2.setOnClickListener(viewModel == null ? null : viewModel::openGoodsSearch);
        }
    }
}
