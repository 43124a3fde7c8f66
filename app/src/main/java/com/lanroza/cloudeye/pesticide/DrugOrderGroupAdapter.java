/*
 * Shows DrugOrderGroup items in a RecyclerView and alternates between two data-bound row layouts
 * according to each group's own index. Groups are kept in an observable list. addGroups appends to
 * it and clearGroups empties it, and each sends the matching RecyclerView notification so the rows
 * redraw. onBindViewHolder then passes the group at a position, and the click listener when one is
 * set, into that row's binding.
 */
package com.lanroza.cloudeye.pesticide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.pesticide.models.DrugOrderGroup;

import java.util.Collection;

public class DrugOrderGroupAdapter extends RecyclerView.Adapter<DrugOrderGroupAdapter.OrderHolder> {
    /**
     * Backing list for every row; each position the adapter callbacks receive is used directly as
     * an index into it.
     */
    private ObservableList<DrugOrderGroup> orderGroups = new ObservableArrayList<>();
    private View.OnClickListener itemClickListener = null;

    @Override
    public int getItemViewType(int position) {
        // The parity of the group's own index chooses the layout, not the adapter position. Index
        // 4 gives type 0 and index 7 gives type 1. A negative odd index gives -1 % 2 = -1, which
        // is not 0, so it also gets type 1.
        return orderGroups.get(position).getIndex() % 2 == 0 ? 0 : 1;
    }

    @NonNull
    @Override
    public OrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OrderHolder holder;
        // Type 1 (odd index) inflates the right-hand layout; every other type falls through to the
        // left-hand one.
        if (viewType == 1) {
            ViewDataBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_compound_drug_list_order_right_layout, parent, false);
            holder = new OrderHolder(binding);
        } else {
            ViewDataBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_compound_drug_list_order_left_layout, parent, false);
            holder = new OrderHolder(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderHolder holder, int position) {
        DrugOrderGroup group = orderGroups.get(position);
        // Variable ids 24 and 33 are passed as raw ints, so they must match the ids that both row
        // layouts' generated bindings accept.
        holder.binding.setVariable(24, group);
        // When no listener is set the variable is not written, so a recycled holder's binding
        // keeps whatever value it already held.
        if (itemClickListener != null) {
            holder.binding.setVariable(33, itemClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return orderGroups.size();
    }

    public void addGroups(Collection<DrugOrderGroup> groups) {
        // The start offset is taken before appending. With 3 groups present and 2 added, rows 3
        // and 4 are reported as inserted.
        int begin = orderGroups.size();
        orderGroups.addAll(groups);
        notifyItemRangeInserted(begin, groups.size());
    }

    public void clearGroups() {
        orderGroups.clear();
        // Full refresh after emptying the list, so RecyclerView drops every row it was showing.
        notifyDataSetChanged();
    }

    /**
     * Holds the generic binding so onBindViewHolder can set variables without knowing which of the
     * two layouts was inflated.
     */
    static class OrderHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        OrderHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
