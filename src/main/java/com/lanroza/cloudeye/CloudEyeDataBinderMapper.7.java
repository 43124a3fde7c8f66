package com.lanroza.cloudeye;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanroza.cloudeye.databinding.ShopGoodsBindingImpl;
import com.lanroza.cloudeye.databinding.ShopDetailBindingImpl;
import com.lanroza.cloudeye.databinding.RefreshGoodsBindingImpl;
import com.lanroza.cloudeye.databinding.GoodsTabBindingImpl;
import com.lanroza.cloudeye.databinding.RefreshListBindingImpl2;
import com.lanroza.cloudeye.databinding.ImageListBindingImpl;
import com.lanroza.cloudeye.databinding.ShopHomeBindingImpl;
import com.lanroza.cloudeye.databinding.ListRefreshBindingImpl2;
import com.lanroza.cloudeye.databinding.GoodsGridBindingImpl;
import com.lanroza.cloudeye.databinding.GoodsListBindingImpl3;
import com.lanroza.cloudeye.databinding.NewsHomeBindingImpl;
import com.lanroza.cloudeye.databinding.UserCenterBinding;
import com.lanroza.cloudeye.databinding.ZoomProgressFrameBinding;
import com.lanroza.cloudeye.databinding.VarietyListBinding;
import com.lanroza.cloudeye.databinding.ContactFormBinding;
import com.lanroza.cloudeye.databinding.VipActivityBinding;
import com.lanroza.cloudeye.databinding.CropItemBinding;
import com.lanroza.cloudeye.databinding.GoodsDetailDiscountBindingImpl;
import com.lanroza.cloudeye.databinding.FullReductionBindingImpl;
import com.lanroza.cloudeye.databinding.GroupAmountBindingImpl;
import com.lanroza.cloudeye.databinding.ActivityGoodsDetailBindingImpl;
import com.lanroza.cloudeye.databinding.LimitedTimeGoodsDetailBindingImpl;
import com.lanroza.cloudeye.databinding.NewCustomerGoodsDetailBindingImpl;
import com.lanroza.cloudeye.databinding.GoodsDetailBindingImpl;
import com.lanroza.cloudeye.databinding.SpecialOffActivityBindingImpl;
import com.lanroza.cloudeye.databinding.SuitActivityBindingImpl;
import com.lanroza.cloudeye.databinding.LinearLayoutBindingImpl;
import com.lanroza.cloudeye.databinding.LinearLayoutWrapperBindingImpl;
import com.lanroza.cloudeye.databinding.NewsAmpBinding;
import com.lanroza.cloudeye.databinding.NewsCultivationBinding;
import com.lanroza.cloudeye.databinding.NewsExpertBinding;
import com.lanroza.cloudeye.databinding.NewsFertilizerBinding;
import com.lanroza.cloudeye.databinding.NewsHlbBindingImpl;
import com.lanroza.cloudeye.databinding.NewsHotBindingImpl;
import com.lanroza.cloudeye.databinding.NewsFruitBindingImpl;
import com.lanroza.cloudeye.databinding.NewsPeriodTypeBindingImpl;
import com.lanroza.cloudeye.databinding.NewsDiseasesPestsBinding;
import com.lanroza.cloudeye.databinding.NewsPlantingBinding;
import com.lanroza.cloudeye.databinding.VipDetailLayoutBinding;
import com.lanroza.cloudeye.databinding.VipCouponBinding;
import com.lanroza.cloudeye.databinding.VipTitleBinding;
import com.lanroza.cloudeye.databinding.VipDescBinding;
import com.lanroza.cloudeye.databinding.VipDetailActivityBinding;
import com.lanroza.cloudeye.databinding.AdItemBinding;
import com.lanroza.cloudeye.databinding.AdPhoneBinding;
import com.lanroza.cloudeye.databinding.ImageOnlyClickBinding;
import com.lanroza.cloudeye.databinding.ImageClickBinding;
import com.lanroza.cloudeye.databinding.AddressItemBinding2;
import com.lanroza.cloudeye.databinding.MarketPurchaseItemBinding;
import com.lanroza.cloudeye.databinding.RecommendGoodsItemBindingImpl;

