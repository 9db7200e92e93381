package app.screens;

import app.favorite.RouteViewModel;

public final class CancelRouteAction extends nb.a_2 implements mb.a_2 {
    public CancelRouteAction(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(i, i2, cls, obj, str, str2);
    }

    @Override
    public final Object b() {
        ((RouteViewModel) this.h).setRoute(null);
        return ya.y_2.a;
    }
}
