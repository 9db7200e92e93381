package content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.saveable.SaveableStateHolder;

import app.reader.support.ReaderUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Body of a composable lambda that passes a state holder and content on. Variant 11 is the body
 * ReaderUtils.bindLifecycleContent provides its owners to: ReaderUtils.bindViewModelContent.
 */
public final class ContentBody implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int variant;
    public final SaveableStateHolder saveableStateHolder;
    public final ComposableLambda content;

    public ContentBody(int changed, int variant, SaveableStateHolder saveableStateHolder, ComposableLambda content) {
        this.changed = changed;
        this.variant = variant;
        this.saveableStateHolder = saveableStateHolder;
        this.content = content;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        switch (variant) {
            case 11:
                // Skips when nothing it reads has changed.
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ReaderUtils.bindViewModelContent(saveableStateHolder, content, composer, (changed >> 3) & 112);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown variant " + variant);
        }
    }
}
