/*
 * Draws the body of the add-feed surface. It is invoked with a BoxScope receiver, a Composer and a
 * changed-flags int, and either skips or builds a scroll state, a theme-derived shape, spacing,
 * two colors and a headline style. It then hands these, with the stored callbacks, to an
 * AddRssContent lambda inside a full-size BoxWithConstraints. The config state is read here to
 * pick the text style and is also passed down, so this lambda and the content share one
 * AddRssUiState holder. None of the stored callbacks is called here; they are only forwarded.
 */
package app.reader;

import app.favorite.AddRssUiState;
import app.favorite.AddStep;
import app.media2.WatchTokenHelper;

public final class AddRssScreen implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function0 act;
    public final androidx.compose.runtime.MutableState config;
    public final kotlin.jvm.functions.Function0 input;
    public final kotlin.jvm.functions.Function1 name;
    public final kotlin.jvm.functions.Function0 onBackClick;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function0 step;

    public AddRssScreen(androidx.compose.runtime.MutableState mutableState, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04) {
        this.config = mutableState;
        this.name = function1;
        this.onValueChange = function12;
        this.input = function0;
        this.step = function02;
        this.act = function03;
        this.onBackClick = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxScope surfaceScope = (androidx.compose.foundation.layout.BoxScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Throws if the receiver scope is null, naming the receiver in the message, before
        // anything is emitted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(surfaceScope, "$this$WatchSurface");
        // Nothing changed and the composer allows skipping.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // rememberScrollState keeps one ScrollState, starting at position 0, across
            // recompositions. ScrollFadeEffect and the content lambda share it, so the fade tracks
            // the real scroll position.
            androidx.compose.foundation.ScrollState scrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
            app.feed.ui2.ComposeUiKt.ScrollFadeEffect(scrollState, false, composer, 0);
            // Each startReplaceGroup(...) call is closed by endReplaceGroup() right after it. These calls must stay paired
            // one to one, or the composer's group structure no longer matches.
            composer.startReplaceGroup(-1969931464);
            // The corner radius and, below, the gap come from the app token set read through the
            // composer, so a token change recomposes this lambda.
            float cornerRadius = WatchTokenHelper.getTokens(composer).shapes.cardNormalRadius;
            composer.endReplaceGroup();
            androidx.compose.foundation.shape.RoundedCornerShape cornerShape = app.compose.JvmBridges.RoundedCornerShape(cornerRadius);
            composer.startReplaceGroup(-267909100);
            float gap = WatchTokenHelper.getTokens(composer).spacing.distance8;
            composer.endReplaceGroup();
            androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            // Both colors are consumed from the current Material3 ColorScheme composition local,
            // so a theme switch recomposes here and passes new colors down.
            long firstColor = app.compose.JvmBridges.getSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(colorsLocal));
            long secondColor = app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composer.consume(colorsLocal));
            androidx.compose.runtime.MutableState mutableState = this.config;
            androidx.compose.ui.text.TextStyle textStyle;
            // Reading the state here ties this lambda to it, so a step change recomposes it and
            // swaps the style. INPUT uses the base style as is; any other step copies it with one
            // property set from androidx.compose.ui.unit.TextUnitKt.getSp(12).
            if (((AddRssUiState) mutableState.getValue()).step == AddStep.INPUT) {
                composer.startReplaceGroup(1406189940);
                textStyle = ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getHeadlineSmall();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1406258109);
                textStyle = app.compose.JvmBridges.copy(((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getHeadlineSmall(), 0L, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, 16777213);
                composer.endReplaceGroup();
            }
            // fillMaxSize with fraction 1.0 takes the whole surface; the test tag lets UI tests
            // locate the root.
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), "add_rss/root");
            // rememberComposableLambda with this fixed key keeps one lambda instance across
            // recompositions and refreshes its captured AddRssContent, so the box content is not
            // recreated on each pass. The AddRssContent arguments are positional.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(modifier, null, false, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1773121719, true, new AddRssContent(scrollState, textStyle, this.name, mutableState, firstColor, gap, this.onValueChange, cornerShape, this.input, this.step, this.act, secondColor, this.onBackClick), composer, 54), composer, 3078, 6);
        }
        return kotlin.Unit.INSTANCE;
    }
}
