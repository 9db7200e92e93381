package com.pelratia.watchrss;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.inject.provider.AppContainer;
import app.screens.BiliVideoActionsCallback;
import app.screens.BiliVideoActionsSheet;
import app.screens.SwipeBackActivity;

import android.widget.Toast;

import app.debug.AppLog;
import app.rss.image.ToastUtils;
import app.screens.BiliVideoActionJobKt;
import app.screens.BiliVideoActionsContinuation;
import app.screens.BiliVideoActionsContinuation2;
import app.sync3.ChannelType;
import app.sync3.ExternalSavedItem;
import app.sync3.RssPreviewItem;
import kotlin.Lazy;
import kotlin.Unit;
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
     * The sheet's 收藏 (type FAVORITE) and 稍后再看 (WATCH_LATER), launched by BiliVideoActionJob:
     * the video's saved item, once resolveVideoActions has given it its BV id, goes into that saved
     * list of the built-in Bilibili channel; on success the sheet says so and closes, otherwise it
     * stays open with the error. A state machine over its frame, BiliVideoActionsContinuation: label
     * 1 waits for the resolved item, label 2 for the save (the frame keeps the ids, the title, the
     * list and this activity across both).
     */
    public final Object runVideoAction(Object aid, Object bvid, Object cid, Object title, Object item, Object type, Continuation continuation) {
        BiliVideoActionsContinuation frame;
        if (continuation instanceof BiliVideoActionsContinuation && (((BiliVideoActionsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (BiliVideoActionsContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new BiliVideoActionsContinuation(this, (kotlin.coroutines.jvm.internal.ContinuationImpl) continuation);
        }
        Object result = frame.result;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                frame.title = (String) title;
                frame.bvid = (String) bvid;
                frame.state = type;
                frame.savedActivity = this;
                frame.videoAid = (Long) aid;
                frame.label = 1;
                result = resolveVideoActions(this, aid, bvid, cid, title, item, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            case 2:
                kotlin.ResultKt.throwOnFailure(result);
                return finishVideoAction(frame, (String) result);
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.label = 2;
        result = BiliVideoActionJobKt.saveVideoItem(frame.savedActivity.getContainer().getReadingProgressManager(), (ExternalSavedItem) result,
            (ChannelType) frame.state, frame);
        if (result == suspended) {
            return suspended;
        }
        return finishVideoAction(frame, (String) result);
    }

    /** Ends a sheet action: its toast, and the sheet closes when the save went through (error null). */
    private static Object finishVideoAction(BiliVideoActionsContinuation frame, String error) {
        BiliVideoActionsActivity activity = frame.savedActivity;
        boolean favorite = frame.state == ChannelType.FAVORITE;
        String video = frame.bvid != null ? frame.bvid : "av" + frame.videoAid;
        AppLog.log("BiliVideoActions", (favorite ? "收藏 " : "稍后再看 ") + video + " " + frame.title + (error == null ? "" : ": " + error));
        if (error != null) {
            ToastUtils.show(activity, error, Toast.LENGTH_SHORT);
        } else {
            ToastUtils.show(activity, favorite ? "已收藏" : "已加入稍后再看", Toast.LENGTH_SHORT);
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    /**
     * The saved item to store for the video: as the sheet built it when it links the video by its BV
     * id (or no av id could find one), else the same item linked by the BV id that the av id's
     * detail names, so that the saved lists hold one entry per video whichever id it was opened by.
     * A state machine over its frame, BiliVideoActionsContinuation2: label 1 waits for the BV id,
     * keeping the item, its old link, the title and the ids.
     */
    public static Object resolveVideoActions(BiliVideoActionsActivity activity, Object aid, Object bvid, Object cid, Object title, Object item, Continuation continuation) {
        BiliVideoActionsContinuation2 frame;
        if (continuation instanceof BiliVideoActionsContinuation2 && (((BiliVideoActionsContinuation2) continuation).stateBits & Integer.MIN_VALUE) != 0) {
            frame = (BiliVideoActionsContinuation2) continuation;
            frame.stateBits -= Integer.MIN_VALUE;
        } else {
            frame = new BiliVideoActionsContinuation2(activity, continuation);
        }
        Object result = frame.result;
        switch (frame.stateBits) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                ExternalSavedItem saved = (ExternalSavedItem) item;
                if ((bvid != null && !StringsKt.isBlank((String) bvid)) || aid == null) {
                    return saved;
                }
                frame.savedRepo = saved;
                frame.savedActivity = activity;
                frame.savedUrl = saved.item.guid;
                frame.savedTitle = (String) title;
                frame.savedId = (Long) aid;
                frame.savedLongId = (Long) cid;
                frame.stateBits = 1;
                result = activity.getContainer().getSubscriptionsManager().resolveBvId((Long) aid, (Long) cid, null, frame);
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        String resolved = (String) result;
        ExternalSavedItem saved = frame.savedRepo;
        if (resolved == null) {
            AppLog.log("BiliVideoActions", "av" + frame.savedId + " 没有 BV 号，按 " + frame.savedUrl + " 保存: " + frame.savedTitle);
            return saved;
        }
        RssPreviewItem old = saved.item;
        return new ExternalSavedItem(saved.channelUrl, new RssPreviewItem(old.title, old.description, old.content, resolved, "bili:" + resolved,
            old.pubDate, old.imageUrl, old.audioUrl, old.videoUrl));
    }
}
