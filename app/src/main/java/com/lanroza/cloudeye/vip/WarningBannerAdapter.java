/*
 * Feeds warning entries to a banner carousel. Each page inflates the home warning item layout and
 * shows the entry's type name, formatted creation time and title.
 */
package com.lanroza.cloudeye.vip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.vip.models.VipWarningList;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class WarningBannerAdapter extends BannerAdapter<VipWarningList, WarningBannerAdapter.WarningViewHolder> {

    public WarningBannerAdapter(List<VipWarningList> mDatas) {
        super(mDatas);
    }

    //创建ViewHolder
    @Override
    public WarningViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // BannerUtils.getView inflates item_vip_warning_list_home under parent for each new page
        // holder.
        return new WarningViewHolder(BannerUtils.getView(parent, R.layout.item_vip_warning_list_home));
    }

    //绑定数据
    @Override
    public void onBindView(WarningViewHolder holder, VipWarningList bean, int position, int size) {
        // position and size are ignored; each page depends only on its bean.
        holder.typeNameView.setText(bean.getTypeName());
        holder.createTimeView.setText(bean.getCreateTimeFormat1());
        holder.titleView.setText(bean.getTitle());
    }

    //创建的ViewHolder
    class WarningViewHolder extends RecyclerView.ViewHolder {

        /**
         * These views are looked up once per holder, so binding only has to set text.
         */
        public TextView typeNameView;
        public TextView createTimeView;
        public TextView titleView;

        public WarningViewHolder(@NonNull View view) {
            super(view);
            // textView1 to textView3 must exist in the item layout; if one is missing,
            // findViewById returns null and onBindView fails on setText.
            typeNameView = view.findViewById(R.id.textView1);
            createTimeView = view.findViewById(R.id.textView2);
            titleView = view.findViewById(R.id.textView3);
        }
    }
}
