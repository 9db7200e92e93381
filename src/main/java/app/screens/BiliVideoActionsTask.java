/*
 * Runs one of three actions when invoked, picked by the variant fixed at construction. Variants 0
 * and 1 are built by the eight-argument constructor. They launch a BiliVideoActionJob in the given
 * scope with the stored ids, texts and saved item, differing only in the final int passed to the
 * job. Variant 2 is the only one the seven-argument constructor builds. It reads the cookie state,
 * shows a toast for a blank cookie and otherwise launches a DouyinCookieSaveJob. Each launch
 * returns at once, so invoke returns Unit before any job finishes.
 */
package app.screens;

import android.content.Context;

import douyin.playback.PlaybackObserver;
import app.sync3.ExternalSavedItem;
import app.sync3.FeedRepository;
import app.rss.image.ToastUtils;

import com.pelratia.watchrss.BiliVideoActionsActivity;

/**
 * Fields change type by variant: Long and String ids for 0 and 1; states, observer and repository
 * for 2. The casts in invoke() must match the constructor used.
 */
public final class BiliVideoActionsTask implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed per instance: the seven-argument constructor always sets 2, while the eight-argument
     * one stores whatever its caller passes.
     */
    public final int variant;
    public final Context context;
    /**
     * Every launch uses this scope with an empty extra context and default start, so jobs run in
     * the scope's own context and are cancelled with it.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Object idOrCookieState;
    public final Object secondIdOrObserver;
    public final Object textOrRepository;
    public final Object secondTextOrState;
    public final Object itemOrState;

    /**
     * Sets every field; the five generic fields receive the cookie state, observer, repository and
     * two further states in the same order the default branch casts them back.
     */
    public BiliVideoActionsTask(Context context, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState cookieState, PlaybackObserver playbackObserver, FeedRepository feedRepository, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3) {
        this.variant = 2;
        this.context = context;
        this.scope = scope;
        this.idOrCookieState = cookieState;
        this.secondIdOrObserver = playbackObserver;
        this.textOrRepository = feedRepository;
        this.secondTextOrState = mutableState2;
        this.itemOrState = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // These casts match the eight-argument constructor's layout, and the context must
                // be a BiliVideoActionsActivity.
                BiliVideoActionJob job = new BiliVideoActionJob((BiliVideoActionsActivity) this.context, (Long) this.idOrCookieState, (String) this.textOrRepository, (Long) this.secondIdOrObserver, (String) this.secondTextOrState, (ExternalSavedItem) this.itemOrState, null, 0);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job);
                return kotlin.Unit.INSTANCE;
            case 1:
                BiliVideoActionJob job2 = new BiliVideoActionJob((BiliVideoActionsActivity) this.context, (Long) this.idOrCookieState, (String) this.textOrRepository, (Long) this.secondIdOrObserver, (String) this.secondTextOrState, (ExternalSavedItem) this.itemOrState, null, 1);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job2);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.MutableState cookieState = (androidx.compose.runtime.MutableState) this.idOrCookieState;
                PlaybackObserver playbackObserver = (PlaybackObserver) this.secondIdOrObserver;
                FeedRepository feedRepository = (FeedRepository) this.textOrRepository;
                androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) this.secondTextOrState;
                androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) this.itemOrState;
                // The cookie is passed through trim and then toString. A value that isBlank accepts shows
                // a toast and launches nothing.
                String cookie = kotlin.text.StringsKt.trim((String) cookieState.getValue()).toString();
                boolean blank = kotlin.text.StringsKt.isBlank(cookie);
                Context context = this.context;
                if (blank) {
                    ToastUtils.show(context, "\u7f3a\u5c11\u6709\u6548 Cookie", 0);
                } else {
                    // The job gets the trimmed cookie rather than the raw state value, together
                    // with the cookie state itself and the two other states.
                    DouyinCookieSaveJob task = new DouyinCookieSaveJob(playbackObserver, cookie, feedRepository, context, mutableState2, mutableState3, cookieState, null);
                    kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Callers pass 0 or 1 as variant; any other value reaches the default branch, whose casts
     * expect the seven-argument constructor's types.
     */
    public BiliVideoActionsTask(kotlinx.coroutines.CoroutineScope scope, BiliVideoActionsActivity biliVideoActionsActivity, Long l, String str, Long l3, String str2, ExternalSavedItem externalSavedItem, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.context = biliVideoActionsActivity;
        this.idOrCookieState = l;
        this.textOrRepository = str;
        this.secondIdOrObserver = l3;
        this.secondTextOrState = str2;
        this.itemOrState = externalSavedItem;
    }
}
