/*
 * Checks, in one test, that an expert's verdict on a record comes back when the record is
 * reopened, among its listed answers with the expert's name and advice. Both visits go through
 * open(list), which clicks the record in the expert's audit list and builds the confirm screen
 * from the intent the list started. It then waits until the first answer choice is bound. The
 * first visit picks a choice, types advice, confirms the dialog and waits for the screen to
 * finish. The second visit asserts the summary count and the texts.
 */
package com.lanroza.cloudeye.hlb;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.lanroza.cloudeye.AppHost;
import com.lanroza.cloudeye.HostTest;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.RecognitionJobsTest;
import com.lanroza.cloudeye.WorkBenchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;

/** Job 11: an expert's answer to a record is listed among its experts' answers under the expert's name. */
public class HlbExpertAnswerTest extends HostTest {

    @Test
    public void expertsAnswerIsListedUnderTheExpertsName() {
        WorkBenchActivity expert = AppHost.startAppAs("device-expert").get();
        AppHost.click(AppHost.bindingView(RecognitionJobsTest.homeFragment(expert), "expertImage"));
        // Robolectric does not launch started activities itself, so each screen is built from the
        // intent its caller started.
        HlbExpertAuditListActivity list = Robolectric.buildActivity(HlbExpertAuditListActivity.class,
                RecognitionJobsTest.started(expert, HlbExpertAuditListActivity.class)).setup().get();
        HlbExpertConfirmActivity confirm = open(list);
        AppHost.clickItemWithText(confirm.getWindow().getDecorView(), "1　疑似黄龙病");
        ((EditText) AppHost.bindingView(confirm, "etAdvice")).setText("叶片斑驳黄化，建议挖除病树");
        AppHost.click(AppHost.bindingView(confirm, "layoutSubmit"));
        AppHost.clickText(AppHost.shownDialogWith("确定提交").getWindow().getDecorView(), confirm.getString(R.string.str_confirm));
        AppHost.waitFor("the verdict", confirm::isFinishing);

        HlbExpertConfirmActivity again = open(list);
        // The summary counts one expert for this choice, so the verdict was stored before the
        // record was reopened.
        AppHost.waitForText(again, "有 1 位专家认为疑似黄龙病");
        AppHost.idle(Duration.ofMillis(100)); // the next frame binds the answers' rows
        List<String> answers = AppHost.screenTexts(again);
        // The screen texts serve as the failure message, so a failing run shows what was on
        // screen.
        assertTrue(answers.toString(), answers.containsAll(List.of("张教授", "疑似黄龙病", "叶片斑驳黄化，建议挖除病树")));
    }

    /** The record of the farmer's HLB photo, opened from the expert's list. */
    private static HlbExpertConfirmActivity open(HlbExpertAuditListActivity list) {
        AppHost.waitForText(list, "江西省赣州市信丰县");
        AppHost.clickItemWithText(list.getWindow().getDecorView(), "江西省赣州市信丰县");
        HlbExpertConfirmActivity confirm = Robolectric.buildActivity(HlbExpertConfirmActivity.class,
                RecognitionJobsTest.started(list, HlbExpertConfirmActivity.class)).setup().get();
        AppHost.idle(Duration.ofMillis(100)); // the next frame binds the answers' rows
        // The numbered first choice is what both visits click or wait on before acting.
        AppHost.waitForText(confirm, "1　疑似黄龙病");
        return confirm;
    }
}
