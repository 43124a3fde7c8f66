/*
 * Starts the app as device-1, opens the wallet from the user tab's "couponEntry" view, and follows
 * a withdrawal through MaterialDialog confirmations. It checks toasts and the fake server's
 * WalletDetail table. Robolectric does not launch started activities by itself, so each activity
 * is taken from AppHost.nextStarted and built with that intent.
 */
package com.lanroza.cloudeye.wallet;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.lanroza.cloudeye.AppHost;
import com.lanroza.cloudeye.HostTest;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.WorkBenchActivity;
import com.lanroza.cloudeye.user.UserFragment;
import com.lanroza.cloudeye.wxapi.WXEntryActivity;
import com.lanroza.cloudeye.wxapi.WXPayEntryActivityTest;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Job 29: the wallet: balance, change details and the withdrawal to WeChat. */
public class WalletJobsTest extends HostTest {

    private WalletActivity openWallet() {
        WorkBenchActivity home = AppHost.startAppAs("device-1").get();
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(4).select();
        // Idling after selecting tab 4 lets UserFragment attach before it is looked up.
        AppHost.idle(Duration.ZERO);
        UserFragment me = (UserFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserFragment).findFirst().get();
        AppHost.click(AppHost.bindingView(me, "couponEntry"));
        Intent started = AppHost.nextStarted(home);
        // The intent is checked to name WalletActivity before the test builds that activity from
        // it.
        assertEquals(WalletActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(WalletActivity.class, started).setup().get();
    }

    @Test
    public void walletShowsTheBalanceAndItsDetailsAndAWithdrawalAsksForWeChat() {
        WalletActivity wallet = openWallet();
        AppHost.waitForText(wallet, "余额满 1 元可提现");
        // The seeded balance is 5, which meets the 1-yuan minimum for a withdrawal.
        assertEquals("5", wallet.binding.tvCashTotal.getText().toString());

        AppHost.click(AppHost.bindingView(wallet, "changeDetailsView"));
        WalletChangeDetailsActivity details = Robolectric.buildActivity(WalletChangeDetailsActivity.class,
                AppHost.nextStarted(wallet)).setup().get();
        AppHost.waitForText(details, "邀请好友奖励");

        // the user has no WeChat authorization: the server asks for it, and WeChat is not installed
        AppHost.click(wallet.binding.btnWithdraw);
        Dialog confirm = AppHost.shownDialogWith("确定要申请提现吗？");
        AppHost.click(((MaterialDialog) confirm).getActionButton(DialogAction.POSITIVE));
        Dialog authorize = AppHost.shownDialogWith("提现到微信钱包，需要微信授权");
        AppHost.click(((MaterialDialog) authorize).getActionButton(DialogAction.POSITIVE));
        assertEquals("手机中没有安装微信客户端!", ShadowToast.getTextOfLatestToast());
        // A refused authorization must leave no WalletDetail row with ExamineStatus 0.
        assertEquals(0, server.table("WalletDetail").stream().filter(d -> d.get("ExamineStatus").getAsInt() == 0).count());
    }

    /**
     * WeChat's authorization, answered to the app through WXEntryActivity, signs the user in with
     * WeChat: the withdrawal then puts the balance under review, and nothing is left to withdraw.
     */
    @Test
    public void aWithdrawalAuthorizedThroughWeChatPutsTheCashUnderReviewAndLeavesNothingToWithdraw() {
        WalletActivity wallet = openWallet();
        AppHost.waitForText(wallet, "余额满 1 元可提现");
        AppHost.click(wallet.binding.btnWithdraw);
        AppHost.click(((MaterialDialog) AppHost.shownDialogWith("确定要申请提现吗？")).getActionButton(DialogAction.POSITIVE));
        AppHost.click(((MaterialDialog) AppHost.shownDialogWith("提现到微信钱包，需要微信授权")).getActionButton(DialogAction.POSITIVE));
        // A successful SendAuth response with a code is delivered to WXEntryActivity in an intent
        // built by WXPayEntryActivityTest.fromWeChat, the way WeChat would answer.
        SendAuth.Resp granted = new SendAuth.Resp();
        granted.errCode = BaseResp.ErrCode.ERR_OK;
        granted.code = "wx-auth-code-1";
        Robolectric.buildActivity(WXEntryActivity.class, WXPayEntryActivityTest.fromWeChat(granted)).setup();
        // Waits until the server has answered the sign-in before trying to withdraw again.
        AppHost.waitForAnswers();

        // With WeChat authorized, only the confirmation dialog appears and the authorization
        // dialog does not.
        AppHost.click(wallet.binding.btnWithdraw);
        AppHost.click(((MaterialDialog) AppHost.shownDialogWith("确定要申请提现吗？")).getActionButton(DialogAction.POSITIVE));
        AppHost.shownDialogWith("提现成功！零钱将在3个工作日内提现到微信钱包");
        // The whole balance of 5 moves into the amount under review.
        AppHost.waitFor("the amount under review", () -> "5".equals(wallet.binding.tvExamineTotal.getText().toString()));

        AppHost.click(wallet.binding.btnWithdraw);
        // With the balance now under review, there is less than 1 left to withdraw, so a third tap
        // shows only a toast and no dialog.
        assertEquals("零钱满1元才可以申请提现", ShadowToast.getTextOfLatestToast());
    }
}
