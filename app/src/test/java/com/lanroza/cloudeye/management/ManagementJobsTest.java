/*
 * Exercises the butler's workspace, the fragment on the home screen's tab 3, and the memo, visit
 * record and member screens it opens, all as device-butler. Helpers shared with VipJobsTest start
 * the app, select a tab, find dialogs, read bindings and list rows; AppHost.open takes the
 * activity a tap started. Each write is checked against the server's tables, with the row count
 * taken just before the submit so the wait expects exactly one more. Forms are filled in the order
 * the screens check them: dates through the picker dialog, then text, then submit.
 */
package com.lanroza.cloudeye.management;

import static com.lanroza.cloudeye.vip.VipJobsTest.binding;
import static com.lanroza.cloudeye.vip.VipJobsTest.clickText;
import static com.lanroza.cloudeye.vip.VipJobsTest.dialog;
import static com.lanroza.cloudeye.AppHost.find;
import static com.lanroza.cloudeye.AppHost.open;
import static com.lanroza.cloudeye.vip.VipJobsTest.row;
import static com.lanroza.cloudeye.vip.VipJobsTest.startAs;
import static com.lanroza.cloudeye.vip.VipJobsTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.lanroza.cloudeye.AppHost;
import com.lanroza.cloudeye.HostTest;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.WorkBenchActivity;
import com.lanroza.cloudeye.databinding.ActivityManagementMemoAddBinding;
import com.lanroza.cloudeye.databinding.ActivityManagementVisitRecordAddBinding;
import com.lanroza.cloudeye.databinding.VisitAddDataBinding;
import com.lanroza.cloudeye.databinding.ReplyDialogBinding;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Job 43: the butler's workspace on tab 3, its members, their questions, memos and visits. */
public class ManagementJobsTest extends HostTest {

    /** Each test starts from the seeded notes (one deletes the memo). */
    @Before
    public void seededNotes() throws Exception {
        // reseed puts the server tables back to their seeded rows; without it the deleting test
        // would leave the next test with no memo and other counts would drift.
        reseed();
    }

    private static void pickToday(View dateText) {
        // Confirming without touching the wheels accepts the date the picker opened with.
        AppHost.click(dateText);
        clickText(dialog("确定"), "确定");
    }

    @Test
    public void butlerTabShowsNotesMembersAndQuestionsAndAnswersOne() {
        WorkBenchActivity home = startAs("device-butler");
        Fragment butler = tab(home, 3, "VIP");
        // Tab 3 must hold the butler's ManagementFragment, not another VIP screen.
        assertTrue(butler instanceof ManagementFragment);
        AppHost.waitForText(home, "红蜘蛛用什么药效果好？");
        // Members, notes and questions arrive in separate server answers, so all pending answers
        // are drained before the screen's texts are read once.
        AppHost.waitForAnswers();
        List<String> texts = AppHost.screenTexts(home);
        assertTrue(texts.toString(), texts.containsAll(List.of("提醒陈果园下周施春肥", "陈果园", "13800000002", "赣南脐橙")));

        // The count is taken before the tap, so the wait below expects exactly one new reply
        // whatever the seed holds.
        int replies = server.table("FeedbackReply").size();
        clickText(butler.getView(), "回复");
        // The reply dialog is found by its text box's id; findBinding then searches upward from
        // that box to the view that holds the dialog's binding.
        View reply = dialog("the reply's text box", v -> v.getId() == R.id.et_content);
        ReplyDialogBinding form = DataBindingUtil.findBinding(find(reply, v -> v.getId() == R.id.et_content));
        form.etContent.setText("用阿维菌素，隔7天再喷一次");
        AppHost.click(form.submitButton);
        AppHost.waitFor("the saved reply", () -> server.table("FeedbackReply").size() == replies + 1);
        // Row 0 is taken as the new reply, so the server must put the newest reply first.
        JsonObject saved = server.table("FeedbackReply").get(0);
        assertEquals("用阿维菌素，隔7天再喷一次", saved.get("FeedbackContent").getAsString());
    }

    /** The screen that the butler tab's entry opens. */
    private static <T extends Activity> T fromButlerTab(String entry, Class<T> screen) {
        // Every workspace screen is reached through a fresh start as the butler followed by a tap
        // on the tab's entry, so no state carries over from one screen to another.
        WorkBenchActivity home = startAs("device-butler");
        Fragment butler = tab(home, 3, "VIP");
        AppHost.waitForText(home, entry);
        clickText(butler.getView(), entry);
        // The entry's tap started the screen from home, so open looks for the started activity
        // there.
        return open(home, screen);
    }

