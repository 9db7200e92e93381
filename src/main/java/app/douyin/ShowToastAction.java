/*
 * Coroutine body that shows the current error message as a toast. Both modes resolve the message
 * through ErrorFormatter and show it only when that returns text. Mode 0 reads a String from the
 * state, and mode 1 reads errorMessage from an AddRssUiState. invoke copies the lambda through
 * create for the given continuation and runs its body at once, so it returns Unit without
 * suspending.
 */
package app.douyin;

import android.content.Context;
import app.favorite.AddRssUiState;
import app.rss.image.ErrorFormatter;
import app.rss.image.ToastUtils;

public final class ShowToastAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects which state shape invokeSuspend reads; create passes it on to each copy.
     */
    public final int mode;
    public final Context $context;
    public final androidx.compose.runtime.MutableState $errorMessage$delegate;

    public ShowToastAction(Context context, androidx.compose.runtime.MutableState errorMessageState, kotlin.coroutines.Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.$context = context;
        this.$errorMessage$delegate = errorMessageState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int mode = this.mode;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        switch (mode) {
            case 0:
                {
                    ShowToastAction action = (ShowToastAction) create(scope, continuation);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    // The body has no suspension point, so its return value is ignored and Unit is
                    // returned directly.
                    action.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ShowToastAction action = (ShowToastAction) create(scope, continuation);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        switch (mode) {
            case 0:
                {
                    androidx.compose.runtime.MutableState errorMessageState = this.$errorMessage$delegate;
                    // Each call yields a new instance bound to the new continuation, keeping the
                    // same context, state and mode.
                    return new ShowToastAction($context, errorMessageState, continuation, 0);
                }
            default:
                {
                    androidx.compose.runtime.MutableState errorMessageState = this.$errorMessage$delegate;
                    return new ShowToastAction($context, errorMessageState, continuation, 1);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0:
                {
                    // throwOnFailure rethrows when the coroutine was resumed with a failure,
                    // before any state is read.
                    kotlin.ResultKt.throwOnFailure(result);
                    // The state is read when the body runs, not when the lambda was built, so the
                    // toast uses the message current at that moment.
                    String value = (String) $errorMessage$delegate.getValue();
                    Context context = this.$context;
                    String text = ErrorFormatter.resolve(context, value);
                    // A null from ErrorFormatter means no toast is shown.
                    if (text != null) {
                        ToastUtils.show(context, text, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    kotlin.ResultKt.throwOnFailure(result);
                    // This state holds a whole AddRssUiState, and only its errorMessage is passed
                    // on.
                    String errorMessage = ((AddRssUiState) $errorMessage$delegate.getValue()).errorMessage;
                    Context context = this.$context;
                    String text = ErrorFormatter.resolve(context, errorMessage);
                    if (text != null) {
                        ToastUtils.show(context, text, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
