/*
 * A Compose content lambda with three renderings. Variant 0 lays out a full-width padded column
 * with a title above a subtitle. Variant 1 draws a ClickableToggle showing
 * RefreshButtonContent.content, enabled only when title is non-null. Variant 2 provides an
 * overscroll setting and a content colour to a nested RefreshContentLambda. Every branch first
 * applies the skip rule to the changed bits.
 */
package app.ui;

import app.feed.ui2.ComposeUiKt;
import app.media2.RefreshContentLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;

/**
 * Three variants share two untyped fields. Variant 0 takes two Strings, variant 1 a nullable
 * reference and a Function0, and variant 2 an androidx.compose.material3.ColorScheme and a androidx.compose.runtime.internal.ComposableLambda. Wrong types fail at the cast.
 */
public final class TitledTextLambda implements Function2 {
    public final int variant;
    /**
     * Holds a String in variant 0, a Function1 that is only checked for null in variant 1, and a
     * ColorScheme in variant 2.
     */
    public final Object title;
    /**
     * Depending on variant, this is a String, a Function0 used as the click action, or a
     * ComposableLambda handed to RefreshContentLambda.
     */
    public final Object subtitle;

    public TitledTextLambda(Object obj, int i, Object obj2) {
        this.variant = i;
        this.title = obj;
        this.subtitle = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two bits equal 2 and composer.getSkipping() holds, the body is skipped
                // through skipToGroupEnd() instead of being emitted.
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
                    // fillMaxWidth with fraction 1.0 is applied first and the padding of 12 and 10
                    // after it, so the padding sits inside the full width.
                    androidx.compose.ui.Modifier paddedModifier = app.compose.JvmBridges.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0f), 12, 10);
                    String str = (String) this.title;
                    String str2 = (String) this.subtitle;
                    // Top arrangement with start alignment: children stack from the top and line
                    // up on the leading edge.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
                    int keyHash = composer2.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, paddedModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    // A new node is created only while inserting. On recomposition, useNode reuses
                    // the existing node.
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer2);
                    app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2);
                    kotlin.jvm.functions.Function2 nodeSetter2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // Rewrites the key hash only on first insertion or when the remembered hash no
                    // longer matches.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
                        outline.OutlinedSteps.setCompositeKeyHash(keyHash, composer2, keyHash, nodeSetter2);
                    }
                    app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer2);
                    // Both locals are looked up once and consumed twice, once for the title and
                    // once for the subtitle.
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    androidx.compose.ui.text.TextStyle titleStyle = ((Typography) composer2.consume(typographyLocal)).getTitleMedium();
                    ProvidableCompositionLocal colorSchemeLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
                    // The title uses style titleMedium and colour onSurface. The subtitle below uses style bodySmall and
                    // colour onSurfaceVariant, with a 4-unit spacer between them.
                    app.compose.JvmBridges.Text(str, null, app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composer2.consume(colorSchemeLocal)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 65530);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(baseModifier, 4), composer2, 0);
                    androidx.compose.ui.text.TextStyle subtitleStyle = ((Typography) composer2.consume(typographyLocal)).getBodySmall();
                    app.compose.JvmBridges.Text(str2, null, app.compose.JvmBridges.getOnSurfaceVariant((androidx.compose.material3.ColorScheme) composer2.consume(colorSchemeLocal)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer2, 0, 0, 65530);
                    // Pairs with startReusableNode() above. Every path that calls startReusableNode() must reach this call.
                    composer2.endNode();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only nullness is tested, but the cast to Function1 throws if title holds a
                    // non-null value of another type.
                    boolean enabled = (Function1) this.title != null;
                    // subtitle is cast to Function0 and passed as the toggle's first argument,
                    // with RefreshButtonContent.content as its content.
                    ComposeUiKt.ClickableToggle((Function0) this.subtitle, null, enabled, RefreshButtonContent.content, composer, 196608, 26);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.runtime.ProvidedValue[] providedValueArr = new androidx.compose.runtime.ProvidedValue[2];
                    // Index 0 comes from LocalOverscrollConfiguration and index 1 carries the content colour onSurface of the
                    // androidx.compose.material3.ColorScheme in title. The array size must match these two entries.
                    providedValueArr[0] = androidx.compose.foundation.OverscrollConfiguration_androidKt.getLocalOverscrollConfiguration().provides(null);
                    androidx.compose.runtime.ProvidableCompositionLocal contentColorLocal = androidx.compose.material3.ContentColorKt.getLocalContentColor();
                    // The colour comes from the ColorScheme captured in title, not from the
                    // composition's LocalColorScheme, so the nested content follows that captured
                    // scheme.
                    long contentColor = app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) this.title);
                    providedValueArr[1] = contentColorLocal.provides(app.compose.JvmBridges.Color(contentColor));
                    // The nested RefreshContentLambda is built with variant 1 around the
                    // ComposableLambda held in subtitle, and it runs inside both provided values.
                    androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(providedValueArr, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1011952891, true, new RefreshContentLambda((androidx.compose.runtime.internal.ComposableLambda) this.subtitle, 1), composer, 54), composer, 56);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
