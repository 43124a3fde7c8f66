// Stand-in for the 7moor customer-service SDK (README, "Stand-ins"): the event a chat posts when its
// goods card is tapped. The chat never opens here, so it is never posted.
package com.m7.imkfsdk;

public class EventGoodsDetails {
}
