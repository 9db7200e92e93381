package app.player;

import mb.Function0;

import app.pipeline.MutableState;

import ya.Unit;

/**
 * Both variants launch a refresh of the same list. They differ only in the variant handed to the
 * coroutine.
 */
public final class LaunchOnClick implements Function0 {

    public final int variant;
    public final dc.c_2 scope;
    public final w6.b items;
    public final MutableState refreshing;

    public LaunchOnClick(dc.c_2 scope, w6.b items, MutableState mutableState, int i) {
        this.variant = i;
        this.scope = scope;
        this.items = items;
        this.refreshing = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        MutableState mutableState = this.refreshing;
        dc.c_2 scope = this.scope;
        w6.b items = this.items;
        switch (i) {
            case 0:
                // Returns at once, and the refresh runs in the launched coroutine on the given
                // scope.
                yb.x_2.t(scope, null, null, new RefreshCoroutine(items, mutableState, null, 0), 3);
                return Unit.INSTANCE;
            default:
                yb.x_2.t(scope, null, null, new RefreshCoroutine(items, mutableState, null, 1), 3);
                return Unit.INSTANCE;
        }
    }
}
