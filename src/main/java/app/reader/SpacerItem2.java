package app.reader;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.lazy.a_2;
import functions.Function3;
import intrinsics.Intrinsics;
import layout.SpacerUtils;
import modifier.ModifierCompanion;
import app.pipeline.Composer;
import stdlib.Unit;

/**
 * Lazy list item that emits a single spacer.
 */
public final class SpacerItem2 implements Function3 {
    public final float height;
    public final float extraHeight;

    public SpacerItem2(float height, float extraHeight) {
        this.height = height;
        this.extraHeight = extraHeight;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        a_2 itemScope = (a_2) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // When the change flags report no new input and the composer can skip, the previous output
        // is reused.
        if ((changed & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The spacer height is the sum of the two values. For example, 16 + 8 gives a spacer
            // of 24.
            SpacerUtils.Spacer(c_2.f(ModifierCompanion.INSTANCE, this.height + this.extraHeight), composer);
        }
        return Unit.INSTANCE;
    }
}
