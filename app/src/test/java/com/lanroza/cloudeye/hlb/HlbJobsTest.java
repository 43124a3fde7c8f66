/*
 * Covers the HLB topic from the farmer's side and the expert's, checked against the test server's
 * tables. openHlbInsight makes the camera see one solid colour before starting the app, so the
 * colour decides the recognition answer: one colour gives an HLB match, another a different
 * disease. Started screens are not launched by Robolectric, so each is built from the intent its
 * caller started through RecognitionJobsTest.started, and auditList does this for the expert's
 * list. The expert test stores a verdict and then restarts the app as the farmer by rewriting the
 * last device id in shared preferences, so its second half depends on the first reaching the
 * server.
 */
package com.lanroza.cloudeye.hlb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lanroza.cloudeye.AppHost;
import com.lanroza.cloudeye.HostTest;
import com.lanroza.cloudeye.InsightActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.RecognitionJobsTest;
import com.lanroza.cloudeye.SplashActivity;
import com.lanroza.cloudeye.WorkBenchActivity;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.user.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Jobs 10 and 11: the citrus greening (HLB) topic and the expert audit of its records. */
public class HlbJobsTest extends HostTest {

    @Test
    public void hlbPhotoWarnsOfNearbyCasesAndIsSentForExpertReview() throws Exception {
        InsightActivity insight = openHlbInsight(0xFDD835);
        RecognitionJobsTest.shootAndCrop(insight);
        Intent shown = RecognitionJobsTest.started(insight, HlbInsightResultActivity.class);
        HlbInsightResultActivity result = Robolectric.buildActivity(HlbInsightResultActivity.class, shown).setup().get();
        AppHost.waitForText(result, "可能是黄龙病，相似度100%");
        // Today's remaining count starts at 3 here. The audit request below spends one, leaving 2.
        AppHost.waitForText(result, "今日剩余次数：3");
        AppHost.waitForText(result, "预警:附近0km内识别出黄龙病");

        AppHost.click(AppHost.bindingView(result, "needAuditButton"));
        AppHost.waitForText(result, "今日剩余次数：2");
        assertTrue(ShadowToast.showedToast("已提交专家诊断"));
        // The record id travels in the intent that opened the result, defaulting to 0 if absent.
        // Its row must now be marked ManualRec 1.
        int record = shown.getIntExtra("recordID", 0);
        assertTrue(server.table("RecRecord").stream().anyMatch(row -> row.get("RecordID").getAsInt() == record
                && row.get("ManualRec").getAsInt() == 1));
    }

    /** A photo whose best match is another disease is no HLB case: the user is asked to retake it. */
    @Test
    public void photoOfAnotherDiseaseAsksForARetake() throws Exception {
        InsightActivity insight = openHlbInsight(0x8D6E63);
        RecognitionJobsTest.shootAndCrop(insight);
        AppHost.waitFor("the retake dialog", () -> {
            // The latest dialog is polled until it shows and names the other disease, because it
            // appears only after the recognition answer.
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && AppHost.visibleTexts(dialog.getWindow().getDecorView())
                    .toString().contains("识别结果为：溃疡病");
        });
    }

