package app.ui2;

import java.util.List;

import a.OptionScreens;

import android.support.v4.media.session.WatchRssScreens;

import h1.Modifier;

import app.ui.screen.UiHelpers;

import app.favorite.FeedState;
import app.favorite.SearchViewModel;

import app.feed.ui2.ComposeUiKt;

import app.pipeline.ComposeStateKt;
import app.pipeline.Composer;

import ya.Unit;

import app.ui4.ConfirmDialog;

/**
 * Each branch makes one composable call with the four captured values, and branch selects how they
 * are cast. Any branch above 4 takes the default.
 */
public final class ActionLambda implements mb.Function2 {
    public final int branch;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The fifth int argument is accepted but never stored.
     */
    public ActionLambda(Object first, Object second, Object third, Object fourth,
                        int unused, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (branch) {
            case 0: {
                String title = (String) first;
                String message = (String) second;
                String retryLabel = (String) third;
                Modifier modifier = (Modifier) fourth;
                Composer composer = (Composer) composerObj;
                ((Number) flagsObj).intValue();
                // Incoming flags are only unboxed, so a non-Number throws here. The call always
                // receives the fixed mask changedFlags(439).
                ComposeUiKt.drawEmptyStateText(title, message, retryLabel, modifier, composer,
                        ComposeStateKt.changedFlags(439));
                break;
            }

            case 1: {
                String title = (String) first;
                String message = (String) second;
                mb.Function0 onConfirm = (mb.Function0) third;
                mb.Function0 onCancel = (mb.Function0) fourth;
                Composer composer = (Composer) composerObj;
                ((Number) flagsObj).intValue();
                // As in every branch, the changed mask is a fixed constant (3127 here) rather than
                // the caller's flags.
                ConfirmDialog.dialog(title, message, onConfirm, onCancel, composer,
                        ComposeStateKt.changedFlags(3127));
                break;
            }

            case 2: {
                FeedState state = (FeedState) first;
                mb.Function0 onRefresh = (mb.Function0) second;
                mb.Function0 onLoadMore = (mb.Function0) third;
                mb.Function1 onInspect = (mb.Function1) fourth;
                Composer composer = (Composer) composerObj;
                ((Number) flagsObj).intValue();
                UiHelpers.FeedScreen(state, onRefresh, onLoadMore, onInspect, composer,
                        ComposeStateKt.changedFlags(1));
                break;
            }

            case 3: {
                SearchViewModel vm = (SearchViewModel) first;
                mb.Function0 onBack = (mb.Function0) second;
                mb.Function1 onSearch = (mb.Function1) third;
                Modifier modifier = (Modifier) fourth;
                Composer composer = (Composer) composerObj;
                ((Number) flagsObj).intValue();
                WatchRssScreens.SearchTopBar(vm, onBack, onSearch, modifier, composer,
                        ComposeStateKt.changedFlags(1));
                break;
            }

            case 4: {
                String title = (String) first;
                String subtitle = (String) second;
                mb.Function2 content = (mb.Function2) third;
                mb.Function0 openExternallyLabel = (mb.Function0) fourth;
                Composer composer = (Composer) composerObj;
                ((Number) flagsObj).intValue();
                WatchRssScreens.WebPageContent(title, subtitle, content, openExternallyLabel, composer,
                        ComposeStateKt.changedFlags(1));
                break;
            }

            // Default branch, reached by branch 5 and any other value not listed above.
            default: {
                String title = (String) first;
                List options = (List) second;
                mb.Function1 onPrimary = (mb.Function1) third;
                mb.Function1 onSecondary = (mb.Function1) fourth;
                Composer composer = (Composer) composerObj;
                ((Number) flagsObj).intValue();
                OptionScreens.OptionList(title, options, onPrimary, onSecondary, composer,
                        ComposeStateKt.changedFlags(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
