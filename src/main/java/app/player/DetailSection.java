package app.player;

import app.ui4.ConfirmDialog;

/**
 * Composable wrapper that forwards its fields, in constructor order, to ConfirmDialog.showSection.
 */
public final class DetailSection implements mb.Function2 {
    public final String label;
    public final int index;
    public final long duration;
    public final long position;
    public final float weight;
    public final boolean enabled;
    public final mb.Function0 onClick;

    public DetailSection(String label, int index, long duration, long position, float weight, boolean enabled,
                         mb.Function0 onClick, int flags) {
        this.label = label;
        this.index = index;
        this.duration = duration;
        this.position = position;
        this.weight = weight;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object composeWrapper) {
        v0.o_2 composer = (v0.o_2) p1;
        ((Number) composeWrapper).intValue();
        // The key is always derived from 24577, whatever the caller passes. The flags constructor
        // argument is not stored.
        int combinedKey = v0.d_2.g0(24577);
        ConfirmDialog.showSection(label, index, duration, position, weight, enabled, onClick, composer, combinedKey);
        return ya.Unit.INSTANCE;
    }
}
