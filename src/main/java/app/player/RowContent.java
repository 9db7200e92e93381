package app.player;

import app.ui4.ConfirmDialog;

public final class RowContent implements mb.Function2 {
    public final t1.f_2 icon;
    public final String label;
    public final long duration;
    public final long position;
    public final long color;
    public final float progress;
    public final float scale;
    public final boolean enabled;
    public final mb.Function0 onClick;

    public RowContent(t1.f_2 icon, String label, long duration, long position, long color, float progress,
                      float scale, boolean enabled, mb.Function0 onClick, int flags) {
        this.icon = icon;
        this.label = label;
        this.duration = duration;
        this.position = position;
        this.color = color;
        this.progress = progress;
        this.scale = scale;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object composeWrapper) {
        v0.o_2 composer = (v0.o_2) p1;
        ((Number) composeWrapper).intValue();
        // Forwards every field to ConfirmDialog.showIconRow with a key always derived from 196657.
        // The caller's changed value and the flags constructor argument are not used.
        int combinedKey = v0.d_2.g0(196657);
        ConfirmDialog.showIconRow(icon, label, duration, position, color, progress, scale, enabled, onClick, composer, combinedKey);
        return ya.Unit.INSTANCE;
    }
}
