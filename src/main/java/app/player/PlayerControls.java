/*
 * Compose content lambda that draws ComposeUiKt.titleLabel with an icon, text, padding, height,
 * dark flag, modifier and click callback. Unlike the sibling lambdas, it keeps the caller's
 * changed and default masks and passes them on.
 */
package app.player;

import androidx.compose.ui.Modifier;
import app.feed.ui2.ComposeUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerControls implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final float $height;
    public final boolean $isDark;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final float $padding;
    public final String $text;
    public final androidx.compose.ui.graphics.vector.ImageVector $vector;

    public PlayerControls(androidx.compose.ui.graphics.vector.ImageVector vector, String text, float padding, float height, boolean isDark, Modifier modifier, Function0 onClick, int changed, int defaultMask) {
        this.$vector = vector;
        this.$text = text;
        this.$padding = padding;
        this.$height = height;
        this.$isDark = isDark;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changed mask is ORed with 1 before updateChangedFlags, so a stored 6 becomes
        // 7. The default mask is passed through untouched, so titleLabel still knows which
        // parameters to fill with their defaults.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ComposeUiKt.titleLabel(this.$vector, this.$text, this.$padding, this.$height, this.$isDark, this.$modifier, this.$onClick, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
