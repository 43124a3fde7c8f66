/*
 * Drives the seller's side of fruit trading through its screens and checks the results against the
 * test server's tables. Every test enters through openSellerGoods, which opens the trading home
 * for a device and taps into the seller's goods list. openGoodsForm uses listedGoods to find the
 * row of the goods in 江西省赣州市信丰县, opens its edit form and waits until the last amount field has
 * been filled from the saved goods. Each test acts through taps and typed text, then checks a
 * toast and either the values sent to the server or a table dump that must not change. The
 * new-goods test changes the shared identity row and a system property, and its finally block
 * resets both so later tests do not inherit them.
 */
package com.lanroza.cloudeye.fruit_trade.seller;

import static com.lanroza.cloudeye.AppHost.field;
import static com.lanroza.cloudeye.AppHost.open;
import static com.lanroza.cloudeye.fruit_trade.FruitTradeHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanroza.cloudeye.AppHost;
import com.lanroza.cloudeye.HostTest;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.DetailBindingBase;
import com.lanroza.cloudeye.camera.CameraActivity;
import com.lanroza.cloudeye.fruit_trade.FruitTradeHost;
import com.lanroza.cloudeye.fruit_trade.FruitTradingHomeActivity;
import com.lanroza.cloudeye.view.PlusNumberEditView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Jobs 36 and 37: the seller's goods for sale, their sharing, and the seller's certification. */
public class SellerJobsTest extends HostTest {

    /** Saved goods fill the goods form, whose checks they pass: an edit is sent as an update of the goods. */
    @Test
    public void savedGoodsAreEditedThroughTheirForm() {
        SellerGoodsListActivity list = openSellerGoods("device-1");
        DetailBindingBase form = openGoodsForm(list);
        // the saved goods fill the form: this year's yield of 1.5
        assertEquals("1.5", form.editSix.getText());
        // The text goes into the inner view from getNumberEditView, the same way every amount is
        // set in these tests.
        form.editSix.getNumberEditView().setText("20");
        // Tapping the view bound as thirdShadowLayout submits the form, and the success toast
        // shows the server accepted it.
        tap(field(form, "thirdShadowLayout"));
        FruitTradeHost.waitForToast("操作成功");
        // The row is picked by its RecordGuid rather than by position, and get() fails the test if
        // marketgoods-1 is missing.
        JsonObject goods = server.table("MarketGoodsInfo").stream()
                .filter(row -> row.get("RecordGuid").getAsString().equals("marketgoods-1")).findFirst().get();
        assertEquals(20, goods.get("YieldThisYear").getAsInt());
        // The image list still totals one after the edit, so changing an amount sends the saved
        // photo list along with it.
        assertEquals(1, goods.getAsJsonObject("FruitImgList").get("Total").getAsInt());
    }

