/*
 * Binds a pesticide details layout to a PesticideDetailsActivity and two DrugInfo objects. The
 * constructor resolves every view from a 50-slot array filled by mapBindings. Each of the three
 * setters stores its value, sets a bit in mDirtyFlags and schedules a rebind. executeBindings
 * later copies getter results into TextViews and wires the back button. The bits are 0x1 activity,
 * 0x2 drugInfo, 0x4 drugRegistration and 0x8 full invalidate, and each update block tests its own
 * bit together with 0x8. Setters may be called in any order, because the values are read only when
 * the bindings run.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.pesticide.PesticideDetailsActivity;
import com.lanroza.cloudeye.pesticide.models.DrugInfo;

public class PesticideDetailsBinding extends PesticideDetailsBaseBinding {

    /**
     * There are no included layouts, so mapBindings maps only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 19 hold the expression-bound views
     * found by their layout tags, so the id table starts at slot 20 and the array needs 50 entries
     * (highest slot 49).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView tvValidityPeriod;
    @NonNull
    private final TextView tvProductCategory;
    @NonNull
    private final TextView tvMainApplication;
    @NonNull
    private final TextView tvTreatment;
    @NonNull
    private final TextView tvStorageMethod;
    @NonNull
    private final TextView tvIssueDate;
    @NonNull
    private final TextView tvRenewalDate;
    @NonNull
    private final TextView tvCategory;
    @NonNull
    private final TextView tvFirstApprovalDate;
    @NonNull
    private final TextView tvExpiryDate;
    @NonNull
    private final TextView tvToxicity;
    @NonNull
    private final TextView tvDosageForm;
    @NonNull
    private final TextView tvTotalContent;
    /**
     * Starts with all bits set, but the constructor's invalidateAll immediately replaces it with
     * 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created on the first bind with a non-null activity and reused afterwards, so a rebind
     * re-points this one listener instead of allocating a new one.
     */
    private CloseClickListener closeClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.title, 21);
        sViewsWithIds.put(R.id.constraintLayout, 22);
        sViewsWithIds.put(R.id.textView7, 23);
        sViewsWithIds.put(R.id.view2, 24);
        sViewsWithIds.put(R.id.textView8, 25);
        sViewsWithIds.put(R.id.view3, 26);
        sViewsWithIds.put(R.id.textView9, 27);
        sViewsWithIds.put(R.id.view4, 28);
        sViewsWithIds.put(R.id.textView10, 29);
        sViewsWithIds.put(R.id.view7, 30);
        sViewsWithIds.put(R.id.textView15, 31);
        sViewsWithIds.put(R.id.view8, 32);
        sViewsWithIds.put(R.id.ll, 33);
        sViewsWithIds.put(R.id.textView11, 34);
        sViewsWithIds.put(R.id.view5, 35);
        sViewsWithIds.put(R.id.textView12, 36);
        sViewsWithIds.put(R.id.view6, 37);
        sViewsWithIds.put(R.id.list_effective_constituent, 38);
        sViewsWithIds.put(R.id.textView14, 39);
        sViewsWithIds.put(R.id.list_dosage_information, 40);
        sViewsWithIds.put(R.id.view10, 41);
        sViewsWithIds.put(R.id.textView70, 42);
        sViewsWithIds.put(R.id.view20, 43);
        sViewsWithIds.put(R.id.textView80, 44);
        sViewsWithIds.put(R.id.view30, 45);
        sViewsWithIds.put(R.id.textView90, 46);
        sViewsWithIds.put(R.id.view41, 47);
        sViewsWithIds.put(R.id.textView41, 48);
        sViewsWithIds.put(R.id.view40, 49);
    }

    /**
     * mapBindings walks root once and returns 50 slots: slots 0 to 19 come from binding tags and
     * slots 20 to 49 from sViewsWithIds.
     */
    public PesticideDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the view type the layout places there, so a layout edit that changes a
     * view's type fails here with ClassCastException.
     */
    private PesticideDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields because no bound value is observed, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[22]
                , (RecyclerView) bindings[40]
                , (RecyclerView) bindings[38]
                , (LinearLayout) bindings[33]
                , (TextView) bindings[1]
                , (TextView) bindings[19]
                , (TextView) bindings[29]
                , (TextView) bindings[15]
                , (TextView) bindings[34]
                , (TextView) bindings[16]
                , (TextView) bindings[36]
                , (TextView) bindings[39]
                , (TextView) bindings[31]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[48]
                , (TextView) bindings[23]
                , (TextView) bindings[42]
                , (TextView) bindings[25]
                , (TextView) bindings[44]
                , (TextView) bindings[27]
                , (TextView) bindings[46]
                , (TextView) bindings[21]
                , (Toolbar) bindings[20]
                , (View) bindings[41]
                , (View) bindings[24]
                , (View) bindings[43]
                , (View) bindings[26]
                , (View) bindings[45]
                , (View) bindings[28]
                , (View) bindings[49]
                , (View) bindings[47]
                , (View) bindings[35]
                , (View) bindings[37]
                , (View) bindings[30]
                , (View) bindings[32]
        );
        // These expression-bound views are private to this class. setTag(null) clears the layout
        // tag that mapBindings used to find each one, so the tag is not left on the view.
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvValidityPeriod = (TextView) bindings[10];
        this.tvValidityPeriod.setTag(null);
        this.tvProductCategory = (TextView) bindings[11];
        this.tvProductCategory.setTag(null);
        this.tvMainApplication = (TextView) bindings[12];
        this.tvMainApplication.setTag(null);
        this.tvTreatment = (TextView) bindings[13];
        this.tvTreatment.setTag(null);
        this.tvStorageMethod = (TextView) bindings[14];
        this.tvStorageMethod.setTag(null);
        this.tvIssueDate = (TextView) bindings[17];
        this.tvIssueDate.setTag(null);
        this.tvRenewalDate = (TextView) bindings[18];
        this.tvRenewalDate.setTag(null);
        this.tvCategory = (TextView) bindings[2];
        this.tvCategory.setTag(null);
        this.tvFirstApprovalDate = (TextView) bindings[5];
        this.tvFirstApprovalDate.setTag(null);
        this.tvExpiryDate = (TextView) bindings[6];
        this.tvExpiryDate.setTag(null);
        this.tvToxicity = (TextView) bindings[7];
        this.tvToxicity.setTag(null);
        this.tvDosageForm = (TextView) bindings[8];
        this.tvDosageForm.setTag(null);
        this.tvTotalContent = (TextView) bindings[9];
        this.tvTotalContent.setTag(null);
        // Expression-bound views declared in the superclass have their tags cleared the same way,
        // which covers all 20 tagged slots, 0 to 19.
        this.tvRegCertNo.setTag(null);
        this.backButton.setTag(null);
        this.tvZlbzq.setTag(null);
        this.tvBz.setTag(null);
        this.tvProductName.setTag(null);
        this.tvManufacturer.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty (0x8) and schedules the first executeBindings, so the views are
        // filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, because 0x8 alone already selects every update
            // block: each mask (0x9, 0xa, 0xc) includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a setter or invalidateAll has run since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored. BR.drugInfo2 routes to setIdentifyInfo, which fills the drugRegistration
        // field.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((PesticideDetailsActivity) variable);
        } else if (BR.drugInfo == variableId) {
            setDrugInfo((DrugInfo) variable);
        } else if (BR.drugInfo2 == variableId) {
            setIdentifyInfo((DrugInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable PesticideDetailsActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // executeBindings reads the field again when it runs, so if a setter is called several
        // times before a pass, the last value wins. Pending rebind requests are merged into one
        // pass.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setDrugInfo(@Nullable DrugInfo DrugInfo) {
        this.drugInfo = DrugInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.drugInfo);
        super.requestRebind();
    }

    @Override
    public void setIdentifyInfo(@Nullable DrugInfo DrugRegistration) {
        // Stored in drugRegistration, which executeBindings reads for the 0x4 group of views. The
        // change is announced under BR.drugInfo2, not under this setter's own name.
        this.drugRegistration = DrugRegistration;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.drugInfo2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PesticideDetailsActivity Activity = this.activity;
        // These locals start as null and stay null when their source object is null.
        // TextView.setText(null) shows empty text, so clearing a DrugInfo blanks its views.
        String drugInfoYt = null;
        String drugInfoZfwh = null;
        String drugRegistrationZysx = null;
        String drugRegistrationBz = null;
        String drugRegistrationCpxn = null;
        String drugInfoYjdj = null;
        String drugRegistrationSyjsyq = null;
        CloseClickListener activityCloseClickListenerAndroidViewViewOnClickListener = null;
        String drugRegistrationZlbzq = null;
        String drugInfoBh = null;
        String drugRegistrationZdjjcs = null;
        String drugInfoTotalContent = null;
        String drugRegistrationCxhzrq = null;
        String drugInfoZcpmc = null;
        DrugInfo DrugInfo = this.drugInfo;
        String drugRegistrationCchysff = null;
        DrugInfo DrugRegistration = this.drugRegistration;
        String drugInfoScqymc = null;
        String drugInfoFirstApprovalDate = null;
        String drugInfoExpiryDate = null;
        String drugRegistrationHzrq = null;

        // 0x9 means an activity change or a full invalidate. For example, after only setActivity
        // the flags are 0x1: this block and the back-button block run, and both text groups (0xa
        // and 0xc) are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            if (Activity != null) {
                if (closeClickListener == null) {
                    closeClickListener = new CloseClickListener();
                }
                // setActivity returns the listener itself for a non-null activity and returns null
                // only when passed null, which cannot happen inside this check.
                activityCloseClickListenerAndroidViewViewOnClickListener = closeClickListener
                        .setActivity(Activity);
            }
        }
        // 0xa means a drugInfo change or a full invalidate. All the getters are read together, so
        // one pass sets the whole group.
        if ((dirtyFlags & 0xaL) != 0) {
            if (DrugInfo != null) {
                // The local names do not follow the getters, so trace by getter instead. For
                // example, getDosage_form reaches tvDosageForm through drugInfoYt, and getCategory
                // reaches tvCategory through drugInfoZfwh.
                drugInfoYt = DrugInfo.getDosage_form();
                drugInfoZfwh = DrugInfo.getCategory();
                drugInfoScqymc = DrugInfo.getManufacturer();
                // read drugInfo.firstApprovalDate
                drugInfoFirstApprovalDate = DrugInfo.getFirst_approval_date();
                // read drugInfo.expiryDate
                drugInfoExpiryDate = DrugInfo.getExpiry_date();
                drugInfoYjdj = DrugInfo.getToxicity();
                drugInfoBh = DrugInfo.getReg_cert_no();
                drugInfoZcpmc = DrugInfo.getP_name();
                // read drugInfo.totalContent
                drugInfoTotalContent = DrugInfo.getTotal_content();
            }
        }
        // 0xc means a drugRegistration change or a full invalidate. This object feeds only the
        // views in the second 0xc block below.
        if ((dirtyFlags & 0xcL) != 0) {
            if (DrugRegistration != null) {
                // read drugRegistration.zysx
                drugRegistrationZysx = DrugRegistration.getZysx();
                // read drugRegistration.bz
                drugRegistrationBz = DrugRegistration.getBz();
                // read drugRegistration.cpxn
                drugRegistrationCpxn = DrugRegistration.getCpxn();
                // read drugRegistration.syjsyq
                drugRegistrationSyjsyq = DrugRegistration.getSyjsyq();
                // read drugRegistration.zlbzq
                drugRegistrationZlbzq = DrugRegistration.getZlbzq();
                // read drugRegistration.zdjjcs
                drugRegistrationZdjjcs = DrugRegistration.getZdjjcs();
                // read drugRegistration.cxhzrq
                drugRegistrationCxhzrq = DrugRegistration.getCxhzrq();
                // read drugRegistration.cchysff
                drugRegistrationCchysff = DrugRegistration.getCchysff();
                // read drugRegistration.hzrq
                drugRegistrationHzrq = DrugRegistration.getHzrq();
            }
        }
        // Uses the same mask as the reads above, so each view gets a value read in this pass, or
        // null when drugRegistration is null.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.tvValidityPeriod, drugRegistrationSyjsyq);
            TextViewBindingAdapter.setText(this.tvProductCategory, drugRegistrationCpxn);
            TextViewBindingAdapter.setText(this.tvMainApplication, drugRegistrationZysx);
            TextViewBindingAdapter.setText(this.tvTreatment, drugRegistrationZdjjcs);
            TextViewBindingAdapter.setText(this.tvStorageMethod, drugRegistrationCchysff);
            TextViewBindingAdapter.setText(this.tvIssueDate, drugRegistrationHzrq);
            TextViewBindingAdapter.setText(this.tvRenewalDate, drugRegistrationCxhzrq);
            TextViewBindingAdapter.setText(this.tvZlbzq, drugRegistrationZlbzq);
            TextViewBindingAdapter.setText(this.tvBz, drugRegistrationBz);
        }
        // This drugInfo group also sets the superclass views tvRegCertNo, tvProductName and
        // tvManufacturer.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.tvCategory, drugInfoZfwh);
            TextViewBindingAdapter.setText(this.tvFirstApprovalDate, drugInfoFirstApprovalDate);
            TextViewBindingAdapter.setText(this.tvExpiryDate, drugInfoExpiryDate);
            TextViewBindingAdapter.setText(this.tvToxicity, drugInfoYjdj);
            TextViewBindingAdapter.setText(this.tvDosageForm, drugInfoYt);
            TextViewBindingAdapter.setText(this.tvTotalContent, drugInfoTotalContent);
            TextViewBindingAdapter.setText(this.tvRegCertNo, drugInfoBh);
            TextViewBindingAdapter.setText(this.tvProductName, drugInfoZcpmc);
            TextViewBindingAdapter.setText(this.tvManufacturer, drugInfoScqymc);
        }
        // A null activity leaves the listener null here, which removes any click handler from
        // backButton.
        if ((dirtyFlags & 0x9L) != 0) {

            this.backButton.setOnClickListener(activityCloseClickListenerAndroidViewViewOnClickListener);
        }
    }

    /**
     * Forwards back-button clicks to the bound activity's setOnClickByClose. One instance is kept
     * per binding and re-pointed by setActivity.
     */
    public static class CloseClickListener implements View.OnClickListener {
        private PesticideDetailsActivity value;

        public CloseClickListener setActivity(PesticideDetailsActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener, which clears the handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.setOnClickByClose(arg0);
        }
    }
}
