package app.reader;

import app.ui4.ConfirmDialog;

/**
 * Restart callback that calls ConfirmDialog.IconTextButton again with the same captured arguments.
 */
public final class TextBlockRenderer implements mb.e_2 {
    public final int changed;
    public final int defaultMask;
    public final long backgroundColor;
    public final long borderColor;
    public final float cornerRadius;
    public final boolean enabled;
    public final mb.a_2 onClick;
    public final float paddingEnd;
    public final float paddingStart;
    public final long textColor;
    public final String textStyle;
    public final t1.f_2 vectorData;

    public TextBlockRenderer(t1.f_2 imageVector, String str, long j, long j2, long j3, float f, float f2, float f3, boolean z, mb.a_2 function0, int i, int i2) {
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
    public final Object f(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only changed gets the low bit set before g0 on every restart. defaultMask is passed
        // through unchanged.
        ConfirmDialog.IconTextButton(this.vectorData, this.textStyle, this.textColor, this.backgroundColor, this.borderColor, this.paddingStart, this.paddingEnd, this.cornerRadius, this.enabled, this.onClick, (v0.o_2) obj, v0.d_2.g0(this.changed | 1), this.defaultMask);
        return ya.y_2.a;
    }
}
