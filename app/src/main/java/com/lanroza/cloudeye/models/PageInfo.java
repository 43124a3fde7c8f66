/*
 * Describes one page target: an ID, a name, an image URL, a free-form params string and two int
 * codes, with plain accessors and Java serialization support.
 */
package com.lanroza.cloudeye.models;

import java.io.Serializable;

public class PageInfo implements Serializable {
    private String PageID;
    private String PageName;
    private String AdvImgUrl;
    /**
     * Params is held as one unparsed string; any structure inside it is left to whoever reads it.
     */
    private String Params;
    /**
     * Both codes are ints that default to 0; this class gives no meaning to their values.
     */
    private int PageType;
    private int RequireLogin;

    public String getPageID() {
        return PageID;
    }

    public void setPageID(String pageID) {
        PageID = pageID;
    }

    public String getPageName() {
        return PageName;
    }

    public void setPageName(String pageName) {
        PageName = pageName;
    }

    public String getAdvImgUrl() {
        return AdvImgUrl;
    }

    public void setAdvImgUrl(String advImgUrl) {
        AdvImgUrl = advImgUrl;
    }

    public String getParams() {
        return Params;
    }

    public void setParams(String params) {
        Params = params;
    }

    public int getPageType() {
        return PageType;
    }

    public void setPageType(int pageType) {
        PageType = pageType;
    }

    public int getRequireLogin() {
        return RequireLogin;
    }

    public void setRequireLogin(int requireLogin) {
        RequireLogin = requireLogin;
    }
}
