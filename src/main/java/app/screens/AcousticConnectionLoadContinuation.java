/*
 * Continuation for the activity's static connect suspend function. Besides the resume value and
 * state bits, it has slots for a collection, two objects, an activity and a second collection,
 * which carry connect's locals across a suspension. invokeSuspend records the result, marks the
 * resume with the sign bit, and calls connect again with this object.
 */
package app.screens;

import java.util.Collection;
import kotlin.coroutines.Continuation;
import com.pelratia.watchrss.AcousticConnectionActivity;

public final class AcousticConnectionLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AcousticConnectionActivity activity;
    public Collection savedCollection;
    public Object savedFirst;
    public Object savedSecond;
    public AcousticConnectionActivity savedActivity;
    public Collection savedDetail;
    public Object result;
    public int stateBits;

    public AcousticConnectionLoadContinuation(AcousticConnectionActivity acousticConnectionActivity, Continuation continuation) {
        super(continuation);
        this.activity = acousticConnectionActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the resumed state before re-entering the suspend function.
        this.stateBits |= Integer.MIN_VALUE;
        return AcousticConnectionActivity.connect(this.activity, null, this);
    }
}
