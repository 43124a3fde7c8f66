/*
 * Drives the PPM and dilution-water calculator screens under Robolectric as a user would: each is
 * opened from a home tile, values are typed into its fields, the calculate label is tapped and the
 * result view is read back. Each calculator is checked in both directions, switched by a radio
 * button. Each is also checked against missing or zero input, where a toast names the field and
 * the result stays at 0.0. The helpers share no state between calls, so each test starts its own
 * app.
 */
package com.lanroza.cloudeye.tool;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.lanroza.cloudeye.AppHost;
import com.lanroza.cloudeye.HostTest;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.WorkBenchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job 16: the PPM and dilution-water calculators of the home tiles (local only). */
public class ToolJobsTest extends HostTest {

    /**
     * Sets the text directly on the field, so no typing events or input filters are exercised.
     */
    private static void enter(Activity screen, int field, String value) {
        ((TextView) screen.findViewById(field)).setText(value);
    }

    /**
     * Taps the button found by its label, then reads the result as the screen formatted it, for
     * example 10.0.
     */
    private static String calculate(Activity screen) {
        AppHost.clickText(screen.getWindow().getDecorView(), "立即计算");
        return ((TextView) screen.findViewById(R.id.tv_result)).getText().toString();
    }

    /**
     * Starts the app, taps the tile found by its binding field name in the home fragment, then
     * builds the screen from the intent that tap started, so the screen gets whatever extras that
     * tile passes.
     */
    private static <T extends Activity> T homeTile(String tile, Class<T> screen) {
        WorkBenchActivity home = AppHost.startApp().get();
        AppHost.click(AppHost.bindingView(home.getSupportFragmentManager().findFragmentById(R.id.fragment), tile));
        return Robolectric.buildActivity(screen, AppHost.nextStarted(home)).setup().get();
    }

    @Test
    public void ppmCalculatorGivesTheDoseForWaterAndTheWaterForADose() {
        ToolPPMActivity ppm = homeTile("secondLinear", ToolPPMActivity.class);

        // 100 jin of water at 100 ppm with a 50 % preparation: 0.0001 * 50 000 g / 0.5 = 10 ml/g
        enter(ppm, R.id.et_ppm, "100");
        enter(ppm, R.id.et_percentage, "50");
        enter(ppm, R.id.et_dosage, "100");
        assertEquals("10.0", calculate(ppm));

        // the other way round: 3 ml/g of a 1.8 % preparation at 9 ppm is 0.054 / 0.000009 = 6 000 g = 12 jin
        ppm.findViewById(R.id.rb_1).performClick();
        // After the switch, the third field is the preparation's dosage, and the result is the
        // amount of water.
        assertEquals("制剂用量 (ml/g)", ((TextView) ppm.findViewById(R.id.tv_dosage)).getText().toString());
        // Switching direction resets the result to 0.0 before anything is entered, so the earlier
        // 10.0 does not stay under the new label.
        assertEquals("0.0", ((TextView) ppm.findViewById(R.id.tv_result)).getText().toString());
        enter(ppm, R.id.et_ppm, "9");
        enter(ppm, R.id.et_percentage, "1.8");
        enter(ppm, R.id.et_dosage, "3");
        assertEquals("12.0", calculate(ppm));
    }

    @Test
    public void dilutionCalculatorGivesTheDoseForWaterAndTheWaterForADose() {
        ToolDrugWaterActivity water = homeTile("linearLayoutA", ToolDrugWaterActivity.class);

        // 30 jin (15 000 ml) of water at 1 000 times dilution takes 15 ml/g
        enter(water, R.id.et_dilution_ratio, "1000");
        enter(water, R.id.et_dosage, "30");
        assertEquals("15.0", calculate(water));

        // 25 ml/g at 1 500 times dilution takes 37 500 ml = 75 jin of water
        water.findViewById(R.id.rb_2).performClick();
        enter(water, R.id.et_dilution_ratio, "1500");
        enter(water, R.id.et_dosage, "25");
        assertEquals("75.0", calculate(water));
    }

    /** A missing or zero value is refused with the toast that names it, and nothing is computed. */
    @Test
    public void calculatorsRefuseMissingAndZeroValues() {
        // A third tile, linearLayoutJ, opens the same PPM calculator.
        ToolPPMActivity ppm = homeTile("linearLayoutJ", ToolPPMActivity.class);
        enter(ppm, R.id.et_ppm, "100");
        // Only the ppm is filled; the latest toast names the percentage even though the dosage is
        // empty too.
        assertEquals("0.0", calculate(ppm));
        assertEquals("请输入制剂含量", ShadowToast.getTextOfLatestToast());
        enter(ppm, R.id.et_percentage, "0");
        enter(ppm, R.id.et_dosage, "100");
        assertEquals("0.0", calculate(ppm));
        assertEquals("请输入大于0的制剂含量", ShadowToast.getTextOfLatestToast());

        // The dilution screen is built with no intent at all, so its zero check needs no extras
        // from a tile.
        ToolDrugWaterActivity water = Robolectric.buildActivity(ToolDrugWaterActivity.class).setup().get();
        enter(water, R.id.et_dilution_ratio, "0");
        enter(water, R.id.et_dosage, "30");
        assertEquals("0.0", calculate(water));
        assertEquals("请输入大于0的稀释倍数", ShadowToast.getTextOfLatestToast());
    }
}
