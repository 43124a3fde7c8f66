/*
 * Runs the app end to end on top of HostTest, whose fake server holds tables (server.table) that
 * the tests seed, read and restore. AppHost drives the app as a user would: start as a seeded
 * device, pick a home tab, tap shown text, then open the activity that the tap started. The public
 * static helpers find views by their shown text or through data binding. They wait through
 * AppHost.waitFor rather than asserting at once, because screens fill in only after server
 * replies. Tests that reshape a table first copy its rows and put them back in finally.
 */
package com.lanroza.cloudeye.vip;

import static com.lanroza.cloudeye.AppHost.open;
import static com.lanroza.cloudeye.AppHost.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lanroza.cloudeye.AppHost;
import com.lanroza.cloudeye.HostTest;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.WorkBenchActivity;
import com.lanroza.cloudeye.databinding.AbstractAddVarietyBinding;
import com.lanroza.cloudeye.databinding.AbstractParkListBinding;
import com.lanroza.cloudeye.databinding.DrugRecordChildBindingBase;
import com.lanroza.cloudeye.databinding.GardenBaseInfoBinding;
import com.lanroza.cloudeye.databinding.TaskListBaseBinding2;
import com.lanroza.cloudeye.databinding.ToolbarRefreshListBinding;
import com.lanroza.cloudeye.databinding.VipActivityBaseBinding;
import com.lanroza.cloudeye.databinding.VipActivityBinding;
import com.lanroza.cloudeye.databinding.VipAddDrugRecordActivityBindingBase;
import com.lanroza.cloudeye.databinding.VipAddDrugRecordBinding;
import com.lanroza.cloudeye.databinding.VipAddFarmingActivityBinding;
import com.lanroza.cloudeye.databinding.VipAddVarietyBindingBase;
import com.lanroza.cloudeye.databinding.VipFertilizerBinding;
import com.lanroza.cloudeye.user.UserFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Jobs 40-42: the VIP orchard tab, its farm records and courses, and the VIP benefits page. */
public class VipJobsTest extends HostTest {

    /** Starts the app on a seeded device (pref LastDeviceID) and returns its home screen. */
    public static WorkBenchActivity startAs(String device) {
        // a user's taps keep the phone in touch mode, where tapped views take no focus
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        // Touch mode is set before the app starts, so views built at start-up already see it.
        return AppHost.startAppAs(device).get();
    }

