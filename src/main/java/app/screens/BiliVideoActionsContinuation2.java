/*
 * Continuation for the activity's static resolveVideoActions suspend function. Its saved fields
 * hold a repository item, the activity, a URL, a title and two Long ids across a suspension.
 * invokeSuspend stores the resume value, sets the sign bit of stateBits to mark a resume, and
 * calls resolveVideoActions again with this continuation and null arguments.
 */
package app.screens;

import kotlin.coroutines.Continuation;
import app.sync3.ExternalSavedItem;
import com.pelratia.watchrss.BiliVideoActionsActivity;

public final class BiliVideoActionsContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BiliVideoActionsActivity activity;
    public Object result;
    public int stateBits;
    public ExternalSavedItem savedRepo;
    public BiliVideoActionsActivity savedActivity;
    public String savedUrl;
    public String savedTitle;
    public Long savedId;
    public Long savedLongId;

    public BiliVideoActionsContinuation2(BiliVideoActionsActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resumed state before re-entering the suspend function.
        this.stateBits |= Integer.MIN_VALUE;
        return BiliVideoActionsActivity.resolveVideoActions(activity, null, null, null, null, null, this);
    }
}
