package com.lanroza.cloudeye;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.databinding.ItemFlyDemaandOrderBindingImpl;
import com.lanroza.cloudeye.databinding.ItemFlyDemandOrderProgramBindingImpl;
import com.lanroza.cloudeye.databinding.ItemFootprintListLayoutBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsActivityDiscountBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsActivityDiscountChildBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsActivityFullReductionBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsActivityFullReductionChildBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsActivityGroupAmountBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsActivityGroupAmountChildBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsActivityHeaderBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsActivityLayoutBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsActivityLimitedTimeSnapBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsActivityLimitedTimeSnapChildBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsActivityNewcomerBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsActivityNewcomerChildBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsActivitySpecialOfferBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsActivitySpecialOfferChildBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsActivityValueGroupBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsActivityValueGroupChildBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsAssociateNameListBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsCouponBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsCoupon2BindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsCoupon3BindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsCouponInvalidBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsCouponMiniBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsDetailEveryoneBuyChildBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsDetailEveryoneBuyGroupBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsDetailsDiscountLabelBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsExchangeBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsFooterAmpBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsFooterFeedbackBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsGroupBuyLayoutBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsHeaderBannerBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsJoinActivityBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsJoinActivityMiniBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsLayout4BindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsLayout5BindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsLayoutActivityNewUserBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsLayoutActivitySecondOneBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsLayoutCommonBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsLayoutFullReductionBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsLayoutHomeBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsLayoutHotBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsLayoutLimitedTimeBuyBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsLayoutNRmbBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsLayoutNRmb2BindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsLayoutScoreBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsLayoutSpecialOfferBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsMoreLayoutBindingImpl;
import com.lanroza.cloudeye.databinding.ItemGoodsScoreLayoutBindingImpl;

/**
 * Maps layout ids and view tags to the generated binding classes in the
 * com.lanroza.cloudeye.databinding package. The method shown handles the layouts whose names run,
 * in sorted order, from item_fly_demaand_order to item_goods_score_layout.
 */
public class CloudEyeDataBinderMapper extends DataBinderMapper {

