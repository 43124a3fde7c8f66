/*
 * Exercises the news tab, the home screen's tab 1, and the screens it starts: articles, search,
 * the collected list, and fruit prices with their trend chart. Each started screen is built from
 * the intent the previous screen started. The server's tables are read to check read counts, kept
 * keywords and collect marks. openNewsTab starts the app as a new or seeded device, and
 * collectButtonOf finds an article row by its title. day formats dates as the price pages show
 * them, and pickDay sets those dates on the picker's wheels.
 */
package com.lanroza.cloudeye.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lanroza.cloudeye.AppHost;
import com.lanroza.cloudeye.HostTest;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.WorkBenchActivity;
import com.lanroza.cloudeye.news.price_information.ChartActivity;
import com.lanroza.cloudeye.user.UserFragment;
import com.lanroza.cloudeye.webview.WebViewActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 18 and 19: the news tab's articles, and fruit prices with their trend chart. */
public class NewsJobsTest extends HostTest {

    @Test
    public void newsTabShowsTheCropsModulesAndOpensAnArticle() {
        // The read count is taken before the tab opens, so the wait below checks that the
        // article's tap added exactly one.
        int readBefore = readNums(2);
        WorkBenchActivity home = openNewsTab("");
        AppHost.waitForText(home, "技术课堂");
        AppHost.waitForText(home, "春季柑橘施肥要点");

        AppHost.clickItemWithText(home.getWindow().getDecorView(), "春季柑橘施肥要点");
        Intent article = AppHost.nextStarted(home);
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        // The article id travels as an int extra; with 0 as the default, a missing extra fails the
        // check.
        assertEquals(2, article.getIntExtra("NewsID", 0));
        // The read count is written by a request that ends after the article is started, so it is
        // polled.
        AppHost.waitFor("the read count", () -> readNums(2) == readBefore + 1);
    }

    /** Without hot searches the search box shows; a typed keyword finds articles by title and is kept. */
    @Test
    public void searchFindsArticlesByTitleAndKeepsTheKeyword() {
        // Clearing HotSearchData before the start means the tab loads with no hot searches to
        // show.
        server.table("HotSearchData").clear();
        WorkBenchActivity home = openNewsTab("");
        AppHost.waitForText(home, "搜索资讯");
        AppHost.clickText(home.getWindow().getDecorView(), "搜索资讯");
        NewsSearchActivity search = Robolectric.buildActivity(NewsSearchActivity.class, AppHost.nextStarted(home))
                .setup().get();
        ((EditText) AppHost.bindingView(search, "keywordInput")).setText("施肥");
        AppHost.waitForText(search, "春季柑橘施肥要点");

        AppHost.clickText(search.getWindow().getDecorView(), "搜索");
        AppHost.waitFor("the kept keyword", () -> server.table("NewsHistory").stream()
                .anyMatch(row -> row.get("SearchTxt").getAsString().equals("施肥")));
        AppHost.waitForText(search, "春季柑橘施肥要点");
        // The other seeded article's title lacks the keyword, so it must not be listed.
        assertFalse(AppHost.screenTexts(search).contains("柑橘溃疡病综合防治技术"));
    }

