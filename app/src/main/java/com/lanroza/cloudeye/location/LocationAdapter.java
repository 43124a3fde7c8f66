/*
 * Supplies POI rows to a RecyclerView and keeps one row selected. Each new list resets the
 * selection to row 0. selectedPoi is recorded only when the selected row is bound, so it stays
 * null until that row is drawn. A row click stores its position, redraws every row so the tick
 * moves, and passes the Poi to the click listener.
 */
package com.lanroza.cloudeye.location;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.location.model.Poi;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the raw adapter type. Every holder it creates is a PoiViewHolder, which is why
 * onBindViewHolder can cast.
 */
public class LocationAdapter extends RecyclerView.Adapter {

    private OnPoiClickListener itemClickListener;
    private List<Poi> poiList = new ArrayList<>();

    /**
     * Row index that shows the tick; 0 by default and after each setPoiList.
     */
    private int selectedPosition = 0;
    /**
     * Written only in bindItem; setPoiList clears it to null.
     */
    private Poi selectedPoi;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((PoiViewHolder) holder, position);
    }

    public void setOnItemClickListener(OnPoiClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    /**
     * Stores the given list reference; a null list would fail in getItemCount.
     */
    public void setPoiList(List<Poi> poiList) {
        selectedPosition = 0;
        selectedPoi = null;
        this.poiList = poiList;
        notifyDataSetChanged();
    }

    @NonNull
    public PoiViewHolder createItemViewHolder(@NonNull ViewGroup parent, final int viewType) {
        final PoiViewHolder holder = new PoiViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location_layout, parent, false));
        holder.llLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row with no current adapter position, such as one being removed, ignores the
                // click.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedPosition = position;
                holder.ivSelect.setVisibility(View.VISIBLE);
                // A full refresh redraws the previously selected row without its tick and lets
                // bindItem record the new selectedPoi.
                notifyDataSetChanged();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, poiList.get(selectedPosition));
                }
            }
        });
        return holder;
    }

    public void bindItem(@NonNull PoiViewHolder holder, int position) {
        Poi poi = poiList.get(position);
        holder.tvName.setText(poi.getName());
        holder.tvAddress.setText(poi.getAddress());
        // Rows without a name, such as the reverse-geocoded point, show only the address.
        holder.tvName.setVisibility(TextUtils.isEmpty(poi.getName()) ? View.GONE : View.VISIBLE);
        if (selectedPosition == position) {
            holder.ivSelect.setVisibility(View.VISIBLE);
            // Binding the selected row is what records the Poi that getSelectedPoi returns.
            selectedPoi = poi;
        } else {
            holder.ivSelect.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return poiList.size();
    }

    public Poi getSelectedPoi() {
        return selectedPoi;
    }

    public class PoiViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llLocation;
        private TextView tvName;
        private TextView tvAddress;
        private ImageView ivSelect;

        public PoiViewHolder(@NonNull View itemView) {
            super(itemView);
            llLocation = itemView.findViewById(R.id.ll_location);
            tvName = itemView.findViewById(R.id.tv_name);
            tvAddress = itemView.findViewById(R.id.tv_address);
            ivSelect = itemView.findViewById(R.id.iv_select);
        }
    }

    public interface OnPoiClickListener {
        void onItemClick(View v, Poi poi);
    }

}
