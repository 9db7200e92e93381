package com.pelratia.watchrss;

import android.os.Bundle;

import app.screens.SwipeBackActivity;
import app.ui.ActionThunk;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The detail of one Douyin video, opened through UiHelpersKt.createDouyinDetailIntent with the
 * extras awemeId, title, author, summary (the like count label), playUrl and coverUrl, each a
 * string ("" when unknown).
 */
public final class DouyinDetailActivity extends SwipeBackActivity {

    /** Read (and dropped) by SwitchLambda22 only to initialise this class. */
    public static final int STABILITY = 0;
    /** MultiLambda's name for the same class constant. */
    public static final int stable = STABILITY;

    /** The settings (ActionThunk kind 7: the container's settings service). */
    public final Lazy hintManagerLazy = LazyKt.lazy(new ActionThunk(7, this));

    public String awemeId;
    public String title;
    public String author;
    public String summary;
    public String playUrl;
    public String coverUrl;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        // Missing extras become empty strings, as the intent builder stores them.
        this.awemeId = orEmpty(getIntent().getStringExtra("awemeId"));
        this.title = orEmpty(getIntent().getStringExtra("title"));
        this.author = orEmpty(getIntent().getStringExtra("author"));
        this.summary = orEmpty(getIntent().getStringExtra("summary"));
        this.playUrl = orEmpty(getIntent().getStringExtra("playUrl"));
        this.coverUrl = orEmpty(getIntent().getStringExtra("coverUrl"));
        // The tree holds no content lambda for this screen (only its favorite toggle, ClickAction
        // kind 7, and its close action, DetailActionLambda kind 1), so no content is set here.
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