    /** The prices follow the chosen variety and day; a market's price opens its trend chart. */
    @Test
    public void pricesFollowTheChosenVarietyAndDayAndOpenTheirMarketsTrendChart() {
        WorkBenchActivity home = openNewsTab("");
        AppHost.waitForText(home, "赣州果品市场");
        // the tab's own choice of variety
        ((Spinner) AppHost.find(home.getWindow().getDecorView(), v -> v instanceof Spinner)).setSelection(1);
        AppHost.waitForText(home, "南宁果品市场");
        // Choosing the second variety replaces the market list rather than adding to it.
        assertFalse(AppHost.screenTexts(home).contains("赣州果品市场"));
        AppHost.clickText(home.getWindow().getDecorView(), "更多行情");
        NewsInformationActivity information = Robolectric.buildActivity(NewsInformationActivity.class,
                AppHost.nextStarted(home)).setup().get();
        AppHost.waitForText(information, "赣南脐橙本周产地行情");
        AppHost.waitForText(information, "南昌深圳农产品中心批发市场");
        // prices drops only the collect button, and index 0 is skipped; items 1 to 6 are the date,
        // the variety, then each market with its price, in screen order.
        assertEquals(Arrays.asList(day(0), "赣南脐橙", "赣州果品市场", "3.6", "南昌深圳农产品中心批发市场", "3.9"),
                prices(information).subList(1, 7));

        // Tapping a market row opens its chart with the intent the list started.
        AppHost.clickItemWithText(information.getWindow().getDecorView(), "赣州果品市场");
        ChartActivity chart = Robolectric.buildActivity(ChartActivity.class, AppHost.nextStarted(information))
                .setup().get();
        AppHost.waitForText(chart, "赣南脐橙");
        LineChart lineChart = chart.findViewById(R.id.lineChart);
        AppHost.waitFor("the price trend", () -> lineChart.getData() != null);
        LineData data = lineChart.getData();
        // Three points are expected; the last, at index 2, is today's 3.6, the same price the list
        // shows for that market.
        assertEquals(3, data.getEntryCount());
        assertEquals(3.6f, data.getDataSets().get(0).getEntryForIndex(2).getY(), 0.001f);
        // Index 2 is labelled with today's date, so the points run from oldest to newest.
        assertEquals(day(0), lineChart.getXAxis().getFormattedLabel(2));

        // another variety: its market of the day; another day: that day's price
        ((Spinner) information.findViewById(R.id.spinner)).setSelection(1);
        AppHost.waitForText(information, "南宁果品市场");
        // Changing the variety sends more than one request; all answers are drained so the list is
        // read in its final state.
        AppHost.waitForAnswers();
        assertEquals(Arrays.asList(day(0), "沃柑", "南宁果品市场", "4.3", "赣南脐橙本周产地行情"),
                prices(information).subList(1, 6));
        AppHost.click(AppHost.bindingView(information, "datePickerText"));
        // Two days back: the list awaited below then shows that day's date and a price of 4 for
        // the same market.
        pickDay(day(2));
        List<String> dayBefore = Arrays.asList(day(2), "沃柑", "南宁果品市场", "4", "赣南脐橙本周产地行情");
        // Changing the date reloads the list asynchronously, so it is polled until it matches.
        AppHost.waitFor("the day's price", () -> prices(information).subList(1, 6).equals(dayBefore));
    }

    /** The prices page's texts, but for its collect button. */
    private static List<String> prices(NewsInformationActivity information) {
        // The texts are copied before removing, so only the copy changes; remove(Object) drops
        // only the first "收藏".
        List<String> texts = new ArrayList<>(AppHost.screenTexts(information));
        texts.remove("收藏");
        return texts;
    }

    /** The day the given number of days before today, as the date label shows it. */
    private static String day(int daysAgo) {
        // 24L makes the product long; for example, 2 days is 172800000 ms before now, formatted as
        // year-month-day in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - daysAgo * 24L * 3600 * 1000));
    }

    /** Sets the shown date picker's year, month and day wheels to the day, then confirms. */
    private static void pickDay(String day) {
        View picker = AppHost.shownDialogWith("确定").getWindow().getDecorView();
        // The wheels are taken as the children of the first NumberPicker's parent, in year, month,
        // day order.
        ViewGroup wheels = (ViewGroup) AppHost.find(picker, v -> v instanceof NumberPicker).getParent();
        // Each dash-separated part sets the wheel at the same index; parseInt reads "05" as 5.
        String[] parts = day.split("-");
        for (int i = 0; i < parts.length; i++) {
            ((NumberPicker) wheels.getChildAt(i)).setValue(Integer.parseInt(parts[i]));
        }
        // The wheels must be set before confirming, because the confirm reads their values.
        AppHost.clickText(picker, "确定");
    }

