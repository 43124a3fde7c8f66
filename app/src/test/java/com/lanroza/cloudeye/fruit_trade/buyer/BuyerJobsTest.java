/*
 * Follows the buyer's side of fruit trading as device-vip: the buyer page offers only customer
 * service, whose connection fails here and is shown as a toast. The matching screen is then
 * started directly with the seeded demand's RecordGuid, and the test follows one matched goods row
 * on to its seller details page.
 */
package com.lanroza.cloudeye.fruit_trade.buyer;

import static com.lanroza.cloudeye.AppHost.field;
import static com.lanroza.cloudeye.AppHost.open;
import static com.lanroza.cloudeye.fruit_trade.FruitTradeHost.tap;

import android.content.Intent;

import com.lanroza.cloudeye.AppHost;
import com.lanroza.cloudeye.HostTest;
import com.lanroza.cloudeye.fruit_trade.FruitTradeHost;
import com.lanroza.cloudeye.fruit_trade.FruitTradingHomeActivity;
import com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsDetailsActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;

/**
 * Job 38: the buyer's side. Fruit trading's "buyer" opens a page that only offers customer service;
 * the purchase demand list (BuyerGoodsListActivity) that leads on to the matching sellers is started
 * by nothing in the app, so its matching screen is started here as that list starts it.
 */
public class BuyerJobsTest extends HostTest {

    @Test
    public void aBuyerReachesCustomerServiceAndADemandIsMatchedWithSellersGoods() {
        FruitTradingHomeActivity trade = FruitTradeHost.openFruitTrade("device-vip");
        // field reads the binding's view by its field name, and tap gets past the double-tap
        // guard.
        tap(field(trade.binding, "buyerLayout"));
        BuyerGoodsListActivity2 buyer = open(trade, BuyerGoodsListActivity2.class);
        tap(field(buyer.binding, "shadowLayout"));
        // The connection fails in the test, so the toast is what shows that the tap reached
        // customer service.
        FruitTradeHost.waitForToast("客服连接失败，请检查网络");

        // the seeded demand for 赣南脐橙 is matched with the seller's goods of that variety
        Intent match = new Intent(RuntimeEnvironment.getApplication(), BuyerMatchSellerActivity.class)
                .putExtra("RecordGuid", "purchase-1");
        // The intent carries only the RecordGuid extra, which is all the matching screen needs to
        // ask for its sellers.
        BuyerMatchSellerActivity sellers = Robolectric.buildActivity(BuyerMatchSellerActivity.class, match).setup().get();
        FruitTradeHost.waitForText(sellers, "赣南脐橙");
        AppHost.clickItemWithText(sellers.binding.recyclerView, "赣南脐橙");
        SellerGoodsDetailsActivity goods = open(sellers, SellerGoodsDetailsActivity.class);
        // The details page shows the goods' origin only after its own answer arrives, hence the
        // wait.
        FruitTradeHost.waitForText(goods, "江西省赣州市信丰县");
    }
}
