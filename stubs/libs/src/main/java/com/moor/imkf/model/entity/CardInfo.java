// Stand-in for the 7moor customer-service SDK (README, "Stand-ins"): the goods card a chat shows.
package com.moor.imkf.model.entity;

public class CardInfo {
    private final String icon;
    private final String title;
    private final String subtitle;
    private final String price;
    private final String url;

    public CardInfo(String icon, String title, String subtitle, String price, String url) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.url = url;
    }

    @Override
    public String toString() {
        return "card " + title + " / " + subtitle + " / " + price + " (icon " + icon + ", link " + url + ")";
    }
}
