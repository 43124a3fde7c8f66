/*
 * Runs the weather job through the app's screens. A click on the home fragment's card yields a
 * started intent, and the test builds WeatherActivity from it and reads its data-bound views. It
 * then checks the intent sent to the map picker and feeds a picked Poi back as that activity's
 * result, waiting until the screen shows the new place's forecast.
 */
package com.lanroza.cloudeye.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.lanroza.cloudeye.AppHost;
import com.lanroza.cloudeye.HostTest;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.WorkBenchActivity;
import com.lanroza.cloudeye.databinding.WeatherBindingBase;
import com.lanroza.cloudeye.location.LocationActivity;
import com.lanroza.cloudeye.location.model.Poi;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 17: the weather forecast of the place the phone is at, or of a place picked on the map. */
public class WeatherJobsTest extends HostTest {

    @Test
    public void weatherCardShowsTheNearestStationsForecastAndAPickedPlacesOne() {
        WorkBenchActivity home = AppHost.startApp().get();
        AppHost.click(AppHost.bindingView(home.getSupportFragmentManager().findFragmentById(R.id.fragment),
                "shadowLayoutC"));
        // Robolectric records startActivity without launching anything, so the test builds and
        // sets up the weather screen itself from the recorded intent.
        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class, AppHost.nextStarted(home)).setup().get();
        // The content view's first child is the layout's root, the view that DataBindingUtil keeps
        // the binding for.
        WeatherBindingBase screen = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) weather.findViewById(android.R.id.content)).getChildAt(0));

        // the phone is in Nanning: the Nanning station's newest report, hours and days
        AppHost.waitForText(weather, "最低23℃，最高33℃");
        assertEquals("28", screen.tvTemperature.getText().toString());
        assertEquals("多云", screen.tvWeather.getText().toString());
        assertTrue(screen.recyclerHourly.getAdapter().getItemCount() > 0);
        assertTrue(screen.recyclerDaily.getAdapter().getItemCount() > 0);

        // the address opens the map picker at the phone's place; the picked place gets its own forecast
        AppHost.click(screen.linearLayout);
        Intent picker = AppHost.nextStarted(weather);
        assertEquals(LocationActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(22.82, picker.getDoubleExtra("latitude", 0), 0.01);
        Poi ganzhou = new Poi();
        ganzhou.setAddress("江西省赣州市章贡区");
        ganzhou.setLatitude(25.83);
        ganzhou.setLongitude(114.93);
        shadowOf(weather).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("", ganzhou));
        // The picked place's temperature differs from the first one's 28, so this wait passes only
        // after the new forecast has replaced the old one.
        AppHost.waitFor("the picked place's forecast", () -> "26".equals(screen.tvTemperature.getText().toString()));
        assertEquals("江西省赣州市章贡区", screen.tvAddress.getText().toString());
    }
}
