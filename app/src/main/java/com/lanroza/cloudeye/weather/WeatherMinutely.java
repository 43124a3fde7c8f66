/*
 * Models the minutely precipitation response. Data holds a JSON string that callers parse into the
 * nested Data class, whose MinutelyBean entries supply each point's time, amount and type.
 * Standard gives the threshold values used for the chart's limit lines, and NoticeEntity holds
 * notice text plus a binding adapter that picks a notice icon. WeatherActivity reads Data,
 * RainStandard and Notice; SnowStandard is not read there.
 */
package com.lanroza.cloudeye.weather;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.models.MainListObj;

import java.util.List;

public class WeatherMinutely {

    /**
     * A raw JSON string rather than an object; WeatherActivity parses it into WeatherMinutely.Data
     * with fastjson.
     */
    private String Data;
    private MainListObj<Standard> SnowStandard;
    private MainListObj<Standard> RainStandard;
    private MainListObj<NoticeEntity> Notice;


    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public MainListObj<NoticeEntity> getNotice() {
        return Notice;
    }

    public void setNotice(MainListObj<NoticeEntity> notice) {
        Notice = notice;
    }

    public MainListObj<Standard> getRainStandard() {
        return RainStandard;
    }

    public void setRainStandard(MainListObj<Standard> rainStandard) {
        RainStandard = rainStandard;
    }

    public MainListObj<Standard> getSnowStandard() {
        return SnowStandard;
    }

    public void setSnowStandard(MainListObj<Standard> snowStandard) {
        SnowStandard = snowStandard;
    }

    /**
     * One precipitation level. WeatherActivity uses only RangeMin, as the height of a limit line
     * and, for the third level, as the basis of the axis top.
     */
    public static class Standard {

        private double RangeMin;
        private double RangeMax;
        private String Text;
        private String Key;

        public String getText() {
            return Text;
        }

        public void setText(String text) {
            Text = text;
        }

        public String getKey() {
            return Key;
        }

        public void setKey(String key) {
            Key = key;
        }

        public double getRangeMin() {
            return RangeMin;
        }

        public void setRangeMin(double rangeMin) {
            RangeMin = rangeMin;
        }

        public double getRangeMax() {
            return RangeMax;
        }

        public void setRangeMax(double rangeMax) {
            RangeMax = rangeMax;
        }
    }

    public static class NoticeEntity {
        private String MessageText;
        private String MessageType;
        private boolean IsRaining;

        /**
         * Sets the icon from the notice's source value: "HeFeng" gives the rain icon, "Custom"
         * gives the yellow feedback icon, and any other non-empty value gives the warning icon. A
         * null or empty value returns early and leaves whatever image the view already has.
         */
        @BindingAdapter(value = {"setWeatherNoticeIcon"})
        public static void setWeatherNoticeIcon(ImageView imageView, String value) {
            if (TextUtils.isEmpty(value)) {
                return;
            }
            if (value.equals("HeFeng")) {
                imageView.setImageResource(R.drawable.ic_rain);
            } else if (value.equals("Custom")) {
                imageView.setImageResource(R.drawable.ic_feedback_yellow);
            } else {
                imageView.setImageResource(R.drawable.ic_warn);
            }
        }

        public String getMessageText() {
            return MessageText;
        }

        public void setMessageText(String MessageText) {
            this.MessageText = MessageText;
        }

        public String getMessageType() {
            return MessageType;
        }

        public void setMessageType(String MessageType) {
            this.MessageType = MessageType;
        }

        public boolean isIsRaining() {
            return IsRaining;
        }

        public void setIsRaining(boolean IsRaining) {
            this.IsRaining = IsRaining;
        }
    }

    /**
     * The inner payload parsed from the Data string, with lower-camel field names unlike the outer
     * class.
     */
    public static class Data {

        private String code;
        private String updateTime;
        private String fxLink;
        private String summary;
        private List<MinutelyBean> minutely;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getFxLink() {
            return fxLink;
        }

        public void setFxLink(String fxLink) {
            this.fxLink = fxLink;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public List<MinutelyBean> getMinutely() {
            return minutely;
        }

        public void setMinutely(List<MinutelyBean> minutely) {
            this.minutely = minutely;
        }

        public static class MinutelyBean {

            private String fxTime;

            /**
             * Kept as a String; showMinutelyChart converts it with Double.parseDouble for the Y
             * value.
             */
            private String precip;
            private String type;

            /**
             * Returns only characters 11–15 of the stored value, the "HH:mm" part of a
             * "yyyy-MM-ddTHH:mm..." style time, not the full string. It returns "" when fxTime is
             * empty or shorter than 16 characters, and that value becomes an empty chart label.
             */
            public String getFxTime() {
                if (!TextUtils.isEmpty(fxTime)) {
                    try {
                        return fxTime.substring(11, 16);
                    } catch (Exception ignored) {
                    }
                }
                return "";
            }

            public void setFxTime(String fxTime) {
                this.fxTime = fxTime;
            }

            public String getPrecip() {
                return precip;
            }

            public void setPrecip(String precip) {
                this.precip = precip;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

    }
}
