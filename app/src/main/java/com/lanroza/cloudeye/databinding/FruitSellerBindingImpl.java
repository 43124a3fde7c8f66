/*
 * Connects a seller goods edit fragment to a form layout of 22 located views. setDetailModel and
 * invalidateAll record what changed in the shared dirtyFlags mask under a lock and request a
 * rebind. executeBindings later takes and clears that mask and runs only the steps it names. Those
 * steps attach click listeners that forward to the fragment's cover-photo, date-picker and submit
 * methods, and on a full rebind load one fixed image. The three listener objects are created once
 * and pointed at the current fragment on each pass.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsEditFragment;
import com.lanroza.cloudeye.utils.ImageBindings;

/**
 * Binds a SellerGoodsEditFragment as detailModel. It sets click handlers on two shadow layouts and
 * the two supply date texts, and loads a fixed image into imageView.
 */
public class FruitSellerBindingImpl extends DetailBindingBase
{

    /**
     * No other layouts are included, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each layout view id to its slot in the bindings array; mapBindings fills these slots by
     * id, and a slot not listed here is found through the view's binding tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    /**
     * Slots 6 to 21 are assigned by id here; slots 0 to 5 hold the views whose tags the
     * constructor resets.
     */
    static
    {
        viewsWithIds.put(R.id.sl_1, 6);
        viewsWithIds.put(R.id.rg_CropVariety, 7);
        viewsWithIds.put(R.id.layout_productImg, 8);
        viewsWithIds.put(R.id.et_MinFruitDiameterLevelOne, 9);
        viewsWithIds.put(R.id.et_MinFruitDiameterLevelTwo, 10);
        viewsWithIds.put(R.id.et_MinFruitDiameterLevelThree, 11);
        viewsWithIds.put(R.id.et_PlantingArea, 12);
        viewsWithIds.put(R.id.et_YieldLastYear, 13);
        viewsWithIds.put(R.id.et_YieldThisYear, 14);
        viewsWithIds.put(R.id.list_fruit_pic, 15);
        viewsWithIds.put(R.id.list_fruit_tree_pic, 16);
        viewsWithIds.put(R.id.list_fruit_rows_pic, 17);
        viewsWithIds.put(R.id.list_ParkGateImg, 18);
        viewsWithIds.put(R.id.list_ParkRoadImg, 19);
        viewsWithIds.put(R.id.list_ParkInteriorImg, 20);
        viewsWithIds.put(R.id.tv_next, 21);
    }

    /**
     * Slot 2 in the bindings array; executeBindings gives it the pickCoverPhoto listener.
     */
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout firstShadowLayout;
    /**
     * Slot 5 in the bindings array; executeBindings gives it the submitForm listener.
     */
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout thirdShadowLayout;
    /**
     * Created on the first pass that has a model, then reused, so later passes only change the
     * fragment they point at.
     */
    private FruitSellerBindingImpl.FirstClickListener firstClickListener;
    private FruitSellerBindingImpl.SecondClickListener secondClickListener;
    private FruitSellerBindingImpl.ThirdClickListener thirdClickListener;
    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full rebind is due. The -1 start marks
     * every bit until the constructor's invalidateAll narrows it to 0x2. Read and written only
     * while holding this object's monitor.
     */
    private long dirtyFlags = -1L;