    /** Clicks home tab i once the role check has named it, and returns the fragment it shows. */
    public static Fragment tab(WorkBenchActivity home, int i, String label) {
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // Tab labels are set after the role check, so the code waits for tv_text. Index 3 reads
        // "VIP" for a member and the consult label for an ordinary user.
        View tab = tabs.getTabAt(i).getCustomView();
        AppHost.waitFor("tab " + i + " named " + label,
                () -> label.equals(((TextView) tab.findViewById(R.id.tv_text)).getText().toString()));
        // The click goes to the custom view's parent, the tab view itself, which handles
        // selection.
        AppHost.click((View) tab.getParent());
        // Fragments of other tabs stay in the manager, so only a visible fragment whose view is
        // shown counts. The first one found is returned.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible() && fragment.getView() != null && fragment.getView().isShown()) {
                return fragment;
            }
        }
        throw new AssertionError("no fragment shown on tab " + i);
    }

    /** Clicks the shown text (or its nearest clickable parent) as a user would. */
    public static void clickText(View root, String text) {
        // The match is on the whole trimmed text, so a partial match fails. The failure message
        // lists the visible texts to show what was on screen.
        View view = find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString().trim()));
        assertNotNull("no \"" + text + "\" shown in " + AppHost.visibleTexts(root), view);
        // Climbs to the nearest clickable ancestor, since a label often sits inside a clickable
        // row. If none is clickable, the top view is the one clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (view instanceof CompoundButton) {
            // a radio button or check box has no click listener of its own: it checks itself
            AppHost.idle(Duration.ofMillis(600));
            // A compound button is clicked with performClick directly rather than through
            // AppHost.click.
            view.performClick();
            AppHost.idle(Duration.ZERO);
        } else {
            AppHost.click(view);
        }
    }

    /** The data binding of an activity's content. */
    @SuppressWarnings("unchecked")
    public static <B extends ViewDataBinding> B binding(Activity activity) {
        // The first child of the content frame is the root of the activity's layout.
        // DataBindingUtil returns its binding, or null if the layout was not inflated through data
        // binding.
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (B) DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** The binding of row i of a list, once the activity's screen has laid it out. */
    @SuppressWarnings("unchecked")
    public static <B extends ViewDataBinding> B row(Activity activity, RecyclerView list, int i) {
        AppHost.waitFor("row " + i + " of a list", () -> {
            // screenTexts is called on each check for the layout it causes, since the list adds
            // row views only after layout.
            AppHost.screenTexts(activity);
            return list.getChildCount() > i;
        });
        // Child i is the i-th laid-out row. It matches adapter position i only while the list is
        // scrolled to its top.
        return (B) DataBindingUtil.getBinding(list.getChildAt(i));
    }

    /** The shown dialog, laid out, once it shows the text. */
    public static View dialog(String text) {
        return dialog(text, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString().trim()));
    }

    /** The shown dialog, laid out, once it holds a view that matches. */
    public static View dialog(String what, Predicate<View> holds) {
        // A one-element array carries the dialog root out of the lambda.
        View[] root = new View[1];
        AppHost.waitFor("a dialog with " + what, () -> {
            // Only the latest dialog is checked; an older dialog that is still showing is ignored.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog == null || !dialog.isShowing()) {
                return false;
            }
            root[0] = dialog.getWindow().getDecorView();
            // On every check the decor view is measured at exactly 1080 wide and at most 1920
            // high, then laid out to its measured height. This gives find and later clicks a view
            // tree that has sizes.
            root[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            root[0].layout(0, 0, 1080, root[0].getMeasuredHeight());
            return find(root[0], holds) != null;
        });
        return root[0];
    }

    /** The row of a server table whose column holds the value. */
    public static JsonObject row(List<JsonObject> table, String column, String value) {
        for (JsonObject row : table) {
            // Returns the first match, or null if none matches. The value is compared with the
            // column's string form, so a numeric column such as RecordID matches "2".
            if (row.has(column) && value.equals(row.get(column).getAsString())) {
                return row;
            }
        }
        return null;
    }

    private static String text(JsonObject row, String column) {
        // A missing column makes get return null, so this throws instead of returning a value.
        return row.get(column).getAsString();
    }

    /** The VIP member's tab 3, once its garden (GetVipInfo) and newest warning have arrived. */
    private static Fragment vipTab(WorkBenchActivity home, String shows) {
        // Tab 3 is labelled "VIP" only for a member, so for any other user the code waits here
        // until it times out.
        Fragment vip = tab(home, 3, "VIP");
        assertTrue(vip instanceof VipMainFragment);
        AppHost.waitForText(home, "红蜘蛛发生预警");
        // The argument picks the state the tab must reach first: the garden's variety, the
        // base-info prompt, or a course title.
        AppHost.waitForText(home, shows);
        return vip;
    }

    /** The first plot's card on the VIP tab. */
    private static AbstractParkListBinding firstPlot(WorkBenchActivity home, Fragment vip) {
        // The plot cards are the rows of recyclerView in the fragment's VipActivityBaseBinding;
        // row waits for the first card.
        return row(home, ((VipActivityBaseBinding) DataBindingUtil.getBinding(vip.getView())).recyclerView, 0);
    }

    @Test
    public void vipTabShowsTheGardenItsWarningsAndPlotsAndSavesItsBaseInfo() {
        WorkBenchActivity home = startAs("device-vip");
        Fragment vip = vipTab(home, "赣南脐橙");
        List<String> texts = AppHost.screenTexts(home);
        assertTrue(texts.toString(), texts.containsAll(List.of("陈果园", "13800000002", "湖北省武汉市洪山区", "1200", "2024/05/01")));
        // With plots present, the prompt to complete the base info is not shown.
        assertFalse(texts.contains("完善果园基础信息"));

        // the newest official warning, opened from the banner, is expanded and marked read
        clickText(vip.getView(), "红蜘蛛发生预警");
        VipWarnListActivity warnings = open(home, VipWarnListActivity.class);
        AppHost.waitForText(warnings, "近期气温回升，红蜘蛛进入高发期。");
        // Only the newest warning is expanded; the body of the older warning is not on screen.
        assertFalse(AppHost.screenTexts(warnings).contains("未来三天最低气温降至0℃，请做好果园防冻。"));
        clickText(warnings.getWindow().getDecorView(), "收起");
        // The wait polls the fake server until the IsRead of record 2 turns to 1, which shows that
        // the app reported the reading.
        AppHost.waitFor("the warning read", () -> row(server.table("VipWarningList"), "RecordID", "2").get("IsRead").getAsInt() == 1);

        // the consult card opens the expert consult pages of the crop's question categories
        AppHost.click(find(vip.getView(), v -> shadowOf(v).getOnClickListener() instanceof VipActivityBinding.ServiceClickListener));
        VipConsultActivity consult = open(home, VipConsultActivity.class);
        AppHost.waitForText(consult, "虫害");

        // the garden's name opens its base info, filled in; saving updates the server and the tab
        AppHost.click(((VipActivityBaseBinding) DataBindingUtil.getBinding(vip.getView())).callText);
        VipGardenBaseInfoActivity info = open(home, VipGardenBaseInfoActivity.class);
        GardenBaseInfoBinding form = binding(info);
        assertEquals("陈果园", form.nameEdit.getText().toString());
        form.nameEdit.setText("陈家果园");
        AppHost.click(form.nextButton);
        // The server's VipInfo row for vip-1 must carry the new name before the form is expected
        // to finish.
        AppHost.waitFor("the saved base info", () -> "陈家果园".equals(text(row(server.table("VipInfo"), "VipID", "vip-1"), "VipName")));
        AppHost.waitFor("the form closes", info::isFinishing);
        AppHost.waitForText(home, "陈家果园");
    }

    @Test
    public void gardenWithoutPlotsPromptsForItsBaseInfoThenItsPlots() {
        // The list is the server's own table. Clearing it makes the server report no plots, and
        // the copy restores the rows in finally.
        List<JsonObject> parks = server.table("ParkListData");
        List<JsonObject> seeded = new ArrayList<>(parks);
        parks.clear();
        try {
            WorkBenchActivity home = startAs("device-vip");
            Fragment vip = vipTab(home, "完善果园基础信息");
            clickText(vip.getView(), "完善果园基础信息");

            // step 1: the base info, checked before it is sent
            VipGardenBaseInfoActivity info = open(home, VipGardenBaseInfoActivity.class);
            GardenBaseInfoBinding form = binding(info);
            assertEquals("下一步", form.nextButton.getText().toString());
            form.nameEdit.setText("陈果园");
            // A ten-digit number is refused with a toast and the form stays. The eleven-digit
            // number then moves on to step 2.
            form.phoneEdit.setText("2380000000");
            AppHost.click(form.nextButton);
            assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
            form.phoneEdit.setText("13800000002");
            AppHost.click(form.nextButton);

            // step 2: a plot's variety, planting date and plant count
            VipAddVarietyActivity plots = open(info, VipAddVarietyActivity.class);
            AbstractAddVarietyBinding plot = row(plots, ((VipAddVarietyBindingBase) binding(plots)).listVariety, 0);
            assertEquals("广西壮族自治区南宁市西乡塘区大学东路", plot.locationEdit.getText().toString());
            AppHost.click(plot.varietyNameText);
            // The variety picker is a dialog; the code waits until it shows "沃柑", then taps it.
            clickText(dialog("沃柑"), "沃柑");
            AppHost.click(plot.plantTimeText);
            // The planting-date dialog is accepted at its default date.
            clickText(dialog("确定"), "确定");
            plot.plantsNumEdit.setText("800");
            clickText(plots.getWindow().getDecorView(), "保存");
            // The saved row lands in the same list object, and it must carry the member's VipID.
            AppHost.waitFor("the saved plot", () -> parks.size() == 1);
            assertEquals("沃柑", text(parks.get(0), "VarietyName"));
            assertEquals("vip-1", text(parks.get(0), "VipID"));
            assertEquals(800, parks.get(0).get("PlantsNum").getAsInt());
            // Saving the plot closes both steps. The prompt on the tab then goes away because a
            // plot now exists.
            AppHost.waitFor("both steps close", () -> plots.isFinishing() && info.isFinishing());
            AppHost.waitFor("the prompt gone", () -> !AppHost.screenTexts(home).contains("完善果园基础信息"));
        } finally {
            parks.clear();
            parks.addAll(seeded);
        }
    }

    @Test
    public void gardenWithMoreThanAPageOfPlotsShowsTheNextPageOnPullUp() {
        List<JsonObject> parks = server.table("ParkListData");
        List<JsonObject> seeded = new ArrayList<>(parks);
        // Adds ten deep copies of the first seeded plot with ParkIDs park-2 to park-11. Together
        // with the single seeded plot this makes 11, which the test expects to load as a first
        // page of 10 and then 1 more.
        for (int i = 2; i <= 11; i++) {
            JsonObject plot = seeded.get(0).deepCopy();
            plot.addProperty("ParkID", "park-" + i);
            parks.add(plot);
        }
        try {
            WorkBenchActivity home = startAs("device-vip");
            VipActivityBaseBinding screen = DataBindingUtil.getBinding(vipTab(home, "赣南脐橙").getView());
            AppHost.waitFor("the first page of plots", () -> screen.recyclerView.getAdapter().getItemCount() == 10);

            // the user scrolls to the last plot and pulls the list up
            AppHost.screenTexts(home);
            screen.scrollView.scrollTo(0, screen.scrollView.getChildAt(0).getHeight());
            long down = SystemClock.uptimeMillis();
            // Each row is an action and a y position. The finger goes down at y 1500 and moves up
            // to 1000 at x 500, all stamped with the same time, and each event is recycled after
            // it is dispatched to the refresh layout.
            for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, 1500}, {MotionEvent.ACTION_MOVE, 1300},
                    {MotionEvent.ACTION_MOVE, 1000}, {MotionEvent.ACTION_UP, 1000}}) {
                MotionEvent event = MotionEvent.obtain(down, down, touch[0], 500, touch[1], 0);
                screen.refreshLayout.dispatchTouchEvent(event);
                event.recycle();
            }
            // The pull-up loads the next page, which adds the one remaining plot.
            AppHost.waitFor("the eleventh plot", () -> screen.recyclerView.getAdapter().getItemCount() == 11);
        } finally {
            parks.clear();
            parks.addAll(seeded);
        }
    }

    @Test
    public void drugRecordAddedOnAPlotShowsOnItsCardListAndDetail() {
        WorkBenchActivity home = startAs("device-vip");
        Fragment vip = vipTab(home, "赣南脐橙");
        // countText on the first plot card opens the drug record form while the card is on its
        // default kind of record.
        AppHost.click(firstPlot(home, vip).countText);

        VipAddDrugRecordActivity add = open(home, VipAddDrugRecordActivity.class);
        VipAddDrugRecordActivityBindingBase form = binding(add);
        form.etWaterUsage.setText("30");
        clickText(add.getWindow().getDecorView(), "添加药品");
        VipAddDrugRecordBinding drug = row(add, form.recyclerView, 0);
        drug.nameEdit.setText("吡虫啉");
        drug.amountEdit.setText("5");
        // the dilution follows the water and the drug: 30 / 5 / 2
        assertEquals("3", drug.multipleEdit.getText().toString());
        // The task count is taken before submitting, so the wait can look for exactly one new row.
        int before = server.table("Task").size();
        clickText(add.getWindow().getDecorView(), "提交");
        AppHost.waitFor("the saved record", () -> server.table("Task").size() == before + 1);
        // The test expects the new task at the head of the table. TaskType 1 marks a drug record;
        // the fertilizer test expects 2.
        JsonObject saved = server.table("Task").get(0);
        assertEquals("park-1", text(saved, "ParkID"));
        assertEquals(1, saved.get("TaskType").getAsInt());
        AppHost.waitFor("the form closes", add::isFinishing);

        // the plot's card lists it beside the seeded one; its detail shows the drug
        AppHost.waitForText(home, "吡虫啉");
        clickText(vip.getView(), "查看全部");
        VipRecordListActivity records = open(home, VipRecordListActivity.class);
        AppHost.waitForText(records, "吡虫啉");
        // The first row of the record list is expected to be the new record, ahead of the seeded
        // one.
        TaskListBaseBinding2 first = row(records, ((ToolbarRefreshListBinding) binding(records)).recyclerView, 0);
        AppHost.click(first.itemContainer);
        VipDrugRecordDetailActivity detail = open(records, VipDrugRecordDetailActivity.class);
        AppHost.waitForText(detail, "吡虫啉");
        assertTrue(AppHost.screenTexts(detail).contains("30"));
    }

    @Test
    public void fertilizerTotalIsSharedOverThePlotsPlantsAndSaved() {
        WorkBenchActivity home = startAs("device-vip");
        Fragment vip = vipTab(home, "赣南脐橙");
        // "水肥" switches the card to fertilizer records, so countText then opens the fertilizer
        // form.
        clickText(vip.getView(), "水肥");
        AppHost.click(firstPlot(home, vip).countText);
        VipAddFertilizerActivity add = open(home, VipAddFertilizerActivity.class);
        // The add button is found through its binding field name "addView".
        AppHost.click(AppHost.bindingView(add, "addView"));
        DrugRecordChildBindingBase fertilizer = row(add, ((VipFertilizerBinding) binding(add)).recyclerView, 0);
        fertilizer.nameText.setText("尿素");
        // the plot's 1200 plants share the total
        fertilizer.amountEdit.setText("600");
        // The per-plant usage is 600 / 1200 = 0.5, filled in as soon as the total is typed.
        assertEquals("0.5", fertilizer.singleUsageEdit.getText().toString());
        int before = server.table("Task").size();
        clickText(add.getWindow().getDecorView(), "提交");
        AppHost.waitFor("the saved record", () -> server.table("Task").size() == before + 1);
        JsonObject saved = server.table("Task").get(0);
        assertEquals(2, saved.get("TaskType").getAsInt());
        // A fertilizer line is nested under TaskDetailList, in Items[0].
        JsonObject detail = saved.getAsJsonObject("TaskDetailList").getAsJsonArray("Items").get(0).getAsJsonObject();
        assertEquals("尿素", text(detail, "DetailName"));
        assertEquals(0.5, detail.get("SingleUsageValue").getAsDouble(), 0);
        AppHost.waitFor("the form closes", add::isFinishing);
    }

    @Test
    public void plotCardShowsThreeOperationCoursesAndTheListAllWithTheirContent() {
        WorkBenchActivity home = startAs("device-vip");
        Fragment vip = vipTab(home, "柑橘修剪技术");
        // The card shows three courses, and "红蜘蛛综合防治" is not one of them; it is reached only
        // through the full list.
        assertFalse(AppHost.screenTexts(home).contains("红蜘蛛综合防治"));
        clickText(vip.getView(), "更多教程");
        VipTutorialListActivity courses = open(home, VipTutorialListActivity.class);
        AppHost.waitForText(courses, "红蜘蛛综合防治");
        AppHost.clickItemWithText(courses.getWindow().getDecorView(), "红蜘蛛综合防治");
        VipTutorialDetailActivity course = open(courses, VipTutorialDetailActivity.class);
        AppHost.waitForText(course, "红蜘蛛综合防治");
        WebView page = course.findViewById(R.id.webView);
        // The course content is loaded into the WebView as data with a base URL, and the test
        // searches the last such load for the text.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("螨害发生初期喷施阿维菌素"));
    }

    @Test
    public void farmingRecordThatEndsBeforeItStartsIsRefused() {
        WorkBenchActivity home = startAs("device-vip");
        Fragment vip = vipTab(home, "赣南脐橙");
        // "农事" switches the card to farming records, so countText opens the farming form.
        clickText(vip.getView(), "农事");
        AppHost.click(firstPlot(home, vip).countText);
        VipAddFarmingActivity add = open(home, VipAddFarmingActivity.class);
        VipAddFarmingActivityBinding form = binding(add);
        form.etContent.setText("修剪春梢");
        AppHost.click(form.tvEndTime);
        View picker = dialog("确定");
        // The first NumberPicker in the dialog is taken as the year. Moving it back one year puts
        // the end time before the start time.
        NumberPicker year = (NumberPicker) find(picker, v -> v instanceof NumberPicker);
        year.setValue(year.getValue() - 1);
        clickText(picker, "确定");
        int before = server.table("Task").size();
        clickText(add.getWindow().getDecorView(), "提交");
        // The refusal is a toast shown at once, with no server round trip.
        assertEquals("开始时间要小于结束时间", ShadowToast.getTextOfLatestToast());
        // Idling one second gives any request that was sent time to land before the task count is
        // checked.
        AppHost.idle(Duration.ofSeconds(1));
        assertEquals(before, server.table("Task").size());
        assertFalse(add.isFinishing());
    }

    @Test
    public void vipServiceOpensTheBenefitsPageWithTheMembersFiguresAndVipGoods() {
        WorkBenchActivity home = startAs("device-vip");
        // Tab 4 is the user page for every role.
        Fragment me = tab(home, 4, "我的");
        assertTrue(me instanceof UserFragment);
        AppHost.waitForText(home, "VIP会员");
        clickText(me.getView(), "VIP会员");
        VipDetailActivity benefits = open(home, VipDetailActivity.class);
        AppHost.waitForText(benefits, "陈果园");
        // the VIP-rights goods of the crop that are bought singly
        AppHost.waitForText(benefits, "VIP专享 赤霉酸 1g");
        List<String> texts = AppHost.screenTexts(benefits);
        assertTrue(texts.toString(), texts.containsAll(List.of("13800000002", "2030/03/01", "全场 95 折", "专属技术员")));
        // A good not offered as a VIP-rights good is absent.
        assertFalse(texts.contains("阿维菌素乳油 500ml"));
    }

    @Test
    public void ordinaryUserGetsTheConsultTabAndNoVipService() {
        WorkBenchActivity home = startAs("device-1");
        // device-1 is an ordinary user, so tab 3 carries the consult label and a fragment other
        // than VipMainFragment.
        Fragment consult = tab(home, 3, home.getString(R.string.str_tab_consult));
        assertFalse(consult instanceof VipMainFragment);
        Fragment me = tab(home, 4, "我的");
        AppHost.waitForText(home, "果农小李");
        AppHost.waitForText(home, "积分商城");
        // Idling first lets late replies arrive, so a VIP entry added afterwards would still be
        // caught.
        AppHost.idle(Duration.ofSeconds(1));
        assertFalse(AppHost.screenTexts(home).contains("VIP会员"));
    }
}
