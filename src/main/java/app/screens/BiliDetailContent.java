package app.screens;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import actions.ActionHandler;
import app.sync.AdaptedFunction;
import app.ui2.ClickAction;
import app.feed.ActionCoroutine;
import app.hints.HintToastManager;
import references.FunctionReferenceAdapter;
import app.media2.PullRefreshComposables;
import app.rss.image.ToastUtils;
import app.favorite.PlayerUiState;
import app.favorite.VideoViewModel;

import app.ui4.ArticleDetailKt;
import app.ui4.ConfirmDialog;

import com.pelratia.watchrss.BiliDetailActivity;

/**
 * One class serves three composable bodies chosen by kind. The default kind wraps kind 1, and kind
 * 1 wraps kind 0, which draws the detail screen.
 */
public final class BiliDetailContent implements mb.e_2 {
    public final int kind;
    public final BiliDetailActivity activity;
    public final boolean expanded;

    public BiliDetailContent(BiliDetailActivity biliDetailActivity, boolean expanded, int kind) {
        this.kind = kind;
        this.activity = biliDetailActivity;
        this.expanded = expanded;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        BiliDetailActivity biliDetailActivity = this.activity;
        ya.y_2 unit = ya.y_2.a;
        boolean expanded = this.expanded;
        switch (this.kind) {
            case 0: {
                ya.n_2 hintManager = biliDetailActivity.cid;
                v0.o_2 composer = (v0.o_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                // Skip recomposition when nothing changed
                if ((flags & 3) != 2 || !composer.E()) {
                    // The context is read from the composition, so the blocks below that depend on
                    // it are rebuilt when it changes.
                    Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b_2);
                    int requestCode = BiliDetailActivity.DETAIL_REQUEST;
                    v0.s0_2 uiState = v0.d_2.z(biliDetailActivity.getViewModel().state, composer, 0);
                    v0.d2_2 timeState = v0.d_2.y(((HintToastManager) hintManager.getValue()).timeFlow, Boolean.FALSE, null, composer, 48, 2);
                    boolean timeEnabled = ((Boolean) timeState.getValue()).booleanValue();
                    // Every Y(key) in this body is closed by a later q(false). Keep them paired
                    // when adding or removing a remembered block.
                    composer.Y(669041564);
                    boolean changed = composer.f(context) | composer.g(timeEnabled);
                    Object rememberedValue = composer.N();
                    v0.n0 empty = v0.l_2.a;
                    // The share flag is computed only on first composition or when the context or
                    // the time flag changes. The notification check is not repeated on other
                    // recompositions.
                    if (changed || rememberedValue == empty) {
                        if (((Boolean) timeState.getValue()).booleanValue() && ToastUtils.areNotificationsEnabled(context)) {
                            rememberedValue = Boolean.TRUE;
                        } else {
                            rememberedValue = Boolean.FALSE;
                        }
                        composer.i0(rememberedValue);
                    }
                    // canShare feeds the share action below, so a change in it also rebuilds that
                    // action.
                    boolean canShare = ((Boolean) rememberedValue).booleanValue();
                    composer.q(false);
                    v0.d2_2 attemptsState = v0.d_2.y(((HintToastManager) hintManager.getValue()).attemptsFlow, Boolean.TRUE, null, composer, 48, 2);
                    v0.d2_2 toastState = v0.d_2.y(((HintToastManager) hintManager.getValue()).toastFlow, 14, null, composer, 48, 2);
                    String videoKey = ((PlayerUiState) uiState.getValue()).videoKey;
                    composer.Y(669055017);
                    // The effect block is recreated whenever the ui state, the context or the
                    // activity changes.
                    boolean effectChanged = composer.f(uiState) | composer.h(context) | composer.h(biliDetailActivity);
                    Object effectBlock = composer.N();
                    if (effectChanged || effectBlock == empty) {
                        effectBlock = new ActionCoroutine(context, biliDetailActivity, uiState, null, 6);
                        composer.i0(effectBlock);
                    }
                    composer.q(false);
                    // videoKey is handed over together with the effect block.
                    v0.d_2.i(videoKey, (mb.e_2) effectBlock, composer);
                    composer.Y(669067832);
                    boolean openChanged = composer.h(biliDetailActivity) | composer.f(uiState) | composer.h(context);
                    Object openAction = composer.N();
                    if (openChanged || openAction == empty) {
                        openAction = new ActionHandler(biliDetailActivity, context, uiState, 5);
                        composer.i0(openAction);
                    }
                    composer.q(false);
                    mb.a_2 openCallback = (mb.a_2) openAction;
                    composer.Y(669102501);
                    // canShare is one of the keys here, so the share callback always matches the
                    // current flag.
                    boolean shareChanged = composer.f(uiState) | composer.h(biliDetailActivity) | composer.g(canShare) | composer.h(context);
                    Object shareAction = composer.N();
                    if (shareChanged || shareAction == empty) {
                        shareAction = new BiliShareAction(biliDetailActivity, canShare, context, uiState);
                        composer.i0(shareAction);
                    }
                    composer.q(false);
                    mb.a_2 shareCallback = (mb.a_2) shareAction;
                    // The expanded flag picks between the dialog layout and the full control row.
                    // Each branch opens its own group and closes it before leaving.
                    if (expanded) {
                        composer.Y(-732009311);
                        PlayerUiState playerUiState = (PlayerUiState) uiState.getValue();
                        boolean attempts = ((Boolean) attemptsState.getValue()).booleanValue();
                        int toastValue = ((Number) toastState.getValue()).intValue();
                        VideoViewModel viewModel = biliDetailActivity.getViewModel();
                        composer.Y(669133189);
                        boolean viewModelChanged = composer.h(viewModel);
                        Object favoriteReference = composer.N();
                        if (viewModelChanged || favoriteReference == empty) {
                            // The reference to VideoViewModel.favorite is built again only when
                            // the view model instance changes.
                            FunctionReferenceAdapter functionReferenceAdapter = new FunctionReferenceAdapter(0, viewModel, VideoViewModel.class, "favorite", "favorite()V", 0, 0, 15);
                            composer.i0(functionReferenceAdapter);
                            favoriteReference = functionReferenceAdapter;
                        }
                        composer.q(false);
                        // Only the dialog receives the attempts and toast values. The control row
                        // gets the page, like, coin and favorite callbacks instead.
                        ConfirmDialog.show(playerUiState, attempts, toastValue, openCallback, (mb.a_2) ((nb.i_2) favoriteReference), shareCallback, composer, 0);
                        composer.q(false);
                    } else {
                        composer.Y(-731558726);
                        PlayerUiState playerUiState = (PlayerUiState) uiState.getValue();
                        VideoViewModel selectViewModel = biliDetailActivity.getViewModel();
                        composer.Y(669142919);
                        boolean selectChanged = composer.h(selectViewModel);
                        Object selectPageReference = composer.N();
                        if (selectChanged || selectPageReference == empty) {
                            // selectPage takes a page index, so this adapter is cast to the
                            // one-argument callback type below.
                            AdaptedFunction adaptedFunction = new AdaptedFunction(1, selectViewModel, VideoViewModel.class, "selectPage", "selectPage(I)V", 0, 0, 14);
                            composer.i0(adaptedFunction);
                            selectPageReference = adaptedFunction;
                        }
                        composer.q(false);
                        mb.c_2 selectPageCallback = (mb.c_2) ((nb.i_2) selectPageReference);
                        VideoViewModel likeViewModel = biliDetailActivity.getViewModel();
                        composer.Y(669144833);
                        boolean likeChanged = composer.h(likeViewModel);
                        Object likeReference = composer.N();
                        if (likeChanged || likeReference == empty) {
                            FunctionReferenceAdapter functionReferenceAdapter = new FunctionReferenceAdapter(0, likeViewModel, VideoViewModel.class, "like", "like()V", 0, 0, 16);
                            composer.i0(functionReferenceAdapter);
                            likeReference = functionReferenceAdapter;
                        }
                        composer.q(false);
                        mb.a_2 likeCallback = (mb.a_2) ((nb.i_2) likeReference);
                        VideoViewModel coinViewModel = biliDetailActivity.getViewModel();
                        composer.Y(669146561);
                        boolean coinChanged = composer.h(coinViewModel);
                        Object coinReference = composer.N();
                        if (coinChanged || coinReference == empty) {
                            FunctionReferenceAdapter functionReferenceAdapter = new FunctionReferenceAdapter(0, coinViewModel, VideoViewModel.class, "coin", "coin()V", 0, 0, 17);
                            composer.i0(functionReferenceAdapter);
                            coinReference = functionReferenceAdapter;
                        }
                        composer.q(false);
                        mb.a_2 coinCallback = (mb.a_2) ((nb.i_2) coinReference);
                        VideoViewModel favoriteViewModel = biliDetailActivity.getViewModel();
                        composer.Y(669148421);
                        boolean favoriteChanged = composer.h(favoriteViewModel);
                        Object favoriteReference = composer.N();
                        if (favoriteChanged || favoriteReference == empty) {
                            FunctionReferenceAdapter functionReferenceAdapter = new FunctionReferenceAdapter(0, favoriteViewModel, VideoViewModel.class, "favorite", "favorite()V", 0, 0, 18);
                            composer.i0(functionReferenceAdapter);
                            favoriteReference = functionReferenceAdapter;
                        }
                        composer.q(false);
                        mb.a_2 favoriteCallback = (mb.a_2) ((nb.i_2) favoriteReference);
                        composer.Y(669152429);
                        boolean clickChanged = composer.f(uiState) | composer.h(context);
                        Object clickAction = composer.N();
                        if (clickChanged || clickAction == empty) {
                            // The click action is keyed on the ui state and the context, like the
                            // other state-reading actions.
                            clickAction = new ClickAction(context, 4, uiState);
                            composer.i0(clickAction);
                        }
                        composer.q(false);
                        ArticleDetailKt.VideoControls(playerUiState, openCallback, selectPageCallback, likeCallback, coinCallback, favoriteCallback, shareCallback, (mb.a_2) clickAction, composer, 100663296);
                        composer.q(false);
                    }
                } else {
                    // When the skip bits allow it and the composer can skip, this body is skipped
                    // entirely.
                    composer.S();
                }
                return unit;
            }
            case 1: {
                v0.o_2 composer = (v0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.E()) {
                    v0.e2_2 compositionLocal = g2.j1_2.f;
                    // A value derived from 2.0F and the current g2.j1_2.f local is supplied, and
                    // the kind-0 body is composed inside it.
                    v0.d_2.a(android.support.v4.media.session.a_2.o(2.0F, ((a3.b) composer.k(compositionLocal)).p(), compositionLocal),
                            d1.b.c(898257469, new BiliDetailContent(biliDetailActivity, expanded, 0), composer), composer, 56);
                } else {
                    composer.S();
                }
                return unit;
            }
            default: {
                v0.o_2 composer = (v0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.E()) {
                    // The outermost kind places the kind-1 body inside showRefreshIndicator, with
                    // false as its first argument.
                    PullRefreshComposables.showRefreshIndicator(false, d1.b.c(1695899389, new BiliDetailContent(biliDetailActivity, expanded, 1), composer), composer, 384, 3);
                } else {
                    composer.S();
                }
                return unit;
            }
        }
    }
}