    @Test
    public void memoAddedForAMemberIsListedAndItsReminderDateIsRequired() {
        ManagementMemoListActivity memos = fromButlerTab("备忘录", ManagementMemoListActivity.class);
        AppHost.waitForText(memos, "提醒陈果园下周施春肥");
        clickText(memos.getWindow().getDecorView(), "添加备忘");

        ManagementMemoAddActivity add = open(memos, ManagementMemoAddActivity.class);
        ActivityManagementMemoAddBinding form = binding(add);
        // The date and the content are filled first, so the first submit can fail only for the
        // missing reminder time.
        pickToday(form.startDateText);
        form.editContent.setText("下周回访查看春梢");
        // Choosing "提醒" asks for a reminder time that this form never gets, which the next submit
        // must reject.
        clickText(add.getWindow().getDecorView(), "提醒");
        int before = server.table("ButlerNoteList").size();
        clickText(add.getWindow().getDecorView(), "提交");
        assertEquals("请选择提醒时间", ShadowToast.getTextOfLatestToast());
        // A second of idling lets any stray save request land before the count is compared.
        AppHost.idle(Duration.ofSeconds(1));
        assertEquals(before, server.table("ButlerNoteList").size());

        // Switching to "不提醒" removes the need for a reminder time, so the same form now submits.
        clickText(add.getWindow().getDecorView(), "不提醒");
        clickText(add.getWindow().getDecorView(), "提交");
        AppHost.waitFor("the saved memo", () -> server.table("ButlerNoteList").size() == before + 1);
        JsonObject saved = server.table("ButlerNoteList").get(0);
        // The memo is tied to the seeded member vip-1 and to butler-1, the butler behind
        // device-butler; WarningEnabled 0 records the no-reminder choice.
        assertEquals("vip-1", saved.get("VipID").getAsString());
        assertEquals("butler-1", saved.get("ButlerID").getAsString());
        assertEquals(0, saved.get("WarningEnabled").getAsInt());
        // The form closes only after the save, and the list shows the new memo only after that.
        AppHost.waitFor("the form closes", add::isFinishing);
        AppHost.waitForText(memos, "下周回访查看春梢");
    }

    @Test
    public void memoDeletedLeavesTheListAndTheServer() {
        ManagementMemoListActivity memos = fromButlerTab("备忘录", ManagementMemoListActivity.class);
        AppHost.waitForText(memos, "提醒陈果园下周施春肥");
        // The first delete icon belongs to the only seeded memo, so deleting it empties
        // ButlerNoteList.
        AppHost.click(find(memos.getWindow().getDecorView(), v -> v.getId() == R.id.iv_delete));
        AppHost.waitFor("the deleted memo", () -> server.table("ButlerNoteList").isEmpty());
        AppHost.waitFor("the row gone", () -> !AppHost.screenTexts(memos).contains("提醒陈果园下周施春肥"));
    }

    @Test
    public void visitRecordAddedForAMemberShowsItsDetails() {
        ManagementVisitRecordActivity visits = fromButlerTab("拜访记录", ManagementVisitRecordActivity.class);
        AppHost.waitForText(visits, "查看春梢生长情况");
        clickText(visits.getWindow().getDecorView(), "添加拜访记录");

        ManagementVisitRecordAddActivity add = open(visits, ManagementVisitRecordAddActivity.class);
        ActivityManagementVisitRecordAddBinding form = binding(add);
        // The start and the end both take the date the picker opened with.
        pickToday(form.startTimeText);
        pickToday(form.endTimeText);
        form.noteEdit.setText("检查果园排水");
        clickText(add.getWindow().getDecorView(), "添加明细");
        // "添加明细" adds a detail row; row returns the binding of the list's first item so its two
        // inputs can be filled.
        VisitAddDataBinding item = row(add, form.recyclerView, 0);
        item.secondInput.setText("排水沟");
        item.firstInput.setText("东侧排水沟堵塞，已通知清理");
        // The count is taken just before saving, so the wait expects exactly one new visit.
        int before = server.table("VisitList").size();
        clickText(add.getWindow().getDecorView(), "保存");
        AppHost.waitFor("the saved visit", () -> server.table("VisitList").size() == before + 1);
        AppHost.waitFor("the form closes", add::isFinishing);
        AppHost.waitForText(visits, "检查果园排水");
        // The detail's "详情" of the only matching record opens its own screen from the list.
        clickText(visits.getWindow().getDecorView(), "详情");
        ManagementVisitRecordDetailActivity detail = open(visits, ManagementVisitRecordDetailActivity.class);
        AppHost.idle(Duration.ofMillis(100)); // the next frame binds the detail's rows
        AppHost.waitForText(detail, "东侧排水沟堵塞，已通知清理");
    }

    @Test
    public void membersInfoShowsTheirFiguresAndTheFunctionsTheyUsed() {
        WorkBenchActivity home = startAs("device-butler");
        Fragment butler = tab(home, 3, "VIP");
        AppHost.waitForText(home, "赣南脐橙");
        // The member card is found by its layout_user id, as it has no text to click.
        AppHost.click(find(butler.getView(), v -> v.getId() == R.id.layout_user));
        ManagementVipInfoActivity member = open(home, ManagementVipInfoActivity.class);
        AppHost.waitForText(member, "陈果园");
        // The member screen shows dates in slash form.
        assertTrue(AppHost.screenTexts(member).contains("2024/05/01"));
        // The function-use entry is looked up by its binding field name on the member screen.
        AppHost.click(AppHost.bindingView(member, "functionLayout"));
        ManagementServiceUseRecordActivity used = open(member, ManagementServiceUseRecordActivity.class);
        AppHost.waitForText(used, "专家咨询");
        // The used functions come in sections, so both the section title and an entry are
        // expected.
        assertTrue(AppHost.screenTexts(used).containsAll(List.of("功能使用", "病虫害识别")));
    }
}
