/*
 * Drives the pesticide screens from the home tab's tiles: the drug-use plan for chosen pests, the
 * tank-mix check, the lookup by registration number or QR code, and the tutorials with their
 * feedback. Tiles are tapped through their binding field names on the home fragment, and started
 * activities are taken with AppHost.open. A list row is found by its visible text and tapped on
 * the first view within it that has a click listener. Where a screen returns a result, the test
 * hands the result intent back to its caller through the shadow, since Robolectric does not
 * deliver it by itself. Server tables confirm what each step saved, and QR scans read a generated
 * picture named by a system property.
 */
package com.lanroza.cloudeye.pesticide;

import static com.lanroza.cloudeye.AppHost.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lanroza.cloudeye.AppHost;
import com.lanroza.cloudeye.HostTest;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.WorkBenchActivity;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.navigation.PageNavigator;
import com.lanroza.cloudeye.scan_code.ScanCodeActivity;
import com.lanroza.cloudeye.shop.ShoppingCartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Jobs 12 to 15: the drug-use plan for chosen pests, the tank-mix check, the pesticide lookup by
 * name, registration number or QR code, and the pesticide use tutorials.
 */
public class PesticideJobsTest extends HostTest {

    /** Starts the app and taps the home tab's tile (a view of its binding) that opens the screen. */
    private static <T extends Activity> T fromHomeTile(String tile, Class<T> screen) {
        // Starts with a new device; the two-argument form does the tap.
        return fromHomeTile(AppHost.startApp().get(), tile, screen);
    }

    private static <T extends Activity> T fromHomeTile(WorkBenchActivity home, String tile, Class<T> screen) {
        // The tiles live in the fragment at R.id.fragment; tile names its binding field, for
        // example "sixthShadow" for the drug-use plan and "firstLinear" for the lookup.
        AppHost.click(AppHost.bindingView(home.getSupportFragmentManager().findFragmentById(R.id.fragment), tile));
        return open(home, screen);
    }

    /** Taps the row of the list that shows the text, where the row takes taps. */
    private static void clickRow(Activity screen, RecyclerView list, String text) {
        // Each poll first calls screenTexts, as the plan below does to lay out a scrolled list,
        // and only then searches the rows.
        AppHost.waitFor("\"" + text + "\" in the list", () -> {
            AppHost.screenTexts(screen);
            return row(list, text) != null;
        });
        // The row view itself may not take taps, so tappable finds the first view inside it that
        // does.
        AppHost.click(tappable(row(list, text)));
    }

