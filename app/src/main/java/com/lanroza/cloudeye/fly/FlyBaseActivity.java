/*
 * Shared base for the fly screens. It holds the instructions text and a submit guard for
 * subclasses, loads the instructions from the FeiFang service, and opens them in a web-view screen
 * on tap. Subclasses supply the layout and views by overriding getLayoutId and initViews.
 */
package com.lanroza.cloudeye.fly;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.in.okservice.WebService;
import com.in.okservice.response.JsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.utils.CommonUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FlyBaseActivity<VDB extends ViewDataBinding> extends BaseActivity<VDB> {

    /**
     * Stays empty until loadDescription succeeds, so a tap before that opens the web view with
     * empty content.
     */
    protected String description = "";
    protected boolean canSubmit = true;

    @Override
    protected void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    public void setOnClickByInstructions(View view) {
        if (CommonUtils.canClick()) {
            // Runs only when CommonUtils.canClick() allows it, and passes whatever description
            // holds at the moment of the tap.
            ARouter.getInstance().build("/activity/webview/WebViewActivity")
                    .withString("WebTitle", "使用说明")
                    .withString("ContentRichText", description).navigation();
        }
    }

    protected void loadDescription() {
        HashMap<String, Object> input1 = new HashMap<>();
        // Sends an empty parameter map. On success, a missing or non-string Content field is
        // caught and description keeps its old value. Failures are ignored.
        WebService.get().post(this, "FeiFangService.svc/MobileGetFeiFangDescription", input1, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                if (response != null) {
                    try {
                        description = response.getString("Content");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

}
