package app.screens;

import com.pelratia.watchrss.DouyinVideoActionsActivity;

public final class DouyinActionsContinuation extends eb.c_2 {
    public DouyinVideoActionsActivity savedActivity;
    public String savedText;
    public Object result;
    public int label;
    public final DouyinVideoActionsActivity activity;

    public DouyinActionsContinuation(DouyinVideoActionsActivity activity, eb.c_2 continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so runVideoAction continues from the state
        // saved here rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return DouyinVideoActionsActivity.runVideoAction(this.activity, null, null, false, null, this);
    }
}
