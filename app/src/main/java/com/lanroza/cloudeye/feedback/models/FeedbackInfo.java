/*
 * Binds one feedback post to data-binding layouts. The fields hold the author, crop, content,
 * image and counter values, and most string getters replace null or empty values with a display
 * default. The time getters turn CreateTime into display text. The collect flag, collect count and
 * reply count are bindable, and their setters notify the binding, so a row refreshes after a local
 * change without rebinding the whole item. Two static binding adapters turn the integer collect
 * flag into the icon and text colors used in layouts.
 */
package com.lanroza.cloudeye.feedback.models;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.lanroza.base.cache.StringUtils;
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MsDateFormat;

import java.util.Calendar;
import java.util.Date;

public class FeedbackInfo extends BaseObservable {

    private int DataId;
    private String NickName;//昵称
    private String HeadUrl;//头像
    private String UserName;//用户登陆名称
    private String VipName;//会员等级名称
    private int CropID;//作物ID
    private String CropName;//作物名称
    private int VarietyID;//品种ID
    private String VarietyName;//品种名称
    private String CreateTime;//分享日期
    private String ImgPath;//反馈相片
    private String FeedbackAdrr;//反馈地址
    private String FeedbackContent;//反馈内容
    private int IsAgriculture;//是否是农业写真
    private int FeedbackType;//反馈类型
    private int IsCollect;//是否已被用户收藏，1=是
    private int CollectNum;//所有用户的收藏数量
    private int ReplyNum;//回复数量
    private String ReplyTime;//回复时间

    /**
     * Detection results for this post in the project's list container; it is null until set and is
     * passed through unchanged.
     */
    private MainListObj<DetectResultInfo> DetectResult; // 结果

    public MainListObj<DetectResultInfo> getDetectResult() {
        return DetectResult;
    }

    public void setDetectResult(MainListObj<DetectResultInfo> detectResult) {
        DetectResult = detectResult;
    }

