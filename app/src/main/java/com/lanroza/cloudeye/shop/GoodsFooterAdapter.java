/*
 * Renders the goods-page footer as a panel of tool shortcuts and wires one click listener to all
 * of them. The adapter inflates the footer layout into a BindingViewHolder. On bind, when the
 * binding is GoodsLayoutBaseBinding2, a single View.OnClickListener is set. It switches on the
 * clicked view's id to start the dosage, PPM, pesticide search, compound and tutorial screens. The
 * feedback entry instead shows a PopupKeFu dialog, which needs the FragmentActivity given to the
 * constructor. That same activity is used to open the customer service window after the dialog
 * closes.
 */
package com.lanroza.cloudeye.shop;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.in.okservice.util.LogUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lanroza.adapter.BaseRecyclerAdapter;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.BindingViewHolder;
import com.lanroza.cloudeye.databinding.GoodsLayoutBaseBinding2;
import com.lanroza.cloudeye.kefu.PopupKeFu;
import com.lanroza.cloudeye.pesticide.CompoundActivity;
import com.lanroza.cloudeye.pesticide.DrugUseTutorialActivity;
import com.lanroza.cloudeye.pesticide.PesticideSearchActivity;
import com.lanroza.cloudeye.shop.models.GoodsLayout;
import com.lanroza.cloudeye.tool.ToolDrugWaterActivity;
import com.lanroza.cloudeye.tool.ToolPPMActivity;
import com.lanroza.cloudeye.utils.CommonUtils;

public class GoodsFooterAdapter extends BaseRecyclerAdapter {

    /**
     * Kept for the adapter's lifetime because PopupKeFu and CommonUtils.showKefuWindow take this
     * activity rather than the clicked view's context.
     */
    private FragmentActivity activity;

    public GoodsFooterAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void bindItem(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The casts assume only GoodsLayout items and this adapter's own BindingViewHolder reach
        // here; other types throw ClassCastException.
        bindFooter((BindingViewHolder) holder, (GoodsLayout) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected BindingViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_goods_footer_amp,
                parent,
                false);
        return new BindingViewHolder(binding);
    }

    protected void bindFooter(@NonNull BindingViewHolder holder, @NonNull GoodsLayout model) {

        ViewDataBinding dataBinding = holder.binding;

        // The GoodsLayout model itself is not bound to the view; only the click listener is set,
        // and only when the binding is of this generated class.
        if (dataBinding instanceof GoodsLayoutBaseBinding2) {
            ((GoodsLayoutBaseBinding2) dataBinding).setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every shortcut shares this gate, so a tap rejected by canClick() starts
                    // nothing.
                    if (CommonUtils.canClick()) {
                        Context context = v.getContext();
                        switch (v.getId()) {
                            case R.id.layout_drug_water: // 药量配比
                                context.startActivity(new Intent(v.getContext(), ToolDrugWaterActivity.class));
                                break;
                            case R.id.layout_drug_ppm: // 稀释倍数 换算PPM
                                context.startActivity(new Intent(v.getContext(), ToolPPMActivity.class));
                                break;
                            case R.id.layout_drug_search: // 药物搜索
                                // Launches the search screen with both is_from_home_tool and
                                // is_goto_details set to true as extras.
                                context.startActivity(new Intent(v.getContext(), PesticideSearchActivity.class)
                                        .putExtra("is_from_home_tool", true)
                                        .putExtra("is_goto_details", true)
                                );
                                break;
                            case R.id.layout_compound: // 混配该防治对象的农药
                                context.startActivity(new Intent(context, CompoundActivity.class));
                                break;
                            case R.id.layout_amp_feedback: // 用药反馈
                                // The popup is created before the builder so that the dismiss
                                // callback can read its bussinessType after the user has made a
                                // choice inside it.
                                final PopupKeFu popup = new PopupKeFu(activity, true);
                                // isDestroyOnDismiss(true) discards the popup when it closes, so
                                // each tap builds a new PopupKeFu. autoDismiss is turned off,
                                // while an outside touch or the back key still dismisses it.
                                new XPopup.Builder(context)
                                        .isDestroyOnDismiss(true)
                                        .autoOpenSoftInput(false)
                                        .dismissOnTouchOutside(true)
                                        .dismissOnBackPressed(true)
                                        .autoDismiss(false)
                                        .setPopupCallback(new SimpleCallback() {
                                            @Override
                                            public void onDismiss(BasePopupView popupView) {
                                                // The customer service window opens next only when
                                                // the popup ends with the General type; any other
                                                // type just closes the popup.
                                                if (popup.bussinessType == CustomerServiceType.General.code) {
                                                    CommonUtils.showKefuWindow(activity);
                                                }
                                            }
                                        })
                                        .asCustom(popup)
                                        .show();
                                break;
                            case R.id.layout_amp_tutorial: // 用药教程
                                context.startActivity(new Intent(v.getContext(), DrugUseTutorialActivity.class));
                                break;
                            default:
                                // Ids not listed here fall through and only log an empty debug
                                // line.
                                LogUtils.d("");
                                break;
                        }
                    }
                }
            });
        }
    }
}