    /**
     * Builds the generated binding for one view, chosen by internalId and checked against the
     * view's tag. A successful call always constructs a new binding object; nothing is cached or
     * reused here. The component and view go straight to the binding constructor without being
     * inspected.
     */
    private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Each id from 351 to 400 maps to exactly one layout name and one binding class, fifty in
        // all, with no gaps. The ids rise in the same order as the layout names sorted as strings.
        // For example, item_goods_coupon is 371 and item_goods_coupon_2 is 372, and
        // item_goods_layout_4 at 386 comes before item_goods_layout_activity_new_user at 388. An
        // id and its tag literal must change together. Altering only one makes that id reject
        // every view.
        switch(internalId) {
            case 351:
                // The literal sits on the left of equals, so a null tag fails the match and
                // reaches the throw below with "Received: null" rather than a
                // NullPointerException. The match is exact and case-sensitive. The tag must be
                // "layout/" plus the layout name plus "_0", and any other string is rejected,
                // including the same name with another suffix.
                if ("layout/item_fly_demaand_order_0".equals(tag)) {
                    return new ItemFlyDemaandOrderBindingImpl(component, view);
                }
                // Every case ends in a return or this throw, so no case falls through. Without the
                // throw, control would run into the next case, whose tag check fails because all
                // tags differ, and it would throw with the next layout's name in the message. The
                // message gives the bare layout name, without "layout/" or "_0", followed by the
                // tag actually received.
                throw new IllegalArgumentException("The tag for item_fly_demaand_order is invalid. Received: " + tag);
            case 352:
                // This tag and the one in case 351 are distinct strings. A view carrying either
                // tag is accepted only under its own id and throws under the other.
                if ("layout/item_fly_demand_order_program_0".equals(tag)) {
                    return new ItemFlyDemandOrderProgramBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fly_demand_order_program is invalid. Received: " + tag);
            case 353:
                if ("layout/item_footprint_list_layout_0".equals(tag)) {
                    return new ItemFootprintListLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_footprint_list_layout is invalid. Received: " + tag);
            case 354:
                if ("layout/item_goods_activity_discount_0".equals(tag)) {
                    return new ItemGoodsActivityDiscountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_discount is invalid. Received: " + tag);
            case 355:
                if ("layout/item_goods_activity_discount_child_0".equals(tag)) {
                    return new ItemGoodsActivityDiscountChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_discount_child is invalid. Received: " + tag);
            case 356:
                if ("layout/item_goods_activity_full_reduction_0".equals(tag)) {
                    return new ItemGoodsActivityFullReductionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_full_reduction is invalid. Received: " + tag);
            case 357:
                if ("layout/item_goods_activity_full_reduction_child_0".equals(tag)) {
                    return new ItemGoodsActivityFullReductionChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_full_reduction_child is invalid. Received: " + tag);
            case 358:
                if ("layout/item_goods_activity_group_amount_0".equals(tag)) {
                    return new ItemGoodsActivityGroupAmountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_group_amount is invalid. Received: " + tag);
            case 359:
                if ("layout/item_goods_activity_group_amount_child_0".equals(tag)) {
                    return new ItemGoodsActivityGroupAmountChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_group_amount_child is invalid. Received: " + tag);
            case 360:
                if ("layout/item_goods_activity_header_0".equals(tag)) {
                    return new ItemGoodsActivityHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_header is invalid. Received: " + tag);
            case 361:
                if ("layout/item_goods_activity_layout_0".equals(tag)) {
                    return new ItemGoodsActivityLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_layout is invalid. Received: " + tag);
            case 362:
                if ("layout/item_goods_activity_limited_time_snap_0".equals(tag)) {
                    return new ItemGoodsActivityLimitedTimeSnapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_limited_time_snap is invalid. Received: " + tag);
            case 363:
                if ("layout/item_goods_activity_limited_time_snap_child_0".equals(tag)) {
                    return new ItemGoodsActivityLimitedTimeSnapChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_limited_time_snap_child is invalid. Received: " + tag);
            case 364:
                if ("layout/item_goods_activity_newcomer_0".equals(tag)) {
                    return new ItemGoodsActivityNewcomerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_newcomer is invalid. Received: " + tag);
            case 365:
                if ("layout/item_goods_activity_newcomer_child_0".equals(tag)) {
                    return new ItemGoodsActivityNewcomerChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_newcomer_child is invalid. Received: " + tag);
            case 366:
                if ("layout/item_goods_activity_special_offer_0".equals(tag)) {
                    return new ItemGoodsActivitySpecialOfferBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_special_offer is invalid. Received: " + tag);
            case 367:
                if ("layout/item_goods_activity_special_offer_child_0".equals(tag)) {
                    return new ItemGoodsActivitySpecialOfferChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_special_offer_child is invalid. Received: " + tag);
            case 368:
                if ("layout/item_goods_activity_value_group_0".equals(tag)) {
                    return new ItemGoodsActivityValueGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_value_group is invalid. Received: " + tag);
            case 369:
                if ("layout/item_goods_activity_value_group_child_0".equals(tag)) {
                    return new ItemGoodsActivityValueGroupChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_activity_value_group_child is invalid. Received: " + tag);
            case 370:
                if ("layout/item_goods_associate_name_list_0".equals(tag)) {
                    return new ItemGoodsAssociateNameListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_associate_name_list is invalid. Received: " + tag);
            case 371:
                if ("layout/item_goods_coupon_0".equals(tag)) {
                    return new ItemGoodsCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_coupon is invalid. Received: " + tag);
            case 372:
                // The layout name already ends in "_2", so "_0" is appended after it, giving
                // "_2_0". A bare "layout/item_goods_coupon_2" tag does not match here. It does not
                // match case 371 either.
                if ("layout/item_goods_coupon_2_0".equals(tag)) {
                    return new ItemGoodsCoupon2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_coupon_2 is invalid. Received: " + tag);
            case 373:
                if ("layout/item_goods_coupon_3_0".equals(tag)) {
                    return new ItemGoodsCoupon3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_coupon_3 is invalid. Received: " + tag);
            case 374:
                if ("layout/item_goods_coupon_invalid_0".equals(tag)) {
                    return new ItemGoodsCouponInvalidBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_coupon_invalid is invalid. Received: " + tag);
            case 375:
                if ("layout/item_goods_coupon_mini_0".equals(tag)) {
                    return new ItemGoodsCouponMiniBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_coupon_mini is invalid. Received: " + tag);
            case 376:
                if ("layout/item_goods_detail_everyone_buy_child_0".equals(tag)) {
                    return new ItemGoodsDetailEveryoneBuyChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_detail_everyone_buy_child is invalid. Received: " + tag);
            case 377:
                if ("layout/item_goods_detail_everyone_buy_group_0".equals(tag)) {
                    return new ItemGoodsDetailEveryoneBuyGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_detail_everyone_buy_group is invalid. Received: " + tag);
            case 378:
                if ("layout/item_goods_details_discount_label_0".equals(tag)) {
                    return new ItemGoodsDetailsDiscountLabelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_details_discount_label is invalid. Received: " + tag);
            case 379:
                if ("layout/item_goods_exchange_0".equals(tag)) {
                    return new ItemGoodsExchangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_exchange is invalid. Received: " + tag);
            case 380:
                if ("layout/item_goods_footer_amp_0".equals(tag)) {
                    return new ItemGoodsFooterAmpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_footer_amp is invalid. Received: " + tag);
            case 381:
                if ("layout/item_goods_footer_feedback_0".equals(tag)) {
                    return new ItemGoodsFooterFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_footer_feedback is invalid. Received: " + tag);
            case 382:
                if ("layout/item_goods_group_buy_layout_0".equals(tag)) {
                    return new ItemGoodsGroupBuyLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_group_buy_layout is invalid. Received: " + tag);
            case 383:
                if ("layout/item_goods_header_banner_0".equals(tag)) {
                    return new ItemGoodsHeaderBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_header_banner is invalid. Received: " + tag);
            case 384:
                if ("layout/item_goods_join_activity_0".equals(tag)) {
                    return new ItemGoodsJoinActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_join_activity is invalid. Received: " + tag);
            case 385:
                if ("layout/item_goods_join_activity_mini_0".equals(tag)) {
                    return new ItemGoodsJoinActivityMiniBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_join_activity_mini is invalid. Received: " + tag);
            case 386:
                // Same suffix rule as the numbered coupon layouts: the trailing "_4" belongs to
                // the layout name, and "_0" follows it.
                if ("layout/item_goods_layout_4_0".equals(tag)) {
                    return new ItemGoodsLayout4BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_layout_4 is invalid. Received: " + tag);
            case 387:
                if ("layout/item_goods_layout_5_0".equals(tag)) {
                    return new ItemGoodsLayout5BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_layout_5 is invalid. Received: " + tag);
            case 388:
                if ("layout/item_goods_layout_activity_new_user_0".equals(tag)) {
                    return new ItemGoodsLayoutActivityNewUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_layout_activity_new_user is invalid. Received: " + tag);
            case 389:
                if ("layout/item_goods_layout_activity_second_one_0".equals(tag)) {
                    return new ItemGoodsLayoutActivitySecondOneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_layout_activity_second_one is invalid. Received: " + tag);
            case 390:
                if ("layout/item_goods_layout_common_0".equals(tag)) {
                    return new ItemGoodsLayoutCommonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_layout_common is invalid. Received: " + tag);
            case 391:
                if ("layout/item_goods_layout_full_reduction_0".equals(tag)) {
                    return new ItemGoodsLayoutFullReductionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_layout_full_reduction is invalid. Received: " + tag);
            case 392:
                if ("layout/item_goods_layout_home_0".equals(tag)) {
                    return new ItemGoodsLayoutHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_layout_home is invalid. Received: " + tag);
            case 393:
                if ("layout/item_goods_layout_hot_0".equals(tag)) {
                    return new ItemGoodsLayoutHotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_layout_hot is invalid. Received: " + tag);
            case 394:
                if ("layout/item_goods_layout_limited_time_buy_0".equals(tag)) {
                    return new ItemGoodsLayoutLimitedTimeBuyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_layout_limited_time_buy is invalid. Received: " + tag);
            case 395:
                if ("layout/item_goods_layout_n_rmb_0".equals(tag)) {
                    return new ItemGoodsLayoutNRmbBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_layout_n_rmb is invalid. Received: " + tag);
            case 396:
                // The tag for case 395 is a prefix of this name, but equals, not a prefix test,
                // decides the match. So a view tagged for item_goods_layout_n_rmb is never
                // accepted as item_goods_layout_n_rmb_2, and the reverse does not happen either.
                if ("layout/item_goods_layout_n_rmb_2_0".equals(tag)) {
                    return new ItemGoodsLayoutNRmb2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_layout_n_rmb_2 is invalid. Received: " + tag);
            case 397:
                if ("layout/item_goods_layout_score_0".equals(tag)) {
                    return new ItemGoodsLayoutScoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_layout_score is invalid. Received: " + tag);
            case 398:
                if ("layout/item_goods_layout_special_offer_0".equals(tag)) {
                    return new ItemGoodsLayoutSpecialOfferBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_layout_special_offer is invalid. Received: " + tag);
            case 399:
                if ("layout/item_goods_more_layout_0".equals(tag)) {
                    return new ItemGoodsMoreLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_more_layout is invalid. Received: " + tag);
            case 400:
                if ("layout/item_goods_score_layout_0".equals(tag)) {
                    return new ItemGoodsScoreLayoutBindingImpl(component, view);
                }
                // As the last case, a missing throw here would not reach another tag check.
                // Control would leave the switch and return null, hiding the bad tag.
                throw new IllegalArgumentException("The tag for item_goods_score_layout is invalid. Received: " + tag);
        }
        // Reached only when internalId is outside 351 to 400, because every case in that range
        // either returns a binding or throws. So null here always means this method has no entry
        // for the id. A known id with a wrong tag never returns null; it raises
        // IllegalArgumentException instead.
        return null;
    }

}
