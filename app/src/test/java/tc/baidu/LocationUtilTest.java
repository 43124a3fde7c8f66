/*
 * Feeds one fix through the baidu.location setting and checks both what the callback receives and
 * the converted location that LocationUtil keeps. The values show the setting's form: latitude,
 * longitude, then province|city|county|street. The province, county and street come back in the
 * received Location.
 */
package tc.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's location job: LocationUtil over LocationService takes one fix into a Location. */
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class LocationUtilTest {

    @After
    public void clearSetting() {
        System.clearProperty("baidu.location");
    }

    @Test
    public void oneFixBecomesTheAppLocationAndItsBaiduCoordinates() {
        // Tiananmen in GCJ-02; in BD-09 it is 39.915, 116.404 (the Baidu map API's sample centre).
        System.setProperty("baidu.location", "39.908897,116.397552,北京市|北京市|东城区|长安街");
        LocationUtil.Init(new LocationService(RuntimeEnvironment.getApplication()));
        // Starting from null means the value read after the fix can only have come from this fix.
        LocationUtil.getInstance().setLocWeather(null);
        // A one-slot array, since the anonymous callback can only write through an effectively
        // final reference.
        final Location[] received = new Location[1];
        LocationUtil.getInstance().start(new LocationUtil.LocationCallBack() {
            @Override
            public void location(boolean flag, Location loc) {
                received[0] = loc;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(received[0]);
        assertEquals(39.908897, received[0].getLat(), 1e-9);
        assertEquals("北京市", received[0].getProvince());
        assertEquals("东城区", received[0].getCounty());
        assertTrue(received[0].getAddress().contains("长安街"));
        Location baidu = LocationUtil.getInstance().getLocWeather();
        // The 5e-4 tolerance is tight against the shift itself (39.915 − 39.908897 ≈ 0.0061 and
        // 116.404 − 116.397552 ≈ 0.0064), so an unconverted value would fail.
        assertEquals(39.915, baidu.getLat(), 5e-4);
        assertEquals(116.404, baidu.getLng(), 5e-4);

        // A later fix elsewhere replaces the Baidu coordinates too.
        System.setProperty("baidu.location", "31.230416,121.473701,上海市|上海市|黄浦区|人民大道");
        LocationUtil.getInstance().start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(31.2304, LocationUtil.getInstance().getLocWeather().getLat(), 0.01);
    }
}
