package com.lanroza.cloudeye;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanroza.cloudeye.databinding.ActivityAboutAppBindingImpl;
import com.lanroza.cloudeye.databinding.AddressListBindingImpl;
import com.lanroza.cloudeye.databinding.CompoundDetailsBinding;
import com.lanroza.cloudeye.databinding.RecyclerListBinding;
import com.lanroza.cloudeye.databinding.CompoundReplaceBindingImpl;
import com.lanroza.cloudeye.databinding.ContainerActivityBinding;
import com.lanroza.cloudeye.databinding.CouponActivityBinding;
import com.lanroza.cloudeye.databinding.CouponInvalidBinding;
import com.lanroza.cloudeye.databinding.SideBarListBinding;
import com.lanroza.cloudeye.databinding.DetectClassListBinding;
import com.lanroza.cloudeye.databinding.DiseaseDetailsBindingImpl;
import com.lanroza.cloudeye.databinding.DrugEffectiveBindingImpl;
import com.lanroza.cloudeye.databinding.ActivityDrugSearchBindingImpl;
import com.lanroza.cloudeye.databinding.ActivityDrugTutorialDetailsBindingImpl;
import com.lanroza.cloudeye.databinding.ActivityDrugTutorialFeedbackBindingImpl;
import com.lanroza.cloudeye.databinding.DrugUseBinding;
import com.lanroza.cloudeye.databinding.DrugUseDetailsBinding;
import com.lanroza.cloudeye.databinding.DrugUseProgramDetailsBindingImpl;
import com.lanroza.cloudeye.databinding.DrugUseRecordBindingImpl;
import com.lanroza.cloudeye.databinding.DrugUseTutorialBinding;
import com.lanroza.cloudeye.databinding.EditAddressInfoBinding;
import com.lanroza.cloudeye.databinding.ExpressDetailsBindingImpl;
import com.lanroza.cloudeye.databinding.FeedbackBindingImpl;
import com.lanroza.cloudeye.databinding.FeedbackCollectBindingImpl;
import com.lanroza.cloudeye.databinding.FeedbackDetailsBinding;
import com.lanroza.cloudeye.databinding.FeedbackRecordBindingImpl;
import com.lanroza.cloudeye.databinding.FertilizerSelectBindingImpl;
import com.lanroza.cloudeye.databinding.FewFruitBindingImpl;
import com.lanroza.cloudeye.databinding.FlorescenceBindingImpl;
import com.lanroza.cloudeye.databinding.FlyAddRecordBindingImpl;
import com.lanroza.cloudeye.databinding.FlyDemandOrderDetailsBindingImpl;
import com.lanroza.cloudeye.databinding.FlyDemandOrderEvaluationBindingImpl;
import com.lanroza.cloudeye.databinding.FlyDemandOrderListBindingImpl;
import com.lanroza.cloudeye.databinding.OrderProgramBindingImpl;
import com.lanroza.cloudeye.databinding.DemandReleaseBindingImpl;
import com.lanroza.cloudeye.databinding.FlyRecordDetailBindingImpl;
import com.lanroza.cloudeye.databinding.FlyWeatherBindingImpl;
import com.lanroza.cloudeye.databinding.FruitTradingHomeBindingImpl;
import com.lanroza.cloudeye.databinding.GoodsBuyFeedbackBindingImpl;
import com.lanroza.cloudeye.databinding.AddPestsDiseasesBindingImpl;
import com.lanroza.cloudeye.databinding.BuyerGoodsDetailsActivityBinding;
import com.lanroza.cloudeye.databinding.BuyerGoodsEditBinding;
import com.lanroza.cloudeye.databinding.BuyerGoodsListBinding;
import com.lanroza.cloudeye.databinding.BuyerGoodsListBindingImpl;
import com.lanroza.cloudeye.databinding.BuyerGoodsShareBinding;
import com.lanroza.cloudeye.databinding.BuyerMatchSellerBinding;
import com.lanroza.cloudeye.databinding.CameraBindingImpl;
import com.lanroza.cloudeye.databinding.LineChartBindingImpl;
import com.lanroza.cloudeye.databinding.CommodityDetailsActivityBinding;
import com.lanroza.cloudeye.databinding.CompoundBinding;

/**
 * Turns a layout id and the tag found on a view's root into the binding class for that layout;
 * only the tag check below decides whether a view is accepted.
 */
