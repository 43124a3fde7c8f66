/*
 * Binds the VIP main screen to a VipMainFragment. Taps on seven views are routed to five fragment
 * handlers, and the fragment is forwarded to a nested DialogVipLayoutBinding held at slot 12.
 * setVipModel sets bit 0x1. invalidateAll sets bit 0x2 and also invalidates the nested binding.
 * executeBindings clears the bits under the lock, rewires the listeners on either bit, loads three
 * fixed images only on bit 0x2, and finally runs the nested binding's pending work.
 * hasPendingBindings and setLifecycleOwner also pass through to the nested binding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.vip.VipMainFragment;

public class VipActivityBinding extends VipActivityBaseBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewIds;

    static {
        // There are 25 slots, matching the count given to mapBindings. The include inside the view
        // at slot 1 places a DialogVipLayoutBinding for dialog_vip_layout at slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1
                , new String[]{"dialog_vip_layout"}
                , new int[]{12}
                , new int[]{R.layout.dialog_vip_layout});
        sViewIds = new android.util.SparseIntArray();
        // Views found by id fill slots 13 to 24; slots 0 to 11 come from the layout's other mapped
        // views, and slot 12 from the include.
        sViewIds.put(R.id.clToolbar, 13);
        sViewIds.put(R.id.iv_logo, 14);
        sViewIds.put(R.id.refresh, 15);
        sViewIds.put(R.id.nestedScrollView, 16);
        sViewIds.put(R.id.linearLayout, 17);
        sViewIds.put(R.id.layout_main, 18);
        sViewIds.put(R.id.view1, 19);
        sViewIds.put(R.id.iv_top_bg, 20);
        sViewIds.put(R.id.constraintLayout1, 21);
        sViewIds.put(R.id.linearLayout1, 22);
        sViewIds.put(R.id.banner_warn, 23);
        sViewIds.put(R.id.recyclerView, 24);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.Nullable
    private final DialogVipLayoutBinding runnerDialogVip;
    @androidx.annotation.NonNull
    private final android.widget.ImageView oContactActivityIvCar;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rlCar;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout serviceShopping;
    @androidx.annotation.NonNull
    private final android.widget.ImageView vContactActivityCenterIvThree;
    @androidx.annotation.NonNull
    private final android.widget.ImageView vContactActivityIvMore;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout vContactActivityLlCat;
    // listeners
    private ServiceClickListener serviceListener;
    private ProductClickListener productListener;
    private ConsultClickListener consultListener;
    private OrderClickListener orderListener;
    private HelpClickListener helpListener;
    // dirty flag
    private long dirtyFlags = -1L;

    public VipActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 25 slots, indices 0 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewIds));
    }

    private VipActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameters, not the ids: slot 2 goes to
        // logoImage, iv_logo (slot 14) to topBgImage, iv_top_bg (slot 20) to serviceImage, and
        // layout_main (slot 18) to headerLinearLayout.
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[22]
                , (androidx.core.widget.NestedScrollView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[19]
        );
        this.headerLayout.setTag(null);
        this.logoImage.setTag(null);
        this.mainLinearLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.runnerDialogVip = (DialogVipLayoutBinding) bindings[12];
        // Registers the nested binding with this one, so that its rebind requests are routed
        // through this binding.
        setContainedBinding(this.runnerDialogVip);
        this.oContactActivityIvCar = (android.widget.ImageView) bindings[10];
        this.oContactActivityIvCar.setTag(null);
        this.rlCar = (android.widget.LinearLayout) bindings[11];
        this.rlCar.setTag(null);
        this.serviceShopping = (android.widget.LinearLayout) bindings[5];
        this.serviceShopping.setTag(null);
        this.vContactActivityCenterIvThree = (android.widget.ImageView) bindings[6];
        this.vContactActivityCenterIvThree.setTag(null);
        this.vContactActivityIvMore = (android.widget.ImageView) bindings[8];
        this.vContactActivityIvMore.setTag(null);
        this.vContactActivityLlCat = (android.widget.LinearLayout) bindings[9];
        this.vContactActivityLlCat.setTag(null);
        this.callText.setTag(null);
        this.hotlineText.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2, which sets the listeners, loads the three images and
        // runs the nested binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which replaces the initial -1 and any pending 0x1; the 0x3 mask still
            // covers the listener work.
            dirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so a full refresh redraws both; this is done
        // outside the lock.
        runnerDialogVip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, because this binding's
        // executeBindings runs it.
        if (runnerDialogVip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.fragment is the only id handled; another type of value throws ClassCastException in
        // the cast.
        if (BR.fragment == variableId) {
            setVipModel((VipMainFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVipModel(@Nullable VipMainFragment VipModel) {
        this.vipModel = VipModel;
        synchronized (this) {
            // OR keeps any pending 0x2, so a full refresh requested earlier still loads the
            // images.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so both bindings share one lifecycle owner.
        runnerDialogVip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits inside the lock means a setter running afterwards
            // schedules a new pass instead of being lost.
            this.dirtyFlags = 0;
        }
        com.lanroza.cloudeye.vip.VipMainFragment vipModel = this.vipModel;
        ServiceClickListener vipModelServiceClickListener = null;
        ProductClickListener vipModelProductClickListener = null;
        ConsultClickListener vipModelConsultClickListener = null;
        OrderClickListener vipModelOrderClickListener = null;
        HelpClickListener vipModelHelpClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null fragment all five locals stay null, and the block below clears every
            // click listener.
            if (vipModel != null) {
                // read vipModel::onServiceClick
                vipModelServiceClickListener = (((serviceListener == null) ? (serviceListener = new ServiceClickListener()) : serviceListener).setValue(vipModel));
                // read vipModel::onProductClick
                vipModelProductClickListener = (((productListener == null) ? (productListener = new ProductClickListener()) : productListener).setValue(vipModel));
                // read vipModel::onConsultClick
                vipModelConsultClickListener = (((consultListener == null) ? (consultListener = new ConsultClickListener()) : consultListener).setValue(vipModel));
                // read vipModel::onOrderClick
                vipModelOrderClickListener = (((orderListener == null) ? (orderListener = new OrderClickListener()) : orderListener).setValue(vipModel));
                // read vipModel::onHelpClick
                vipModelHelpClickListener = (((helpListener == null) ? (helpListener = new HelpClickListener()) : helpListener).setValue(vipModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The consult listener (onEditInfoClick) is shared by logoImage, callText and
            // hotlineText. The other views each get their own handler: mainLinearLayout
            // showPhoneDialog, rlCar openFeedback, serviceShopping openConsult,
            // vContactActivityLlCat openAddVariety.
            this.logoImage.setOnClickListener(vipModelConsultClickListener);
            this.mainLinearLayout.setOnClickListener(vipModelProductClickListener);
            // The fragment, possibly null, is forwarded on every listener pass; the nested
            // binding's resulting work runs in executeBindingsOn at the end.
            this.runnerDialogVip.setVipModel(vipModel);
            this.rlCar.setOnClickListener(vipModelHelpClickListener);
            this.serviceShopping.setOnClickListener(vipModelServiceClickListener);
            this.vContactActivityLlCat.setOnClickListener(vipModelOrderClickListener);
            this.callText.setOnClickListener(vipModelConsultClickListener);
            this.hotlineText.setOnClickListener(vipModelConsultClickListener);
        }
        // Only bit 0x2 loads the images. Example: after setVipModel, dirtyFlags is 0x1; 0x1 & 0x3
        // rewires the listeners, but 0x1 & 0x2 is 0, so the images are left alone.
        if ((dirtyFlags & 0x2L) != 0) {
            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.oContactActivityIvCar, "/Images/app/img_consult_003.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.vContactActivityCenterIvThree, "/Images/app/img_consult_001.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.vContactActivityIvMore, "/Images/app/img_consult_002.png");
        }
        // Runs last, after the fragment was forwarded above, so the nested binding sees the
        // current value in this same pass.
        executeBindingsOn(runnerDialogVip);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field ever reports a change.
        return false;
    }

    /**
     * Each listener class holds one fragment and forwards the tapped view to one handler. Because
     * setValue returns null for a null fragment, executeBindings can clear click handling with the
     * result.
     */
    public static class HelpClickListener implements android.view.View.OnClickListener {
        private VipMainFragment value;

        public HelpClickListener setValue(VipMainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, since this instance is attached only after setValue returned
            // it for a non-null fragment.
            this.value.openFeedback(arg0);
        }
    }
    public static class OrderClickListener implements android.view.View.OnClickListener {
        private VipMainFragment value;

        public OrderClickListener setValue(VipMainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Reached from vContactActivityLlCat only.
            this.value.openAddVariety(arg0);
        }
    }
    public static class ConsultClickListener implements android.view.View.OnClickListener {
        private VipMainFragment value;

        public ConsultClickListener setValue(VipMainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Reached from three views: logoImage, callText and hotlineText.
            this.value.onEditInfoClick(arg0);
        }
    }
    public static class ProductClickListener implements android.view.View.OnClickListener {
        private VipMainFragment value;

        public ProductClickListener setValue(VipMainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Reached from mainLinearLayout only.
            this.value.showPhoneDialog(arg0);
        }
    }
    public static class ServiceClickListener implements android.view.View.OnClickListener {
        private VipMainFragment value;

        public ServiceClickListener setValue(VipMainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Reached from serviceShopping only; as with the other listeners, value is set by the
            // last setValue call.
            this.value.openConsult(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vipModel
        flag 1 (0x2L): null
    flag mapping end*/
}