    /**
     * 22 is the slot count: the highest index used, 21, plus one.
     */
    public FruitSellerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }

    private FruitSellerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings)
    {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange never reacts. Each cast relies on the slot numbers in viewsWithIds, so
        // moving a view means updating both the map and this call.
        super(bindingComponent, root, 0
                , (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[9]
                , (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[11]
                , (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[10]
                , (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[12]
                , (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[13]
                , (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[14]
                , (android.widget.ImageView) bindings[1]
                , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.RadioGroup) bindings[7]
                , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[6]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the binding tag that mapBindings used to find this view, leaving the tag free.
        this.imageView.setTag(null);
        this.firstShadowLayout = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[2];
        this.firstShadowLayout.setTag(null);
        this.thirdShadowLayout = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[5];
        this.thirdShadowLayout.setTag(null);
        this.scrollView.setTag(null);
        // Both date texts get the tag "1", which showDatePicker reads as date only, and share one
        // listener, so only the View passed to showDatePicker tells them apart.
        this.previousText.setTag("1");
        this.nextText.setTag("1");
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Schedules the first pass; with no model set yet, that pass loads the image and leaves
        // all four click listeners null.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns rather than ORs, yet a pending 0x1 still takes effect, because every check
            // in executeBindings that 0x1 affects also tests 0x2.
            dirtyFlags = 0x2L;
        }
        // The pass runs later, so several changes made before it runs merge into one
        // executeBindings call.
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until the next executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.fragment is accepted. The value is cast without a check, so an object of another
     * type throws ClassCastException. Any other id returns false, telling the caller this layout
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        if (BR.fragment == variableId)
        {
            setDetailModel((com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsEditFragment) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailModel(@Nullable com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsEditFragment DetailModel)
    {
        this.detailModel = DetailModel;
        synchronized (this)
        {
            // Sets bit 0x1 only, so the next pass rebinds the listeners but does not reload the
            // image.
            dirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that the fragment changed before the rebind is
        // queued.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Copy and clear inside the lock: bits that a setter adds after this point survive for
            // the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsEditFragment detailModel = this.detailModel;

        // These stay null when the model is null, which detaches the click handlers further down.
        FirstClickListener detailModelSubmitAndroidViewViewOnClickListener = null;
        SecondClickListener detailModelOnStepClickAndroidViewViewOnClickListener = null;
        ThirdClickListener detailModelPickCoverPhotoAndroidViewViewOnClickListener = null;

        // Example: after setDetailModel alone the mask is 0x1, and 0x1 & 0x3 is nonzero, so the
        // listeners are rebound. After invalidateAll it is 0x2, which passes too.
        if ((dirtyFlags & 0x3L) != 0)
        {
            if (detailModel != null)
            {
                if (this.firstClickListener == null)
                {
                    this.firstClickListener = new FirstClickListener();
                }
                // bind returns the listener itself for a non-null fragment; the null check above
                // means it never receives null here.
                detailModelSubmitAndroidViewViewOnClickListener = this.firstClickListener.bind(detailModel);

                if (this.secondClickListener == null)
                {
                    this.secondClickListener = new SecondClickListener();
                }
                detailModelOnStepClickAndroidViewViewOnClickListener = this.secondClickListener.bind(detailModel);

                if (this.thirdClickListener == null)
                {
                    this.thirdClickListener = new ThirdClickListener();
                }
                detailModelPickCoverPhotoAndroidViewViewOnClickListener = this.thirdClickListener.bind(detailModel);
            }
        }
        // Only a full rebind (bit 0x2) loads the image, so setting a new fragment leaves the
        // current picture in place.
        if ((dirtyFlags & 0x2L) != 0)
        {
            ImageBindings.bindShowImageEmpty(this.imageView, "/Images/app/FruitTrade/ic_c_211.png");
        }
        if ((dirtyFlags & 0x3L) != 0)
        {
            // Slot 2 picks the cover photo, slot 5 submits, and both date texts open the date
            // picker; a null argument removes the handler set by an earlier pass.
            this.firstShadowLayout.setOnClickListener(detailModelPickCoverPhotoAndroidViewViewOnClickListener);
            this.thirdShadowLayout.setOnClickListener(detailModelSubmitAndroidViewViewOnClickListener);
            this.previousText.setOnClickListener(detailModelOnStepClickAndroidViewViewOnClickListener);
            this.nextText.setOnClickListener(detailModelOnStepClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    // Listener Stub Implementations
    public static class ThirdClickListener implements android.view.View.OnClickListener
    {
        /**
         * The fragment from the latest bind, read on each click, so rebinding redirects an
         * attached listener without replacing it.
         */
        private SellerGoodsEditFragment value;

        /**
         * Returns null for a null fragment, so the caller can pass the result straight to
         * setOnClickListener and detach the handler.
         */
        public ThirdClickListener bind(SellerGoodsEditFragment value)
        {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0)
        {
            // Passes the tapped view on. value is non-null here because executeBindings attaches
            // this listener only after binding a non-null fragment.
            this.value.pickCoverPhoto(arg0);
        }
    }

    /**
     * Attached to both date texts; the fragment tells them apart by the View it receives.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener
    {
        private SellerGoodsEditFragment value;

        public SecondClickListener bind(SellerGoodsEditFragment value)
        {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0)
        {
            this.value.showDatePicker(arg0);
        }
    }

    /**
     * Routes taps on the slot 5 shadow layout to submitForm, passing the tapped view.
     */
    public static class FirstClickListener implements android.view.View.OnClickListener
    {
        private SellerGoodsEditFragment value;

        public FirstClickListener bind(SellerGoodsEditFragment value)
        {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0)
        {
            this.value.submitForm(arg0);
        }
    }
}
