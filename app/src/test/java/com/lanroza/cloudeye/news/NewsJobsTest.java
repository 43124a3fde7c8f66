package com.lanroza.cloudeye.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 18 and 19: the news tab's articles, and fruit prices with their trend chart. */
public class NewsJobsTest extends HostTest {

    @Test
    public void newsTabShowsTheCropsModulesAndOpensAnArticle() {
        int readBefore = readNums(2);
        WorkBenchActivity home = openNewsTab();
        AppHost.waitForText(home, "技术课堂");
        AppHost.waitForText(home, "春季柑橘施肥要点");

        AppHost.clickItemWithText(home.getWindow().getDecorView(), "春季柑橘施肥要点");
        Intent article = AppHost.nextStarted(home);
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(2, article.getIntExtra("NewsID", 0));
        AppHost.waitFor("the read count", () -> readNums(2) == readBefore + 1);
    }

    /** Without hot searches the search box shows; a typed keyword finds articles by title and is kept. */
    @Test
    public void searchFindsArticlesByTitleAndKeepsTheKeyword() {
        server.table("HotSearchData").clear();
        WorkBenchActivity home = openNewsTab();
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
        assertFalse(AppHost.screenTexts(search).contains("柑橘溃疡病综合防治技术"));
    }

    @Test
    public void pricesOfAVarietyOpenTheirMarketsTrendChart() {
        WorkBenchActivity home = openNewsTab();
        AppHost.waitForText(home, "赣州果品市场");
        AppHost.clickText(home.getWindow().getDecorView(), "更多行情");
        NewsInformationActivity information = Robolectric.buildActivity(NewsInformationActivity.class,
                AppHost.nextStarted(home)).setup().get();
        AppHost.waitForText(information, "赣南脐橙本周产地行情");
        AppHost.waitForText(information, "赣州果品市场");

        AppHost.clickItemWithText(information.getWindow().getDecorView(), "赣州果品市场");
        ChartActivity chart = Robolectric.buildActivity(ChartActivity.class, AppHost.nextStarted(information))
                .setup().get();
        AppHost.waitForText(chart, "赣南脐橙");
        LineChart lineChart = chart.findViewById(R.id.lineChart);
        AppHost.waitFor("the price trend", () -> lineChart.getData() != null);
        LineData data = lineChart.getData();
        assertEquals(2, data.getEntryCount());
        assertEquals(3.4f, data.getDataSets().get(0).getEntryForIndex(1).getY(), 0.001f);
        assertEquals("2024-05-02", lineChart.getXAxis().getFormattedLabel(1));
    }

    /** An article collected in its module's list shows under the me tab's collected articles; "收藏" there drops it again. */
    @Test
    public void articleCollectedInItsListIsListedUnderCollectedAndDroppedThere() {
        WorkBenchActivity home = openNewsTab();
        AppHost.waitForText(home, "技术课堂");
        AppHost.clickText(home.getWindow().getDecorView(), "更多");
        NewsArticleListActivity list = Robolectric.buildActivity(NewsArticleListActivity.class,
                AppHost.nextStarted(home)).setup().get();
        AppHost.waitForText(list, "春季柑橘施肥要点");
        AppHost.click(collectButtonOf(list, "春季柑橘施肥要点"));
        AppHost.waitFor("the mark", () -> article(2).get("IsMarked").getAsInt() == 1);
        assertEquals(0, article(1).get("IsMarked").getAsInt());

        AppHost.click((View) ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(4).getCustomView().getParent());
        UserFragment me = (UserFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserFragment).findFirst().orElseThrow(AssertionError::new);
        AppHost.click(AppHost.bindingView(me, "collectEntry"));
        NewsCollectListActivity collected = Robolectric.buildActivity(NewsCollectListActivity.class,
                AppHost.nextStarted(home)).setup().get();
        AppHost.waitForText(collected, "春季柑橘施肥要点");
        assertFalse(AppHost.screenTexts(collected).contains("柑橘溃疡病综合防治技术"));

        AppHost.click(collectButtonOf(collected, "春季柑橘施肥要点"));
        AppHost.waitFor("the unmark", () -> article(2).get("IsMarked").getAsInt() == 0);
        AppHost.waitFor("the empty list", () -> !AppHost.screenTexts(collected).contains("春季柑橘施肥要点"));
        assertEquals(View.VISIBLE, AppHost.bindingView(collected, "emptyLayout").getVisibility());
    }

    private static WorkBenchActivity openNewsTab() {
        WorkBenchActivity home = AppHost.startApp().get();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        AppHost.click((View) tabs.getTabAt(1).getCustomView().getParent());
        return home;
    }

    /** The "收藏" button of the article row showing the title. */
    private static View collectButtonOf(Activity screen, String title) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        assertFalse(found.isEmpty());
        return ((View) found.get(0).getParent()).findViewById(R.id.tv_collect);
    }

    private static int readNums(int newsId) {
        return article(newsId).get("ReadNums").getAsInt();
    }

    private static JsonObject article(int newsId) {
        return server.table("NewsList").stream().filter(row -> row.get("NewsID").getAsInt() == newsId)
                .findFirst().orElseThrow(AssertionError::new);
    }
}
