/*
 * Tests the article web page with a page engine that never runs. openArticle starts the app as a
 * given device, taps the home's first article, builds WebViewActivity from the started intent and
 * calls the web view client's onPageFinished itself. bridge hands a test the object registered as
 * the page's JavaScript interface, so the test can call it as the page's script would. Coupon
 * claims go through the red bag dialog, and their effect is read back from the server's UserCoupon
 * rows and from the toasts shown.
 */
package com.lanroza.cloudeye.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lanroza.cloudeye.AppHost;
import com.lanroza.cloudeye.HostTest;
import com.lanroza.cloudeye.RecognitionJobsTest;
import com.lanroza.cloudeye.WorkBenchActivity;
import com.lanroza.cloudeye.databinding.HomeRedEnvelopeDialogBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * Job 6: web content in the app's web view. No web engine runs here: the test plays the engine's
 * part (the page finishes loading, the page's script calls the app's JavaScript bridge).
 */
public class WebContentJobsTest extends HostTest {

    private static final String[] IMAGES = {"https://app.example/Images/News/1.png", "https://app.example/Images/News/2.png"};

    @Test
    public void articlePageLoadsItsNewsAndOpensATappedImageInTheGallery() {
        WebViewActivity page = openArticle("device-1");
        AppHost.waitForText(page, "春季柑橘施肥要点");

        // Tapping the second of the two images (index 1) should open the gallery at position 2 of
        // 2.
        bridge(page).openImage(IMAGES[1], IMAGES, null);
        ViewPhotoActivity gallery = Robolectric.buildActivity(ViewPhotoActivity.class,
                RecognitionJobsTest.started(page, ViewPhotoActivity.class)).setup().get();
        AppHost.waitForText(gallery, "2/2");
    }

    /** An image that names a page (its dataid) opens that page, not the gallery. */
    @Test
    public void imageLinkedToAPageOpensThePageTheServerNames() {
        WebViewActivity page = openArticle("device-1");
        bridge(page).openImage(IMAGES[0], IMAGES, "3");
        Intent opened = RecognitionJobsTest.started(page, WebViewActivity.class);
        assertEquals("https://app.example/activity/spring.html", opened.getStringExtra("H5Url"));
    }

    /** The article's coupon goes to my coupons once: a second claim gets the server's refusal. */
    @Test
    public void articleCouponIsClaimedOnlyOnce() {
        WebViewActivity page = openArticle("device-vip");
        AppHost.waitForText(page, "领取春季优惠券");
        claimCoupon(page);
        AppHost.waitFor("the claim", () -> ShadowToast.showedToast("领取成功"));
        // The claim must leave a row that ties the user to the coupon's rule; anyMatch lets other
        // rows stay in the table.
        assertTrue(server.table("UserCoupon").stream().anyMatch(row -> row.get("PhoneDeviceID").getAsString().equals("user-vip")
                && row.get("RuleGuid").getAsString().equals("rule-1")));
        // A second claim on the same article is expected to be refused with the limit message.
        claimCoupon(page);
        AppHost.waitFor("the refusal", () -> ShadowToast.showedToast("已达到领取上限"));
    }

    /** The home's live entry, a server page that names the H5 page by its route, opens that page with its title and address. */
    @Test
    public void liveEntryOpensItsH5PageWithTitleAndAddress() {
        WorkBenchActivity home = AppHost.startApp().get();
        View live = AppHost.bindingView(RecognitionJobsTest.homeFragment(home), "logoImage");
        AppHost.waitFor("the live entry", live::isShown);
        AppHost.click(live);
        H5Activity page = AppHost.open(home, H5Activity.class);
        AppHost.waitForText(page, "春管直播");
        // The cast holds only while getView gives a platform WebView, whose shadow records the
        // last URL loaded.
        android.webkit.WebView view = (android.webkit.WebView) ((X5WebView) AppHost.bindingView(page, "webView")).getView();
        assertEquals("https://app.example/live/spring.html", shadowOf(view).getLastLoadedUrl());
    }

    /** Taps the coupon text, then the red bag it shows. */
    private static void claimCoupon(WebViewActivity page) {
        // The dialog seen before the tap lets the wait below tell a new red bag from the one an
        // earlier claim left as the latest dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        AppHost.clickText(page.getWindow().getDecorView(), "领取春季优惠券");
        AppHost.waitFor("the red bag", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        // The dialog's content holds the bag layout's root as its first child, the view its
        // binding is kept for.
        View bag = ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        AppHost.click(((HomeRedEnvelopeDialogBinding) DataBindingUtil.getBinding(bag)).layoutAd);
    }

    /** Opens the home's first article, and lets the web view finish loading its page. */
    private static WebViewActivity openArticle(String device) {
        WorkBenchActivity home = AppHost.startAppAs(device).get();
        AppHost.waitForText(home, "柑橘溃疡病综合防治技术");
        AppHost.clickItemWithText(home.getWindow().getDecorView(), "柑橘溃疡病综合防治技术");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                RecognitionJobsTest.started(home, WebViewActivity.class)).setup().get();
        android.webkit.WebView view = (android.webkit.WebView) ((X5WebView) AppHost.bindingView(page, "webView")).getView();
        ShadowWebView engine = shadowOf(view);
        // The loaded URL is the assert's message, so a failure shows what was loaded instead.
        assertTrue(engine.getLastLoadedUrl(), engine.getLastLoadedUrl().endsWith("/minsight/look/information?origin=app&newID=1"));
        // Plays the engine's part by reporting the load as finished, with the URL just loaded.
        engine.getWebViewClient().onPageFinished(view, engine.getLastLoadedUrl());
        return page;
    }

    private static PhotoJsBridge bridge(WebViewActivity page) {
        android.webkit.WebView view = (android.webkit.WebView) ((X5WebView) AppHost.bindingView(page, "webView")).getView();
        // The name must match the one the bridge is registered under, and an object of another
        // type fails the cast.
        return (PhotoJsBridge) shadowOf(view).getJavascriptInterface("android");
    }
}
