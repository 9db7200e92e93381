/*
 * Handles the release of a swipe-to-reveal item. It reads the animatable's current offset,
 * launches an animation toward either the open offset or 0, and then updates the shared revealed
 * id. Crossing the threshold reports itemId through onReveal; otherwise onCollapse runs only when
 * this item was the revealed one. onSettled runs last on both paths.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class VolumeGuardAction implements Function0 {
    public final androidx.compose.animation.core.Animatable animatable;
    public final float threshold;
    public final float openOffset;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Function1 onReveal;
    public final long itemId;
    public final androidx.compose.runtime.MutableState revealedId;
    public final Function0 onCollapse;
    public final Function0 onSettled;

    public VolumeGuardAction(androidx.compose.animation.core.Animatable animatable, float threshold, float openOffset, kotlinx.coroutines.CoroutineScope scope, Function1 onReveal, long itemId, androidx.compose.runtime.MutableState revealedId, Function0 onCollapse, Function0 onSettled) {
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
        androidx.compose.animation.core.Animatable animatable = this.animatable;
        // Dragged past the threshold: settle open, otherwise settle closed.
        boolean z = ((Number) animatable.getValue()).floatValue() <= -this.threshold;
        float target = z ? -this.openOffset : 0.0F;
        AlphaAnimationCoroutine animation = new AlphaAnimationCoroutine(animatable, target, 1);
        // launch does not wait, so the callbacks below run while the animation is still in
        // progress.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, animation);
        long j = this.itemId;
        if (z) {
            this.onReveal.invoke(Long.valueOf(j));
        } else {
            Long l = (Long) this.revealedId.getValue();
            // Another item's revealed id is left alone, so closing this item never clears a
            // different item's reveal.
            if (l != null && l.longValue() == j) {
                this.onCollapse.invoke();
            }
        }
        this.onSettled.invoke();
        return Unit.INSTANCE;
    }
}
