package app.ui;

import androidx.compose.material.pullrefresh.PullRefreshState;

import kotlin.jvm.functions.Function2;

/**
 * state::onRelease handed to pullRefresh as its suspending release callback: the fling's velocity
 * in, the velocity consumed out.
 */
public final class PullReleaseAction extends kotlin.jvm.internal.AdaptedFunctionReference implements Function2 {

    public PullReleaseAction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object velocity, Object continuation) {
        return ((PullRefreshState) this.receiver).onRelease$material_release(((Number) velocity).floatValue());
    }
}
