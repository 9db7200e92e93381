/*
 * Holds the suspended state of ApiService.reportHistory between resumptions, keeping values in its
 * fields. invokeSuspend stores the resumed result, sets the sign bit of state, and calls
 * reportHistory again with zero and null arguments plus this continuation.
 */
package app.feed.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountServiceContinuation
        extends ContinuationImpl {
    public int state;
    public Object result;
    public final ApiService outer;
    public ApiService service;
    public long expiresAtMillis;
    public long startedAtMillis;
    public long timeoutMillis;
    public String signature;
    public String sessionKey;

    public AccountServiceContinuation(ApiService outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return this.outer.reportHistory(0L, 0L, 0L, null, null, this);
    }
}
