/*
 * Drives the home screen's me tab against the test server: nickname and profile edits, the
 * newcomer and VIP entries, the avatar flow through picker, camera and crop, and the order row.
 * Effects are checked in the server's User table through user(), not only on screen, and each next
 * screen is built from the intent the one before it started. The avatar test plays the camera and
 * crop apps itself. It writes the image files they would write and hands back their results in the
 * order the app chains them: picker first, then crop. The server's tables persist across tests,
 * which is why the order test logs in as a different device.
 */
package com.lanroza.cloudeye.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lanroza.cloudeye.AboutAppActivity;
import com.lanroza.cloudeye.AppHost;
import com.lanroza.cloudeye.HostTest;
import com.lanroza.cloudeye.MoreActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.WorkBenchActivity;
import com.lanroza.cloudeye.databinding.FragmentUserBinding;
import com.lanroza.cloudeye.shop.activity.ShopActivityHomeActivity;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.ui.MatisseActivity;
import com.lanroza.cloudeye.shop.OrderListActivity;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/** Job 4: the "me" tab: avatar, nickname, crop/variety/area/location, more, about and logout. */
public class UserJobsTest extends HostTest {

    @Test
    public void profileEditsReachTheServerAndMoreLogsOut() {
        // Logged in as device-1; the edits below are then looked up on user-1's server row.
        WorkBenchActivity home = AppHost.startAppAs("device-1").get();
        UserFragment me = meTab(home);
        AppHost.waitForText(home, "果农小李");

        // nickname
        AppHost.click(((FragmentUserBinding) DataBindingUtil.getBinding(me.requireView())).tvNickName);
        // The nickname dialog is the latest dialog Robolectric recorded; its input is set directly
        // and confirmed with the positive button.
        MaterialDialog nickname = (MaterialDialog) ShadowDialog.getLatestDialog();
        nickname.getInputEditText().setText("果农老李");
        AppHost.click(nickname.getActionButton(DialogAction.POSITIVE));
        // The server row is polled because the save goes out as an asynchronous request; the
        // screen is checked only after it changes.
        AppHost.waitFor("the new nickname", () -> user("user-1").get("NickName").getAsString().equals("果农老李"));
        AppHost.waitForText(home, "果农老李");

        // crop, variety, area and location
        AppHost.clickText(me.requireView(), "个人资料");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, AppHost.nextStarted(home)).setup().get();
        AppHost.waitForText(info, "江西省赣州市章贡区");
        // The acreage is edited only once the variety spinner has items, so the save is not
        // overtaken by that list loading.
        AppHost.waitFor("the varieties", () -> ((android.widget.Spinner) info.findViewById(R.id.spinner_variety)).getCount() > 0);
        android.widget.EditText acreage = info.findViewById(R.id.et_acreage);
        assertEquals("20", acreage.getText().toString());
        acreage.setText("35");
        AppHost.clickText(info.getWindow().getDecorView(), "完成");
        // The info screen finishing marks the save as done; the server then holds PlantAcreage 35
        // as a number parsed from the text.
        AppHost.waitFor("the saved profile", info::isFinishing);
        assertEquals(35, user("user-1").get("PlantAcreage").getAsInt());