    /**
     * The collected articles are the user's own (another user's collect is not listed); one collected
     * in its module's list shows among them, and "收藏" there drops it again.
     */
    @Test
    public void collectedArticlesAreTheUsersOwnAndFollowTheirCollectButton() {
        // Starting as device-1 makes its user the owner of the collects; the other seeded mark of
        // article 2 belongs to user-vip.
        WorkBenchActivity home = openNewsTab("device-1");
        // The article is collected here; the second title awaited below is listed without any tap
        // in this test.
        NewsArticleListActivity list = collectInArticleList(home, "春季柑橘施肥要点");

        // The user tab is tapped through the tab view that holds its custom view, as the tab's own
        // click handling sits there.
        AppHost.click((View) ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(4).getCustomView().getParent());
        UserFragment me = (UserFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserFragment).findFirst().orElseThrow(AssertionError::new);
        AppHost.click(AppHost.bindingView(me, "collectEntry"));
        NewsCollectListActivity collected = Robolectric.buildActivity(NewsCollectListActivity.class,
                AppHost.nextStarted(home)).setup().get();
        AppHost.waitForText(collected, "春季柑橘施肥要点");
        AppHost.waitForText(collected, "柑橘溃疡病春季预防要点");

        AppHost.click(collectButtonOf(collected, "春季柑橘施肥要点"));
        // Uncollecting inside the collected list removes the row at once, while the other
        // collected article stays.
        AppHost.waitFor("the unmark", () -> !AppHost.screenTexts(collected).contains("春季柑橘施肥要点"));
        assertTrue(AppHost.screenTexts(collected).contains("柑橘溃疡病春季预防要点"));
        // the other user's collect of the same article stays theirs
        assertTrue(server.table("NewsMark").stream().anyMatch(mark -> mark.get("PhoneDeviceID").getAsString().equals("user-vip")
                && mark.get("NewsID").getAsInt() == 2));
    }

    /** In the list's collected-only view, "收藏" on its last row drops that row. */
    @Test
    public void theCollectedOnlyViewDropsTheLastRowUncollected() {
        WorkBenchActivity home = openNewsTab("device-1");
        NewsArticleListActivity list = collectInArticleList(home, "春季柑橘施肥要点");
        // Only the visible article fragment is taken, as the manager may hold others that are not
        // on screen.
        NewsArticleListFragment shown = (NewsArticleListFragment) list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewsArticleListFragment && f.isVisible()).findFirst().orElseThrow(AssertionError::new);
        // The collected-only toggle is a binding field on that shown fragment.
        AppHost.click(AppHost.bindingView(shown, "layoutSelectAll"));
        AppHost.waitForText(list, "春季柑橘施肥要点");

        // The button is looked up again in the filtered view, where the collected row is now the
        // last one.
        AppHost.click(collectButtonOf(list, "春季柑橘施肥要点"));
        AppHost.waitFor("the unmark", () -> !AppHost.screenTexts(list).contains("春季柑橘施肥要点"));
    }

    /** Opens the technology class's article list from the news tab and collects the article there. */
    private static NewsArticleListActivity collectInArticleList(WorkBenchActivity home, String title) {
        // "更多" exists only once the module header has loaded, so its title is awaited first.
        AppHost.waitForText(home, "技术课堂");
        AppHost.clickText(home.getWindow().getDecorView(), "更多");
        NewsArticleListActivity list = Robolectric.buildActivity(NewsArticleListActivity.class,
                AppHost.nextStarted(home)).setup().get();
        AppHost.waitForText(list, title);
        AppHost.click(collectButtonOf(list, title));
        // The collect request is answered before returning, so callers see the mark already saved.
        AppHost.waitForAnswers();
        return list;
    }

    /** Starts the app on the device ("": a new one) and opens the news tab. */
    private static WorkBenchActivity openNewsTab(String device) {
        // An empty device string starts the app through startApp as a new device; any other string
        // starts it as that seeded device.
        WorkBenchActivity home = device.isEmpty() ? AppHost.startApp().get() : AppHost.startAppAs(device).get();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // The tab is tapped through the tab view that contains its custom view, as with the user
        // tab.
        AppHost.click((View) tabs.getTabAt(1).getCustomView().getParent());
        return home;
    }

    /** The "收藏" button of the article row showing the title. */
    private static View collectButtonOf(Activity screen, String title) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the title, ignoring case; the first
        // match's parent is taken as the row, and tv_collect is searched within it.
        screen.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        assertFalse(found.isEmpty());
        return ((View) found.get(0).getParent()).findViewById(R.id.tv_collect);
    }

    private static int readNums(int newsId) {
        // Reads ReadNums from the seeded NewsList row with this id.
        return article(newsId).get("ReadNums").getAsInt();
    }

    private static JsonObject article(int newsId) {
        // A missing id fails the test with an AssertionError rather than returning a default.
        return server.table("NewsList").stream().filter(row -> row.get("NewsID").getAsInt() == newsId)
                .findFirst().orElseThrow(AssertionError::new);
    }
}
