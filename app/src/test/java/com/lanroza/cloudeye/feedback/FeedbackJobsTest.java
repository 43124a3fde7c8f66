/*
 * Robolectric tests of the consult tab against the fake server held by HostTest: each test opens
 * the tab on the app's home, taps through to a question's page, the collected list, the answer
 * popup or the question form, and then checks both the screen texts and the rows of the server's
 * FeedbackInfo and FeedbackReply tables. Pages started by the app are not launched by Robolectric
 * on their own, so each one is built by hand from the intent the previous activity started and
 * driven through setup(). The two private helpers at the end open the tab and the question form;
 * questionPage chains onto openConsultTab and is shared by three tests.
 */
package com.lanroza.cloudeye.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanroza.cloudeye.AppHost;
import com.lanroza.cloudeye.HostTest;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.WorkBenchActivity;
import com.lanroza.cloudeye.adapter.ItemListAdapter;
import com.lanroza.cloudeye.models.SubmitPhoto;
import com.lanroza.cloudeye.models.SubmitPhotos;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 21: the consult tab's questions and answers, and asking the experts a question. */
public class FeedbackJobsTest extends HostTest {

    @Test
    public void consultTabShowsQuestionsWithAnswersAndTakesANewQuestion() {
        // The consult tab is index 3 of the home's tabs; its list loads from the server, so the
        // test waits for the category and the first question's text before tapping.
        WorkBenchActivity home = openConsultTab();
        AppHost.waitForText(home, "病害");
        AppHost.waitForText(home, "叶片出现黄色斑点是什么病？");

        AppHost.clickItemWithText(home.getWindow().getDecorView(), "叶片出现黄色斑点是什么病？");
        // The tap only records a started intent; building the details activity from it and calling
        // setup() runs its create, start and resume so it loads the question and its answers.
        FeedbackDetails2Activity details = Robolectric.buildActivity(FeedbackDetails2Activity.class,
                AppHost.nextStarted(home)).setup().get();
        AppHost.waitForText(details, "是溃疡病，建议喷施铜制剂。");

        // Back on the same home: the form is opened from the consult tab's button, not from the
        // details page.
        FeedbackActivity ask = openQuestionForm(home);
        ((EditText) ask.findViewById(R.id.et_content)).setText("果实裂开怎么办？");
        AppHost.clickItemWithText(ask.getWindow().getDecorView(), "提交");
        // Submitting finishes the form only after the save, so the finish is the signal that the
        // request went through before the table is read.
        AppHost.waitFor("the question saved", ask::isFinishing);
        // Rows without FeedbackContent are skipped by has() so that get() never returns null for
        // them.
        assertTrue(server.table("FeedbackInfo").stream()
                .anyMatch(row -> row.has("FeedbackContent") && row.get("FeedbackContent").getAsString().equals("果实裂开怎么办？")));
    }

    /** The page of the tab's first question, with its expert answer. */
    private static FeedbackDetails2Activity questionPage(WorkBenchActivity home) {
        AppHost.waitForText(home, "叶片出现黄色斑点是什么病？");
        AppHost.clickItemWithText(home.getWindow().getDecorView(), "叶片出现黄色斑点是什么病？");
        FeedbackDetails2Activity details = Robolectric.buildActivity(FeedbackDetails2Activity.class,
                AppHost.nextStarted(home)).setup().get();
        AppHost.waitForText(details, "是溃疡病，建议喷施铜制剂。");
        AppHost.waitForAnswers(); // the question's own answer too, which its buttons act on
        return details;
    }

    /** A question collected on its page is listed among the consult tab's collected questions, with its count of collects. */
    @Test
    public void collectedQuestionIsListedAmongTheCollected() {
        WorkBenchActivity home = openConsultTab();
        FeedbackDetails2Activity details = questionPage(home);
        AppHost.clickText(details.getWindow().getDecorView(), "收藏");
        // DataId 1 is the first question's row; its IsCollect flag turning 1 is how the server
        // records the collect.
        AppHost.waitFor("the collect saved", () -> server.table("FeedbackInfo").stream()
                .anyMatch(row -> row.get("DataId").getAsInt() == 1 && row.get("IsCollect").getAsInt() == 1));

        // Only one FeedbackFragment is expected among the home's fragments; if none is found the
        // test fails with an AssertionError rather than a NoSuchElementException.
        FeedbackFragment consult = (FeedbackFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FeedbackFragment).findFirst().orElseThrow(AssertionError::new);
        // imageLeft is a view of the fragment's binding, reached by name through
        // AppHost.bindingView, and opens the collected list.
        AppHost.click(AppHost.bindingView(consult, "imageLeft"));
        FeedbackCollectActivity collected = Robolectric.buildActivity(FeedbackCollectActivity.class,
                AppHost.nextStarted(home)).setup().get();
        AppHost.waitForText(collected, "叶片出现黄色斑点是什么病？");
        // A second seeded question that was not collected must be left out of the list.
        assertFalse(AppHost.screenTexts(collected).contains("红蜘蛛用什么药效果好？"));
        // the question's count of collects
        assertTrue(AppHost.screenTexts(collected).contains("收藏 1"));
    }

