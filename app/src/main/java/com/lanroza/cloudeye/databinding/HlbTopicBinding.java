/*
 * Binds a topic screen's layout to an HlbTopicActivity. The constructor resolves the views, each
 * later change is recorded as a bit in mDirtyFlags, and executeBindings applies the changes on the
 * framework's rebind pass. Setting the activity wires five click targets to reusable listener
 * objects, and each listener forwards its click to one activity method. A full invalidation
 * additionally loads two background images. The dirty bits are read and cleared under a lock, so a
 * setter that runs during a pass is not lost.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class HlbTopicBinding extends ActivityHlbTopicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that are not data-bound to their slots 8 to 22 in the bindings
     * array. Slots 0 to 7 hold the views the layout tags for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.textView1, 9);
        sViewsWithIds.put(R.id.textView4, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.textView5, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.textView3, 15);
        sViewsWithIds.put(R.id.textView6, 16);
        sViewsWithIds.put(R.id.list_expert, 17);
        sViewsWithIds.put(R.id.tabLayout, 18);
        sViewsWithIds.put(R.id.list_news, 19);
        sViewsWithIds.put(R.id.tv_empty_news, 20);
        sViewsWithIds.put(R.id.textView7, 21);
        sViewsWithIds.put(R.id.tv_unread_count, 22);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View dividerTop;
    @NonNull
    private final android.view.View dividerBottom;
    @NonNull
    private final android.widget.TextView expertMoreText;
    @NonNull
    private final android.widget.TextView newsMoreText;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout recordLayout;
    @NonNull
    private final android.widget.TextView nearText;
    // holder for InsightClickListener
    private InsightClickListener insightClickListener;
    // holder for MoreNewsClickListener
    private MoreNewsClickListener moreNewsClickListener;
    // holder for NearClickListener
    private NearClickListener nearClickListener;
    // holder for MoreExpertClickListener
    private MoreExpertClickListener moreExpertClickListener;
    // holder for RecordClickListener
    private RecordClickListener recordClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2. Bit 0x1
     * means the activity was replaced and 0x2 means a full invalidation; executeBindings treats
     * either one as a reason to rewire the listeners.
     */
    private long mDirtyFlags = -1L;

    public HlbTopicBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // 23 is the length of the bindings array, one slot for each view at indices 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private HlbTopicBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes zero observable fields to the base, which matches onFieldChange always returning
        // false. Each slot cast here must agree with the view type registered for that index, or
        // the cast throws ClassCastException.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[17], (androidx.recyclerview.widget.RecyclerView) bindings[19], (com.google.android.material.tabs.TabLayout) bindings[18], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[21], (androidx.appcompat.widget.Toolbar) bindings[8], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[22], (android.view.View) bindings[11], (android.view.View) bindings[14]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerTop = (android.view.View) bindings[1];
        this.dividerTop.setTag(null);
        this.dividerBottom = (android.view.View) bindings[2];
        this.dividerBottom.setTag(null);
        this.expertMoreText = (android.widget.TextView) bindings[4];
        this.expertMoreText.setTag(null);
        this.newsMoreText = (android.widget.TextView) bindings[5];
        this.newsMoreText.setTag(null);
        this.recordLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.recordLayout.setTag(null);
        this.nearText = (android.widget.TextView) bindings[7];
        this.nearText.setTag(null);
        this.insightText.setTag(null);
        // setRootTag lets the binding be found again from its root view. invalidateAll then
        // schedules the first pass, which applies the images and the listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending 0x1 is dropped. Nothing is lost, because 0x2
            // alone also passes the 0x3 mask that rebinds the listeners.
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
        // Only BR.activity is recognised; any other id returns false so the caller knows the
        // variable is not part of this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.hlb.HlbTopicActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.hlb.HlbTopicActivity HlbTopicActivity) {
        // The field is inherited. After storing it, the setter sets 0x1, notifies observers of
        // BR.activity and requests the rebind that later runs executeBindings.
        this.hlbTopicActivity = HlbTopicActivity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        synchronized (this) {
            // Copying and clearing in one synchronized block means a setter running during this
            // pass sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.hlb.HlbTopicActivity hlbTopicActivity = this.hlbTopicActivity;
        // 0x3 covers both an activity change and a full invalidation. For example, after
        // setActivity alone the flags are 0x1, so the listeners are rebuilt but the images are not
        // reloaded. After invalidateAll the flags are 0x2, so both happen.
        long activityDirtyFlags = dirtyFlags & 0x3L;
        InsightClickListener insightListener = null;
        RecordClickListener recordListener = null;
        MoreNewsClickListener moreNewsListener = null;
        NearClickListener nearListener = null;
        MoreExpertClickListener moreExpertListener = null;

        // With a null activity the listener locals stay null, and the block at the end then clears
        // the click listeners of all five views.
        if (activityDirtyFlags != 0 && hlbTopicActivity != null) {
            // Each holder is created once and reused; setWithActivity repoints it at the current
            // activity and returns it.
            if (insightClickListener == null) {
                insightClickListener = new InsightClickListener();
            }
            insightListener = insightClickListener.setWithActivity(hlbTopicActivity);
            if (recordClickListener == null) {
                recordClickListener = new RecordClickListener();
            }
            recordListener = recordClickListener.setWithActivity(hlbTopicActivity);
            if (moreNewsClickListener == null) {
                moreNewsClickListener = new MoreNewsClickListener();
            }
            moreNewsListener = moreNewsClickListener.setWithActivity(hlbTopicActivity);
            if (nearClickListener == null) {
                nearClickListener = new NearClickListener();
            }
            nearListener = nearClickListener.setWithActivity(hlbTopicActivity);
            if (moreExpertClickListener == null) {
                moreExpertClickListener = new MoreExpertClickListener();
            }
            moreExpertListener = moreExpertClickListener.setWithActivity(hlbTopicActivity);
        }
        // the static images are only loaded on a full invalidation
        if ((dirtyFlags & 0x2L) != 0) {
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.dividerTop, "/Images/app/img_hlb_head.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.dividerBottom, "/Images/app/img_hlb_arrow.png");
        }
        if (activityDirtyFlags != 0) {
            // Runs even when the activity is null, so listeners tied to a previous activity are
            // removed.
            this.expertMoreText.setOnClickListener(moreExpertListener);
            this.newsMoreText.setOnClickListener(moreNewsListener);
            this.recordLayout.setOnClickListener(recordListener);
            this.nearText.setOnClickListener(nearListener);
            this.insightText.setOnClickListener(insightListener);
        }
    }

    /**
     * Each listener class holds one activity and forwards onClick to one of its methods. The
     * holder fields keep the same instance across rebinds.
     */
    public static class InsightClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.hlb.HlbTopicActivity value;
        public InsightClickListener setWithActivity(com.lanroza.cloudeye.hlb.HlbTopicActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener, which clears the listener instead of attaching one whose value
            // is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
                this.value.setOnClickByInsight(arg0);
             }
    }
    public static class MoreNewsClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.hlb.HlbTopicActivity value;
        public MoreNewsClickListener setWithActivity(com.lanroza.cloudeye.hlb.HlbTopicActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
                this.value.setOnClickByMoreNews(arg0);
             }
    }
    public static class NearClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.hlb.HlbTopicActivity value;
        public NearClickListener setWithActivity(com.lanroza.cloudeye.hlb.HlbTopicActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
                this.value.setOnClickByNear(arg0);
             }
    }
    public static class MoreExpertClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.hlb.HlbTopicActivity value;
        public MoreExpertClickListener setWithActivity(com.lanroza.cloudeye.hlb.HlbTopicActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
                this.value.setOnClickByMoreExpert(arg0);
             }
    }
    /**
     * Same pattern as the other listeners, forwarding clicks on recordLayout to
     * setOnClickByRecord.
     */
    public static class RecordClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.hlb.HlbTopicActivity value;
        public RecordClickListener setWithActivity(com.lanroza.cloudeye.hlb.HlbTopicActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
                this.value.setOnClickByRecord(arg0);
             }
    }
}
