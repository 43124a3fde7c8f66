/*
 * Models one news item for display: raw fields are filled from data, and getters turn them into
 * display text. The Title, TitlePic and ReleaseTime getters map null or empty to an empty string,
 * and ReleaseTime is also reformatted through MsDateFormat. Composite getters build the
 * source-and-read-count line and a label-padded title. Only IsMarked is observable, so its setter
 * alone refreshes bound views. Pictures and topics are held as NewsPic and NewsTopicList entries.
 */
package com.lanroza.cloudeye.news.models;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.integral.model.QuestList;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.utils.MsDateFormat;

import java.io.Serializable;

public class NewsList extends BaseObservable implements Serializable {

    private String NewsCodeID;
    private int RecordIndex;
    private int NewsID;
    private int NewsType;
    private String Title = "";
    private String SubTitle = "";
    private String KeyWords;
    private String TitlePic = "";
    private String RollPic = "";
    private String ReleaseTime = "";
    private int IsTop;
    private int IsMarked;
    private MainListObj<NewsPic> NewsPic;
    private MainListObj<NewsTopicList> NewsTopicList;
    /**
     * Starts at -1 unless the int constructor or setNewsClassCss gives it another value.
     */
    private int NewsClassCss = -1;
    private String NewsLabel;
    private String Author = "";
    private String VideoUrl = "";
    private String Content = "";
    private String Source = "";
    private int ReadNums;
    private int LikeNums;
    private QuestList QuestList;
    private String PromotionData;

    public NewsList() {

    }

    public NewsList(int newsClassCss) {
        NewsClassCss = newsClassCss;
    }

    public String getNewsCodeID() {
        return NewsCodeID;
    }

    public void setNewsCodeID(String newsCodeID) {
        NewsCodeID = newsCodeID;
    }

    public String getNewsLabel() {
        return NewsLabel;
    }

    public void setNewsLabel(String newsLabel) {
        NewsLabel = newsLabel;
    }

    @Bindable
    public int getIsMarked() {
        return IsMarked;
    }

    /**
     * This is the only setter here that calls notifyPropertyChanged; a change to any other field
     * reaches bound views only when the item is bound again.
     */
    public void setIsMarked(int isMarked) {
        IsMarked = isMarked;
        notifyPropertyChanged(BR.isMarked);
    }

    public boolean isVideo() {
        // news type 4 is a video
        return NewsType == 4;
    }

    public int getRecordIndex() {
        return RecordIndex;
    }

    public void setRecordIndex(int RecordIndex) {
        this.RecordIndex = RecordIndex;
    }

    public int getNewsID() {
        return NewsID;
    }

    public void setNewsID(int NewsID) {
        this.NewsID = NewsID;
    }

    public int getNewsType() {
        return NewsType;
    }

    public void setNewsType(int NewsType) {
        this.NewsType = NewsType;
    }

    public String getTitle() {
        // Null and empty both give an empty string, so callers get a non-null value even when
        // Title was set to null.
        return TextUtils.isEmpty(Title) ? "" : Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getTitlePic() {
        return TextUtils.isEmpty(TitlePic) ? "" : TitlePic;
    }

    public void setTitlePic(String TitlePic) {
        this.TitlePic = TitlePic;
    }

    public String getRollPic() {
        return RollPic;
    }

    public void setRollPic(String RollPic) {
        this.RollPic = RollPic;
    }

    public String getReleaseTime() {
        // Null or empty gives an empty string without calling the formatter; any other value goes
        // to MsDateFormat.parseAndFormat with the slash pattern yyyy/MM/dd.
        return TextUtils.isEmpty(ReleaseTime) ? "" : MsDateFormat.parseAndFormat(ReleaseTime, "yyyy/MM/dd");
    }

    public void setReleaseTime(String ReleaseTime) {
        this.ReleaseTime = ReleaseTime;
    }

    public int getIsTop() {
        return IsTop;
    }

    public void setIsTop(int IsTop) {
        this.IsTop = IsTop;
    }

    public MainListObj<com.lanroza.cloudeye.news.models.NewsPic> getNewsPic() {
        return NewsPic;
    }

    public void setNewsPic(MainListObj<com.lanroza.cloudeye.news.models.NewsPic> newsPic) {
        NewsPic = newsPic;
    }

    public MainListObj<com.lanroza.cloudeye.news.models.NewsTopicList> getNewsTopicList() {
        return NewsTopicList;
    }

    public void setNewsTopicList(MainListObj<com.lanroza.cloudeye.news.models.NewsTopicList> newsTopicList) {
        NewsTopicList = newsTopicList;
    }

    public String getAuthorAndReadNums() {
        // Built from Source, not Author. A null or empty Source becomes an empty string, and one
        // longer than four chars is cut to its first four plus an ellipsis. Example: Source
        // "ABCDEFG" with ReadNums 12 gives "ABCD...▪12阅读", while Source "ABCD" stays whole. Length
        // is counted in UTF-16 units.
        String author = !TextUtils.isEmpty(Source) ? Source : "";
        String text = author.length() > 4 ? author.substring(0, 4) + "..." : author;
        return text + "▪" + ReadNums + "阅读";
    }

    public String getReadNumsText() {
        // Appends the raw count after a fixed prefix with no grouping, so 0 shows as 0 and 12345
        // as 12345.
        return "阅读量：" + ReadNums;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    public int getReadNums() {
        return ReadNums;
    }

    public void setReadNums(int readNums) {
        ReadNums = readNums;
    }

    public int getLikeNums() {
        return LikeNums;
    }

    public void setLikeNums(int likeNums) {
        LikeNums = likeNums;
    }

    public String getTitleLabel() {
        // Without a label the raw Title is returned, with none of the empty-string fallback that
        // getTitle applies.
        if (TextUtils.isEmpty(NewsLabel)) {
            return Title;
        }
        StringBuilder spaceStr = new StringBuilder();
        // Adds one full-width space (U+3000) per label character and then one more before Title,
        // so the blank lead grows with the label; a two-character label gives three full-width
        // spaces before the title.
        for (int i = 0; i < NewsLabel.length(); i++) {
            spaceStr.append("　");
        }
        spaceStr.append("　").append(Title);
        return spaceStr.toString();
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public int getNewsClassCss() {
        return NewsClassCss;
    }

    public void setNewsClassCss(int newsClassCss) {
        NewsClassCss = newsClassCss;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public void setSubTitle(String subTitle) {
        SubTitle = subTitle;
    }

    public String getKeyWords() {
        return KeyWords;
    }

    public void setKeyWords(String keyWords) {
        KeyWords = keyWords;
    }

    public QuestList getQuestList() {
        return QuestList;
    }

    public void setQuestList(QuestList questList) {
        QuestList = questList;
    }

    public String getPromotionData() {
        return PromotionData;
    }

    public void setPromotionData(String PromotionData) {
        this.PromotionData = PromotionData;
    }

    public static class PromotionData {
        private String Promotionlink;
        private String Promotionparams;
        private String PromotionTxt;

        public String getPromotionlink() {
            return Promotionlink;
        }

        public void setPromotionlink(String Promotionlink) {
            this.Promotionlink = Promotionlink;
        }

        public String getPromotionTxt() {
            return PromotionTxt;
        }

        public void setPromotionTxt(String PromotionTxt) {
            this.PromotionTxt = PromotionTxt;
        }

        public String getPromotionparams() {
            return Promotionparams;
        }

        public void setPromotionparams(String Promotionparams) {
            this.Promotionparams = Promotionparams;
        }
    }
}
