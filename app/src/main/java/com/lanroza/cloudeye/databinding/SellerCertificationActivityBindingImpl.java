/*
 * Binds the seller certification screen: it resolves the layout's views once, loads a fixed image
 * path into each of three image views, and sends clicks on the three surrounding layouts to the
 * bound activity's setOnClickByCertification. State lives in the dirtyFlags bits: 0x2 means the
 * images need loading and 0x1 means the activity changed. The constructor calls invalidateAll, and
 * setActivity or setVariable adds 0x1. executeBindings takes and clears the bits, then applies
 * only the parts they mark, reusing one listener instance across passes.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.utils.ImageBindings;

public class SellerCertificationActivityBindingImpl extends SellerCertificationBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Puts the toolbar and title ids at slots 7 and 8 of the array mapBindings fills; slots 0 to 6
     * hold the views the constructor casts by position.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar, 7);
        viewsWithIds.put(R.id.title, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout layoutPersonal;
    @NonNull
    private final android.widget.ImageView imagePersonal;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout layoutCompany;
    @NonNull
    private final android.widget.ImageView imageCompany;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout layoutCooperative;
    @NonNull
    private final android.widget.ImageView imageCooperative;
    /**
     * Created on the first pass that has a non-null activity and kept afterwards; later passes
     * only rebind it.
     */
    private CertificationClickListener certificationListener;

    // dirty flag
    private long dirtyFlags = -1L;

    public SellerCertificationActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    private SellerCertificationActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
        );
        // 初始化
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutPersonal = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[1];
        // All three layouts share one listener, and it receives the clicked view, so these tags
        // "1", "2" and "3" are one way to tell them apart.
        this.layoutPersonal.setTag("1");
        this.imagePersonal = (android.widget.ImageView) bindings[2];
        this.imagePersonal.setTag(null);
        this.layoutCompany = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[3];
        this.layoutCompany.setTag("2");
        this.imageCompany = (android.widget.ImageView) bindings[4];
        this.imageCompany.setTag(null);
        this.layoutCooperative = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[5];
        this.layoutCooperative.setTag("3");
        this.imageCooperative = (android.widget.ImageView) bindings[6];
        this.imageCooperative.setTag(null);

        setRootTag(root);
        // Sets bit 0x2 so the first pass loads the images; the listeners stay null until an
        // activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; the listener block still
            // runs because its mask, 0x3, includes 0x2.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 50 is the id of the bound activity variable
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // OR keeps a pending image bit: right after construction the flags are 0x2, this makes
            // 0x3, and the next pass both loads the images and wires the listeners.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean ret = false;
        return ret;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a setActivity arriving mid-pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationActivity activity = this.activity;
        CertificationClickListener clickListener = null;

        // Mask 0x3 fires on either bit, so the first pass also sets the listeners, to null when no
        // activity exists yet.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                if (certificationListener == null) {
                    certificationListener = new CertificationClickListener();
                }
                clickListener = certificationListener.bind(activity);
            }
        }
        // Only invalidateAll sets this bit, so the images reload per invalidation, not per
        // activity change.
        if ((dirtyFlags & 0x2L) != 0) {
            ImageBindings.bindShowImageEmpty(this.imagePersonal, "/Images/app/FruitTrade/ic_c_090.png");
            ImageBindings.bindShowImageEmpty(this.imageCompany, "/Images/app/FruitTrade/ic_c_112.png");
            ImageBindings.bindShowImageEmpty(this.imageCooperative, "/Images/app/FruitTrade/ic_217.png");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutPersonal.setOnClickListener(clickListener);
            this.layoutCompany.setOnClickListener(clickListener);
            this.layoutCooperative.setOnClickListener(clickListener);
        }
    }

    public static class CertificationClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationActivity activity;

        public CertificationClickListener bind(com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationActivity activity) {
            this.activity = activity;
            // A null activity yields null, so setOnClickListener removes the listener instead of
            // attaching one with no target.
            return this.activity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.activity.setOnClickByCertification(view);
        }
    }
}
