/*
 * Connects a FlorescenceActivity to the florescence screen's layout. The constructor looks up
 * thirteen views in one pass, hands ten of them to the parent's fields and keeps the root plus two
 * clickable text views for itself. setActivity records the activity, sets a dirty bit and asks
 * ViewDataBinding for a rebind. Later, executeBindings takes and clears the dirty bits under the
 * object lock and attaches listener objects that forward clicks to the activity. After
 * construction, the dirty-bit field is changed only inside synchronized blocks.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.category.florescence.FlorescenceActivity;

public class FlorescenceBindingImpl extends FlorescenceActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps layout view ids to slots in the bindings array that mapBindings fills; slots 3 to 12
     * are found this way. Slots 0 to 2 are absent here: they hold the root and the two text views
     * that receive click listeners.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // No included layouts, so mapBindings fills every slot from this layout alone.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.textViewAddress, 4);
        viewIdMap.put(R.id.textViewDate, 5);
        viewIdMap.put(R.id.imageViewRec, 6);
        viewIdMap.put(R.id.tv_ClassName, 7);
        viewIdMap.put(R.id.tv_Description, 8);
        viewIdMap.put(R.id.listSolution, 9);
        viewIdMap.put(R.id.listChemistrySolution, 10);
        viewIdMap.put(R.id.ll_news, 11);
        viewIdMap.put(R.id.list_news, 12);
    }

    /**
     * Bit 0x1 means the activity variable changed and bit 0x2 means a full rebind was requested;
     * executeBindings acts when either bit is set.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Each listener object is created once and reused across rebinds; only its activity reference
     * is replaced.
     */
    private FeedbackClickListener feedbackListener;
    @NonNull
    private final TextView textViewFeedback;
    private MoreNewsClickListener moreNewsListener;
    @NonNull
    private final TextView textViewMoreNews;

    public FlorescenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 must cover the highest slot used, 12 for the news list. A smaller array
        // would make the constructor's casts fail with an index error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private FlorescenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        // Every bit starts set, but invalidateAll below immediately overwrites this with 0x2.
        this.dirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root and the two clickable text views have their tags set to null once the binding
        // holds them in fields.
        this.rootLayout.setTag(null);
        this.textViewFeedback = (android.widget.TextView) bindings[1];
        this.textViewFeedback.setTag(null);
        this.textViewMoreNews = (android.widget.TextView) bindings[2];
        this.textViewMoreNews.setTag(null);
        // Links the root view to this binding so ViewDataBinding can find the binding from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending 0x1 bit. This is harmless because 0x2 alone
            // passes the 0x3 test in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, for example 0x2 right after construction, until the first
            // executeBindings clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the activity variable is recognised; any other id returns false and leaves the
        // binding unchanged.
        if (BR.activity == variableId) {
            setActivity((FlorescenceActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable FlorescenceActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // OR keeps a pending 0x2 bit, so construction followed by setActivity leaves the flags
            // at 0x3.
            dirtyFlags |= 0x1L;
        }
        // Property observers of the activity variable are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under one lock means a setActivity arriving during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanroza.cloudeye.category.florescence.FlorescenceActivity activity = this.activity;
        com.lanroza.cloudeye.databinding.FlorescenceBindingImpl.FeedbackClickListener activityOnClickByFeedbackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnClickByMoreNewsAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null activity both locals stay null, and the setOnClickListener calls below
            // remove any earlier handlers.
            if (activity != null) {
                // read activity::setOnClickByFeedback
                feedbackListener = (feedbackListener == null) ? new FeedbackClickListener() : feedbackListener;
                // For a non-null activity, setActivity returns the listener itself, so the same
                // object is installed on every rebind.
                activityOnClickByFeedbackAndroidViewViewOnClickListener = feedbackListener.setActivity(activity);
                // read activity::setOnClickByMoreNews
                moreNewsListener = (moreNewsListener == null) ? new MoreNewsClickListener() : moreNewsListener;
                activityOnClickByMoreNewsAndroidViewViewOnClickListener = moreNewsListener.setActivity(activity);
            }
        }
        // Both views are updated together whenever the activity changed or a full rebind is
        // pending.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textViewFeedback.setOnClickListener(activityOnClickByFeedbackAndroidViewViewOnClickListener);
            this.textViewMoreNews.setOnClickListener(activityOnClickByMoreNewsAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so there is no observable field whose
        // change needs handling.
        return false;
    }
    // Listener Stub Implementations

    public static class FeedbackClickListener implements android.view.View.OnClickListener {
        /**
         * onClick calls this without a null check. executeBindings installs the listener only
         * after passing it a non-null activity.
         */
        private FlorescenceActivity activity;

        public FeedbackClickListener setActivity(FlorescenceActivity activity) {
            this.activity = activity;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener to clear the handler.
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.setOnClickByFeedback(arg0);
        }
    }

    /**
     * Same pattern as the feedback listener, attached to the more-news text view and forwarding
     * clicks to setOnClickByMoreNews.
     */
    public static class MoreNewsClickListener implements android.view.View.OnClickListener {
        private FlorescenceActivity activity;

        public MoreNewsClickListener setActivity(FlorescenceActivity activity) {
            this.activity = activity;
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.setOnClickByMoreNews(arg0);
        }
    }
}
