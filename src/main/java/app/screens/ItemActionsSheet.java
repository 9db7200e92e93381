package app.screens;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.configs.ConfigsKt;
import app.hints.HintToastManager;
import app.media2.PullRefreshComposables;
import app.rss.image.ToastUtils;
import app.sync3.FavoriteState;
import app.sync3.RssItem;
import app.ui2.ActionItem;
import app.ui2.ClickAction;
import app.ui2.StateToggle;
import app.ui4.ConfirmDialog;

import com.pelratia.watchrss.ItemActionsActivity;

/**
 * Sheet of actions for one feed item. Variant 0 builds the sheet itself, and any other variant
 * wraps a variant 0 instance in a pull-to-refresh layout.
 */
public final class ItemActionsSheet implements mb.e_2 {
    public final int variant;
    public final ItemActionsActivity activity;
    public final String fallbackTitle;

    public ItemActionsSheet(ItemActionsActivity itemActionsActivity, String str, int i) {
        this.variant = i;
        this.activity = itemActionsActivity;
        this.fallbackTitle = str;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        ya.y_2 unit = ya.y_2.a;
        String str = this.fallbackTitle;
        switch (this.variant) {
            case 0:
                v0.o_2 composer = (v0.o_2) p0;
                // When the low two bits of p1 equal 2 and composer.E() holds, only composer.S()
                // runs and the sheet is not rebuilt.
                if ((((Number) p1).intValue() & 3) == 2 && composer.E()) {
                    composer.S();
                    break;
                } else {
                    Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b_2);
                    int noValue = ItemActionsActivity.NO_VALUE;
                    ItemActionsActivity itemActionsActivity = this.activity;
                    v0.d2_2 collectAsState2 = v0.d_2.z(itemActionsActivity.getActionsViewModel().itemFlow, composer, 0);
                    v0.d2_2 collectAsState3 = v0.d_2.z(itemActionsActivity.getActionsViewModel().favoriteFlow, composer, 0);
                    v0.d2_2 collectAsState4 = v0.d_2.z(itemActionsActivity.getActionsViewModel().deleteFlow, composer, 0);
                    v0.d2_2 collectAsState5 = v0.d_2.y(((HintToastManager) itemActionsActivity.contentText.getValue()).timeFlow, Boolean.FALSE, null, composer, 48, 2);
                    // This flag is created once per slot and starts false. The delete confirmation
                    // dialog below shows only while it is true.
                    composer.Y(1968185472);
                    Object rememberedValue = composer.N();
                    v0.n0 emptyMarker = v0.l_2.a;
                    if (rememberedValue == emptyMarker) {
                        rememberedValue = v0.d_2.R(Boolean.FALSE, v0.n0.m);
                        composer.i0(rememberedValue);
                    }
                    v0.s0_2 mutableState = (v0.s0_2) rememberedValue;
                    composer.q(false);
                    boolean value = (Boolean) collectAsState5.getValue();
                    composer.Y(1968187872);
                    // This is recomputed only when the context or the hint flag changes. It is
                    // true only when the flag is set and ToastUtils.isSupported accepts the
                    // context.
                    boolean changed = composer.f(context);
                    boolean changed2 = composer.g(value) | changed;
                    Object rememberedValue2 = composer.N();
                    if (changed2 || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = (Boolean) collectAsState5.getValue() && ToastUtils.isSupported(context);
                        composer.i0(rememberedValue2);
                    }
                    boolean supported = (Boolean) rememberedValue2;
                    composer.q(false);
                    // The labels switch to the cancel wording when the item is already a favorite
                    // or already saved for later.
                    String name = ((FavoriteState) collectAsState3.getValue()).favorite ? "取消收藏" : "收藏";
                    String name2 = ((FavoriteState) collectAsState3.getValue()).readLater ? "取消稍后再看" : "稍后再看";
                    RssItem rssItem = (RssItem) collectAsState2.getValue();
                    String trimmedLink = null;
                    String trimmedTitle;
                    // A missing item or a null title becomes an empty string after trimming.
                    if (rssItem == null) {
                        trimmedTitle = null;
                    } else {
                        String title = rssItem.title;
                        trimmedTitle = title == null ? null : vb.n_2.z0(title).toString();
                    }
                    if (trimmedTitle == null) {
                        trimmedTitle = "";
                    }
                    // A blank item title keeps the title passed in.
                    if (!vb.n_2.g0(trimmedTitle)) {
                        str = trimmedTitle;
                    }
                    RssItem rssItem2 = (RssItem) collectAsState2.getValue();
                    if (rssItem2 != null) {
                        String link = rssItem2.link;
                        trimmedLink = link == null ? null : vb.n_2.z0(link).toString();
                    }
                    if (trimmedLink == null) {
                        trimmedLink = "";
                    }
                    // A blank link becomes null, so the share check tests only for null. For
                    // example, with no link and the title "News", share is enabled only when
                    // supported is true.
                    if (vb.n_2.g0(trimmedLink)) {
                        trimmedLink = null;
                    }
                    // Share needs a link, or a non-blank title when supported is set.
                    boolean shareEnabled = supported ? !vb.n_2.g0(str) || trimmedLink != null : trimmedLink != null;
                    composer.Y(1968211717);
                    ab.c_2 list = lb.a_2.l();
                    composer.Y(-1746417216);
                    boolean changed3 = composer.h(itemActionsActivity);
                    Object rememberedValue3 = composer.N();
                    if (changed3 || rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new ItemActionsLambda(itemActionsActivity, 3);
                        composer.i0(rememberedValue3);
                    }
                    composer.q(false);
                    // The order in the sheet is favorite, read later, share, delete when allowed,
                    // then cancel.
                    list.add(new ActionItem(name, (mb.a_2) rememberedValue3, true));
                    composer.Y(-1746406750);
                    boolean changed4 = composer.h(itemActionsActivity);
                    Object rememberedValue4 = composer.N();
                    if (changed4 || rememberedValue4 == emptyMarker) {
                        rememberedValue4 = new ItemActionsLambda(itemActionsActivity, 4);
                        composer.i0(rememberedValue4);
                    }
                    composer.q(false);
                    list.add(new ActionItem(name2, (mb.a_2) rememberedValue4, true));
                    composer.Y(-1746394521);
                    // The share action is rebuilt whenever a captured value changes, so it never
                    // keeps an old title, link, context or activity.
                    boolean changed5 = composer.g(supported) | composer.h(context) | composer.f(str) | composer.f(trimmedLink) | composer.h(itemActionsActivity);
                    Object rememberedValue5 = composer.N();
                    Object shareAction;
                    if (!changed5 && rememberedValue5 != emptyMarker) {
                        shareAction = rememberedValue5;
                    } else {
                        VideoActionsFinisher videoActionsFinisher = new VideoActionsFinisher(supported, context, str, trimmedLink, itemActionsActivity, 2);
                        composer.i0(videoActionsFinisher);
                        shareAction = videoActionsFinisher;
                    }
                    composer.q(false);
                    // Share is always listed, but it is disabled when shareEnabled is false.
                    list.add(new ActionItem("分享", (mb.a_2) shareAction, shareEnabled));
                    composer.Y(1968251642);
                    // Delete is added only while the value collected from deleteFlow is true.
                    if ((Boolean) collectAsState4.getValue()) {
                        composer.Y(-1746375367);
                        Object deleteAction = composer.N();
                        if (deleteAction == emptyMarker) {
                            deleteAction = new StateToggle(mutableState, 18);
                            composer.i0(deleteAction);
                        }
                        composer.q(false);
                        list.add(new ActionItem("删除", (mb.a_2) deleteAction, true));
                    }
                    composer.q(false);
                    composer.Y(-1746367447);
                    boolean changed6 = composer.h(itemActionsActivity);
                    Object cancelAction = composer.N();
                    if (changed6 || cancelAction == emptyMarker) {
                        cancelAction = new ItemActionsLambda(itemActionsActivity, 5);
                        composer.i0(cancelAction);
                    }
                    composer.q(false);
                    list.add(new ActionItem("取消", (mb.a_2) cancelAction, true));
                    ab.c_2 buffer = lb.a_2.e(list);
                    composer.q(false);
                    h1.o_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.b(h1.l_2.a, 1.0f);
                    d2.j0_2 measurePolicy = z.p_2.e(h1.b.h, false);
                    int compoundKeyHash = composer.P;
                    v0.c1_2 currentCompositionLocalMap = composer.m();
                    h1.o_2 materialize = h1.a_2.c(fillMaxWidth, composer);
                    f2.k.c.getClass();
                    f2.i_2 factory = f2.j_2.b;
                    composer.c0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.l0();
                    }
                    v0.d_2.c0(measurePolicy, f2.j_2.f, composer);
                    v0.d_2.c0(currentCompositionLocalMap, f2.j_2.e, composer);
                    f2.h_2 setter = f2.j_2.g;
                    // The key hash is written only when composer.O is set or when the stored value
                    // differs from compoundKeyHash.
                    if (composer.O || !nb.k.a(composer.N(), compoundKeyHash)) {
                        n.k.v(compoundKeyHash, composer, compoundKeyHash, setter);
                    }
                    v0.d_2.c0(materialize, f2.j_2.d, composer);
                    ConfigsKt.ChannelSummaryRow(buffer, 4, composer, 48);
                    composer.Y(-1746357182);
                    // Confirming runs a ClickAction that gets the activity and mutableState.
                    // Dismissing runs a StateToggle on the same state.
                    if ((Boolean) mutableState.getValue()) {
                        composer.Y(-1746350666);
                        boolean changed7 = composer.h(itemActionsActivity);
                        Object rememberedValue6 = composer.N();
                        if (changed7 || rememberedValue6 == emptyMarker) {
                            rememberedValue6 = new ClickAction(itemActionsActivity, 12, mutableState);
                            composer.i0(rememberedValue6);
                        }
                        Object dismissAction = android.support.v4.media.session.a_2.e(composer, false, -1746343590);
                        if (dismissAction == emptyMarker) {
                            dismissAction = new StateToggle(mutableState, 19);
                            composer.i0(dismissAction);
                        }
                        composer.q(false);
                        ConfirmDialog.show("删除内容", "删除后会从本机和下次同步中移除此内容", (mb.a_2) rememberedValue6, (mb.a_2) dismissAction, composer, 3126);
                    }
                    composer.q(false);
                    composer.q(true);
                }
                break;
            default:
                v0.o_2 composer2 = (v0.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer2.E()) {
                    composer2.S();
                    break;
                } else {
                    // Wraps a new variant 0 sheet that uses the same activity and fallback title,
                    // and passes false as the layout's first argument.
                    PullRefreshComposables.PullRefreshLayout(false, d1.b.c(2069793771, new ItemActionsSheet(this.activity, this.fallbackTitle, 0), composer2), composer2, 384, 3);
                    break;
                }
        }
        return unit;
    }
}
