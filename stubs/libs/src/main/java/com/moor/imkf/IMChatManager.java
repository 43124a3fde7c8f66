// Stand-in for the 7moor customer-service SDK (README, "Stand-ins"): a chat service that can't be
// reached from here. Asked for the messages waiting for a customer, it answers none, on the main
// thread, as the real one answers a customer with no chat.
package com.moor.imkf;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class IMChatManager {
    private static final IMChatManager INSTANCE = new IMChatManager();

    private IMChatManager() {
    }

    public static IMChatManager getInstance() {
        return INSTANCE;
    }

    public void getMsgUnReadCountFromService(String accessId, String userName, String userId, final HttpUnReadListen listener) {
        // No request is made: the count is always 0, posted to the main thread, so the listener
        // runs after this call returns.
        Log.i("IMChatManager", "unread messages of " + userName + " (" + userId + "), access " + accessId + ": none");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.getUnRead(0);
            }
        });
    }

    public interface HttpUnReadListen {
        void getUnRead(int count);
    }
}