    /**
     * Job 36: a seller lists new goods (variety, the poster's cover, the six kinds of photos, amounts)
     * and shares them.
     */
    @Test
    public void aSellerListsNewGoodsWithTheirPhotosAndSharesThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Camera and storage permissions are granted first, so the camera screen opened by shoot
        // can run.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        File picture = new File(app.getCacheDir(), "orchard.png");
        // A blank 64×64 PNG in the cache directory is the picture, and its path goes into the
        // camera.picture system property, which the finally block clears.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", picture);
        System.setProperty("camera.picture", picture.getPath());
        // a certified seller: the seeded one's certification was refused
        JsonObject identity = server.table("SellerIdentity").get(0);
        // With CertStatus 1 the seller counts as certified, so the add button opens the goods
        // editor instead of the certification prompt that the uncertified-seller test meets.
        identity.addProperty("CertStatus", 1);
        try {
            SellerGoodsListActivity list = openSellerGoods("device-1");
            // Waiting for the listed goods ensures the list has loaded before add is tapped.
            FruitTradeHost.waitForText(list, "江西省赣州市信丰县");
            tap(field(list.binding, "addGoodsText"));
            SellerGoodsEditActivity edit = open(list, SellerGoodsEditActivity.class);
            // The editor hosts its basic form as the fragment in R.id.fragment, and the form's
            // binding is read from that fragment.
            SellerGoodsEditFragment basic = (SellerGoodsEditFragment) edit.getSupportFragmentManager().findFragmentById(R.id.fragment);
            DetailBindingBase form = field(basic, "binding");
            // The varieties arrive asynchronously as radio buttons, so the form is only used once
            // at least one exists.
            AppHost.waitFor("the varieties", () -> form.radioGroup.getChildCount() > 0);
            shoot(edit, field(form, "firstShadowLayout"));
            // productImgUrl becomes non-null once the cover photo has been taken and handled.
            AppHost.waitFor("the cover", () -> field(basic, "productImgUrl") != null);
            for (RecyclerView photos : new RecyclerView[]{form.listOne, form.listTwo, form.listThree, form.listFour,
                    form.listFive, form.listSix}) {
                AppHost.screenTexts(edit);
                shoot(edit, photos.findViewById(R.id.iv_add));
                // A count of 2 is read as the new photo sitting beside the add cell whose iv_add
                // was tapped.
                AppHost.waitFor("the photo", () -> photos.getAdapter().getItemCount() == 2);
            }
            for (PlusNumberEditView amount : new PlusNumberEditView[]{form.editOne, form.editTwo, form.editThree,
                    form.editFour, form.editFive, form.editSix}) {
                // All six amounts get 12.5, but only YieldThisYear is checked. The edit test ties
                // that column to editSix: typing 20 there stored 20.
                amount.getNumberEditView().setText("12.5");
            }
            tap(field(form, "thirdShadowLayout"));
            FruitTradeHost.waitForToast("操作成功");
            JsonObject goods = server.table("MarketGoodsInfo").get(0);
            // The fragment's own recordGuid must match the row, which proves the row at index 0 is
            // the goods just sent.
            assertEquals(AppHost.<String>field(basic, "recordGuid"), goods.get("RecordGuid").getAsString());
            // The row holds the user's guid user-1, not the device name device-1 the app was
            // opened with.
            assertEquals("user-1", goods.get("PhoneDeviceID").getAsString());
            assertEquals(12.5, goods.get("YieldThisYear").getAsDouble(), 0);
            // Each of the six photo lists got one picture; ParkInteriorImgList is the one checked.
            assertEquals(1, goods.getAsJsonObject("ParkInteriorImgList").get("Total").getAsInt());
            // the list shows the new goods first; sharing them asks the server for their poster, then hands
            // it to WeChat, which this phone lacks
            AppHost.waitFor("the new goods on the list", () -> {
                AppHost.screenTexts(list);
                // Two rows means the existing goods plus the new ones.
                return list.binding.recyclerView.getChildCount() == 2;
            });
            // The first row is the new goods, and its share button starts the poster request.
            tap(list.binding.recyclerView.getChildAt(0).findViewById(R.id.btn_share));
            FruitTradeHost.waitForToast("手机未安装微信应用");
        } finally {
            System.clearProperty("camera.picture");
            // The identity row is shared with the other tests, which expect CertStatus 2.
            identity.addProperty("CertStatus", 2);
        }
    }

    /** Takes a photo with the camera screen that the tap opens. */
    private static void shoot(Activity host, View add) {
        // The tap starts the camera screen, which is then built from the intent the host started.
        tap(add);
        CameraActivity camera = open(host, CameraActivity.class);
        // The shutter is tapped only once the preview is ready. The camera finishing signals that
        // the photo went back to the host.
        AppHost.waitFor("the camera", camera.previewReady::get);
        tap(camera.binding.titleText);
        AppHost.waitFor("the photo", camera::isFinishing);
    }

    /** Job 37: a refused company certification is viewed, corrected and sent again for review. */
    @Test
    public void aRefusedCertificationIsCorrectedAndSentForReview() {
        SellerGoodsListActivity list = openSellerGoods("device-1");
        // The list shows the refused state of the seeded identity, and tapping its content layout
        // opens the certification details.
        FruitTradeHost.waitForText(list, "认证失败，查看");
        tap(list.binding.contentLayout);
        SellerCertificationDetailsActivity details = open(list, SellerCertificationDetailsActivity.class);
        FruitTradeHost.waitForText(details, "赣州果园农业有限公司");
        tap(field(details.binding, "mboundView19"));
        SellerCertificationCompanyActivity company = open(details, SellerCertificationCompanyActivity.class);
        // The saved company name must appear before the new one is typed, so the check below sees
        // the typed name as the one sent.
        AppHost.waitFor("the saved identity", () -> "赣州果园农业有限公司".equals(company.binding.etCompanyName.getText().toString()));
        company.binding.etCompanyName.setText("赣州果业有限公司");
        tap(field(company.binding, "btnSubmit"));
        AppHost.waitFor("the sent certification", company::isFinishing);
        JsonObject identity = server.table("SellerIdentity").get(0);
        assertEquals("赣州果业有限公司", identity.get("CompanyName").getAsString());
        // Sending the corrected form resets CertStatus to 0, and the list then shows the submitted
        // text.
        assertEquals(0, identity.get("CertStatus").getAsInt());
        FruitTradeHost.waitForText(list, "已提交认证，查看");
    }

    /**
     * A seller with no certification may not list goods: he is sent to the certification, whose
     * self-employed form wants both sides of the ID card before it sends anything.
     */
    @Test
    public void anUncertifiedSellerMustCertifyWithHisIdCardBeforeListingGoods() {
        // device-vip has no certification, so the list offers certification and adding goods opens
        // a prompt instead of the editor.
        SellerGoodsListActivity list = openSellerGoods("device-vip");
        FruitTradeHost.waitForText(list, "货主认证");
        tap(field(list.binding, "addGoodsText"));
        AppHost.clickText(AppHost.shownDialogWith("请先完成货主认证。").getWindow().getDecorView(), "去认证");
        SellerCertificationActivity kinds = open(list, SellerCertificationActivity.class);
        // The certification kinds are told apart by their view tags, and tag "2" opens the
        // self-employed form.
        tap(kinds.getWindow().getDecorView().findViewWithTag("2"));
        SellerCertificationSelfEmployedActivity form = open(kinds, SellerCertificationSelfEmployedActivity.class);
        form.binding.etRealName.setText("刘果农");
        form.binding.etPrivatePhone.setText("13800000002");
        // The identity rows are counted before submitting, so the check below proves that no row
        // was added.
        int identities = server.table("SellerIdentity").size();
        // The view bound as mboundView6 submits, and the ID-card check refuses it with a toast
        // while the form stays open.
        tap(field(form.binding, "mboundView6"));
        assertEquals("请上传身份证正面", FruitTradeHost.lastToast());
        assertFalse(form.isFinishing());
        assertEquals(identities, server.table("SellerIdentity").size());
    }

    /**
     * nextText holds the start and previousText the end. A start of 2025-06-01 after an end of
     * 2025-05-01 trips the date check, and the table dump taken before the tap must equal the one
     * after it.
     */
    @Test
    public void goodsWhoseSupplyEndsBeforeItStartsAreNotSent() {
        DetailBindingBase form = openGoodsForm(openSellerGoods("device-1"));
        form.nextText.setText("2025-06-01");
        form.previousText.setText("2025-05-01");
        String saved = server.table("MarketGoodsInfo").toString();
        tap(field(form, "thirdShadowLayout"));
        assertEquals("开始时间要小于结束时间", FruitTradeHost.lastToast());
        assertEquals(saved, server.table("MarketGoodsInfo").toString());
    }

    /** A supply date is picked from a date picker: tapping it sends nothing. */
    @Test
    public void aSupplyDateIsPickedNotSent() {
        DetailBindingBase form = openGoodsForm(openSellerGoods("device-1"));
        String saved = server.table("MarketGoodsInfo").toString();
        // Tapping the date opens a picker, and confirming it writes a yyyy-MM-dd date while the
        // table dump stays unchanged.
        tap(form.nextText);
        FruitTradeHost.pick("确定");
        assertTrue(form.nextText.getText().toString().matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals(saved, server.table("MarketGoodsInfo").toString());
    }

    /** The form of the listed goods, opened from the list's edit button and filled with the saved goods. */
    private static DetailBindingBase openGoodsForm(SellerGoodsListActivity list) {
        tap(listedGoods(list).findViewById(R.id.btn_edit));
        SellerGoodsEditActivity edit = open(list, SellerGoodsEditActivity.class);
        DetailBindingBase form = field(edit.getSupportFragmentManager().findFragmentById(R.id.fragment), "binding");
        // editSix becoming non-empty is the sign that the saved goods have filled the form.
        AppHost.waitFor("the saved goods", () -> !form.editSix.getText().isEmpty());
        return form;
    }

    /** The row of the seeded goods, which grow in 江西省赣州市信丰县. */
    private static View listedGoods(SellerGoodsListActivity list) {
        RecyclerView rows = list.binding.recyclerView;
        // The one-element array lets the lambda hand back the row. If several rows match, the last
        // one found wins.
        View[] row = new View[1];
        AppHost.waitFor("the seeded goods on the list", () -> {
            AppHost.screenTexts(list);
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (AppHost.visibleTexts(rows.getChildAt(i)).contains("江西省赣州市信丰县")) {
                    row[0] = rows.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        return row[0];
    }

    private static SellerGoodsListActivity openSellerGoods(String device) {
        // The device name picks which seeded user the app starts as, which decides the seller's
        // certification state.
        FruitTradingHomeActivity trade = FruitTradeHost.openFruitTrade(device);
        tap(field(trade.binding, "sellerLayout"));
        return open(trade, SellerGoodsListActivity.class);
    }
}
