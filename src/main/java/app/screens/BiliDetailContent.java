/*
 * Builds the video detail screen for a BiliDetailActivity as a chain of three composable bodies
 * chosen by kind. The default kind places a kind-1 lambda inside
 * PullRefreshComposables.showRefreshIndicator, and kind 1 composes kind 0 under a replaced
 * LocalDensity. Kind 0 collects the view model state and three flows from the activity's
 * HintToastManager, remembers the callbacks, and draws either BiliDetailPage.RssVideoDetail or
 * ArticleDetailKt.VideoControls depending on expanded. The expanded flag is copied into each inner
 * instance, so the whole chain takes the same branch. State arrives through collectAsState, so
 * every new emission recomposes kind 0.
 */
package app.screens;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.sync.AdaptedFunction;
import app.ui2.ClickAction;
import app.feed.ActionCoroutine;
import app.hints.HintToastManager;
import app.references.FunctionReferenceAdapter;
import app.media2.PullRefreshComposables;
import app.rss.image.ToastUtils;
import app.favorite.PlayerUiState;
import app.favorite.VideoViewModel;

import app.ui4.ArticleDetailKt;
import app.ui4.ConfirmDialog;

import com.pelratia.watchrss.BiliDetailActivity;

public final class BiliDetailContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final BiliDetailActivity activity;
    /**
     * Chooses between the detail layout (true) and the controls layout (false) in kind 0; it is
     * fixed per instance, so a different choice needs a new instance.
     */
    public final boolean expanded;

    public BiliDetailContent(BiliDetailActivity biliDetailActivity, boolean expanded, int kind) {
        this.kind = kind;
        this.activity = biliDetailActivity;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        BiliDetailActivity biliDetailActivity = this.activity;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean expanded = this.expanded;
        switch (this.kind) {
            case 0: {
                // The activity's cid field is a Lazy whose value is used as the HintToastManager;
                // getValue() initializes it on first use.
                kotlin.Lazy hintManager = biliDetailActivity.cid;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                // Skip recomposition when nothing changed
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    // Read from LocalContext so that the remembered blocks below are rebuilt when
                    // the composition's context instance changes.
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    int requestCode = BiliDetailActivity.DETAIL_REQUEST;
                    // uiState holds the view model's PlayerUiState; its videoKey keys the
                    // LaunchedEffect, and the whole value is passed to both layouts.
                    androidx.compose.runtime.State uiState = androidx.compose.runtime.SnapshotStateKt.collectAsState(biliDetailActivity.getViewModel().state, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 1);
                    // Each collected flow has a start value that is used until its first emission:
                    // false for timeFlow, true for attemptsFlow and 14 for toastFlow.
                    androidx.compose.runtime.State timeState = androidx.compose.runtime.SnapshotStateKt.collectAsState(((HintToastManager) hintManager.getValue()).timeFlow, Boolean.FALSE, null, composer, 48, 2);
                    boolean timeEnabled = ((Boolean) timeState.getValue()).booleanValue();
                    // Every startReplaceGroup(key) in this body is closed by a later endReplaceGroup(). Keep them paired
                    // when adding or removing a remembered block.
                    composer.startReplaceGroup(669041564);
                    // canShare is remembered, keyed on the context and the current timeFlow value.
                    // It is true only when timeFlow holds true and
                    // ToastUtils.isShareAvailable(context) returns true. The availability check
                    // therefore runs again only when a key changes, for example when timeFlow goes
                    // from false to true; other recompositions reuse the stored Boolean.
                    boolean changed = composer.changed(context) | composer.changed(timeEnabled);
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed || rememberedValue == empty) {
                        if (((Boolean) timeState.getValue()).booleanValue() && ToastUtils.isShareAvailable(context)) {
                            rememberedValue = Boolean.TRUE;
                        } else {
                            rememberedValue = Boolean.FALSE;
                        }
                        composer.updateRememberedValue(rememberedValue);
                    }
                    boolean canShare = ((Boolean) rememberedValue).booleanValue();
                    composer.endReplaceGroup();
                    androidx.compose.runtime.State attemptsState = androidx.compose.runtime.SnapshotStateKt.collectAsState(((HintToastManager) hintManager.getValue()).attemptsFlow, Boolean.TRUE, null, composer, 48, 2);
                    androidx.compose.runtime.State toastState = androidx.compose.runtime.SnapshotStateKt.collectAsState(((HintToastManager) hintManager.getValue()).toastFlow, 14, null, composer, 48, 2);
                    String videoKey = ((PlayerUiState) uiState.getValue()).videoKey;
                    composer.startReplaceGroup(669055017);
                    // The effect body is an ActionCoroutine holding the context, activity and
                    // uiState, and it is rebuilt when any of those changes. LaunchedEffect below
                    // restarts only when videoKey differs, which cancels the running coroutine and
                    // launches the current body.
                    boolean effectChanged = composer.changed(uiState) | composer.changedInstance(context) | composer.changedInstance(biliDetailActivity);
                    Object effectBlock = composer.rememberedValue();
                    if (effectChanged || effectBlock == empty) {
                        effectBlock = new ActionCoroutine(context, biliDetailActivity, uiState, null, 6);
                        composer.updateRememberedValue(effectBlock);
                    }
                    composer.endReplaceGroup();
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(videoKey, (kotlin.jvm.functions.Function2) effectBlock, composer, 0);
                    composer.startReplaceGroup(669067832);
                    // openCallback and shareCallback are built once here and passed to both
                    // layouts, so either branch triggers the same BiliPlayOpenAction and
                    // BiliShareAction instances.
                    boolean openChanged = composer.changedInstance(biliDetailActivity) | composer.changed(uiState) | composer.changedInstance(context);
                    Object openAction = composer.rememberedValue();
                    if (openChanged || openAction == empty) {
                        openAction = new BiliPlayOpenAction(biliDetailActivity, context, uiState, 5);
                        composer.updateRememberedValue(openAction);
                    }
                    composer.endReplaceGroup();
                    kotlin.jvm.functions.Function0 openCallback = (kotlin.jvm.functions.Function0) openAction;
                    composer.startReplaceGroup(669102501);
                    // canShare is part of the key, so the share action is rebuilt whenever the
                    // availability flag flips.
                    boolean shareChanged = composer.changed(uiState) | composer.changedInstance(biliDetailActivity) | composer.changed(canShare) | composer.changedInstance(context);
                    Object shareAction = composer.rememberedValue();
                    if (shareChanged || shareAction == empty) {
                        shareAction = new BiliShareAction(biliDetailActivity, canShare, context, uiState);
                        composer.updateRememberedValue(shareAction);
                    }
                    composer.endReplaceGroup();
                    kotlin.jvm.functions.Function0 shareCallback = (kotlin.jvm.functions.Function0) shareAction;
                    // The two branches open replace groups with different keys, so switching
                    // expanded makes Compose drop the slots of the other layout instead of reusing
                    // them. Each branch closes its outer group after its page call.
                    if (expanded) {
                        composer.startReplaceGroup(-732009311);
                        PlayerUiState playerUiState = (PlayerUiState) uiState.getValue();
                        boolean attempts = ((Boolean) attemptsState.getValue()).booleanValue();
                        int toastValue = ((Number) toastState.getValue()).intValue();
                        VideoViewModel viewModel = biliDetailActivity.getViewModel();
                        composer.startReplaceGroup(669133189);
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object favoriteReference = composer.rememberedValue();
                        if (viewModelChanged || favoriteReference == empty) {
                            // favorite() on the view model is wrapped as a no-argument function
                            // reference and remembered per view model instance, so a new view
                            // model yields a new reference.
                            FunctionReferenceAdapter functionReferenceAdapter = new FunctionReferenceAdapter(0, viewModel, VideoViewModel.class, "favorite", "favorite()V", 0, 0, 15);
                            composer.updateRememberedValue(functionReferenceAdapter);
                            favoriteReference = functionReferenceAdapter;
                        }
                        composer.endReplaceGroup();
                        // attempts and toastValue are the current values of attemptsFlow and
                        // toastFlow. This layout receives only the favorite action from the view
                        // model, while like, coin and page selection are offered only by the
                        // controls layout.
                        BiliDetailPage.RssVideoDetail(playerUiState, attempts, toastValue, openCallback, (kotlin.jvm.functions.Function0) ((kotlin.jvm.internal.FunctionReferenceImpl) favoriteReference), shareCallback, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-731558726);
                        PlayerUiState playerUiState = (PlayerUiState) uiState.getValue();
                        VideoViewModel selectViewModel = biliDetailActivity.getViewModel();
                        composer.startReplaceGroup(669142919);
                        boolean selectChanged = composer.changedInstance(selectViewModel);
                        Object selectPageReference = composer.rememberedValue();
                        if (selectChanged || selectPageReference == empty) {
                            // selectPage takes one int, so it is adapted as a one-argument
                            // Function1; like, coin and favorite below are no-argument references.
                            AdaptedFunction adaptedFunction = new AdaptedFunction(1, selectViewModel, VideoViewModel.class, "selectPage", "selectPage(I)V", 0, 0, 14);
                            composer.updateRememberedValue(adaptedFunction);
                            selectPageReference = adaptedFunction;
                        }
                        composer.endReplaceGroup();
                        kotlin.jvm.functions.Function1 selectPageCallback = (kotlin.jvm.functions.Function1) ((kotlin.jvm.internal.FunctionReferenceImpl) selectPageReference);
                        VideoViewModel likeViewModel = biliDetailActivity.getViewModel();
                        composer.startReplaceGroup(669144833);
                        boolean likeChanged = composer.changedInstance(likeViewModel);
                        Object likeReference = composer.rememberedValue();
                        if (likeChanged || likeReference == empty) {
                            FunctionReferenceAdapter functionReferenceAdapter = new FunctionReferenceAdapter(0, likeViewModel, VideoViewModel.class, "like", "like()V", 0, 0, 16);
                            composer.updateRememberedValue(functionReferenceAdapter);
                            likeReference = functionReferenceAdapter;
                        }
                        composer.endReplaceGroup();
                        kotlin.jvm.functions.Function0 likeCallback = (kotlin.jvm.functions.Function0) ((kotlin.jvm.internal.FunctionReferenceImpl) likeReference);
                        VideoViewModel coinViewModel = biliDetailActivity.getViewModel();
                        composer.startReplaceGroup(669146561);
                        boolean coinChanged = composer.changedInstance(coinViewModel);
                        Object coinReference = composer.rememberedValue();
                        if (coinChanged || coinReference == empty) {
                            FunctionReferenceAdapter functionReferenceAdapter = new FunctionReferenceAdapter(0, coinViewModel, VideoViewModel.class, "coin", "coin()V", 0, 0, 17);
                            composer.updateRememberedValue(functionReferenceAdapter);
                            coinReference = functionReferenceAdapter;
                        }
                        composer.endReplaceGroup();
                        kotlin.jvm.functions.Function0 coinCallback = (kotlin.jvm.functions.Function0) ((kotlin.jvm.internal.FunctionReferenceImpl) coinReference);
                        VideoViewModel favoriteViewModel = biliDetailActivity.getViewModel();
                        composer.startReplaceGroup(669148421);
                        boolean favoriteChanged = composer.changedInstance(favoriteViewModel);
                        Object favoriteReference = composer.rememberedValue();
                        if (favoriteChanged || favoriteReference == empty) {
                            FunctionReferenceAdapter functionReferenceAdapter = new FunctionReferenceAdapter(0, favoriteViewModel, VideoViewModel.class, "favorite", "favorite()V", 0, 0, 18);
                            composer.updateRememberedValue(functionReferenceAdapter);
                            favoriteReference = functionReferenceAdapter;
                        }
                        composer.endReplaceGroup();
                        kotlin.jvm.functions.Function0 favoriteCallback = (kotlin.jvm.functions.Function0) ((kotlin.jvm.internal.FunctionReferenceImpl) favoriteReference);
                        composer.startReplaceGroup(669152429);
                        boolean clickChanged = composer.changed(uiState) | composer.changedInstance(context);
                        Object clickAction = composer.rememberedValue();
                        if (clickChanged || clickAction == empty) {
                            // The ClickAction receives the context and uiState and is rebuilt when
                            // either changes; it is the last callback passed to VideoControls.
                            clickAction = new ClickAction(context, 4, uiState);
                            composer.updateRememberedValue(clickAction);
                        }
                        composer.endReplaceGroup();
                        ArticleDetailKt.VideoControls(playerUiState, openCallback, selectPageCallback, likeCallback, coinCallback, favoriteCallback, shareCallback, (kotlin.jvm.functions.Function0) clickAction, composer, 100663296);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The font scale is taken from the density already in scope, so only the
                    // density changes and the user's text scaling still applies.
                    androidx.compose.runtime.ProvidableCompositionLocal compositionLocal = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
                    // A value derived from 2.0F and the current androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity() local is supplied, and
                    // the kind-0 body is composed inside it.
                    androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(((androidx.compose.runtime.ProvidableCompositionLocal) compositionLocal).provides(androidx.compose.ui.unit.DensityKt.Density(2.0F, ((androidx.compose.ui.unit.Density) composer.consume(compositionLocal)).getFontScale())),
                            (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(898257469, true, new BiliDetailContent(biliDetailActivity, expanded, 0), composer, 54), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The kind-1 lambda is remembered under key 1695899389; because expanded is
                    // copied into it, the whole chain down to kind 0 sees the value this instance
                    // holds.
                    PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1695899389, true, new BiliDetailContent(biliDetailActivity, expanded, 1), composer, 54), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
