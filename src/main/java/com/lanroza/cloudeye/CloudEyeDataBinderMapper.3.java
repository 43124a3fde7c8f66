package com.lanroza.cloudeye;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanroza.cloudeye.databinding.GoodsExchangeBindingImpl;
import com.lanroza.cloudeye.databinding.GoodsListBindingImpl2;
import com.lanroza.cloudeye.databinding.GoodsSearchBinding;
import com.lanroza.cloudeye.databinding.GoodsSearchSortBinding;
import com.lanroza.cloudeye.databinding.GrapePeriodActivityBindingImpl;
import com.lanroza.cloudeye.databinding.GroupPurchaseListBindingImpl;
import com.lanroza.cloudeye.databinding.H5ActivityBindingImpl;
import com.lanroza.cloudeye.databinding.H5PrivacyPolicyActivityBindingImpl;
import com.lanroza.cloudeye.databinding.ViewPagerTabLayoutBindingImpl;
import com.lanroza.cloudeye.databinding.ExpertListBindingImpl;
import com.lanroza.cloudeye.databinding.HlbExpertConfirmBinding2;
import com.lanroza.cloudeye.databinding.ReplyRecordBinding;
import com.lanroza.cloudeye.databinding.HlbInsightResultBinding2;
import com.lanroza.cloudeye.databinding.HlbLocationBinding;
import com.lanroza.cloudeye.databinding.TabsBinding;
import com.lanroza.cloudeye.databinding.HlbTopicBinding;
import com.lanroza.cloudeye.databinding.InsightBinding;
import com.lanroza.cloudeye.databinding.IntegralActivityBinding;
import com.lanroza.cloudeye.databinding.GroupPurchaseBinding;
import com.lanroza.cloudeye.databinding.LocationSearchBinding;
import com.lanroza.cloudeye.databinding.LoginActivityBinding;
import com.lanroza.cloudeye.databinding.LotteryAddressActivityBinding;
import com.lanroza.cloudeye.databinding.LotteryActivityBindingImpl;
import com.lanroza.cloudeye.databinding.LotteryEndBindingImpl;
import com.lanroza.cloudeye.databinding.LotteryLogisticsBindingImpl;
import com.lanroza.cloudeye.databinding.LotteryLuckyBindingImpl;
import com.lanroza.cloudeye.databinding.LotteryPrizeBindingImpl;
import com.lanroza.cloudeye.databinding.LotteryPrizeDescriptionBindingImpl;
import com.lanroza.cloudeye.databinding.ActivityLotteryShareBindingImpl;
import com.lanroza.cloudeye.databinding.ActivityLotteryUnluckyBindingImpl;
import com.lanroza.cloudeye.databinding.ActivityManagementMemoAddBindingImpl;
import com.lanroza.cloudeye.databinding.ActivityManagementMemoDetailBindingImpl;
import com.lanroza.cloudeye.databinding.ActivityMemoListBinding;
import com.lanroza.cloudeye.databinding.ActivityServiceUseRecordBindingImpl;
import com.lanroza.cloudeye.databinding.ListRefreshBindingImpl;
import com.lanroza.cloudeye.databinding.ActivityVipDetailBindingImpl;
import com.lanroza.cloudeye.databinding.ActivityVipInfoBindingImpl;
import com.lanroza.cloudeye.databinding.ManagementVipPlantsListBindingImpl;
import com.lanroza.cloudeye.databinding.ManagementVisitRecordAddBindingImpl;
import com.lanroza.cloudeye.databinding.ManagementVisitRecordBindingImpl;
import com.lanroza.cloudeye.databinding.ManagementVisitRecordDetailBindingImpl;
import com.lanroza.cloudeye.databinding.MarkLocationBindingImpl;
import com.lanroza.cloudeye.databinding.MoneyWhereBindingImpl;
import com.lanroza.cloudeye.databinding.MoreBindingImpl;
import com.lanroza.cloudeye.databinding.NewsInformationBindingImpl;
import com.lanroza.cloudeye.databinding.NewYearAddressBinding2;
import com.lanroza.cloudeye.databinding.NewYearEndPageBindingImpl;
import com.lanroza.cloudeye.databinding.NewYearLotteryBinding2;
import com.lanroza.cloudeye.databinding.NewYearLuckyPageBinding;
import com.lanroza.cloudeye.databinding.NewYearUnluckyBinding;

