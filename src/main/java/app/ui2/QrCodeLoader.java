/*
 * A coroutine body that fills a MutableState when it runs: variant 0 stores a generated QR bitmap,
 * and variant 1 stores Boolean.TRUE. invoke goes through create to get a fresh instance bound to
 * the given continuation, then runs that instance. The state reference and variant are the only
 * values carried over to the new instance.
 */
package app.ui2;

import android.graphics.Bitmap;

public final class QrCodeLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int variant;
    public final androidx.compose.runtime.MutableState state;

    public QrCodeLoader(androidx.compose.runtime.MutableState state, kotlin.coroutines.Continuation continuation, int variant) {
        // An arity of 2 matches invoke's call shape of a scope and a continuation.
        super(2, continuation);
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Each call builds a fresh copy through create and runs invokeSuspend on that copy, so this
                // instance's fields never change.
                return ((QrCodeLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((QrCodeLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new QrCodeLoader(this.state, continuation, 0);
            default:
                return new QrCodeLoader(this.state, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        int variant = this.variant;
        androidx.compose.runtime.MutableState mutableState = this.state;
        switch (variant) {
            case 0:
                // Rethrows if the coroutine resumed with a failure, before any write to the state.
                kotlin.ResultKt.throwOnFailure(obj);
                // Variant 0 renders the group link as a 200px QR bitmap; variant 1 only flags readiness.
                Bitmap bitmap = app.rss.image.ToastUtils.createQrBitmap("https://qm.qq.com/q/ExampleGroup", 200);
                value = bitmap;
                break;
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                value = Boolean.TRUE;
                break;
        }
        // Both variants end with one state write, so the state holds a Bitmap or TRUE, depending
        // on variant.
        mutableState.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
