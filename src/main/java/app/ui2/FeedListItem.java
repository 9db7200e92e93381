/*
 * Item content for an indexed lazy list: it renders items[index] as a ParagraphBlock through
 * ScreenUtils.StyledText, using the paragraph's own text and kind, the two stored long values and
 * a spacing gap above every paragraph except the first.
 */
package app.ui2;

import java.util.List;

import app.rss.image.ParagraphBlock;
import app.rss.image.ParagraphKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import app.ui3.ScreenUtils;

/**
 * Extends Kotlin's Lambda with arity 4 to match the four invoke arguments: scope, index, composer
 * and changed flags.
 */
public final class FeedListItem extends Lambda implements Function4 {
    public final List items;
    public final long startColor;
    public final long endColor;
    public final float spacing;

    public FeedListItem(List items, long startColor, long endColor, float spacing) {
        super(4);
        this.items = items;
        this.startColor = startColor;
        this.endColor = endColor;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        float topSpacing;
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The scope's change state goes into bits 1 to 2 and the index's into bits 4 to 5; each is
        // filled in only when the caller left those bits unset.
        if ((changed & 6) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // Skips when the masked flags equal 146, which requires both the scope and the index to be
        // marked unchanged, and the composer may skip.
        if ((changed & 147) != 146 || !composer.getSkipping()) {
            // index must be within items or List.get throws, and the element must be a
            // ParagraphBlock or the cast throws.
            ParagraphBlock paragraphBlock = (ParagraphBlock) this.items.get(index);
            composer.startReplaceGroup(-217046889);
            String str = paragraphBlock.text;
            ParagraphKind paragraphKind = paragraphBlock.kind;
            // The first paragraph gets no spacing above it
            if (index == 0) {
                topSpacing = 0;
            } else {
                topSpacing = this.spacing;
            }
            ScreenUtils.StyledText(str, paragraphKind, this.startColor, this.endColor, topSpacing, false, null, 0L, null, composer, 196992, 448);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