/**
 * Maps an integer layout id and the tag on the layout's root view to the binding class for that
 * layout. The id picks the case; the tag must then match the expected layout name, or construction
 * is refused.
 */
public class CloudEyeDataBinderMapper extends DataBinderMapper {
  // Creates the binding for layout ids 51 to 100 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Each case either returns a new binding or throws, so no case falls through and none needs a
    // break. A new layout needs its own case with both the tag check and the throw, or it would
    // drop through to the null return.
    switch(layoutId) {
        case  51: {
          // The literal is the receiver of equals, so a null tag yields false instead of a
          // NullPointerException. A view with no tag therefore reaches the throw below, and the
          // message reads "Received: null".
          if ("layout/activity_goods_exchange_0".equals(tag)) {
            return   new GoodsExchangeBindingImpl(component, view);
          }
          // Throwing here, not returning null, keeps a wrong view from being bound as this
          // layout's binding. The message names the layout without the "layout/" prefix or "_0"
          // suffix, so it can differ from the checked string while still pointing at the right
          // file.
          throw new IllegalArgumentException("The tag for activity_goods_exchange is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/activity_goods_package_logistics_0".equals(tag)) {
            // The binding class name does not follow the layout name here:
            // activity_goods_package_logistics is built as GoodsListBindingImpl2. Pick the class
            // by this mapping, not by deriving it from the layout name.
            return   new GoodsListBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_package_logistics is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/activity_goods_search_0".equals(tag)) {
            return   new GoodsSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_search is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/activity_goods_search_sort_0".equals(tag)) {
            return   new GoodsSearchSortBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_search_sort is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/activity_grape_period_0".equals(tag)) {
            return   new GrapePeriodActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grape_period is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/activity_group_purchase_list_0".equals(tag)) {
            return   new GroupPurchaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_purchase_list is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/activity_h5_0".equals(tag)) {
            return   new H5ActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/activity_h5_privacy_policy_0".equals(tag)) {
            return   new H5PrivacyPolicyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5_privacy_policy is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/activity_hlb_expert_0".equals(tag)) {
            return   new ExpertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hlb_expert is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/activity_hlb_expert_audit_list_0".equals(tag)) {
            // Several layouts map to binding classes with generic names.
            // activity_hlb_expert_audit_list uses ViewPagerTabLayoutBindingImpl,
            // activity_hlb_news_more uses TabsBinding, and activity_management_vip_consult_list
            // uses ListRefreshBindingImpl. Renaming such a class affects only the layout named in
            // its case.
            return   new ViewPagerTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hlb_expert_audit_list is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/activity_hlb_expert_confirm_0".equals(tag)) {
            // The trailing "2" is part of the class name. It is not a layout variant or a version;
            // the tag checked is still the single "_0" form.
            return   new HlbExpertConfirmBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hlb_expert_confirm is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/activity_hlb_insight_record_0".equals(tag)) {
            return   new ReplyRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hlb_insight_record is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/activity_hlb_insight_result_0".equals(tag)) {
            return   new HlbInsightResultBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hlb_insight_result is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/activity_hlb_location_0".equals(tag)) {
            return   new HlbLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hlb_location is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/activity_hlb_news_more_0".equals(tag)) {
            // TabsBinding is created for activity_hlb_news_more, not for a layout called tabs.
            // Check the tag string, not the class name, when tracing which layout this is.
            return   new TabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hlb_news_more is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/activity_hlb_topic_0".equals(tag)) {
            return   new HlbTopicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hlb_topic is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/activity_insight_0".equals(tag)) {
            return   new InsightBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_insight is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/activity_integral_0".equals(tag)) {
            return   new IntegralActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/activity_join_group_0".equals(tag)) {
            return   new GroupPurchaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_group is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/activity_location_0".equals(tag)) {
            return   new LocationSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/activity_login_0".equals(tag)) {
            return   new LoginActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/activity_lottery_0".equals(tag)) {
            return   new LotteryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/activity_lottery_address_0".equals(tag)) {
            return   new LotteryAddressActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery_address is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/activity_lottery_end_0".equals(tag)) {
            return   new LotteryEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery_end is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/activity_lottery_logistics_0".equals(tag)) {
            return   new LotteryLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery_logistics is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/activity_lottery_lucky_0".equals(tag)) {
            return   new LotteryLuckyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery_lucky is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/activity_lottery_prize_0".equals(tag)) {
            return   new LotteryPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery_prize is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/activity_lottery_prize_description_0".equals(tag)) {
            return   new LotteryPrizeDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery_prize_description is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/activity_lottery_share_0".equals(tag)) {
            return   new ActivityLotteryShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery_share is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/activity_lottery_unlucky_0".equals(tag)) {
            return   new ActivityLotteryUnluckyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery_unlucky is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/activity_management_memo_add_0".equals(tag)) {
            return   new ActivityManagementMemoAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_management_memo_add is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/activity_management_memo_detail_0".equals(tag)) {
            return   new ActivityManagementMemoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_management_memo_detail is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/activity_management_memo_list_0".equals(tag)) {
            // The layout is activity_management_memo_list, but the class is
            // ActivityMemoListBinding, without "Management". The two names are not interchangeable
            // in lookups.
            return   new ActivityMemoListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_management_memo_list is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/activity_management_service_use_record_0".equals(tag)) {
            return   new ActivityServiceUseRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_management_service_use_record is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/activity_management_vip_consult_list_0".equals(tag)) {
            // activity_management_vip_consult_list is bound by ListRefreshBindingImpl. The class
            // name says nothing about consult lists, so a search for the layout name will not find
            // it.
            return   new ListRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_management_vip_consult_list is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/activity_management_vip_detail_0".equals(tag)) {
            return   new ActivityVipDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_management_vip_detail is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/activity_management_vip_info_0".equals(tag)) {
            return   new ActivityVipInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_management_vip_info is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/activity_management_vip_plants_list_0".equals(tag)) {
            return   new ManagementVipPlantsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_management_vip_plants_list is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/activity_management_visit_record_0".equals(tag)) {
            return   new ManagementVisitRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_management_visit_record is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/activity_management_visit_record_add_0".equals(tag)) {
            return   new ManagementVisitRecordAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_management_visit_record_add is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/activity_management_visit_record_detail_0".equals(tag)) {
            return   new ManagementVisitRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_management_visit_record_detail is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/activity_mark_location_0".equals(tag)) {
            return   new MarkLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mark_location is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/activity_money_where_0".equals(tag)) {
            return   new MoneyWhereBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_where is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/activity_more_0".equals(tag)) {
            return   new MoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/activity_new_information_0".equals(tag)) {
            return   new NewsInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_information is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/activity_new_year_address_0".equals(tag)) {
            return   new NewYearAddressBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_year_address is invalid. Received: " + tag);
        }
        case  97: {
          // The layout name itself ends in "_activity", so the tag reads "..._page_activity_0".
          // The "_0" still comes last, after the full layout name.
          if ("layout/activity_new_year_end_page_activity_0".equals(tag)) {
            return   new NewYearEndPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_year_end_page_activity is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/activity_new_year_lottery_0".equals(tag)) {
            return   new NewYearLotteryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_year_lottery is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/activity_new_year_lucky_page_activity_0".equals(tag)) {
            return   new NewYearLuckyPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_year_lucky_page_activity is invalid. Received: " + tag);
        }
        case  100: {
          if ("layout/activity_new_year_unlucky_page_activity_0".equals(tag)) {
            return   new NewYearUnluckyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_year_unlucky_page_activity is invalid. Received: " + tag);
        }
    }
    // Reached only for ids outside 51 to 100, since every listed id either returns or throws.
    // Callers get null for an id this method does not know, not an exception, and must check for
    // it before using the result.
    return null;
  }
}
