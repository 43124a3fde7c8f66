/*
 * Describes one section of a shop layout. type selects the section kind from the constants,
 * childList holds that section's items of type T, and the public fields hold header data such as
 * image, caption, timer and status. Activity sections also carry activityID and activityType,
 * which setOnClickByMore uses to choose the screen that "more" opens.
 */
package com.lanroza.cloudeye.shop.models;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanroza.cloudeye.shop.ActivityType;
import com.lanroza.cloudeye.shop.GroupStatus;
import com.lanroza.cloudeye.utils.CommonUtils;

import java.util.List;

public class GoodsLayout<T> {
    /**
     * Section type codes; the values are not contiguous (3, 5, 6 and 10-12 are absent), so compare
     * against the constants rather than assume a range.
     */
    public static final int HEADER_BANNER = 1;

    public static final int GOODS_TOP_CLASSIFY_NAV = 2;

    public static final int GOODS_TYPE_LAYOUT = 4;

    public static final int GOODS_LIST_SCORE = 7;

    public static final int GOODS_LIST_ACTIVITY = 8;

    public static final int GOODS_AMP_TOOLS = 9;

    public static final int GOODS_LIST_ACTIVITY_FULL_REDUCTION_ZONE = 13;

    public static final int GOODS_LIST_ACTIVITY_LIMITED_TIME_SNAP = 14;

    public static final int GOODS_LIST_ACTIVITY_VALUE_GROUP = 15;

    public static final int GOODS_LIST_ACTIVITY_DISCOUNT = 16;

    public static final int GOODS_LIST_ACTIVITY_NEW_CUSTOMER = 17;

    public static final int GOODS_LIST_ACTIVITY_SPECIAL_OFF = 18;

    public long activityTime;
    public String imageUrlTop;
    public String activityCaption;
    public boolean isShowMoreButton;
    /**
     * Compared against GroupStatus codes in getLimitedTimeActivityStatusText.
     */
    public int activityStatus;
    private int type;
    private List<T> childList;
    /**
     * 活动id
     */
    private int activityID;
    /**
     * 活动类型
     */
    private int activityType;
    private int goodsType;

    public String title;

    public String getLimitedTimeActivityStatusText() {
        // Not started gives the until-start prefix and processing gives the until-end prefix; any
        // other value, including unknown codes, gives "活动结束".
        if (activityStatus == GroupStatus.NotStarted.code) {
            return "距离开始还有";
        } else if (activityStatus == GroupStatus.Processing.code) {
            return "距离结束还有";
        } else {
            return "活动结束";
        }
    }

    /**
     * 点击更多按钮
     *
     * @param view 元素
     */
    public void setOnClickByMore(View view) {
        // No navigation happens when CommonUtils.canClick() returns false.
        if (CommonUtils.canClick()) {
            // Twelve listed activity types open the activity home screen, and every other type
            // opens goods search. Both routes receive the same activityID as a string. Because the
            // test is a chain of inequalities, a new activity type that should open the home
            // screen needs its own clause here.
            if (activityType != ActivityType.ACTIVITY_FULL_REDUCTION_ZONE.code &&
                    activityType != ActivityType.ACTIVITY_LIMITED_TIME_SNAP.code &&
                    activityType != ActivityType.ACTIVITY_VALUE_GROUP.code &&
                    activityType != ActivityType.ACTIVITY_Discount.code &&
                    activityType != ActivityType.ACTIVITY_SPECIAL_OFF.code &&
                    activityType != ActivityType.ACTIVITY_GOODS_SET.code &&
                    activityType != ActivityType.ACTIVITY_SECOND_OFF.code &&
                    activityType != ActivityType.ACTIVITY_CERTAIN_PRICE.code &&
                    activityType != ActivityType.ACTIVITY_NEW_CUSTOMER.code &&
                    activityType != ActivityType.ACTIVITY_BEST_SELLING.code &&
                    activityType != ActivityType.ACTIVITY_SCORE_ACTIVITY.code &&
                    activityType != ActivityType.ACTIVITY_SPECIFIC_DATE.code) {
                ARouter.getInstance().build("/activity/shop/GoodsSearchActivity")
                        .withString("ActivityID", String.valueOf(activityID)).navigation();
            } else {
                ARouter.getInstance().build("/activity/shop/ShopActivityHomeActivity")
                        .withString("ActivityID", String.valueOf(activityID)).navigation();
            }
        }
    }

    public int getActivityID() {
        return activityID;
    }

    public void setActivityID(int activityID) {
        this.activityID = activityID;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * Leaves type at 0, which matches none of the section constants, until setType is called.
     */
    public GoodsLayout() {
    }

    public GoodsLayout(int type) {
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getImageUrlTop() {
        return imageUrlTop;
    }

    /**
     * Returns the stored list itself, which is null until setChildList is called.
     */
    public List<T> getChildList() {
        return childList;
    }

    public void setChildList(List<T> childList) {
        this.childList = childList;
    }

}
