/*
 * A suspend combiner that pairs a value with a Boolean. classId 0 takes an RssItem, and any other
 * classId takes a String. invoke casts the inputs, creates a fresh instance with the same classId,
 * stores the value and the flag, and runs invokeSuspend, which returns Pair(value, flag).
 */
package app.favorite;

import app.sync3.RssItem;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class SettingLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean enabled;
    public final int classId;

    public SettingLambda(int arity, Continuation continuation, int classId) {
        super(arity, continuation);
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0: {
                RssItem rssItem = (RssItem) obj;
                // Unboxing throws if the second input is null. A null first input is stored as is.
                boolean booleanValue = (Boolean) obj2;
                Continuation continuation = (Continuation) obj3;
                SettingLambda settingLambda = new SettingLambda(3, continuation, 0);
                settingLambda.target = rssItem;
                settingLambda.enabled = booleanValue;
                return settingLambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                String value = (String) obj;
                boolean booleanValue = (Boolean) obj2;
                Continuation continuation = (Continuation) obj3;
                SettingLambda settingLambda = new SettingLambda(3, continuation, 1);
                settingLambda.target = value;
                settingLambda.enabled = booleanValue;
                return settingLambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                // The flag is boxed back to a Boolean inside the Pair.
                return new Pair((RssItem) this.target, this.enabled);
            }
            default: {
                ResultKt.throwOnFailure(obj);
                return new Pair((String) this.target, this.enabled);
            }
        }
    }
    /**
     * Typed Object so that both branches can share it. It holds an RssItem for classId 0 and a
     * String otherwise.
     */
    public Object target;
}
