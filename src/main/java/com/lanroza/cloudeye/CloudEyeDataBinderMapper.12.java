package com.lanroza.cloudeye;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanroza.cloudeye.databinding.ItemDrugKeyBindingImpl;
import com.lanroza.cloudeye.databinding.ItemPhotoBindingImpl;
import com.lanroza.cloudeye.databinding.ItemImageBindingImpl;
import com.lanroza.cloudeye.databinding.ItemImageAltBindingImpl;
import com.lanroza.cloudeye.databinding.CustomerServiceItemBinding;
import com.lanroza.cloudeye.databinding.RecRecordItemBinding2;
import com.lanroza.cloudeye.databinding.ImageRecognitionItemBinding;
import com.lanroza.cloudeye.databinding.ChemistrySolutionItemBinding;
import com.lanroza.cloudeye.databinding.DailyDeliveryItemBinding;
import com.lanroza.cloudeye.databinding.DailySaleInfoBinding;
import com.lanroza.cloudeye.databinding.SaleDetailBinding;
import com.lanroza.cloudeye.databinding.QuestItemBinding;
import com.lanroza.cloudeye.databinding.TextBinding;
import com.lanroza.cloudeye.databinding.MarketGoodsBindingImpl;
import com.lanroza.cloudeye.databinding.ImageFrameBindingImpl;
import com.lanroza.cloudeye.databinding.OptionsItemBindingImpl;
import com.lanroza.cloudeye.databinding.BannerBindingImpl;
import com.lanroza.cloudeye.databinding.TopicMenuBindingImpl;
import com.lanroza.cloudeye.databinding.GoodsGroupItemBinding;
import com.lanroza.cloudeye.databinding.BannerLayoutBinding;
import com.lanroza.cloudeye.databinding.CountdownShadowBinding;
import com.lanroza.cloudeye.databinding.ShopActivityHeadFullReductionBinding;
import com.lanroza.cloudeye.databinding.TabLayoutBinding2;
import com.lanroza.cloudeye.databinding.CountdownBinding;
import com.lanroza.cloudeye.databinding.GoodsItemBinding4;
import com.lanroza.cloudeye.databinding.RelatedItemBinding;
import com.lanroza.cloudeye.databinding.GoodsItemBindingImpl2;
import com.lanroza.cloudeye.databinding.GoodsItemBindingImplAlt;
import com.lanroza.cloudeye.databinding.NavMenuItemBindingImpl;
import com.lanroza.cloudeye.databinding.NavMenuItemBindingImplAlt;
import com.lanroza.cloudeye.databinding.ImageRecognitionBinding2;
import com.lanroza.cloudeye.databinding.TaskPrivilegesBinding;
import com.lanroza.cloudeye.databinding.ModuleVideoCardBinding;
import com.lanroza.cloudeye.databinding.ModuleVideoListItemBinding;
import com.lanroza.cloudeye.databinding.UserFunctionBinding;
import com.lanroza.cloudeye.databinding.GoodsItemBinding6;
import com.lanroza.cloudeye.databinding.UserServiceTypeItemBinding;
import com.lanroza.cloudeye.databinding.VarietyPriceItemBinding;
import com.lanroza.cloudeye.databinding.VarietyPriceListBinding;
import com.lanroza.cloudeye.databinding.VipDrugRecordItemBinding;
import com.lanroza.cloudeye.databinding.VipDrugRecordChildBinding;
import com.lanroza.cloudeye.databinding.AddVarietyBinding;
import com.lanroza.cloudeye.databinding.UserFeedbackItemBinding;
import com.lanroza.cloudeye.databinding.ImageListBinding;
import com.lanroza.cloudeye.databinding.ParkListDetailBinding2;
import com.lanroza.cloudeye.databinding.VipPrivilegeItemBinding;
import com.lanroza.cloudeye.databinding.TextLayoutBinding;
import com.lanroza.cloudeye.databinding.IconImageBinding;
import com.lanroza.cloudeye.databinding.TaskDetailBinding;
import com.lanroza.cloudeye.databinding.FeedbackItemBinding;

/**
 * Maps a layout id plus the tag carried by the view to the binding class for that layout. Every
 * accepted tag has the form "layout/<layout name>_0", and the "_0" suffix is part of the compared
 * string, so a tag without it is rejected.
 */
