package com.lanroza.cloudeye;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanroza.cloudeye.databinding.TradeGoodsSearchRecordBinding;
import com.lanroza.cloudeye.databinding.HotSearchDataBinding;
import com.lanroza.cloudeye.databinding.GoodsTypeBinding;
import com.lanroza.cloudeye.databinding.GoodsTypeItemBinding;
import com.lanroza.cloudeye.databinding.GoodsInfoItemBinding3;
import com.lanroza.cloudeye.databinding.ShoppingCartItemBinding;
import com.lanroza.cloudeye.databinding.ShoppingCartExchangeItemBinding;
import com.lanroza.cloudeye.databinding.ShoppingCartBindingImpl;
import com.lanroza.cloudeye.databinding.GoodsSpecItemBindingImpl;
import com.lanroza.cloudeye.databinding.GoodsInfoItemBindingImpl;
import com.lanroza.cloudeye.databinding.NavMallMenuItemBindingImpl;
import com.lanroza.cloudeye.databinding.GoodsLayoutBindingImpl3;
import com.lanroza.cloudeye.databinding.GroupPurchaseItemBindingImpl;
import com.lanroza.cloudeye.databinding.RecordItemBindingImpl;
import com.lanroza.cloudeye.databinding.PublicExpertItemBindingImpl;
import com.lanroza.cloudeye.databinding.ExpertResponseItemBindingImpl;
import com.lanroza.cloudeye.databinding.ExpertConfirmBindingImpl;
import com.lanroza.cloudeye.databinding.PublicExpertBindingImpl;
import com.lanroza.cloudeye.databinding.RecRecordBindingImpl;
import com.lanroza.cloudeye.databinding.RecRecordItemBindingImpl;
import com.lanroza.cloudeye.databinding.CheckRecordBindingImpl;
import com.lanroza.cloudeye.databinding.NewsItemBindingImpl;
import com.lanroza.cloudeye.databinding.CountdownItemBindingImpl;
import com.lanroza.cloudeye.databinding.GoodsItemBindingImpl;
import com.lanroza.cloudeye.databinding.MallMenuItemBindingImpl;
import com.lanroza.cloudeye.databinding.SimpleTextBindingImpl;
import com.lanroza.cloudeye.databinding.UniqueQuestItemBinding2;
import com.lanroza.cloudeye.databinding.ScoreItemBindingImpl;
import com.lanroza.cloudeye.databinding.SigninQuestItemBindingImpl;
import com.lanroza.cloudeye.databinding.TodayQuestItemBindingImpl;
import com.lanroza.cloudeye.databinding.GroupMemberBindingImpl;
import com.lanroza.cloudeye.databinding.HourlyWeatherItemBinding;
import com.lanroza.cloudeye.databinding.DailyWeatherItemBinding;
import com.lanroza.cloudeye.databinding.LoadMoreFooterBinding;
import com.lanroza.cloudeye.databinding.AddressItemBinding;
import com.lanroza.cloudeye.databinding.TradeAdvItemBinding;
import com.lanroza.cloudeye.databinding.PrizeUserItemBinding;
import com.lanroza.cloudeye.databinding.LuckyActivityItemBinding;
import com.lanroza.cloudeye.databinding.LuckyItemBinding;
import com.lanroza.cloudeye.databinding.UserLuckyRecordItemBinding;
import com.lanroza.cloudeye.databinding.ButlerNoteItemBinding;
import com.lanroza.cloudeye.databinding.SolutionItemBinding;
import com.lanroza.cloudeye.databinding.VisitAddBindingImpl;
import com.lanroza.cloudeye.databinding.ButlerNoteBindingImpl;
import com.lanroza.cloudeye.databinding.VipUseRecordBindingImpl;
import com.lanroza.cloudeye.databinding.FeedbackInfoBindingImpl;
import com.lanroza.cloudeye.databinding.ParkListDetailBinding;
import com.lanroza.cloudeye.databinding.TaskListBinding;
import com.lanroza.cloudeye.databinding.TextClickBinding;
import com.lanroza.cloudeye.databinding.ParkFacilitiesBinding;

/**
 * Maps layout ids 401 to 450 to their binding classes. Ids and case labels rise in step with the
 * alphabetical order of the layout names, from item_goods_search_history_layout to
 * item_management_vip_detail_facilities_list.
 */
public class CloudEyeDataBinderMapper extends DataBinderMapper {

