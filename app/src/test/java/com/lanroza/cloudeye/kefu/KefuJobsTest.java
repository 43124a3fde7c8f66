/*
 * Checks the two ways the app offers to reach customer service. The chat entry on the user tab
 * fails under the test setup and says so in a toast. The farm-supply channel in the pesticide
 * tutorial's service dialog starts a dialer intent. Both tests only observe what the app starts or
 * shows and never build the started screen.
 */
package com.lanroza.cloudeye.kefu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.lanroza.cloudeye.AppHost;
import com.lanroza.cloudeye.HostTest;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.WorkBenchActivity;
import com.lanroza.cloudeye.databinding.DrugUseTutorialBinding;
import com.lanroza.cloudeye.pesticide.DrugUseTutorialActivity;
import com.lanroza.cloudeye.user.UserFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job 5: contacting customer service; the chat service can't be reached from here, and says so. */
public class KefuJobsTest extends HostTest {

    @Test
    public void contactCustomerServiceFromTheMeTabReportsTheChatUnreachable() {
        WorkBenchActivity home = AppHost.startAppAs("device-1").get();
        // The tab is tapped through the parent of its custom view, the tab view that handles
        // clicks, rather than through select().
        AppHost.click((View) ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(4).getCustomView().getParent());
        UserFragment me = (UserFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserFragment).findFirst().orElseThrow(AssertionError::new);
        AppHost.waitForText(home, "联系客服");
        AppHost.clickText(me.requireView(), "联系客服");
        // The failure toast appears only after the chat's connection attempt ends, so the latest
        // toast is polled rather than checked once.
        AppHost.waitFor("the chat's answer", () -> "客服连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The farm-supply channel of the service list is a phone line: picking it dials the server's number. */
    @Test
    public void farmSupplyChannelDialsItsNumber() {
        AppHost.startApp();
        DrugUseTutorialActivity tutorial = Robolectric.buildActivity(DrugUseTutorialActivity.class).setup().get();
        // The first child of the content frame is the root of the tutorial's layout;
        // DataBindingUtil returns the binding attached to it, giving the test the layout's fields.
        DrugUseTutorialBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) tutorial.findViewById(android.R.id.content)).getChildAt(0));
        AppHost.click(binding.k);
        android.app.Dialog channels = AppHost.shownDialogWith("农资客服：");
        AppHost.clickText(channels.getWindow().getDecorView(), "4008001234");
        // The dialer is started from the tutorial activity, so its shadow holds the intent;
        // ACTION_DIAL only opens the dialer with the number filled in and places no call.
        Intent dial = shadowOf(tutorial).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
        // Picking a number also dismisses the channel dialog.
        assertFalse(channels.isShowing());
    }
}
