/*
 * Renders one of four fixed pieces of a top action bar inside Compose, chosen by the integer kind
 * that each shared static instance holds. Kinds 0 and 2 draw a fixed text label in the theme's
 * titleMedium style, tinted with the on-surface colour, and both values are read from the current
 * composition locals. Kind 1 and every other value draw the back-arrow icon with a fixed content
 * description. Each call takes a Composer and a changed-flags integer and returns Unit.
 */
package app.player;

import app.reader.support.ReaderUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionBarContent implements Function2 {
    /**
     * These are shared stateless instances. closeTab (kind 3) falls into the default branch, so it
     * draws the same back arrow as backTab.
     */
    public static final ActionBarContent commentTab = new ActionBarContent(0);
    public static final ActionBarContent replyTab = new ActionBarContent(2);
    public static final ActionBarContent backTab = new ActionBarContent(1);
    public static final ActionBarContent closeTab = new ActionBarContent(3);
    /**
     * Selects the branch in invoke; every value outside 0 to 2 takes the default branch.
     */
    public final int kind;

    public ActionBarContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object content, Object content2) {
        int i;
        switch (this.kind) {
            case 0:
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) content;
                // With flags 2, i & 3 is 2, so the branch skips when the composer allows it; with
                // flags 0 or 1 the label is always drawn again.
                i = ((Number) content2).intValue();
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Style and colour are read through composer.consume, so the label follows the
                    // surrounding MaterialTheme rather than fixed values.
                    androidx.compose.ui.text.TextStyle textStyle = ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleMedium();
                    app.compose.JvmBridges.Text("\u8bc4\u8bba", null, app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, textStyle, composer, 6, 0, 65530);
                }
                break;
            case 1:
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) content;
                i = ((Number) content2).intValue();
                if ((i & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Kind 1 and the default branch are identical, so the back and close tabs
                    // render the same icon and description.
                    app.compose.JvmBridges.Icon(ReaderUtils.getArrowBackIcon(), "\u8fd4\u56de", null, 0L, composer2, 48, 12);
                }
                break;
            case 2:
                final androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) content;
                i = ((Number) content2).intValue();
                if ((i & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    androidx.compose.ui.text.TextStyle textStyle2 = ((androidx.compose.material3.Typography) composer3.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleMedium();
                    app.compose.JvmBridges.Text("\u56de\u590d\u8be6\u60c5", null, app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composer3.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, textStyle2, composer3, 6, 0, 65530);
                }
                break;
            default:
                final androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) content;
                i = ((Number) content2).intValue();
                if ((i & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    app.compose.JvmBridges.Icon(ReaderUtils.getArrowBackIcon(), "\u8fd4\u56de", null, 0L, composer4, 48, 12);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
