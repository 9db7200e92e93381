package com.pelratia.watchrss;

import android.os.Bundle;

import app.favorite.DouyinBootstrapState;
import app.favorite.FavoriteController;
import app.screens.DouyinPlaybackItem;
import app.screens.DouyinPlayerContent;
import app.screens.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

import douyin.playback.VideoItem;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Douyin playback: a vertical pager of videos (DouyinPlayerContent) that starts at one position.
 * It plays the video the Douyin detail extras name (awemeId, playUrl, coverUrl, title, author)
 * among the videos of the feed the entry loaded last (its feed cache), so the next videos follow
 * it; a video the feed does not hold plays alone. DouyinDetailActivity, a video's page, is one.
 */
public class DouyinPlayerActivity extends SwipeBackActivity {

    /** The RSS repository; the pager reads its channel source. */
    public final Lazy repositoryLazy = LazyKt.lazy(() -> ((WatchRssApplication) getApplication()).getContainer().getReadingProgressManager());
    /** The settings whose flows the pager collects. */
    public final Lazy hintManagerLazy = LazyKt.lazy(() -> ((WatchRssApplication) getApplication()).getContainer().getSyncManager());

    /** The pager's videos, in page order (ReportPlaybackCoroutine 19 reports the one that plays). */
    public final List<DouyinPlaybackItem> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        String awemeId = getIntent().getStringExtra("awemeId");
        String playUrl = getIntent().getStringExtra("playUrl");
        int position = 0;
        DouyinBootstrapState feed = FavoriteController.feedCache(this);
        if (feed != null) {
            for (Object video : feed.items) {
                VideoItem item = (VideoItem) video;
                if (awemeId != null && awemeId.equals(item.awemeId)) {
                    position = items.size();
                }
                items.add(new DouyinPlaybackItem(item.awemeId, item.playUrl, item.coverUrl, item.title, item.author));
            }
            if (awemeId == null || items.isEmpty() || !awemeId.equals(items.get(position).awemeId)) {
                items.clear();
                position = 0;
            }
        }
        // An intent without a video gives an empty list, which the pager shows as its placeholder.
        if (items.isEmpty() && ((awemeId != null && !awemeId.isEmpty()) || (playUrl != null && !playUrl.isEmpty()))) {
            items.add(new DouyinPlaybackItem(awemeId, playUrl, getIntent().getStringExtra("coverUrl"),
                getIntent().getStringExtra("title"), getIntent().getStringExtra("author")));
        }
        DouyinPlayerContent content = new DouyinPlayerContent(this, items, position, 2);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(1821604606, true, content));
    }
}
