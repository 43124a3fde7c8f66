package com.lanroza.cloudeye.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.lanroza.cloudeye.AppHost;
import com.lanroza.cloudeye.HostTest;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.WorkBenchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job 21: the consult tab's questions and answers, and asking the experts a question. */
public class FeedbackJobsTest extends HostTest {

    @Test
    public void consultTabShowsQuestionsWithAnswersAndTakesANewQuestion() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        WorkBenchActivity home = openConsultTab();
        AppHost.waitForText(home, "病害");
        AppHost.waitForText(home, "叶片出现黄色斑点是什么病？");

        AppHost.clickItemWithText(home.getWindow().getDecorView(), "叶片出现黄色斑点是什么病？");
        FeedbackDetails2Activity details = Robolectric.buildActivity(FeedbackDetails2Activity.class,
                AppHost.nextStarted(home)).setup().get();
        AppHost.waitForText(details, "是溃疡病，建议喷施铜制剂。");

        FeedbackActivity ask = openQuestionForm(home);
        ((EditText) ask.findViewById(R.id.et_content)).setText("果实裂开怎么办？");
        AppHost.clickItemWithText(ask.getWindow().getDecorView(), "提交");
        AppHost.waitFor("the question saved", ask::isFinishing);
        assertTrue(server.table("FeedbackInfo").stream()
                .anyMatch(row -> row.has("FeedbackContent") && row.get("FeedbackContent").getAsString().equals("果实裂开怎么办？")));
    }

    /** A contact that is no phone number is refused before anything is sent. */
    @Test
    public void questionWithAWrongPhoneNumberIsRefused() {
        FeedbackActivity ask = openQuestionForm(openConsultTab());
        int questions = server.table("FeedbackInfo").size();
        ((EditText) ask.findViewById(R.id.et_content)).setText("果实裂开怎么办？");
        ((EditText) ask.findViewById(R.id.et_contact)).setText("12345");
        AppHost.clickItemWithText(ask.getWindow().getDecorView(), "提交");
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertFalse(ask.isFinishing());
        assertEquals(questions, server.table("FeedbackInfo").size());
    }

    private static WorkBenchActivity openConsultTab() {
        WorkBenchActivity home = AppHost.startApp().get();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        AppHost.click((View) tabs.getTabAt(3).getCustomView().getParent());
        return home;
    }

    private static FeedbackActivity openQuestionForm(WorkBenchActivity home) {
        AppHost.waitForText(home, "我要咨询");
        AppHost.clickItemWithText(home.getWindow().getDecorView(), "我要咨询");
        return Robolectric.buildActivity(FeedbackActivity.class, AppHost.nextStarted(home)).setup().get();
    }
}