    private static View row(RecyclerView list, String text) {
        // Only attached children are searched, so a row scrolled out of view is not found and null
        // results.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static View tappable(View view) {
        // Depth-first in child order, the view itself before its children, so an outer click
        // handler wins over inner ones; null when no view in the subtree has a listener.
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tappable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void drugUsePlanRecommendsAProgramForEachChosenPestAndPutsItsPesticidesInTheCart() {
        DrugUseActivity drugUse = fromHomeTile(AppHost.startAppAs("device-1").get(), "sixthShadow", DrugUseActivity.class);
        // the crop's common pests and diseases: choosing two puts them on the list to treat
        clickRow(drugUse, (RecyclerView) AppHost.bindingView(drugUse, "recyclerCommonTargets"), "红蜘蛛");
        // Each tap adds one target; the tap order is the order saved below.
        clickRow(drugUse, (RecyclerView) AppHost.bindingView(drugUse, "recyclerCommonTargets"), "溃疡病");
        AppHost.clickText(drugUse.getWindow().getDecorView(), "查看用药方案");

        // the plan for the two: a program for each; a program's pesticides and what to mind
        DrugUseDetailsActivity plan = open(drugUse, DrugUseDetailsActivity.class);
        // The history row exists as soon as the plan opens, with the names joined by a comma in
        // the order picked.
        assertEquals("红蜘蛛,溃疡病", server.table("DrugRecommendHistory").get(0).get("DiseasesName").getAsString());
        AppHost.waitForText(plan, "红蜘蛛");
        AppHost.waitForText(plan, "溃疡病");
        RecyclerView programs = (RecyclerView) AppHost.bindingView(plan, "listPests");
        // One program per chosen pest, so two rows in the adapter.
        AppHost.waitFor("two programs", () -> programs.getAdapter().getItemCount() == 2);
        // the second program, scrolled into view and laid out
        programs.scrollToPosition(1);
        AppHost.screenTexts(plan);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which the
        // scroll and screenTexts call above prevent.
        AppHost.click(tappable(programs.findViewHolderForAdapterPosition(1).itemView));
        // The second program's screen is kept as a controller so it can be torn down afterwards,
        // leaving the plan as the screen the next tap starts from.
        ActivityController<DrugUseProgramDetailsActivity> other = Robolectric.buildActivity(DrugUseProgramDetailsActivity.class,
                AppHost.nextStarted(plan)).setup();
        AppHost.waitForText(other.get(), "波尔多液");
        other.pause().stop().destroy(); // back to the plan
        programs.scrollToPosition(0);
        // After scrolling back, the first program row is found by its text "1".
        clickRow(plan, programs, "1");
        DrugUseProgramDetailsActivity program = open(plan, DrugUseProgramDetailsActivity.class);
        AppHost.waitForText(program, "阿维菌素");
        AppHost.waitForText(program, "避开高温时段施药");

        // the program's pesticide on sale goes into the user's cart
        AppHost.clickText(program.getWindow().getDecorView(), "加入购物车");
        // The CartItem row is read without waiting, so the add must be saved by the time the cart
        // screen is started.
        assertEquals(ShoppingCartActivity.class.getName(), AppHost.nextStarted(program).getComponent().getClassName());
        JsonObject line = server.table("CartItem").get(0);
        assertEquals("spec-1", line.get("SpecGuid").getAsString());
        // spec-1 is the seeded pesticide's spec, and user-1 is the user behind device-1.
        assertEquals("user-1", line.get("UserOpenID").getAsString());
    }

    /** A pest picked before a search stays picked: two picks across a search are two on the plan. */
    @Test
    public void pestsPickedBeforeAndAfterASearchAreBothOnThePlan() {
        DrugUseActivity drugUse = fromHomeTile("sixthShadow", DrugUseActivity.class);
        AppHost.click(AppHost.bindingView(drugUse, "textAddPests"));
        AddPestsDiseasesActivity add = open(drugUse, AddPestsDiseasesActivity.class);
        View screen = add.getWindow().getDecorView();
        AppHost.waitForText(add, "溃疡病");
        // The pick is made before the filter is typed, so the second pick has to keep the first.
        AppHost.clickItemWithText(screen, "溃疡病");
        ((EditText) AppHost.bindingView(add, "editText")).setText("蜘蛛");
        // Filtering by "蜘蛛" hides 溃疡病 from the list without unpicking it.
        AppHost.clickItemWithText(screen, "红蜘蛛");
        // The confirm button's text counts the picks, so "确定(2)" exists only if the earlier pick
        // survived the search.
        AppHost.clickText(screen, "确定(2)");
        View picked = AppHost.bindingView(drugUse, "recyclerSelectedDiseases");
        AppHost.waitFor("the two picks", () -> AppHost.visibleTexts(picked).containsAll(List.of("溃疡病", "红蜘蛛")));
    }

    /** Vegetables are many crops: the drug-use plan first offers the vegetable, then its common pests. */
    @Test
    public void drugUsePlanForVegetablesOffersTheVegetablesAndTheirCommonPests() {
        WorkBenchActivity home = AppHost.startAppAs("device-1").get();
        View cropButton = AppHost.bindingView(home.getSupportFragmentManager().findFragmentById(R.id.fragment), "shadowTop");
        // The crop list fills from a server answer, so each poll taps the crop button again until
        // the latest shown dialog lists "蔬菜".
        AppHost.waitFor("the crop list", () -> {
            cropButton.performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && AppHost.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("蔬菜");
        });
        AppHost.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "蔬菜");
        // The crop change must be answered before the drug-use screen is opened, because that
        // screen reads the crop.
        AppHost.waitForAnswers();
        DrugUseActivity drugUse = fromHomeTile(home, "sixthShadow", DrugUseActivity.class);
        // For vegetables the screen first lists the vegetables themselves by name.
        AppHost.waitForText(drugUse, "番茄");
        assertTrue(AppHost.screenTexts(drugUse).containsAll(List.of("黄瓜", "辣椒")));
        // the first vegetable is chosen: its common pests are offered
        clickRow(drugUse, (RecyclerView) AppHost.bindingView(drugUse, "recyclerCommonTargets"), "晚疫病");
    }

