/*
 * Adds a fixed vertical gap as one lazy-list item. A single shared instance serves every caller,
 * since it holds no state. The gap height is whatever MediaUtils.resolveDimension returns for the
 * dimension resource.
 */
package app.ui2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;

import com.pelratia.watchrss.R;

import androidx.compose.ui.Modifier;

import app.media2.MediaUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;

import kotlin.Unit;


public final class SpacerItem implements kotlin.jvm.functions.Function3 {
    public static final SpacerItem INSTANCE = new SpacerItem();

    @Override
    public final Object invoke(Object obj1, Object obj2, Object arg12) {
        LazyItemScope $this$item = (LazyItemScope) obj1;
        Composer composer = (Composer) obj2;
        int $changed = ((Number) arg12).intValue();
        Intrinsics.checkNotNullParameter($this$item, "$this$item");

        // When the flags equal 16 under mask 0x11 and the composer is skipping, nothing is emitted
        // and the previous spacer stays in place.
        if (($changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float spacing = MediaUtils.resolveDimension(R.dimen.hey_distance_4dp, composer, 0);
            // The height modifier is built on a fresh Modifier, so callers cannot add padding or
            // width to this spacer.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(androidx.compose.ui.Modifier.Companion, spacing), composer, 0);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
