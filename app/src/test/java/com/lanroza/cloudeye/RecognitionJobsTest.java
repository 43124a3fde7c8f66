/*
 * Drives the recognition screens from a photo. cameraSees writes a synthetic PNG and grants the
 * permissions. openInsight starts the app as device-1, opens a home tile and waits for the camera.
 * shootAndCrop or countFruit then takes the picture and passes it on. started walks the activity
 * starts in order to the expected screen, so the result screens are built from the intents the app
 * really sent. The tests then check the recognised disease, flower stage or fruit count and the
 * server data shown with them.
 */
package com.lanroza.cloudeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.google.android.material.tabs.TabLayout;
import com.lanroza.cloudeye.category.florescence.FlorescenceActivity;
import com.lanroza.cloudeye.home.HomeFragment;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/** Jobs 7 and 8: photograph a crop and get the recognition result, its stage or its fruit count. */
public class RecognitionJobsTest extends HostTest {

    @Test
    public void cropPhotoShowsItsDiseaseItsDetailsAndTheHistory() throws Exception {
        // The fifthShadow tile with a plain 0x8D6E63 square is expected to come back as canker.
        InsightActivity insight = openInsight("fifthShadow", 0x8D6E63);
        shootAndCrop(insight);
        RecResultActivity rec = Robolectric.buildActivity(RecResultActivity.class, started(insight, RecResultActivity.class)).setup().get();
        AppHost.waitForText(rec, "溃疡病");
        AppHost.clickItemWithText(rec.findViewById(R.id.recyclerView), "溃疡病");
        // The detail screen is built from the intent that the click on the result item started.
        RecResultDetailListActivity detail = Robolectric.buildActivity(RecResultDetailListActivity.class, started(rec, RecResultDetailListActivity.class)).setup().get();
        AppHost.waitForText(detail, "100.0 %");
        assertTrue(AppHost.screenTexts(detail).contains("溃疡病"));
        // the shop near where the photo was taken, and the articles on the result's disease, then on the next result's
        AppHost.waitForText(detail, "南宁西乡塘农资店");
        AppHost.waitForText(detail, "柑橘溃疡病春季预防要点");
        assertFalse(AppHost.screenTexts(detail).contains("春季柑橘施肥要点"));
        // bindingView finds the view by its binding field name. The tab at index 2 is the third
        // result.
        TabLayout results = (TabLayout) AppHost.bindingView(detail, "tabLayout");
        assertEquals("红蜘蛛", results.getTabAt(2).getText().toString());
        results.getTabAt(2).select();
        AppHost.waitForText(detail, "柑橘红蜘蛛的发生与防治");

        // Back on the insight screen, lightLayout opens the list of past recognitions, which must
        // now hold this one.
        AppHost.click(AppHost.bindingView(insight, "lightLayout"));
        RecRecordActivity records = Robolectric.buildActivity(RecRecordActivity.class, started(insight, RecRecordActivity.class)).setup().get();
        AppHost.waitForText(records, "柑橘病虫害识别");
    }

    /**
     * A tree's photo counts its fruit (the count model answers the fruit first, not the leaves it shows
     * most); a count is a new record only when it beats the device's best: the same count again is not.
     */
    @Test
    public void fruitCountPhotoCountsTheFruitAndOnlyABetterCountIsANewRecord() throws Exception {
        // The picture is green with six orange spots. Only the spots' count of 6 must show, not a
        // count of the leaves.
        cameraSees(0x2E7D32, 0xFB8C00, 6);
        InsightActivity insight = openInsight("linearLayoutB");
        // The first count passes null as the previous dialog, so any showing preview dialog will
        // do.
        FewFruitActivity first = countFruit(insight, null);
        AppHost.waitForText(first, "发现园中新果霸！");
        assertTrue(AppHost.screenTexts(first).contains("6"));

        // The second count passes the first preview dialog, so the wait holds out for a new one.
        // The same count of 6 then shows the share text, not the new-record text.
        FewFruitActivity again = countFruit(insight, ShadowDialog.getLatestDialog());
        AppHost.waitForText(again, "晒一晒我的果");
        assertTrue(AppHost.screenTexts(again).contains("6"));
    }

    @Test
    public void flowerPhotoShowsTheFloweringStageAndItsAdvice() throws Exception {
        InsightActivity insight = openInsight("linearLayoutC", 0xFFF59D);
        shootAndCrop(insight);
        FlorescenceActivity flower = Robolectric.buildActivity(FlorescenceActivity.class, started(insight, FlorescenceActivity.class)).setup().get();
        AppHost.waitForText(flower, "盛花期");
        assertTrue(AppHost.screenTexts(flower).contains("盛花期喷施硼肥，提高坐果率。"));
        // the articles on the stage
        AppHost.waitForText(flower, "柑橘盛花期保果技术");
        assertFalse(AppHost.screenTexts(flower).contains("春季柑橘施肥要点"));
    }

