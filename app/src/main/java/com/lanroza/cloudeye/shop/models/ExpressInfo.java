/*
 * Holds a parsed tracking history whose step times stay as the raw text. The two getters cut the
 * date and clock parts out of that text at fixed positions, with a length check that guards each
 * cut.
 */
package com.lanroza.cloudeye.shop.models;

import java.util.List;

/**
 * The tracking steps of one parcel, parsed from the JSON text that the express query returns in
 * its ExpressInfo field: {"data":[{"time":"yyyy-MM-dd HH:mm:ss","context":"..."}]}, newest first.
 */
public class ExpressInfo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String time;
        private String context;

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Month and day of the step: "2024-04-02 10:30:00" gives "04-02". A shorter time gives "".
         */
        public String getMMdd() {
            // Positions 5 to 10 assume the "yyyy-MM-dd" prefix. The length check prevents a
            // StringIndexOutOfBoundsException when the time is short or null.
            return time != null && time.length() >= 10 ? time.substring(5, 10) : "";
        }

        /**
         * Hour and minute of the step: "2024-04-02 10:30:00" gives "10:30". A time without them
         * gives "".
         */
        public String getHHmm() {
            // Position 10 is the space between date and time, so the cut starts at 11.
            return time != null && time.length() >= 16 ? time.substring(11, 16) : "";
        }
    }
}
