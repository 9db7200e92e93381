package app.screens;

import android.content.Context;

import douyin.playback.PlaybackObserver;
import app.sync3.ExternalSavedItem;
import app.sync3.FeedRepository;
import app.rss.image.ToastUtils;

import com.pelratia.watchrss.BiliVideoActionsActivity;

/**
 * Fields change type by variant: Long and String ids for 0 and 1; states, observer and repository
 * for 2. The casts in b() must match the constructor used.
 */
public final class BiliVideoActionsTask implements mb.a_2 {
    public final int variant;
    public final Context context;
    public final dc.c_2 scope;
    public final Object idOrCookieState;
    public final Object secondIdOrObserver;
    public final Object textOrRepository;
    public final Object secondTextOrState;
    public final Object itemOrState;

    /**
     * This constructor always sets variant 2.
     */
    public BiliVideoActionsTask(Context context, dc.c_2 scope, v0.s0_2 cookieState, PlaybackObserver playbackObserver, FeedRepository feedRepository, v0.s0_2 mutableState2, v0.s0_2 mutableState3) {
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
    public final Object b() {
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 differ only in the last job argument.
                BiliVideoActionJob job = new BiliVideoActionJob((BiliVideoActionsActivity) this.context, (Long) this.idOrCookieState, (String) this.textOrRepository, (Long) this.secondIdOrObserver, (String) this.secondTextOrState, (ExternalSavedItem) this.itemOrState, null, 0);
                yb.x_2.t(this.scope, null, null, job, 3);
                return ya.y_2.a;
            case 1:
                BiliVideoActionJob job2 = new BiliVideoActionJob((BiliVideoActionsActivity) this.context, (Long) this.idOrCookieState, (String) this.textOrRepository, (Long) this.secondIdOrObserver, (String) this.secondTextOrState, (ExternalSavedItem) this.itemOrState, null, 1);
                yb.x_2.t(this.scope, null, null, job2, 3);
                return ya.y_2.a;
            default:
                v0.s0_2 cookieState = (v0.s0_2) this.idOrCookieState;
                PlaybackObserver playbackObserver = (PlaybackObserver) this.secondIdOrObserver;
                FeedRepository feedRepository = (FeedRepository) this.textOrRepository;
                v0.s0_2 mutableState2 = (v0.s0_2) this.secondTextOrState;
                v0.s0_2 mutableState3 = (v0.s0_2) this.itemOrState;
                // The cookie is passed through z0 and then toString. A value that g0 accepts shows
                // a toast and launches nothing.
                String cookie = vb.n_2.z0((String) cookieState.getValue()).toString();
                boolean blank = vb.n_2.g0(cookie);
                Context context = this.context;
                if (blank) {
                    ToastUtils.show(context, "\u7f3a\u5c11\u6709\u6548 Cookie", 0);
                } else {
                    // The task gets the processed cookie and also the original cookieState.
                    g2.a3_2 task = new g2.a3_2(playbackObserver, cookie, feedRepository, context, mutableState2, mutableState3, cookieState, null);
                    yb.x_2.t(this.scope, null, null, task, 3);
                }
                return ya.y_2.a;
        }
    }

    /**
     * Used for variants 0 and 1. l3 and str2 go to the second-id and second-text fields.
     */
    public BiliVideoActionsTask(dc.c_2 scope, BiliVideoActionsActivity biliVideoActionsActivity, Long l, String str, Long l3, String str2, ExternalSavedItem externalSavedItem, int variant) {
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
