/*
 * Replays one SharedRows.ContributorRow call for Compose recomposition. The constructor captures
 * the title, enabled flag, start and end padding, click callback and changed flags, and invoke,
 * given a Composer and an Integer, calls ContributorRow again with those values and returns
 * kotlin.Unit.
 */
package app.player;

/**
 * Holds the arguments needed to call SharedRows.ContributorRow again with the same values.
 */
public final class ContributorRowContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final boolean enabled;
    public final float startPadding;
    public final float endPadding;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int flags;

    public ContributorRowContent(String title, boolean enabled, float startPadding, float endPadding, kotlin.jvm.functions.Function0 onClick, int flags) {
        this.title = title;
        this.enabled = enabled;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        ((Integer) second).getClass();
        // The Integer argument above is only dereferenced, so a null fails there and its value is
        // never read. Bit 0 is set on the stored flags before
        // RecomposeScopeImplKt.updateChangedFlags; for example, stored flags 6 go in as 7.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        app.ui.SharedRows.ContributorRow(this.title, this.enabled, this.startPadding, this.endPadding, this.onClick, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
