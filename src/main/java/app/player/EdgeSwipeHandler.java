package app.player;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The pointer-input block of the feed's edge strip while its side menu is closed (PlayerBoxContent):
 * the body of FadeCoroutineKt.fadeInVolume, whose three arguments are this block's in the same
 * order (the drag amount, the pixel threshold, the menu's open flag). A swipe that ends more than
 * the threshold towards the screen's middle opens the menu.
 */
public final class EdgeSwipeHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public Object L$0;
    public final MutableState dragOffset;
    public final float threshold;
    public final MutableState isMenuOpen;

    public EdgeSwipeHandler(MutableState dragOffset, float threshold, MutableState isMenuOpen, Continuation continuation) {
        super(2, continuation);
        this.dragOffset = dragOffset;
        this.threshold = threshold;
        this.isMenuOpen = isMenuOpen;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EdgeSwipeHandler handler = new EdgeSwipeHandler(this.dragOffset, this.threshold, this.isMenuOpen, continuation);
        handler.L$0 = value;
        return handler;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EdgeSwipeHandler) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (FadeCoroutineKt.fadeInVolume(this.dragOffset, this.threshold, this.isMenuOpen, (PointerInputScope) this.L$0, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
