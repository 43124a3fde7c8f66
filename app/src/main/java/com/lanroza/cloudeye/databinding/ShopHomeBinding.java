/*
 * Binds the shop home layout to a GoodsListFragment by wiring seven tappable views to the
 * fragment's click handlers and setting the text of an included empty layout. The fragment arrives
 * through setVariable or setFragment, which set a dirty bit and request a rebind. executeBindings
 * reads and clears the bits, retargets seven lazily created listener objects at the current
 * fragment and attaches them. Changes in the included binding only set a bit through
 * onFieldChange, and that binding is invalidated, bound and polled together with this one. Several
 * views lead to the same fragment method; for example, both search entries call onSearchClick.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.GoodsListFragment;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;
import com.youth.banner.Banner;

public class ShopHomeBinding extends GoodsListBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIds;

    static {
        // Twenty-one view slots. Slot 3, the empty container, includes empty_layout, and that
        // layout's binding is placed in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(3, new String[]{"empty_layout"}, new int[]{9}, new int[]{R.layout.empty_layout});
        // Slots 10 to 20 are located by view id. Slots 0 to 9 come from binding tags in the
        // layout.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.clToolbar, 10);
        sViewIds.put(R.id.tv_crop, 11);
        sViewIds.put(R.id.iv_logo, 12);
        sViewIds.put(R.id.layout_search, 13);
        sViewIds.put(R.id.iv_search, 14);
        sViewIds.put(R.id.banner_hot_search, 15);
        sViewIds.put(R.id.list_nav, 16);
        sViewIds.put(R.id.refresh, 17);
        sViewIds.put(R.id.list, 18);
        sViewIds.put(R.id.view1, 19);
        sViewIds.put(R.id.tv_goods_amount, 20);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final FrameLayout emptyContainer;
    @NonNull
    private final ShadowLayout navLayout;
    @NonNull
    private final TextView refreshText;
    @NonNull
    private final TextView toolbarText;
    /**
     * One listener object per handler. Each is created on the first pass with a non-null fragment
     * and reused afterwards.
     */
    private SearchClickListener searchClickListener;
    private NavClickListener navClickListener;
    private ToolbarClickListener toolbarClickListener;
    private HotSearchClickListener hotSearchClickListener;
    private TimeClickListener timeClickListener;
    private ListClickListener listClickListener;
    private RefreshClickListener refreshClickListener;
    /**
     * Bits: 1 means the included layout changed, 2 the fragment was replaced and 4 a full
     * invalidation. Listener wiring tests mask 6, while the empty text tests bit 4 alone.
     */
    private long dirtyFlags;

    public ShopHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewIds));
    }

    private ShopHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: field 0, the included empty layout. Of the tagged slots, 0,
        // 3, 4, 5 and 6 are kept in private fields below; the rest go to the superclass.
        super(bindingComponent, root, 1, (Banner) bindings[15], (RelativeLayout) bindings[10], (EmptyLayoutBinding) bindings[9], (ImageView) bindings[7], (ImageView) bindings[12], (ImageView) bindings[14], (ShadowLayout) bindings[8], (LinearLayout) bindings[13], (RecyclerView) bindings[18], (RecyclerView) bindings[16], (SmartRefreshLayout) bindings[17], (ShadowLayout) bindings[1], (TextView) bindings[11], (TextView) bindings[20], (TextView) bindings[2], (TextView) bindings[19]);
        this.dirtyFlags = -1;
        this.timeButton.setTag(null);
        this.hotSearchLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyContainer = (FrameLayout) bindings[3];
        this.emptyContainer.setTag(null);
        this.navLayout = (ShadowLayout) bindings[4];
        this.navLayout.setTag(null);
        this.refreshText = (TextView) bindings[5];
        this.refreshText.setTag(null);
        this.toolbarText = (TextView) bindings[6];
        this.toolbarText.setTag(null);
        this.listLayout.setTag(null);
        this.searchText.setTag(null);
        setRootTag(root);
        // Overwrites the -1 start value with bit 4, so the first pass both wires the listeners and
        // sets the empty text.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included empty layout on the same lifecycle owner as this binding.
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean refreshRequired = true;
        if (BR.fragment == variableId) {
            // Only BR.fragment is accepted. Any other id returns false.
            setFragment((GoodsListFragment) variable);
        } else {
            refreshRequired = false;
        }
        return refreshRequired;
    }

    @Override
    public void setFragment(@Nullable GoodsListFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 triggers the listener block but not the text, so swapping fragments leaves the
            // empty text unchanged.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyLayout(EmptyLayoutBinding EmptyLayoutBinding, int fieldId) {
        // Only a whole-object change of the included binding sets bit 1. No branch in
        // executeBindings tests that bit; it only keeps hasPendingBindings true until the next
        // pass.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GoodsListFragment viewModel = this.viewModel;
        android.view.View.OnClickListener searchListener = null;
        android.view.View.OnClickListener navListener = null;
        android.view.View.OnClickListener toolbarListener = null;
        android.view.View.OnClickListener hotSearchListener = null;
        android.view.View.OnClickListener timeListener = null;
        android.view.View.OnClickListener listListener = null;
        android.view.View.OnClickListener refreshListener = null;
        // With a null fragment every listener stays null, so the wiring block below removes all
        // seven click handlers.
        if ((dirtyFlags & 6) != 0 && viewModel != null) {
            if (this.searchClickListener == null) {
                this.searchClickListener = new SearchClickListener();
            }
            searchListener = this.searchClickListener.setViewModel(viewModel);
            if (this.navClickListener == null) {
                this.navClickListener = new NavClickListener();
            }
            navListener = this.navClickListener.setViewModel(viewModel);
            if (this.toolbarClickListener == null) {
                this.toolbarClickListener = new ToolbarClickListener();
            }
            toolbarListener = this.toolbarClickListener.setViewModel(viewModel);
            if (this.hotSearchClickListener == null) {
                this.hotSearchClickListener = new HotSearchClickListener();
            }
            hotSearchListener = this.hotSearchClickListener.setViewModel(viewModel);
            if (this.timeClickListener == null) {
                this.timeClickListener = new TimeClickListener();
            }
            timeListener = this.timeClickListener.setViewModel(viewModel);
            if (this.listClickListener == null) {
                this.listClickListener = new ListClickListener();
            }
            listListener = this.listClickListener.setViewModel(viewModel);
            if (this.refreshClickListener == null) {
                this.refreshClickListener = new RefreshClickListener();
            }
            refreshListener = this.refreshClickListener.setViewModel(viewModel);
        }
        if ((dirtyFlags & 4) != 0) {
            // Runs only after invalidateAll, which is the sole writer of bit 4.
            this.emptyLayout.setText("暂无商品记录");
        }
        if ((dirtyFlags & 6) != 0) {
            // Targets: timeButton calls onScanClick, hotSearchLayout and searchText call
            // onSearchClick, and navLayout calls onCartClick. refreshText and listLayout call
            // onBackToTopClick, and toolbarText calls onOrderClick.
            this.timeButton.setOnClickListener(timeListener);
            this.hotSearchLayout.setOnClickListener(hotSearchListener);
            this.navLayout.setOnClickListener(navListener);
            this.refreshText.setOnClickListener(refreshListener);
            this.toolbarText.setOnClickListener(toolbarListener);
            this.listLayout.setOnClickListener(listListener);
            this.searchText.setOnClickListener(searchListener);
        }
        // Runs the included binding's own pending work in the same pass.
        executeBindingsOn(this.emptyLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because bit 4 alone already makes both branches in
            // executeBindings run.
            this.dirtyFlags = 4;
        }
        this.emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while this binding or the included empty layout still has bits set.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Attached to searchText. The other six listener classes below follow the same pattern and
     * differ only in the fragment method they call.
     */
    public static class SearchClickListener implements android.view.View.OnClickListener {
        private GoodsListFragment viewModel;

        /**
         * Returns itself for a non-null fragment and null otherwise, so the result can be passed
         * straight to setOnClickListener.
         */
        public SearchClickListener setViewModel(GoodsListFragment value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The stored fragment is non-null here, because the listener is attached only after
            // setViewModel received a non-null value.
            this.viewModel.onSearchClick(arg0);
        }
    }

    /**
     * Attached to toolbarText.
     */
    public static class ToolbarClickListener implements android.view.View.OnClickListener {
        private GoodsListFragment viewModel;

        public ToolbarClickListener setViewModel(GoodsListFragment value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onOrderClick(arg0);
        }
    }

    /**
     * Attached to refreshText. It calls the same fragment method as ListClickListener.
     */
    public static class RefreshClickListener implements android.view.View.OnClickListener {
        private GoodsListFragment viewModel;

        public RefreshClickListener setViewModel(GoodsListFragment value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onBackToTopClick(arg0);
        }
    }

    /**
     * Attached to timeButton.
     */
    public static class TimeClickListener implements android.view.View.OnClickListener {
        private GoodsListFragment viewModel;

        public TimeClickListener setViewModel(GoodsListFragment value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onScanClick(arg0);
        }
    }

    /**
     * Attached to navLayout.
     */
    public static class NavClickListener implements android.view.View.OnClickListener {
        private GoodsListFragment viewModel;

        public NavClickListener setViewModel(GoodsListFragment value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onCartClick(arg0);
        }
    }

    /**
     * Attached to listLayout.
     */
    public static class ListClickListener implements android.view.View.OnClickListener {
        private GoodsListFragment viewModel;

        public ListClickListener setViewModel(GoodsListFragment value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onBackToTopClick(arg0);
        }
    }

    /**
     * Attached to hotSearchLayout. It calls the same fragment method as SearchClickListener.
     */
    public static class HotSearchClickListener implements android.view.View.OnClickListener {
        private GoodsListFragment viewModel;

        public HotSearchClickListener setViewModel(GoodsListFragment value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onSearchClick(arg0);
        }
    }
}
