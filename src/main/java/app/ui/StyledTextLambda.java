/*
 * A Compose content lambda that renders one captured string in one of several styles. invoke casts
 * its first argument to the Composer and its second to the changed bits, applies the skip rule,
 * and otherwise emits the layout for the current variant. Variants 3 and 4 nest: variant 4 wraps a
 * new StyledTextLambda with variant 3 as the refresh indicator's content, and variant 3 wraps
 * WatchSurfaceContent inside OptionalScaffold. Typography and colour scheme values are read from
 * the current composition, so they follow whichever theme is active when the lambda runs.
 */
package app.ui;

import app.feed.ui2.ComposeUiKt;
import app.media2.PullRefreshComposables;
import app.screens.WatchSurfaceContent;
import app.ui3.ScreenUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import kotlin.Unit;

/**
 * One text, seven renderings chosen by variant. 0 is padded text with an explicit alignment. 1 is
 * a box with 12 sp text. 2 uses default styling. 3 is a scaffold around WatchSurfaceContent. 4 is
 * a refresh indicator. 5 uses colour onSurfaceVariant, and the default uses colour onSurfaceVariant passed through JvmBridges.copy with
 * 0.7.
 */
public final class StyledTextLambda implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 through 5 have their own cases, and any other value
     * falls through to the default case.
     */
    public final int variant;
    public final String text;

    public StyledTextLambda(String str, int i) {
        this.variant = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer;
        switch (this.variant) {
            case 0:
                composer = (androidx.compose.runtime.Composer) obj;
                // Every variant uses this skip rule: when the low two bits are 2 and composer.getSkipping()
                // holds, skipToGroupEnd() is called and nothing is emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Variant 0 takes bodySmall from the current typography and onSurface from the
                    // current colour scheme.
                    androidx.compose.ui.text.TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    long color = app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                    androidx.compose.ui.Modifier modifier = app.compose.JvmBridges.padding(androidx.compose.ui.Modifier.Companion, 10, 6);
                    androidx.compose.ui.text.style.TextAlign textAlign = app.compose.JvmBridges.TextAlign(3);
                    // Only the text, modifier, colour, alignment and style are supplied here;
                    // every other argument is left at 0 or null.
                    app.compose.JvmBridges.Text(this.text, modifier, color, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65016);
                }
                return Unit.INSTANCE;
            case 1:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Variant 1 builds a Box by hand, using a centred measure policy, a node, and
                    // setters for the policy, the locals, the key hash and the modifier.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    int keyHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Must be balanced by the endNode() call at the end of this branch. Without it
                    // the node group would be left open.
                    composer.startReusableNode();
                    // createNode runs only while new content is being inserted. On recomposition,
                    // useNode reuses the existing node.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    kotlin.jvm.functions.Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion, or when the remembered value
                    // differs from the current hash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        outline.OutlinedSteps.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                    // Colour onSurface goes through JvmBridges.copy with 0.95, unlike the 0.7 applied to colour onSurfaceVariant
                    // in the default variant.
                    long fadedColor = app.compose.JvmBridges.copy(0.95F, app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())));
                    // 12 sp with bold weight. Unlike variants 0, 5 and the default, no typography
                    // style is passed here.
                    long fontSize = ComposeUiKt.sp(12);
                    androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                    app.compose.JvmBridges.Text(this.text, null, fadedColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            case 2:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Every argument except the text and the composer is left at 0 or null, so the
                    // text gets whatever styling Text applies by default.
                    app.compose.JvmBridges.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // WatchSurfaceContent receives the captured text, so variant 3 shows the same
                    // string as the other variants, but inside OptionalScaffold.
                    ScreenUtils.OptionalScaffold(null, true, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-789226727, true, new WatchSurfaceContent(this.text, 0), composer, 54), composer, 432, 1);
                }
                return Unit.INSTANCE;
            case 4:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Nests variant 3 as the indicator's content, so one string yields a refresh
                    // indicator around a scaffolded text. The leading false is passed through
                    // unchanged.
                    PullRefreshComposables.showRefreshIndicator(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1138347491, true, new StyledTextLambda(this.text, 3), composer, 54), composer, 384, 3);
                }
                return Unit.INSTANCE;
            case 5:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Uses the same bodySmall style as variant 0 but no modifier or alignment, so
                    // this text has no padding.
                    androidx.compose.ui.text.TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    long s = app.compose.JvmBridges.getOnSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                    app.compose.JvmBridges.Text(this.text, null, s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            default:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.text.TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    // Differs from variant 5 only in passing colour onSurfaceVariant through JvmBridges.copy with 0.7.
                    long fadedColor = app.compose.JvmBridges.copy(0.7F, app.compose.JvmBridges.getOnSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())));
                    app.compose.JvmBridges.Text(this.text, null, fadedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                }
                return Unit.INSTANCE;
        }
    }
}
