/*
 * Runs one recognition as device-1 through the shared steps of RecognitionJobsTest, then opens the
 * achievements from the me tab and checks the ranking share and the classes recognised. The
 * recognition has to be stored on the server before the achievements screen loads. For that reason
 * the test waits for all answers between the two. Each screen is built from the intent its
 * predecessor started.
 */
package com.lanroza.cloudeye.user;

import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;
import com.lanroza.cloudeye.AppHost;
import com.lanroza.cloudeye.DetectClassListActivity;
import com.lanroza.cloudeye.HostTest;
import com.lanroza.cloudeye.InsightActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.RecResultActivity;
import com.lanroza.cloudeye.RecognitionJobsTest;
import com.lanroza.cloudeye.WorkBenchActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 9: my recognition achievements. */
public class IdentifyAchievementTest extends HostTest {

    /** A photo's result names three classes: each counts among the classes recognised. */
    @Test
    public void achievementsCountMyDetectionsAndListTheClassesRecognised() throws Exception {
        // The camera's frame is set before anything opens the camera, so the shot taken later
        // comes from it.
        RecognitionJobsTest.cameraSees(0x8D6E63);
        WorkBenchActivity home = AppHost.startAppAs("device-1").get();
        AppHost.click(AppHost.bindingView(RecognitionJobsTest.homeFragment(home), "fifthShadow"));
        InsightActivity insight = RecognitionJobsTest.cameraOpen(Robolectric.buildActivity(InsightActivity.class,
                RecognitionJobsTest.started(home, InsightActivity.class)).setup().get());
        RecognitionJobsTest.shootAndCrop(insight);
        RecResultActivity result = Robolectric.buildActivity(RecResultActivity.class,
                RecognitionJobsTest.started(insight, RecResultActivity.class)).setup().get();
        AppHost.waitForText(result, "红蜘蛛");
        // Waiting for every outstanding answer ensures the detection is stored before the
        // achievements count it.
        AppHost.waitForAnswers();

        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(4).select();
        // Tab index 4 is the me tab, the same index UserJobsTest.meTab clicks.
        AppHost.waitForText(home, "识别成就");
        AppHost.clickItemWithText(home.getWindow().getDecorView(), "识别成就");
        UserIdentifyAchievementActivity achievements = Robolectric.buildActivity(UserIdentifyAchievementActivity.class, RecognitionJobsTest.started(home, UserIdentifyAchievementActivity.class)).setup().get();
        // one of the two devices that detected detects fewer than this one
        AppHost.waitForText(achievements, "50%");
        // The classes count opens the list of classes recognised so far.
        AppHost.click(AppHost.bindingView(achievements, "detectClassText"));
        DetectClassListActivity classes = Robolectric.buildActivity(DetectClassListActivity.class, RecognitionJobsTest.started(achievements, DetectClassListActivity.class)).setup().get();
        AppHost.waitForText(classes, "溃疡病");
        // The result's two other classes must be listed as well, besides the one waited for.
        assertTrue(AppHost.screenTexts(classes).containsAll(Arrays.asList("健康叶片", "红蜘蛛")));
    }
}
