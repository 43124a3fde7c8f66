package com.lanroza.cloudeye.topic;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanroza.cloudeye.AppHost;
import com.lanroza.cloudeye.HostTest;
import com.lanroza.cloudeye.WorkBenchActivity;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.navigation.PageNavigator;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Job 20: a topic page the server points at, its videos and a video's page. */
public class TopicJobsTest extends HostTest {

    /** Topic-1's page, its 更多视频 list, then the list's first video's page. */
    private ActivityController<TopicVideoDetailActivity> openTopicVideo() {
        TopicDetailsActivity topic = openTopic("topic-1");
        AppHost.waitForText(topic, "柑橘春管专题");
        AppHost.waitForText(topic, "春季管理要点");

        AppHost.clickText(topic.getWindow().getDecorView(), "更多视频");
        TopicVideoListActivity videos = Robolectric.buildActivity(TopicVideoListActivity.class,
                AppHost.nextStarted(topic)).setup().get();
        AppHost.waitForText(videos, "春梢期病虫害防治");

        AppHost.clickItemWithText(videos.getWindow().getDecorView(), "春梢期病虫害防治");
        return Robolectric.buildActivity(TopicVideoDetailActivity.class, AppHost.nextStarted(videos)).setup();
    }

    @Test
    public void serverTopicPageListsItsVideosAndOpensOne() {
        TopicVideoDetailActivity video = openTopicVideo().get();
        AppHost.waitForText(video, "春梢期病虫害防治");
        AppHost.waitForText(video, "2024-05-01");
    }

    /** The user starts a video and leaves its page before the video has prepared: the player is released. */
    @Test
    public void leavingAVideoBeforeItPreparedReleasesThePlayer() {
        ActivityController<TopicVideoDetailActivity> video = openTopicVideo();
        GSYBaseVideoPlayer player = (GSYBaseVideoPlayer) AppHost.bindingView(video.get(), "videoPlayer");
        AppHost.click(AppHost.field(player, "mStartButton"));

        video.pause().stop().destroy();
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_NORMAL, (int) AppHost.field(player, "mCurrentState"));
    }

    /** The video list asks for its first page once: answered late, as over a phone's network, each video shows once. */
    @Test
    public void videoListShowsEachVideoOnceWhenTheServerAnswersLate() {
        TopicDetailsActivity topic = openTopic("topic-1");
        AppHost.waitForText(topic, "春季管理要点");
        AppHost.clickText(topic.getWindow().getDecorView(), "更多视频");
        Intent list = AppHost.nextStarted(topic);
        TopicVideoListActivity videos;
        // the server answers only once the screen has started
        synchronized (AppHost.field(server, "engine")) {
            videos = Robolectric.buildActivity(TopicVideoListActivity.class, list).setup().get();
        }
        AppHost.waitForText(videos, "春梢期病虫害防治");
        AppHost.waitForAnswers();
        assertEquals(1, ((RecyclerView) AppHost.bindingView(videos, "listView")).getAdapter().getItemCount());
    }

    /** Each module follows its own flag: goods shown, articles not. */
    @Test
    public void goodsModuleFollowsItsOwnFlag() {
        JsonObject goodsOnly = server.table("TopicEntity").get(0).deepCopy();
        goodsOnly.addProperty("TopicGuid", "topic-goods");
        goodsOnly.addProperty("IsShowModuleArticle", 0);
        server.table("TopicEntity").add(goodsOnly);
        TopicDetailsActivity topic = openTopic("topic-goods");
        AppHost.waitForText(topic, "柑橘春管专题");
        assertEquals(View.VISIBLE, AppHost.bindingView(topic, "layoutModuleGoods").getVisibility());
        assertEquals(View.GONE, AppHost.bindingView(topic, "layoutModuleArticle").getVisibility());
    }

    private static TopicDetailsActivity openTopic(String guid) {
        WorkBenchActivity home = AppHost.startApp().get();
        PageNavigator.navigate(TrackingEvent.Page_News_Topic.code, "{\"TopicGuid\":\"" + guid + "\"}", 0);
        return Robolectric.buildActivity(TopicDetailsActivity.class, AppHost.nextStarted(home)).setup().get();
    }
}
