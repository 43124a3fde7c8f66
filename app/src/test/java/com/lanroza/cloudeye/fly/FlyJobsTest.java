/*
 * Drives the drone-spraying screens end to end under Robolectric against the test server, then
 * checks both what the screens show and the rows kept in the server's FeiFangOrder, FlyRecordInfo
 * and FlyerOrderPlan tables. Robolectric starts no activity by itself, so each step reads the
 * intent the previous screen started with AppHost.nextStarted, builds that activity from it, and
 * waits for the server's answers before touching its views. openDemandForm reaches the publishing
 * form from the home tile, fill gives it a complete demand, and openOrders reaches one status tab
 * of the order list. shown waits for a view that a list has not yet laid out.
 */
package com.lanroza.cloudeye.fly;

import static com.lanroza.cloudeye.AppHost.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lanroza.cloudeye.AppHost;
import com.lanroza.cloudeye.HostTest;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.WorkBenchActivity;
import com.lanroza.cloudeye.fly.models.FeiFangOrder;
import com.lanroza.cloudeye.home.HomeFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

/** Jobs 34-35: drone-spraying demand orders and their flight records. */
public class FlyJobsTest extends HostTest {

    /** Each test starts from the seeded orders. */
    @Before
    public void seededOrders() throws Exception {
        reseed();
    }

    /** The demand form the home's drone tile opens, with its crops and goals loaded. */
    private static FlyDemandReleaseActivity openDemandForm() {
        WorkBenchActivity home = AppHost.startAppAs("device-1").get();
        // The home tab is looked up among the activity's fragments rather than by tag; if no
        // HomeFragment is attached, orElseThrow fails the test at once instead of clicking a null
        // view.
        Fragment homeTab = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().orElseThrow(AssertionError::new);
        // bindingView looks up the generated binding field by name, so the name must match the
        // layout's view exactly.
        AppHost.click(AppHost.bindingView(homeTab, "linearLayoutK"));
        Intent started = AppHost.nextStarted(home);
        // The class is checked before the form is built, so a tile that routes elsewhere fails
        // here and not later with a confusing view error.
        assertEquals(FlyDemandReleaseActivity.class.getName(), started.getComponent().getClassName());
        FlyDemandReleaseActivity form = Robolectric.buildActivity(FlyDemandReleaseActivity.class, started).setup().get();
        AppHost.waitForAnswers();
        return form;
    }

    private static void fill(FlyDemandReleaseActivity form, String address) {
        // The goal is chosen by its label text and the numbers set directly on the fields; area 30
        // and unit price 12 are what make the posted order's TotalPrice 360 in the test below.
        AppHost.clickText(form.binding.labelsGoal, "病害防治");
        form.binding.etAddress.setText(address);
        form.binding.etArea.setText("30");
        form.binding.etSinglePrice.setText("12");
        form.binding.etContacts.setText("李明");
        form.binding.etPhone.setText("13800000001");
    }

    /** A demand priced by agreement has no price: the server keeps none, and the order list shows the order. */
    @Test
    public void aDemandPricedByAgreementIsListedAmongTheOrders() {
        FlyDemandReleaseActivity form = openDemandForm();
        fill(form, "西乡塘区大学东路");
        // performClick goes through the checkbox's own listener, so the form sees the change just
        // as it would a real tap.
        form.binding.cbAgreementPrice.performClick(); // a tap on "by agreement"
        // mboundView7 is the publish button's generated binding field; it has no id of its own to
        // find it by.
        AppHost.click(AppHost.bindingView(form, "mboundView7")); // publish
        FlyDemandOrderListActivity orderList = AppHost.open(form, FlyDemandOrderListActivity.class);
        // The list row shows the city and district the address was placed in, so this text appears
        // only once the new order has reached the list.
        AppHost.waitForText(orderList, "南宁市 西乡塘区");
        JsonObject order = server.table("FeiFangOrder").stream()
                .filter(o -> "西乡塘区大学东路".equals(o.get("FFAddress").getAsString())).findFirst().get();
        // The key must be present with a JSON null: if it were missing, get would return null and
        // isJsonNull would throw instead of passing.
        assertTrue(order.get("TotalPrice").isJsonNull());
    }

