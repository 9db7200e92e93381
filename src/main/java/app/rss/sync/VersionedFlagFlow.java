/*
 * Keeps a state flow of (version, flag) pairs, plus a FlowWrapper over it. The version starts at
 * Integer.MIN_VALUE. bumpVersion republishes a flag with the version one higher, so a repeated
 * flag still differs from the last value.
 */
package app.rss.sync;

import app.favorite.FlowWrapper;

import kotlinx.coroutines.flow.MutableStateFlow;

// Kind 11 of the merged ArticleStore(int) constructor: a flag flow whose counter makes every
// value new.
public final class VersionedFlagFlow {
    public Object primary;
    public Object secondary;

    public VersionedFlagFlow(int i) {
        switch (i) {
            case 11:
                MutableStateFlow mutableStateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new kotlin.Pair(Integer.MIN_VALUE, null));
                this.primary = mutableStateFlow;
                this.secondary = new FlowWrapper(mutableStateFlow, 1);
                return;
        }
    }

    /**
     * Needs a kind-11 instance, because any other kind leaves primary null.
     */
    public void bumpVersion(Boolean bool) {
        MutableStateFlow mutableStateFlow = (MutableStateFlow) this.primary;
        // The first bump yields (Integer.MIN_VALUE + 1, bool).
        kotlin.Pair version = new kotlin.Pair(((Number) ((kotlin.Pair) mutableStateFlow.getValue()).getFirst()).intValue() + 1, bool);
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(version);
    }
}