    @Test
    public void tankMixOfAPresetSucceedsAndShowsTheOrderToAddItsPesticides() {
        CompoundActivity compound = fromHomeTile("fourthShadow", CompoundActivity.class);
        // a common mix fills the list with its two pesticides, checked
        clickRow(compound, (RecyclerView) AppHost.bindingView(compound, "ingredientList"), "阿维菌素+吡唑醚菌酯");
        AppHost.clickText(compound.getWindow().getDecorView(), "开始复配");

        CompoundDetailsActivity result = open(compound, CompoundDetailsActivity.class);
        AppHost.waitForText(result, "复配成功");
        // the suspension goes into the tank before the emulsifiable concentrate
        assertEquals("吡唑醚菌酯+阿维菌素", server.table("CompoundRecordDetails").get(0).get("SearchTxt").getAsString());
        List<String> texts = AppHost.screenTexts(result);
        // Screen texts come in reading order, so a lower index means listed first.
        assertTrue(texts.toString(), texts.indexOf("吡唑醚菌酯") < texts.indexOf("阿维菌素"));
    }

    /** The tank-mix list names what it mixes: a preset's pesticides and a foliar fertilizer picked by its name. */
    @Test
    public void tankMixListNamesItsPesticidesAndTheFertilizerPicked() {
        CompoundActivity compound = fromHomeTile("fourthShadow", CompoundActivity.class);
        // memberList shows what the mix holds; it is watched while the preset and the fertilizer
        // are added.
        View members = AppHost.bindingView(compound, "memberList");
        clickRow(compound, (RecyclerView) AppHost.bindingView(compound, "ingredientList"), "阿维菌素+吡唑醚菌酯");
        AppHost.waitFor("the preset's names", () -> AppHost.visibleTexts(members).containsAll(List.of("阿维菌素", "吡唑醚菌酯")));
        AppHost.click(AppHost.bindingView(compound, "fertilizerTypeLayout"));
        FertilizerSelectActivity fertilizers = open(compound, FertilizerSelectActivity.class);
        clickRow(fertilizers, (RecyclerView) AppHost.bindingView(fertilizers, "recyclerView"), "磷酸二氢钾叶面肥");
        // Tapping bottomLayout confirms the pick; its name then appears in memberList on the
        // tank-mix screen.
        AppHost.click(AppHost.bindingView(fertilizers, "bottomLayout"));
        AppHost.waitFor("the fertilizer's name", () -> AppHost.visibleTexts(members).contains("磷酸二氢钾叶面肥"));
    }

