/*
 * Holds a suspended LoginRepository call, with slots for a qrCode callback, a repository and a
 * Mutex. On resume it records the result, sets the sign bit of state and calls the static
 * LoginRepository.loginWithQrCode with service, null and itself.
 */
package app.feed.model;

// Suspend state of LoginRepository.loginWithQrCode.
public final class LoginContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlin.jvm.functions.Function1 qrCode;
    public LoginRepository repository;
    public Object result;
    public final LoginRepository service;
    public kotlinx.coroutines.sync.Mutex session;
    public int state;

    public LoginContinuation(LoginRepository loginRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.service = loginRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return LoginRepository.loginWithQrCode(this.service, null, this);
    }
}
