/*
 * Plays an enclosure url in Compose, backed by a SessionViewModel that is created lazily.
 * createIntent packs the url, title, label and channel id. getResumeIntent rebuilds such an intent
 * from the view model's normalized source url and title plus this activity's own "channelId"
 * extra, and returns null when no usable url remains. Swipe-back is intercepted while the drag
 * still has room left before its limit.
 */
package com.pelratia.watchrss;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import androidx.activity.compose.ComponentActivityKt;


import kotlin.jvm.internal.Reflection;

import app.screens.RssPlayerContentLambda;
import app.screens.RssPlayerProvider;
import app.screens.RssPlayerTask;
import app.screens.SwipeBackActivity;

import app.favorite.SessionViewModel;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class RssPlayerActivity extends SwipeBackActivity {
    /** Read (and dropped) by PlayerLauncher only to initialise this class. */
    public static final int NO_VALUE = 0;

    /**
     * These hold the current drag position and its limit, which shouldInterceptSwipe compares.
     */
    public float dragOffset2;
    public float maxDragOffset;

    public final ViewModelLazy playerViewModel;
    public final Lazy playerTask;

    public RssPlayerActivity() {
        super();
        // RssPlayerProvider supplies the store and the extras, and RssPlayerTask(this, 1) supplies
        // the factory; the view model is made on the first getPlayerViewModel call.
        this.playerViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SessionViewModel.class),
            new RssPlayerProvider(this, 0), (kotlin.jvm.functions.Function0) new RssPlayerTask(this, 1),
            new RssPlayerProvider(this, 1));
        // The task is built on the first getValue call.
        this.playerTask = LazyKt.lazy(new RssPlayerTask(this, 0));
    }

    @Override
    public final boolean shouldInterceptSwipe(float offset) {
        // This is true only for a positive offset, a positive limit and at least 1 unit of room:
        // with a limit of 50, a drag of 48 gives true and a drag of 49 gives false.
        return !(offset <= 0.0F) && !(this.maxDragOffset <= 0.0F) && this.dragOffset2 < this.maxDragOffset - 1.0F;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hideSystemBars();
        RssPlayerContentLambda content = new RssPlayerContentLambda(this, 1);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-347658880, true, content));
    }

    public final SessionViewModel getPlayerViewModel() {
        return (SessionViewModel)this.playerViewModel.getValue();
    }

    /**
     * The player on an enclosure: its url, the item's title, the label shown while there is no
     * title (PlayerLauncher derives it from the title or the url) and the channel, which
     * getResumeIntent copies from this activity's own "channelId" extra.
     */
    public static Intent createIntent(Context context, String url, String title, String label, long channelId) {
        Intent intent = new Intent(context, RssPlayerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("label", label);
        intent.putExtra("channelId", channelId);
        return intent;
    }

    @Override
    public final Intent getResumeIntent() {
        // The url is normalized and then trimmed, and a null result becomes an empty string, so a
        // missing or whitespace-only url gives null below, meaning there is nothing to resume.
        String rawUrl = SessionViewModel.normalizeUrl(this.getPlayerViewModel().sourceUrl);
        String normalizedUrl = (rawUrl != null) ? kotlin.text.StringsKt.trim(rawUrl).toString() : null;
        normalizedUrl = normalizedUrl != null ? normalizedUrl : "";
        if (kotlin.text.StringsKt.isBlank(normalizedUrl)) {
            return null;
        } else {
            // The channel id comes from the intent that started this activity, or 0 if that intent
            // had no such extra.
            Intent intent = RssPlayerActivity.createIntent(this, normalizedUrl,
                this.getPlayerViewModel().getTitle(), this.getPlayerViewModel().itemId,
                this.getIntent().getLongExtra("channelId", 0L));
            return intent;
        }
    }
}
