/*
 * One-argument Compose callback over three mutable states, with the branch chosen by kind. Kind 0
 * acts as a DisposableEffect body and returns an ObserverDisposable built from the three states
 * with variant 1. Any other kind treats the argument as a message string. It writes the message
 * into the first two states and sets the third to false.
 */
package app.douyin;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import effects.ObserverDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MessageHandler implements Function1 {
    public final int kind;
    public final MutableState f$0;
    public final MutableState f$1;
    public final MutableState f$2;

    public MessageHandler(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int kind) {
        this.kind = kind;
        this.f$0 = mutableState;
        this.f$1 = mutableState2;
        this.f$2 = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new ObserverDisposable(this.f$0, this.f$1, this.f$2, 1);
            default:
                String msg = (String) obj;
                // A null message fails here, before any of the three states is written.
                Intrinsics.checkNotNullParameter(msg, "message");
                this.f$0.setValue(msg);
                this.f$1.setValue(msg);
                this.f$2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
