/*
 * Turns a page id plus a JSON extras string into one navigation. After an optional login check, it
 * pulls H5Url, SmallUrl and PageUrl out of extras. Every key in extras, those three included, is
 * also encoded into a query string. pageID is then compared against TrackingEvent codes in turn,
 * and the first match decides the action. Most branches open an ARouter URI made of the route path
 * plus the query. Tab pages post EventClosePage and then a MessageEvent naming the tab. The live
 * page launches a WeChat mini program, and an id with no match does nothing.
 */
package com.lanroza.cloudeye.navigation;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.tinker.util.AppContextHolder;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import tc.baidu.Location;
import tc.baidu.LocationUtil;

public class PageNavigator {

    /**
     * Only the value 1 triggers the login check; any other value skips it.
     */
    public static void navigate(int pageID, String extras, int isRequiredLogin) {
        if (isRequiredLogin == 1 && !User.getInstance().hasUserGuid()) { //需登录
            // The method returns right after, so the requested page is not opened by this call.
            ARouter.getInstance().build("/activity/LoginActivity").navigation();
            return;
        }

        String H5Url = "";
        String query = "";
        String SmallUrl = "";
        String PageUrl = "";
        if (!TextUtils.isEmpty(extras)) {
            // fastjson throws on text that is not valid JSON, which stops navigate before anything
            // opens.
            JSONObject jsonObject = JSON.parseObject(extras);
            if (jsonObject.containsKey("H5Url")) {
                H5Url = jsonObject.getString("H5Url");
            }
            if (jsonObject.containsKey("SmallUrl")) {
                SmallUrl = jsonObject.getString("SmallUrl");
            }
            if (jsonObject.containsKey("PageUrl")) {
                PageUrl = jsonObject.getString("PageUrl");
            }
            //处理 key=value&参数
            Map<String, Object> paramsMap = jsonObject.getInnerMap();
            // The inner map is the whole object, so the three URL keys also become query
            // parameters, e.g. {"id":"5"} gives "id=5&" and then "?id=5&".
            query = buildQueryString(paramsMap);
        }

        String queryString = "";
        if (!TextUtils.isEmpty(query)) {
            // The "?" is added only when there is a query, so pages without extras get the bare
            // route path.
            queryString = "?" + query;
        }

        if (pageID == TrackingEvent.Page_H5.code) {
            ARouter.getInstance().build(TrackingEvent.Page_H5.path)
                    .withString("H5Url", H5Url)
                    .navigation();
        } else if (pageID == TrackingEvent.Page_H5_Splice.code) {
            String location = "";
            Location loc = LocationUtil.getInstance().getLoc();
            if (loc != null) {
                location = loc.getAddress();
            }
            // The separator depends on whether H5Url already has a query, e.g. "h/p" becomes
            // "h/p?origin=app&openid=…&ClientType=3&location=…" and "h/p?a=1" gets "&origin=app…".
            // The location stays empty when no fix is available and is appended without encoding.
            String url = H5Url + (H5Url.contains("?") ? "&" : "?") + "origin=app" +
                    "&openid=" + User.getInstance().getDeviceID() //唯一标识
                    + "&ClientType=" + 3 + "&location=" + location;
            ARouter.getInstance().build(TrackingEvent.Page_H5_Splice.path)
                    .withString("H5Url", url)
                    .navigation();
        } else if (pageID == TrackingEvent.Page_H5_Mix.code) {
            ARouter.getInstance().build(TrackingEvent.Page_H5_Mix.path)
                    .withString("H5Url", H5Url)
                    .navigation();
        } else if (pageID == TrackingEvent.Page_Shop_Goods_Details.code) {
            // 商品详情页
            ARouter.getInstance().build(Uri.parse(TrackingEvent.Page_Shop_Goods_Details.path + queryString)).navigation();
        } else if (pageID == TrackingEvent.Page_Home.code) {
            // 首页
            EventBus.getDefault().post(new EventClosePage());
            // Tab pages are not routes: the close event comes first, then the tab name for whoever
            // switches tabs.
            EventBus.getDefault().post(new MessageEvent("home_tab", null));
        } else if (pageID == TrackingEvent.Page_Weather.code) {
            // 天气
            ARouter.getInstance().build(Uri.parse(TrackingEvent.Page_Weather.path + queryString)).navigation();
        } else if (pageID == TrackingEvent.Page_Home_Disease.code
                || pageID == TrackingEvent.Page_Home_Flower.code
                || pageID == TrackingEvent.Page_Home_Ya.code
                || pageID == TrackingEvent.Page_Home_Count.code
                || pageID == TrackingEvent.Page_Home_Period.code) {
            // 这几类页面都跳转到 Page_Home_Disease 的页面
            ARouter.getInstance().build(Uri.parse(TrackingEvent.Page_Home_Disease.path + queryString)).navigation();
        } else if (pageID == TrackingEvent.Page_Home_DrugUse.code) {
            // The query built from extras is passed through in the same way as the other route
            // pages.
            ARouter.getInstance().build(Uri.parse(TrackingEvent.Page_Home_DrugUse.path + queryString)).navigation();
        } else if (pageID == TrackingEvent.Page_Home_Compound.code) {
            ARouter.getInstance().build(Uri.parse(TrackingEvent.Page_Home_Compound.path + queryString)).navigation();
        } else if (pageID == TrackingEvent.Page_HLB_Topic.code) {
            // HLB 专题页
            ARouter.getInstance().build(Uri.parse(TrackingEvent.Page_HLB_Topic.path + queryString)).navigation();
        } else if (pageID == TrackingEvent.Page_FruitTrade.code) {
            // 果品交易
            ARouter.getInstance().build(Uri.parse(TrackingEvent.Page_FruitTrade.path + queryString)).navigation();
        } else if (pageID == TrackingEvent.Page_PPM.code) {
            // The query built from extras is passed through in the same way as the other route
            // pages.
            ARouter.getInstance().build(Uri.parse(TrackingEvent.Page_PPM.path + queryString)).navigation();
        } else if (pageID == TrackingEvent.Page_DRUG_WATER.code) {
            // 用水用药
            ARouter.getInstance().build(Uri.parse(TrackingEvent.Page_DRUG_WATER.path + queryString)).navigation();
        } else if (pageID == TrackingEvent.Page_Tutorial.code) {
            // 教程
            ARouter.getInstance().build(Uri.parse(TrackingEvent.Page_Tutorial.path + queryString)).navigation();
        } else if (pageID == TrackingEvent.Page_News.code) {
            // 资讯
            EventBus.getDefault().post(new EventClosePage());
            // Same two-event pattern as the home tab, naming a different tab.
            EventBus.getDefault().post(new MessageEvent("technology_class_tab", null));
        } else if (pageID == TrackingEvent.Page_News_Topic.code) {
            // 资讯专题页
            ARouter.getInstance().build(Uri.parse(TrackingEvent.Page_News_Topic.path + queryString)).navigation();
        } else if (pageID == TrackingEvent.Page_Shop.code) {
            // 商城
            EventBus.getDefault().post(new EventClosePage());
            // Same two-event pattern as the home tab, naming a different tab.
            EventBus.getDefault().post(new MessageEvent("shop_tab", null));
        } else if (pageID == TrackingEvent.Page_Shop_Activity_Topic.code) {
            // 活动专题页
            ARouter.getInstance().build(Uri.parse(TrackingEvent.Page_Shop_Activity_Topic.path + queryString)).navigation();
        } else if (pageID == TrackingEvent.Page_Shop_Coupon_List.code) {
            // 优惠券列表
            ARouter.getInstance().build(Uri.parse(TrackingEvent.Page_Shop_Coupon_List.path + queryString)).navigation();
        } else if (pageID == TrackingEvent.Page_Feedback.code) {
            // 互动
            EventBus.getDefault().post(new EventClosePage());
            // Same two-event pattern as the home tab, naming a different tab.
            EventBus.getDefault().post(new MessageEvent("feedback_tab", null));
        } else if (pageID == TrackingEvent.Page_Feedback_Info.code) {
            // 互动详情
            ARouter.getInstance().build(Uri.parse(TrackingEvent.Page_Feedback_Info.path + queryString)).navigation();
        } else if (pageID == TrackingEvent.Page_User.code) {
            // 我的
            EventBus.getDefault().post(new EventClosePage());
            // Same two-event pattern as the home tab, naming a different tab.
            EventBus.getDefault().post(new MessageEvent("user_tab", null));
        } else if (pageID == TrackingEvent.Page_User_Score.code) {
            // 个人中心-积分
            ARouter.getInstance().build(Uri.parse(TrackingEvent.Page_User_Score.path + queryString)).navigation();
        } else if (pageID == TrackingEvent.Page_Shop_Goods_Search.code) {
            // 商品搜索
            ARouter.getInstance().build(Uri.parse(TrackingEvent.Page_Shop_Goods_Search.path + queryString)).navigation();
        } else if (pageID == TrackingEvent.Page_Shop_Goods_Search_Sort.code) {
            // 商品分类
            ARouter.getInstance().build(Uri.parse(TrackingEvent.Page_Shop_Goods_Search_Sort.path + queryString)).navigation();
        } else if (pageID == TrackingEvent.Page_WeiXin_Live.code) {
            // 微信直播
            launchMiniProgram(SmallUrl);
        } else if (pageID == TrackingEvent.Page_Daily_Lottery.code) {
            // 每日抽奖
            ARouter.getInstance().build(Uri.parse(TrackingEvent.Page_Daily_Lottery.path + queryString)).navigation();
        } else if (pageID == TrackingEvent.Page_Activity_General.code) {
            // 通用活动，直接跳转 PageUrl
            ARouter.getInstance().build(Uri.parse(PageUrl)).navigation();
        }
    }

