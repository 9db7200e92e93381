package app.feed.model;

// Suspend state of LoginRepository.loginWithQrCode.
public final class LoginContinuation extends eb.c_2 {
    public mb.c_2 qrCode;
    public LoginRepository repository;
    public Object result;
    public final LoginRepository service;
    public hc.c_2 session;
    public int state;

    public LoginContinuation(LoginRepository loginRepository, eb.c_2 continuation) {
        super(continuation);
        this.service = loginRepository;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Sets the sign bit of state, then re-enters the static loginWithQrCode with the held
        // repository and this object. The middle argument is null.
        this.state |= Integer.MIN_VALUE;
        return LoginRepository.loginWithQrCode(this.service, null, this);
    }
}
