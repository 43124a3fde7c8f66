/*
 * Binds a compound-details screen: it copies a CompoundEntity's conclusion and four
 * ObservableBoolean flags of a CompoundDetailsActivity onto views, and routes four view clicks to
 * the activity. Setters and flag-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, then recomputes
 * and applies only the view groups whose masks overlap them. Bit 0x100, set by invalidateAll, is
 * in every mask, so a full invalidate reapplies every group. Each pass that reads a flag registers
 * it again as local field 0–3, so later flag changes come back in through onFieldChange as the
 * same dirty bits.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.pesticide.CompoundDetailsActivity;
import com.lanroza.cloudeye.pesticide.models.CompoundEntity;
import com.lanroza.cloudeye.pesticide.models.CompoundRecordDetails;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;

public class CompoundDetailsBinding2 extends CompoundDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Gives the views found by resource id slots 15–29, after slots 0–14 used by the other bound
     * views; the array size of 30 passed to mapBindings has to exceed the largest slot here.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.title, 15);
        VIEW_ID_MAP.put(R.id.nestedScrollView, 16);
        VIEW_ID_MAP.put(R.id.imageView1, 17);
        VIEW_ID_MAP.put(R.id.compoundResultList, 18);
        VIEW_ID_MAP.put(R.id.textView1, 19);
        VIEW_ID_MAP.put(R.id.textView18, 20);
        VIEW_ID_MAP.put(R.id.ll_drug_list, 21);
        VIEW_ID_MAP.put(R.id.list_drug_order, 22);
        VIEW_ID_MAP.put(R.id.ll_cause, 23);
        VIEW_ID_MAP.put(R.id.iv_result, 24);
        VIEW_ID_MAP.put(R.id.tv_cause, 25);
        VIEW_ID_MAP.put(R.id.list_explain, 26);
        VIEW_ID_MAP.put(R.id.ll_note, 27);
        VIEW_ID_MAP.put(R.id.tv_note, 28);
        VIEW_ID_MAP.put(R.id.list_note, 29);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView backCompoundView;
    @NonNull
    private final LinearLayout resultLayout;
    @NonNull
    private final ImageView resultImage;
    @NonNull
    private final View noteDivider;
    @NonNull
    private final ConstraintLayout drugLayout;
    @NonNull
    private final TextView feedbackView;
    @NonNull
    private final ConstraintLayout noteLayout;
    // listeners
    private FeedbackClickListener feedbackListener;
    private BackCompoundClickListener backCompoundListener;
    private ReplaceClickListener replaceListener;
    private ExpandClickListener expandListener;
    /**
     * Pending-change bits: 0x1 to 0x8 follow local fields 0–3, 0x10 the compound, 0x20 the
     * activity, and 0x100 a full invalidate. Every read and write happens inside
     * synchronized(this), because setters and executeBindings can run at different times.
     */
    private long mDirtyFlags = -1L;

    public CompoundDetailsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 30-slot array; the private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, INCLUDES, VIEW_ID_MAP));
    }

    private CompoundDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 local fields matches the four ObservableBoolean registrations, slots 0–3,
        // made in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 4
                , (RecyclerView) bindings[18]
                , (ImageView) bindings[17]
                , (ImageView) bindings[24]
                , (RecyclerView) bindings[22]
                , (RecyclerView) bindings[26]
                , (RecyclerView) bindings[29]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[27]
                , (NestedScrollView) bindings[16]
                , (RecyclerView) bindings[11]
                , (TextView) bindings[19]
                , (TextView) bindings[4]
                , (TextView) bindings[20]
                , (TextView) bindings[10]
                , (TextView) bindings[15]
                , (Toolbar) bindings[1]
                , (TextView) bindings[25]
                , (TextView) bindings[13]
                , (TextView) bindings[28]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
        );
        rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings used to find the view, which leaves the
        // tag free for other use.
        rootLayout.setTag(null);
        backCompoundView = (TextView) bindings[14];
        backCompoundView.setTag(null);
        resultLayout = (LinearLayout) bindings[2];
        resultLayout.setTag(null);
        resultImage = (ImageView) bindings[5];
        resultImage.setTag(null);
        noteDivider = (View) bindings[6];
        noteDivider.setTag(null);
        drugLayout = (ConstraintLayout) bindings[7];
        drugLayout.setTag(null);
        feedbackView = (TextView) bindings[8];
        feedbackView.setTag(null);
        noteLayout = (ConstraintLayout) bindings[9];
        noteLayout.setTag(null);
        this.tagList.setTag(null);
        this.codeText.setTag(null);
        this.levelText.setTag(null);
        this.toolbar.setTag(null);
        this.unitText.setTag(null);
        this.dateText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        // Sets bit 0x100 so the first executeBindings fills every view group, including the fixed
        // image that is bound only on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 alone already selects every block in
            // executeBindings.
            mDirtyFlags = 0x100L;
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
        // Dispatches by BR id. An id this binding does not handle returns false and changes
        // nothing.
        if (BR.entity == variableId) {
            setCompound((CompoundEntity) variable);
        } else if (BR.activity == variableId) {
            setActivity((CompoundDetailsActivity) variable);
        } else if (BR.compoundDetails == variableId) {
            setRecordDetails((CompoundRecordDetails) variable);
        } else if (BR.drugGoodType == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCompound(@Nullable CompoundEntity Compound) {
        this.compound = Compound;
        synchronized (this) {
            // Bit 0x10 selects only the conclusion block, mask 0x110. For example, starting from 0
            // the flags become 0x10, and 0x10 & 0x120 is 0, so listeners and visibilities are left
            // alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable CompoundDetailsActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Bit 0x20 is in the listener mask 0x120 and in every flag mask from 0x121 to 0x128,
            // because a new activity brings new listener targets and new ObservableBoolean
            // instances to register.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public void setRecordDetails(@Nullable CompoundRecordDetails recordDetails) {
        this.recordDetails = recordDetails;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateRegistration in executeBindings: 0 is
        // targetExists, 1 replaceable, 2 expanded and 3 canCompound. Go by these ids, not by the
        // handler names.
        switch (localFieldId) {
            case 0:
                return onChangeConclusionState((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeExpandState((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeNoteState((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeDrugState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConclusionState(ObservableBoolean conclusionState, int fieldId) {
        // ObservableBoolean.set notifies with property id 0. Any other id is ignored and returns
        // false, which schedules no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 reruns the targetExists block, mask 0x121, which sets drugLayout
                // visibility.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExpandState(ObservableBoolean expandState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 reruns the replaceable block, mask 0x122, which sets noteLayout
                // visibility.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoteState(ObservableBoolean noteState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 reruns the expanded block, mask 0x124, which sets tagList visibility and
                // the levelText label.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDrugState(ObservableBoolean drugState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 reruns the canCompound block, mask 0x128, which sets noteDivider
                // visibility.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a change that arrives while views are
            // being updated sets fresh bits and leads to another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompoundEntity compoundEntity = this.compound;
        CompoundDetailsActivity activity = this.activity;
        String conclusionResult = null;
        String conclusionStateSubtitle = null;
        boolean conclusionState = false;
        int toolbarTint = 0;
        int resultLayoutTint = 0;
        int noteDividerTint = 0;
        FeedbackClickListener boundFeedbackListener = null;
        BackCompoundClickListener boundBackCompoundListener = null;
        ReplaceClickListener boundReplaceListener = null;
        ExpandClickListener boundExpandListener = null;
        int drugLayoutVisibility = 0;
        int noteLayoutVisibility = 0;
        int tagListVisibility = 0;
        int noteDividerVisibility = 0;
        String expandText = null;

        // Runs when the compound changed or on a full invalidate. A null compound or a null
        // conclusion leaves conclusionState false and both texts null.
        if ((dirtyFlags & 0x110L) != 0) {
            CompoundEntity.ConclusionBean conclusion = null;
            if (compoundEntity != null) {
                conclusion = compoundEntity.getConclusion();
            }
            if (conclusion != null) {
                conclusionResult = conclusion.getResult();
                conclusionStateSubtitle = conclusion.getStateSubtitle();
                conclusionState = conclusion.isState();
            }
            if ((dirtyFlags & 0x110L) != 0) {
                if (conclusionState) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                }
            }

            // Example: conclusionState true gives transparent tints for the toolbar, resultLayout
            // and noteDivider, while false gives black_36 for all three.
            toolbarTint = conclusionState ? getColorFromResource(toolbar, android.R.color.transparent) : getColorFromResource(toolbar, R.color.black_36);
            resultLayoutTint = conclusionState ? getColorFromResource(resultLayout, android.R.color.transparent) : getColorFromResource(resultLayout, R.color.black_36);
            noteDividerTint = conclusionState ? getColorFromResource(noteDivider, android.R.color.transparent) : getColorFromResource(noteDivider, R.color.black_36);
        }

        // Each listener object is created once and reused; bindActivity points it at the current
        // activity. With a null activity this block is skipped, so the bound listeners stay null
        // and the views below get setOnClickListener(null).
        if ((dirtyFlags & 0x120L) != 0 && activity != null) {
            if (feedbackListener == null) {
                feedbackListener = new FeedbackClickListener();
            }
            boundFeedbackListener = feedbackListener.bindActivity(activity);
            if (backCompoundListener == null) {
                backCompoundListener = new BackCompoundClickListener();
            }
            boundBackCompoundListener = backCompoundListener.bindActivity(activity);
            if (replaceListener == null) {
                replaceListener = new ReplaceClickListener();
            }
            boundReplaceListener = replaceListener.bindActivity(activity);
            if (expandListener == null) {
                expandListener = new ExpandClickListener();
            }
            boundExpandListener = expandListener.bindActivity(activity);
        }

        if ((dirtyFlags & 0x121L) != 0) {
            ObservableBoolean targetExists = null;
            if (activity != null) {
                targetExists = activity.targetExists;
            }
            // Registering on every pass through this block swaps in the current activity's flag
            // and stops observing the previous one. A null value leaves field 0 unobserved.
            updateRegistration(0, targetExists);

            boolean targetExistsValue = false;
            if (targetExists != null) {
                targetExistsValue = targetExists.get();
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (targetExistsValue) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            // A missing activity or flag counts as false, so drugLayout becomes GONE.
            drugLayoutVisibility = targetExistsValue ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x122L) != 0) {
            ObservableBoolean replaceable = null;
            if (activity != null) {
                replaceable = activity.replaceable;
            }
            updateRegistration(1, replaceable);

            boolean replaceableValue = false;
            if (replaceable != null) {
                replaceableValue = replaceable.get();
            }
            if ((dirtyFlags & 0x122L) != 0) {
                if (replaceableValue) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // As above, a missing replaceable flag hides noteLayout.
            noteLayoutVisibility = replaceableValue ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x124L) != 0) {
            ObservableBoolean expanded = null;
            if (activity != null) {
                expanded = activity.expanded;
            }
            updateRegistration(2, expanded);

            boolean expandedValue = false;
            if (expanded != null) {
                expandedValue = expanded.get();
            }
            if ((dirtyFlags & 0x124L) != 0) {
                if (expandedValue) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x200000L;
                }
            }
            // A single expanded value drives both tagList visibility and which of two fixed labels
            // levelText shows.
            tagListVisibility = expandedValue ? View.VISIBLE : View.GONE;
            expandText = expandedValue ? "收起" : "展开";
        }

        if ((dirtyFlags & 0x128L) != 0) {
            ObservableBoolean canCompound = null;
            if (activity != null) {
                canCompound = activity.canCompound;
            }
            updateRegistration(3, canCompound);

            boolean canCompoundValue = false;
            if (canCompound != null) {
                canCompoundValue = canCompound.get();
            }
            if ((dirtyFlags & 0x128L) != 0) {
                if (canCompoundValue) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // A missing canCompound flag hides noteDivider.
            noteDividerVisibility = canCompoundValue ? View.VISIBLE : View.GONE;
        }

        // backCompoundView calls setOnClickByBackCompound, feedbackView calls setOnClickByReplace,
        // levelText calls setOnClickByExpand, and unitText calls setOnClickByFeedback.
        if ((dirtyFlags & 0x120L) != 0) {
            this.backCompoundView.setOnClickListener(boundBackCompoundListener);
            this.feedbackView.setOnClickListener(boundReplaceListener);
            this.levelText.setOnClickListener(boundExpandListener);
            this.unitText.setOnClickListener(boundFeedbackListener);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // setBackgroundTintList exists from API 21. On older builds the tints are skipped, but
            // the texts and text colors below are still set.
            if (getBuildSdkInt() >= 21) {
                this.resultLayout.setBackgroundTintList(Converters.convertColorToColorStateList(resultLayoutTint));
                this.noteDivider.setBackgroundTintList(Converters.convertColorToColorStateList(noteDividerTint));
                this.toolbar.setBackgroundTintList(Converters.convertColorToColorStateList(toolbarTint));
            }
            TextViewBindingAdapter.setText(this.codeText, conclusionStateSubtitle);
            // codeText, unitText and noteText all receive the same conclusionState, so their
            // colors change together.
            CommonUtils.setTextViewCompoundColor(this.codeText, conclusionState);
            CommonUtils.setTextViewCompoundColor(this.unitText, conclusionState);
            TextViewBindingAdapter.setText(this.dateText, conclusionResult);
            CommonUtils.setTextViewCompoundColor(this.noteText, conclusionState);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The fixed image path is loaded only on a full invalidate (bit 0x100), not when the
            // compound or activity changes.
            ImageBindings.bindShowImageEmpty(this.resultImage, "/Images/app/img_hex.png");
        }
        // Each visibility is written under the same mask that computed it, so a value still at its
        // default of 0 (VISIBLE) is never written by a block that did not run.
        if ((dirtyFlags & 0x128L) != 0) {
            this.noteDivider.setVisibility(noteDividerVisibility);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.drugLayout.setVisibility(drugLayoutVisibility);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            this.noteLayout.setVisibility(noteLayoutVisibility);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            this.tagList.setVisibility(tagListVisibility);
            TextViewBindingAdapter.setText(this.levelText, expandText);
        }
    }

    // Listener Stub Implementations
    public static class FeedbackClickListener implements View.OnClickListener {
        /**
         * Set by bindActivity on every rebind that has a non-null activity. onClick forwards to
         * it.
         */
        private CompoundDetailsActivity activity;

        public FeedbackClickListener bindActivity(CompoundDetailsActivity value) {
            this.activity = value;
            // Returns null for a null activity, so setOnClickListener removes the handler instead
            // of installing one whose onClick would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            activity.setOnClickByFeedback(arg0);
        }
    }

    /**
     * Same pattern as FeedbackClickListener, forwarding clicks to setOnClickByBackCompound.
     */
    public static class BackCompoundClickListener implements View.OnClickListener {
        private CompoundDetailsActivity activity;

        public BackCompoundClickListener bindActivity(CompoundDetailsActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            activity.setOnClickByBackCompound(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks to setOnClickByReplace.
     */
    public static class ReplaceClickListener implements View.OnClickListener {
        private CompoundDetailsActivity activity;

        public ReplaceClickListener bindActivity(CompoundDetailsActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            activity.setOnClickByReplace(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks to setOnClickByExpand.
     */
    public static class ExpandClickListener implements View.OnClickListener {
        private CompoundDetailsActivity activity;

        public ExpandClickListener bindActivity(CompoundDetailsActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            activity.setOnClickByExpand(arg0);
        }
    }
}
