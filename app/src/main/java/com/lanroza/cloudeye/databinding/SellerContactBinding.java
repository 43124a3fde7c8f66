/*
 * Binds the seller contact step of the goods form to its fragment. It maps twelve views of the
 * layout, hands eight of them to ContactBindingBase and wires three clickable views to the
 * fragment's location, next and save actions. No observables are watched, so the only dirty bits
 * are 0x1 when the fragment is replaced and 0x2 on full invalidation. executeBindings rebinds the
 * listeners on either bit and sets a fixed image path only on full invalidation.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class SellerContactBinding extends ContactBindingBase {
    
    /**
     * No layouts are included, so the table is null. The seven id-mapped views take indices 5 to
     * 11, which leaves 0 to 4 for views found by their binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray idViewMap;

    static {
        includedLayouts = null;
        idViewMap = new android.util.SparseIntArray();
        idViewMap.put(R.id.sl_4_1, 5);
        idViewMap.put(R.id.et_Address, 6);
        idViewMap.put(R.id.sl_4_2, 7);
        idViewMap.put(R.id.et_Contacts, 8);
        idViewMap.put(R.id.et_ContactPhone, 9);
        idViewMap.put(R.id.tv_previous, 10);
        idViewMap.put(R.id.tv_next, 11);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView pictureImage;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout stepOneLayout2;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout stepTwoLayout2;
    private com.lanroza.cloudeye.databinding.SellerContactBinding.ContactClickHandlerA clickHandlerA;
    private com.lanroza.cloudeye.databinding.SellerContactBinding.ContactClickHandlerB clickHandlerB;
    private com.lanroza.cloudeye.databinding.SellerContactBinding.ContactClickHandlerC clickHandlerC;
    /**
     * Every bit is set until the constructor's invalidateAll assigns 0x2.
     */
    private long dirtyFlags = -1;

    public SellerContactBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover binding indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, idViewMap));
    }
    private SellerContactBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable is registered, hence a local field count of 0. Index 0 is the
        // NestedScrollView passed as scrollView. The base's step layouts come from the id-mapped
        // views at 5 and 7, not from the tagged ShadowLayouts at 3 and 4 kept below.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[5]
            , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // These four views are bound here but not exposed: rootLayout and the two extra
        // ShadowLayouts receive click listeners, and pictureImage receives the image.
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.pictureImage = (android.widget.ImageView) bindings[2];
        this.pictureImage.setTag(null);
        this.stepOneLayout2 = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[3];
        this.stepOneLayout2.setTag(null);
        this.stepTwoLayout2 = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[4];
        this.stepTwoLayout2.setTag(null);
        this.scrollView.setTag(null);
        // Tags the root so this binding can be found from it, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that sets the image, so invalidation must assign it for the
                // first pass to show the picture.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included layouts, pending work depends solely on this binding's own bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.fragment; any other id returns false and leaves the model untouched.
        if (BR.fragment == variableId) {
            setContactModel((com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsContactsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactModel(@Nullable com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsContactsFragment ContactModel) {
        this.contactModel = ContactModel;
        synchronized(this) {
            // 0x1 makes the next pass rebind the three listeners against the new fragment but does
            // not set the image again.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // leaves its bits for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsContactsFragment contactModel = this.contactModel;
        com.lanroza.cloudeye.databinding.SellerContactBinding.ContactClickHandlerA onSaveClickListener = null;
        com.lanroza.cloudeye.databinding.SellerContactBinding.ContactClickHandlerB onNextClickListener = null;
        com.lanroza.cloudeye.databinding.SellerContactBinding.ContactClickHandlerC onLocationClickListener = null;

        // Example: setContactModel(f) leaves 0x1; 0x1 & 0x3 is nonzero, so the cached handlers are
        // created on first use and pointed at f. With a null model all three listeners stay null,
        // and the views below lose their click handling.
        if ((dirtyFlags & 0x3L) != 0 && contactModel != null) {
            // click listeners are cached and rebound to the current model
            onSaveClickListener = (((clickHandlerA == null) ? (clickHandlerA = new com.lanroza.cloudeye.databinding.SellerContactBinding.ContactClickHandlerA()) : clickHandlerA).setValue(contactModel));
            onNextClickListener = (((clickHandlerB == null) ? (clickHandlerB = new com.lanroza.cloudeye.databinding.SellerContactBinding.ContactClickHandlerB()) : clickHandlerB).setValue(contactModel));
            onLocationClickListener = (((clickHandlerC == null) ? (clickHandlerC = new com.lanroza.cloudeye.databinding.SellerContactBinding.ContactClickHandlerC()) : clickHandlerC).setValue(contactModel));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Taps on rootLayout go to onLocationClick, taps on stepOneLayout2 to onNextClick, and
            // taps on stepTwoLayout2 to onSaveClick.
            this.rootLayout.setOnClickListener(onLocationClickListener);
            this.stepOneLayout2.setOnClickListener(onNextClickListener);
            this.stepTwoLayout2.setOnClickListener(onSaveClickListener);
        }
        // The image path is a constant, so it is applied on full invalidation only, and replacing
        // the model does not apply it again.
        if ((dirtyFlags & 0x2L) != 0) {

            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.pictureImage, "/Images/app/FruitTrade/ic_c_092.png");
        }
    }
    // Listener Stub Implementations
    public static class ContactClickHandlerA implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsContactsFragment modelField;
        /**
         * The handler is reused across passes. Returning null for a null fragment lets the caller
         * clear the view's listener rather than install one with no target.
         */
        public ContactClickHandlerA setValue(com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsContactsFragment model) {
            this.modelField = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.modelField.onSaveClick(arg0); 
        }
    }
    public static class ContactClickHandlerB implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsContactsFragment modelField;
        public ContactClickHandlerB setValue(com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsContactsFragment model) {
            this.modelField = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.modelField.onNextClick(arg0); 
        }
    }
    public static class ContactClickHandlerC implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsContactsFragment modelField;
        public ContactClickHandlerC setValue(com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsContactsFragment model) {
            this.modelField = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.modelField.onLocationClick(arg0); 
        }
    }
}