public class CloudEyeDataBinderMapper extends DataBinderMapper {
  // Creates the binding for layout ids 501 to 550 after checking the view's tag.
  private final ViewDataBinding bindLayout(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Every matched case builds a new binding object on each call; nothing is cached. A known id
    // with the wrong tag throws IllegalArgumentException, while an id with no case returns null,
    // so callers can tell an unhandled id from a mismatched view. The ids are plain int literals
    // and must equal the layout ids callers pass in. Renumbering one side alone sends views to the
    // wrong case.
    switch (layoutId) {
      case 501:
        // equals is called on the string literal, so a null tag yields false and reaches the throw
        // below instead of raising a NullPointerException. String concatenation then renders the
        // message as "Received: null".
        if ("layout/item_pesticide_search_result_list_0".equals(tag)) {
            return new ItemDrugKeyBindingImpl(component, view);
        }
        // Throwing here instead of returning null makes a view whose tag names a different layout,
        // or which has no tag, fail at this id rather than pass as an unknown id. Every case below
        // follows the same check-then-throw pattern.
        throw new IllegalArgumentException("The tag for item_pesticide_search_result_list is invalid. Received: " + tag);
      case 502:
        if ("layout/item_photo_gallery_0".equals(tag)) {
            return new ItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_gallery is invalid. Received: " + tag);
      case 503:
        // The match is exact, not a prefix test. A view tagged "layout/item_photo_layout_3_0"
        // fails here and binds only under id 504, even though both tags begin with
        // "layout/item_photo_layout".
        if ("layout/item_photo_layout_0".equals(tag)) {
            return new ItemImageAltBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_layout is invalid. Received: " + tag);
      case 504:
        // This id pairs with ItemImageBindingImpl while 503 pairs with ItemImageAltBindingImpl.
        // Swapping either the ids or the tags between the two cases would build the other class
        // for the view.
        if ("layout/item_photo_layout_3_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_layout_3 is invalid. Received: " + tag);
      case 505:
        if ("layout/item_popup_ke_fu_0".equals(tag)) {
            return new CustomerServiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_ke_fu is invalid. Received: " + tag);
      case 506:
        if ("layout/item_rec_record_layout_0".equals(tag)) {
            return new RecRecordItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rec_record_layout is invalid. Received: " + tag);
      case 507:
        if ("layout/item_rec_result_layout_0".equals(tag)) {
            return new ImageRecognitionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rec_result_layout is invalid. Received: " + tag);
      case 508:
        if ("layout/item_recommended_medication_regimen_0".equals(tag)) {
            return new ChemistrySolutionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommended_medication_regimen is invalid. Received: " + tag);
      case 509:
        if ("layout/item_sales_manage_cost_0".equals(tag)) {
            return new DailyDeliveryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sales_manage_cost is invalid. Received: " + tag);
      case 510:
        if ("layout/item_sales_manage_info_0".equals(tag)) {
            return new DailySaleInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sales_manage_info is invalid. Received: " + tag);
      case 511:
        if ("layout/item_sales_manage_info_buyer_detail_0".equals(tag)) {
            return new SaleDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sales_manage_info_buyer_detail is invalid. Received: " + tag);
      case 512:
        if ("layout/item_score_task_0".equals(tag)) {
            return new QuestItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_task is invalid. Received: " + tag);
      case 513:
        if ("layout/item_seller_cold_storage_type_0".equals(tag)) {
            return new TextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seller_cold_storage_type is invalid. Received: " + tag);
      case 514:
        if ("layout/item_seller_goods_list_0".equals(tag)) {
            return new MarketGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seller_goods_list is invalid. Received: " + tag);
      case 515:
        if ("layout/item_seller_goods_photo_layout_0".equals(tag)) {
            return new ImageFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seller_goods_photo_layout is invalid. Received: " + tag);
      case 516:
        if ("layout/item_seller_goods_truck_length_limit_0".equals(tag)) {
            return new OptionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seller_goods_truck_length_limit is invalid. Received: " + tag);
      case 517:
        if ("layout/item_shop_activity_foot_banner_0".equals(tag)) {
            return new BannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_activity_foot_banner is invalid. Received: " + tag);
      case 518:
        if ("layout/item_shop_activity_full_reduction_nav_0".equals(tag)) {
            return new TopicMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_activity_full_reduction_nav is invalid. Received: " + tag);
      case 519:
        if ("layout/item_shop_activity_group_amount_0".equals(tag)) {
            return new GoodsGroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_activity_group_amount is invalid. Received: " + tag);
      case 520:
        if ("layout/item_shop_activity_head_banner_0".equals(tag)) {
            return new BannerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_activity_head_banner is invalid. Received: " + tag);
      case 521:
        if ("layout/item_shop_activity_head_free_0".equals(tag)) {
            return new CountdownShadowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_activity_head_free is invalid. Received: " + tag);
      case 522:
        if ("layout/item_shop_activity_head_full_reduction_0".equals(tag)) {
            return new ShopActivityHeadFullReductionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_activity_head_full_reduction is invalid. Received: " + tag);
      case 523:
        if ("layout/item_shop_activity_head_group_amount_0".equals(tag)) {
            return new TabLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_activity_head_group_amount is invalid. Received: " + tag);
      case 524:
        if ("layout/item_shop_activity_head_spike_0".equals(tag)) {
            return new CountdownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_activity_head_spike is invalid. Received: " + tag);
      case 525:
        if ("layout/item_shop_activity_hot_0".equals(tag)) {
            return new GoodsItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_activity_hot is invalid. Received: " + tag);
      case 526:
        if ("layout/item_shop_activity_page_layout_0".equals(tag)) {
            return new RelatedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_activity_page_layout is invalid. Received: " + tag);
      case 527:
        if ("layout/item_shop_activity_special_offer_goods_0".equals(tag)) {
            return new GoodsItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_activity_special_offer_goods is invalid. Received: " + tag);
      case 528:
        if ("layout/item_shop_activity_spike_goods_0".equals(tag)) {
            return new GoodsItemBindingImplAlt(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_activity_spike_goods is invalid. Received: " + tag);
      case 529:
        if ("layout/item_shop_goods_search_nav_0".equals(tag)) {
            return new NavMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_goods_search_nav is invalid. Received: " + tag);
      case 530:
        if ("layout/item_shop_home_top_classify_child_0".equals(tag)) {
            return new NavMenuItemBindingImplAlt(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_home_top_classify_child is invalid. Received: " + tag);
      case 531:
        if ("layout/item_strawberry_chart_list_layout_0".equals(tag)) {
            return new ImageRecognitionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_strawberry_chart_list_layout is invalid. Received: " + tag);
      case 532:
        if ("layout/item_task_privileges_0".equals(tag)) {
            return new TaskPrivilegesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_privileges is invalid. Received: " + tag);
      case 533:
        if ("layout/item_topic_details_video_0".equals(tag)) {
            return new ModuleVideoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_details_video is invalid. Received: " + tag);
      case 534:
        if ("layout/item_topic_video_0".equals(tag)) {
            return new ModuleVideoListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_video is invalid. Received: " + tag);
      case 535:
        if ("layout/item_user_function_layout_0".equals(tag)) {
            return new UserFunctionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_function_layout is invalid. Received: " + tag);
      case 536:
        if ("layout/item_user_score_goods_0".equals(tag)) {
            return new GoodsItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_score_goods is invalid. Received: " + tag);
      case 537:
        if ("layout/item_user_service_layout_0".equals(tag)) {
            return new UserServiceTypeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_service_layout is invalid. Received: " + tag);
      case 538:
        if ("layout/item_variety_price_child_list_layout_0".equals(tag)) {
            return new VarietyPriceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_variety_price_child_list_layout is invalid. Received: " + tag);
      case 539:
        if ("layout/item_variety_price_group_list_layout_0".equals(tag)) {
            return new VarietyPriceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_variety_price_group_list_layout is invalid. Received: " + tag);
      case 540:
        if ("layout/item_vip_add_drug_record_0".equals(tag)) {
            return new VipDrugRecordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_add_drug_record is invalid. Received: " + tag);
      case 541:
        if ("layout/item_vip_add_fertilizer_0".equals(tag)) {
            return new VipDrugRecordChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_add_fertilizer is invalid. Received: " + tag);
      case 542:
        if ("layout/item_vip_add_variety_layout_0".equals(tag)) {
            return new AddVarietyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_add_variety_layout is invalid. Received: " + tag);
      case 543:
        if ("layout/item_vip_consultant_record_list_0".equals(tag)) {
            return new UserFeedbackItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_consultant_record_list is invalid. Received: " + tag);
      case 544:
        // The tag is matched character for character, so this literal has to stay exactly as the
        // view's tag is spelled, including "reord". Changing either side alone makes id 544 throw.
        if ("layout/item_vip_consultant_reord_list_child_0".equals(tag)) {
            return new ImageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_consultant_reord_list_child is invalid. Received: " + tag);
      case 545:
        if ("layout/item_vip_crop_info_layout_0".equals(tag)) {
            return new ParkListDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_crop_info_layout is invalid. Received: " + tag);
      case 546:
        if ("layout/item_vip_detail_privilege_list_0".equals(tag)) {
            return new VipPrivilegeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_detail_privilege_list is invalid. Received: " + tag);
      case 547:
        // Ids 546, 547 and 548 share the prefix "item_vip_detail_privilege_list". Each needs its
        // own full tag, and a tag for one never satisfies another, because equals compares the
        // whole string.
        if ("layout/item_vip_detail_privilege_list_description_0".equals(tag)) {
            return new TextLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_detail_privilege_list_description is invalid. Received: " + tag);
      case 548:
        if ("layout/item_vip_detail_privilege_list_description_img_0".equals(tag)) {
            return new IconImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_detail_privilege_list_description_img is invalid. Received: " + tag);
      case 549:
        if ("layout/item_vip_drug_record_detail_0".equals(tag)) {
            return new TaskDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_drug_record_detail is invalid. Received: " + tag);
      case 550:
        if ("layout/item_vip_feedback_new_layout_0".equals(tag)) {
            return new FeedbackItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_feedback_new_layout is invalid. Received: " + tag);
    }
    // Only ids outside 501 to 550 reach this line, since every case above either returns or
    // throws. For those ids the result is null, never an exception.
    return null;
  }
}
