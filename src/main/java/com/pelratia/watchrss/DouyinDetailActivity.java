package com.pelratia.watchrss;

import android.os.Bundle;

/**
 * The detail of one Douyin video, opened through UiHelpersKt.createDouyinDetailIntent with the
 * extras awemeId, title, author, summary (the like count label), playUrl and coverUrl, each a
 * string ("" when unknown). It is the video's player page: DouyinPlayerActivity's pager, at this
 * video among the feed's (a tap on a feed row or a history entry opens it).
 */
public final class DouyinDetailActivity extends DouyinPlayerActivity {

    /** Read (and dropped) by SwitchLambda22 only to initialise this class. */
    public static final int STABILITY = 0;
    /** MultiLambda's name for the same class constant. */
    public static final int stable = STABILITY;

    public String awemeId;
    public String title;
    public String author;
    public String summary;
    public String playUrl;
    public String coverUrl;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Missing extras become empty strings, as the intent builder stores them.
        this.awemeId = orEmpty(getIntent().getStringExtra("awemeId"));
        this.title = orEmpty(getIntent().getStringExtra("title"));
        this.author = orEmpty(getIntent().getStringExtra("author"));
        this.summary = orEmpty(getIntent().getStringExtra("summary"));
        this.playUrl = orEmpty(getIntent().getStringExtra("playUrl"));
        this.coverUrl = orEmpty(getIntent().getStringExtra("coverUrl"));
        super.onCreate(savedInstanceState);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
