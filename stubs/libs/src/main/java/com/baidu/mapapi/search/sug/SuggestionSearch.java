// Stand-in for the Baidu search SDK (README, "Stand-ins"): place suggestions, an outside service.
// With no map database here, the one place known is the baidu.location setting's (LocationSetting),
// read at each request: a keyword found in its address (in its city, when limited to one) suggests
// that place, named by its description or else its street; anything else finds nothing. Answers
// reach the listener on the main thread, as the real ones.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.LocationSetting;
import com.baidu.mapapi.model.LatLng;

import java.util.Collections;
import java.util.List;

public class SuggestionSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        LocationSetting setting = LocationSetting.read();
        String known = setting == null ? null : setting.address();
        String keyword = option.keyword == null ? "" : option.keyword.trim();
        boolean inCity = !option.cityLimit || option.city == null || option.city.isEmpty()
                || (setting.city != null && setting.city.contains(option.city));
        List<SuggestionResult.SuggestionInfo> found = null;
        if (known != null && !keyword.isEmpty() && known.contains(keyword) && inCity) {
            found = Collections.singletonList(new SuggestionResult.SuggestionInfo(
                    setting.describe != null ? setting.describe : setting.street, known,
                    new LatLng(setting.latitude, setting.longitude)));
        }
        final SuggestionResult result = new SuggestionResult(found);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetSuggestionResult(result);
                }
            }
        });
        // This stub always returns true, whereas the SDK returns whether the request could be
        // sent.
        return true;
    }

    /** Drops the listener and any answer not yet delivered. */
    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