    @Test
    public void aPostedSprayingDemandIsSavedAndListedAmongTheOrders() {
        FlyDemandReleaseActivity form = openDemandForm();
        // The seeded first crop is already picked once the form's answers have arrived.
        assertEquals("柑橘", form.binding.tvCrop.getText().toString());
        // the crop dialog confirmed with no crop chosen keeps the crop
        AppHost.click(form.binding.tvCrop);
        AppHost.clickText(AppHost.shownDialogWith("选择飞防作物").getWindow().getDecorView(), "确定");
        assertEquals("柑橘", form.binding.tvCrop.getText().toString());
        fill(form, "西乡塘区大学东路");
        // The table's size is read after filling and before publishing, so the check below counts
        // only the row the publish adds.
        int orders = server.table("FeiFangOrder").size();

        AppHost.click(AppHost.bindingView(form, "mboundView7")); // publish
        Intent list = AppHost.nextStarted(form);
        assertEquals(FlyDemandOrderListActivity.class.getName(), list.getComponent().getClassName());
        // Exactly one row is added; a publish sent twice would show up here as plus two.
        assertEquals(orders + 1, server.table("FeiFangOrder").size());
        JsonObject order = server.table("FeiFangOrder").stream()
                .filter(o -> "西乡塘区大学东路".equals(o.get("FFAddress").getAsString())).findFirst().get();
        // The total is the area times the unit price: 30 × 12 = 360, stored as a string.
        assertEquals("360", order.get("TotalPrice").getAsString());
        assertEquals("南宁市", order.get("City").getAsString()); // where the typed address lies
        FlyDemandOrderListActivity orderList = Robolectric.buildActivity(FlyDemandOrderListActivity.class, list).setup().get();
        AppHost.waitForText(orderList, "南宁市 西乡塘区");
    }

