/*
 * A no-argument function reference that, when invoked, clears the route on its bound
 * RouteViewModel receiver by setting it to null and returns Unit.
 */
package app.screens;

import app.favorite.RouteViewModel;

public final class CancelRouteAction extends kotlin.jvm.internal.AdaptedFunctionReference implements kotlin.jvm.functions.Function0 {
    public CancelRouteAction(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        ((RouteViewModel) this.receiver).setRoute(null);
        return kotlin.Unit.INSTANCE;
    }
}
