/*
 * Holds the text of an activity's rule page: a subtitle string, a brief string, and three lists of
 * title-and-content entries for the rules, the ending information and the reminders. Each getter
 * returns the stored value as is, so a list read here is the same object the setter received, and
 * a field never set stays null.
 */
package com.lanroza.cloudeye.activity;

import java.util.List;

public class ActivityRules {

    private String IndexSubTitle;
    private String YYBrief;
    /**
     * The rules, end info and reminder lists all use the same title/content entry type, so one
     * renderer can show any of the three.
     */
    private List<ActivityRulesBean> ActivityRules;
    private List<ActivityRulesBean> EndInfo;
    private List<ActivityRulesBean> Reminder;

    public String getYYBrief() {
        return YYBrief;
    }

    public void setYYBrief(String YYBrief) {
        this.YYBrief = YYBrief;
    }

    public List<ActivityRulesBean> getActivityRules() {
        return ActivityRules;
    }

    public void setActivityRules(List<ActivityRulesBean> ActivityRules) {
        this.ActivityRules = ActivityRules;
    }

    public String getIndexSubTitle() {
        return IndexSubTitle;
    }

    public void setIndexSubTitle(String IndexSubTitle) {
        this.IndexSubTitle = IndexSubTitle;
    }

    public List<ActivityRulesBean> getEndInfo() {
        return EndInfo;
    }

    public void setEndInfo(List<ActivityRulesBean> EndInfo) {
        this.EndInfo = EndInfo;
    }

    public List<ActivityRulesBean> getReminder() {
        return Reminder;
    }

    public void setReminder(List<ActivityRulesBean> Reminder) {
        this.Reminder = Reminder;
    }

    /**
     * One titled paragraph; both fields start null and change only through the setters.
     */
    public static class ActivityRulesBean {

        private String Title;
        private String Content;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }
    }
}
