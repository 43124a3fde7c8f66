/*
 * Binds a fragment to a planting section. Clicks on the header and the expand label go to the
 * fragment's toggle and click handlers, and the title text follows the fragment's
 * technologyExpanded ObservableBoolean. setNews and invalidateAll mark mDirtyFlags and request a
 * rebind, while changes to the observed boolean arrive through onFieldChange and mark bit 0.
 * executeBindings consumes the flags under the lock, re-registers the boolean as local field 0,
 * and updates only the views whose inputs changed.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.news.NewsHomeFragment;

public class NewsPlantingBinding extends IncludeNewsPlantingBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 4 to 7 are located by view id; slots 0 to 3 are tagged views that mapBindings finds on
     * its own.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.textView5, 4);
        viewIdMap.put(R.id.list_news_planting_type, 5);
        viewIdMap.put(R.id.iv_planting_more, 6);
        viewIdMap.put(R.id.list_news_planting, 7);
    }

    /**
     * Created once and retargeted to each new fragment, like the toggle listener below.
     */
    private MoreClickListener fragmentOnTechnologyClickAndroi;
    private ToggleClickListener fragmentOnTechnologyToggleAnd;


    // Bit 0: expanded state changed, bit 1: news variable changed
    private long mDirtyFlags = -1L;

    public NewsPlantingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots match the highest mapped index, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private NewsPlantingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because one ObservableBoolean is tracked, as local field 0.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (ImageView) bindings[6], (RecyclerView) bindings[7],
                (RecyclerView) bindings[5], (LinearLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[2]);
        // Clears the tags mapBindings used to find these views.
        rootLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.expandLabel.setTag(null);
        this.titleLabel.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 (value 4) marks a full invalidation, separate from the two bits described at
            // the field, so every mask below matches it.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setNews((NewsHomeFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNews(@Nullable NewsHomeFragment variable) {
        this.news = variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onExpandedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onExpandedChanged(ObservableBoolean expanded, int fieldId) {
        // fieldId 0 signals that the whole observable changed, which is how ObservableBoolean.set
        // notifies. Returning true makes the framework schedule executeBindings.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsHomeFragment news = this.news;
        MoreClickListener fragmentOnTechnologyClickAndroi = null;
        String expandedBooleanTechnologyExpa3 = null;
        boolean expandedBoolean = false;
        ToggleClickListener fragmentOnTechnologyToggleAnd = null;
        ObservableBoolean expanded = null;

        // 0x7 matches any of the three bits, so a change to the expanded state alone still
        // refreshes the title.
        if (((dirtyFlags & 0x7L) != 0)) {


            // 0x6 leaves out bit 0. Flags of 1, from a change to the boolean, skip the listener
            // work, while 2 (setNews) or 4 (invalidateAll) rebind both listeners.
            if (((dirtyFlags & 0x6L) != 0) && (news != null)) {


                if (this.fragmentOnTechnologyClickAndroi == null) {
                    this.fragmentOnTechnologyClickAndroi = new MoreClickListener();
                }
                fragmentOnTechnologyClickAndroi = this.fragmentOnTechnologyClickAndroi.bind(news);


                if (this.fragmentOnTechnologyToggleAnd == null) {
                    this.fragmentOnTechnologyToggleAnd = new ToggleClickListener();
                }
                fragmentOnTechnologyToggleAnd = this.fragmentOnTechnologyToggleAnd.bind(news);
            }
            if (news != null) {


                expanded = news.technologyExpanded;
            }
            // Registers local field 0 on the current fragment's observable and drops the observer
            // on any previous one. Passing null when there is no fragment only unregisters.
            updateRegistration(0, expanded);


            // With no fragment or no observable, expandedBoolean stays false and the title gets
            // the not-expanded text.
            if (expanded != null) {


                expandedBoolean = expanded.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (expandedBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // For example, technologyExpanded true gives the collapse text "收起", and false gives
            // the expand text "展开".
            expandedBooleanTechnologyExpa3 = ((expandedBoolean) ? "收起" : "展开");
        }
        // A null fragment leaves both listener locals null, so earlier click handlers are cleared
        // here.
        if ((dirtyFlags & 0x6L) != 0) {

            this.headerLayout.setOnClickListener(fragmentOnTechnologyToggleAnd);
            this.expandLabel.setOnClickListener(fragmentOnTechnologyClickAndroi);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.titleLabel, expandedBooleanTechnologyExpa3);
        }
    }


    public static class ToggleClickListener implements View.OnClickListener {
        private NewsHomeFragment news;

        /**
         * Returns null for a null fragment, so no listener is installed.
         */
        public ToggleClickListener bind(NewsHomeFragment news) {
            this.news = news;
            return news == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            news.onTechnologyToggle(v);
        }
    }

    public static class MoreClickListener implements View.OnClickListener {
        private NewsHomeFragment news;

        public MoreClickListener bind(NewsHomeFragment news) {
            this.news = news;
            return news == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            news.onTechnologyClick(v);
        }
    }

}
