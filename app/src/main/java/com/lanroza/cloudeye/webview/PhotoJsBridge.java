/*
 * Bridge object for page script, which either opens the in-app photo viewer or asks the server
 * which screen a page id maps to. openImage decides between the two on whether pageId is empty.
 * jumpToPage posts the id to a service and hands the returned page type, params and login flag to
 * PageNavigator. The Context given to the constructor starts the viewer activity and the request.
 */
package com.lanroza.cloudeye.webview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.models.PageInfo;
import com.lanroza.cloudeye.navigation.PageNavigator;

import java.util.HashMap;
import java.util.Map;

public class PhotoJsBridge {
    private static final String TAG = "a";
    private Context context;

    /**
     * 构造函数
     */
    public PhotoJsBridge(Context c) {
        this.context = c;
    }

    @JavascriptInterface
    public void openImage(String curImg, String[] imageUrls, String pageId) {
        if (TextUtils.isEmpty(pageId)) {
            Intent intent = new Intent(this.context, ViewPhotoActivity.class);
            intent.putExtra("imageUrls", imageUrls);
            intent.putExtra("curImg", curImg);
            this.context.startActivity(intent);
        } else {
            jumpToPage(pageId);
        }
    }

    /**
     * Posts {"PageID": id} to MobileGetPageInfo; navigation happens only on success with a
     * non-null body.
     */
    private void jumpToPage(String pageID) {
        Map<String, Object> params = new HashMap<>();
        params.put("PageID", pageID);
        WebService.get().post(context, "CommonService.svc/MobileGetPageInfo", params, new GsonResponseHandler<PageInfo>() {
            @Override
            public void onSuccess(int statusCode, PageInfo response) {
                handlePageInfo(statusCode, response);
            }

            public void handlePageInfo(int statusCode, PageInfo pageInfo) {
                if (pageInfo != null) {
                    PageNavigator.navigate(pageInfo.getPageType(), pageInfo.getParams(), pageInfo.getRequireLogin());
                }
            }

            // Failures are ignored, so the tap simply does nothing.
            @Override
            public void onFailure(int statusCode, String errorInfo) {
            }
        });
    }

}