    /** Expert and ordinary answers stand under their own headings; a like counts once per user, an unlike takes it back. */
    @Test
    public void answersStandUnderTheirHeadingsAndALikeIsTakenBackByTheUnlike() {
        WorkBenchActivity home = openConsultTab();
        FeedbackDetails2Activity details = questionPage(home);
        List<String> texts = AppHost.screenTexts(details);
        // The heading sits three texts before the first answer in screen order, so indexOf(answer)
        // - 3 lands on it; if the answer were missing indexOf gives -1 and get(-4) throws.
        assertEquals("专家回答(1)", texts.get(texts.indexOf("是溃疡病，建议喷施铜制剂。") - 3));
        assertEquals("果友回答(1)", texts.get(texts.indexOf("去年我家也是这样，清园后喷了两次就控制住了。") - 3));

        // The expert answers have their own RecyclerView; child 0 is the only expert answer in the
        // seed.
        View expertAnswer = ((RecyclerView) AppHost.bindingView(details, "recyclerViewExpertReply")).getChildAt(0);
        AppHost.click(expertAnswer.findViewById(R.id.layout_like));
        AppHost.waitForAnswers();
        // The seeded count is 3, so one like shows 4 and the second tap, the unlike, takes it back
        // to 3.
        assertTrue(AppHost.visibleTexts(expertAnswer).contains("点赞 4"));
        AppHost.click(expertAnswer.findViewById(R.id.layout_like));
        AppHost.waitForAnswers();
        assertTrue(AppHost.visibleTexts(expertAnswer).contains("点赞 3"));
        // the page opened again shows the server's count
        FeedbackDetails2Activity again = Robolectric.buildActivity(FeedbackDetails2Activity.class, details.getIntent()).setup().get();
        AppHost.waitForText(again, "是溃疡病，建议喷施铜制剂。");
        // The empty heart with 3 shows the user no longer likes the answer after the reload.
        assertTrue(AppHost.visibleTexts(((RecyclerView) AppHost.bindingView(again, "recyclerViewExpertReply")).getChildAt(0))
                .containsAll(Arrays.asList("♡", "点赞 3")));
    }

    /** The answer popup refuses an empty reply; a written one is saved under the question and listed on its page. */
    @Test
    public void replyFromTheAnswerPopupIsListedUnderTheQuestion() {
        WorkBenchActivity home = openConsultTab();
        FeedbackDetails2Activity details = questionPage(home);
        // The reply count is taken before the popup so the empty confirm can be checked to add no
        // row.
        int replies = server.table("FeedbackReply").size();
        AppHost.clickText(details.getWindow().getDecorView(), "回答");
        // The answer button shows a dialog; ShadowDialog gives the most recently shown one.
        Dialog popup = ShadowDialog.getLatestDialog();
        AppHost.click(popup.findViewById(R.id.layout_confirm));
        // An empty reply is refused with a toast before any request, so the table size must be
        // unchanged.
        assertEquals("请填写回复内容", ShadowToast.getTextOfLatestToast());
        assertEquals(replies, server.table("FeedbackReply").size());

        ((EditText) popup.findViewById(R.id.et_answer_content)).setText("我家也是这样，喷药后好了。");
        AppHost.click(popup.findViewById(R.id.layout_confirm));
        // ParentID 1 ties the new reply to the question opened by questionPage.
        AppHost.waitFor("the reply saved", () -> server.table("FeedbackReply").stream().anyMatch(row ->
                row.get("ParentID").getAsInt() == 1 && row.get("FeedbackContent").getAsString().equals("我家也是这样，喷药后好了。")));
        // The details page lists the new reply once it has reloaded after the save.
        AppHost.waitForText(details, "我家也是这样，喷药后好了。");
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
        // The refused form stays open, and the size check shows no question row was sent.
        assertFalse(ask.isFinishing());
        assertEquals(questions, server.table("FeedbackInfo").size());
    }

    /** Photos of a question already on the server (checked), with none new to upload, are handed back as they are. */
    @Test
    public void photosAlreadyUploadedAreHandedBackWhenNoneIsNew() {
        // The callback may come on a later pass of the looper, so results are gathered in a list
        // and waited on.
        List<List<SubmitPhoto>> delivered = new ArrayList<>();
        // The true flag marks the photo as already on the server; with no new photo the list comes
        // back without an upload, keeping the given path.
        SubmitPhotos.getInstance().submitPhotos(RuntimeEnvironment.getApplication(),
                Arrays.asList(new ItemListAdapter.ListItem("/UpFiles/Feedback/20240501/1.jpg", true)), "Feedback",
                new SubmitPhotos.OnSubmitCallback() {
                    @Override
                    public void onSuccess(List<SubmitPhoto> submitPhotos) {
                        delivered.add(submitPhotos);
                    }

                    @Override
                    public void onFailure() {
                    }
                });
        AppHost.waitFor("the photos handed back", () -> !delivered.isEmpty());
        assertEquals("/UpFiles/Feedback/20240501/1.jpg", delivered.get(0).get(0).getPath());
    }

    private static WorkBenchActivity openConsultTab() {
        WorkBenchActivity home = AppHost.startApp().get();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // getTabAt(3) is the consult tab; its custom view's parent is the tab's own view, and
        // clicking that selects the tab the way a user's tap would.
        AppHost.click((View) tabs.getTabAt(3).getCustomView().getParent());
        return home;
    }

    private static FeedbackActivity openQuestionForm(WorkBenchActivity home) {
        // The question button appears only after the tab has loaded, so it is waited for before
        // the tap.
        AppHost.waitForText(home, "我要咨询");
        AppHost.clickItemWithText(home.getWindow().getDecorView(), "我要咨询");
        return Robolectric.buildActivity(FeedbackActivity.class, AppHost.nextStarted(home)).setup().get();
    }
}