    /** Pesticides picked by name on the search screen: an alkaline one with another does not mix. */
    @Test
    public void tankMixWithAnAlkalinePesticideFailsWithTheReasonAndTheAlkalineOneIsReplaced() {
        CompoundActivity compound = fromHomeTile("fourthShadow", CompoundActivity.class);
        // Each round opens the search from the drug type entry, picks one name and hands the
        // result back, so both pesticides join the mix in this order.
        for (String name : new String[]{"波尔多液", "阿维菌素"}) {
            AppHost.click(AppHost.bindingView(compound, "drugTypeLayout"));
            Intent searchIntent = AppHost.nextStarted(compound);
            PesticideSearchActivity search = Robolectric.buildActivity(PesticideSearchActivity.class, searchIntent)
                    .setup().get();
            ((TabLayout) AppHost.bindingView(search, "tabLayout")).getTabAt(1).select();
            EditText text = (EditText) AppHost.bindingView(search, "etSearch");
            text.setText(name);
            // IME_ACTION_SEARCH acts as the keyboard's search key, so the search runs without a
            // button.
            text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            clickRow(search, (RecyclerView) AppHost.bindingView(search, "rvSearchResults"), name);
            // Picking a row finishes the search screen with its result already set.
            assertTrue(search.isFinishing());
            // receiveResult delivers the search's result intent to the tank mix, matched by the
            // intent the search was started with.
            shadowOf(compound).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        }
        AppHost.clickText(compound.getWindow().getDecorView(), "开始复配");

        CompoundDetailsActivity result = open(compound, CompoundDetailsActivity.class);
        AppHost.waitForText(result, "复配失败");
        // The failure names the alkaline pesticide and the one it breaks down.
        AppHost.waitForText(result, "波尔多液呈碱性，会使阿维菌素分解失效");

        // the alkaline one gives way to a pesticide against the disease chosen for it that mixes
        AppHost.waitForText(result, "替换农药");
        AppHost.clickText(result.getWindow().getDecorView(), "替换农药");
        CompoundReplaceActivity replace = open(result, CompoundReplaceActivity.class);
        // The 波尔多液 row selects the pesticide to replace; a disease among those then offered for it
        // is picked next.
        clickRow(replace, (RecyclerView) AppHost.bindingView(replace, "recyclerView"), "波尔多液");
        AppHost.waitForText(replace, "疮痂病");
        AppHost.clickText(replace.getWindow().getDecorView(), "疮痂病");
        AppHost.clickText(replace.getWindow().getDecorView(), "确定");
        CompoundDetailsActivity replaced = open(replace, CompoundDetailsActivity.class);
        AppHost.waitForText(replaced, "替换成功");
        // The replacement is saved as the first CompoundRecordDetails row, with the same names as
        // the preset mix.
        assertEquals("吡唑醚菌酯+阿维菌素", server.table("CompoundRecordDetails").get(0).get("SearchTxt").getAsString());
    }

    @Test
    public void pesticideLookupByRegistrationNumberShowsItsRegistration() {
        PesticideSearchActivity search = fromHomeTile("firstLinear", PesticideSearchActivity.class);
        // the registration-number keypad
        for (int key : new int[]{R.id.tv_pd, R.id.tv_2, R.id.tv_0, R.id.tv_0, R.id.tv_8, R.id.tv_1}) {
            AppHost.click(search.findViewById(key));
        }
        // tv_confirm runs the search on the typed text.
        AppHost.click(search.findViewById(R.id.tv_confirm));
        clickRow(search, (RecyclerView) AppHost.bindingView(search, "rvSearchResults"), "阿维菌素");

        PesticideDetailsActivity details = open(search, PesticideDetailsActivity.class);
        AppHost.waitForText(details, "某某农化有限公司");
        // The screen's texts are the failure message, so a miss shows what was listed instead.
        assertTrue(AppHost.screenTexts(details).toString(), AppHost.screenTexts(details).contains("3000-4000倍液"));
        // the choice went into the search history
        assertTrue(server.table("DrugHistoryEntity").get(0).get("SearchTxt").getAsString().contains("PD20081234"));
    }

    @Test
    public void pesticideLookupByQrCodeOpensTheScannedPesticide() throws Exception {
        PesticideSearchActivity search = fromHomeTile("firstLinear", PesticideSearchActivity.class);
        // The scanner's picture comes from the file named by the camera.picture property, so the
        // property is set before the scan button is tapped.
        System.setProperty("camera.picture", qrPicture("https://qr.example/c?rn=PD20092345&sn=0001").getPath());
        // CAMERA is granted first, so the scanner does not stop to ask for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppHost.click(AppHost.bindingView(search, "btnScanCode"));
        ScanCodeActivity scanner = open(search, ScanCodeActivity.class);

        // The scanner finishes once it has read the code and found its product; the details screen
        // is then started from the search.
        AppHost.waitFor("the scan", scanner::isFinishing);
        PesticideDetailsActivity details = open(search, PesticideDetailsActivity.class);
        AppHost.waitForText(details, "吡唑醚菌酯");
    }

