package app.screens;

import com.pelratia.watchrss.DouyinEntryActivity;

/**
 * Resume holder for saveVideoItem; its fields keep state between suspension and resumption.
 */
public final class DouyinEntryContinuation extends eb.c_2 {
    public DouyinEntryActivity savedActivity;
    public String savedText;
    public Object result;
    public int label;
    public final DouyinEntryActivity owner;

    public DouyinEntryContinuation(DouyinEntryActivity douyinEntryActivity, eb.c_2 continuation) {
        super(continuation);
        this.owner = douyinEntryActivity;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        // Re-enters with fixed null and false arguments, so only this object carries state.
        return DouyinEntryActivity.saveVideoItem(this.owner, null, null, false, null, this);
    }
}
