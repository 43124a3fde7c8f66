/*
 * Drives the points screen through the app's own navigation against the test server that HostTest
 * exposes as `server`. Each test starts the app as a seeded device, reaches IntegralActivity, and
 * checks three things: what the screen shows, which rows it writes to the server tables, and which
 * screen its quests start. The first test depends on its order. It signs in on the first tab, then
 * looks at the one-off quests and the income and expense tabs, then returns to today's quests. The
 * income tab can list the sign-in only after the tap. The second test stores a strawberry crop in
 * User before building the screen, so the screen opens with that crop already set.
 */
package com.lanroza.cloudeye.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.lanroza.cloudeye.AppHost;
import com.lanroza.cloudeye.CropModelType;
import com.lanroza.cloudeye.InsightActivity;
import com.lanroza.cloudeye.HostTest;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.WorkBenchActivity;
import com.lanroza.cloudeye.databinding.UserCenterBinding;
import com.lanroza.cloudeye.models.CropData;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.user.UserFragment;
import com.lanroza.crop.CropType;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job 28: points: the daily sign-in, today's quests and the income and expense details. */
public class IntegralJobsTest extends HostTest {

    @Test
    public void signingInEarnsTheDaysPointsAndListsThemInTheDetails() {
        // The device id picks the seeded user; the assertions below expect that user to start with
        // a total of 30 and no Signin row.
        WorkBenchActivity home = AppHost.startAppAs("device-1").get();
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(4).select();
        // Idling for a zero duration runs the tasks already queued, so the selected tab's fragment
        // is attached before the fragment manager is searched.
        AppHost.idle(java.time.Duration.ZERO);
        UserFragment me = (UserFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserFragment).findFirst().get();
        // The fragment's root view carries its data binding, so the sign-in entry is reached as a
        // binding field rather than by id.
        UserCenterBinding binding = DataBindingUtil.getBinding(me.getView());
        AppHost.click(binding.layoutSignin);
        // Under Robolectric the tap only records the start intent; the activity is then built from
        // that same intent so its extras reach IntegralActivity.
        Intent started = AppHost.nextStarted(home);
        assertEquals(IntegralActivity.class.getName(), started.getComponent().getClassName());
        IntegralActivity points = Robolectric.buildActivity(IntegralActivity.class, started).setup().get();

        // not signed in yet: the first day of the circle, the total, today's quests and the income
        AppHost.waitForText(points, "签到 +5 积分");
        AppHost.waitForText(points, "识别一次病虫害");
        // 30 is the total before signing in; the first day of the cycle adds 5, giving the 35
        // awaited after the tap.
        assertEquals("30", points.binding.countText.getText().toString());

        AppHost.click(points.binding.titleText);
        AppHost.waitForText(points, "今日已签到");
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        // The total changes only after the server answers, so it is polled rather than read once.
        AppHost.waitFor("the new total", () -> "35".equals(points.binding.countText.getText().toString()));
        // Exactly one Signin row shows that a single tap wrote a single sign-in.
        assertEquals(1, server.table("Signin").size());

        // the one-off quests (the user's first recognition is done: its tap opens nothing), then the
        // income with today's sign-in and the expense
        TabLayout tabs = points.binding.tabLayout;
        tabs.getTabAt(1).select();
        AppHost.waitForText(points, "首次混配查询");
        AppHost.clickItemWithText(points.getWindow().getDecorView(), "首次病虫害识别");
        // Null here means the finished quest's tap started no activity.
        assertNull(shadowOf(points).getNextStartedActivity());
        tabs.getTabAt(2).select();
        AppHost.waitForText(points, "第1天签到");
        // The expense list is reached by the right-hand button within the third tab.
        points.binding.rightTabButton.performClick();
        AppHost.waitForText(points, "积分兑换");

        // an unfinished quest of today opens the screen that does it: the crop's recognition
        tabs.getTabAt(0).select();
        AppHost.clickItemWithText(points.getWindow().getDecorView(), "识别一次病虫害");
        Intent quest = AppHost.nextStarted(points);
        assertEquals(InsightActivity.class.getName(), quest.getComponent().getClassName());
        // The recognition screen gets the model as a string extra holding the orange model's type
        // id.
        assertEquals(String.valueOf(CropModelType.OrangeDetect.typeId), quest.getStringExtra("ModelID"));
    }

    /** A strawberry grower's first recognition quest switches the crop to oranges and opens the orange recognition. */
    @Test
    public void aStrawberryGrowersFirstRecognitionQuestOpensTheOrangeRecognition() {
        WorkBenchActivity home = AppHost.startAppAs("device-butler").get();
        CropData crop = User.getInstance().getCropData(home, null);
        // Both the id and the name are set, so the stored crop matches CropType.STRAWBERRY in
        // full.
        crop.setCropID(CropType.STRAWBERRY.getCropId());
        crop.setCropName(CropType.STRAWBERRY.getCropName());
        User.getInstance().setCropData(crop);
        // Built without an intent, because the screen is opened directly and not from the user
        // tab.
        IntegralActivity points = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        points.binding.tabLayout.getTabAt(1).select();
        AppHost.waitForText(points, "首次病虫害识别");
        AppHost.clickItemWithText(points.getWindow().getDecorView(), "首次病虫害识别");
        Intent quest = AppHost.nextStarted(points);
        assertEquals(String.valueOf(CropModelType.OrangeDetect.typeId), quest.getStringExtra("ModelID"));
        // The quest's tap stored the orange crop back into User; the same getter reads it here.
        assertEquals(CropType.ORANGES.getCropId(), User.getInstance().getCropData(home, null).getCropID());
    }
}
