package app.player;

import androidx.compose.foundation.gestures.ScrollExtensionsKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine a reorderable list launches while an item is dragged past its viewport (kind 1,
 * app.reader.DragGestureHandler): it scrolls the list by the overshoot, at most 36 px either way
 * per step, and adds what the scroll consumed to the drag offset so the item stays under the
 * finger (the body of GestureCoroutineKt.adjustGesture).
 */
public final class GestureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final LazyListState state;
    public final float amount;
    public final MutableState offset;
    public final int kind;

    public GestureCoroutine(LazyListState state, float amount, MutableState offset, Continuation continuation, int kind) {
        super(2, continuation);
        this.state = state;
        this.amount = amount;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GestureCoroutine(this.state, this.amount, this.offset, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GestureCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind != 1) {
            throw new IllegalStateException("GestureCoroutine kind " + this.kind + " is not written");
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = ScrollExtensionsKt.scrollBy(this.state, kotlin.ranges.RangesKt.coerceIn(this.amount, -36.0f, 36.0f), this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        float consumed = ((Number) result).floatValue();
        this.offset.setValue(((Number) this.offset.getValue()).floatValue() + consumed);
        return Unit.INSTANCE;
    }
}
