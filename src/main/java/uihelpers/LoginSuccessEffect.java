package uihelpers;

/**
 * LaunchedEffect body of LoginQrContent (kind 3), keyed on the state's loginResult: once the login
 * has succeeded (loginResult is TRUE) it calls onLoginSuccess. A pending (null) or failed result
 * does nothing.
 */
public final class LoginSuccessEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object state;
    public final Object callback;
    public final int kind;

    public LoginSuccessEffect(Object state, Object callback, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.state = state;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new LoginSuccessEffect(this.state, this.callback, completion, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginSuccessEffect) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        app.favorite.QrLoginState uiState = (app.favorite.QrLoginState) this.state;
        if (kotlin.jvm.internal.Intrinsics.areEqual(uiState.loginResult, Boolean.TRUE)) {
            ((kotlin.jvm.functions.Function0) this.callback).invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
