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
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Job 9: my recognition achievements. */
public class IdentifyAchievementTest extends HostTest {

    @Test
    public void job9() throws Exception {
        ShadowLog.stream = System.out;
        WorkBenchActivity home = AppHost.startAppAs("device-1").get();
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(4).select();
        AppHost.idle(Duration.ofSeconds(2));
        System.out.println("ME " + AppHost.screenTexts(home));
        AppHost.clickItemWithText(home.getWindow().getDecorView(), "识别成就");
        UserIdentifyAchievementActivity achievements = Robolectric.buildActivity(UserIdentifyAchievementActivity.class, RecognitionJobsTest.started(home, UserIdentifyAchievementActivity.class)).setup().get();
        AppHost.idle(Duration.ofSeconds(2));
        System.out.println("ACH " + AppHost.screenTexts(achievements));
        AppHost.click(AppHost.bindingView(achievements, "detectClassText"));
        DetectClassListActivity classes = Robolectric.buildActivity(DetectClassListActivity.class, RecognitionJobsTest.started(achievements, DetectClassListActivity.class)).setup().get();
        AppHost.idle(Duration.ofSeconds(2));
        System.out.println("CLASSES " + AppHost.screenTexts(classes));
    }
}