    /**
     * The expert's verdict on a farmer's record counts among its experts' answers, and is unread for
     * the farmer, whose HLB page counts it with their other unread answer.
     */
    @Test
    public void expertConfirmsAPendingRecordAndTheFarmerHasItUnread() {
        WorkBenchActivity home = AppHost.startAppAs("device-expert").get();
        HlbExpertAuditListActivity list = auditList(home);
        AppHost.waitForText(list, "江西省赣州市安远县");
        // The diagnosis count is the fifth text after the last occurrence of the record's
        // location, as textAfter counts it.
        assertEquals("0 个专家诊断", textAfter(list, "江西省赣州市安远县", 5));
        AppHost.clickItemWithText(list.getWindow().getDecorView(), "江西省赣州市安远县");
        HlbExpertConfirmActivity confirm = Robolectric.buildActivity(HlbExpertConfirmActivity.class,
                RecognitionJobsTest.started(list, HlbExpertConfirmActivity.class)).setup().get();
        AppHost.waitForText(confirm, "可能是黄龙病，相似度82.6%");
        // The record's day is shown in MM-dd form.
        assertTrue(AppHost.screenTexts(confirm).contains("05-04"));
        AppHost.idle(Duration.ofMillis(100)); // the next frame binds the answers' rows
        AppHost.waitForText(confirm, "2　未诊断出黄龙病");
        // Picking the choice numbered 2 is what stores ConfirmStatus 2 below.
        AppHost.clickItemWithText(confirm.getWindow().getDecorView(), "2　未诊断出黄龙病");
        ((EditText) AppHost.bindingView(confirm, "etAdvice")).setText("叶脉黄化，建议挖除");
        AppHost.click(AppHost.bindingView(confirm, "layoutSubmit"));
        Dialog sure = AppHost.shownDialogWith("确定提交");
        AppHost.clickText(sure.getWindow().getDecorView(), confirm.getString(R.string.str_confirm));
        AppHost.waitFor("the verdict", confirm::isFinishing);
        // Record 4 is the one opened from the list, and get() fails the test if no verdict row
        // exists for it.
        JsonObject verdict = server.table("ExpertResponse").stream()
                .filter(row -> row.get("RecordID").getAsInt() == 4).findFirst().get();
        assertTrue(verdict.get("ConfirmStatus").getAsInt() == 2 && verdict.get("Detail").getAsString().equals("叶脉黄化，建议挖除"));
        HlbExpertAuditListActivity again = auditList(home);
        // After the answers arrive, the third tab (index 2) lists the record now that it has a
        // verdict.
        AppHost.waitForAnswers();
        ((TabLayout) AppHost.bindingView(again, "tabLayout")).getTabAt(2).select();
        AppHost.waitForText(again, "江西省赣州市安远县");
        // The same offset now reads a count of 1 instead of 0.
        assertEquals("1 个专家诊断", textAfter(again, "江西省赣州市安远县", 5));

        // the app started again, on the farmer's phone: two answers unread
        TinkerApplicationLike.sharedPreferences().edit().putString(User.LastDeviceID, "device-1").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.waitFor("the farmer's sign-up", () -> "user-1".equals(User.getInstance().getUserGuid()));
        // Two seconds of idle time let the splash screen move on before its next started intent is
        // read.
        AppHost.idle(Duration.ofSeconds(2));
        WorkBenchActivity farmer = Robolectric.buildActivity(WorkBenchActivity.class, AppHost.nextStarted(splash)).setup().get();
        AppHost.click(AppHost.bindingView(RecognitionJobsTest.homeFragment(farmer), "shadowLayoutD"));
        HlbTopicActivity topic = Robolectric.buildActivity(HlbTopicActivity.class, RecognitionJobsTest.started(farmer, HlbTopicActivity.class)).setup().get();
        TextView unread = (TextView) AppHost.bindingView(topic, "tvUnreadCount");
        AppHost.waitFor("the unread answers", () -> unread.getVisibility() == View.VISIBLE && unread.getText().length() > 0);
        // The count is 2: this verdict plus the farmer's other unread answer.
        assertEquals("2", unread.getText().toString());
    }

    /** The topic's records and its nearby cases show their days as dates, not the answers' /Date(..)/ text. */
    @Test
    public void hlbRecordsAndNearbyCasesShowTheirDays() {
        WorkBenchActivity home = AppHost.startAppAs("device-1").get();
        AppHost.click(AppHost.bindingView(RecognitionJobsTest.homeFragment(home), "shadowLayoutD"));
        HlbTopicActivity topic = AppHost.open(home, HlbTopicActivity.class);
        AppHost.clickText(topic.getWindow().getDecorView(), "识别记录");
        HlbInsightRecordActivity records = AppHost.open(topic, HlbInsightRecordActivity.class);
        AppHost.waitForText(records, "2024-05-04"); // record 4, made 2024-05-04 10:00
        AppHost.clickText(topic.getWindow().getDecorView(), "附近黄龙病");
        HlbLocationActivity nearby = AppHost.open(topic, HlbLocationActivity.class);
        AppHost.waitForText(nearby, "2024/05/03"); // record 3, the nearest, taken 2024-05-03 09:00
        // Neither screen may show raw /Date( text.
        assertFalse((AppHost.screenTexts(records).toString() + AppHost.screenTexts(nearby)).contains("/Date("));
    }

    /** The text shown the given number of texts after the last one that reads anchor. */
    private static String textAfter(Activity screen, String anchor, int after) {
        List<String> texts = AppHost.screenTexts(screen);
        // The last occurrence is used. For example, with anchor at index 10 and after 5, index 15
        // is read.
        return texts.get(texts.lastIndexOf(anchor) + after);
    }

    private static HlbExpertAuditListActivity auditList(WorkBenchActivity home) {
        // Clicking the expert image starts the audit list, which is then built from that intent.
        AppHost.click(AppHost.bindingView(RecognitionJobsTest.homeFragment(home), "expertImage"));
        return Robolectric.buildActivity(HlbExpertAuditListActivity.class,
                RecognitionJobsTest.started(home, HlbExpertAuditListActivity.class)).setup().get();
    }

    /** Starts the app on device-1 with the camera seeing one colour, and opens the HLB topic's camera. */
    private static InsightActivity openHlbInsight(int rgb) throws Exception {
        // The colour is set before the app starts, so the camera sees it from its first frame.
        RecognitionJobsTest.cameraSees(rgb);
        WorkBenchActivity home = AppHost.startAppAs("device-1").get();
        AppHost.click(AppHost.bindingView(RecognitionJobsTest.homeFragment(home), "shadowLayoutD"));
        HlbTopicActivity topic = Robolectric.buildActivity(HlbTopicActivity.class, RecognitionJobsTest.started(home, HlbTopicActivity.class)).setup().get();
        AppHost.click(AppHost.bindingView(topic, "insightText"));
        return RecognitionJobsTest.cameraOpen(Robolectric.buildActivity(InsightActivity.class,
                RecognitionJobsTest.started(topic, InsightActivity.class)).setup().get());
    }
}
