package com.lanroza.cloudeye;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanroza.cloudeye.databinding.ButlerVipsBindingImpl;
import com.lanroza.cloudeye.databinding.PlantItemBindingImpl;
import com.lanroza.cloudeye.databinding.VisitItemBindingImpl;
import com.lanroza.cloudeye.databinding.VisitDetailItemBindingImpl;
import com.lanroza.cloudeye.databinding.LuckyBindingImpl;
import com.lanroza.cloudeye.databinding.LuckyDetailBinding2;
import com.lanroza.cloudeye.databinding.LuckyItemBinding2;
import com.lanroza.cloudeye.databinding.LuckyWebDetailBinding;
import com.lanroza.cloudeye.databinding.LuckyWebSummaryBinding;
import com.lanroza.cloudeye.databinding.LuckyRecordBinding;
import com.lanroza.cloudeye.databinding.LuckyRecordBindingImpl;
import com.lanroza.cloudeye.databinding.LuckyRecordCardBindingImpl;
import com.lanroza.cloudeye.databinding.LuckyRecordDetailBindingImpl;
import com.lanroza.cloudeye.databinding.PrizeUserBindingImpl;
import com.lanroza.cloudeye.databinding.NewsAssociateTitleBindingImpl;
import com.lanroza.cloudeye.databinding.NewsListItemBinding;
import com.lanroza.cloudeye.databinding.NewsItemBinding2;
import com.lanroza.cloudeye.databinding.NewsCategoryItemBinding;
import com.lanroza.cloudeye.databinding.NewsCategoryListBinding;
import com.lanroza.cloudeye.databinding.NewsListCardBinding;
import com.lanroza.cloudeye.databinding.NewsItemBindingImpl2;
import com.lanroza.cloudeye.databinding.NewsReadItemBindingImpl;
import com.lanroza.cloudeye.databinding.NewsLiveItemBindingImpl;
import com.lanroza.cloudeye.databinding.NewsCategoryBindingImpl;
import com.lanroza.cloudeye.databinding.NewsHistoryBindingImpl;
import com.lanroza.cloudeye.databinding.NewsCategoryTagBindingImpl;
import com.lanroza.cloudeye.databinding.NewsCategoryBindingImpl2;
import com.lanroza.cloudeye.databinding.NewsListBindingImpl;
import com.lanroza.cloudeye.databinding.LuckyDataBindingImpl;
import com.lanroza.cloudeye.databinding.UserLuckyRecordBindingImpl;
import com.lanroza.cloudeye.databinding.LuckyCouponBindingImpl;
import com.lanroza.cloudeye.databinding.WinningUserItemBindingImpl;
import com.lanroza.cloudeye.databinding.AvailableCouponItemBindingImpl;
import com.lanroza.cloudeye.databinding.ShoppingCartListBindingImpl;
import com.lanroza.cloudeye.databinding.ShoppingCartGoodsBindingImpl;
import com.lanroza.cloudeye.databinding.ShoppingCartItemBindingImpl;
import com.lanroza.cloudeye.databinding.OrderGoodsSummaryBindingImpl;
import com.lanroza.cloudeye.databinding.OrderGoodsItemBindingImpl;
import com.lanroza.cloudeye.databinding.OrderDetailItemBinding;
import com.lanroza.cloudeye.databinding.OrderInfoItemBinding;
import com.lanroza.cloudeye.databinding.OrderDetailBinding;
import com.lanroza.cloudeye.databinding.ExpressTimelineBinding;
import com.lanroza.cloudeye.databinding.ExpressTimelineSecondaryBinding;
import com.lanroza.cloudeye.databinding.ExpressTimelineTertiaryBinding;
import com.lanroza.cloudeye.databinding.RefundStepItemBinding;
import com.lanroza.cloudeye.databinding.OrderDetailItemBinding2;
import com.lanroza.cloudeye.databinding.OrderPackageItemBinding;
import com.lanroza.cloudeye.databinding.InstallmentItemBinding;
import com.lanroza.cloudeye.databinding.DrugHistoryItemBinding;
import com.lanroza.cloudeye.databinding.PesticideResultFertilizerItemBindingImpl;