    /**
     * Full timestamp text, or "" when CreateTime is null or empty, so the formatter is never
     * handed an empty value.
     */
    public String getCreateTimeFormat1() {
        if (StringUtils.isEmpty(CreateTime)) {
            return "";
        }
        return MsDateFormat.parseAndFormat(CreateTime, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Builds a relative label. The same year, month and day gives "今天 HH:mm:ss", and the previous
     * day of the same month gives "昨天 HH:mm:ss"; anything else gives the full timestamp. The day
     * check stays inside one month, so a post from the last day of the previous month, viewed on
     * day 1, shows the full timestamp rather than 昨天.
     */
    public String getCreateTimeFormat2() {
        if (StringUtils.isEmpty(CreateTime)) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1 here and below. Both sides shift equally, so
        // the comparison holds either way.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // A fresh instance holds the post time, so the current-date values read above are
        // untouched.
        calendar = Calendar.getInstance();
        calendar.setTime(MsDateFormat.parseMsDate(CreateTime, new Date()));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        if (year == currentYear && month == currentMonth) {
            String timeStr = MsDateFormat.parseAndFormat(CreateTime, "HH:mm:ss");
            if (dayOfMonth == currentDayOfMonth) {
                return "今天 " + timeStr;
            } else if (dayOfMonth == currentDayOfMonth - 1) {
                return "昨天 " + timeStr;
            } else {
                return MsDateFormat.parseAndFormat(CreateTime, "yyyy-MM-dd HH:mm:ss");
            }
        } else {
            return MsDateFormat.parseAndFormat(CreateTime, "yyyy-MM-dd HH:mm:ss");
        }
    }

    public int getDataId() {
        return DataId;
    }

    public void setDataId(int dataId) {
        DataId = dataId;
    }

    /**
     * Falls back to 游客 rather than "", so a post without a nickname still shows a name.
     */
    public String getNickName() {
        return StringUtils.isEmpty(NickName) ? "游客" : NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getHeadUrl() {
        return StringUtils.isEmpty(HeadUrl) ? "" : HeadUrl;
    }

    public void setHeadUrl(String headUrl) {
        HeadUrl = headUrl;
    }

    public String getUserName() {
        return StringUtils.isEmpty(UserName) ? "" : UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getVipName() {
        return StringUtils.isEmpty(VipName) ? "" : VipName;
    }

    public void setVipName(String vipName) {
        VipName = vipName;
    }

    public int getCropID() {
        return CropID;
    }

    public void setCropID(int cropID) {
        CropID = cropID;
    }

    /**
     * Unlike most string getters here, returns the raw value, which may be null; getVarietyName
     * does the same.
     */
    public String getCropName() {
        return CropName;
    }

    public void setCropName(String cropName) {
        CropName = cropName;
    }

    public int getVarietyID() {
        return VarietyID;
    }

    public void setVarietyID(int varietyID) {
        VarietyID = varietyID;
    }

    public String getVarietyName() {
        return VarietyName;
    }

    public void setVarietyName(String varietyName) {
        VarietyName = varietyName;
    }

    public String getCreateTime() {
        return StringUtils.isEmpty(CreateTime) ? "" : CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    /**
     * Returns the whole comma-separated string; getSingleImgPath gives just the first entry.
     */
    public String getImgPath() {
        return StringUtils.isEmpty(ImgPath) ? "" : ImgPath;
    }

    public void setImgPath(String imgPath) {
        ImgPath = imgPath;
    }

    /**
     * Same first-entry rule as the detection image URL: "a,b" gives "a", and "," gives "" because
     * split drops trailing empty parts.
     */
    public String getSingleImgPath() {
        if (StringUtils.isEmpty(ImgPath)) {
            return "";
        }
        if (ImgPath.contains(",")) {
            try {
                String[] split = ImgPath.split(",");
                if (split.length > 0) {
                    return split[0];
                }
                return "";
            } catch (Exception ignored) {
                return "";
            }
        }
        return ImgPath;
    }

    public String getFeedbackAdrr() {
        return StringUtils.isEmpty(FeedbackAdrr) ? "" : FeedbackAdrr;
    }

    public void setFeedbackAdrr(String feedbackAdrr) {
        FeedbackAdrr = feedbackAdrr;
    }

    public String getFeedbackContent() {
        return StringUtils.isEmpty(FeedbackContent) ? "" : FeedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        FeedbackContent = feedbackContent;
    }

    public int getIsAgriculture() {
        return IsAgriculture;
    }

    public void setIsAgriculture(int isAgriculture) {
        IsAgriculture = isAgriculture;
    }

    public int getFeedbackType() {
        return FeedbackType;
    }

    public void setFeedbackType(int feedbackType) {
        FeedbackType = feedbackType;
    }

    /**
     * Only 1 counts as collected and shows the filled drawable tinted with the theme color. Any
     * other value shows the grey drawable tinted grey.
     */
    @BindingAdapter(value = {"setFeedbackCollectIcon"})
    public static void setFeedbackCollectIcon(ImageView imageView, int isCollect) {
        Context context = imageView.getContext();
        if (isCollect == 1) {
            imageView.setImageResource(R.drawable.ic_collected_white);
            imageView.setImageTintList(ColorStateList.valueOf(CommonUtils.getThemeColor(context)));
        } else {
            Resources resources = context.getResources();
            imageView.setImageResource(R.drawable.ic_collect_grey);
            imageView.setImageTintList(ColorStateList.valueOf(resources.getColor(R.color.text_grey_60)));
        }
    }

    /**
     * Companion to the icon adapter: 1 uses the theme's secondary text color, anything else the
     * grey color.
     */
    @BindingAdapter(value = {"setFeedbackCollectTextView"})
    public static void setFeedbackCollectTextView(TextView view, int isCollect) {
        Context context = view.getContext();
        Resources resources = context.getResources();
        if (isCollect == 1) {
            view.setTextColor(CommonUtils.getThemeSecondaryTextColor(context));
        } else {
            view.setTextColor(resources.getColor(R.color.text_grey_60));
        }
    }

    /**
     * Bindable; setIsCollect notifies BR.isCollect, so views bound to it, including through the
     * two adapters above, update in place.
     */
    @Bindable
    public int getIsCollect() {
        return IsCollect;
    }

    public void setIsCollect(int isCollect) {
        IsCollect = isCollect;
        notifyPropertyChanged(BR.isCollect);
    }

    @Bindable
    public int getCollectNum() {
        return CollectNum;
    }

    /**
     * Notifies BR.collectNum, so a bound count refreshes as soon as it is changed, for example
     * after a collect toggle.
     */
    public void setCollectNum(int collectNum) {
        CollectNum = collectNum;
        notifyPropertyChanged(BR.collectNum);
    }

    @Bindable
    public int getReplyNum() {
        return ReplyNum;
    }

    /**
     * Notifies BR.replyNum, so a bound reply count refreshes without rebinding the item.
     */
    public void setReplyNum(int replyNum) {
        ReplyNum = replyNum;
        notifyPropertyChanged(BR.replyNum);
    }

    public String getReplyTime() {
        return StringUtils.isEmpty(ReplyTime) ? "" : ReplyTime;
    }

    public void setReplyTime(String replyTime) {
        ReplyTime = replyTime;
    }
}
