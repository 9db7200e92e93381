/*
 * A no-argument callback that launches a SequenceAnimationCoroutine on animatable in scope. It
 * calls onCollapse only when revealedId currently holds itemId, and it calls onSettled last in
 * every case.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class GuardResetAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState revealedId;
    public final long itemId;
    public final Function0 onCollapse;
    public final Function0 onSettled;
    public final androidx.compose.animation.core.Animatable animatable;

    public GuardResetAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState revealedId, long itemId, Function0 onCollapse, Function0 onSettled, androidx.compose.animation.core.Animatable animatable) {
        this.scope = scope;
        this.revealedId = revealedId;
        this.itemId = itemId;
        this.onCollapse = onCollapse;
        this.onSettled = onSettled;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke() {
        // launch returns at once, so the collapse and settle callbacks below run without waiting
        // for the animation to finish.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SequenceAnimationCoroutine(this.animatable, 1));
        Long l = (Long) this.revealedId.getValue();
        // A null revealedId, or one holding another item's id, skips onCollapse. Only the item
        // that is actually revealed clears the shared state.
        if (l != null && l.longValue() == this.itemId) {
            this.onCollapse.invoke();
        }
        this.onSettled.invoke();
        return Unit.INSTANCE;
    }
}
