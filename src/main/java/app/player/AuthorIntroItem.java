/*
 * Supplies the content of one lazy-list item that shows a single line of text from a
 * BiliRssDisplay. Variant 0 shows the owner after a fixed label, and every other variant shows the
 * desc after a different fixed label. Each line fills the width and uses the stored color and font
 * size. The item is skipped when Compose reports that nothing changed.
 */
package app.player;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class AuthorIntroItem implements Function3 {

    /**
     * Selects which field is shown: 0 means owner, and every other value means desc.
     */
    public final int variant;
    public final BiliRssDisplay display;
    public final long color;
    public final long fontSize;

    public AuthorIntroItem(BiliRssDisplay biliRssDisplay, long j, long j2, int i) {
        this.variant = i;
        this.display = biliRssDisplay;
        this.color = j;
        this.fontSize = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        long fontSize = this.fontSize;
        long color = this.color;
        BiliRssDisplay display = this.display;
        switch (i) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) obj;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                Composer composer = (Composer) obj2;
                // Compose passes change flags as the third argument. When they say nothing changed
                // and the composer is skipping, skipToGroupEnd keeps the previous output instead
                // of emitting Text again.
                if ((((Number) obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    // String.concat throws on null, so display.owner must be non-null here; an
                    // empty owner still shows the bare label.
                    String strConcat = "作者：".concat(display.owner);
                    TextStyle textStyle = app.compose.JvmBridges.TextStyle(0L, 0L, null, null, 0L, 5, 0L, 16744447);
                    app.compose.JvmBridges.Text(strConcat, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65520);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                Composer composer2 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer2.getSkipping()) {
                    // Same layout as case 0, with only the label and source field changed; desc
                    // has the same non-null requirement.
                    String strConcat2 = "简介：".concat(display.desc);
                    TextStyle textStyle2 = app.compose.JvmBridges.TextStyle(0L, 0L, null, null, 0L, 5, 0L, 16744447);
                    app.compose.JvmBridges.Text(strConcat2, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 48, 0, 65520);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
