package app.database;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * A library flow body that R8 merged into TaskSuspendLambda as kind 15; its argument is a library
 * class that only has an R8 name here (v6.x_2), so Java cannot name it.
 * Not in the build: moved verbatim out of TaskSuspendLambda's three switches; the kind each method
 * carried is in its name. No app code builds this kind.
 */
final class FlowCollectorNullCheck {

    Object invokeSuspend15(Object result) {
        ((v6.x_2) this.argument).getClass();
        return Unit.INSTANCE;
    }

    Continuation create15(Object value, Continuation continuation) {
        return new TaskSuspendLambda(15, continuation, (v6.x_2) this.argument);
    }

    Object invoke15(Object receiver, Continuation continuation, Unit unit) {
        TaskSuspendLambda taskSuspendLambda = (TaskSuspendLambda) create((kotlinx.coroutines.flow.FlowCollector) receiver, continuation);
        taskSuspendLambda.invokeSuspend(unit);
        return unit;
    }
}
