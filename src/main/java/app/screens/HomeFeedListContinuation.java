/*
 * Holds the resume state of a suspended HomeFeedListActivity.loadFeedList call: saved text,
 * container, value and list buffer, plus the last result and a step label. When resumed, it
 * re-enters loadFeedList with itself.
 */
package app.screens;

import app.inject.provider.AppContainer;

import com.pelratia.watchrss.HomeFeedListActivity;

public final class HomeFeedListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String savedText;
    public AppContainer savedContainer;
    public Object savedValue;
    public kotlin.collections.builders.ListBuilder savedBuffer;
    public Object result;
    public int label;
    public final HomeFeedListActivity owner;

    public HomeFeedListContinuation(HomeFeedListActivity homeFeedListActivity, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = homeFeedListActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit keeps the step number in the low bits, so label 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return HomeFeedListActivity.loadFeedList(this.owner, null, null, this);
    }
}
