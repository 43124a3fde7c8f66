/*
 * Sends share requests to WeChat through its open SDK. Orders are shared as mini-program cards:
 * shareOrder takes a page path from the first item's goods type and that item's share image.
 * loadThumbAndShare then downloads the image on a new thread, compresses it, and calls
 * shareMiniProgram from that thread. Links are shared as webpage cards: shareImageUrl loads the
 * image with Glide, compresses it, and passes it to shareWebpage. Both entry points first check
 * that WeChat is installed and show a toast if it is not.
 */
package com.lanroza.cloudeye.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.shop.GoodsType2;
import com.lanroza.cloudeye.shop.models.OrderDetailList;
import com.lanroza.cloudeye.shop.models.OrderInfo;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.tinker.util.AppContextHolder;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class WeChatShare {

    /**
     * All calls share this field. Each loadThumbAndShare clears it, and its download thread later
     * sets it to the decoded image.
     */
    private static Bitmap thumbBitmap;

    public static String getMiniProgramPath(OrderInfo order) {
        String path = "";
        int goodsType = 0;
        try {
            // An order with no detail list or no items throws here; the exception is caught and
            // goodsType stays 0. Only the Group and Integral values get a page path, and any other
            // type leaves the path empty.
            goodsType = order.getOrderDetailList().getItems().get(0).getGoodsType();
        } catch (Exception e) {
            Log.i("", "");
        }
        if (goodsType == GoodsType2.Group.getValue())
            path = "/pages/mall/pages/group/joinGroup?GroupGuid=" + order.getGroupGuid();
        else if (goodsType == GoodsType2.Integral.getValue())
            path = "/pages/tabBar/mall/group/productDetail?GoodsGuid=" + order.getGoodsGuid();
        return path;
    }

    public static String getShareImage2(OrderInfo order) {
        MainListObj<OrderDetailList> orderDetailListObj = order.getOrderDetailList();
        if (orderDetailListObj != null) {
            List<OrderDetailList> orderDetailLists = orderDetailListObj.getItems();
            // Only the first item's image is used. A missing or empty list gives null, which makes
            // loadThumbAndShare return without sharing.
            if (orderDetailLists != null && orderDetailLists.size() > 0) {
                return orderDetailLists.get(0).getShareImage();
            }
        }
        return null;
    }

    public static void shareOrder(Context context, OrderInfo order) {
        String path = getMiniProgramPath(order);
        String shareImage = getShareImage2(order);
        // The title is the order's goods name, and the description is a single space.
        loadThumbAndShare(context, path, order.getGoodsName(), " ", shareImage);
    }

    public static Bitmap loadThumbAndShare(final Context context, final String path, final String title, final String description, final String imageUrl) {
        if (!CommonUtils.isWeChatInstalled(context)) {
            ToastUtils.showShortToast(context, "手机未安装微信应用");
            return null;
        }
        thumbBitmap = null;
        // Without an image URL nothing is shared, because the card is only sent after a thumbnail
        // is downloaded.
        if (TextUtils.isEmpty(imageUrl)) {
            return null;
        }
        // Download the thumbnail off the main thread, then share it as a mini program card
        new Thread(new Runnable() {
            URL u = null;

            @Override
            public void run() {
                try {
                    // FormatPhotoUrl rewrites the address first. A malformed result is logged and
                    // ends the thread without sharing.
                    u = new URL(TinkerApplicationLike.FormatPhotoUrl(imageUrl));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return;
                }
                try {
                    assert u != null;
                    HttpURLConnection conn = (HttpURLConnection) u.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    thumbBitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    // A stream that does not decode to a bitmap ends the thread without sharing,
                    // and logged IOExceptions likewise share nothing.
                    if (thumbBitmap == null)
                        return;
                    // The image is compressed through CommonUtils with the argument 128 and then
                    // attached as the card's thumbnail bytes.
                    byte[] bytes = CommonUtils.compressBitmap(thumbBitmap, 128);
                    shareMiniProgram(context, path, title, description, bytes);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        // This is read right after start(), while the download is normally still running, so it
        // usually returns the null set above.
        return thumbBitmap;
    }

    private static void shareMiniProgram(Context context, String path, String title, String description, byte[] tbBytes) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = "http://www.qq.com";
        miniProgram.miniprogramType = 0;
        miniProgram.userName = "YOUR_MINI_PROGRAM_USER_NAME";
        miniProgram.path = path;

        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;
        msg.description = description;
        msg.thumbData = tbBytes;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // Scene 0 is the same value that shareToChat passes to shareImageUrl.
        req.scene = 0;

        // This runs on the download thread, and the app is registered with the API before the
        // request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }

    public static void shareWebpage(String linkUrl, String title, String content, byte[] tempBytes, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = linkUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        msg.thumbData = tempBytes;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = scene;
        // This uses the application context from AppContextHolder, so callers do not supply a
        // Context.
        IWXAPI api = WXAPIFactory.createWXAPI(AppContextHolder.appContext, "YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }

    public static void shareToChat(Context context, String webPageUrl, String title, String content, String imageUrl) {
        shareImageUrl(context, webPageUrl, title, content, imageUrl, 0);
    }

    public static void shareImageUrl(final Context context, final String webPageUrl, final String title, final String content, final String imageUrl, final int scene) {
        if (!CommonUtils.isWeChatInstalled(context)) {
            ToastUtils.showShortToast(context, "手机未安装微信应用");
            return;
        }
        // asBitmap makes Glide deliver a Bitmap, which is what the cast below relies on. A failed
        // load reaches no override here, so nothing is shared and no message is shown.
        Glide.with(context).asBitmap().load(imageUrl).into(new CustomTarget() {
            @Override
            public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                shareBitmap((Bitmap) resource, transition);
            }

            public void shareBitmap(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The image is compressed through CommonUtils with the argument 32, not the 128
                // used for mini-program cards.
                byte[] tempBytes = CommonUtils.compressBitmap(resource, 32);
                shareWebpage(webPageUrl, title, content, tempBytes, scene);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // Nothing is held here that must be released when Glide clears the target, so this
                // only logs.
                Log.d("", "");
            }
        });
    }
}
