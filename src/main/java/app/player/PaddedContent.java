package app.player;

import app.favorite.FavoriteStore;
import app.sync.session.SyncSession;
import refresh.PullRefresh;

/**
 * Content lambda for a padded screen. It takes the scaffold padding and wraps `content` in a
 * pull-refresh box.
 */
public final class PaddedContent implements mb.f_2 {
    public final dc.c_2 scope;
    public final SyncSession syncSession;
    public final float horizontalPadding;
    public final boolean enabled;
    public final v0.s0_2 refreshingState;
    public final a0.e0_2 listState;
    public final FavoriteStore favoriteStore;
    public final mb.e_2 content;
    public final long color;

    public PaddedContent(dc.c_2 scope, SyncSession syncSession, float f, boolean z, v0.s0_2 mutableState, a0.e0_2 listState, FavoriteStore favoriteStore, mb.e_2 function2, long j) {
        this.scope = scope;
        this.syncSession = syncSession;
        this.horizontalPadding = f;
        this.enabled = z;
        this.refreshingState = mutableState;
        this.listState = listState;
        this.favoriteStore = favoriteStore;
        this.content = function2;
        this.color = j;
    }

    @Override
    public final Object e(Object obj, Object composer, Object obj3) {
        z.a1_2 paddingValues = (z.a1_2) obj;
        v0.o_2 composer2 = (v0.o_2) composer;
        int iIntValue = ((Number) obj3).intValue();
        nb.k.f(paddingValues, "paddingValues");
        // If the caller left the low change bits unset, this computes whether paddingValues
        // changed: 4 means changed, 2 means same.
        int i = (iIntValue & 6) == 0 ? iIntValue | (composer2.f(paddingValues) ? 4 : 2) : iIntValue;
        // Skips only when paddingValues is known unchanged and the composer allows skipping. Any
        // other bit pattern recomposes the body.
        if ((i & 19) == 18 && composer2.E()) {
            composer2.S();
        } else {
            v0.s0_2 mutableState = this.refreshingState;
            // The refreshing flag is read during composition, so a change to refreshingState
            // recomposes this lambda.
            boolean zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
            composer2.Y(-2050697844);
            dc.c_2 scope = this.scope;
            boolean zH = composer2.h(scope);
            SyncSession syncSession = this.syncSession;
            boolean zH2 = zH | composer2.h(syncSession);
            Object objN = composer2.N();
            // The refresh callback is remembered. It is rebuilt on first composition or when scope
            // or syncSession change, but not when refreshingState changes.
            if (zH2 || objN == v0.l_2.a) {
                objN = new LaunchOnClick(scope, syncSession, mutableState, 0);
                composer2.i0(objN);
            }
            mb.a_2 function0 = (mb.a_2) objN;
            composer2.q(false);
            h1.o_2 modifierN = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.b(h1.l_2.a, 1.0f), paddingValues), this.horizontalPadding, 0.0f, 2);
            mb.e_2 function2 = this.content;
            long j = this.color;
            SyncSession syncSession2 = this.syncSession;
            a0.e0_2 listState = this.listState;
            FavoriteStore favoriteStore = this.favoriteStore;
            d1.a_2 composableLambdaImplC = d1.b.c(-1841584841, new ConstrainedTextContent(syncSession2, listState, favoriteStore, function2, j), composer2);
            PullRefresh.PullRefreshBox(zBooleanValue, function0, modifierN, 0.0f, this.enabled, composableLambdaImplC, composer2, 196608, 8);
        }
        return ya.y_2.a;
    }
}
