package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazy-list item content for the feed footer. Both mode branches render the same footer.
 */
public final class LoadingItemContent implements Function3 {
    public final int mode;
    public final app.favorite.BiliFeedUiState loadingState;

    public LoadingItemContent(app.favorite.BiliFeedUiState feedUiState, int mode) {
        this.mode = mode;
        this.loadingState = feedUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                androidx.compose.foundation.lazy.a_2 item = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Rendering happens unless the masked change bits equal 16 and the composer check
                // passes.
                if ((intValue & 17) != 16 || !composer.E()) {
                    // Footer text shown while the next page is loading.
                    if (this.loadingState.isLoadingMore) {
                        long textColor = ((s0.d0_2) composer.k(s0.f0_2.a)).s;
                        // The footer text spans the full width. When no further page is loading,
                        // nothing is emitted.
                        s0.m2_2.b("加载中...", androidx.compose.foundation.layout.c_2.d(h1.l_2.a, 1.0f), textColor, 0L, null, null, 0L, new z2.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 54, 0, 130552);
                    }
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.a_2 item2 = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer2 = (v0.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((intValue2 & 17) != 16 || !composer2.E()) {
                    if (this.loadingState.isLoadingMore) {
                        long textColor = ((s0.d0_2) composer2.k(s0.f0_2.a)).s;
                        s0.m2_2.b("加载中...", androidx.compose.foundation.layout.c_2.d(h1.l_2.a, 1.0f), textColor, 0L, null, null, 0L, new z2.i_2(3), 0L, 0, false, 0, 0, null, null, composer2, 54, 0, 130552);
                    }
                } else {
                    composer2.S();
                }
                return Unit.INSTANCE;
        }
    }
}
