/*
 * Turns one Kotlin lambda class into many one-argument callbacks by storing a case number and two
 * captured objects, then choosing the behaviour from that number in invoke. Most cases read the
 * argument as an index, fetch that element from the captured list and hand it to the captured
 * function. Other cases record regex match bounds, remove a frame callback, chain a modifier onto
 * a layout node, or cancel a signal together with a job. How the captured objects are cast depends
 * entirely on the case number.
 */
package app.database;

import android.os.CancellationSignal;
import android.view.Choreographer;

import app.ui.MappingLambda;

import kotlin.Unit;

import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function1;

import app.ui2.MultiCaseFunction;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.LayoutNode;

import androidx.compose.ui.platform.AndroidUiFrameClock;

import kotlin.text.MatchResult;

import app.feed.ui.SemanticsLambda;

import java.util.List;

public final class DispatchFunction extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke; capturedA and capturedB must have the types that branch casts
     * them to, or invoke throws ClassCastException.
     */
    public final int caseIndex;
    public final Object capturedA;
    public final Object capturedB;

    /**
     * The case number is the middle argument, between the two captured objects; super(1) declares
     * the lambda's arity as one parameter.
     */
    public DispatchFunction(Object capturedA, int caseIndex, Object capturedB) {
        super(1);
        this.caseIndex = caseIndex;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
    }

    @Override
    public final Object invoke(Object object0) {
        int index = caseIndex;
        Object capturedA = this.capturedA;
        Object capturedB = this.capturedB;
        switch(index) {
            default: {
                // Any case number not listed lands here: the argument is a list index, and the
                // element at that index is passed to the captured lambda.
                int position = ((Number)object0).intValue();
                return ((SemanticsLambda)capturedA).invoke(((List)capturedB).get(position));
            }
            case 28: {
                int position2 = ((Number)object0).intValue();
                Object value5 = ((List)capturedB).get(position2);
                return ((SemanticsLambda)capturedA).invoke(value5);
            }
            case 27: {
                // Unlike the single-argument cases, this passes both the index and the list
                // element, so the callee sees the position as well as the item.
                return ((MultiCaseFunction)capturedA).invoke(((Number)object0).intValue(), ((List)capturedB).get(((Number)object0).intValue()));
            }
            case 26: {
                // For each regex match, records where the first match starts and where the last
                // one seen ends (exclusive); for matches over ranges 2..4 and then 7..9,
                // startIndex becomes 2 and capturedB becomes 10.
                MatchResult match = (MatchResult)object0;
                IntRef startIndex = (IntRef)capturedA;
                // A value of -1 marks "no match yet", so only the first match sets the start and
                // later matches leave it alone.
                if(startIndex.element == -1) {
                    startIndex.element = match.getRange().getFirst();
                }
                ((IntRef)capturedB).element = match.getRange().getLast() + 1;
                // Each match is replaced by an empty string.
                return "";
            }
            case 24: {
                return ((SemanticsLambda)capturedA).invoke(((List)capturedB).get(((Number)object0).intValue()));
            }
            case 23: {
                return ((MappingLambda)capturedA).invoke(((List)capturedB).get(((Number)object0).intValue()));
            }
            // Removes the captured frame callback from the clock's Choreographer so that it does
            // not run on a later frame.
            case 21: {
                ((Choreographer)((AndroidUiFrameClock)capturedA).getChoreographer()).removeFrameCallback(((Choreographer.FrameCallback)capturedB));
                return Unit.INSTANCE;
            }
            case 10: {
                return ((MultiCaseFunction)capturedA).invoke(((Number)object0).intValue(), ((List)capturedB).get(((Number)object0).intValue()));
            }
            case 9: {
                return ((MappingLambda)capturedA).invoke(((List)capturedB).get(((Number)object0).intValue()));
            }
            case 7: {
                return ((MappingLambda)capturedA).invoke(((List)capturedB).get(((Number)object0).intValue()));
            }
            case 6: {
                return ((MappingLambda)capturedA).invoke(((List)capturedB).get(((Number)object0).intValue()));
            }
            case 5: {
                return ((MappingLambda)capturedA).invoke(((List)capturedB).get(((Number)object0).intValue()));
            }
            // The incoming modifier comes first and the captured one is chained after it, and the
            // result replaces the node's modifier.
            case 4: {
                ((LayoutNode)capturedA).setModifier(((Modifier)object0).then(((Modifier)capturedB)));
                return Unit.INSTANCE;
            }
            case 3: {
                return ((MultiCaseFunction)capturedA).invoke(((Number)object0).intValue(), ((List)capturedB).get(((Number)object0).intValue()));
            }
            case 0: {
                // Cancels both the platform signal and the coroutine job, so each side of the
                // operation learns of the cancellation.
                CancellationSignal cancellationSignal = (CancellationSignal)capturedA;
                Job job = (Job)capturedB;
                cancellationSignal.cancel();
                job.cancel(null);
                return Unit.INSTANCE;
            }
        }
    }
}