/**
 * Mapper that turns a layout tag into a binding. createBinding takes the
 * component, view, layout id and tag for a run of shop, news, VIP and item
 * layouts and returns the matching binding, or null when the id is not in
 * this range.
 */
public class CloudEyeDataBinderMapper extends DataBinderMapper {

  /**
   * Returns a new binding only when the layout id and the view's tag agree. For an id from 251 to
   * 300, any other tag, including null, throws IllegalArgumentException naming the layout and the
   * tag received. An id outside that range returns null without the tag being read. The component
   * and view go straight to the binding constructor and are not checked here.
   */
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case ends in a return or a throw, so no case falls through into the next. Each case
    // body has its own braces, which keeps any local declared in it scoped to that case. A new
    // layout needs its own id, its own tag literal and its own binding class, in the same
    // return-or-throw shape.
    switch(layoutId) {
        case 251: {
          // The literal is on the left of equals, so a null tag yields false and reaches the throw
          // below instead of raising NullPointerException. The match is exact and case-sensitive,
          // and the tag must carry both the "layout/" prefix and the "_0" ending. Neither
          // "fragment_shop_activity_full_reduction" alone nor
          // "layout/fragment_shop_activity_full_reduction_1" matches, so both throw.
          if ("layout/fragment_shop_activity_full_reduction_0".equals(tag)) {
            // Each case alone decides which binding class is built, and the class name need not
            // follow the layout name: fragment_shop_activity_full_reduction yields
            // ShopGoodsBindingImpl. Renaming a layout or a class means changing the id, the tag
            // and the constructor of the same case together.
            return new ShopGoodsBindingImpl(component, view);
          }
          // A known id with the wrong tag is an error, not a miss; only ids with no case return
          // null. The received tag is appended after "Received: ", so a null tag shows as
          // "Received: null".
          throw new IllegalArgumentException("The tag for fragment_shop_activity_full_reduction is invalid. Received: " + tag);
        }
        case 252: {
          if ("layout/fragment_shop_activity_general_0".equals(tag)) {
            return new ShopDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_activity_general is invalid. Received: " + tag);
        }
        case 253: {
          if ("layout/fragment_shop_activity_group_amount_0".equals(tag)) {
            return new RefreshGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_activity_group_amount is invalid. Received: " + tag);
        }
        case 254: {
          if ("layout/fragment_shop_activity_hot_0".equals(tag)) {
            return new GoodsTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_activity_hot is invalid. Received: " + tag);
        }
        case 255: {
          if ("layout/fragment_shop_activity_new_user_0".equals(tag)) {
            return new RefreshListBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_activity_new_user is invalid. Received: " + tag);
        }
        case 256: {
          if ("layout/fragment_shop_activity_page_0".equals(tag)) {
            return new ImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_activity_page is invalid. Received: " + tag);
        }
        case 257: {
          if ("layout/fragment_shop_activity_score_0".equals(tag)) {
            return new ShopHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_activity_score is invalid. Received: " + tag);
        }
        case 258: {
          if ("layout/fragment_shop_activity_second_one_0".equals(tag)) {
            return new ListRefreshBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_activity_second_one is invalid. Received: " + tag);
        }
        case 259: {
          if ("layout/fragment_shop_activity_special_offer_0".equals(tag)) {
            return new GoodsGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_activity_special_offer is invalid. Received: " + tag);
        }
        case 260: {
          if ("layout/fragment_shop_activity_spike_0".equals(tag)) {
            return new GoodsListBindingImpl3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_activity_spike is invalid. Received: " + tag);
        }
        case 261: {
          if ("layout/fragment_technology_class_0".equals(tag)) {
            return new NewsHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_technology_class is invalid. Received: " + tag);
        }
        case 262: {
          if ("layout/fragment_user_0".equals(tag)) {
            // This class has no Impl suffix, like several others from here on, but it is built the
            // same way, with the component and the view.
            return new UserCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case 263: {
          if ("layout/fragment_view_photo_0".equals(tag)) {
            return new ZoomProgressFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_photo is invalid. Received: " + tag);
        }
        case 264: {
          if ("layout/fragment_vip_add_variety_0".equals(tag)) {
            return new VarietyListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_add_variety is invalid. Received: " + tag);
        }
        case 265: {
          if ("layout/fragment_vip_info_first_step_0".equals(tag)) {
            return new ContactFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_info_first_step is invalid. Received: " + tag);
        }
        case 266: {
          if ("layout/fragment_vip_main_0".equals(tag)) {
            return new VipActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_main is invalid. Received: " + tag);
        }
        case 267: {
          if ("layout/include_amp_service_0".equals(tag)) {
            return new CropItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_amp_service is invalid. Received: " + tag);
        }
        case 268: {
          if ("layout/include_goods_detail_activity_discount_0".equals(tag)) {
            return new GoodsDetailDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_goods_detail_activity_discount is invalid. Received: " + tag);
        }
        case 269: {
          if ("layout/include_goods_detail_activity_full_reduction_0".equals(tag)) {
            return new FullReductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_goods_detail_activity_full_reduction is invalid. Received: " + tag);
        }
        case 270: {
          if ("layout/include_goods_detail_activity_group_amount_0".equals(tag)) {
            return new GroupAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_goods_detail_activity_group_amount is invalid. Received: " + tag);
        }
        case 271: {
          if ("layout/include_goods_detail_activity_hot_0".equals(tag)) {
            return new ActivityGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_goods_detail_activity_hot is invalid. Received: " + tag);
        }
        case 272: {
          if ("layout/include_goods_detail_activity_limited_time_0".equals(tag)) {
            return new LimitedTimeGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_goods_detail_activity_limited_time is invalid. Received: " + tag);
        }
        case 273: {
          if ("layout/include_goods_detail_activity_new_customer_0".equals(tag)) {
            return new NewCustomerGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_goods_detail_activity_new_customer is invalid. Received: " + tag);
        }
        case 274: {
          if ("layout/include_goods_detail_activity_second_one_0".equals(tag)) {
            return new GoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_goods_detail_activity_second_one is invalid. Received: " + tag);
        }
        case 275: {
          if ("layout/include_goods_detail_activity_special_off_0".equals(tag)) {
            return new SpecialOffActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_goods_detail_activity_special_off is invalid. Received: " + tag);
        }
        case 276: {
          if ("layout/include_goods_detail_activity_suit_0".equals(tag)) {
            return new SuitActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_goods_detail_activity_suit is invalid. Received: " + tag);
        }
        case 277: {
          if ("layout/include_mask_head1_layout_0".equals(tag)) {
            return new LinearLayoutBindingImpl(component, view);
          }
          // Error messages use the bare layout name, without the "layout/" prefix or the "_0"
          // ending. The name in the message therefore differs from the string actually compared.
          throw new IllegalArgumentException("The tag for include_mask_head1_layout is invalid. Received: " + tag);
        }
        case 278: {
          if ("layout/include_mask_rule_layout_0".equals(tag)) {
            return new LinearLayoutWrapperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_mask_rule_layout is invalid. Received: " + tag);
        }
        case 279: {
          if ("layout/include_news_amp_0".equals(tag)) {
            return new NewsAmpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_news_amp is invalid. Received: " + tag);
        }
        case 280: {
          if ("layout/include_news_cultivation_0".equals(tag)) {
            return new NewsCultivationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_news_cultivation is invalid. Received: " + tag);
        }
        case 281: {
          if ("layout/include_news_expert_0".equals(tag)) {
            return new NewsExpertBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_news_expert is invalid. Received: " + tag);
        }
        case 282: {
          if ("layout/include_news_fertilizer_0".equals(tag)) {
            return new NewsFertilizerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_news_fertilizer is invalid. Received: " + tag);
        }
        case 283: {
          if ("layout/include_news_hlb_0".equals(tag)) {
            return new NewsHlbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_news_hlb is invalid. Received: " + tag);
        }
        case 284: {
          if ("layout/include_news_hot_0".equals(tag)) {
            return new NewsHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_news_hot is invalid. Received: " + tag);
        }
        case 285: {
          if ("layout/include_news_market_0".equals(tag)) {
            return new NewsFruitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_news_market is invalid. Received: " + tag);
        }
        case 286: {
          if ("layout/include_news_period_0".equals(tag)) {
            return new NewsPeriodTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_news_period is invalid. Received: " + tag);
        }
        case 287: {
          if ("layout/include_news_pest_0".equals(tag)) {
            return new NewsDiseasesPestsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_news_pest is invalid. Received: " + tag);
        }
        case 288: {
          if ("layout/include_news_planting_0".equals(tag)) {
            return new NewsPlantingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_news_planting is invalid. Received: " + tag);
        }
        case 289: {
          if ("layout/include_vip_detail_privilege_a_0".equals(tag)) {
            return new VipDetailLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_vip_detail_privilege_a is invalid. Received: " + tag);
        }
        case 290: {
          if ("layout/include_vip_detail_privilege_b_0".equals(tag)) {
            return new VipCouponBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_vip_detail_privilege_b is invalid. Received: " + tag);
        }
        case 291: {
          if ("layout/include_vip_detail_privilege_c_0".equals(tag)) {
            return new VipTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_vip_detail_privilege_c is invalid. Received: " + tag);
        }
        case 292: {
          if ("layout/include_vip_detail_privilege_d_0".equals(tag)) {
            return new VipDescBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_vip_detail_privilege_d is invalid. Received: " + tag);
        }
        case 293: {
          if ("layout/include_vip_detail_privilege_e_0".equals(tag)) {
            return new VipDetailActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_vip_detail_privilege_e is invalid. Received: " + tag);
        }
        case 294: {
          if ("layout/item_ad_logo_list_layout_0".equals(tag)) {
            return new AdItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_logo_list_layout is invalid. Received: " + tag);
        }
        case 295: {
          if ("layout/item_ad_phone_list_layout_0".equals(tag)) {
            return new AdPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_phone_list_layout is invalid. Received: " + tag);
        }
        case 296: {
          // item_add_pic and item_add_pic_3 have separate ids, tags and classes. Because the
          // comparison is exact, "layout/item_add_pic_0" never matches "layout/item_add_pic_3_0",
          // so neither case accepts the other's tag.
          if ("layout/item_add_pic_0".equals(tag)) {
            return new ImageClickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_pic is invalid. Received: " + tag);
        }
        case 297: {
          if ("layout/item_add_pic_3_0".equals(tag)) {
            return new ImageOnlyClickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_pic_3 is invalid. Received: " + tag);
        }
        case 298: {
          if ("layout/item_address_list_0".equals(tag)) {
            return new AddressItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_list is invalid. Received: " + tag);
        }
        case 299: {
          if ("layout/item_buyer_goods_list_0".equals(tag)) {
            return new MarketPurchaseItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buyer_goods_list is invalid. Received: " + tag);
        }
        case 300: {
          if ("layout/item_buyer_match_seller_goods_list_0".equals(tag)) {
            return new RecommendGoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buyer_match_seller_goods_list is invalid. Received: " + tag);
        }
    }
    // Reached only when no case matches, that is, for any id below 251 or above 300. Null is the
    // only result that does not mean success, so a caller must check for it before using the
    // binding.
    return null;
  }

}
