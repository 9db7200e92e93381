/*
 * Replays one UiHelpersKt.ReplyButton call with a captured channel item, duration, click action
 * and modifier when Compose calls invoke with a composer.
 */
package app.ui;

import app.feed.model.ChannelItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import uihelpers.UiHelpersKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SectionLambda implements Function2 {
    public final Function0 action;
    public final int flags;
    public final ChannelItem item;
    public final Modifier modifier;
    public final long durationMs;

    public SectionLambda(ChannelItem item, long durationMs, Function0 action, Modifier modifier, int flags) {
        this.item = item;
        this.durationMs = durationMs;
        this.action = action;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The captured flags gain bit 0 before updateChangedFlags, so a (mask & 3) == 2 check does
        // not skip the replayed button; the Integer argument is ignored.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        UiHelpersKt.ReplyButton(this.item, this.durationMs, this.action, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
