package app.douyin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments for one app.common.CommonComposables.ChannelPillButton call and replays them with
 * the composer passed to invoke.
 */
public final class OverlayRenderer implements Function2 {
    public final String title;
    public final boolean isExpanded;
    public final float width;
    public final float height;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    public OverlayRenderer(String str, boolean z, float f, float f2, Function0 function0, androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.title = str;
        this.isExpanded = z;
        this.width = f;
        this.height = f2;
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        // Bit 1 is OR-ed into the stored changed flags and passed through RecomposeScopeImplKt.updateChangedFlags. Every other
        // field goes to CommonComposables.ChannelPillButton unchanged.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        app.common.CommonComposables.ChannelPillButton(title, isExpanded, width, height, onClick, modifier, composer, updatedChanged, defaultFlags);
        return Unit.INSTANCE;
    }
}
