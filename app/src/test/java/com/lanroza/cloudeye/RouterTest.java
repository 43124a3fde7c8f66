/*
 * Checks ARouter navigation in the running app. A server page code sent through PageNavigator
 * opens the coupon list. Each of the four guarded paths opens the login screen while the device
 * has no account. Once a user guid is set, the wallet path opens WalletActivity.
 */
package com.lanroza.cloudeye;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.navigation.PageNavigator;
import com.lanroza.cloudeye.shop.CouponActivity;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.wallet.WalletActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

/** The generated routes resolve, and LoginInterceptor guards its four routes. */
public class RouterTest extends HostTest {

    @Test
    public void serverPageCodesOpenTheirRoutesAndGuardedRoutesNeedALogin() {
        WorkBenchActivity home = AppHost.startApp().get();

        // Tracking page codes are mapped to screens by PageNavigator. The null and 0 arguments
        // carry no extra data for this page.
        PageNavigator.navigate(TrackingEvent.Page_Shop_Coupon_List.code, null, 0);
        assertEquals(CouponActivity.class.getName(), AppHost.nextStarted(home).getComponent().getClassName());

        // the signed-up device has no account yet: each guarded route opens the login screen
        String[] guarded = {"/activity/activity/weeklyLottery/WLWinningRecordActivity",
                "/activity/integral/IntegralActivity", "/activity/fly/FlyDemandOrderListActivity",
                "/activity/wallet/WalletActivity"};
        // The path is the assertion message, so a failure names the route that got past the guard.
        for (String path : guarded) {
            ARouter.getInstance().build(path).navigation();
            Intent started = AppHost.nextStarted(home);
            assertEquals(path, LoginActivity.class.getName(), started.getComponent().getClassName());
        }

        // Giving the user a guid is enough for the guard, so the same wallet route now opens the
        // wallet itself.
        User.getInstance().setUserGuid("user-1");
        ARouter.getInstance().build("/activity/wallet/WalletActivity").navigation();
        assertEquals(WalletActivity.class.getName(), AppHost.nextStarted(home).getComponent().getClassName());
    }
}