public class CloudEyeDataBinderMapper extends DataBinderMapper {
    // Layout ids 1 to 50; the view's tag has to match the layout or the call fails.
    private final ViewDataBinding createBindingForLayoutId(DataBindingComponent component, View view,
            int layoutId, Object tag) {
        // Each case pairs one id with one exact tag string and one binding class. The three must
        // be changed together: a wrong tag makes a valid view throw, and a wrong class builds a
        // binding for another layout. There is no default branch.
        switch (layoutId) {
                case 1: {
                    // The literal comes first in equals, so a null tag fails the check and reaches
                    // the exception below rather than a NullPointerException. Every case follows
                    // the same pattern.
                    if ("layout/activity_about_app_0".equals(tag)) {
                        return new ActivityAboutAppBindingImpl(component, view);
                    }
                    // The message names the expected layout and appends whatever tag was received;
                    // a null tag prints as "null". Every case throws the same way.
                    throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
                }
                case 2: {
                    // Ids follow alphabetical layout order, so activity_add_pests_diseases (id 2)
                    // comes before activity_address_list (id 3), although its class is
                    // AddPestsDiseasesBindingImpl.
                    if ("layout/activity_add_pests_diseases_0".equals(tag)) {
                        return new AddPestsDiseasesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_pests_diseases is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_address_list_0".equals(tag)) {
                        return new AddressListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/activity_buyer_goods_details_0".equals(tag)) {
                        return new BuyerGoodsDetailsActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_buyer_goods_details is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/activity_buyer_goods_edit_0".equals(tag)) {
                        return new BuyerGoodsEditBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_buyer_goods_edit is invalid. Received: " + tag);
                }
                case 6: {
                    // Cases 6 and 7 are separate layouts whose binding classes differ only by the
                    // Impl suffix. Keep each class with its own id when editing.
                    if ("layout/activity_buyer_goods_list_0".equals(tag)) {
                        return new BuyerGoodsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_buyer_goods_list is invalid. Received: " + tag);
                }
                case 7: {
                    // This is activity_buyer_goods_list_2, which builds BuyerGoodsListBinding, not
                    // the BuyerGoodsListBindingImpl from case 6.
                    if ("layout/activity_buyer_goods_list_2_0".equals(tag)) {
                        return new BuyerGoodsListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_buyer_goods_list_2 is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/activity_buyer_goods_share_0".equals(tag)) {
                        return new BuyerGoodsShareBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_buyer_goods_share is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/activity_buyer_match_seller_0".equals(tag)) {
                        return new BuyerMatchSellerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_buyer_match_seller is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/activity_camera_0".equals(tag)) {
                        return new CameraBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
                }
                case 11: {
                    // Class names do not always follow layout names; activity_chart builds
                    // LineChartBindingImpl. Match by the tag string, not the class name.
                    if ("layout/activity_chart_0".equals(tag)) {
                        return new LineChartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chart is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/activity_commodity_details_0".equals(tag)) {
                        return new CommodityDetailsActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_commodity_details is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/activity_compound_0".equals(tag)) {
                        return new CompoundBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_compound is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/activity_compound_details_0".equals(tag)) {
                        return new CompoundDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_compound_details is invalid. Received: " + tag);
                }
                case 15: {
                    // activity_compound_record builds RecyclerListBinding, a name that does not
                    // mention compound at all.
                    if ("layout/activity_compound_record_0".equals(tag)) {
                        return new RecyclerListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_compound_record is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/activity_compound_replace_0".equals(tag)) {
                        return new CompoundReplaceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_compound_replace is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/activity_container_0".equals(tag)) {
                        return new ContainerActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/activity_coupon_0".equals(tag)) {
                        return new CouponActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/activity_coupon_invalid_0".equals(tag)) {
                        return new CouponInvalidBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_coupon_invalid is invalid. Received: " + tag);
                }
                case 20: {
                    // activity_crop_list builds SideBarListBinding; as above, the tag is the only
                    // link between layout and class.
                    if ("layout/activity_crop_list_0".equals(tag)) {
                        return new SideBarListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_crop_list is invalid. Received: " + tag);
                }
                case 21: {
                    if ("layout/activity_detect_class_list_0".equals(tag)) {
                        return new DetectClassListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_detect_class_list is invalid. Received: " + tag);
                }
                case 22: {
                    if ("layout/activity_disease_details_0".equals(tag)) {
                        return new DiseaseDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_disease_details is invalid. Received: " + tag);
                }
                case 23: {
                    if ("layout/activity_drug_effective_constituent_0".equals(tag)) {
                        return new DrugEffectiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_drug_effective_constituent is invalid. Received: " + tag);
                }
                case 24: {
                    if ("layout/activity_drug_search_0".equals(tag)) {
                        return new ActivityDrugSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_drug_search is invalid. Received: " + tag);
                }
                case 25: {
                    if ("layout/activity_drug_tutorial_details_0".equals(tag)) {
                        return new ActivityDrugTutorialDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_drug_tutorial_details is invalid. Received: " + tag);
                }
                case 26: {
                    if ("layout/activity_drug_tutorial_feedback_0".equals(tag)) {
                        return new ActivityDrugTutorialFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_drug_tutorial_feedback is invalid. Received: " + tag);
                }
                case 27: {
                    if ("layout/activity_drug_use_0".equals(tag)) {
                        return new DrugUseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_drug_use is invalid. Received: " + tag);
                }
                case 28: {
                    if ("layout/activity_drug_use_details_0".equals(tag)) {
                        return new DrugUseDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_drug_use_details is invalid. Received: " + tag);
                }
                case 29: {
                    if ("layout/activity_drug_use_program_details_0".equals(tag)) {
                        return new DrugUseProgramDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_drug_use_program_details is invalid. Received: " + tag);
                }
                case 30: {
                    if ("layout/activity_drug_use_record_0".equals(tag)) {
                        return new DrugUseRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_drug_use_record is invalid. Received: " + tag);
                }
                case 31: {
                    if ("layout/activity_drug_use_tutorial_0".equals(tag)) {
                        return new DrugUseTutorialBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_drug_use_tutorial is invalid. Received: " + tag);
                }
                case 32: {
                    if ("layout/activity_edit_address_info_0".equals(tag)) {
                        return new EditAddressInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_address_info is invalid. Received: " + tag);
                }
                case 33: {
                    if ("layout/activity_express_details_0".equals(tag)) {
                        return new ExpressDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_express_details is invalid. Received: " + tag);
                }
                case 34: {
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new FeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                }
                case 35: {
                    if ("layout/activity_feedback_collect_0".equals(tag)) {
                        return new FeedbackCollectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback_collect is invalid. Received: " + tag);
                }
                case 36: {
                    // The tag ends in details2_0; the 2 belongs to the layout name
                    // activity_feedback_details2, and the message uses that name.
                    if ("layout/activity_feedback_details2_0".equals(tag)) {
                        return new FeedbackDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback_details2 is invalid. Received: " + tag);
                }
                case 37: {
                    if ("layout/activity_feedback_record_0".equals(tag)) {
                        return new FeedbackRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback_record is invalid. Received: " + tag);
                }
                case 38: {
                    if ("layout/activity_fertilizer_select_0".equals(tag)) {
                        return new FertilizerSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fertilizer_select is invalid. Received: " + tag);
                }
                case 39: {
                    if ("layout/activity_few_fruit_0".equals(tag)) {
                        return new FewFruitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_few_fruit is invalid. Received: " + tag);
                }
                case 40: {
                    if ("layout/activity_florescence_0".equals(tag)) {
                        return new FlorescenceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_florescence is invalid. Received: " + tag);
                }
                case 41: {
                    if ("layout/activity_fly_add_record_0".equals(tag)) {
                        return new FlyAddRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fly_add_record is invalid. Received: " + tag);
                }
                case 42: {
                    if ("layout/activity_fly_demand_order_details_0".equals(tag)) {
                        return new FlyDemandOrderDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fly_demand_order_details is invalid. Received: " + tag);
                }
                case 43: {
                    if ("layout/activity_fly_demand_order_evaluation_0".equals(tag)) {
                        return new FlyDemandOrderEvaluationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fly_demand_order_evaluation is invalid. Received: " + tag);
                }
                case 44: {
                    if ("layout/activity_fly_demand_order_list_0".equals(tag)) {
                        return new FlyDemandOrderListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fly_demand_order_list is invalid. Received: " + tag);
                }
                case 45: {
                    // activity_fly_demand_order_program builds OrderProgramBindingImpl, whose name
                    // drops the fly and demand parts.
                    if ("layout/activity_fly_demand_order_program_0".equals(tag)) {
                        return new OrderProgramBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fly_demand_order_program is invalid. Received: " + tag);
                }
                case 46: {
                    // activity_fly_demand_release builds DemandReleaseBindingImpl; this is another
                    // case where the layout and class names differ.
                    if ("layout/activity_fly_demand_release_0".equals(tag)) {
                        return new DemandReleaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fly_demand_release is invalid. Received: " + tag);
                }
                case 47: {
                    if ("layout/activity_fly_record_detail_0".equals(tag)) {
                        return new FlyRecordDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fly_record_detail is invalid. Received: " + tag);
                }
                case 48: {
                    if ("layout/activity_fly_weather_0".equals(tag)) {
                        return new FlyWeatherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fly_weather is invalid. Received: " + tag);
                }
                case 49: {
                    if ("layout/activity_fruit_trading_home_0".equals(tag)) {
                        return new FruitTradingHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fruit_trading_home is invalid. Received: " + tag);
                }
                case 50: {
                    if ("layout/activity_goods_buy_feedback_0".equals(tag)) {
                        return new GoodsBuyFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_goods_buy_feedback is invalid. Received: " + tag);
                }
        }
        // Ids outside 1 to 50 end up here and get null, not an exception. Callers must treat null
        // as "no binding for this id", while a known id with the wrong tag throws instead.
        return null;
    }

}
