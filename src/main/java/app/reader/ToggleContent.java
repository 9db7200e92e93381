/*
 * Composable callback that renders either UiHelpers.SectionCard or SettingsCardKt.ToggleCard with
 * the stored boolean and content, choosing by the int in $timstampProvider.
 */
package app.reader;

import app.ui.screen.UiHelpers;
import components.SettingsCardKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    /**
     * 0 selects SectionCard, and any other value selects ToggleCard.
     */
    public final int $timstampProvider;
    public final boolean $disabledTextColor;
    public final androidx.compose.runtime.internal.ComposableLambda $content;

    /**
     * The last int argument becomes the selector in $timstampProvider, and the boolean goes to
     * $disabledTextColor.
     */
    public ToggleContent(boolean context, androidx.compose.runtime.internal.ComposableLambda content, int i, int $changed) {
        this.$timstampProvider = $changed;
        this.$disabledTextColor = context;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.$timstampProvider;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        switch (mode) {
            case 0:
                {
                    // Both branches pass updateChangedFlags(55) as fixed flags and never read the
                    // call's second argument.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55);
                    UiHelpers.SectionCard($disabledTextColor, $content, composer, flags);
                    break;
                }
            default:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55);
                    SettingsCardKt.ToggleCard($disabledTextColor, $content, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
