/*
 * Binds a shop list layout to an OrderListFragment; its only job is to route clicks on a
 * LinearLayout to the fragment's openHelp. setShopInfo sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings copies and clears the bits under the lock and, if either bit is set, installs or
 * removes the click listener. The list, refresh and empty-state views are only captured and handed
 * to ShopInfoBinding, and nothing else is bound.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class ShopListBinding extends ShopInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Views with ids take slots 2 to 6. The root ConstraintLayout (slot 0) and the clickable
        // LinearLayout (slot 1) are found by tag, for seven slots in all.
        viewIds.put(R.id.refresh, 2);
        viewIds.put(R.id.recyclerView, 3);
        viewIds.put(R.id.empty, 4);
        viewIds.put(R.id.empty_image, 5);
        viewIds.put(R.id.empty_text, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout clickableLayout;

    // listeners
    private ShopListBinding.ShopInfoClickListener clickListener;

    // runtime
    private long dirtyFlags = -1L;

    public ShopListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    private ShopListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (LinearLayout) bindings[4], // empty
                (ImageView) bindings[5], // empty_image
                (TextView) bindings[6], // empty_text
                (RecyclerView) bindings[3], // recyclerView
                (SmartRefreshLayout) bindings[2] // refresh
        );

        // initialize views
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableLayout = (LinearLayout) bindings[1];
        // The tags served only to locate these views in mapBindings, so they are cleared after
        // capture.
        this.clickableLayout.setTag(null);

        // set root
        setRootTag(root);

        // runtime properties
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the pending bits with 0x2, which the 0x3 mask in executeBindings always
            // matches.
            dirtyFlags = 2L;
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
        // Only BR.fragment is accepted; the value must be an OrderListFragment or the cast throws,
        // and other ids return false.
        if (BR.fragment == variableId) {
            setShopInfo((com.lanroza.cloudeye.shop.OrderListFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // keep it in function scope to avoid access it in multi-thread context
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        com.lanroza.cloudeye.shop.OrderListFragment shopInfo = this.shopInfo;
        ShopInfoClickListener shopInfoTcloudOpenHelpAndroidViewViewOnClickListener
                = null;

        // evaluate java expressions only when dependencies are not null
        if ((dirtyFlags & 0x3L) != 0
                && shopInfo != null) {
            // read shopInfo::openHelp
            ShopInfoClickListener value = clickListener;
            if (value == null) {
                value = new ShopInfoClickListener();
                clickListener = value;
            }
            // Returns the listener itself here, since this branch runs only with a non-null
            // fragment.
            shopInfoTcloudOpenHelpAndroidViewViewOnClickListener
                    = value
                    .setShopInfo(shopInfo);
        }

        // With a null fragment the local stays null, which removes any click listener from
        // clickableLayout.
        if ((dirtyFlags & 0x3L) != 0) {
            // shopInfo::openHelp
            clickableLayout.setOnClickListener(shopInfoTcloudOpenHelpAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so there are no field changes to
        // handle.
        return false;
    }

    @Override
    public void setShopInfo(
            @Nullable com.lanroza.cloudeye.shop.OrderListFragment shopInfo) {
        this.shopInfo = shopInfo;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(BR.fragment);

        super.requestRebind();
    }

    public static class ShopInfoClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.shop.OrderListFragment value;

        public ShopInfoClickListener setShopInfo(com.lanroza.cloudeye.shop.OrderListFragment
                                                         value) {
            this.value = value;
            // Returns null for a null fragment so the caller can clear the click handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Assumes value is non-null, which holds whenever the binding has installed this
            // listener.
            this.value.openHelp(arg0);
        }
    }
}
