package com.lanroza.cloudeye.hlb;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lanroza.cloudeye.AppHost;
import com.lanroza.cloudeye.HostTest;
import com.lanroza.cloudeye.InsightActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.RecognitionJobsTest;
import com.lanroza.cloudeye.WorkBenchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Jobs 10 and 11: the citrus greening (HLB) topic and the expert audit of its records. */
public class HlbJobsTest extends HostTest {

    @Test
    public void hlbPhotoWarnsOfNearbyCasesAndIsSentForExpertReview() throws Exception {
        InsightActivity insight = openHlbInsight(0xFDD835);
        RecognitionJobsTest.shootAndCrop(insight);
        Intent shown = RecognitionJobsTest.started(insight, HlbInsightResultActivity.class);
        HlbInsightResultActivity result = Robolectric.buildActivity(HlbInsightResultActivity.class, shown).setup().get();
        AppHost.waitForText(result, "可能是黄龙病，相似度100%");
        AppHost.waitForText(result, "今日剩余次数：3");
        AppHost.waitForText(result, "预警:附近0km内识别出黄龙病");

        AppHost.click(AppHost.bindingView(result, "needAuditButton"));
        AppHost.waitForText(result, "今日剩余次数：2");
        assertTrue(ShadowToast.showedToast("已提交专家诊断"));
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
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && AppHost.visibleTexts(dialog.getWindow().getDecorView())
                    .toString().contains("识别结果为：溃疡病");
        });
    }

    @Test
    public void expertConfirmsAPendingRecordAndTheServerKeepsTheVerdict() {
        WorkBenchActivity home = AppHost.startAppAs("device-expert").get();
        AppHost.click(AppHost.bindingView(RecognitionJobsTest.homeFragment(home), "expertImage"));
        HlbExpertAuditListActivity list = Robolectric.buildActivity(HlbExpertAuditListActivity.class,
                RecognitionJobsTest.started(home, HlbExpertAuditListActivity.class)).setup().get();
        AppHost.waitForText(list, "江西省赣州市信丰县");
        AppHost.clickItemWithText(list.getWindow().getDecorView(), "江西省赣州市信丰县");
        HlbExpertConfirmActivity confirm = Robolectric.buildActivity(HlbExpertConfirmActivity.class,
                RecognitionJobsTest.started(list, HlbExpertConfirmActivity.class)).setup().get();
        AppHost.waitForText(confirm, "可能是黄龙病，相似度88.2%");
        assertTrue(AppHost.screenTexts(confirm).contains("05-02"));
        AppHost.idle(Duration.ofMillis(100)); // the next frame binds the answers' rows
        AppHost.waitForText(confirm, "2　未诊断出黄龙病");
        AppHost.clickItemWithText(confirm.getWindow().getDecorView(), "2　未诊断出黄龙病");
        ((EditText) AppHost.bindingView(confirm, "etAdvice")).setText("叶脉黄化，建议挖除");
        AppHost.click(AppHost.bindingView(confirm, "layoutSubmit"));
        Dialog sure = AppHost.shownDialogWith("确定提交");
        AppHost.clickText(sure.getWindow().getDecorView(), confirm.getString(R.string.str_confirm));
        AppHost.waitFor("the verdict", confirm::isFinishing);
        JsonObject verdict = server.table("ExpertResponse").stream()
                .filter(row -> row.get("RecordID").getAsInt() == 2).findFirst().get();
        assertTrue(verdict.get("ConfirmStatus").getAsInt() == 2 && verdict.get("Detail").getAsString().equals("叶脉黄化，建议挖除"));
    }

    /** Starts the app on device-1 with the camera seeing one colour, and opens the HLB topic's camera. */
    private static InsightActivity openHlbInsight(int rgb) throws Exception {
        RecognitionJobsTest.cameraSees(rgb);
        WorkBenchActivity home = AppHost.startAppAs("device-1").get();
        AppHost.click(AppHost.bindingView(RecognitionJobsTest.homeFragment(home), "shadowLayoutD"));
        HlbTopicActivity topic = Robolectric.buildActivity(HlbTopicActivity.class, RecognitionJobsTest.started(home, HlbTopicActivity.class)).setup().get();
        AppHost.click(AppHost.bindingView(topic, "insightText"));
        return RecognitionJobsTest.cameraOpen(Robolectric.buildActivity(InsightActivity.class,
                RecognitionJobsTest.started(topic, InsightActivity.class)).setup().get());
    }
}
