/*
 * Binds the strawberry layout to a StrawberryActivity, whose only expression is the click handler
 * of the feedback text view. setStrawberryActivity marks bit 0x1 and requests a rebind, and
 * invalidateAll marks 0x2. When either bit is set, executeBindings points tvFeedback at a reused
 * listener that forwards clicks to the activity, or clears its listener when the activity is null.
 * The other views are found by id and carry no expressions.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.category.strawberry.StrawberryActivity;

public class ActivityStrawberryBindingImpl extends ActivityStrawberryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 6 are found by id; R.id.img fills slot 3, which becomes the image field. Slot
        // 1, tvFeedback, is found through its expression, and slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.pieChart, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    private FeedbackClickListener feedbackListener;

    public ActivityStrawberryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are the root, tvFeedback and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStrawberryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The binding has no observable slots, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.github.mikephil.charting.charts.PieChart) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.lanroza.cloudeye.view.NumberAnimTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvFeedback's tag is cleared after lookup because it is the one view found through an
        // expression.
        this.tvFeedback.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setStrawberryActivity((com.lanroza.cloudeye.category.strawberry.StrawberryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStrawberryActivity(@Nullable com.lanroza.cloudeye.category.strawberry.StrawberryActivity StrawberryActivity) {
        this.mStrawberryActivity = StrawberryActivity;
        synchronized(this) {
            // The field is stored before bit 0x1 is marked, so the scheduled bind sees the new
            // activity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.databinding.ActivityStrawberryBindingImpl.FeedbackClickListener strawberryActivityFeedbackSetOnClick = null;
        com.lanroza.cloudeye.category.strawberry.StrawberryActivity strawberryActivity = mStrawberryActivity;

        // 0x3 covers both the activity bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0 && strawberryActivity != null) {
                if (feedbackListener == null) {
                    feedbackListener = new FeedbackClickListener();
                }
                strawberryActivityFeedbackSetOnClick = feedbackListener.setValue(strawberryActivity);
        }
        // This runs even when the activity is null. For example, setStrawberryActivity(null) marks
        // 0x1, the listener local stays null, and tvFeedback's click handler is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvFeedback.setOnClickListener(strawberryActivityFeedbackSetOnClick);
        }
    }
    // Listener Stub Implementations
    public static class FeedbackClickListener implements android.view.View.OnClickListener{
        private StrawberryActivity value;
        /**
         * Returning null for a null activity means the view gets no listener at all.
         */
        public FeedbackClickListener setValue(StrawberryActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's setOnClickByFeedback.
            this.value.setOnClickByFeedback(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
