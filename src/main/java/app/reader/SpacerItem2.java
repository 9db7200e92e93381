/*
 * LazyList item content that emits one Spacer as tall as height plus extraHeight. For example, 16
 * and 8 give a 24 dp gap.
 */
package app.reader;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SpacerItem2 implements Function3 {
    public final float height;
    public final float extraHeight;

    public SpacerItem2(float height, float extraHeight) {
        this.height = height;
        this.extraHeight = extraHeight;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // When the changed flags show no change and the composer allows skipping, no spacer is
        // re-emitted.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(androidx.compose.ui.Modifier.Companion, this.height + this.extraHeight), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
