/*
 * Starts a slider animation as a three-argument suspend lambda taking a scope, a progress value
 * and a continuation. invoke copies every captured value into a new instance, sets its progress
 * and runs invokeSuspend at once. invokeSuspend launches a SliderAnimation coroutine in the
 * captured scope and stores the resulting Job in offset. Because offset holds the last job, each
 * start first passes that state to ComposeUiKt.cancelJob before overwriting it.
 */
package app.player;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import app.feed.ui2.ComposeUiKt;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ProgressAnimator extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh copy before invokeSuspend reads it; the instance whose invoke was
     * called keeps its own value.
     */
    public float progress;
    public final float threshold;
    /**
     * Holds the Job of the most recently launched animation. cancelJob reads it, and it is
     * overwritten after each launch.
     */
    public final MutableState offset;
    public final CoroutineScope scope;
    public final Animatable animationSpec;
    public final AnimationSpec interpolator;
    public final MutableState alpha;
    public final boolean enabled;
    public final MutableState startX;
    public final MutableState startY;
    public final MutableState endX;
    public final MutableState endY;
    public final MutableState endRadius;

    public ProgressAnimator(float threshold, MutableState offset, CoroutineScope scope, Animatable animationSpec, AnimationSpec interpolator, MutableState alpha, boolean enabled, MutableState startX, MutableState startY, MutableState endX, MutableState endY, MutableState endRadius, Continuation continuation) {
        super(3, continuation);
        this.threshold = threshold;
        this.offset = offset;
        this.scope = scope;
        this.animationSpec = animationSpec;
        this.interpolator = interpolator;
        this.alpha = alpha;
        this.enabled = enabled;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.endRadius = endRadius;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        float f = this.progress;
        // A non-positive threshold or a zero progress launches nothing and leaves offset
        // untouched. Threshold 0 or progress 0.0f returns early, and so does -0.0f, which compares
        // equal. Progress -5 still proceeds.
        if (this.threshold <= 0.0f || f == 0.0f) {
            return Unit.INSTANCE;
        }
        MutableState mutableState = this.offset;
        ComposeUiKt.cancelJob(mutableState);
        SliderAnimation body = new SliderAnimation(this.animationSpec, f, this.interpolator, this.alpha, this.threshold, this.enabled, this.startX, this.startY, this.endX, this.endY, this.endRadius, null);
        // launch returns the Job immediately, so invokeSuspend never waits for the animation and
        // finishes without suspending.
        mutableState.setValue(kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, body));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object progressArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        float progressValue = ((Number) progressArg).floatValue();
        Continuation continuation = (Continuation) continuationArg;
        MutableState endYState = this.endY;
        MutableState endRadiusState = this.endRadius;
        ProgressAnimator progressAnimator = new ProgressAnimator(this.threshold, this.offset, this.scope, this.animationSpec, this.interpolator, this.alpha, this.enabled, this.startX, this.startY, this.endX, endYState, endRadiusState, continuation);
        progressAnimator.progress = progressValue;
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit returned, so callers get no value back
        // from the start.
        progressAnimator.invokeSuspend(unit);
        return unit;
    }
}
