/*
 * Binds a recognition result detail page to an ImageRecognition and a RecResultDetailFragment.
 * setRecognition sets bit 0x1, setFragment sets 0x2, invalidateAll sets 0x4, and each then
 * requests a rebind. executeBindings copies and clears the bits and applies only the parts whose
 * mask matches. Mask 0x5 pushes the recognition's solution, chemistry solution, description and
 * reliability text into four text views. Mask 0x6 wires clicks on the action text view to the
 * fragment through one reused RecognitionClickListener. No observables are registered, so
 * onFieldChange never schedules work.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.youth.banner.Banner;

public class RecognitionResultBinding extends RecResultDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Views with ids go to slots 6 to 17, while slots 0 to 5 are found by their binding tags,
        // making 18 slots in all.
        viewIds.put(R.id.banner, 6);
        viewIds.put(R.id.ll_shopInfo, 7);
        viewIds.put(R.id.tv_ShopName, 8);
        viewIds.put(R.id.tv_ShopAddr, 9);
        viewIds.put(R.id.tv_ShopPhone, 10);
        viewIds.put(R.id.ll_adInfo, 11);
        viewIds.put(R.id.tv_listLogo, 12);
        viewIds.put(R.id.listLogo, 13);
        viewIds.put(R.id.tv_listPhone, 14);
        viewIds.put(R.id.listPhone, 15);
        viewIds.put(R.id.ll_news, 16);
        viewIds.put(R.id.list_news, 17);
    }

    // views
    @NonNull
    private final TextView tvSolution;
    @NonNull
    private final TextView tvChemistrySolution;
    @NonNull
    private final TextView tvRecognitionAction;

    // listeners
    private RecognitionResultBinding.RecognitionClickListener clickListener;

    // runtime
    private long dirtyFlags = -1L;

    public RecognitionResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIds));
    }

    private RecognitionResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (Banner) bindings[6], // banner
                (RecyclerView) bindings[13], // listLogo
                (RecyclerView) bindings[17], // listNews
                (RecyclerView) bindings[15], // listPhone
                (LinearLayout) bindings[11], // ll_adInfo
                (LinearLayout) bindings[16], // ll_news
                (LinearLayout) bindings[7], // ll_shopInfo
                (NestedScrollView) bindings[0], // scrollView
                (TextView) bindings[2], // tvChemistryDesc
                (TextView) bindings[12], // tv_listLogo
                (TextView) bindings[14], // tv_listPhone
                (TextView) bindings[1], // tv_shopDesc
                (TextView) bindings[9], // tv_ShopAddr
                (TextView) bindings[8], // tv_ShopName
                (TextView) bindings[10] // tv_ShopPhone
        );

        // initialize views
        this.tvSolution = (TextView) bindings[3]; // tvSolution
        this.tvSolution.setTag(null);
        this.tvChemistrySolution = (TextView) bindings[4]; // tvChemistrySolution
        this.tvChemistrySolution.setTag(null);
        this.tvRecognitionAction = (TextView) bindings[5]; // tvRecognitionAction
        this.tvRecognitionAction.setTag(null);
        this.scrollView.setTag(null);
        this.tvChemistryDesc.setTag(null);
        this.tvShopDesc.setTag(null);

        // set root
        setRootTag(root);

        // runtime properties
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.item selects the recognition and BR.fragment the fragment. A value of the wrong type
        // fails the cast, and other ids return false.
        if (BR.item == variableId) {
            setRecognition((com.lanroza.cloudeye.models.ImageRecognition) variable);
        } else if (BR.fragment == variableId) {
            setFragment((com.lanroza.cloudeye.RecResultDetailFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecognition(
            @Nullable com.lanroza.cloudeye.models.ImageRecognition imageRecognition) {
        this.imageRecognition = imageRecognition;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(BR.item);

        super.requestRebind();
    }

    @Override
    public void setFragment(
            @Nullable com.lanroza.cloudeye.RecResultDetailFragment viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(BR.fragment);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // keep it in function scope to avoid access it in multi-thread context
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        com.lanroza.cloudeye.models.ImageRecognition imageRecognition = this.imageRecognition;
        String imageRecognitionReliability = null;
        String imageRecognitionSolution = null;
        String imageRecognitionChemistrySolution = null;
        float imageRecognitionReliability1 = 0;
        com.lanroza.cloudeye.RecResultDetailFragment viewModel = this.viewModel;
        RecognitionClickListener viewModelTcloudOnTechClassClickAndroidViewViewOnClickListener
                = null;
        String imageRecognitionDescription = null;

        // evaluate java expressions only when dependencies are not null
        if ((dirtyFlags & 0x5L) != 0
                && imageRecognition != null) {
            // read imageRecognition.solution
            imageRecognitionSolution
                    = imageRecognition.getSolution();
            // read imageRecognition.chemistrySolution
            imageRecognitionChemistrySolution
                    = imageRecognition.getChemistrySolution();
            // read imageRecognition.description
            imageRecognitionDescription
                    = imageRecognition.getDescription();
            // read imageRecognition.reliability
            imageRecognitionReliability1
                    = imageRecognition.getReliability();
        }
        // This runs even when the recognition is null, so the default 0 yields "0.0 %", while a
        // reliability of 87.5 yields "87.5 %".
        if ((dirtyFlags & 0x5L) != 0) {
            // imageRecognition.reliability + " %"
            imageRecognitionReliability
                    = ((imageRecognitionReliability1) + (" %"));
        }
        if ((dirtyFlags & 0x6L) != 0
                && viewModel != null) {
            // read viewModel::onTechClassClick
            RecognitionClickListener value = clickListener;
            if (value == null) {
                value = new RecognitionClickListener();
                clickListener = value;
            }
            // setViewModel returns null for a null fragment, but this branch runs only with a
            // non-null one, so here it returns the listener itself.
            viewModelTcloudOnTechClassClickAndroidViewViewOnClickListener
                    = value
                    .setViewModel(viewModel);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                // With a null recognition, the solution, chemistry-solution and description views
                // all receive null.
                TextViewBindingAdapter.setText(this.tvSolution, imageRecognitionSolution);
                TextViewBindingAdapter.setText(this.tvChemistrySolution, imageRecognitionChemistrySolution);
                TextViewBindingAdapter.setText(this.tvChemistryDesc, imageRecognitionDescription);
                // The formatted reliability string goes to the view held as tvShopDesc.
                TextViewBindingAdapter.setText(this.tvShopDesc, imageRecognitionReliability);
            }
        }
        // When the fragment is null the local stays null, which removes the click listener from
        // the action view.
        if ((dirtyFlags & 0x6L) != 0) {
            // viewModel::onTechClassClick
            tvRecognitionAction.setOnClickListener(viewModelTcloudOnTechClassClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Adapts View.OnClickListener to the fragment's onTechClassClick and passes along the clicked
     * view.
     */
    public static class RecognitionClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.RecResultDetailFragment value;

        public RecognitionClickListener setViewModel(com.lanroza.cloudeye.RecResultDetailFragment
                                                             value) {
            this.value = value;
            // Returning null for a null fragment lets the caller detach the click handler rather
            // than install one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Needs value to be non-null; the binding installs this listener only after
            // setViewModel has received a non-null fragment.
            this.value.onTechClassClick(arg0);
        }
    }
}
