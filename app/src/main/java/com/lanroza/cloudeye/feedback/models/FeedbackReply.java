/*
 * Models one reply in a feedback thread for data binding, including the replier, the user being
 * replied to, a nested list of sub-replies and attached files. The getters ending in 2 pick the
 * expert name or avatar when the matching user type is 2, so layouts can show one field whoever
 * wrote the reply. getImgReplayList merges two possible image sources into one list. The like
 * count and like flag are bindable, with setters that notify the binding, and three static binding
 * adapters turn the integer like flag into an icon, icon text and a text color.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedbackReply extends BaseObservable {

    private int DataId;
    private String ImgPath;
    private int ParentID;//上级ID
    private String FeedbackContent;//反馈内容
    private String ReplyTime;//回复时间
    private String NickName;//用户昵称
    private String HeadUrl;//用户头像
    private int UserType;//用户类型，2=专家
    private String ExpertName;//专家名称
    private String ExpertHeadUrl;//专家头像
    private int LikeNum;//点赞数
    private String UpperNickName;//被回复的用户昵称
    private String UpperHeadUrl;//被回复的用户头像
    private int UpperUserType;//被回复的用户类型，2=专家
    private String UpperExpertName;//被回复的专家名称
    private String UpperExpertHeadUrl;//被回复的专家头像
    private int row_number;//行号
    private MainListObj<FeedbackReply> ReplyList;//回复列表
    private MainListObj<FeedbackReply.FileListBean> FileList;//回复问题的文件列表
    private int SelfLike;//用户是否已对该回复点赞，1=是
    public int sourceType;

    /**
     * Type 2 takes the expert avatar and any other type the user's own. Both getters return "" for
     * empty values, so the result is never null.
     */
    public String getHeadUrl2() {
        if (UserType == 2) {
            return getExpertHeadUrl();
        } else {
            return getHeadUrl();
        }
    }

    /**
     * For type 2 an empty expert name yields "", while any other type falls back to 游客 through
     * getNickName.
     */
    public String getNickName2() {
        if (UserType == 2) {
            return getExpertName();
        } else {
            return getNickName();
        }
    }

    /**
     * Same choice for the user being replied to, driven by UpperUserType instead of UserType.
     */
    public String getUpperNickName2() {
        if (UpperUserType == 2) {
            return getUpperExpertName();
        } else {
            return getUpperNickName();
        }
    }


    /**
     * Full timestamp, or "" when ReplyTime is null or empty.
     */
    public String getReplyTimeFormat1() {
        if (StringUtils.isEmpty(ReplyTime)) {
            return "";
        }
        return MsDateFormat.parseAndFormat(ReplyTime, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * ImgPath wins whenever it is non-empty, and FileList is then ignored; "a.jpg,b.jpg" gives two
     * entries. Split keeps inner empty parts, so "a,,b" gives three entries including "", while
     * the FileList branch skips null or empty paths. Always returns a new list, which is empty
     * when neither source has images.
     */
    public List<String> getImgReplayList() {
        List<String> imgList = new ArrayList<>();
        if (!StringUtils.isEmpty(ImgPath)) {
            if (ImgPath.contains(",")) {
                imgList.addAll(Arrays.asList(ImgPath.split(",")));
            } else {
                imgList.add(ImgPath);
            }
        } else {
            MainListObj<FeedbackReply.FileListBean> fileList = FileList;
            if (fileList != null) {
                List<FileListBean> items = fileList.getItems();
                if (items != null && items.size() > 0) {
                    for (FeedbackReply.FileListBean fileListBean : items) {
                        String filePath = fileListBean.getFilePath();
                        if (!StringUtils.isEmpty(filePath)) {
                            imgList.add(filePath);
                        }
                    }
                }
            }
        }
        return imgList;
    }

    /**
     * 1 shows the filled drawable tinted with the theme color; 0 or any other value shows the grey
     * drawable tinted grey.
     */
    @BindingAdapter(value = {"setFeedbackLikeIcon"})
    public static void setFeedbackLikeIcon(ImageView imageView, int selfLike) {
        Context context = imageView.getContext();
        if (selfLike == 1) {
            imageView.setImageResource(R.drawable.ic_collected_white);
            imageView.setImageTintList(ColorStateList.valueOf(CommonUtils.getThemeColor(context)));
        } else {
            Resources resources = context.getResources();
            imageView.setImageResource(R.drawable.ic_collect_grey);
            imageView.setImageTintList(ColorStateList.valueOf(resources.getColor(R.color.text_grey_60)));
        }
    }

    /**
     * Sets both text and color. 1 uses the icon_like_selected string in the theme color, and
     * anything else uses icon_like_normal in grey.
     */
    @BindingAdapter(value = {"setFeedbackLikeFontIcon"})
    public static void setFeedbackLikeFontIcon(TextView textView, int selfLike) {
        Context context = textView.getContext();
        if (selfLike == 1) {
            textView.setText(context.getString(R.string.icon_like_selected));
            textView.setTextColor(ColorStateList.valueOf(CommonUtils.getThemeColor(context)));
        } else {
            textView.setText(context.getString(R.string.icon_like_normal));
            Resources resources = context.getResources();
            textView.setTextColor(resources.getColor(R.color.text_grey_60));
        }
    }

    /**
     * Colors the like text: 1 uses the theme's secondary text color, anything else grey.
     */
    @BindingAdapter(value = {"setFeedbackLikeTextView"})
    public static void setFeedbackLikeTextView(TextView view, int selfLike) {
        Context context = view.getContext();
        Resources resources = context.getResources();
        if (selfLike == 1) {
            view.setTextColor(CommonUtils.getThemeSecondaryTextColor(context));
        } else {
            view.setTextColor(resources.getColor(R.color.text_grey_60));
        }
    }

    /**
     * False when the wrapper or its item list is null or the list is empty; true only when there
     * is at least one sub-reply.
     */
    public boolean hasReply() {
        if (ReplyList != null) {
            List<FeedbackReply> items = ReplyList.getItems();
            return items != null && items.size() > 0;
        }
        return false;
    }

    /**
     * Count of sub-replies, which is 0 when the wrapper or its item list is null.
     */
    public int getReplyListSize() {
        if (ReplyList != null) {
            List<FeedbackReply> items = ReplyList.getItems();
            return items != null ? items.size() : 0;
        }
        return 0;
    }

    public int getDataId() {
        return DataId;
    }

    public void setDataId(int dataId) {
        DataId = dataId;
    }

    /**
     * Returns the raw comma-separated string; getImgReplayList does the splitting.
     */
    public String getImgPath() {
        return StringUtils.isEmpty(ImgPath) ? "" : ImgPath;
    }

    public void setImgPath(String imgPath) {
        ImgPath = imgPath;
    }

    public int getParentID() {
        return ParentID;
    }

    public void setParentID(int parentID) {
        ParentID = parentID;
    }

    public String getFeedbackContent() {
        return StringUtils.isEmpty(FeedbackContent) ? "" : FeedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        FeedbackContent = feedbackContent;
    }

    public String getReplyTime() {
        return StringUtils.isEmpty(ReplyTime) ? "" : ReplyTime;
    }

    public void setReplyTime(String replyTime) {
        ReplyTime = replyTime;
    }

    /**
     * Falls back to 游客; getUpperNickName below does the same for the replied-to user.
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

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    public String getExpertName() {
        return StringUtils.isEmpty(ExpertName) ? "" : ExpertName;
    }

    public void setExpertName(String expertName) {
        ExpertName = expertName;
    }

    public String getExpertHeadUrl() {
        return StringUtils.isEmpty(ExpertHeadUrl) ? "" : ExpertHeadUrl;
    }

    public void setExpertHeadUrl(String expertHeadUrl) {
        ExpertHeadUrl = expertHeadUrl;
    }


    /**
     * Bindable; setLikeNum notifies BR.likeNum, so a bound count updates after a like changes it.
     */
    @Bindable
    public int getLikeNum() {
        return LikeNum;
    }

    public void setLikeNum(int likeNum) {
        LikeNum = likeNum;
        notifyPropertyChanged(BR.likeNum);
    }

    public String getUpperNickName() {
        return StringUtils.isEmpty(UpperNickName) ? "游客" : UpperNickName;
    }

    public void setUpperNickName(String upperNickName) {
        UpperNickName = upperNickName;
    }

    public String getUpperHeadUrl() {
        return StringUtils.isEmpty(UpperHeadUrl) ? "" : UpperHeadUrl;
    }

    public void setUpperHeadUrl(String upperHeadUrl) {
        UpperHeadUrl = upperHeadUrl;
    }

    public int getUpperUserType() {
        return UpperUserType;
    }

    public void setUpperUserType(int upperUserType) {
        UpperUserType = upperUserType;
    }

    public String getUpperExpertName() {
        return StringUtils.isEmpty(UpperExpertName) ? "" : UpperExpertName;
    }

    public void setUpperExpertName(String upperExpertName) {
        UpperExpertName = upperExpertName;
    }

    public String getUpperExpertHeadUrl() {
        return StringUtils.isEmpty(UpperExpertHeadUrl) ? "" : UpperExpertHeadUrl;
    }

    public void setUpperExpertHeadUrl(String upperExpertHeadUrl) {
        UpperExpertHeadUrl = upperExpertHeadUrl;
    }

    public MainListObj<FeedbackReply> getReplyList() {
        return ReplyList;
    }

    public void setReplyList(MainListObj<FeedbackReply> replyList) {
        ReplyList = replyList;
    }

    public int getRow_number() {
        return row_number;
    }

    public void setRow_number(int row_number) {
        this.row_number = row_number;
    }

    /**
     * A value of 1 means the user liked this reply. setSelfLike notifies BR.selfLike, so views
     * bound through the like adapters refresh.
     */
    @Bindable
    public int getSelfLike() {
        return SelfLike;
    }

    public void setSelfLike(int selfLike) {
        SelfLike = selfLike;
        notifyPropertyChanged(BR.selfLike);
    }

    public MainListObj<FileListBean> getFileList() {
        return FileList;
    }

    public void setFileList(MainListObj<FileListBean> fileList) {
        FileList = fileList;
    }

    /**
     * One attached file; of its two fields, getImgReplayList reads only FilePath.
     */
    public static class FileListBean {

        private String FileName;
        private String FilePath;

        public String getFileName() {
            return FileName;
        }

        public void setFileName(String fileName) {
            FileName = fileName;
        }

        public String getFilePath() {
            return FilePath;
        }

        public void setFilePath(String filePath) {
            FilePath = filePath;
        }
    }
}
