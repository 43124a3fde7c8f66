/*
 * Binds a replace-summary screen: a DrugTargetList.SummaryBean supplies a count that is shown
 * twice, once as a plain number and once as "/" plus the number, and a CompoundReplaceActivity
 * receives clicks from one text view. Each setter stores its variable, ORs a bit into mDirtyFlags
 * and calls requestRebind. executeBindings later takes and clears those bits under the object
 * lock, then updates only the views whose bit group is set. Bit 0x1 marks the summary, 0x2 the
 * activity and 0x4 a full refresh, so mask 0x5 selects the summary work and mask 0x6 the activity
 * work.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.pesticide.CompoundReplaceActivity;
import com.lanroza.cloudeye.pesticide.models.DrugTargetList;

public class CompoundReplaceBindingImpl extends ActivityCompoundReplaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each listed id maps to its slot in the 11-entry array that mapBindings fills; slots 0 to
        // 3 are not listed and are found through the binding tags on those views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.textView4, 7);
        sViewsWithIds.put(R.id.textView6, 8);
        sViewsWithIds.put(R.id.textView1, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    // variables
    private CompoundReplaceBindingImpl.ReplaceClickListener mActivityOnClickAndroidxDatabindingViewDatabindingAdaptersViewOnClickListener;

    public CompoundReplaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are located once here; the private constructor passes the id-mapped ones to the
        // superclass and keeps slots 0 and 3 for itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CompoundReplaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (Toolbar) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view, which
        // leaves the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.denominatorText.setTag(null);
        this.replaceNumText.setTag(null);
        setRootTag(root);
        // Schedules the first bind before any variable is set; with both variables still null the
        // count texts become "0" and "/0" and the click target gets no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the all-ones start value; 0x4 is inside
                // both masks 0x5 and 0x6, so the next pass redoes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was ignored; a value of the wrong class throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.summaryBean == variableId) {
            setSummary((DrugTargetList.SummaryBean) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((CompoundReplaceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummary(@Nullable DrugTargetList.SummaryBean Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.summaryBean);
        // Sets only 0x1, so the next pass rewrites the two count texts and leaves the click
        // listener as it is.
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable CompoundReplaceActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed in one locked step, so bits that a setter sets during
            // this pass start another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        DrugTargetList.SummaryBean summary = mSummary;
        CompoundReplaceActivity activity = mActivity;
        int summaryReplaceNum = 0;
        int summaryReplaceNum1 = 0;
        String summaryReplaceNum1String = null;
        String summaryReplaceNum1String1Summary = null;
        CompoundReplaceBindingImpl.ReplaceClickListener activityOnClickAndroidxDatabindingViewDatabindingAdaptersViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With no summary the count stays 0, so both texts still get a value rather than
                // null. For example, replace_num 12 gives "12" and "/12".
                if (summary != null) {
                    // read summary.replace_num
                    summaryReplaceNum = summary.getReplace_num();
                }


                summaryReplaceNum1 = summaryReplaceNum;


                // read "" + summary.replace_num
                summaryReplaceNum1String = String.valueOf(summaryReplaceNum1);
                // read "/" + summary.replace_num
                summaryReplaceNum1String1Summary = ('/') + (String.valueOf(summaryReplaceNum1));
        }
        // The one listener instance is reused and pointed at the new activity; a null activity
        // makes the view's listener null, so clicks do nothing until an activity is set.
        if ((dirtyFlags & 0x6L) != 0) {



                // read activity != null ? activity::setOnClickByConfirm : null
                activityOnClickAndroidxDatabindingViewDatabindingAdaptersViewOnClickListener = (((activity) == (null)) ? (null) : (((mActivityOnClickAndroidxDatabindingViewDatabindingAdaptersViewOnClickListener == null) ? (mActivityOnClickAndroidxDatabindingViewDatabindingAdaptersViewOnClickListener = new CompoundReplaceBindingImpl.ReplaceClickListener()) : mActivityOnClickAndroidxDatabindingViewDatabindingAdaptersViewOnClickListener).setActivity(activity)));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                this.mboundView3.setOnClickListener(activityOnClickAndroidxDatabindingViewDatabindingAdaptersViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {



                TextViewBindingAdapter.setText(this.denominatorText, summaryReplaceNum1String1Summary);
                TextViewBindingAdapter.setText(this.replaceNumText, summaryReplaceNum1String);
        }
    }
    // callback impls
    public static class ReplaceClickListener implements View.OnClickListener{
        private CompoundReplaceActivity value;
        /**
         * Returns null for a null activity, so the result can go straight into setOnClickListener
         * and clear it.
         */
        public ReplaceClickListener setActivity(CompoundReplaceActivity value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the bound activity; value is not null here, because
            // executeBindings calls setActivity only with a non-null activity before attaching
            // this listener.
            this.value.setOnClickByConfirm(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
