package app.reader;

import app.ui.screen.UiHelpers;
import components.SettingsCardKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * $timstampProvider picks the card: 0 draws SectionCard and any other value draws ToggleCard. Both
 * get the same flag, content and flags.
 */
public final class ToggleContent implements Function2 {
    public final int $timstampProvider;
    public final boolean $disabledTextColor;
    public final d1.a_2 $content;

    /**
     * Only $changed picks the card. The argument i is not stored.
     */
    public ToggleContent(boolean context, d1.a_2 content, int i, int $changed) {
        this.$timstampProvider = $changed;
        this.$disabledTextColor = context;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.$timstampProvider;
        v0.o_2 composer = (v0.o_2) o;
        switch (mode) {
            case 0:
                {
                    int flags = v0.d_2.g0(55);
                    UiHelpers.SectionCard($disabledTextColor, $content, composer, flags);
                    break;
                }
            default:
                {
                    int flags = v0.d_2.g0(55);
                    SettingsCardKt.ToggleCard($disabledTextColor, $content, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
