package com.lanroza.cloudeye;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanroza.cloudeye.databinding.TabPagerBinding;
import com.lanroza.cloudeye.databinding.NewsCollectListBinding;
import com.lanroza.cloudeye.databinding.NewsListBinding3;
import com.lanroza.cloudeye.databinding.NewsDetailBinding;
import com.lanroza.cloudeye.databinding.NewsSearchActivityBindingImpl;
import com.lanroza.cloudeye.databinding.OC4EndPageActivityBindingImpl;
import com.lanroza.cloudeye.databinding.LotteryActivityBinding;
import com.lanroza.cloudeye.databinding.LuckyPageActivityBinding;
import com.lanroza.cloudeye.databinding.UnluckyPageActivityBindingImpl;
import com.lanroza.cloudeye.databinding.OrderConfirmActivityBindingImpl;
import com.lanroza.cloudeye.databinding.ActivityOrderDetailsBinding2;
import com.lanroza.cloudeye.databinding.OrderListActivityBindingImpl;
import com.lanroza.cloudeye.databinding.OrderSearchBindingImpl;
import com.lanroza.cloudeye.databinding.PayBindingImpl;
import com.lanroza.cloudeye.databinding.PayFinishedDetailsBinding2;
import com.lanroza.cloudeye.databinding.PesticideDetailsBinding;
import com.lanroza.cloudeye.databinding.PesticideSearchBindingImpl;
import com.lanroza.cloudeye.databinding.PhotoGalleryBindingImpl;
import com.lanroza.cloudeye.databinding.MagicIndicatorBindingImpl;
import com.lanroza.cloudeye.databinding.TabLayoutBindingImpl;
import com.lanroza.cloudeye.databinding.RecResultBindingImpl;
import com.lanroza.cloudeye.databinding.SalesManageBinding2;
import com.lanroza.cloudeye.databinding.SalesManageChartBindingImpl;
import com.lanroza.cloudeye.databinding.SalesManageCostDetailsBindingImpl;
import com.lanroza.cloudeye.databinding.SalesManageCostEditBindingImpl;
import com.lanroza.cloudeye.databinding.SalesManageCostListBindingImpl;
import com.lanroza.cloudeye.databinding.SalesManageInfoDetailsBindingImpl;
import com.lanroza.cloudeye.databinding.SalesManageInfoEditBindingImpl;
import com.lanroza.cloudeye.databinding.SalesManageInfoListBinding2;
import com.lanroza.cloudeye.databinding.ScanCodeBinding;
import com.lanroza.cloudeye.databinding.SellerCertificationActivityBindingImpl;
import com.lanroza.cloudeye.databinding.SellerCertificationCompanyBindingImpl;
import com.lanroza.cloudeye.databinding.SellerCertificationCooperativeBindingImpl;
import com.lanroza.cloudeye.databinding.SellerCertificationDetailsBinding;
import com.lanroza.cloudeye.databinding.SellerCertificationSelfEmployedBindingImpl;
import com.lanroza.cloudeye.databinding.SellerGoodsDetailsBinding2;
import com.lanroza.cloudeye.databinding.SellerGoodsEditBinding;
import com.lanroza.cloudeye.databinding.SellerGoodsListBinding;
import com.lanroza.cloudeye.databinding.SellerGoodsShareBinding;
import com.lanroza.cloudeye.databinding.SettingBinding;
import com.lanroza.cloudeye.databinding.ShopActivityHomeBinding;
import com.lanroza.cloudeye.databinding.ActivityShoppingCartBindingImpl;
import com.lanroza.cloudeye.databinding.ActivitySplashBindingImpl;
import com.lanroza.cloudeye.databinding.ActivityStrawberryBindingImpl;
import com.lanroza.cloudeye.databinding.ToolDrugWaterBinding;
import com.lanroza.cloudeye.databinding.ToolPpmBinding;
import com.lanroza.cloudeye.databinding.TopicDetailsBinding;
import com.lanroza.cloudeye.databinding.VideoItemBinding;
import com.lanroza.cloudeye.databinding.RefreshListBinding;
import com.lanroza.cloudeye.databinding.UserIdentifyAchievementActivityBinding;

