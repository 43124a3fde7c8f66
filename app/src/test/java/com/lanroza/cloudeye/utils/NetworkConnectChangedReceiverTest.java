/*
 * Calls NetworkConnectChangedReceiver.onReceive directly with connectivity broadcasts, while a
 * Robolectric shadow of ConnectivityManager sets the active network before each one. A subscriber
 * on the default EventBus records the tags of the connectivity messages it gets. The subscriber is
 * registered before each test and unregistered after it, because the default bus is shared across
 * the whole process and would otherwise keep delivering to old subscribers.
 */
package com.lanroza.cloudeye.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

/** Screens refresh on MessageEvent("network_connectivity_event", connected), posted on changes only. */
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class NetworkConnectChangedReceiverTest {
    /**
     * Stands for a screen. It keeps only the tags of "network_connectivity_event" messages, in
     * arrival order, so other messages on the bus cannot disturb the assertion.
     */
    public static class Screen {
        final List<Object> tags = new ArrayList<>();

        @Subscribe
        public void onMessageEvent(MessageEvent event) {
            if (event.getMessage().equals("network_connectivity_event")) {
                tags.add(event.getTag());
            }
        }
    }

    private final Screen screen = new Screen();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void register() {
        EventBus.getDefault().register(screen);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(screen);
    }

    /**
     * A connected Wi-Fi NetworkInfo makes the network connected. Null means no active network,
     * which the receiver is expected to treat as disconnected.
     */
    private void network(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(connected
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
    }

    @Test
    public void postsOnlyWhenTheConnectionChanges() {
        NetworkConnectChangedReceiver receiver = new NetworkConnectChangedReceiver();
        Intent broadcast = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        network(true);
        receiver.onReceive(context, broadcast); // the sticky broadcast at registration
        // A second connected broadcast with nothing changed must post nothing.
        receiver.onReceive(context, broadcast);
        network(false);
        receiver.onReceive(context, broadcast);
        network(true);
        receiver.onReceive(context, broadcast);

        // Four broadcasts give only two events: the first two connected broadcasts post nothing,
        // then the drop posts false and the return posts true.
        List<Object> expected = new ArrayList<>();
        expected.add(false);
        expected.add(true);
        assertEquals(expected, screen.tags);
    }
}
