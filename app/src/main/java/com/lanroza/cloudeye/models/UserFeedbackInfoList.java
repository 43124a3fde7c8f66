/*
 * Model for one feedback question or reply. It holds contact details, timestamps, read and reply
 * counters, attached image paths, and nested reply and sub-question lists that reuse the same
 * type. Besides plain accessors, several getters build display text. Dates are reformatted through
 * MsDateFormat, content is indented with full-width spaces, and the first reply is summarized with
 * an image marker. Image getters turn either the comma-separated ImgPath string or the FileList
 * entries into lists. It extends BaseObservable for data binding and implements Serializable, so
 * the nested values must also be serializable for Java serialization to succeed.
 */
package com.lanroza.cloudeye.models;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.utils.MsDateFormat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserFeedbackInfoList extends BaseObservable implements Serializable {


    /**
     * 记录ID
     */
    private int RecordID;//	记录ID

    /**
     * 反馈编号
     */
    private String Feedbackid;


    /**
     * 问题描述
     */
    private String FeedbackContent;//	问题描述


    /**
     * 联系人姓名
     */
    private String Contacts;//	联系人姓名


    /**
     * 联系人电话（或微信）
     */

    private String ContactInfo;//	联系人电话（或微信）


    /**
     * 记录新建时间
     */
    private String CreateTime;//	记录新建时间

    /**
     * 记录设备呢称
     */
    private String NickName;//	记录设备昵称


    /**
     * 类型
     */
    public int type;

    /**
     * 回复列表
     */
    private MainListObj<UserFeedbackInfoList> ReplayItems;


    /**
     * 关联图片
     */
    private String ImgPath;

    /**
     * 图片回复
     */
    private MainListObj<FileListBean> FileList;

    /**
     * 子问题
     */
    private MainListObj<UserFeedbackInfoList> SubQuestion;


    private boolean isShowReplyBtn;       //是否显示转人工按钮

    private int DataId;


    private Object ParentID;
    private String PhoneDeviceID;
    private int ReplyStatus;
    private String ReplyTime;//	最后回复时间
    private int NotReplyNum;//	未回复数量
    private String CropName;//	品种
    private int FeedbackType;//反馈类型
    private int RecordIndex;
    private int UnreadNum;//未读数量，大于 0 为新消息
    private int IsRead;


    /**
     * Display label built by plain concatenation, so a null CropName appears as the text null.
     */
    public String getCropName2() {
        return "咨询品种: " + CropName;
    }

    public String getCropName() {
        return CropName;
    }

    public void setCropName(String cropName) {
        CropName = cropName;
    }

    public int getFeedbackType() {
        return FeedbackType;
    }

    public void setFeedbackType(int feedbackType) {
        FeedbackType = feedbackType;
    }

    public int getReplyStatus() {
        return ReplyStatus;
    }

    public void setReplyStatus(int replyStatus) {
        ReplyStatus = replyStatus;
    }

    public boolean isShowReplyBtn() {
        return isShowReplyBtn;
    }

    public void setShowReplyBtn(boolean showReplyBtn) {
        isShowReplyBtn = showReplyBtn;
    }

    public int getIsRead() {
        return IsRead;
    }

    public void setIsRead(int isRead) {
        IsRead = isRead;
    }

    public int getType() {
        return type;
    }

    public int getNotReplyNum() {
        return NotReplyNum;
    }

    public void setNotReplyNum(int notReplyNum) {
        NotReplyNum = notReplyNum;
    }

    /**
     * Any positive UnreadNum counts as new; zero or a negative count gives false.
     */
    public boolean isUnread() {
        return UnreadNum > 0;
    }

    public int getUnreadNum() {
        return UnreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        UnreadNum = unreadNum;
    }

    public int getRecordIndex() {
        return RecordIndex;
    }

    public void setRecordIndex(int recordIndex) {
        RecordIndex = recordIndex;
    }

    public int getDataId() {
        return DataId;
    }

    public void setDataId(int dataId) {
        DataId = dataId;
    }

    public Object getParentID() {
        return ParentID;
    }

    public void setParentID(Object parentID) {
        ParentID = parentID;
    }

    public String getPhoneDeviceID() {
        return PhoneDeviceID;
    }

    public void setPhoneDeviceID(String phoneDeviceID) {
        PhoneDeviceID = phoneDeviceID;
    }

    public int getRecordID() {
        return RecordID;
    }

    public void setRecordID(int recordID) {
        RecordID = recordID;
    }

    public String getFeedbackid() {
        return Feedbackid;
    }

    public void setFeedbackid(String feedbackid) {
        Feedbackid = feedbackid;
    }

    /**
     * Never returns null: null or empty content becomes an empty string, which getReplyContent
     * relies on when it calls length().
     */
    public String getFeedbackContent() {
        return TextUtils.isEmpty(FeedbackContent) ? "" : FeedbackContent;
    }

    /**
     * True only when ReplayItems and its item list both exist and hold at least one reply.
     */
    public boolean isAnswered() {
        return ReplayItems != null && ReplayItems.getItems() != null && ReplayItems.getItems().size() > 0;
    }

    /**
     * Prefixes four full-width spaces as a first-line indent. It reads the field directly, so null
     * content yields the text null after the indent.
     */
    public String getFeedbackContent2() {
        return "　　　　" + FeedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        FeedbackContent = feedbackContent;
    }

    public String getContacts() {
        return Contacts;
    }

    public void setContacts(String contacts) {
        Contacts = contacts;
    }

    public String getContactInfo() {
        return ContactInfo;
    }

    public void setContactInfo(String contactInfo) {
        ContactInfo = contactInfo;
    }

    public String getCreateTime2() {
        return MsDateFormat.parseAndFormat(CreateTime, "yyyy-MM-dd HH:mm");
    }

    /**
     * Returns the formatted time, not the raw field, and skips the empty check the later date
     * getters make, so an empty value goes straight to MsDateFormat.
     */
    public String getCreateTime() {
        return MsDateFormat.parseAndFormat(CreateTime, "yyyy-MM-dd HH:mm");
    }

    /**
     * The setter stores the raw server string while this returns a reformatted one, so passing
     * this value back to setReplyTime stores the formatted text.
     */
    public String getReplyTime() {
        return MsDateFormat.parseAndFormat(ReplyTime, "yyyy-MM-dd HH:mm");
    }

    public void setReplyTime(String replyTime) {
        ReplyTime = replyTime;
    }

    /**
     * Null or empty CreateTime gives an empty string without calling MsDateFormat; the same guard
     * applies to the next three getters.
     */
    public String getMMdd() {
        return TextUtils.isEmpty(CreateTime) ? "" : MsDateFormat.parseAndFormat(CreateTime, "MM-dd");
    }

    public String getYYYY() {
        return TextUtils.isEmpty(CreateTime) ? "" : MsDateFormat.parseAndFormat(CreateTime, "yyyy");
    }

    public String getCreateTimeFormat1() {
        return TextUtils.isEmpty(CreateTime) ? "" : MsDateFormat.parseAndFormat(CreateTime, "yyyy/MM/dd HH:mm");
    }

    public String getCreateTimeFormat2() {
        return TextUtils.isEmpty(CreateTime) ? "" : MsDateFormat.parseAndFormat(CreateTime, "yyyy/MM/dd HH:mm:ss");
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getNickName() {
        return TextUtils.isEmpty(NickName) ? ""  : NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    /**
     * Indented text of the first reply only. Any exception raised while reading it gives an empty
     * string.
     */
    public String getReplyContent2() {
        try {
            return ReplayItems != null && ReplayItems.getItems() != null && ReplayItems.getItems().size() > 0 ? "　　　　" + ReplayItems.getItems().get(0).getFeedbackContent() : "";

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Summarizes the first reply for a list row. When the reply carries files, its text is cut to
     * 25 characters plus ... if longer, then [图片] is appended. Example: a 30-character reply with
     * one image gives its first 25 characters followed by ...[图片]; a 10-character reply with
     * images gives all 10 plus [图片]. Without files the text is returned whole. With no replies the
     * waiting message is returned, and any exception gives an empty string.
     */
    public String getReplyContent() {
        try {
            if (ReplayItems != null && ReplayItems.getItems() != null && ReplayItems.getItems().size() > 0) {
                UserFeedbackInfoList eachFeedbackInfoList = ReplayItems.getItems().get(0);

                String feedbackContent = eachFeedbackInfoList.getFeedbackContent();
                MainListObj<FileListBean> fileList = eachFeedbackInfoList.getFileList();
                if (fileList != null && fileList.getItems() != null && fileList.getItems().size() > 0) {
                    if (feedbackContent.length() > 25) {
                        return feedbackContent.substring(0, 25) + "...[图片]";
                    } else {
                        return feedbackContent + "[图片]";
                    }
                } else {
                    return feedbackContent;
                }
            } else {
                return "专家会尽快回复您的问题。";
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * File paths of the first reply's FileList in stored order, without URL formatting. It returns
     * an empty list when there are no replies or no files, or when an exception occurs.
     */
    public List<String> getReplyImageList() {
        try {
            if (ReplayItems != null && ReplayItems.getItems() != null && ReplayItems.getItems().size() > 0) {
                MainListObj<FileListBean> fileList = ReplayItems.getItems().get(0).getFileList();
                List<String> imgPathList = new ArrayList<>();
                if (fileList != null) {
                    List<FileListBean> items = fileList.getItems();
                    if (items != null && items.size() > 0) {
                        for (FileListBean item : items) {
                            imgPathList.add(item.getFilePath());
                        }
                    }
                }
                return imgPathList;
            }
            return new ArrayList<>();

        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public MainListObj<UserFeedbackInfoList> getReplayItems() {
        return ReplayItems;
    }

    public void setReplayItems(MainListObj<UserFeedbackInfoList> replayItems) {
        ReplayItems = replayItems;
    }

    /**
     * Splits ImgPath on commas and formats each piece into a full URL through
     * TinkerApplicationLike.FormatPhotoUrl. String.split drops trailing empty pieces, so a,b,
     * yields two URLs, the same as a,b.
     */
    public List<String> getImgPathList() {
        List<String> imgPathList = new ArrayList<>();
        if (!TextUtils.isEmpty(ImgPath)) {
            String[] paths = ImgPath.split(",");
            for (String item : paths) {
                //格式化为完整图片Url
                String fullPhotoUrl = TinkerApplicationLike.FormatPhotoUrl(item);

                imgPathList.add(fullPhotoUrl);
            }
        }
        return imgPathList;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public void setImgPath(String imgPath) {
        ImgPath = imgPath;
    }

    public MainListObj<UserFeedbackInfoList> getSubQuestion() {
        return SubQuestion;
    }

    public void setSubQuestion(MainListObj<UserFeedbackInfoList> subQuestion) {
        SubQuestion = subQuestion;
    }

    /**
     * Unlike getImgPathList, this returns the FileList paths as stored, without FormatPhotoUrl. It
     * returns an empty list when FileList or its items are missing.
     */
    public List<String> getImgReplayList() {
        List<String> imgPathList = new ArrayList<>();

        if (FileList != null) {
            List<FileListBean> fileList = FileList.getItems();
            if (fileList != null && fileList.size() > 0) {
                for (FileListBean item : fileList) {
                    imgPathList.add(item.getFilePath());
                }
            }
        }
        return imgPathList;
    }


    /**
     * One attached file of a reply, with file name, path and thumbnail path. It is Serializable so
     * it can be held inside the serializable parent.
     */
    public static class FileListBean implements Serializable {

        private String FileName;
        private String FilePath;
        private String ThumbnailPath;

        public String getFileName() {
            return FileName;
        }

        public void setFileName(String FileName) {
            this.FileName = FileName;
        }

        public String getFilePath() {
            return FilePath;
        }

        public void setFilePath(String FilePath) {
            this.FilePath = FilePath;
        }

        public String getThumbnailPath() {
            return ThumbnailPath;
        }

        public void setThumbnailPath(String ThumbnailPath) {
            this.ThumbnailPath = ThumbnailPath;
        }
    }

    public MainListObj<FileListBean> getFileList() {
        return FileList;
    }

    public void setFileList(MainListObj<FileListBean> fileList) {
        FileList = fileList;
    }


}
