/*
 * Continuation frame for runVideoAction on the activity: savedActivity, savedText, result and
 * label keep the suspended call's state between resumptions.
 */
package app.screens;

import com.pelratia.watchrss.DouyinVideoActionsActivity;

public final class DouyinActionsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DouyinVideoActionsActivity savedActivity;
    public String savedText;
    public Object result;
    public int label;
    public final DouyinVideoActionsActivity activity;

    public DouyinActionsContinuation(DouyinVideoActionsActivity activity, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption, so runVideoAction continues
        // from the saved label and fields instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return DouyinVideoActionsActivity.runVideoAction(this.activity, null, null, false, null, this);
    }
}
