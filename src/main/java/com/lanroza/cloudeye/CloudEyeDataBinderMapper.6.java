package com.lanroza.cloudeye;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanroza.cloudeye.databinding.DialogNumberPickerBinding;
import com.lanroza.cloudeye.databinding.DialogImageConfirmBinding;
import com.lanroza.cloudeye.databinding.DialogRedBagPrizeBinding;
import com.lanroza.cloudeye.databinding.DialogOrderConfirmCouponBindingImpl;
import com.lanroza.cloudeye.databinding.ClickableViewsBindingImpl;
import com.lanroza.cloudeye.databinding.DialogPrivacyPermissionBindingImpl;
import com.lanroza.cloudeye.databinding.InviteFriendsBindingImpl;
import com.lanroza.cloudeye.databinding.RedBagDialogBindingImpl;
import com.lanroza.cloudeye.databinding.SketchReferenceBinding;
import com.lanroza.cloudeye.databinding.FruitPestDamageBinding;
import com.lanroza.cloudeye.databinding.ReplyDialogBindingImpl;
import com.lanroza.cloudeye.databinding.ScoreTaskDialogBindingImpl;
import com.lanroza.cloudeye.databinding.ScoreTaskResultDialogBindingImpl;
import com.lanroza.cloudeye.databinding.ShopRuleDialogBindingImpl;
import com.lanroza.cloudeye.databinding.TaskPrivilegesDialogBinding;
import com.lanroza.cloudeye.databinding.VipDialogBinding;
import com.lanroza.cloudeye.databinding.VipPhoneConsultDialogBinding;
import com.lanroza.cloudeye.databinding.LogisticsDialogBinding2;
import com.lanroza.cloudeye.databinding.EmptyLayoutBinding2;
import com.lanroza.cloudeye.databinding.CouponFragmentBinding;
import com.lanroza.cloudeye.databinding.CouponListBinding2;
import com.lanroza.cloudeye.databinding.ShopCouponBinding;
import com.lanroza.cloudeye.databinding.DrugGoodsFilterLayoutBinding;
import com.lanroza.cloudeye.databinding.FeedbackFragmentBinding;
import com.lanroza.cloudeye.databinding.FeedbackDetailsAnswerFragmentBinding;
import com.lanroza.cloudeye.databinding.FeedbackProblemListFragmentBinding;
import com.lanroza.cloudeye.databinding.FlyDemandOrderFragmentBinding;
import com.lanroza.cloudeye.databinding.ShopHomeBinding;
import com.lanroza.cloudeye.databinding.SearchHistoryBinding;
import com.lanroza.cloudeye.databinding.KindListBinding;
import com.lanroza.cloudeye.databinding.RecordListBinding;
import com.lanroza.cloudeye.databinding.NewsListBinding4;
import com.lanroza.cloudeye.databinding.HomeBinding2;
import com.lanroza.cloudeye.databinding.IntegralAchievementBinding;
import com.lanroza.cloudeye.databinding.IntegralDetailsBinding;
import com.lanroza.cloudeye.databinding.IntegralTaskBinding;
import com.lanroza.cloudeye.databinding.VipBinding;
import com.lanroza.cloudeye.databinding.NewsCollectBinding;
import com.lanroza.cloudeye.databinding.ZoomImageBinding;
import com.lanroza.cloudeye.databinding.ShopListBinding;
import com.lanroza.cloudeye.databinding.RecognitionRecordsBinding;
import com.lanroza.cloudeye.databinding.RecognitionResultBinding;
import com.lanroza.cloudeye.databinding.CropStatisticBinding;
import com.lanroza.cloudeye.databinding.ManageRefreshBinding;
import com.lanroza.cloudeye.databinding.ManageListBinding;
import com.lanroza.cloudeye.databinding.SellerPackageBinding;
import com.lanroza.cloudeye.databinding.SellerContactBinding;
import com.lanroza.cloudeye.databinding.FruitSellerBindingImpl;
import com.lanroza.cloudeye.databinding.PackagingSiteBindingImpl;
import com.lanroza.cloudeye.databinding.ShopListBindingImpl;

