/*
 * Holds a quest group as a bindable model: an outer object with a name, an untyped data payload
 * and an all-done flag, plus a nested DataBean for each quest. DataBean builds its display strings
 * from its score and quest code. Only its status is wired to data binding, so bound views refresh
 * when setStatus is called, while the other setters change fields without notifying anyone.
 */
package com.lanroza.cloudeye.home;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.integral.IntegralQuestType;

public class UserAllQuest extends BaseObservable {

    private String Name;
    private Object Data;
    private boolean AllDone;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public Object getData() {
        return Data;
    }

    public void setData(Object Data) {
        this.Data = Data;
    }

    public boolean isAllDone() {
        return AllDone;
    }

    public void setAllDone(boolean AllDone) {
        this.AllDone = AllDone;
    }

    public static class DataBean extends BaseObservable{

        private String QuestCode;
        private String Title;
        private int Score;
        private String LogoUrl;
        private int SortIndex;
        private String ImageUrl;
        private int Status;
        private int IsShow;

        /**
         * Chooses which score text getScoreSingleStr returns; it is set through setTodayQuestList.
         */
        private boolean isTodayQuestList;


        /**
         * Shopping quests get a fixed rule text. Every other quest shows its Score as both the
         * per-time value and the daily cap, e.g. Score 5 gives "5分/次，每日上限5分". A null QuestCode
         * falls to the second branch, because equals is called on the enum's code.
         */
        public String getScoreString() {
            if (IntegralQuestType.IT_Shopping.getCode().equals(QuestCode)) {
                return "实付金额每满1元积1分";
            } else {
                return Score + "分/次，每日上限" + Score + "分";
            }
        }

        /**
         * In the today's-quest list this returns the full rule text; elsewhere it returns a short
         * bonus, such as "+5积分" for Score 5.
         */
        public String getScoreSingleStr() {
            return isTodayQuestList ? getScoreString() : "+" + Score + "积分";
        }

        public String getQuestCode() {
            return QuestCode;
        }

        public void setQuestCode(String QuestCode) {
            this.QuestCode = QuestCode;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public int getScore() {
            return Score;
        }

        public void setScore(int Score) {
            this.Score = Score;
        }

        public String getLogoUrl() {
            return LogoUrl;
        }

        public void setLogoUrl(String LogoUrl) {
            this.LogoUrl = LogoUrl;
        }

        public int getSortIndex() {
            return SortIndex;
        }

        public void setSortIndex(int SortIndex) {
            this.SortIndex = SortIndex;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        @Bindable
        public int getStatus() {
            return Status;
        }

        /**
         * Notifies BR.status so bound views update; no other setter in this class sends a
         * notification.
         */
        public void setStatus(int status) {
            Status = status;
            notifyPropertyChanged(BR.status);
        }

        public int getIsShow() {
            return IsShow;
        }

        public void setIsShow(int isShow) {
            IsShow = isShow;
        }

        public boolean isTodayQuestList() {
            return isTodayQuestList;
        }

        public void setTodayQuestList(boolean todayQuestList) {
            isTodayQuestList = todayQuestList;
        }
    }
}
