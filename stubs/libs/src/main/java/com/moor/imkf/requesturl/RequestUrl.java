// Stand-in for the 7moor customer-service SDK (README, "Stand-ins"): which of the service's servers
// the chat would use.
package com.moor.imkf.requesturl;

public class RequestUrl {
    public static final String Tencent_REQUEST = "Tencent";

    private static String requestBasic;

    public static void setRequestBasic(String server) {
        requestBasic = server;
    }

    /** The server chosen, or null before one is. */
    public static String getRequestBasic() {
        return requestBasic;
    }
}
