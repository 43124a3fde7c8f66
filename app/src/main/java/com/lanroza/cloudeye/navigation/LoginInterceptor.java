/*
 * Guards four fixed ARouter routes. A navigation to any of them continues only if the user has a
 * user GUID; otherwise the login page is opened and the original navigation is interrupted. All
 * other paths are passed on unchanged.
 */
package com.lanroza.cloudeye.navigation;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanroza.cloudeye.user.User;

/**
 * Registered with ARouter through the annotation; the priority places it among any other
 * interceptors.
 */
@Interceptor(priority = 7)
public class LoginInterceptor implements IInterceptor {
    /**
     * Saved in init and used as the context for launching the login page.
     */
    private Context context;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath();
        // Matching uses exact path strings, so any other path, including one with a trailing
        // slash, is not guarded.
        if ("/activity/activity/weeklyLottery/WLWinningRecordActivity".equals(path)
                || "/activity/integral/IntegralActivity".equals(path)
                || "/activity/fly/FlyDemandOrderListActivity".equals(path)
                || "/activity/wallet/WalletActivity".equals(path)) {
            if (User.getInstance().hasUserGuid()) {
                callback.onContinue(postcard);
            } else {
                ARouter.getInstance().build("/activity/LoginActivity").navigation(context);
                // ends this navigation; left open it would hold a router thread until its timeout
                callback.onInterrupt(null);
            }
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
        // ARouter calls this when it sets up the interceptor, before process runs.
        this.context = context;
    }
}
