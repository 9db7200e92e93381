package com.pelratia.watchrss;

import android.os.Bundle;

import app.screens.DouyinPlaybackItem;
import app.screens.DouyinPlayerContent;
import app.screens.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Douyin playback: a vertical pager of videos (DouyinPlayerContent) that starts at one position.
 */
public final class DouyinPlayerActivity extends SwipeBackActivity {

    /** The RSS repository; the pager reads its channel source. */
    public final Lazy repositoryLazy = LazyKt.lazy(() -> ((WatchRssApplication) getApplication()).getContainer().getReadingProgressManager());
    /** The settings whose flows the pager collects. */
    public final Lazy hintManagerLazy = LazyKt.lazy(() -> ((WatchRssApplication) getApplication()).getContainer().getSyncManager());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        // Nothing in the tree starts this screen, so how it receives a list is not known. It plays
        // the one video named by the Douyin detail extras (awemeId, playUrl, coverUrl, title,
        // author), from position 0; an intent without them gives an empty list, which the pager
        // shows as its placeholder.
        List<DouyinPlaybackItem> items = new ArrayList<>();
        String awemeId = getIntent().getStringExtra("awemeId");
        String playUrl = getIntent().getStringExtra("playUrl");
        if ((awemeId != null && !awemeId.isEmpty()) || (playUrl != null && !playUrl.isEmpty())) {
            items.add(new DouyinPlaybackItem(awemeId, playUrl, getIntent().getStringExtra("coverUrl"),
                getIntent().getStringExtra("title"), getIntent().getStringExtra("author")));
        }
        DouyinPlayerContent content = new DouyinPlayerContent(this, items, 0, 2);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(1821604606, true, content));
    }
}
