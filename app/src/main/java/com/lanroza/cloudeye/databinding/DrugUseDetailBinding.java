/*
 * Binds one recommended drug and a click listener to a detail layout. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits,
 * reads the drug's fields once, and pushes text, tags, visibility, labels and list contents into
 * the views. Bit 0x1 marks the drug, 0x2 the listener and 0x4 a full refresh, so a drug change
 * refreshes content without touching the listeners, and a listener change does the reverse. The
 * constructor calls invalidateAll, so the first pass fills everything.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.pesticide.models.DrugRecommend;

public class DrugUseDetailBinding extends DrugUseDetailBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Gives binding-array slots 10 to 15 to views found by id rather than by layout tag.
     * mapBindings sizes the array at 16, so these slots fit after the tagged views in slots 0 to
     * 9.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.view2, 10);
        viewIds.put(R.id.textView4, 11);
        viewIds.put(R.id.textView6, 12);
        viewIds.put(R.id.textView8, 13);
        viewIds.put(R.id.textView9, 14);
        viewIds.put(R.id.view1, 15);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before any bind
     * runs.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final TextView statusView;

    public DrugUseDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIds));
    }

    private DrugUseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.lanroza.cloudeye.view.labels.LabelsView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[10]
        );
        // Clears the layout tags that mapBindings used to find each view, which frees the tags for
        // data; saleLayout and detailText later receive the drug as their tag.
        this.labelsView.setTag(null);
        this.targetRecycler.setTag(null);
        this.componentRecycler.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (android.widget.TextView) bindings[7];
        this.statusView.setTag(null);
        this.saleLayout.setTag(null);
        this.nameText.setTag(null);
        this.detailText.setTag(null);
        this.idText.setTag(null);
        this.manufacturerText.setTag(null);
        setRootTag(root);
        // Forces the first bind to fill every view, since no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone matches both masks in executeBindings
            // (0x4 & 0x5 and 0x4 & 0x6 are both nonzero), so every view section is rebound.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a bind is queued; executeBindings zeroes the field when it
            // runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The drug is registered under BR.item and the listener under BR.onClickListener; any
        // other id returns false, telling the caller the variable does not belong to this layout.
        if (BR.item == variableId) {
            setDrug((DrugRecommend.RecommendsBean.DrugsBean) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so no field
        // change ever marks the binding dirty.
        return false;
    }

    /**
     * Sets bit 0x1 under the lock before notifying and requesting a rebind, so the queued pass
     * sees the new drug. A null drug binds null texts and sends both visibility choices down their
     * false branch.
     */
    public void setDrug(@Nullable DrugRecommend.RecommendsBean.DrugsBean Drug) {
        this.drug = Drug;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // a fresh bit for the next pass instead of having it lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String drugInfoManufacturer = null;
        java.lang.String drugInfoName = null;
        java.util.List<com.lanroza.cloudeye.pesticide.models.DrugRecommend.RecommendsBean.DrugsBean.TargetsBean> drugTargets = null;
        int drugInfoKeysValueVISIBLEGONE = 0;
        com.lanroza.cloudeye.pesticide.models.DrugRecommend.RecommendsBean.DrugsBean drug = this.drug;
        int drugInfoKeysValueVISIBLEINVISIBLE = 0;
        java.util.List<com.lanroza.cloudeye.pesticide.models.DrugRecommend.RecommendsBean.DrugsBean.KeysBean> drugInfoKeys = null;
        int drugInfoOnSaleVISIBLEGONE = 0;
        java.lang.String drugInfoId = null;
        View.OnClickListener clickListener = this.clickListener;
        boolean drugInfoOnSale = false;
        boolean drugInfoKeysValue = false;
        java.util.List drugInfoComponents = null;

        // Drug fields are read only when the drug bit or the full-refresh bit is set. With a null
        // drug, every value keeps its default: null lists and strings and false booleans.
        if ((dirtyFlags & 0x5L) != 0) {
            if (drug != null) {
                drugInfoComponents = drug.getComponents();
            }

            if (drug != null) {
                drugTargets = drug.getTargets();
            }

            if (drug != null) {
                drugInfoOnSale = drug.isOn_sale();
            }

            if (drug != null) {
                drugInfoKeys = drug.getKeys();
            }

            if (drug != null) {
                drugInfoKeysValue = drug.isShowList();
            }

            if (drug != null) {
                drugInfoManufacturer = drug.getManufacturer();
            }

            if (drug != null) {
                drugInfoName = drug.getName();
            }

            if (drug != null) {
                drugInfoId = drug.getId();
            }

            // These derived bits record which on-sale and show-list branch was chosen; the view
            // updates below test only the 0x5 and 0x6 masks.
            if ((dirtyFlags & 0x5L) != 0) {
                if (drugInfoOnSale) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (drugInfoKeysValue) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }

            // read drug.on_sale ? View.VISIBLE : View.GONE
            drugInfoOnSaleVISIBLEGONE = drugInfoOnSale ? View.VISIBLE : View.GONE;
            // read drug.isShowList() ? View.GONE : View.VISIBLE
            drugInfoKeysValueVISIBLEGONE = drugInfoKeysValue ? View.GONE : View.VISIBLE;
            // read drug.isShowList()  ? View.VISIBLE : View.INVISIBLE
            drugInfoKeysValueVISIBLEINVISIBLE = drugInfoKeysValue ? View.VISIBLE : View.INVISIBLE;
        }

        // Worked case: when isShowList() is true, the labels are VISIBLE and statusView is GONE.
        // When it is false, the labels are INVISIBLE, which keeps their space, and statusView is
        // VISIBLE. When on_sale is false, saleLayout is hidden with GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            this.labelsView.setVisibility(drugInfoKeysValueVISIBLEINVISIBLE);
            com.lanroza.cloudeye.pesticide.DrugUseDetailsActivity.bindDrugLabels(this.labelsView, drugInfoKeys);
            com.lanroza.cloudeye.pesticide.DrugUseProgramDetailsActivity.bindGoalList(this.targetRecycler, drugTargets);
            com.lanroza.cloudeye.pesticide.DrugUseProgramDetailsActivity.bindEffectiveConstituent(this.componentRecycler, drugInfoComponents);
            this.statusView.setVisibility(drugInfoKeysValueVISIBLEGONE);
            // The drug is stored as the tag of both clickable views, so the view handed to the
            // shared listener on a click carries the drug.
            this.saleLayout.setTag(drug);
            this.saleLayout.setVisibility(drugInfoOnSaleVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, drugInfoName);
            this.detailText.setTag(drug);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idText, drugInfoId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manufacturerText, drugInfoManufacturer);
        }
        // Example: setClickListener alone leaves 0x2, and 0x2 & 0x5 is 0, so only this block runs
        // and the drug views are left as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            this.saleLayout.setOnClickListener(clickListener);
            this.detailText.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): drug
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): drug not on sale
        flag 4 (0x10L): drug on sale
        flag 5 (0x20L): list hidden
        flag 6 (0x40L): list shown
        flag 7 (0x80L): list hidden
        flag 8 (0x100L): list shown
    flag mapping end*/
}