    /** Takes the count model's picture and confirms its preview (a new dialog, not the previous one). */
    private static FewFruitActivity countFruit(InsightActivity insight, Dialog previous) {
        AppHost.waitFor("the camera", () -> insight.cameraReady.get());
        AppHost.click(insight.binding.demoText);
        // The latest dialog must differ from previous, be showing and contain tv_confirm, so that
        // an older or unrelated dialog is not confirmed.
        AppHost.waitFor("the preview", () -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        AppHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        return Robolectric.buildActivity(FewFruitActivity.class, started(insight, FewFruitActivity.class)).setup().get();
    }

    /** Starts the app on device-1, sets the camera's picture to a square of one colour and opens the home tile. */
    public static InsightActivity openInsight(String tile, int rgb) throws Exception {
        // The picture must be set before the app and its camera start, because openInsight waits
        // on the camera at once.
        cameraSees(rgb);
        return openInsight(tile);
    }

    /** Starts the app on device-1 and opens the home tile, the camera's picture set before. */
    private static InsightActivity openInsight(String tile) {
        // The fixed device-1 identity makes the server answer with that device's rows, such as its
        // records and best count.
        WorkBenchActivity home = AppHost.startAppAs("device-1").get();
        AppHost.click(AppHost.bindingView(homeFragment(home), tile));
        return cameraOpen(Robolectric.buildActivity(InsightActivity.class, started(home, InsightActivity.class)).setup().get());
    }

    /** The insight screen once its camera is open. */
    public static InsightActivity cameraOpen(InsightActivity insight) {
        AppHost.waitFor("the camera", () -> insight.cameraReady.get());
        return insight;
    }

    /** Grants the camera and sets the picture it takes: a square of one colour. */
    public static void cameraSees(int rgb) throws Exception {
        cameraSees(rgb, rgb, 0);
    }

    /** Grants the camera and sets the picture it takes: a square of one colour with spots (8 pixels wide, apart) of another. */
    public static void cameraSees(int rgb, int spotRgb, int spots) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted before the camera opens, so the app asks for none during the
        // test.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        File picture = new File(app.getCacheDir(), "picture.png");
        // The picture is 64 by 64 pixels, filled entirely with rgb before any spots are drawn.
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, 64, 64);
        g.setColor(new Color(spotRgb));
        for (int i = 0; i < spots; i++) {
            // Spots are 8-pixel squares on a 16-pixel grid, four to a row. With spots = 6, i =
            // 0..3 fill y 0 at x 0, 16, 32 and 48, and i = 4 and 5 fill y 16 at x 0 and 16. At
            // most 16 spots fit.
            g.fillRect(i % 4 * 16, i / 4 * 16, 8, 8);
        }
        g.dispose();
        ImageIO.write(image, "png", picture);
        // The file's path is passed on through the camera.picture system property.
        System.setProperty("camera.picture", picture.getPath());
    }

    /** Takes the picture and crops it as the crop screen would: the whole square picture. */
    public static void shootAndCrop(InsightActivity insight) throws Exception {
        AppHost.click(insight.binding.demoText);
        // The picture click leads to a UCrop start for a result. Its intent carries both the input
        // and the output URIs.
        ShadowActivity.IntentForResult crop = waitForResultStart(insight);
        Uri out = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Uri in = crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        // Copying the input unchanged is the crop of the whole square. Files.copy without options
        // throws if the output file already exists.
        Files.copy(new File(in.getPath()).toPath(), new File(out.getPath()).toPath());
        // The crop result is handed back as RESULT_OK with the output URI, as UCrop would return
        // it.
        shadowOf(insight).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
    }

    public static HomeFragment homeFragment(WorkBenchActivity home) {
        // The first HomeFragment among the attached fragments is returned. With none attached the
        // test fails with an AssertionError.
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no home tab");
    }

    /** The next start of the given screen, passing over the starts before it. */
    public static Intent started(Activity from, Class<? extends Activity> screen) {
        // Starts are taken in order, and those without a component or for another screen are
        // dropped. The loop ends only at a match.
        while (true) {
            Intent intent = AppHost.nextStarted(from);
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
    }

    static ShadowActivity.IntentForResult waitForResultStart(Activity activity) {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        AppHost.waitFor("an activity started for a result", () -> {
            // Each poll takes the next recorded start. A requestCode of -1 marks a plain
            // startActivity, so those are skipped until a start for a result appears.
            started[0] = shadowOf(activity).getNextStartedActivityForResult();
            return started[0] != null && started[0].requestCode != -1;
        });
        return started[0];
    }
}
