package com.lanroza.cloudeye;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanroza.cloudeye.databinding.UserInfoActivityBinding;
import com.lanroza.cloudeye.databinding.ViewPhotoActivityBindingImpl;
import com.lanroza.cloudeye.databinding.VipAddDrugRecordActivityBinding;
import com.lanroza.cloudeye.databinding.VipAddFarmingBinding;
import com.lanroza.cloudeye.databinding.VipAddFertilizerBinding;
import com.lanroza.cloudeye.databinding.VipAddVarietyBinding;
import com.lanroza.cloudeye.databinding.VipConsultBinding;
import com.lanroza.cloudeye.databinding.VipConsultantRecordListBindingImpl;
import com.lanroza.cloudeye.databinding.VipDetailBindingImpl;
import com.lanroza.cloudeye.databinding.VipDrugRecordDetailBindingImpl;
import com.lanroza.cloudeye.databinding.VipRecordBindingImpl;
import com.lanroza.cloudeye.databinding.FertilizerRecordDetailBindingImpl;
import com.lanroza.cloudeye.databinding.GardenBaseInfoBindingImpl;
import com.lanroza.cloudeye.databinding.ToolbarRefreshListBindingImpl;
import com.lanroza.cloudeye.databinding.TutorialDetailBindingImpl;
import com.lanroza.cloudeye.databinding.RefreshListBindingImpl;
import com.lanroza.cloudeye.databinding.WarnListBindingImpl;
import com.lanroza.cloudeye.databinding.WalletActivityBinding;
import com.lanroza.cloudeye.databinding.WalletChangeDetailsBindingImpl;
import com.lanroza.cloudeye.databinding.WeatherBinding;
import com.lanroza.cloudeye.databinding.WebViewMainBinding;
import com.lanroza.cloudeye.databinding.AddAddressBindingImpl;
import com.lanroza.cloudeye.databinding.LotteryBindingImpl;
import com.lanroza.cloudeye.databinding.PrizeBindingImpl;
import com.lanroza.cloudeye.databinding.UserParticipateListBindingImpl;
import com.lanroza.cloudeye.databinding.WinningRecordBindingImpl;
import com.lanroza.cloudeye.databinding.WorkBenchBindingImpl;
import com.lanroza.cloudeye.databinding.AdLayoutBindingImpl;
import com.lanroza.cloudeye.databinding.AddressEditBindingImpl;
import com.lanroza.cloudeye.databinding.WebViewBindingImpl;
import com.lanroza.cloudeye.databinding.TitleContentLayoutBindingImpl;
import com.lanroza.cloudeye.databinding.CompoundAnimationDialogBindingImpl;
import com.lanroza.cloudeye.databinding.ExplainTextLayoutBindingImpl;
import com.lanroza.cloudeye.databinding.ExplainCardLayoutBindingImpl;
import com.lanroza.cloudeye.databinding.Explain3LayoutBindingImpl;
import com.lanroza.cloudeye.databinding.CheckedItemDetailBinding;
import com.lanroza.cloudeye.databinding.CouponListBinding;
import com.lanroza.cloudeye.databinding.ActivityListBinding;
import com.lanroza.cloudeye.databinding.OrderConfirmBindingImpl;
import com.lanroza.cloudeye.databinding.GoodsSpecDialogBindingImpl2;
import com.lanroza.cloudeye.databinding.GoodsSpecDialogBindingImpl3;
import com.lanroza.cloudeye.databinding.DialogGoodsSpecLayoutBinding;
import com.lanroza.cloudeye.databinding.HomeRedEnvelopeDialogBindingImpl;
import com.lanroza.cloudeye.databinding.InsightAffirmDialogBindingImpl;
import com.lanroza.cloudeye.databinding.ContentRephotographBinding;
import com.lanroza.cloudeye.databinding.ParkSituationDialogBindingImpl;
import com.lanroza.cloudeye.databinding.NewYearHeaderBindingImpl;
import com.lanroza.cloudeye.databinding.NewYearLogisticsDialogBindingImpl;
import com.lanroza.cloudeye.databinding.NewYearPrizeIntroductionDialogBindingImpl;
import com.lanroza.cloudeye.databinding.NewYearRedeemCodeDialogBindingImpl;

