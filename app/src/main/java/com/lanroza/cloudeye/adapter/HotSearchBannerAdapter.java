/*
 * Feeds hot-search entries to a banner carousel. The banner library calls onCreateHolder and
 * onBindView, which pass work to createHolder and bindHolder. createHolder inflates one text-row
 * layout, and bindHolder shows the entry's keyword.
 */
package com.lanroza.cloudeye.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.models.HotSearchData;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class HotSearchBannerAdapter extends BannerAdapter<HotSearchData, HotSearchBannerAdapter.HotSearchViewHolder> {

    public HotSearchBannerAdapter(List<HotSearchData> datas) {
        super(datas);
    }

    @Override
    public HotSearchViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindView(HotSearchViewHolder holder, HotSearchData data, int position, int size) {
        bindHolder(holder, data, position, size);
    }

    /**
     * Every banner page uses the same layout, so viewType does not change the result.
     */
    public HotSearchViewHolder createHolder(ViewGroup parent, int viewType) {
        return new HotSearchViewHolder(BannerUtils.getView(parent, R.layout.item_hot_search_layout));
    }

    /**
     * Only the keyword is shown; the position and the total size do not affect the text.
     */
    public void bindHolder(HotSearchViewHolder holder, HotSearchData data, int position, int size) {
        holder.textView.setText(data.getKeyword());
    }

    /**
     * This inner, non-static class keeps a reference to its adapter and looks up the TextView once
     * for each inflated page.
     */
    class HotSearchViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public HotSearchViewHolder(@NonNull View view) {
            super(view);
            this.textView = view.findViewById(R.id.textView);
        }
    }
}
