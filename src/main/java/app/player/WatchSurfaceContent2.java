package app.player;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import app.favorite.SearchViewModel;
import app.sync.session.SyncSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazy list body for the watch surface. It builds a QueueContent list once and reuses it until one
 * of its inputs changes.
 */
public final class WatchSurfaceContent2 implements Function3 {
    public final float $color;
    public final Function2 $content;
    public final Function1 $feed;
    public final long $index;
    public final SyncSession $navigator;
    public final State $offset;
    public final a0.e0_2 $spec;
    public final State $time;
    public final SearchViewModel $viewModel;
    public final float $weight;

    public WatchSurfaceContent2(a0.e0_2 spec, float weight, float color, long index, MutableState time, SearchViewModel viewModel, Function1 feed,
        MutableState offset, SyncSession navigator, Function2 content) {
        this.$spec = spec;
        this.$weight = weight;
        this.$color = color;
        this.$index = index;
        this.$time = time;
        this.$viewModel = viewModel;
        this.$feed = feed;
        this.$offset = offset;
        this.$navigator = navigator;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        z.s_2 scope = (z.s_2) obj;
        v0.o_2 composer = (v0.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$WatchSurface");
        // Skip when the composer reports nothing has changed
        if ((intValue & 17) == 16 && composer.E()) {
            composer.S();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.c_2.b(Modifier.Companion, 1.0F);
            float padding = this.$weight;
            // The last padding value adds 32 to the others, so a weight of 8 gives 8, 8, 8, 40.
            z.b1_2 contentPadding = new z.b1_2(padding, padding, padding, 32 + padding);
            z.m0 arrangement = z.k.a;
            z.g_2 spacing = z.k.h(this.$color);
            composer.Y(-249641117);
            // The non-short-circuit | makes every comparison run on each pass, even when an
            // earlier one already reports a change.
            boolean changed = composer.e(this.$index) | composer.f(this.$time) | composer.h(this.$viewModel) | composer.f(this.$feed) | composer.f(this.$offset) | composer.h(this.$navigator) | composer.f(this.$content);
            Object remembered = composer.N();
            // A new QueueContent is built only on a reported change or when the stored slot still
            // holds v0.l_2.a; otherwise the stored instance is reused.
            if (changed || remembered == v0.l_2.a) {
                QueueContent queueContent = new QueueContent(this.$navigator, this.$index, this.$viewModel, this.$feed, this.$time, this.$offset, this.$content);
                composer.i0(queueContent);
                remembered = queueContent;
            }
            Function1 listContent = (Function1) remembered;
            composer.q(false);
            a.a_2.v(modifier, this.$spec, contentPadding, spacing, null, null, false, listContent, composer, 0, 232);
        }
        return Unit.INSTANCE;
    }
}
