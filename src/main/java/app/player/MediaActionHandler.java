/*
 * Defers the rendering of one of two feed screens as a composable lambda that takes a Composer and
 * a changed mask. Each constructor records which screen it serves in branch: 0 for the Bili feed,
 * 1 for the Douyin feed. It stores the UI state in source and spreads the callbacks over shared
 * slots. invoke reads branch, casts source and provider back to that screen's types, and passes
 * the slots in the order that screen expects.
 */
package app.player;

import app.favorite.BiliFeedUiState;
import app.favorite.DouyinFeedUiState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import app.ui4.ArticleDetailKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import screens.DouyinScreens;

public final class MediaActionHandler implements Function2 {
    /**
     * 0 means source is a BiliFeedUiState and provider a Function1. Any other value takes the
     * Douyin path in invoke, where provider must be a Function2.
     */
    public final int branch;
    public final Object source;
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;
    public final Function0 fourth;
    public final Function1 callback;
    public final Function1 onDismiss;
    public final Function1 onConfirm;
    /**
     * Typed only as Function because its arity depends on the branch: one argument for the Bili
     * clip callback, two for the Douyin clips callback.
     */
    public final Function provider;

    public MediaActionHandler(BiliFeedUiState biliFeedUiState, Function0 onSelect, Function0 onMore, Function0 onLike, Function0 onFavorite, Function1 onShare, Function1 onQuality, Function1 onSpeed, Function1 onCreateClip, int flags) {
        super();
        this.branch = 0;
        this.source = biliFeedUiState;
        this.first = onSelect;
        this.second = onMore;
        this.third = onLike;
        this.fourth = onFavorite;
        this.callback = onShare;
        this.onDismiss = onQuality;
        this.onConfirm = onSpeed;
        this.provider = onCreateClip;
    }

    public MediaActionHandler(DouyinFeedUiState douyinFeedUiState, Function0 onSelect, Function0 onMore, Function2 onClips, Function1 onClickClip, Function1 onRefresh, Function1 onLoadMore, Function0 onBack, Function0 onClickDigg, int flags) {
        super();
        this.branch = 1;
        this.source = douyinFeedUiState;
        this.first = onSelect;
        this.second = onMore;
        this.provider = onClips;
        this.callback = onClickClip;
        this.onDismiss = onRefresh;
        this.onConfirm = onLoadMore;
        // The slot mapping differs from the Bili constructor. Here third and fourth hold the back
        // and digg callbacks, and invoke passes them last rather than in third and fourth
        // position.
        this.third = onBack;
        this.fourth = onClickDigg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.branch) {
            case 0: {
                BiliFeedUiState biliFeedUiState = (BiliFeedUiState) this.source;
                Function1 onCreateClip = (Function1) this.provider;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The mask passed on is computed from the constant 1 on every call, so the screen
                // gets the same mask whatever the caller supplied.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ArticleDetailKt.feedScreen(biliFeedUiState, this.first, this.second, this.third, this.fourth, this.callback, this.onDismiss, this.onConfirm, onCreateClip, composer, changed);
                break;
            }
            default: {
                DouyinFeedUiState douyinFeedUiState = (DouyinFeedUiState) this.source;
                // This cast would throw ClassCastException for a one-argument provider, but only
                // the Douyin constructor sets branch 1, and it takes a Function2 here.
                Function2 onClips = (Function2) this.provider;
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DouyinScreens.douyinFeedScreen(douyinFeedUiState, this.first, this.second, onClips, this.callback, this.onDismiss, this.onConfirm, this.third, this.fourth, composer2, changed2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
