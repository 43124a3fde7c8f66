/*
 * Wraps a KfStartHelper behind chained calls. init creates the helper for an activity,
 * initWithUser or initChat starts the SDK chat with user details, and sendCardInfo attaches a
 * goods card. init must run first, because every other method uses the helper it creates.
 */
package com.lanroza.cloudeye.kefu;

import android.app.Activity;

import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.model.entity.CardInfo;
import com.moor.imkf.requesturl.RequestUrl;
import com.lanroza.base.cache.StringUtils;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.user.User;

import java.net.URLEncoder;

public class KefuHelper {
    private KfStartHelper helper;
    private Activity activity;

    public KefuHelper() {
    }

    public KefuHelper init(Activity activity) {
        this.activity = activity;
        helper = new KfStartHelper(activity);
        helper.openLog();
        RequestUrl.setRequestBasic(RequestUrl.Tencent_REQUEST);
        return this;
    }

    /**
     * Uses the current User's nickname, or "" when it is empty, and the device ID as the user ID.
     * The username passed on is always "".
     */
    public KefuHelper initWithUser() {
        String nickName = User.getInstance().getNickName();
        String username = "";
        return initChat(username, StringUtils.isEmpty(nickName) ? "" : nickName, User.getInstance().getDeviceID());
    }

    public KefuHelper initChat(String username, String nickname, String userID) {
        helper.initSdkChat(username, nickname, userID);
        return this;
    }

    /**
     * Sets the goods card shown in the chat; the card links to the goods detail page of GoodsGuid.
     */
    public KefuHelper sendCardInfo(String icon, String title, String subtitle, String price, String GoodsGuid) {

        String url = "/activity/mall/GoodsDetail?GoodsGuid=" + GoodsGuid;
        CardInfo cardInfo = null;

        // Every part of the card is URL-encoded as UTF-8, including the relative goods detail path
        // built above. The icon goes through TinkerApplicationLike.FormatPhotoUrl before it is
        // encoded. If any encode call throws, the stack trace is printed and cardInfo is still
        // null when setCard runs.
        try {
            cardInfo = new CardInfo(URLEncoder.encode(TinkerApplicationLike.FormatPhotoUrl(icon), "utf-8"), URLEncoder.encode(title, "utf-8")
                    , URLEncoder.encode(subtitle, "utf-8"), URLEncoder.encode(price, "utf-8")
                    , URLEncoder.encode(url, "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setCard(cardInfo);
        return this;
    }
}
