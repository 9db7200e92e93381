/*
 * Composable lambda that draws one of two option rows from a title, a value, an enabled flag and a
 * click callback. Mode 0 treats the value as an icon and draws a pill button; any other mode
 * treats it as a text and draws a selectable option. The value field is cast per mode, so it must
 * hold the matching type for the mode given.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final int mode;
    public final String title;
    /**
     * An ImageVector in mode 0 and a String otherwise; a wrong type fails at the cast.
     */
    public final Object value;
    public final boolean enabled;
    public final Function0 onClick;

    public SectionContent(String title, Object value, boolean enabled, Function0 onClick, int flags, int mode) {
        this.mode = mode;
        this.title = title;
        this.value = value;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                androidx.compose.ui.graphics.vector.ImageVector imageVector = (androidx.compose.ui.graphics.vector.ImageVector) value;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The changed flags for the child are a fixed value rather than derived from the
                // incoming mask.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                uihelpers.UiHelpersKt.DangerPillButton(this.title, imageVector, this.enabled, this.onClick, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) value;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Here the changed flags come first and the enabled flag last, matching this
                // helper's parameter order.
                uihelpers.UiHelpersKt.SelectableOption(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.title, text, this.onClick, composer2, this.enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
