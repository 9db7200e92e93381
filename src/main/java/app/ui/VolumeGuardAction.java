package app.ui;

import mb.Function0;
import mb.Function1;
import ya.Unit;

/**
 * Settles a row once dragging stops. It animates the row open or shut, then updates which item
 * counts as revealed.
 */
public final class VolumeGuardAction implements Function0 {
    public final t.c_2 animatable;
    public final float threshold;
    public final float openOffset;
    public final dc.c_2 scope;
    public final Function1 onReveal;
    public final long itemId;
    public final v0.s0_2 revealedId;
    public final Function0 onCollapse;
    public final Function0 onSettled;

    public VolumeGuardAction(t.c_2 animatable, float threshold, float openOffset, dc.c_2 scope, Function1 onReveal, long itemId, v0.s0_2 revealedId, Function0 onCollapse, Function0 onSettled) {
        this.animatable = animatable;
        this.threshold = threshold;
        this.openOffset = openOffset;
        this.scope = scope;
        this.onReveal = onReveal;
        this.itemId = itemId;
        this.revealedId = revealedId;
        this.onCollapse = onCollapse;
        this.onSettled = onSettled;
    }

    @Override
    public final Object invoke() {
        t.c_2 animatable = this.animatable;
        // Dragged past the threshold: settle open, otherwise settle closed.
        boolean z = ((Number) animatable.e()).floatValue() <= -this.threshold;
        // With threshold 40 and openOffset 80, an offset of -50 targets -80 and an offset of -30
        // targets 0. Exactly -40 opens, because the test is <=.
        float target = z ? -this.openOffset : 0.0F;
        AlphaAnimationCoroutine animation = new AlphaAnimationCoroutine(animatable, target, null, 1);
        // The animation is only launched here, so the callbacks below run without waiting for it
        // to finish.
        yb.x_2.t(this.scope, null, null, animation, 3);
        long j = this.itemId;
        if (z) {
            this.onReveal.invoke(Long.valueOf(j));
        } else {
            // Closing clears the reveal only when this item is the revealed one, so another item's
            // open state is left alone.
            Long l = (Long) this.revealedId.getValue();
            if (l != null && l.longValue() == j) {
                this.onCollapse.invoke();
            }
        }
        // Runs on both the open and the closed path.
        this.onSettled.invoke();
        return Unit.INSTANCE;
    }
}
