/*
 * Shows a crop list in a RecyclerView with adapter position 0 kept for a header row, so the data
 * row at position p is crops.get(p - 1). onCreateViewHolder and onBindViewHolder pass through to
 * the public create and bind methods. Each data row shows a section label only where its order
 * name starts a new group. A click on a crop name looks up the row's current position and hands
 * the matching Crop to the registered listener.
 */
package com.lanroza.cloudeye.crop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.crop.model.Crop;

import java.util.ArrayList;
import java.util.List;

public class CropAdapter extends RecyclerView.Adapter {
    private View headerView;
    /**
     * Rows are appended by addCrops and never removed here, and position 1 maps to index 0.
     */
    private List<Crop> crops = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((CropViewHolder) holder,position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    public CropViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns 0 only for position 0 while a header is set, so the header view
        // is wrapped once rather than inflated.
        if (viewType == 0 && headerView != null) {
            return new CropViewHolder(headerView);
        } else {
            View inflateView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_crop_list_layout, null);
            final CropViewHolder holder = new CropViewHolder(inflateView);
            holder.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind time, so it stays
                    // right if rows move; subtracting 1 skips the header, e.g. position 3 gives
                    // crops.get(2).
                    int position = holder.getAdapterPosition();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, crops.get(position - 1));
                    }
                }
            });
            return holder;
        }
    }

    public void bindItemViewHolder(@NonNull CropViewHolder holder, int position) {
        if (position > 0) { //header无须占用
            Crop crop = crops.get(position - 1);
            // The label shows on the first data row and wherever the order name changes, e.g.
            // order names A, A, B show it at positions 1 and 3 only.
            if (position == 1|| !crops.get(position - 2).getOrderName().equals(crop.getOrderName())) {
                holder.tvIndex.setVisibility(View.VISIBLE);
                holder.tvIndex.setText(crop.getOrderName());
            } else {
                // Holders are recycled, so a label left visible by an earlier row must be hidden
                // explicitly.
                holder.tvIndex.setVisibility(View.GONE);
            }
            holder.tvName.setText(crop.getCropName());
        }
    }

    @Override
    public int getItemCount() {
        // One slot is added for position 0 whether or not a header view is set.
        return crops.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView != null && position == 0) {
            return 0;
        }
        return 1;
    }

    public void addCrops(List<Crop> list) {
        crops.addAll(list);
        notifyItemRangeInserted(1, list.size());
    }

    /**
     * Only holders created after this call see the header, so it must be set before the adapter is
     * attached.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }


    /**
     * The same holder class wraps the header; bind never touches position 0, so the header's
     * fields go unused.
     */
    class CropViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvIndex;

        CropViewHolder(@NonNull View itemView) {
            super(itemView);
            tvIndex = itemView.findViewById(R.id.tv_index);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Receives the tapped name view and the Crop behind its row.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Crop crop);
    }
}
