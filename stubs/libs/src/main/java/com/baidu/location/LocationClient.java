// Stand-in for the Baidu location SDK (README, "Stand-ins"): a device. Each start() (and restart())
// reads the baidu.location setting (see LocationSetting) and, like the real client, delivers one
// BDLocation on the main thread to every registered listener: the setting's position and address,
// or without the setting the failure the real SDK reports (type 62, no position). stop() before the
// delivery cancels it.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        // Only one fix is made for each start; the real client, given a scan span, keeps
        // delivering fixes for as long as it is started.
        final BDLocation fix = new BDLocation(LocationSetting.read());
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (BDAbstractLocationListener listener : listeners) {
                    listener.onReceiveLocation(fix);
                }
            }
        });
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void restart() {
        stop();
        start();
    }
}
