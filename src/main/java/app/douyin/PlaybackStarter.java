/*
 * Composable body lambda that calls ComposeUiKt.FeedContent again with the fourteen values
 * captured at construction. It takes a Composer and a changed-flags integer, like a composable
 * function body. The incoming changed value is ignored; every call passes updateChangedFlags(1),
 * so each run forwards the same fixed flag value. The constructor's trailing changed argument is
 * not stored, and the fields only ferry arguments, in the order FeedContent receives them.
 */
package app.douyin;

import app.favorite.DouyinFeedUiState;
import app.feed.ui2.ComposeUiKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlaybackStarter implements Function2 {
    public final Function0 onBuffering;
    public final Integer padding;
    public final Function2 surfaceBinder;
    public final boolean chromeless;
    public final Function0 loop;
    public final PlayerPoolSession onRelease;
    public final DouyinFeedUiState onError;
    public final boolean spacing;
    public final Function0 enabled;
    public final Function1 bold;
    public final Function1 lineHeight;
    public final Function1 onSurface;
    public final boolean underline;
    public final Function0 trailingAction;

    public PlaybackStarter(PlayerPoolSession onRelease, DouyinFeedUiState onError, boolean spacing, boolean underline, Integer padding, boolean chromeless, Function0 enabled, Function1 bold, Function0 onBuffering, Function1 lineHeight, Function2 surfaceBinder, Function1 onSurface, Function0 loop, Function0 trailingAction, int changed) {
        this.onRelease = onRelease;
        this.onError = onError;
        this.spacing = spacing;
        this.underline = underline;
        this.padding = padding;
        this.chromeless = chromeless;
        this.enabled = enabled;
        this.bold = bold;
        this.onBuffering = onBuffering;
        this.lineHeight = lineHeight;
        this.surfaceBinder = surfaceBinder;
        this.onSurface = onSurface;
        this.loop = loop;
        this.trailingAction = trailingAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // A constant 1 goes through Compose's flag update, so the callee's flags do not depend on
        // what the caller passed.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ComposeUiKt.FeedContent(this.onRelease, this.onError, this.spacing, this.underline, this.padding, this.chromeless, this.enabled, this.bold, this.onBuffering, this.lineHeight, this.surfaceBinder, this.onSurface, this.loop, this.trailingAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
