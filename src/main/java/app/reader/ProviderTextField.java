/*
 * Replays a call to ScreenUtils.VideoPlayerCard with eight stored arguments, so Compose can re-run
 * it when the enclosing scope recomposes; the constructor's flags argument is not kept.
 */
package app.reader;

import androidx.compose.runtime.Composer;
import app.ui3.ScreenUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ProviderTextField implements Function2 {
    public final String label;
    public final String hint;
    public final int maxLength;
    public final long foreground;
    public final long background;
    public final float width;
    public final boolean enabled;
    public final Function0 onChange;

    public ProviderTextField(String label, String hint, int maxLength, long foreground, long background, float width, boolean enabled, Function0 onChange, int flags) {
        this.label = label;
        this.hint = hint;
        this.maxLength = maxLength;
        this.foreground = foreground;
        this.background = background;
        this.width = width;
        this.enabled = enabled;
        this.onChange = onChange;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed flags always derive from the constant 24577, whatever was passed in.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577);
        // Arguments go in constructor order, with label and hint as the first two strings.
        ScreenUtils.VideoPlayerCard(this.label, this.hint, this.maxLength, this.foreground, this.background, this.width, this.enabled, this.onChange, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
