/*
 * Holds a quest entry with code, title, score, logo URL and status, and supplies the binding
 * adapter that shows its logo. String fields start as "", so the adapter's empty check also covers
 * an entry whose logo was never set.
 */
package com.lanroza.cloudeye.integral.model;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;

public class UniqueQuestList {

    private String QuestCode = "";
    private String Title = "";
    private int Score;
    private String LogoUrl = "";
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

    /**
     * A plus sign always goes first: Score 10 gives "+10".
     */
    public String getScoreString() {
        return "+" + Score;
    }

    public void setScore(int score) {
        Score = score;
    }

    public String getLogoUrl() {
        return LogoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        LogoUrl = logoUrl;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    /**
     * An empty LogoUrl loads the bundled ic_image drawable. Otherwise the URL goes through
     * TinkerApplicationLike.FormatPhotoUrl before Glide loads it. Status plays no part in this
     * adapter.
     */
    @BindingAdapter("showLogoUniqueQuestList")
    public static void showLogoUniqueQuestList(ImageView view, UniqueQuestList uniqueQuestList) {
        Glide.with(view.getContext())
                .load(TextUtils.isEmpty(uniqueQuestList.getLogoUrl()) ?
                        R.drawable.ic_image :
                        TinkerApplicationLike.FormatPhotoUrl(uniqueQuestList.getLogoUrl()))
                .into(view);
    }
}