    /**
     * 将 Map 拼接为 key=value& 形式的查询串
     */
    public static String buildQueryString(Map<String, Object> param) {
        // Every pair ends with "&", including the last, e.g. {a:1, b:""} gives "a=1&b=&" in the
        // map's iteration order. Keys are appended unencoded, and an empty map gives "".
        StringBuffer sb = new StringBuffer();
        if (param.size() > 0) {
            Set<String> keySet = param.keySet();
            for (String key : keySet) {
                sb.append(key + "=");
                // String.valueOf turns a null value into the text "null", which is not empty and
                // so gets encoded and appended.
                String valueString = String.valueOf(param.get(key));
                if (TextUtils.isEmpty(valueString)) {
                    // An empty value leaves "key=" followed straight by the separator.
                    sb.append("&");
                    continue;
                }
                //对参数值进行 UTF-8 编码
                try {
                    // URLEncoder encodes spaces as "+" and non-ASCII text as UTF-8 percent
                    // escapes, e.g. "a b" becomes "a+b".
                    valueString = URLEncoder.encode(valueString, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // Every Java runtime supports UTF-8, so this branch is not expected to run.
                    e.printStackTrace();
                }
                sb.append(valueString + "&");
            }
        }
        return sb.toString();
    }

    /**
     * 拉起微信小程序
     */
    public static void launchMiniProgram(String path) {
        // Empty or null paths return before any WeChat API object is created.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // The API object is built from the application-wide context held in AppContextHolder, so
        // no Activity is needed.
        IWXAPI api = WXAPIFactory.createWXAPI(AppContextHolder.appContext, "YOUR_WECHAT_APP_ID");

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始id
        req.path = path;    //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        // Sends the launch request to WeChat.
        api.sendReq(req);
    }

}
