// Stand-in for the 7moor customer-service SDK (README, "Stand-ins"): opens a customer-service chat,
// an outside service that can't be reached from here. Opening one logs what the chat would carry
// (with openLog) and reports, as the real one does offline, that it could not connect.
package com.m7.imkfsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.moor.imkf.model.entity.CardInfo;
import com.moor.imkf.requesturl.RequestUrl;

public class KfStartHelper {
    private static final String TAG = "KfStartHelper";

    private final Activity activity;
    private boolean log;
    private CardInfo card;

    public KfStartHelper(Activity activity) {
        this.activity = activity;
    }

    public void openLog() {
        log = true;
    }

    public void setCard(CardInfo card) {
        this.card = card;
    }

    /**
     * Never opens a chat: whatever the arguments, it only logs and shows the failure toast.
     */
    public void initSdkChat(String accessId, String userName, String userId) {
        if (log) {
            Log.i(TAG, "chat on server " + RequestUrl.getRequestBasic() + ", access " + accessId + ", customer "
                    + userName + " (" + userId + ")" + (card == null ? "" : ", " + card));
        }
        Log.w(TAG, "cannot connect to the customer service");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, "客服连接失败，请检查网络", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
