/*
 * Fills the disease details layout from two variables. setDiseases and setActivity store their
 * value, set their dirty bit (0x2 and 0x1) and request a rebind. executeBindings later writes the
 * disease's name, type and description into three text views, and points the picture and more-news
 * views at shared ClickListener objects that forward to the activity. Fourteen views are mapped at
 * construction: slots 5 to 13 go to the parent's fields, and 0 to 4 stay here. The binding
 * observes nothing, so changes inside a Diseases object show only after setDiseases is called
 * again or the binding is invalidated.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

/**
 * Binds the disease details screen (activity_disease_details): the disease's name, type and
 * description, and the picture and more-news clicks.
 */
public class DiseaseDetailsBindingImpl extends ActivityDiseaseDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 13 feed the parent constructor's casts. Slots 1 to 4 are absent because
        // mapBindings finds those views by the binding tags that data binding puts on views with
        // expressions.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.imageView1, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.imageView3, 8);
        sViewsWithIds.put(R.id.layout_pictures, 9);
        sViewsWithIds.put(R.id.tv_pictures_title, 10);
        sViewsWithIds.put(R.id.tv_picture_count, 11);
        sViewsWithIds.put(R.id.tv_news_title, 12);
        sViewsWithIds.put(R.id.list_news, 13);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.TextView tvType;
    @NonNull
    private final android.widget.TextView tvDesc;
    @NonNull
    private final android.widget.TextView moreNewsText;
    /**
     * Built lazily in executeBindings and reused on every pass: index 0 serves the more-news text,
     * and index 1 serves the three pictures.
     */
    private ClickListener[] clickListeners;
    /**
     * Bits: one per variable in declaration order, then 0x4 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public DiseaseDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0, the four expression views at 1 to 4, and the nine id views at 5
        // to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DiseaseDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvType = (android.widget.TextView) bindings[2];
        this.tvType.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[3];
        this.tvDesc.setTag(null);
        this.moreNewsText = (android.widget.TextView) bindings[4];
        this.moreNewsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BR.activity == variableId) {
            // A value of another type throws ClassCastException rather than returning false.
            setActivity((com.lanroza.cloudeye.pesticide.DiseaseDetailsActivity) variable);
        } else if (BR.diseases == variableId) {
            setDiseases((com.lanroza.cloudeye.pesticide.models.Diseases) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.pesticide.DiseaseDetailsActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        // Several setter calls made before the pass runs just OR their bits together, so a single
        // executeBindings handles them all.
        super.requestRebind();
    }

    @Override
    public void setDiseases(@Nullable com.lanroza.cloudeye.pesticide.models.Diseases diseases) {
        this.diseases = diseases;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.diseases);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any dirty bit rewrites the texts, including activity-only 0x1. For example, after
        // setActivity the dirty value is 0x1, which is nonzero, so name, type and description are
        // read again from the current diseases. A null diseases gives null text for all three
        // views.
        if (dirtyFlags != 0) {
            com.lanroza.cloudeye.pesticide.models.Diseases diseasesValue = this.diseases;
            TextViewBindingAdapter.setText(this.tvName,
                    diseasesValue != null ? diseasesValue.getName() : null);
            TextViewBindingAdapter.setText(this.tvType,
                    diseasesValue != null ? diseasesValue.getType() : null);
            TextViewBindingAdapter.setText(this.tvDesc,
                    diseasesValue != null ? diseasesValue.getDesc() : null);
        }
        // 0x5 is the activity bit 0x1 plus the full-rebind bit 0x4. A diseases-only change gives
        // 0x2 & 0x5 = 0, which leaves the listeners as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            com.lanroza.cloudeye.pesticide.DiseaseDetailsActivity value = this.activity;
            if (clickListeners == null) {
                clickListeners = new ClickListener[2];
            }
            if (clickListeners[0] == null) {
                clickListeners[0] = new ClickListener(0);
            }
            if (clickListeners[1] == null) {
                clickListeners[1] = new ClickListener(1);
            }
            // The three pictures share one listener instance. setValue returns null for a null
            // activity, so setOnClickListener(null) removes click handling from all four views in
            // the same pass.
            this.imageView1.setOnClickListener(clickListeners[1].setValue(value));
            this.imageView2.setOnClickListener(clickListeners[1].setValue(value));
            this.imageView3.setOnClickListener(clickListeners[1].setValue(value));
            this.moreNewsText.setOnClickListener(clickListeners[0].setValue(value));
        }
    }

    /**
     * Forwards a click to the bound activity; setValue returns null for a null activity, which
     * clears the view's listener.
     */
    public static class ClickListener implements View.OnClickListener {
        /**
         * Selects which activity method onClick calls: 0 for more news, 1 for pictures; any other
         * value does nothing.
         */
        private final int which;
        private com.lanroza.cloudeye.pesticide.DiseaseDetailsActivity value;

        ClickListener(int which) {
            this.which = which;
        }

        /**
         * Mutates the shared instance, so every view already holding it sees the new activity at
         * once.
         */
        public ClickListener setValue(com.lanroza.cloudeye.pesticide.DiseaseDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            switch (which) {
                case 0:
                    // When this runs from a view set by executeBindings, value is not null,
                    // because a null activity makes that pass install a null listener instead.
                    value.setOnClickByMoreNews(view);
                    break;
                case 1:
                    value.setOnClickByPic(view);
                    break;
                default:
                    break;
            }
        }
    }
}