    /** A code no product carries: the scanner says so and offers typing the registration number. */
    @Test
    public void unknownQrCodeOffersTheRegistrationNumberSearch() throws Exception {
        PesticideSearchActivity search = fromHomeTile("firstLinear", PesticideSearchActivity.class);
        // The registration number in this code matches no seeded product.
        System.setProperty("camera.picture", qrPicture("https://qr.example/c?rn=PD99999999").getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppHost.click(AppHost.bindingView(search, "btnScanCode"));
        ScanCodeActivity scanner = open(search, ScanCodeActivity.class);

        android.app.Dialog prompt = AppHost.shownDialogWith("未查询到相关产品");
        AppHost.clickText(prompt.getWindow().getDecorView(), "输入农药登记号");
        // Choosing to type the number finishes the scanner with RESULT_OK, handing control back to
        // the search.
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
    }

    @Test
    public void tutorialShowsTheGuideOfAProductAndTakesFeedbackNamingAPesticide() {
        WorkBenchActivity home = AppHost.startApp().get();
        // a server page code (banner, message) opens the tutorials
        PageNavigator.navigate(TrackingEvent.Page_Tutorial.code, null, 0);
        // The navigator starts the tutorial from the top screen, which is home here.
        DrugUseTutorialActivity tutorial = open(home, DrugUseTutorialActivity.class);
        AppHost.waitForText(tutorial, "阿维菌素安全使用");
        AppHost.waitForText(tutorial, "按说明使用效果很好");

        AppHost.click(AppHost.bindingView(tutorial, "feedbackText"));
        DrugTutorialFeedbackActivity feedback = open(tutorial, DrugTutorialFeedbackActivity.class);
        feedback.<EditText>findViewById(R.id.et_content).setText("稀释3000倍后效果明显");
        // feedback names the pesticide it is about: without one it is not sent
        AppHost.waitFor("the product of the guide", () -> feedback.findViewById(R.id.iv_delete) != null);
        AppHost.click(feedback.findViewById(R.id.iv_delete));
        AppHost.click(AppHost.bindingView(feedback, "btnSubmit"));
        // The toast is read right after the tap, so the rejection happens before any request is
        // sent.
        assertEquals("请添加关联农药", ShadowToast.getTextOfLatestToast());
        // picked again on the pesticide list
        AppHost.click(feedback.findViewById(R.id.iv_add));
        DrugSearchActivity pick = open(feedback, DrugSearchActivity.class);
        // The pesticide is re-picked from the list, and "确定" sends it back to the feedback form.
        clickRow(pick, (RecyclerView) AppHost.bindingView(pick, "recyclerView"), "阿维菌素乳油");
        AppHost.clickText(pick.getWindow().getDecorView(), "确定");
        AppHost.waitForText(feedback, "阿维菌素乳油");
        AppHost.click(AppHost.bindingView(feedback, "btnSubmit"));
        // The form finishes only after the save is answered.
        AppHost.waitFor("the feedback saved", feedback::isFinishing);
        JsonObject saved = server.table("FeedbackInfo").get(0);
        assertEquals("稀释3000倍后效果明显", saved.get("FeedbackContent").getAsString());
        // AgricultureStr carries the re-picked pesticide; "1" is what the seeded 阿维菌素乳油 is saved
        // as.
        assertEquals("1", saved.get("AgricultureStr").getAsString());
    }

    private static File qrPicture(String text) throws Exception {
        // encode scales the code to fill 240 by 240 pixels, margin included, so each matrix cell
        // maps to one pixel.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage picture = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                // Set bits are painted black and the others white, as a camera frame of a printed
                // code would show.
                picture.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // The picture goes to a temporary PNG that is deleted when the JVM exits; its path is what
        // the scanner is given.
        File file = File.createTempFile("code", ".png");
        file.deleteOnExit();
        ImageIO.write(picture, "png", file);
        return file;
    }
}
