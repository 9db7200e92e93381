/*
 * Continuation object for the activity's loadConnection suspend function: it keeps the resume
 * value in result, sets the sign bit of stateBits, and calls loadConnection again with itself.
 * loadConnection can then see that it is being resumed and jump back to the state it saved.
 */
package app.screens;

import kotlin.coroutines.Continuation;
import com.pelratia.watchrss.AcousticConnectionActivity;
import org.json.JSONException;

public final class AcousticConnectionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AcousticConnectionActivity activity;
    public Object result;
    public int stateBits;

    public AcousticConnectionContinuation(AcousticConnectionActivity acousticConnectionActivity, Continuation continuation) {
        super(continuation);
        this.activity = acousticConnectionActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the resumed state before re-entering the suspend function.
        this.stateBits |= Integer.MIN_VALUE;
        int stable = AcousticConnectionActivity.$stable;
        return this.activity.loadConnection(null, this);
    }
}
