/*
 * Concrete binding for the news screen that connects two views to the activity's click handlers
 * and binds nothing else. It resolves 17 view slots, passes them to NewsInformationBinding and
 * queues a full bind; setActivity sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * then snapshots the flags, re-points two cached listeners at the current activity and attaches
 * them to the date-picker text and the collect row. No observable fields are watched, so only a
 * new activity or a full refresh changes the bindings.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.news.NewsInformationActivity;

public class NewsInformationBindingImpl extends NewsInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 16 are located by id. Slot 1 (the date-picker text) and slot 2 (the collect
        // row) carry click bindings and are located by tag, and slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.spinner, 8);
        sViewsWithIds.put(R.id.listPrice, 9);
        sViewsWithIds.put(R.id.magic_indicator, 10);
        sViewsWithIds.put(R.id.tv_unrecorded, 11);
        sViewsWithIds.put(R.id.checkBoxCollect, 12);
        sViewsWithIds.put(R.id.list_news_fruit, 13);
        sViewsWithIds.put(R.id.empty, 14);
        sViewsWithIds.put(R.id.empty_image, 15);
        sViewsWithIds.put(R.id.empty_text, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private DatePickerClickListener mActivitySetOnClickByDatePickerAndroidViewViewOnClickListener;
    /**
     * Both listeners are created on first need and kept, so later binds only swap the activity
     * they point to.
     */
    private CollectClickListener mActivitySetOnClickByCollectAndroidViewViewOnClickListener;

    public NewsInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NewsInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.Spinner) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Remove the binding tags from the two click-bound views once they have been located.
        this.collectLayout.setTag(null);
        this.datePickerText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x2 alone is enough to run every update in executeBindings,
                // whose mask is 0x3.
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
        // variable id 50 = activity
        if (BR.activity == variableId) {
            setActivity((NewsInformationActivity) variable);
        }
        else {
            // Any id other than BR.activity is rejected with false and leaves the binding
            // unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable NewsInformationActivity Activity) {
        // Example: after setActivity the flags hold 0x1, and 0x1 & 0x3 is nonzero, so the next
        // pass reattaches both listeners for the new activity.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock, so a setActivity call during the view updates sets
            // 0x1 again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.news.NewsInformationActivity activity = mActivity;
        DatePickerClickListener activityJavaLangObjectNullSetOnClickByDatePickerAndroidViewViewOnClickListener = null;
        CollectClickListener activityJavaLangObjectNullSetOnClickByCollectAndroidViewViewOnClickListener = null;

        // Listeners are prepared only for a non-null activity; otherwise both locals stay null.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
                if (mActivitySetOnClickByDatePickerAndroidViewViewOnClickListener == null) {
                    mActivitySetOnClickByDatePickerAndroidViewViewOnClickListener = new DatePickerClickListener();
                }
                activityJavaLangObjectNullSetOnClickByDatePickerAndroidViewViewOnClickListener = mActivitySetOnClickByDatePickerAndroidViewViewOnClickListener.setActivity(activity);

                if (mActivitySetOnClickByCollectAndroidViewViewOnClickListener == null) {
                    mActivitySetOnClickByCollectAndroidViewViewOnClickListener = new CollectClickListener();
                }
                activityJavaLangObjectNullSetOnClickByCollectAndroidViewViewOnClickListener = mActivitySetOnClickByCollectAndroidViewViewOnClickListener.setActivity(activity);
        }
        // This runs whenever either bit is set, even with a null activity, so a null activity
        // clears both click handlers instead of leaving the old ones attached.
        if ((dirtyFlags & 0x3L) != 0) {

            this.collectLayout.setOnClickListener(activityJavaLangObjectNullSetOnClickByCollectAndroidViewViewOnClickListener);
            this.datePickerText.setOnClickListener(activityJavaLangObjectNullSetOnClickByDatePickerAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    public static class DatePickerClickListener implements android.view.View.OnClickListener{
        private NewsInformationActivity value;
        public DatePickerClickListener setActivity(NewsInformationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value cannot be null here while the listener is attached, because setActivity
            // returns null rather than the listener for a null activity.
            this.value.setOnClickByDatePicker(arg0); 
        }
    }
    public static class CollectClickListener implements android.view.View.OnClickListener{
        private NewsInformationActivity value;
        public CollectClickListener setActivity(NewsInformationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the collect row to the activity's collect handler.
            this.value.setOnClickByCollect(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
