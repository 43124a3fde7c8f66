/*
 * Keeps the last seen connection state and compares each broadcast with it. It posts an event only
 * when the state really changes.
 */
package com.lanroza.cloudeye.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered by the application for the Wi-Fi and connectivity broadcasts. When the connection
 * state changes it posts MessageEvent("network_connectivity_event", Boolean connected), which
 * BaseActivity and BaseBindingFragment turn into onNetworkConnected / onNetworkReconnected.
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {
    public static final String EVENT = "network_connectivity_event";
    /**
     * Null until the first broadcast (the sticky one sent at registration), which only records
     * the state, so screens are not refreshed at start-up.
     */
    private Boolean lastConnected;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null manager or a null active network both count as disconnected.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        Boolean previous = lastConnected;
        lastConnected = connected;
        // Wi-Fi and connectivity broadcasts can both report the same state; these collapse into a
        // single event. For example, null to true only records the state, true to false posts
        // false, and false to false posts nothing.
        if (previous != null && previous != connected) {
            EventBus.getDefault().post(new MessageEvent(EVENT, connected));
        }
    }
}