// Maps layout IDs to data binding classes; this method covers layout IDs 151 through 200.
public class CloudEyeDataBinderMapper extends DataBinderMapper {

    /**
     * Builds the binding for one layout whose root view is already inflated. The component and
     * view go unchanged into the binding constructor, and the tag is the value read from that root
     * view. An id from 151 to 200 with a matching tag gives a new binding. An id in that range
     * with any other tag throws. Any other id returns null.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
        int internalId, Object tag) {
        // Every case ends in either a return or a throw, so no case falls through into the next. A
        // new or edited case must keep that shape, or it will also run the following layout's tag
        // check.
        switch(internalId) {
            case  151: {
                // The literal is the receiver of equals, so a null tag takes the throw path with
                // "Received: null" instead of raising a NullPointerException. The match is exact,
                // including the "layout/" prefix and the "_0" suffix. A root tagged for any other
                // layout, or with different casing, is rejected.
                if ("layout/activity_user_info_0".equals(tag)) {
                    // Some entries, like this one, construct a class without the Impl suffix,
                    // while others use an Impl class. Both kinds take the same (component, view)
                    // arguments, so either can be swapped in here and it will still compile.
                    return new UserInfoActivityBinding(component, view);
                }
                // The message names the layout without its prefix and suffix; for example, the tag
                // "layout/activity_user_info_0" appears as activity_user_info. When a layout is
                // renamed, the message and the tag literal have to be edited together.
                throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
            }
            case  152: {
                if ("layout/activity_view_photo_0".equals(tag)) {
                    return new ViewPhotoActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_view_photo is invalid. Received: " + tag);
            }
            case  153: {
                if ("layout/activity_vip_add_drug_record_0".equals(tag)) {
                    return new VipAddDrugRecordActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_add_drug_record is invalid. Received: " + tag);
            }
            case  154: {
                if ("layout/activity_vip_add_farming_0".equals(tag)) {
                    return new VipAddFarmingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_add_farming is invalid. Received: " + tag);
            }
            case  155: {
                if ("layout/activity_vip_add_fertilizer_0".equals(tag)) {
                    return new VipAddFertilizerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_add_fertilizer is invalid. Received: " + tag);
            }
            case  156: {
                if ("layout/activity_vip_add_variety_0".equals(tag)) {
                    return new VipAddVarietyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_add_variety is invalid. Received: " + tag);
            }
            case  157: {
                if ("layout/activity_vip_consult_0".equals(tag)) {
                    return new VipConsultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_consult is invalid. Received: " + tag);
            }
            case  158: {
                if ("layout/activity_vip_consultant_record_list_0".equals(tag)) {
                    return new VipConsultantRecordListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_consultant_record_list is invalid. Received: " + tag);
            }
            case  159: {
                if ("layout/activity_vip_detail_0".equals(tag)) {
                    return new VipDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_detail is invalid. Received: " + tag);
            }
            case  160: {
                if ("layout/activity_vip_drug_record_detail_0".equals(tag)) {
                    return new VipDrugRecordDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_drug_record_detail is invalid. Received: " + tag);
            }
            // The binding class name does not follow the layout name here:
            // activity_vip_farming_record_detail builds VipRecordBindingImpl. The class cannot be
            // found from the layout name alone, so renaming either side needs the other kept in
            // step.
            case  161: {
                if ("layout/activity_vip_farming_record_detail_0".equals(tag)) {
                    return new VipRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_farming_record_detail is invalid. Received: " + tag);
            }
            case  162: {
                if ("layout/activity_vip_fertilizer_record_detail_0".equals(tag)) {
                    return new FertilizerRecordDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_fertilizer_record_detail is invalid. Received: " + tag);
            }
            case  163: {
                if ("layout/activity_vip_garden_base_info_0".equals(tag)) {
                    return new GardenBaseInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_garden_base_info is invalid. Received: " + tag);
            }
            // activity_vip_record_list builds ToolbarRefreshListBindingImpl, while
            // activity_vip_tutorial_list two cases below builds RefreshListBindingImpl. The two
            // class names differ by one word. Swapping them would still compile but would attach
            // the other class to this layout.
            case  164: {
                if ("layout/activity_vip_record_list_0".equals(tag)) {
                    return new ToolbarRefreshListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_record_list is invalid. Received: " + tag);
            }
            case  165: {
                if ("layout/activity_vip_tutorial_detail_0".equals(tag)) {
                    return new TutorialDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_tutorial_detail is invalid. Received: " + tag);
            }
            case  166: {
                if ("layout/activity_vip_tutorial_list_0".equals(tag)) {
                    return new RefreshListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_tutorial_list is invalid. Received: " + tag);
            }
            case  167: {
                if ("layout/activity_vip_warn_list_0".equals(tag)) {
                    return new WarnListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_warn_list is invalid. Received: " + tag);
            }
            case  168: {
                if ("layout/activity_wallet_0".equals(tag)) {
                    return new WalletActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
            }
            case  169: {
                if ("layout/activity_wallet_change_details_0".equals(tag)) {
                    return new WalletChangeDetailsBindingImpl(component, view);
                }
                // dialog_activity_layout builds AdLayoutBindingImpl. Two cases down,
                // dialog_common_explanation builds WebViewBindingImpl, which is a different class
                // from the WebViewMainBinding built for activity_web_view.
                throw new IllegalArgumentException("The tag for activity_wallet_change_details is invalid. Received: " + tag);
            }
            case  170: {
                if ("layout/activity_weather_0".equals(tag)) {
                    return new WeatherBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
            }
            // dialog_explain1 through dialog_explain3 build Explain-named classes.
            // dialog_explain4_layout instead builds CheckedItemDetailBinding, a non-Impl class
            // constructed directly.
            case  171: {
                if ("layout/activity_web_view_0".equals(tag)) {
                    return new WebViewMainBinding(component, view);
                }
                // The three goods-spec layouts map to three separate classes:
                // dialog_goods_spec_layout to DialogGoodsSpecLayoutBinding, the _2 layout to
                // GoodsSpecDialogBindingImpl2, and the _3 layout to GoodsSpecDialogBindingImpl3.
                // Their tags differ only in the digit before "_0", so each literal must keep its
                // own digit.
                throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
            }
            case  172: {
                if ("layout/activity_wl_add_address_0".equals(tag)) {
                    return new AddAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wl_add_address is invalid. Received: " + tag);
            }
            case  173: {
                if ("layout/activity_wl_lottery_0".equals(tag)) {
                    return new LotteryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wl_lottery is invalid. Received: " + tag);
            }
            case  174: {
                if ("layout/activity_wl_prize_0".equals(tag)) {
                    return new PrizeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wl_prize is invalid. Received: " + tag);
            }
            case  175: {
                if ("layout/activity_wl_user_participate_list_0".equals(tag)) {
                    return new UserParticipateListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wl_user_participate_list is invalid. Received: " + tag);
            }
            case  176: {
                if ("layout/activity_wl_winning_record_0".equals(tag)) {
                    return new WinningRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wl_winning_record is invalid. Received: " + tag);
            }
            case  177: {
                if ("layout/activity_work_bench_0".equals(tag)) {
                    return new WorkBenchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_work_bench is invalid. Received: " + tag);
            }
            case  178: {
                if ("layout/dialog_activity_layout_0".equals(tag)) {
                    return new AdLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_activity_layout is invalid. Received: " + tag);
            }
            case  179: {
                if ("layout/dialog_add_address_layout_0".equals(tag)) {
                    return new AddressEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_add_address_layout is invalid. Received: " + tag);
            }
            case  180: {
                if ("layout/dialog_common_explanation_0".equals(tag)) {
                    return new WebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_common_explanation is invalid. Received: " + tag);
            }
            case  181: {
                if ("layout/dialog_common_explanation_textview_0".equals(tag)) {
                    return new TitleContentLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_common_explanation_textview is invalid. Received: " + tag);
            }
            case  182: {
                if ("layout/dialog_compound_animation_0".equals(tag)) {
                    return new CompoundAnimationDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_compound_animation is invalid. Received: " + tag);
            }
            case  183: {
                if ("layout/dialog_explain1_layout_0".equals(tag)) {
                    return new ExplainTextLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_explain1_layout is invalid. Received: " + tag);
            }
            case  184: {
                if ("layout/dialog_explain2_layout_0".equals(tag)) {
                    return new ExplainCardLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_explain2_layout is invalid. Received: " + tag);
            }
            case  185: {
                if ("layout/dialog_explain3_layout_0".equals(tag)) {
                    return new Explain3LayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_explain3_layout is invalid. Received: " + tag);
            }
            case  186: {
                if ("layout/dialog_explain4_layout_0".equals(tag)) {
                    return new CheckedItemDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_explain4_layout is invalid. Received: " + tag);
            }
            case  187: {
                if ("layout/dialog_goods_coupon_layout_0".equals(tag)) {
                    return new CouponListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_goods_coupon_layout is invalid. Received: " + tag);
            }
            case  188: {
                if ("layout/dialog_goods_join_activity_layout_0".equals(tag)) {
                    return new ActivityListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_goods_join_activity_layout is invalid. Received: " + tag);
            }
            case  189: {
                if ("layout/dialog_goods_shopping_car_total_detail_0".equals(tag)) {
                    return new OrderConfirmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_goods_shopping_car_total_detail is invalid. Received: " + tag);
            }
            case  190: {
                if ("layout/dialog_goods_spec_layout_0".equals(tag)) {
                    return new DialogGoodsSpecLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_goods_spec_layout is invalid. Received: " + tag);
            }
            case  191: {
                if ("layout/dialog_goods_spec_layout_2_0".equals(tag)) {
                    return new GoodsSpecDialogBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_goods_spec_layout_2 is invalid. Received: " + tag);
            }
            case  192: {
                if ("layout/dialog_goods_spec_layout_3_0".equals(tag)) {
                    return new GoodsSpecDialogBindingImpl3(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_goods_spec_layout_3 is invalid. Received: " + tag);
            }
            case  193: {
                if ("layout/dialog_home_red_envelope_layout_0".equals(tag)) {
                    return new HomeRedEnvelopeDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_red_envelope_layout is invalid. Received: " + tag);
            }
            case  194: {
                if ("layout/dialog_insight_affirm_layout_0".equals(tag)) {
                    return new InsightAffirmDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_insight_affirm_layout is invalid. Received: " + tag);
            }
            case  195: {
                if ("layout/dialog_insight_rephotograph_layout_0".equals(tag)) {
                    return new ContentRephotographBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_insight_rephotograph_layout is invalid. Received: " + tag);
            }
            case  196: {
                if ("layout/dialog_management_park_situation_0".equals(tag)) {
                    return new ParkSituationDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_management_park_situation is invalid. Received: " + tag);
            }
            case  197: {
                if ("layout/dialog_new_year_activity_0".equals(tag)) {
                    return new NewYearHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_year_activity is invalid. Received: " + tag);
            }
            case  198: {
                if ("layout/dialog_new_year_logistics_0".equals(tag)) {
                    return new NewYearLogisticsDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_year_logistics is invalid. Received: " + tag);
            }
            case  199: {
                if ("layout/dialog_new_year_prize_introduction_0".equals(tag)) {
                    return new NewYearPrizeIntroductionDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_year_prize_introduction is invalid. Received: " + tag);
            }
            // 200 is the last id this switch accepts. Any higher id skips every case and reaches
            // the null return below.
            case  200: {
                if ("layout/dialog_new_year_redeem_code_0".equals(tag)) {
                    return new NewYearRedeemCodeDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_year_redeem_code is invalid. Received: " + tag);
            }
        }
        // Null here means only that the id is outside 151 to 200. A wrong tag for a handled id
        // never reaches this line, because each case throws first. A caller that uses the result
        // without checking it will hit a NullPointerException for any other id.
        return null;
    }

}
