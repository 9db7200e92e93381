package app.douyin;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The glyph of the round button of the Douyin title page (FeedRefreshItem): an up arrow while the
 * feed has videos (the button enters the short-video flow), a refresh arrow while it has none (the
 * button loads again).
 */
public final class ArrowButtonContent implements Function2 {
    public final boolean showHint;

    public ArrowButtonContent(boolean showHint) {
        this.showHint = showHint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        app.feed.ui2.ComposeUiKt.ArrowGlyph(this.showHint, composer, 0);
        return Unit.INSTANCE;
    }
}
