/*
 * Exposes the warning's fields through getters only; expend is the one value that can change. Its
 * setter notifies data binding through BR.expend, so a bound row can show or hide its details.
 * getCreateTimeFormat1 reformats the stored time string through MsDateFormat.
 */
package com.lanroza.cloudeye.vip.models;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.utils.MsDateFormat;

/**
 * An official warning sent to a VIP grower. expend (expanded) is client-side and notifies the
 * bound row.
 */
public class VipWarningList extends BaseObservable {
    private int RecordID;
    private String Title;
    private String TypeName;
    private String TextData;
    private String WebViewData;
    private String CreateTime;
    private boolean expend;

    public int getRecordID() {
        return RecordID;
    }

    public String getTitle() {
        return Title;
    }

    public String getTypeName() {
        return TypeName;
    }

    public String getTextData() {
        return TextData;
    }

    public String getWebViewData() {
        return WebViewData;
    }

    /**
     * Minute precision: "2024-05-01 08:00:00" becomes "2024-05-01 08:00"; no time gives "".
     */
    public String getCreateTimeFormat1() {
        return TextUtils.isEmpty(CreateTime) ? "" : MsDateFormat.parseAndFormat(CreateTime, "yyyy-MM-dd HH:mm");
    }

    @Bindable
    public boolean isExpend() {
        return expend;
    }

    public void setExpend(boolean expend) {
        this.expend = expend;
        // BR.expend is generated because isExpend is @Bindable; the notification makes every
        // binding on expend read it again.
        notifyPropertyChanged(BR.expend);
    }
}
