/*
 * Draws one of four composable slots picked by the variant number: 0 and 2 draw an icon button
 * that calls the click handler, each with its own navigation icon, while 1 and every other value
 * draw a top app bar whose navigation slot is a nested instance of variant 0 or 2 sharing the same
 * handler. The bar's title comes from a static lambda and its colors from the current Material
 * color scheme.
 */
package app.player;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.feed.ui2.ComposeUiKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import kotlin.Unit;

public final class SlotLambda implements Function2 {
    /**
     * Any value other than 0, 1 or 2 takes the default branch.
     */
    public final int variant;
    public final Function0 onClick;

    public SlotLambda(int variant, Function0 onClick) {
        this.variant = variant;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Function0 function0 = this.onClick;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skips when the flags report no change and the composer is already skipping; the
                // same test guards every branch.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda icon = ButtonStyles.navigationIcon;
                    ComposeUiKt.iconButton(this.onClick, null, false, icon, composer, 196608, 30);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda title = ButtonStyles.title;
                    // The navigation slot is a new variant-0 instance with the same click handler,
                    // remembered under a fixed key so it is not recreated on every pass; the
                    // default branch does the same with variant 2.
                    ComposableLambda buttoncolors = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1083793316, true, new SlotLambda(0, function0), composer, 54);
                    float borderstroke = app.compose.JvmBridges.getTopAppBarExpandedHeight();
                    CompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                    long long1 = app.compose.JvmBridges.getBackground((ColorScheme) composer.consume(colorSchemeLocal));
                    long buttoncolors2 = app.compose.JvmBridges.getOnSurface((ColorScheme) composer.consume(colorSchemeLocal));
                    // Bar colors take the scheme background plus the on-surface color for both
                    // remaining arguments, all read through the same composition local.
                    app.compose.JvmBridges.TopAppBar((Function2) title, null, (Function2) buttoncolors, null, 0.0F, null, app.compose.JvmBridges.topAppBarColors(long1, app.compose.JvmBridges.getOnSurface((ColorScheme) composer.consume(colorSchemeLocal)), buttoncolors2, composer, 0), composer, 390);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda icon = FeedComposables.navigationIcon;
                    ComposeUiKt.iconButton(this.onClick, null, false, icon, composer, 196608, 30);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda title = FeedComposables.title;
                    ComposableLambda buttoncolors3 = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1113470903, true, new SlotLambda(2, function0), composer, 54);
                    float borderstroke2 = app.compose.JvmBridges.getTopAppBarExpandedHeight();
                    CompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                    long long2 = app.compose.JvmBridges.getBackground((ColorScheme) composer.consume(colorSchemeLocal));
                    long buttoncolors4 = app.compose.JvmBridges.getOnSurface((ColorScheme) composer.consume(colorSchemeLocal));
                    app.compose.JvmBridges.TopAppBar((Function2) title, null, (Function2) buttoncolors3, null, 0.0F, null, app.compose.JvmBridges.topAppBarColors(long2, app.compose.JvmBridges.getOnSurface((ColorScheme) composer.consume(colorSchemeLocal)), buttoncolors4, composer, 0), composer, 390);
                }
                return unit;
            }
        }
    }
}
