package app.reader;

import app.screens.WatchSurfaceContent;
import app.ui2.LazyItemContent;
import mb.Function1;
import nb.Intrinsics;
import ya.Unit;

/**
 * Kind picks the behaviour: 0 and 1 run the same drawing code in an onDrawWithContent scope, any
 * other kind fills a LazyColumn. So value must be an o1.f0_2 for kinds 0 and 1 and a String
 * otherwise, or the cast throws ClassCastException.
 */
public final class SavedLoadingContent implements Function1 {

    public final int kind;

    public final Object value;

    public final float radius;

    public SavedLoadingContent(float f, int i, Object obj) {
        this.kind = i;
        this.value = obj;
        this.radius = f;
    }

    @Override // mb.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((f2.g0_2) obj, "$this$onDrawWithContent");
                ((f2.g0_2) obj).a();
                q1.d_2.l(
                        (f2.g0_2) obj,
                        (o1.f0_2) this.value,
                        0L,
                        0L,
                        la.k.b(this.radius, this.radius),
                        0.0f,
                        null,
                        246);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((f2.g0_2) obj, "$this$onDrawWithContent");
                ((f2.g0_2) obj).a();
                q1.d_2.l(
                        (f2.g0_2) obj,
                        (o1.f0_2) this.value,
                        0L,
                        0L,
                        la.k.b(this.radius, this.radius),
                        0.0f,
                        null,
                        246);
                return Unit.INSTANCE;
            default:
                a0.j_2 lazyListScope = (a0.j_2) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // Only this branch reads value as a String; it becomes the header text.
                WatchSurfaceContent header = new WatchSurfaceContent((String) this.value, 3);
                a0.j_2.k0(lazyListScope, "saved_loading_header", new d1.a_2(-1015221524, header, true), 2);
                // Here the float field is not used for drawing but is handed to LazyItemContent
                // with kind 9.
                LazyItemContent lazyItemContent = new LazyItemContent(9, this.radius);
                a0.j_2.k0(lazyListScope, "saved_loading_skeleton", new d1.a_2(1147186069, lazyItemContent, true), 2);
                return Unit.INSTANCE;
        }
    }
}
