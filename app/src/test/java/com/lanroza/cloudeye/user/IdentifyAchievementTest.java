package com.lanroza.cloudeye.user;

import com.google.android.material.tabs.TabLayout;
import com.lanroza.cloudeye.AppHost;
import com.lanroza.cloudeye.DetectClassListActivity;
import com.lanroza.cloudeye.HostTest;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.RecognitionJobsTest;
import com.lanroza.cloudeye.WorkBenchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 9: my recognition achievements. */
public class IdentifyAchievementTest extends HostTest {

    @Test
    public void achievementsCountMyDetectionsAndListTheClassesRecognised() {
        WorkBenchActivity home = AppHost.startAppAs("device-1").get();
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(4).select();
        AppHost.waitForText(home, "识别成就");
        AppHost.clickItemWithText(home.getWindow().getDecorView(), "识别成就");
        UserIdentifyAchievementActivity achievements = Robolectric.buildActivity(UserIdentifyAchievementActivity.class, RecognitionJobsTest.started(home, UserIdentifyAchievementActivity.class)).setup().get();
        // one of the two devices that detected detects fewer than this one
        AppHost.waitForText(achievements, "50%");
        AppHost.click(AppHost.bindingView(achievements, "detectClassText"));
        DetectClassListActivity classes = Robolectric.buildActivity(DetectClassListActivity.class, RecognitionJobsTest.started(achievements, DetectClassListActivity.class)).setup().get();
        AppHost.waitForText(classes, "溃疡病");
    }
}
