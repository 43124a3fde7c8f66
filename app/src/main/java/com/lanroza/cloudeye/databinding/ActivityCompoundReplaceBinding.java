/*
 * Keeps the compound replace screen's views along with two variables, a summary bean and the
 * screen object. The views are fixed at construction. The summary and the screen are set
 * afterwards through abstract setters that a concrete subclass implements. Only the summary has a
 * getter, so code that holds the binding can read back the bean it last received.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.pesticide.CompoundReplaceActivity;
import com.lanroza.cloudeye.pesticide.models.DrugTargetList;

/**
 * Binding for the compound replace screen (activity_compound_replace): the replace limit of the
 * summary and the confirm click.
 */
public abstract class ActivityCompoundReplaceBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvSelectedCount;
    @NonNull
    public final TextView denominatorText;
    /**
     * The plain textView3, textView4 and textView6 fields come with no other name, so the layout
     * is the only place to see what each one shows.
     */
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView replaceNumText;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected DrugTargetList.SummaryBean mSummary;
    @Bindable
    protected CompoundReplaceActivity mActivity;

    /**
     * Nine views arrive by position. Seven of them are TextViews, so their order has to match the
     * field order exactly.
     */
    protected ActivityCompoundReplaceBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            RecyclerView recyclerView,
            TextView tvSelectedCount,
            TextView denominatorText,
            TextView textView3,
            TextView textView4,
            TextView replaceNumText,
            TextView textView6,
            TextView title,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvSelectedCount = tvSelectedCount;
        this.denominatorText = denominatorText;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.replaceNumText = replaceNumText;
        this.textView6 = textView6;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Null is accepted, which clears the summary.
     */
    public abstract void setSummary(@Nullable DrugTargetList.SummaryBean summary);

    /**
     * Returns the field as it stands, which is null until a summary has been stored. No copy is
     * made.
     */
    @Nullable
    public DrugTargetList.SummaryBean getSummary() {
        return mSummary;
    }

    public abstract void setActivity(@Nullable CompoundReplaceActivity activity);
}
