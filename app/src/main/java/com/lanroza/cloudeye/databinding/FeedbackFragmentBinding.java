/*
 * Binds the consultation tab to a FeedbackFragment. setVariable under BR.fragment, or setViewModel
 * directly, stores the fragment and requests a rebind. executeBindings then points the consult
 * button and the two title icons at the fragment's click handlers, and with a null fragment the
 * same pass removes all three listeners. The other mapped views are only exposed as fields.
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
import androidx.viewpager.widget.ViewPager;
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.feedback.FeedbackFragment;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds fragment_feedback, the consultation tab: the title bar with the collect and record icons,
 * the consult button, the category indicator and the pages.
 */
public class FeedbackFragmentBinding extends FeedbackBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views at indices 4 to 8 are found by id, and indices 0 to 3 carry binding tags, giving 9
        // in all.
        sViewsWithIds.put(R.id.layout_tabs, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }
    /** Bits: 0x1 viewModel, 0x2 full rebind. */
    private long mDirtyFlags = -1L;

    public FeedbackFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FeedbackFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ShadowLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (MagicIndicator) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            , (ViewPager) bindings[8]);
        // Only the four tag-mapped views have their binding tags cleared.
        this.rootLayout.setTag(null);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.shadowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The accepted id is BR.fragment, and the value is passed to setViewModel.
        if (BR.fragment == variableId) {
            setViewModel((FeedbackFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about BR.fragment to match the id that setVariable accepts.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackFragment viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // The mask 0x3 covers a new fragment or a full rebind. Each pass creates fresh
            // method-reference listeners bound to the fragment current at that moment, so
            // replacing the fragment retargets all three views, and a null fragment clears them.
            this.shadowLayout.setOnClickListener(viewModel == null ? null : viewModel::onFeedbackClick);
            this.imageLeft.setOnClickListener(viewModel == null ? null : viewModel::onCollectClick);
            this.imageRight.setOnClickListener(viewModel == null ? null : viewModel::onRecordClick);
        }
    }
}
