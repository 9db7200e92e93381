/*
 * Re-runs one of six composables with four arguments captured when the object was built, so the
 * composition can call it again later with a new Composer. The constructor records the target in
 * branch. invoke switches on branch, casts the four Object fields to the types that composable
 * takes, and passes a fixed changed-flags value through updateChangedFlags instead of the caller's
 * flags. Each path returns Unit.INSTANCE, because a Kotlin Function2 must return a value.
 */
package app.ui2;

import java.util.List;

import widgets.OptionScreens;

import app.common.WatchRssScreens;

import androidx.compose.ui.Modifier;

import app.ui.screen.UiHelpers;

import app.favorite.FeedState;
import app.favorite.SearchViewModel;

import app.feed.ui2.ComposeUiKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.ui4.ConfirmDialog;

/**
 * Instances are immutable: every field is final and assigned once in the constructor, so repeated
 * invocations always see the same arguments.
 */
public final class ActionLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Values 0 to 4 each select one composable; any other value, negative ones included, falls
     * through to the OptionList path.
     */
    public final int branch;
    /**
     * The four argument slots have no fixed type, and their meaning depends on branch. A value of
     * the wrong type is accepted at construction and only fails with ClassCastException when
     * invoke casts it.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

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
        // The first argument is the Composer and the second the changed flags. The flags are cast
        // to Number, so a non-numeric value throws before any composable runs.
        switch (branch) {
            case 0: {
                String title = (String) first;
                String message = (String) second;
                String retryLabel = (String) third;
                Modifier modifier = (Modifier) fourth;
                Composer composer = (Composer) composerObj;
                ((Number) flagsObj).intValue();
                ComposeUiKt.drawEmptyStateText(title, message, retryLabel, modifier, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(439));
                break;
            }

            case 1: {
                String title = (String) first;
                String message = (String) second;
                // The two callbacks are handed on unchanged, so the dialog, not this class,
                // decides when onConfirm or onCancel runs.
                kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) third;
                kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) fourth;
                Composer composer = (Composer) composerObj;
                ((Number) flagsObj).intValue();
                ConfirmDialog.dialog(title, message, onConfirm, onCancel, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3127));
                break;
            }

            case 2: {
                // UiHelpers.FeedScreen's state, which the first commit reads under several names.
                app.favorite.ListContentState state = (app.favorite.ListContentState) first;
                kotlin.jvm.functions.Function0 onRefresh = (kotlin.jvm.functions.Function0) second;
                kotlin.jvm.functions.Function0 onLoadMore = (kotlin.jvm.functions.Function0) third;
                // The fourth slot here is a one-argument callback, unlike the Function0 slots of
                // the other branches, so passing a Function0 for branch 2 fails at this cast.
                kotlin.jvm.functions.Function1 onInspect = (kotlin.jvm.functions.Function1) fourth;
                Composer composer = (Composer) composerObj;
                ((Number) flagsObj).intValue();
                UiHelpers.FeedScreen(state, onRefresh, onLoadMore, onInspect, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }

            case 3: {
                SearchViewModel vm = (SearchViewModel) first;
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) second;
                kotlin.jvm.functions.Function1 onSearch = (kotlin.jvm.functions.Function1) third;
                Modifier modifier = (Modifier) fourth;
                Composer composer = (Composer) composerObj;
                ((Number) flagsObj).intValue();
                // The search top bar is CommonComposables.BiliSearchPage, the search page (same arguments).
                app.common.CommonComposables.BiliSearchPage(vm, onBack, onSearch, modifier, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }

            case 4: {
                String title = (String) first;
                String subtitle = (String) second;
                // Branch 4 takes a two-argument content callback in third and a no-argument one in
                // fourth, and passes both straight to WebPageContent.
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) third;
                kotlin.jvm.functions.Function0 openExternallyLabel = (kotlin.jvm.functions.Function0) fourth;
                Composer composer = (Composer) composerObj;
                ((Number) flagsObj).intValue();
                WatchRssScreens.WebPageContent(title, subtitle, content, openExternallyLabel, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }

            // second must be a List; because the type is raw, the element types are not checked
            // here.
            default: {
                String title = (String) first;
                List options = (List) second;
                kotlin.jvm.functions.Function1 onPrimary = (kotlin.jvm.functions.Function1) third;
                kotlin.jvm.functions.Function1 onSecondary = (kotlin.jvm.functions.Function1) fourth;
                Composer composer = (Composer) composerObj;
                ((Number) flagsObj).intValue();
                OptionScreens.OptionList(title, options, onPrimary, onSecondary, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
