package app.player;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import app.favorite.SearchViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazy list body like the queue variant, but it builds a CommentListContent from the time, offset
 * and width states.
 */
public final class WatchSurfaceSection implements Function3 {
    public final float $color;
    public final Function1 $feed;
    public final long $index;
    public final State $offset;
    public final State $time;
    public final a0.e0_2 $spec;
    public final SearchViewModel $viewModel;
    public final float $weight;
    public final State $width;

    public WatchSurfaceSection(a0.e0_2 spec, float weight, float color, long index, MutableState time, SearchViewModel viewModel, Function1 feed,
        MutableState offset, MutableState width) {
        this.$spec = spec;
        this.$weight = weight;
        this.$color = color;
        this.$index = index;
        this.$time = time;
        this.$viewModel = viewModel;
        this.$feed = feed;
        this.$offset = offset;
        this.$width = width;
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
            // The last padding value is the weight plus 32, so a weight of 12 gives 12, 12, 12,
            // 44.
            z.b1_2 contentPadding = new z.b1_2(padding, padding, padding, 32 + padding);
            z.m0 arrangement = z.k.a;
            z.g_2 spacing = z.k.h(this.$color);
            composer.Y(-386460910);
            // Every comparison runs on each pass because | does not short-circuit.
            boolean changed = composer.e(this.$index) | composer.f(this.$time) | composer.h(this.$viewModel) | composer.f(this.$feed) | composer.f(this.$offset) | composer.f(this.$width);
            Object remembered = composer.N();
            // The list content is rebuilt only on a reported change or when the stored slot still
            // holds v0.l_2.a.
            if (changed || remembered == v0.l_2.a) {
                // Time, offset and width fill the mids, events and more-items slots, in that
                // order.
                CommentListContent listContent = new CommentListContent(this.$index, this.$viewModel, this.$feed, this.$time, this.$offset, this.$width);
                composer.i0(listContent);
                remembered = listContent;
            }
            Function1 content = (Function1) remembered;
            composer.q(false);
            a.a_2.v(modifier, this.$spec, contentPadding, spacing, null, null, false, content, composer, 0, 232);
        }
        return Unit.INSTANCE;
    }
}
