/*
 * Feeds DrugTutorialFeedback.DataListBean items into the paging LoadMoreAdapter and picks each row
 * layout from the item's own type value. The superclass owns the items list and does the binding.
 * This class only maps type 0 to the drug row and any other type to the add-drug row.
 */
package com.lanroza.cloudeye.pesticide;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.pesticide.models.DrugTutorialFeedback;

public class DrugTutorialFeedbackAdapter extends LoadMoreAdapter<DrugTutorialFeedback.DataListBean> {

    public DrugTutorialFeedbackAdapter() {
        // The int is handed to LoadMoreAdapter unchanged; its meaning is defined there.
        super(24);
    }

    @Override
    @NonNull
    public LoadMoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates the drug feedback row; every other value, including negative ones, gets
        // the add-drug row.
        switch (viewType) {
            case 0:
                ViewDataBinding binding1000 = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.item_drug_tutorial_feedback_drug, parent, false);
                return new LoadMoreViewHolder(binding1000);
            default:
                ViewDataBinding binding2000 = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.item_drug_tutorial_feedback_add_drug, parent, false);
                return new LoadMoreViewHolder(binding2000);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding is left entirely to LoadMoreAdapter.
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item at this position in the superclass's items list, and it is
        // the value onCreateViewHolder switches on.
        return items.get(position).getType();
    }
}