  // Creates the binding for layout ids 401 to 450 after checking the view's tag.
  private final ViewDataBinding createBinding2(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Each case ties together the id, the tag string and the layout name in the error text, so
    // change them as a unit. The binding class is chosen by the id alone, and its name need not
    // resemble the layout's.
    switch(localizedLayoutId) {
      // Every case has the same shape: check the tag, then build the binding from the given
      // component and root view, or throw. A new binding is built on each call, and nothing is
      // cached here.
      case 401: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw below instead of raising a NullPointerException; the message then reads "Received:
        // null". The match is exact, including the "_0" ending, so a tag with any other ending is
        // rejected the same way.
        if ("layout/item_goods_search_history_layout_0".equals(tag)) {
          return new TradeGoodsSearchRecordBinding(bindingComponent, view);
        }
        // Throwing here, rather than returning null, stops a view whose tag doesn't fit its layout
        // id from being bound by a class built for another layout's view tree.
        throw new IllegalArgumentException("The tag for item_goods_search_history_layout is invalid. Received: " + tag);
      }
      case 402: {
        if ("layout/item_goods_search_hot_layout_0".equals(tag)) {
          return new HotSearchDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_search_hot_layout is invalid. Received: " + tag);
      }
      case 403: {
        if ("layout/item_goods_search_illness_0".equals(tag)) {
          return new GoodsTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_search_illness is invalid. Received: " + tag);
      }
      case 404: {
        if ("layout/item_goods_search_kind_0".equals(tag)) {
          return new GoodsTypeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_search_kind is invalid. Received: " + tag);
      }
      case 405: {
        if ("layout/item_goods_search_sort_0".equals(tag)) {
          return new GoodsInfoItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_search_sort is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/item_goods_shopping_cart_0".equals(tag)) {
          return new ShoppingCartItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_shopping_cart is invalid. Received: " + tag);
      }
      case 407: {
        if ("layout/item_goods_shopping_cart_exchange_0".equals(tag)) {
          return new ShoppingCartExchangeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_shopping_cart_exchange is invalid. Received: " + tag);
      }
      case 408: {
        if ("layout/item_goods_shopping_cart_group_0".equals(tag)) {
          return new ShoppingCartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_shopping_cart_group is invalid. Received: " + tag);
      }
      case 409: {
        if ("layout/item_goods_spec_list_0".equals(tag)) {
          return new GoodsSpecItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_spec_list is invalid. Received: " + tag);
      }
      case 410: {
        if ("layout/item_goods_topic_recommend_0".equals(tag)) {
          return new GoodsInfoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_topic_recommend is invalid. Received: " + tag);
      }
      case 411: {
        if ("layout/item_goods_type_layout_0".equals(tag)) {
          return new NavMallMenuItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_type_layout is invalid. Received: " + tag);
      }
      case 412: {
        if ("layout/item_goods_type_layout_list_0".equals(tag)) {
          return new GoodsLayoutBindingImpl3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_type_layout_list is invalid. Received: " + tag);
      }
      case 413: {
        if ("layout/item_group_booking_layout_0".equals(tag)) {
          return new GroupPurchaseItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_group_booking_layout is invalid. Received: " + tag);
      }
      case 414: {
        if ("layout/item_hlb_expert_0".equals(tag)) {
          return new PublicExpertItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hlb_expert is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/item_hlb_expert_audit_list_0".equals(tag)) {
          return new RecordItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hlb_expert_audit_list is invalid. Received: " + tag);
      }
      case 416: {
        if ("layout/item_hlb_expert_conclusion_0".equals(tag)) {
          return new ExpertResponseItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hlb_expert_conclusion is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/item_hlb_expert_confirm_0".equals(tag)) {
          return new ExpertConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hlb_expert_confirm is invalid. Received: " + tag);
      }
      case 418: {
        if ("layout/item_hlb_expert_info_0".equals(tag)) {
          return new PublicExpertBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hlb_expert_info is invalid. Received: " + tag);
      }
      case 419: {
        if ("layout/item_hlb_insight_record_0".equals(tag)) {
          return new RecRecordItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hlb_insight_record is invalid. Received: " + tag);
      }
      // The exact comparison keeps the two insight record layouts apart even though one name
      // starts with the other. "layout/item_hlb_insight_record_0" doesn't match this case, and
      // "layout/item_hlb_insight_record_2_0" doesn't match case 419.
      case 420: {
        if ("layout/item_hlb_insight_record_2_0".equals(tag)) {
          return new RecRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hlb_insight_record_2 is invalid. Received: " + tag);
      }
      case 421: {
        if ("layout/item_hlb_location_0".equals(tag)) {
          return new CheckRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hlb_location is invalid. Received: " + tag);
      }
      case 422: {
        if ("layout/item_hlb_news_0".equals(tag)) {
          return new NewsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hlb_news is invalid. Received: " + tag);
      }
      case 423: {
        if ("layout/item_home_goods_activity_1_0".equals(tag)) {
          return new CountdownItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_goods_activity_1 is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/item_home_goods_activity_1_child_0".equals(tag)) {
          // The same prefix rule holds here: a view tagged for item_home_goods_activity_1 is
          // turned away from this child layout's case, and the child's tag is turned away from
          // case 423.
          return new GoodsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_goods_activity_1_child is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/item_home_goods_activity_2_0".equals(tag)) {
          return new MallMenuItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_goods_activity_2 is invalid. Received: " + tag);
      }
      case 426: {
        if ("layout/item_hot_search_layout_0".equals(tag)) {
          return new SimpleTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_search_layout is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/item_integral_achievement_list_0".equals(tag)) {
          return new UniqueQuestItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_achievement_list is invalid. Received: " + tag);
      }
      case 428: {
        if ("layout/item_integral_details_list_0".equals(tag)) {
          return new ScoreItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_details_list is invalid. Received: " + tag);
      }
      case 429: {
        if ("layout/item_integral_signin_layout_0".equals(tag)) {
          return new SigninQuestItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_signin_layout is invalid. Received: " + tag);
      }
      case 430: {
        if ("layout/item_integral_task_list_0".equals(tag)) {
          return new TodayQuestItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_task_list is invalid. Received: " + tag);
      }
      case 431: {
        if ("layout/item_join_group_people_0".equals(tag)) {
          return new GroupMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_join_group_people is invalid. Received: " + tag);
      }
      case 432: {
        if ("layout/item_list_weather_24h_0".equals(tag)) {
          return new HourlyWeatherItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_weather_24h is invalid. Received: " + tag);
      }
      case 433: {
        if ("layout/item_list_weather_3d_0".equals(tag)) {
          return new DailyWeatherItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_weather_3d is invalid. Received: " + tag);
      }
      case 434: {
        if ("layout/item_load_more_0".equals(tag)) {
          return new LoadMoreFooterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
      }
      case 435: {
        if ("layout/item_location_layout_0".equals(tag)) {
          return new AddressItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_location_layout is invalid. Received: " + tag);
      }
      case 436: {
        if ("layout/item_lottery_bottom_ad_0".equals(tag)) {
          return new TradeAdvItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_lottery_bottom_ad is invalid. Received: " + tag);
      }
      case 437: {
        if ("layout/item_lottery_luck_user_0".equals(tag)) {
          return new PrizeUserItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_lottery_luck_user is invalid. Received: " + tag);
      }
      case 438: {
        if ("layout/item_lottery_today_prize_0".equals(tag)) {
          return new LuckyActivityItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_lottery_today_prize is invalid. Received: " + tag);
      }
      case 439: {
        if ("layout/item_lottery_tomorrow_prize_0".equals(tag)) {
          return new LuckyItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_lottery_tomorrow_prize is invalid. Received: " + tag);
      }
      case 440: {
        if ("layout/item_lottery_user_lucky_prize_0".equals(tag)) {
          return new UserLuckyRecordItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_lottery_user_lucky_prize is invalid. Received: " + tag);
      }
      case 441: {
        if ("layout/item_manage_home_note_list_0".equals(tag)) {
          return new ButlerNoteItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_home_note_list is invalid. Received: " + tag);
      }
      case 442: {
        if ("layout/item_manage_main_point_0".equals(tag)) {
          return new SolutionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_main_point is invalid. Received: " + tag);
      }
      case 443: {
        if ("layout/item_management_add_visit_record_0".equals(tag)) {
          return new VisitAddBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_management_add_visit_record is invalid. Received: " + tag);
      }
      case 444: {
        if ("layout/item_management_memo_record_0".equals(tag)) {
          return new ButlerNoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_management_memo_record is invalid. Received: " + tag);
      }
      case 445: {
        if ("layout/item_management_series_user_record_0".equals(tag)) {
          return new VipUseRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_management_series_user_record is invalid. Received: " + tag);
      }
      case 446: {
        if ("layout/item_management_vip_consult_list_0".equals(tag)) {
          return new FeedbackInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_management_vip_consult_list is invalid. Received: " + tag);
      }
      case 447: {
        if ("layout/item_management_vip_detail_crop_0".equals(tag)) {
          return new ParkListDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_management_vip_detail_crop is invalid. Received: " + tag);
      }
      // Cases 447 to 449 use names that extend one another. Only the full tag of each layout is
      // accepted, so a view from item_management_vip_detail_crop can't reach the garden info
      // bindings, and the reverse.
      case 448: {
        if ("layout/item_management_vip_detail_crop_child_garden_info_0".equals(tag)) {
          return new TaskListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_management_vip_detail_crop_child_garden_info is invalid. Received: " + tag);
      }
      case 449: {
        if ("layout/item_management_vip_detail_crop_child_garden_info_img_0".equals(tag)) {
          return new TextClickBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_management_vip_detail_crop_child_garden_info_img is invalid. Received: " + tag);
      }
      case 450: {
        if ("layout/item_management_vip_detail_facilities_list_0".equals(tag)) {
          return new ParkFacilitiesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_management_vip_detail_facilities_list is invalid. Received: " + tag);
      }
    }
    // Null comes back only for an id outside 401 to 450, since every id inside the range either
    // returns a binding or throws. A caller can tell "not this range" (null) apart from "right id,
    // wrong view" (exception).
    return null;
  }

}
