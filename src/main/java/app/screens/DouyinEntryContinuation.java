/*
 * Holds the resume state of a suspended DouyinEntryActivity.saveVideoItem call: the saved activity
 * and text, the last result and a step label.
 */
package app.screens;

import com.pelratia.watchrss.DouyinEntryActivity;

public final class DouyinEntryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DouyinEntryActivity savedActivity;
    public String savedText;
    public Object result;
    public int label;
    public final DouyinEntryActivity owner;

    public DouyinEntryContinuation(DouyinEntryActivity douyinEntryActivity, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = douyinEntryActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit keeps the step in the low bits, so label 1 becomes 0x80000001 before
        // saveVideoItem is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return DouyinEntryActivity.saveVideoItem(this.owner, null, null, false, null, this);
    }
}
