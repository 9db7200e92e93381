package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;

/**
 * Deferred call to OobeScreens.RoundIconButton with the captured arguments, run once it is given a
 * composer and changed flags.
 */
public final class SectionContent implements Function2 {
    public final long color;
    public final ImageVector textStyle;
    public final long backgroundColor;
    public final String title;
    public final Function1 onClick;
    public final int flags;
    public final Function0 onLongClick;

    public SectionContent(long color, ImageVector textStyle, long backgroundColor, String title, Function1 onClick, Function0 onLongClick, int flags) {
        this.color = color;
        this.textStyle = textStyle;
        this.backgroundColor = backgroundColor;
        this.title = title;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed value is only unboxed. RoundIconButton gets the stored flags with bit
        // 1 set, passed through updateChangedFlags, instead.
        OobeScreens.RoundIconButton(this.color, this.textStyle, this.backgroundColor, this.title, this.onClick, this.onLongClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