        // more: the app's version, then logging out
        AppHost.clickText(me.requireView(), "更多");
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, AppHost.nextStarted(home)).setup().get();
        AppHost.clickText(more.getWindow().getDecorView(), "关于我们");
        AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class, AppHost.nextStarted(more)).setup().get();
        // Only the label and its leading v are matched, not a version number.
        assertTrue(AppHost.screenTexts(about).toString().contains("当前版本：v"));
        // Logout is tapped on the more screen itself; the about screen built from it is left open.
        AppHost.clickText(more.getWindow().getDecorView(), "退出登录");
        AppHost.click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        // One logout clears the local user guid, removes the logout entry and empties the server's
        // PhoneDeviceID, which unbinds this device from user-1.
        AppHost.waitFor("the logout", () -> !User.getInstance().hasUserGuid());
        assertFalse(AppHost.screenTexts(more).contains("退出登录"));
        assertEquals("", user("user-1").get("PhoneDeviceID").getAsString());
    }

    /** The me tab's newcomer entry opens the newcomer promotion: the seeded activity of that type. */
    @Test
    public void newcomerEntryOpensTheNewcomerPromotion() {
        WorkBenchActivity home = AppHost.startAppAs("device-1").get();
        UserFragment me = meTab(home);
        AppHost.waitForText(home, "新人专享");
        AppHost.clickText(me.requireView(), "新人专享");
        Intent promotion = AppHost.nextStarted(home);
        // The seeded activity of the newcomer type has ActivityID 2, carried as a string extra.
        assertEquals(ShopActivityHomeActivity.class.getName(), promotion.getComponent().getClassName());
        assertEquals("2", promotion.getStringExtra("ActivityID"));
    }

    /** A new device's user is no one's account: the me tab offers no VIP service. */
    @Test
    public void aNewDevicesMeTabOffersNoVipService() {
        WorkBenchActivity home = AppHost.startApp().get();
        meTab(home);
        // Waiting for the points-mall entry and then for all answers gives the VIP row every
        // chance to appear before its absence is checked.
        AppHost.waitForText(home, "积分商城");
        AppHost.waitForAnswers();
        assertFalse(AppHost.screenTexts(home).contains("VIP会员"));
    }

    /** The avatar: a photo from the picker's camera, cropped square, compressed and uploaded, is the account's head picture. */
    @Test
    public void avatarPhotoFromThePickersCameraIsUploadedAsTheHeadPicture() throws Exception {
        // Camera and storage are granted up front, so tapping the picker's first grid cell leads
        // straight to a camera capture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        WorkBenchActivity home = AppHost.startAppAs("device-1").get();
        UserFragment me = meTab(home);
        AppHost.waitForText(home, "果农小李");
        AppHost.click(((FragmentUserBinding) DataBindingUtil.getBinding(me.requireView())).ivHead);
        Intent picking = AppHost.nextStarted(home);
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, picking).setup().get();
        GridView grid = (GridView) AppHost.find(picker.getWindow().getDecorView(), v -> v instanceof GridView);
        AppHost.screenTexts(picker);
        assertTrue(grid.performItemClick(grid.getChildAt(0), 0, 0));

        // the camera app takes the photo into the file the picker shares with it (file_paths' "external")
        ShadowActivity.IntentForResult camera = startedForResult(picker, i -> MediaStore.ACTION_IMAGE_CAPTURE.equals(i.getAction()));
        // The shared uri's path begins with /external/; stripping it and resolving the rest
        // against external storage gives the real file, where a 1200 by 900 black JPEG is written.
        Uri shared = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ImageIO.write(new BufferedImage(1200, 900, BufferedImage.TYPE_INT_RGB), "jpg",
                new File(Environment.getExternalStorageDirectory(), shared.getPath().replaceFirst("^/external/", "")));
        // The camera's result goes to the picker first; the picker's own result code and intent
        // are then given to home as the answer to the pick.
        shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK, null);
        shadowOf(home).receiveResult(picking, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // the crop screen answers with the square it cut
        ShadowActivity.IntentForResult crop = startedForResult(home, i -> i.hasExtra(UCrop.EXTRA_INPUT_URI));
        Uri in = crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri out = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // A 900 by 900 square cut from x = 150 is the centre of the 1200 by 900 photo: (1200 -
        // 900) / 2 = 150.
        ImageIO.write(ImageIO.read(new File(in.getPath())).getSubimage(150, 0, 900, 900), "jpg", new File(out.getPath()));
        shadowOf(home).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        // The upload is done once HeadUrl starts with the server's attachment folder.
        AppHost.waitFor("the new head picture", () -> user("user-1").get("HeadUrl").getAsString().startsWith("/UpFiles/NewsAttachments/"));
    }

    /** The next start for a result that matches, passing over the starts before it. */
    private static ShadowActivity.IntentForResult startedForResult(Activity from, Predicate<Intent> match) {
        // Each call takes the next start off the shadow's queue, so starts that don't match are
        // consumed; if the queue runs out first, the assert fails the test.
        ShadowActivity.IntentForResult next;
        do {
            next = shadowOf(from).getNextStartedActivityForResult();
            assertNotNull(next);
        } while (!match.test(next.intent));
        return next;
    }

    @Test
    public void orderRowOpensTheOrdersAtTheTappedStatus() {
        // (the other test of this class logs device-1 out)
        WorkBenchActivity home = AppHost.startAppAs("device-butler").get();
        UserFragment me = meTab(home);
        AppHost.waitForText(home, "管家老王");
        // Each tap on the row opens a new order list, whose selected tab is read once its requests
        // are answered.
        AppHost.clickText(me.requireView(), "全部订单");
        assertEquals("全部", selectedTab(AppHost.open(home, OrderListActivity.class)));
        AppHost.clickText(me.requireView(), "待收货");
        assertEquals("待收货", selectedTab(AppHost.open(home, OrderListActivity.class)));
    }

    private static CharSequence selectedTab(OrderListActivity orders) {
        // All answers are waited for first, so the tab is read after the screen has loaded.
        AppHost.waitForAnswers();
        TabLayout tabs = (TabLayout) AppHost.bindingView(orders, "tabLayout");
        return tabs.getTabAt(tabs.getSelectedTabPosition()).getText();
    }

    public static UserFragment meTab(WorkBenchActivity home) {
        // The tab is clicked through the parent of its custom view, the tab view itself; the
        // fragment is then found by type, and AssertionError fails the test if none is attached.
        AppHost.click((View) ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(4).getCustomView().getParent());
        return (UserFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserFragment).findFirst().orElseThrow(AssertionError::new);
    }

    /**
     * Looks up a row of the test server's User table by UserGuid; a guid with no row fails with
     * AssertionError.
     */
    private static JsonObject user(String guid) {
        return server.table("User").stream().filter(u -> u.get("UserGuid").getAsString().equals(guid))
                .findFirst().orElseThrow(AssertionError::new);
    }
}
