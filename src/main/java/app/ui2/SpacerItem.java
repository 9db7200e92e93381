package app.ui2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;

import com.pelratia.watchrss.R;

import h1.ModifierCompanion;

import app.media2.MediaUtils;

import nb.Intrinsics;

import app.pipeline.Composer;

import ya.Unit;

import z.SpacerUtils;

/**
 * This lambda is stateless, so one shared instance serves every list that uses it.
 */
public final class SpacerItem implements mb.ComposableContent {
    public static final SpacerItem INSTANCE = new SpacerItem();

    @Override
    public final Object invoke(Object obj1, Object obj2, Object arg12) {
        LazyItemScope $this$item = (LazyItemScope) obj1;
        Composer composer = (Composer) obj2;
        int $changed = ((Number) arg12).intValue();
        Intrinsics.checkNotNullParameter($this$item, "$this$item");

        // 0x11 is 17. The spacer is skipped only when these bits read 16 and the composer allows
        // skipping.
        if (($changed & 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The dimension resource is resolved on every composition, so the height follows the
            // current resource configuration.
            float spacing = MediaUtils.resolveDimension(R.dimen.hey_distance_4dp, composer);
            SpacerUtils.spacer(SizeKt.height(ModifierCompanion.Default, spacing), composer);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