    @Test
    public void aDemandAtAnAddressThatCannotBeFoundIsNotPosted() {
        FlyDemandReleaseActivity form = openDemandForm();
        // An address the geocoder cannot place must stop the publish before anything is sent to
        // the server.
        fill(form, "不存在的地址");
        int orders = server.table("FeiFangOrder").size();

        AppHost.click(AppHost.bindingView(form, "mboundView7"));
        // The toast comes only after the geocoder answers, so the test waits for it instead of
        // reading the last toast at once.
        AppHost.waitFor("the geocoder's answer", () -> "地址解析失败，请重新填写".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(orders, server.table("FeiFangOrder").size());
        // The form stays open, keeping what was typed so the user can correct the address.
        assertTrue(!form.isFinishing());
    }

    /** The "done" tab of the Me tab's "fly orders" list of device-1's account: the seeded order a pilot has flown. */
    private static FlyDemandOrderListActivity openDoneOrders() {
        return openOrders(3); // "已完成"
    }

    /** A status tab (by its place: 1 "发布中", 3 "已完成") of the Me tab's "fly orders" list of device-1's account. */
    private static FlyDemandOrderListActivity openOrders(int tab) {
        Activity home = AppHost.startAppAs("device-1").get();
        // The list is opened by its router path, as the Me tab does; the intent this starts is
        // then taken from the home's started intents.
        ARouter.getInstance().build("/activity/fly/FlyDemandOrderListActivity").navigation();
        FlyDemandOrderListActivity list = Robolectric.buildActivity(FlyDemandOrderListActivity.class, AppHost.nextStarted(home)).setup().get();
        AppHost.waitForAnswers();
        // The status tabs are added only after the indicator's navigator is set up, so the test
        // waits for the first title view to appear.
        View firstTab = shown(list.binding.magicIndicator, "status tab", v -> v instanceof ClipPagerTitleView);
        AppHost.screenTexts(list);
        // A tab of zero height would take the click below but could never be tapped on a device,
        // so this is checked first.
        assertTrue("the status tabs are 0 px tall", firstTab.getHeight() > 0);
        // The tabs are siblings under one parent, so the tab argument picks a child by its place:
        // 1 and 3 as the javadoc above names them.
        AppHost.click(((ViewGroup) firstTab.getParent()).getChildAt(tab));
        AppHost.waitForAnswers();
        return list;
    }

    /** The first shown view under the root that is the one wanted: a list row's button or row. */
    private static View shown(View root, String what, Predicate<View> wanted) {
        // A one-element array lets the lambda keep the view it found, since a lambda cannot assign
        // to a local variable.
        View[] found = new View[1];
        // find is run again each round until it returns a view; if none ever appears, waitFor
        // fails naming the wanted view.
        AppHost.waitFor("a shown " + what, () -> (found[0] = find(root, wanted)) != null);
        return found[0];
    }

    @Test
    public void aFlownOrdersFlightRecordIsShownAndEditedFromTheOrderList() {
        FlyDemandOrderListActivity list = openDoneOrders();
        // The record button is found by its id in any row; the done tab holds only the seeded
        // flown order, so the first match is that order's button.
        AppHost.click(shown(list.getWindow().getDecorView(), "record button", v -> v.getId() == R.id.layout_fly_order_record));
        FlyRecordDetailActivity detail = Robolectric.buildActivity(FlyRecordDetailActivity.class, AppHost.nextStarted(list)).setup().get();
        AppHost.waitForText(detail, "湖北省武汉市洪山区张家湾果园");
        // The record section is made visible only when the order has a flight record to show.
        assertEquals(View.VISIBLE, detail.binding.layoutRecord.getVisibility());

        AppHost.click(detail.binding.layoutModify);
        // The edit screen is built from the intent the detail page started, so it receives the
        // record the detail page was showing.
        FlyAddRecordActivity edit = Robolectric.buildActivity(FlyAddRecordActivity.class, AppHost.nextStarted(detail)).setup().get();
        AppHost.waitForAnswers();
        assertEquals("湖北省武汉市洪山区张家湾果园", edit.binding.etAddress.getText().toString());
        edit.binding.etAddress.setText("西乡塘区大学东路");
        edit.binding.etTemperature.setText("26");
        AppHost.click(AppHost.bindingView(edit, "layoutFlyAddDrug"));
        // The drug dialog is found by its confirm text; its fields are then read by id from that
        // dialog's own views.
        Dialog drug = AppHost.shownDialogWith("确定");
        ((EditText) drug.findViewById(R.id.et_name)).setText("吡唑醚菌酯");
        ((EditText) drug.findViewById(R.id.et_value)).setText("30");
        AppHost.click(drug.findViewById(R.id.layout_confirm));
        AppHost.click(AppHost.bindingView(edit, "layoutSubmit"));
        // The edit screen finishes only after its save succeeds, so waiting for that also waits
        // for the server's write.
        AppHost.waitFor("the saved record", edit::isFinishing);
        // the record's page shows the drugs now used
        AppHost.waitFor("the added drug", () -> !AppHost.screenTexts(detail).isEmpty()
                && AppHost.visibleTexts(detail.binding.rvDrug).contains("吡唑醚菌酯"));
        // The server row is checked directly, since the screens show the new values only after
        // another load from the server.
        JsonObject record = server.table("FlyRecordInfo").stream()
                .filter(r -> "flyrecord-1".equals(r.get("FlyRecordID").getAsString())).findFirst().get();
        assertEquals(26, record.get("AirTemperature").getAsInt());
        // The city is derived from the newly typed address and not copied from the record's old
        // one.
        assertEquals("南宁市", record.get("City").getAsString());
        assertEquals("201", record.get("FlyGoal").getAsString());
    }

    @Test
    public void aFlownOrderIsEvaluatedWithARatingAndLabels() {
        FlyDemandOrderListActivity list = openDoneOrders();
        // The evaluate button is found by its id in the done tab's seeded order row.
        AppHost.click(shown(list.getWindow().getDecorView(), "evaluate button", v -> v.getId() == R.id.layout_fly_order_evaluate));
        FlyDemandOrderEvaluationActivity evaluation = Robolectric.buildActivity(FlyDemandOrderEvaluationActivity.class,
                AppHost.nextStarted(list)).setup().get();
        AppHost.waitForAnswers();
        // setRating changes the bar directly; the stored Evaluate must then equal it as a double,
        // 4 → 4.0.
        evaluation.binding.ratingBar.setRating(4);
        AppHost.clickText(evaluation.binding.labelsView, "准时");

        AppHost.click(AppHost.bindingView(evaluation, "submitLayout"));
        // The evaluation screen finishes only after the server has accepted the evaluation.
        AppHost.waitFor("the saved evaluation", evaluation::isFinishing);
        JsonObject order = server.table("FeiFangOrder").stream()
                .filter(o -> "fforder-1".equals(o.get("FFOrderGuid").getAsString())).findFirst().get();
        // IsEvaluate switches to 1 on the same save that stores the rating and the chosen label.
        assertEquals(1, order.get("IsEvaluate").getAsInt());
        assertEquals(4.0, order.get("Evaluate").getAsDouble(), 0);
        assertEquals("1", order.get("CommentLabels").getAsString());
    }

    @Test
    public void aPilotsPlanIsAdoptedFromTheOrdersDetailsAndTheOrderGoesIntoService() {
        FlyDemandOrderListActivity list = openOrders(1); // "发布中": the seeded order a pilot has offered a plan for
        // The row is picked by its city and district text, which belongs to the seeded order that
        // already has a plan.
        AppHost.clickItemWithText(list.getWindow().getDecorView(), "赣州市 章贡区");
        FlyDemandOrderDetailsActivity details = Robolectric.buildActivity(FlyDemandOrderDetailsActivity.class,
                AppHost.nextStarted(list)).setup().get();
        AppHost.waitForAnswers();
        // Several views may carry a plan bean as their tag; requiring a click listener picks the
        // one that opens the plan.
        AppHost.click(shown(details.getWindow().getDecorView(), "pilot's plan",
                v -> v.getTag() instanceof FeiFangOrder.FlyerOrderPlanBean && v.hasOnClickListeners()));
        FlyDemandOrderProgramActivity plan = Robolectric.buildActivity(FlyDemandOrderProgramActivity.class,
                AppHost.nextStarted(details)).setup().get();
        AppHost.waitForAnswers();

        // mboundView1 is the adopt button's generated binding field.
        AppHost.click(AppHost.bindingView(plan, "mboundView1")); // adopt
        // Adoption asks for confirmation in a dialog; the dialog and its button share the same
        // text.
        AppHost.clickText(AppHost.shownDialogWith("确定采纳").getWindow().getDecorView(), "确定采纳");
        AppHost.waitForAnswers();
        assertEquals(10, server.table("FlyerOrderPlan").stream().filter(p -> "plan-2".equals(p.get("RecordGuid").getAsString()))
                .findFirst().get().get("FlyerOrderStatus").getAsInt());
        // The plan screen marks itself as adopted once the server has agreed.
        assertTrue(plan.binding.cbUse.isChecked());
        // the order's page, told of the adoption, shows it in service by the pilot
        AppHost.waitForText(details, "服务中");
        // Adopting also writes the plan's pilot onto the order itself, as FlyerGuid.
        assertEquals("flyer-1", server.table("FeiFangOrder").stream().filter(o -> "fforder-2".equals(o.get("FFOrderGuid").getAsString()))
                .findFirst().get().get("FlyerGuid").getAsString());
    }
}
