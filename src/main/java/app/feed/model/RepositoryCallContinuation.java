/*
 * Holds a suspended PollRepository call, with slots for a persist flag, a cookies map, a
 * sessionKey and a token. Resuming stores the result, sets the sign bit of state and calls the
 * static PollRepository.saveSession with repository2, three nulls, false and itself.
 */
package app.feed.model;

import java.util.Map;
import paging.PollRepository;

// Suspend state of PollRepository.saveSession.
public final class RepositoryCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean persist;
    public PollRepository repository;
    public Map cookies;
    public Object result;
    public final PollRepository repository2;
    public int state;
    public String sessionKey;
    public String token;

    public RepositoryCallContinuation(PollRepository pollRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository2 = pollRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return PollRepository.saveSession(this.repository2, null, null, null, false, this);
    }
}