/**
 * Maps layout ids to binding classes. Each case ties one id to one exact root tag and one binding
 * class. The layout name inside the tag, not the class name, tells which layout an id stands for.
 * For example, case 473 accepts only "layout/item_news_layout_0" and builds
 * NewsLiveItemBindingImpl.
 */
public class CloudEyeDataBinderMapper extends DataBinderMapper {


  // Creates the binding for layout ids 451 to 500 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    // Only ids 451 through 500 have a case. Any other id skips the switch and reaches the final
    // return, so an unknown id yields null rather than an exception.
    switch(internalId) {
        case  451: {
          // The string literal is the receiver of equals, so a null tag or a non-String tag fails
          // the match and lands on the throw below instead of raising NullPointerException. Every
          // tag in this switch takes the form "layout/" plus the layout name plus "_0".
          if ("layout/item_management_vip_user_list_0".equals(tag)) {
            return new ButlerVipsBindingImpl(bindingComponent, view);
          }
          // String concatenation turns a null tag into the text "null". A view with no tag
          // therefore reports "Received: null" rather than failing while the message is being
          // built.
          throw new IllegalArgumentException("The tag for item_management_vip_user_list is invalid. Received: " + tag);
        }
        case  452: {
          if ("layout/item_management_vip_user_list_child_0".equals(tag)) {
            return new PlantItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_management_vip_user_list_child is invalid. Received: " + tag);
        }
        case  453: {
          if ("layout/item_management_visit_record_0".equals(tag)) {
            return new VisitItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_management_visit_record is invalid. Received: " + tag);
        }
        case  454: {
          if ("layout/item_management_visit_record_detail_0".equals(tag)) {
            return new VisitDetailItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_management_visit_record_detail is invalid. Received: " + tag);
        }
        // Cases 455 through 458 share one layout name with no suffix, _1, _2 and _3, and each
        // builds a different class. equals compares the whole string, so
        // "layout/item_new_year_lottery_prize_1_0" passes only in case 456 and never in 455.
        case  455: {
          if ("layout/item_new_year_lottery_prize_0".equals(tag)) {
            return new LuckyWebDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_year_lottery_prize is invalid. Received: " + tag);
        }
        case  456: {
          if ("layout/item_new_year_lottery_prize_1_0".equals(tag)) {
            return new LuckyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_year_lottery_prize_1 is invalid. Received: " + tag);
        }
        case  457: {
          if ("layout/item_new_year_lottery_prize_2_0".equals(tag)) {
            return new LuckyDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_year_lottery_prize_2 is invalid. Received: " + tag);
        }
        case  458: {
          if ("layout/item_new_year_lottery_prize_3_0".equals(tag)) {
            return new LuckyItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_year_lottery_prize_3 is invalid. Received: " + tag);
        }
        case  459: {
          if ("layout/item_new_year_lottery_prize_tomorrow_0".equals(tag)) {
            return new LuckyWebSummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_year_lottery_prize_tomorrow is invalid. Received: " + tag);
        }
        case  460: {
          if ("layout/item_new_year_lottery_user_lucky_0".equals(tag)) {
            return new LuckyRecordDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_year_lottery_user_lucky is invalid. Received: " + tag);
        }
        // Cases 461 and 462 build two separate classes, LuckyRecordBinding and
        // LuckyRecordBindingImpl. The only thing tying each class to its layout is which case its
        // constructor sits in, so moving one constructor to the other case would still pass that
        // case's tag check.
        case  461: {
          if ("layout/item_new_year_lottery_user_lucky_1_0".equals(tag)) {
            return new LuckyRecordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_year_lottery_user_lucky_1 is invalid. Received: " + tag);
        }
        case  462: {
          if ("layout/item_new_year_lottery_user_lucky_2_0".equals(tag)) {
            return new LuckyRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_year_lottery_user_lucky_2 is invalid. Received: " + tag);
        }
        case  463: {
          if ("layout/item_new_year_lottery_user_lucky_3_0".equals(tag)) {
            return new LuckyRecordCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_year_lottery_user_lucky_3 is invalid. Received: " + tag);
        }
        // The tag here is item_new_year_luck_user, not item_new_year_lottery_user_lucky like the
        // cases above. Near-identical names like these are told apart only by the full string
        // match.
        case  464: {
          if ("layout/item_new_year_luck_user_0".equals(tag)) {
            return new PrizeUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_year_luck_user is invalid. Received: " + tag);
        }
        case  465: {
          if ("layout/item_news_associate_name_list_0".equals(tag)) {
            return new NewsAssociateTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_associate_name_list is invalid. Received: " + tag);
        }
        // Case 466 and case 467 differ only by "_no" in the layout name. Each tag is accepted by
        // its own case alone.
        case  466: {
          if ("layout/item_news_collect_layout_0".equals(tag)) {
            return new NewsListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_collect_layout is invalid. Received: " + tag);
        }
        case  467: {
          if ("layout/item_news_collect_no_layout_0".equals(tag)) {
            return new NewsItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_collect_no_layout is invalid. Received: " + tag);
        }
        case  468: {
          if ("layout/item_news_expert_layout_0".equals(tag)) {
            return new NewsCategoryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_expert_layout is invalid. Received: " + tag);
        }
        case  469: {
          if ("layout/item_news_header_filter_layout_0".equals(tag)) {
            return new NewsCategoryListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_header_filter_layout is invalid. Received: " + tag);
        }
        case  470: {
          if ("layout/item_news_home_layout_0".equals(tag)) {
            return new NewsListCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_home_layout is invalid. Received: " + tag);
        }
        case  471: {
          if ("layout/item_news_horizontal_layout_0".equals(tag)) {
            return new NewsItemBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_horizontal_layout is invalid. Received: " + tag);
        }
        case  472: {
          if ("layout/item_news_hot_layout_0".equals(tag)) {
            return new NewsReadItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_hot_layout is invalid. Received: " + tag);
        }
        case  473: {
          if ("layout/item_news_layout_0".equals(tag)) {
            return new NewsLiveItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_layout is invalid. Received: " + tag);
        }
        case  474: {
          if ("layout/item_news_period_type_layout_0".equals(tag)) {
            return new NewsCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_period_type_layout is invalid. Received: " + tag);
        }
        case  475: {
          if ("layout/item_news_search_history_layout_0".equals(tag)) {
            return new NewsHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_search_history_layout is invalid. Received: " + tag);
        }
        case  476: {
          if ("layout/item_news_technology_layout_0".equals(tag)) {
            return new NewsCategoryTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_technology_layout is invalid. Received: " + tag);
        }
        case  477: {
          if ("layout/item_news_type_3_layout_0".equals(tag)) {
            return new NewsCategoryBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_type_3_layout is invalid. Received: " + tag);
        }
        case  478: {
          if ("layout/item_news_vertical_layout_0".equals(tag)) {
            return new NewsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news_vertical_layout is invalid. Received: " + tag);
        }
        // Cases 479 through 482 use the oc4 layout prefix but build classes whose names carry no
        // trace of it. The tag literal is what links each id to its layout.
        case  479: {
          if ("layout/item_oc4_lottery_prize_0".equals(tag)) {
            return new LuckyDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_oc4_lottery_prize is invalid. Received: " + tag);
        }
        case  480: {
          if ("layout/item_oc4_lottery_user_lucky_0".equals(tag)) {
            return new UserLuckyRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_oc4_lottery_user_lucky is invalid. Received: " + tag);
        }
        case  481: {
          if ("layout/item_oc4_lucky_page_coupon_0".equals(tag)) {
            return new LuckyCouponBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_oc4_lucky_page_coupon is invalid. Received: " + tag);
        }
        case  482: {
          if ("layout/item_oc4_lucky_user_0".equals(tag)) {
            return new WinningUserItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_oc4_lucky_user is invalid. Received: " + tag);
        }
        case  483: {
          if ("layout/item_order_confirm_group_coupon_0".equals(tag)) {
            return new AvailableCouponItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_confirm_group_coupon is invalid. Received: " + tag);
        }
        case  484: {
          if ("layout/item_order_confirm_list_0".equals(tag)) {
            return new ShoppingCartListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_confirm_list is invalid. Received: " + tag);
        }
        case  485: {
          if ("layout/item_order_confirm_list_child_0".equals(tag)) {
            return new ShoppingCartGoodsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_confirm_list_child is invalid. Received: " + tag);
        }
        case  486: {
          if ("layout/item_order_confirm_list_exchange_0".equals(tag)) {
            return new ShoppingCartItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_confirm_list_exchange is invalid. Received: " + tag);
        }
        // Case 487 builds OrderDetailItemBinding for the unsuffixed layout. Its _2 and _3 variants
        // in the next two cases build differently named Impl classes.
        case  487: {
          if ("layout/item_order_details_order_list_0".equals(tag)) {
            return new OrderDetailItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_details_order_list is invalid. Received: " + tag);
        }
        case  488: {
          if ("layout/item_order_details_order_list_2_0".equals(tag)) {
            return new OrderGoodsSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_details_order_list_2 is invalid. Received: " + tag);
        }
        case  489: {
          if ("layout/item_order_details_order_list_3_0".equals(tag)) {
            return new OrderGoodsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_details_order_list_3 is invalid. Received: " + tag);
        }
        case  490: {
          if ("layout/item_order_list_0".equals(tag)) {
            return new OrderInfoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
        }
        case  491: {
          if ("layout/item_order_list_child_0".equals(tag)) {
            return new OrderDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list_child is invalid. Received: " + tag);
        }
        // The three logistics layouts build ExpressTimelineTertiaryBinding, ExpressTimelineBinding
        // and ExpressTimelineSecondaryBinding in that order. The class suffixes do not follow the
        // layout suffixes, so the pairing is fixed only by these cases.
        case  492: {
          if ("layout/item_order_logistics_0".equals(tag)) {
            return new ExpressTimelineTertiaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_logistics is invalid. Received: " + tag);
        }
        case  493: {
          if ("layout/item_order_logistics_2_0".equals(tag)) {
            return new ExpressTimelineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_logistics_2 is invalid. Received: " + tag);
        }
        case  494: {
          if ("layout/item_order_logistics_wl_0".equals(tag)) {
            return new ExpressTimelineSecondaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_logistics_wl is invalid. Received: " + tag);
        }
        case  495: {
          if ("layout/item_order_money_where_layout_0".equals(tag)) {
            return new RefundStepItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_money_where_layout is invalid. Received: " + tag);
        }
        // Case 496 and case 497 share the prefix item_order_package_logistics_list, and the second
        // adds "_group". The whole-string match keeps a view from one layout out of the other's
        // binding.
        case  496: {
          if ("layout/item_order_package_logistics_list_0".equals(tag)) {
            return new OrderDetailItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_package_logistics_list is invalid. Received: " + tag);
        }
        case  497: {
          if ("layout/item_order_package_logistics_list_group_0".equals(tag)) {
            return new OrderPackageItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_package_logistics_list_group is invalid. Received: " + tag);
        }
        case  498: {
          if ("layout/item_pay_installment_0".equals(tag)) {
            return new InstallmentItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_installment is invalid. Received: " + tag);
        }
        // Cases 499 and 500 both start with item_pesticide_search. Their tags differ after that
        // prefix, so neither case accepts the other's view.
        case  499: {
          if ("layout/item_pesticide_search_history_list_0".equals(tag)) {
            return new DrugHistoryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pesticide_search_history_list is invalid. Received: " + tag);
        }
        case  500: {
          if ("layout/item_pesticide_search_result_fertilizer_list_0".equals(tag)) {
            return new PesticideResultFertilizerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pesticide_search_result_fertilizer_list is invalid. Received: " + tag);
        }
    }
    // Reached only when internalId is outside 451 to 500, because every case either returns a
    // binding or throws.
    return null;
  }

}
