/*
 * Wraps one Baidu LocationClient created with GPS enabled; register, unregister, start and stop
 * are passed straight to it.
 */
package tc.baidu;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * The app's one Baidu LocationClient, kept for LocationUtil: listeners register here and start()
 * asks the client for a fix.
 */
public class LocationService {
	private final LocationClient client;

	public LocationService(Context context) {
		// Using the application context keeps the client from holding a short-lived activity or
		// service.
		client = new LocationClient(context.getApplicationContext());
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		client.setLocOption(option);
	}

	public void registerListener(BDAbstractLocationListener listener) {
		client.registerLocationListener(listener);
	}

	public void unregisterListener(BDAbstractLocationListener listener) {
		client.unRegisterLocationListener(listener);
	}

	public void start() {
		client.start();
	}

	public void stop() {
		client.stop();
	}
}
