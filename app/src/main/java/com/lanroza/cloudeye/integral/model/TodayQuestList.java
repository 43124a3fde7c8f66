/*
 * Holds one daily quest for a list and builds its text and logo for data binding. The score, the
 * daily limit and today's earned score are ints, turned into display strings by the get...String
 * methods. The static showTodayQuestLogo adapter lets a layout bind an ImageView to an instance.
 * Glide then loads either a fixed drawable or the quest's logo, depending on Status.
 */
package com.lanroza.cloudeye.integral.model;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.integral.IntegralQuestType;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;

public class TodayQuestList {

    private String QuestCode = "";
    private String Title = "";
    private int Score;
    private int DailyLimit;
    private String LogoUrl = "";
    private int TodayGetScore;
    private int doCount;
    private int Status;

    public String getQuestCode() {
        return QuestCode;
    }

    public void setQuestCode(String questCode) {
        QuestCode = questCode;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }

    public int getDailyLimit() {
        return DailyLimit;
    }

    public void setDailyLimit(int dailyLimit) {
        DailyLimit = dailyLimit;
    }

    public String getLogoUrl() {
        return LogoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        LogoUrl = logoUrl;
    }

    public int getDoCount() {
        return doCount;
    }

    public void setDoCount(int doCount) {
        this.doCount = doCount;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getTodayGetScore() {
        return TodayGetScore;
    }

    /**
     * A QuestCode equal to IT_Shopping's code shows no score line. Any other code shows the score
     * per time and the daily limit: Score 5 and DailyLimit 20 give "5分/次，每日上限20".
     */
    public String getScoreString() {
        return IntegralQuestType.IT_Shopping.getCode().equals(QuestCode) ? ""
                : Score + "分/次，每日上限" + DailyLimit + "";
    }

    public String getTodayGetScoreString() {
        return TodayGetScore + "";
    }

    public String getScoreSingleStr() {
        return "+" + Score + "";
    }

    public void setTodayGetScore(int todayGetScore) {
        TodayGetScore = todayGetScore;
    }

    /**
     * Status 1 loads the local ic_confirm drawable instead of the logo. Any other status loads the
     * logo URL after TinkerApplicationLike.FormatPhotoUrl, and ic_image is shown if that load
     * fails.
     */
    @BindingAdapter("showTodayQuestLogo")
    public static void showTodayQuestLogo(ImageView view, TodayQuestList todayQuestList) {

        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.ic_image);
        Glide.with(view.getContext())
                .load(todayQuestList.getStatus() == 1 ?
                        R.drawable.ic_confirm :
                        TinkerApplicationLike.FormatPhotoUrl(todayQuestList.getLogoUrl()))
                .apply(requestOptions)
                .into(view);
    }
}