/* Maps layout ids 101 to 150 to their generated binding classes,
   checking each layout tag on the way. */
public class CloudEyeDataBinderMapper extends DataBinderMapper {
  /**
   * Each binding is guarded twice. The id selects the case, and the view's tag must then name the
   * same layout. On a mismatch the method throws instead of returning, so a view is never handed
   * to a binding class built for a different layout. The component and view are passed unchanged
   * to whichever constructor is chosen.
   */
  private final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The ids run from 101 to 150 in steps of one with no gaps. Each id is tied to exactly one tag
    // string and one binding class, and no two cases share a tag.
    switch(internalId) {
      case 101: {
        // Calling equals on the literal means a null tag cannot cause a NullPointerException. It
        // simply fails the match and reaches the throw below, whose message then reads "Received:
        // null". Only the exact string with the _0 suffix is accepted. The same layout name with
        // any other suffix is rejected.
        if ("layout/activity_news_article_list_0".equals(tag)) {
          // The class name does not follow the layout name here: activity_news_article_list is
          // bound with TabPagerBinding. The pairing rests only on the tag string. Renaming either
          // side means editing the tag literal, the message text and the constructor call
          // together.
          return new TabPagerBinding(component, view);
        }
        // Every case ends in either a return or this throw, and none uses break. If this throw
        // were removed, control would fall through into case 102 and test the tag against the
        // wrong layout.
        throw new IllegalArgumentException("The tag for activity_news_article_list is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/activity_news_collect_list_0".equals(tag)) {
          return new NewsCollectListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_collect_list is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/activity_news_list_0".equals(tag)) {
          return new NewsListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/activity_news_pic_0".equals(tag)) {
          return new NewsDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_pic is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/activity_news_search_0".equals(tag)) {
          return new NewsSearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_search is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/activity_oc4_end_page_0".equals(tag)) {
          return new OC4EndPageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oc4_end_page is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/activity_oc4_lottery_0".equals(tag)) {
          return new LotteryActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oc4_lottery is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/activity_oc4_lucky_page_0".equals(tag)) {
          return new LuckyPageActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oc4_lucky_page is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/activity_oc4_unlucky_page_0".equals(tag)) {
          return new UnluckyPageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oc4_unlucky_page is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/activity_order_confirm_0".equals(tag)) {
          return new OrderConfirmActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/activity_order_details_0".equals(tag)) {
          // The trailing 2 is part of a distinct class name, and the same holds for
          // NewsListBinding3 and the other classes ending in a digit. Replacing one of these with
          // a similarly named class would compile but bind the view with the wrong type.
          return new ActivityOrderDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new OrderListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/activity_order_search_0".equals(tag)) {
          return new OrderSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_search is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new PayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/activity_pay_finished_details_0".equals(tag)) {
          return new PayFinishedDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_finished_details is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/activity_pesticide_details_0".equals(tag)) {
          return new PesticideDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pesticide_details is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/activity_pesticide_search_0".equals(tag)) {
          return new PesticideSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pesticide_search is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/activity_photo_gallery_0".equals(tag)) {
          return new PhotoGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_gallery is invalid. Received: " + tag);
      }
      case 119: {
        // The pairing here is also unrelated to the names: activity_rec_record_layout is bound
        // with MagicIndicatorBindingImpl. Search by tag, not by class name, when tracing which
        // layout a binding serves.
        if ("layout/activity_rec_record_layout_0".equals(tag)) {
          return new MagicIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rec_record_layout is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/activity_rec_result_detail_list_0".equals(tag)) {
          // activity_rec_result_detail_list is bound with TabLayoutBindingImpl. It is easy to
          // confuse with case 121, whose layout name differs only in its ending.
          return new TabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rec_result_detail_list is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/activity_rec_result_layout_0".equals(tag)) {
          return new RecResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rec_result_layout is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/activity_sales_manage_0".equals(tag)) {
          return new SalesManageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_manage is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/activity_sales_manage_chart_0".equals(tag)) {
          return new SalesManageChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_manage_chart is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/activity_sales_manage_cost_details_0".equals(tag)) {
          return new SalesManageCostDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_manage_cost_details is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/activity_sales_manage_cost_edit_0".equals(tag)) {
          return new SalesManageCostEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_manage_cost_edit is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/activity_sales_manage_cost_list_0".equals(tag)) {
          return new SalesManageCostListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_manage_cost_list is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/activity_sales_manage_info_details_0".equals(tag)) {
          return new SalesManageInfoDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_manage_info_details is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/activity_sales_manage_info_edit_0".equals(tag)) {
          return new SalesManageInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_manage_info_edit is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/activity_sales_manage_info_list_0".equals(tag)) {
          return new SalesManageInfoListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sales_manage_info_list is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/activity_scan_code_0".equals(tag)) {
          return new ScanCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_code is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/activity_seller_certification_0".equals(tag)) {
          return new SellerCertificationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seller_certification is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/activity_seller_certification_company_0".equals(tag)) {
          return new SellerCertificationCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seller_certification_company is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/activity_seller_certification_cooperative_0".equals(tag)) {
          return new SellerCertificationCooperativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seller_certification_cooperative is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/activity_seller_certification_details_0".equals(tag)) {
          return new SellerCertificationDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seller_certification_details is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/activity_seller_certification_self_employed_0".equals(tag)) {
          return new SellerCertificationSelfEmployedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seller_certification_self_employed is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/activity_seller_goods_details_0".equals(tag)) {
          return new SellerGoodsDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seller_goods_details is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/activity_seller_goods_edit_0".equals(tag)) {
          return new SellerGoodsEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seller_goods_edit is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/activity_seller_goods_list_0".equals(tag)) {
          return new SellerGoodsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seller_goods_list is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/activity_seller_goods_share_0".equals(tag)) {
          return new SellerGoodsShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seller_goods_share is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/activity_shop_activity_home_0".equals(tag)) {
          return new ShopActivityHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_activity_home is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/activity_shopping_cart_0".equals(tag)) {
          return new ActivityShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/activity_strawberry_0".equals(tag)) {
          return new ActivityStrawberryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_strawberry is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/activity_tool_drug_water_0".equals(tag)) {
          return new ToolDrugWaterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tool_drug_water is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/activity_tool_ppm_0".equals(tag)) {
          return new ToolPpmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tool_ppm is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/activity_topic_details_0".equals(tag)) {
          return new TopicDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_details is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/activity_topic_video_detail_0".equals(tag)) {
          // activity_topic_video_detail is bound with VideoItemBinding, not a class named after
          // the layout.
          return new VideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_video_detail is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/activity_topic_video_list_0".equals(tag)) {
          // activity_topic_video_list is bound with RefreshListBinding. Like the other mismatched
          // names, it must stay paired with exactly this tag.
          return new RefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_video_list is invalid. Received: " + tag);
      }
      // This is the highest id handled. Extending the range means adding cases after this one and
      // updating the range stated in the class comment, since ids past 150 currently fall through
      // to the null return.
      case 150: {
        if ("layout/activity_user_identify_achievement_0".equals(tag)) {
          return new UserIdentifyAchievementActivityBinding(component, view);
        }
        // The message repeats the layout name without the "layout/" prefix and "_0" suffix. Keep
        // it in step with the tag literal above so the error points at the right layout.
        throw new IllegalArgumentException("The tag for activity_user_identify_achievement is invalid. Received: " + tag);
      }
    }
    // Any id outside 101 to 150 reaches this line, so the caller gets null rather than an
    // exception and must check for it before using the result. A new layout needs its own case
    // added above. Without one, its id lands here and silently yields no binding.
    return null;
  }
}