/**
 * Maps a layout id and the tag on the layout's root view to a concrete binding object. The id
 * picks the case and the tag must then match exactly. The two checks fail differently: an unknown
 * id yields null, while a known id with the wrong tag throws.
 */
public class CloudEyeDataBinderMapper extends DataBinderMapper {

  // Creates the binding for layout ids 201 to 250; returns null for any other id.
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case below either returns or throws, so no case falls through into the next one and no
    // default branch is needed. Ids without a case drop out of the switch to the final return.
    switch(layoutId) {
      case  201: {
        // The literal is the receiver of equals, so a null tag does not throw a
        // NullPointerException here. It fails the match and reaches the IllegalArgumentException
        // with "Received: null". The comparison is exact and case-sensitive, so a tag with any
        // other suffix, such as "layout/dialog_news_filter_layout_1", is rejected too.
        if ("layout/dialog_news_filter_layout_0".equals(tag)) {
          // The binding class is fixed by this case, not derived from the layout name, so the
          // class name need not resemble the layout name. Renaming either the layout or the class
          // means updating this pairing by hand.
          return new DialogNumberPickerBinding(component, view);
        }
        // The message names the layout without the "layout/" prefix and the "_0" suffix: tag
        // "layout/empty_layout_0" corresponds to "empty_layout". Every case has this same shape,
        // so a new case should keep its id, tag, class and message text consistent with each
        // other.
        throw new IllegalArgumentException("The tag for dialog_news_filter_layout is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/dialog_oc4_home_0".equals(tag)) {
          return new DialogImageConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_oc4_home is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/dialog_oc4_prize_introduction_0".equals(tag)) {
          return new DialogRedBagPrizeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_oc4_prize_introduction is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/dialog_order_confirm_coupon_layout_0".equals(tag)) {
          return new DialogOrderConfirmCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_confirm_coupon_layout is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/dialog_pesticide_search_keyboard_0".equals(tag)) {
          return new ClickableViewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pesticide_search_keyboard is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/dialog_privacy_permission_layout_0".equals(tag)) {
          return new DialogPrivacyPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_permission_layout is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/dialog_promotion_qr_layout_0".equals(tag)) {
          return new InviteFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_promotion_qr_layout is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/dialog_red_envelope_layout_0".equals(tag)) {
          return new RedBagDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_envelope_layout is invalid. Received: " + tag);
      }
      // Ids 209 and 210 use layouts whose names share a prefix. The tags are compared with equals
      // rather than a prefix test, so "layout/dialog_reference_layout_2_0" cannot be taken for
      // "layout/dialog_reference_layout_0". Each id accepts only its own tag.
      case  209: {
        if ("layout/dialog_reference_layout_0".equals(tag)) {
          return new FruitPestDamageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reference_layout is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/dialog_reference_layout_2_0".equals(tag)) {
          return new SketchReferenceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reference_layout_2 is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/dialog_reply_layout_0".equals(tag)) {
          return new ReplyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reply_layout is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/dialog_score_task_layout_0".equals(tag)) {
          return new ScoreTaskDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_score_task_layout is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/dialog_score_task_result_layout_0".equals(tag)) {
          return new ScoreTaskResultDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_score_task_result_layout is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/dialog_shop_activity_rule_0".equals(tag)) {
          return new ShopRuleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_activity_rule is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/dialog_task_privileges_layout_0".equals(tag)) {
          return new TaskPrivilegesDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_privileges_layout is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/dialog_vip_layout_0".equals(tag)) {
          return new VipDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_layout is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/dialog_vip_phone_consult_layout_0".equals(tag)) {
          return new VipPhoneConsultDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_phone_consult_layout is invalid. Received: " + tag);
      }
      // Layout names and class names here differ in form, for example dialog_wl_logistics paired
      // with LogisticsDialogBinding2. The match relies only on the tag string, never on the class
      // name.
      case  218: {
        if ("layout/dialog_wl_logistics_0".equals(tag)) {
          return new LogisticsDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wl_logistics is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/empty_layout_0".equals(tag)) {
          return new EmptyLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/fragment_coupon_0".equals(tag)) {
          return new CouponFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/fragment_coupon_invalid_0".equals(tag)) {
          return new CouponListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_invalid is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/fragment_coupon_my_0".equals(tag)) {
          return new ShopCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_my is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/fragment_drug_goods_filter_0".equals(tag)) {
          return new DrugGoodsFilterLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drug_goods_filter is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FeedbackFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/fragment_feedback_details_answer_0".equals(tag)) {
          return new FeedbackDetailsAnswerFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_details_answer is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/fragment_feedback_problem_list_0".equals(tag)) {
          return new FeedbackProblemListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_problem_list is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/fragment_fly_demand_order_0".equals(tag)) {
          return new FlyDemandOrderFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fly_demand_order is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/fragment_goods_list_0".equals(tag)) {
          return new ShopHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_list is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/fragment_goods_search_keyword_0".equals(tag)) {
          return new SearchHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_search_keyword is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/fragment_goods_search_kind_0".equals(tag)) {
          return new KindListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_search_kind is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/fragment_hlb_expert_audit_list_0".equals(tag)) {
          return new RecordListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hlb_expert_audit_list is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/fragment_hlb_news_list_0".equals(tag)) {
          return new NewsListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hlb_news_list is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/fragment_integral_achievement_0".equals(tag)) {
          return new IntegralAchievementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral_achievement is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/fragment_integral_details_0".equals(tag)) {
          return new IntegralDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral_details is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/fragment_integral_task_0".equals(tag)) {
          return new IntegralTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral_task is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/fragment_management_0".equals(tag)) {
          return new VipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_management is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/fragment_news_article_list_0".equals(tag)) {
          return new NewsCollectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_article_list is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/fragment_news_pic_0".equals(tag)) {
          return new ZoomImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_pic is invalid. Received: " + tag);
      }
      // ShopListBinding here and ShopListBindingImpl under id 250 are separate imported classes
      // bound to different layouts. Swapping one for the other would attach the wrong binding to
      // the view.
      case  240: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new ShopListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/fragment_rec_record_0".equals(tag)) {
          return new RecognitionRecordsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rec_record is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/fragment_rec_result_detail_0".equals(tag)) {
          return new RecognitionResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rec_result_detail is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/fragment_sales_manage_chart_0".equals(tag)) {
          return new CropStatisticBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sales_manage_chart is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/fragment_sales_manage_cost_list_0".equals(tag)) {
          return new ManageRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sales_manage_cost_list is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/fragment_sales_manage_info_list_0".equals(tag)) {
          return new ManageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sales_manage_info_list is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/fragment_seller_goods_amount_price_0".equals(tag)) {
          return new SellerPackageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_goods_amount_price is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/fragment_seller_goods_contacts_info_0".equals(tag)) {
          return new SellerContactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_goods_contacts_info is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/fragment_seller_goods_edit_basic_info_0".equals(tag)) {
          return new FruitSellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_goods_edit_basic_info is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/fragment_seller_goods_site_info_0".equals(tag)) {
          return new PackagingSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_goods_site_info is invalid. Received: " + tag);
      }
      // Id 250 is the last case this method handles. A layout id outside 201 to 250 gets no
      // binding from this method, however its tag is set.
      case  250: {
        if ("layout/fragment_shop_activity_free_0".equals(tag)) {
          return new ShopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_activity_free is invalid. Received: " + tag);
      }
    }
    // Reached only for ids without a case above. The null tells the caller that this method has no
    // binding for the id. Unlike a tag mismatch inside a matched case, it is not treated as an
    // error.
    return null;
  }
}
