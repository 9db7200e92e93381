/*
 * Restart lambda that replays one ConfirmDialog.IconTextButton call with the captured icon, text,
 * three colors, two paddings, corner radius, enabled flag and click handler. invoke takes the
 * Composer first and only unboxes the second argument.
 */
package app.reader;

import app.ui4.ConfirmDialog;

public final class TextBlockRenderer implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int defaultMask;
    public final long backgroundColor;
    public final long borderColor;
    public final float cornerRadius;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final float paddingEnd;
    public final float paddingStart;
    public final long textColor;
    /**
     * Holds the text passed as the second IconTextButton argument.
     */
    public final String textStyle;
    public final androidx.compose.ui.graphics.vector.ImageVector vectorData;

    /**
     * The mapping is positional: the three longs go to textColor, backgroundColor and borderColor,
     * and the three floats to paddingStart, paddingEnd and cornerRadius. Swapping values of the
     * same type still compiles but changes how the button looks.
     */
    public TextBlockRenderer(androidx.compose.ui.graphics.vector.ImageVector imageVector, String str, long j, long j2, long j3, float f, float f2, float f3, boolean z, kotlin.jvm.functions.Function0 function0, int i, int i2) {
        this.vectorData = imageVector;
        this.textStyle = str;
        this.textColor = j;
        this.backgroundColor = j2;
        this.borderColor = j3;
        this.paddingStart = f;
        this.paddingEnd = f2;
        this.cornerRadius = f3;
        this.enabled = z;
        this.onClick = function0;
        this.changed = i;
        this.defaultMask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only changed gets the low bit set before updateChangedFlags on every restart. defaultMask is passed
        // through unchanged.
        ConfirmDialog.IconTextButton(this.vectorData, this.textStyle, this.textColor, this.backgroundColor, this.borderColor, this.paddingStart, this.paddingEnd, this.cornerRadius, this.enabled, this.onClick, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
        return kotlin.Unit.INSTANCE;
    }
}
