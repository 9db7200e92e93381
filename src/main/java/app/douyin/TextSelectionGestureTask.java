package app.douyin;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// Compose foundation's text field selection gesture setup (two coroutines launched undispatched
// on the pointer input scope), which the release build merged into SuspendTask as its id 1. It
// builds foundation's internal gesture lambdas; no app code builds it, so it stays out of the
// build. The two pieces below are its create and invokeSuspend branches.
public final class TextSelectionGestureTask {
    public Object L$0;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;

    public TextSelectionGestureTask(Object first, Object second, Object third) {
        f$0 = first;
        f$1 = second;
        f$2 = third;
    }

    public final Continuation create(Object receiver, Continuation continuation) {
        switch (1) {
            default:
            case 1:
                {
                    androidx.compose.foundation.text.CoreTextFieldKt$TextFieldCursorHandle$2$1$1 task = new androidx.compose.foundation.text.CoreTextFieldKt$TextFieldCursorHandle$2$1$1((androidx.compose.ui.input.pointer.PointerInputScope) f$0, (androidx.compose.foundation.text.TextDragObserver) f$1, (androidx.compose.foundation.text.selection.TextFieldSelectionManager) f$2, continuation);
                    task.L$0 = receiver;
                    return task;
                }
        }
    }

    public final Object invokeSuspend(Object result) {
        switch (1) {
                default:
                case 1:
                    {
                        ResultKt.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.L$0;
                        androidx.compose.ui.input.pointer.PointerInputScope owner = (androidx.compose.ui.input.pointer.PointerInputScope) this.f$0;
                        androidx.compose.foundation.text.CoreTextFieldKt$TextFieldCursorHandle$2$1$1$1 first = new androidx.compose.foundation.text.CoreTextFieldKt$TextFieldCursorHandle$2$1$1$1(owner, (androidx.compose.foundation.text.TextDragObserver) this.f$1, null);
                        CoroutineStart start = CoroutineStart.UNDISPATCHED;
                        // Both jobs share this scope, the UNDISPATCHED start mode and the same
                        // owner; the second uses f$2 where the first uses f$1.
                        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, start, first);
                        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, start, new androidx.compose.foundation.text.CoreTextFieldKt$TextFieldCursorHandle$2$1$1$2(owner, (androidx.compose.foundation.text.selection.TextFieldSelectionManager) this.f$2, null));
                        return Unit.INSTANCE;
                    }
        }
    }
}
