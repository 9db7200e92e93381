package app.ui;

import mb.Function0;
import ya.Unit;

/**
 * Collapses a row: it launches the reset animation, releases the reveal if this item holds it, and
 * then always calls onSettled.
 */
public final class GuardResetAction implements Function0 {
    public final dc.c_2 scope;
    public final v0.s0_2 revealedId;
    public final long itemId;
    public final Function0 onCollapse;
    public final Function0 onSettled;
    public final t.c_2 animatable;

    public GuardResetAction(dc.c_2 scope, v0.s0_2 revealedId, long itemId, Function0 onCollapse, Function0 onSettled, t.c_2 animatable) {
        this.scope = scope;
        this.revealedId = revealedId;
        this.itemId = itemId;
        this.onCollapse = onCollapse;
        this.onSettled = onSettled;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke() {
        yb.x_2.t(this.scope, null, null, new SequenceAnimationCoroutine(this.animatable, null, 1), 3);
        Long l = (Long) this.revealedId.getValue();
        // Another item's reveal is left untouched.
        if (l != null && l.longValue() == this.itemId) {
            this.onCollapse.invoke();
        }
        this.onSettled.invoke();
        return Unit.INSTANCE;
    }
}
