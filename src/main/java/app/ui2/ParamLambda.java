/*
 * Re-runs one of three composables that share a boolean flag and six no-argument callbacks, plus
 * one extra value whose type depends on branch. The first constructor always selects branch 0 and
 * stores a settings callback as that value. The second takes branch from its caller: 1 expects a
 * Long id, and any other value expects a Modifier. invoke casts value accordingly and passes a
 * fixed changed-flags value through updateChangedFlags.
 */
package app.ui2;

import app.common.WatchRssScreens;

import androidx.compose.ui.Modifier;

import app.feed.ui2.ComposeUiKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ParamLambda implements kotlin.jvm.functions.Function2 {
    public final int branch;
    /**
     * The flag is forwarded unchanged as the first argument of whichever composable runs.
     */
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 first;
    public final kotlin.jvm.functions.Function0 second;
    public final kotlin.jvm.functions.Function0 third;
    public final kotlin.jvm.functions.Function0 fourth;
    public final kotlin.jvm.functions.Function0 fifth;
    public final kotlin.jvm.functions.Function0 sixth;
    /**
     * The seventh argument differs per branch, so it is typed Object and cast only inside invoke.
     */
    public final Object value; // can be kotlin.jvm.functions.Function0 or Modifier or Long (box)

    /**
     * The callbacks are stored in the order they appear in the parameter list, and ActionPanel
     * receives them in that same order followed by onSettings.
     */
    public ParamLambda(boolean flag,
                              kotlin.jvm.functions.Function0 onBack,
                              kotlin.jvm.functions.Function0 onEpisode,
                              kotlin.jvm.functions.Function0 onCalendar,
                              kotlin.jvm.functions.Function0 onPlay,
                              kotlin.jvm.functions.Function0 onDownload,
                              kotlin.jvm.functions.Function0 onDetail,
                              kotlin.jvm.functions.Function0 onSettings,
                              int pad) {
        this.branch = 0;
        this.flag = flag;
        this.first = onBack;
        this.second = onEpisode;
        this.third = onCalendar;
        this.fourth = onPlay;
        this.fifth = onDownload;
        this.sixth = onDetail;
        this.value = onSettings;
    }

    
    /**
     * The caller must keep branch and value consistent: branch 0 needs a Function0, 1 a Long, and
     * anything else a Modifier. A mismatch throws ClassCastException only when invoke runs.
     */
    public ParamLambda(boolean flag,
                              Object value,
                              kotlin.jvm.functions.Function0 onBack,
                              kotlin.jvm.functions.Function0 onEpisode,
                              kotlin.jvm.functions.Function0 onCalendar,
                              kotlin.jvm.functions.Function0 onPlay,
                              kotlin.jvm.functions.Function0 onDownload,
                              kotlin.jvm.functions.Function0 onDetail,
                              int pad,
                              int branch) {
        this.branch = branch;
        this.flag = flag;
        this.first = onBack;
        this.second = onEpisode;
        this.third = onCalendar;
        this.fourth = onPlay;
        this.fifth = onDownload;
        this.sixth = onDetail;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        // obj0 is the Composer and obj1 the changed flags, which are cast to Number but not
        // forwarded.
        switch (branch) {
            case 0: {
                kotlin.jvm.functions.Function0 onSettings = (kotlin.jvm.functions.Function0) value;
                Composer composer = (Composer) obj0;
                ((Number) obj1).intValue();
                ComposeUiKt.ActionPanel(
                        flag,
                        first, second, third,
                        fourth, fifth, sixth,
                        onSettings,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                );
                break;
            }

            case 1: {
                // A null value passes the Long cast, so ActionRow receives null rather than an id.
                Long id = (Long) value;
                Composer composer = (Composer) obj0;
                ((Number) obj1).intValue();
                ComposeUiKt.ActionRow(
                        flag,
                        id,
                        first, second, third,
                        fourth, fifth, sixth,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                );
                break;
            }

            // Every branch value other than 0 and 1 ends here, so value must be a Modifier (or
            // null) in those cases.
            default: {
                Modifier modifier = (Modifier) value;
                Composer composer = (Composer) obj0;
                ((Number) obj1).intValue();
                WatchRssScreens.QuickEntrySection(
                        flag,
                        modifier,
                        first, second, third,
                        fourth, fifth, sixth,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                );
            }
        }
        return Unit.INSTANCE;
    }
}
