/*
 * Keeps the state of BiliVideoActionsActivity.runVideoAction across suspension points. When the
 * coroutine resumes, invokeSuspend stores the resumed value in result and flags label. It then
 * calls runVideoAction again with only this object, so the method can pick up where it stopped
 * using the fields kept here.
 */
package app.screens;

import com.pelratia.watchrss.BiliVideoActionsActivity;

// Continuation state of BiliVideoActionsActivity.runVideoAction.
public final class BiliVideoActionsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public String title;
    public String bvid;
    public Object state;
    public Object result;
    public BiliVideoActionsActivity savedActivity;
    public Long videoAid;
    public final BiliVideoActionsActivity activity;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention that marks this call as a
        // resumption of this continuation rather than a new invocation.
        label |= 0x80000000;
        int version = BiliVideoActionsActivity.$stable;
        return activity.runVideoAction(null, null, null, null, null, null, this);
    }

    public BiliVideoActionsContinuation(BiliVideoActionsActivity biliVideoActionsActivity, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.activity = biliVideoActionsActivity;
    }
}
