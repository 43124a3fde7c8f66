/*
 * Holds the views of one group-purchase row and fills them from a GroupPurchaseInfo: a round
 * avatar, the nickname, a line telling what is still needed to form the group, and a countdown to
 * the group's end. bind sets all of these and starts the countdown; the adapter calls
 * updateCountdown again when the row reattaches and stops the countdown view when it detaches.
 */
package com.lanroza.cloudeye.shop;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.models.GroupPurchaseInfo;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.utils.CommonUtils;

public class GroupBookingViewHolder extends RecyclerView.ViewHolder {

    private ImageView imageView;
    private TextView nameView;
    private TextView needView;
    private TextView surplusView;
    private TextView expiredView; //已过期
    private CountdownView countdownView;
    private GroupPurchaseInfo groupInfo;

    public GroupBookingViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.imageView);
        nameView = itemView.findViewById(R.id.tv_name);
        needView = itemView.findViewById(R.id.tv_need);
        surplusView = itemView.findViewById(R.id.tv_surplus);
        expiredView = itemView.findViewById(R.id.tv_expired);
        countdownView = itemView.findViewById(R.id.cv_countdownView);
    }

    /**
     * Called on every bind, including for recycled holders, so each view is set again from the new
     * item.
     */
    @SuppressLint("SetTextI18n")
    public void bind(GroupPurchaseInfo groupInfo) {
        this.groupInfo = groupInfo;
        String headUrl = groupInfo.getHeadUrl();
        // With no head URL the launcher icon is loaded instead, and a failed load also shows it;
        // the request is circle-cropped.
        Glide.with(imageView.getContext())
                .load(TextUtils.isEmpty(headUrl) ? R.mipmap.ic_launcher : TinkerApplicationLike.FormatPhotoUrl(headUrl))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.mipmap.ic_launcher))
                .into(imageView);
        nameView.setText(groupInfo.getCustomNickName());
        // Condition 2 shows an amount still needed, only while grouping or once held; any other
        // condition shows a head count from getNeed.
        if (groupInfo.getGroupCondition() == 2) {//金额成团
            int groupStatus = groupInfo.getGroupStatus();
            if (groupStatus == GroupBuyStatus.Grouping.getCode()) {
                // Only the amount string is styled, bold, 16 dp and the primary text colour, then
                // placed between the plain 还差 prefix and 元成团 suffix.
                String content = CommonUtils.formatDecimalHalfUp2(groupInfo.getAmountGroupNeed());
                SpannableString spannableString = new SpannableString(content);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The true flag makes 16 a dip size rather than pixels.
                spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(needView.getContext().getResources().getColor(R.color.text_primary)),
                        0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // setText clears the view first so the appends do not stack onto text left from a
                // recycled row.
                needView.setText("还差 ");
                needView.append(spannableString);
                needView.append(" 元成团");
            } else if (groupStatus == GroupBuyStatus.Holding.getCode()) {
                needView.setText("已成团");
            }
        } else {
            needView.setText("还差 " + groupInfo.getNeed() + " 人成团");
        }
        // End time minus now gives the milliseconds left; zero or less shows zeros instead of
        // counting.
        updateCountdown(groupInfo.getEndTime() - System.currentTimeMillis());
    }

    /**
     * 更新倒计时
     */
    public void updateCountdown(long remainTime) {
        // Only a positive remainder counts down: the expired label hides and the counter shows,
        // and when it reaches zero the end listener swaps them back.
        if (remainTime > 0) {
            expiredView.setVisibility(View.GONE);
            surplusView.setVisibility(View.VISIBLE);
            countdownView.setVisibility(View.VISIBLE);
            countdownView.start(remainTime);
            countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    expiredView.setVisibility(View.VISIBLE);
                    surplusView.setVisibility(View.GONE);
                    countdownView.setVisibility(View.GONE);
                }
            });
        } else {
            // stop halts any tick still running from a previous item, and allShowZero shows zero
            // in every field.
            countdownView.stop();
            countdownView.allShowZero();
        }
    }

    public CountdownView getCountdownView() {
        return countdownView;
    }
}
