package app.screens;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.pelratia.watchrss.BiliVideoActionsActivity;

import app.ui.screen.UiHelpers;
import app.media2.PullRefreshComposables;
import app.rss.image.ToastUtils;
import app.sync3.ExternalSavedItem;
import app.hints.HintToastManager;
import app.ui2.ActionItem;

// Compose content for the video action list.
public final class BiliVideoActionsSheet implements mb.e_2 {
    /**
     * kind picks the branch: 0 builds the four-entry action list, and any other value wraps a
     * kind-0 copy of this object in showRefreshIndicator.
     */
    public final int kind;
    public final BiliVideoActionsActivity activity;
    public final String bvid;
    public final Long videoAid;
    public final Long upId;
    public final String title;
    public final String shareUrl;
    public final String shareText;

    @Override
    public final Object f(Object composer, Object i) {
        switch (kind) {
            case 0:
                {
                    v0.o_2 composer2 = (v0.o_2) composer;
                    // When the low two bits of the flags equal 2 and E() returns true, the body
                    // does not run. S() is called instead and Unit is still returned.
                    if ((((Number) i).intValue() & 3) == 2 && composer2.E()) {
                        composer2.S();
                    } else {
                        Context context = (Context) composer2.k(AndroidCompositionLocals_androidKt.b_2);
                        Object rememberedScope = composer2.N();
                        v0.n0 emptyMarker = v0.l_2.a;
                        // A v0.v_2 is created through t.g_2.c only when N() returns the marker;
                        // otherwise the stored one is reused. Its h field is the client that both
                        // tasks below capture.
                        dc.c_2 localApiClient = ((v0.v_2) (rememberedScope == emptyMarker ? t.g_2.c(v0.d_2.C(composer2), composer2) : rememberedScope)).h;
                        BiliVideoActionsActivity biliVideoActionsActivity = activity;
                        v0.d2_2 isVideoActions = v0.d_2.y(((HintToastManager) biliVideoActionsActivity.hintToastManager.getValue()).timeFlow, Boolean.FALSE, null, composer2, 48, 2);
                        
                        composer2.Y(1896891351);
                        Long l = videoAid;
                        // The link is rebuilt only when videoAid or bvid reports a change, or when
                        // nothing is stored yet.
                        boolean f = composer2.f(l);
                        String str = bvid;
                        boolean f2 = composer2.f(str);
                        Object rememberedValue = composer2.N();
                        if (f || f2 || rememberedValue == emptyMarker) {
                            rememberedValue = UiHelpers.buildVideoLink(l, str);
                            composer2.i0(rememberedValue);
                        }
                        String link = (String) rememberedValue;
                        composer2.q(false);
                        
                        composer2.Y(1896894344);
                        String rememberedValue2 = title;
                        // rememberedValue2 holds title, so the display name depends on title,
                        // videoAid and bvid.
                        boolean f3 = composer2.f(rememberedValue2) | composer2.f(l) | composer2.f(str);
                        Object rememberedValue3 = composer2.N();
                        if (f3 || rememberedValue3 == emptyMarker) {
                            String str2 = null;
                            if (rememberedValue2 != null) {
                                str2 = vb.n_2.z0(rememberedValue2).toString();
                            }
                            if (str2 == null) {
                                str2 = "";
                            }
                            // Fallback order for the display name: the text derived from title,
                            // then the BV form built from bvid, then "av" joined with videoAid,
                            // then a fixed string. A null title becomes "" first, so it also
                            // reaches the fallback when "" passes g0.
                            if (vb.n_2.g0(str2)) {
                                // concat never returns null, so the "av" form is used only when
                                // bvid is null. For example, null title, null bvid and aid 170001
                                // give the "av" form built from 170001.
                                if (str == null || (str2 = "BV\u53f7 ".concat(str)) == null) {
                                    str2 = l != null ? n.k.j("av", l.longValue()) : "\u54d4\u54e9\u54d4\u54e9\u89c6\u9891";
                                }
                            }
                            rememberedValue3 = str2;
                            composer2.i0(rememberedValue3);
                        }
                        String sanitized = (String) rememberedValue3;
                        composer2.q(false);
                        
                        composer2.Y(1896904145);
                        boolean f4 = composer2.f(l) | composer2.f(str) | composer2.f(upId) | composer2.f(rememberedValue2) | composer2.f(shareUrl) | composer2.f(shareText);
                        Object rememberedValue4 = composer2.N();
                        if (f4 || rememberedValue4 == emptyMarker) {
                            // The saved item takes the six fields directly and is rebuilt when any
                            // of them reports a change.
                            rememberedValue4 = UiHelpers.buildSavedItem(videoAid, bvid, upId, title, shareUrl, shareText);
                            composer2.i0(rememberedValue4);
                        }
                        ExternalSavedItem videoSavedItem = (ExternalSavedItem) rememberedValue4;
                        composer2.q(false);
                        boolean z = ((Boolean) isVideoActions.getValue()).booleanValue();
                        composer2.Y(1896916868);
                        // Rechecked when context or the current flow value changes. canShareCard
                        // is true only when isVideoActions holds TRUE and
                        // ToastUtils.isShareAvailable(context) also returns true.
                        boolean f5 = composer2.f(context) | composer2.g(z);
                        Object rememberedValue5 = composer2.N();
                        if (f5 || rememberedValue5 == emptyMarker) {
                            rememberedValue5 = (((Boolean) isVideoActions.getValue()).booleanValue() && ToastUtils.isShareAvailable(context)) ? Boolean.TRUE : Boolean.FALSE;
                            composer2.i0(rememberedValue5);
                        }
                        boolean canShareCard = ((Boolean) rememberedValue5).booleanValue();
                        composer2.q(false);
                        
                        // With card sharing, the share entry is enabled when either sanitized or a
                        // non-null link fails vb.n_2.g0. Without it, only the link counts.
                        boolean canOpenInBrowser = canShareCard ? (!vb.n_2.g0(sanitized) || (link != null && !vb.n_2.g0(link))) : (link != null && !vb.n_2.g0(link));
                        // Favorite needs an aid, and a bvid alone does not enable it. Watch-later
                        // accepts either.
                        boolean canAddFavorite = l != null;
                        
                        composer2.Y(1896934477);
                        // Every value the task captures is in this change check. If one is
                        // dropped, the stored task keeps acting on the old ids after they change.
                        boolean f6 = composer2.h(localApiClient) | composer2.h(biliVideoActionsActivity) | composer2.f(l) | composer2.f(str) | composer2.f(upId) | composer2.f(sanitized) | composer2.f(videoSavedItem);
                        Object rememberedValue6 = composer2.N();
                        if (f6 || rememberedValue6 == emptyMarker) {
                            // The two tasks take identical inputs and differ only in the last
                            // argument: 0 here for favorite, 1 below for watch later.
                            rememberedValue6 = new BiliVideoActionsTask(
                                    localApiClient,
                                    biliVideoActionsActivity,
                                    videoAid,
                                    bvid,
                                    upId,
                                    sanitized,
                                    videoSavedItem,
                                    0 // case 0
                            );
                            composer2.i0(rememberedValue6);
                        }
                        mb.a_2 onFavorite = (mb.a_2) rememberedValue6;
                        composer2.q(false);
                        ActionItem viewModel = new ActionItem("\u6536\u85cf", onFavorite, canAddFavorite);
                        
                        boolean canAddLater = l != null || (str != null && !vb.n_2.g0(str));
                        composer2.Y(1896955631);
                        boolean f7 = composer2.h(localApiClient) | composer2.h(biliVideoActionsActivity) | composer2.f(l) | composer2.f(str) | composer2.f(upId) | composer2.f(sanitized) | composer2.f(videoSavedItem);
                        Object rememberedValue7 = composer2.N();
                        if (f7 || rememberedValue7 == emptyMarker) {
                            rememberedValue7 = new BiliVideoActionsTask(
                                    localApiClient,
                                    biliVideoActionsActivity,
                                    videoAid,
                                    bvid,
                                    upId,
                                    sanitized,
                                    videoSavedItem,
                                    1 // case 1
                            );
                            composer2.i0(rememberedValue7);
                        }
                        mb.a_2 onWatchLater = (mb.a_2) rememberedValue7;
                        composer2.q(false);
                        ActionItem actionItem2 = new ActionItem("\u7a0d\u540e\u518d\u770b", onWatchLater, canAddLater);
                        
                        composer2.Y(1896975888);
                        boolean changed = composer2.g(canShareCard) | composer2.h(context) | composer2.f(sanitized) | composer2.f(link) | composer2.h(biliVideoActionsActivity);
                        Object rememberedValue8 = composer2.N();
                        if (changed || rememberedValue8 == emptyMarker) {
                            // canShareCard is captured, so the share handler is rebuilt whenever
                            // that flag flips.
                            rememberedValue8 = new VideoActionsFinisher(canShareCard, context, sanitized, link, biliVideoActionsActivity, 0);
                            composer2.i0(rememberedValue8);
                        }
                        mb.a_2 onShare = (mb.a_2) rememberedValue8;
                        composer2.q(false);
                        
                        // Entry order is fixed: favorite, watch later, share, cancel.
                        ActionItem[] actionItemArr = new ActionItem[4];
                        actionItemArr[0] = viewModel;
                        actionItemArr[1] = actionItem2;
                        actionItemArr[2] = new ActionItem("\u5206\u4eab", onShare, canOpenInBrowser);
                        
                        composer2.Y(1896990350);
                        boolean changed2 = composer2.h(biliVideoActionsActivity);
                        Object rememberedValue9 = composer2.N();
                        if (changed2 || rememberedValue9 == emptyMarker) {
                            // The cancel handler depends only on the activity and is always
                            // enabled.
                            rememberedValue9 = new BiliVideoActionsCallback(biliVideoActionsActivity, 4);
                            composer2.i0(rememberedValue9);
                        }
                        mb.a_2 onCancel = (mb.a_2) rememberedValue9;
                        composer2.q(false);
                        
                        actionItemArr[3] = new ActionItem("\u53d6\u6d88", onCancel, true);
                        UiHelpers.ChannelSummaryRow(za.n_2.J(actionItemArr), 4, composer2, 48);
                    }
                    return ya.y_2.a;
                }
            default:
                {
                    v0.o_2 composer2 = (v0.o_2) composer;
                    if ((((Number) i).intValue() & 3) == 2 && composer2.E()) {
                        composer2.S();
                    } else {
                        // Constructor order is activity, aid, bvid, title, upId, shareUrl,
                        // shareText, which differs from the field order. Swapping two String or
                        // Long arguments still compiles.
                        PullRefreshComposables.showRefreshIndicator(false, d1.b.c(371500317, new BiliVideoActionsSheet(
                                activity,
                                videoAid,
                                bvid,
                                title,
                                upId,
                                shareUrl,
                                shareText,
                                0
                        ), composer2), composer2, 384, 3);
                    }
                    return ya.y_2.a;
                }
        }
    }

    public BiliVideoActionsSheet(BiliVideoActionsActivity biliVideoActionsActivity, Long l, String str, String str2, Long l2, String str3, String str4, int i) {
        this.kind = i;
        this.activity = biliVideoActionsActivity;
        this.videoAid = l;
        this.bvid = str;
        this.title = str2;
        this.upId = l2;
        this.shareUrl = str3;
        this.shareText = str4;
    }
}
