package com.pelratia.watchrss;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.inject.provider.AppContainer;
import app.screens.BiliVideoActionsCallback;
import app.screens.BiliVideoActionsSheet;
import app.screens.SwipeBackActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

/**
 * The action sheet of one Bilibili video (favorite, watch later, share, cancel), opened from a
 * video list with the video's ids, title, owner name and cover.
 */
public final class BiliVideoActionsActivity extends SwipeBackActivity {

    /** Read (and dropped) by ItemActions only to initialise this class. */
    public static final int V = 0;
    /** The continuation's name for the same class constant. */
    public static final int $stable = V;

    /**
     * BiliVideoActionsCallback kind 0. Its kinds 1 and 2 (two more container services) have no
     * reader in the tree, so no field holds them.
     */
    public final Lazy container$delegate = LazyKt.lazy(new BiliVideoActionsCallback(this, 0));
    /** The settings whose flag allows sharing as a card (read by BiliVideoActionsSheet). */
    public final Lazy hintToastManager = LazyKt.lazy(new BiliVideoActionsCallback(this, 3));

    public final AppContainer getContainer() {
        return (AppContainer) this.container$delegate.getValue();
    }

    /**
     * The sheet's intent. The ids are carried as strings, as BiliDetailIntents does; null values
     * are left out.
     */
    public static Intent createIntent(Context context, Long aid, String bvid, Long cid, String title, String owner, String cover) {
        Intent intent = new Intent(context, BiliVideoActionsActivity.class);
        if (aid != null) {
            intent.putExtra("aid", aid.toString());
        }
        if (bvid != null) {
            intent.putExtra("bvid", bvid);
        }
        if (cid != null) {
            intent.putExtra("cid", cid.toString());
        }
        intent.putExtra("title", title);
        intent.putExtra("owner", owner);
        intent.putExtra("cover", cover);
        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemBars();
        // An id that does not parse counts as missing, the same as an absent extra.
        String aidExtra = getIntent().getStringExtra("aid");
        Long aid = aidExtra != null ? StringsKt.toLongOrNull(aidExtra) : null;
        String bvid = getIntent().getStringExtra("bvid");
        String cidExtra = getIntent().getStringExtra("cid");
        Long cid = cidExtra != null ? StringsKt.toLongOrNull(cidExtra) : null;
        BiliVideoActionsSheet sheet = new BiliVideoActionsSheet(this, aid, bvid, getIntent().getStringExtra("title"), cid,
            getIntent().getStringExtra("owner"), getIntent().getStringExtra("cover"), 1);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(371500318, true, sheet));
    }

    /**
     * The suspend body that BiliVideoActionsContinuation resumes (six arguments). Neither its
     * callers nor its body are in the tree, so it is not reconstructed.
     */
    public final Object runVideoAction(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Continuation continuation) {
        throw new UnsupportedOperationException("BiliVideoActionsActivity.runVideoAction is not in the tree");
    }

    /**
     * The suspend body that BiliVideoActionsContinuation2 resumes (five arguments). Neither its
     * callers nor its body are in the tree, so it is not reconstructed.
     */
    public static Object resolveVideoActions(BiliVideoActionsActivity activity, Object first, Object second, Object third, Object fourth, Object fifth, Continuation continuation) {
        throw new UnsupportedOperationException("BiliVideoActionsActivity.resolveVideoActions is not in the tree");
    }
}
