/*
 * Three-argument composable lambdas that render a text, with the layout chosen by kind. Kind 0
 * runs in a box scope and emits a full-size column, padded by the watch safe-padding dimension,
 * with a fixed label above the text. Kinds 1 and 2 and any other value run as lazy-list item
 * content. They show the text as a description, an offline-cache row, or a description again. Each
 * branch checks its changed bits first and skips when the composer allows.
 */
package app.screens;

import app.common.WatchRssScreens;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.media2.MediaUtils;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import com.pelratia.watchrss.R;

public final class WatchSurfaceContent implements Function3 {
    public final int kind;
    /**
     * Shown by every kind; kind 0 places it under a fixed label.
     */
    public final String text;

    public WatchSurfaceContent(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.kind;
        switch (i) {
            case 0: {
                BoxScope WatchSurface = (BoxScope) p1;
                Composer $composer = (Composer) p2;
                int iIntValue = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(WatchSurface, "$this$WatchSurface");
                // The body is skipped only when the changed flags masked with 17 equal 16 and the
                // composer allows skipping; otherwise it runs.
                if ((iIntValue & 17) != 16 || !$composer.getSkipping()) {
                    // Fills the box and insets the content by the watch_safe_padding dimension
                    // resource, resolved through the composer.
                    Modifier modifierL = app.compose.JvmBridges.padding(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), MediaUtils.resolveDimension(R.dimen.watch_safe_padding, $composer, 0));
                    // The column stacks children from the top and centers them horizontally.
                    MeasurePolicy measurePolicyColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), $composer, 54);
                    // The key hash, local map and materialized modifier are captured first, then
                    // written into the node below through its setters.
                    int iCompoundKeyHash = $composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
                    Modifier modifierComposeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, modifierL);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Layout node emission written out in full: on insertion the composer creates
                    // a node with the constructor; otherwise it reuses the existing node. This
                    // startReusableNode is matched by endNode at the end of the branch.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    app.compose.JvmBridges.set(measurePolicyColumnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), $composer);
                    app.compose.JvmBridges.set(currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer);
                    Function2 setter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written on insertion or when it differs from the remembered
                    // copy; a reused node with an unchanged hash skips the setter.
                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(iCompoundKeyHash))) {
                        $composer.updateRememberedValue(Integer.valueOf(iCompoundKeyHash)); $composer.apply(Integer.valueOf(iCompoundKeyHash), setter);
                    }
                    app.compose.JvmBridges.set(modifierComposeModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), $composer);
                    CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    // The label uses bodyMedium with onSurfaceVariant, while the text below uses
                    // titleMedium with onSurface, so the two lines are styled differently.
                    TextStyle bodyStyle = ((Typography) $composer.consume(typographyLocal)).getBodyMedium();
                    CompositionLocal colorLocal = ColorSchemeKt.getLocalColorScheme();
                    app.compose.JvmBridges.Text("暂不可用", null, app.compose.JvmBridges.getOnSurfaceVariant((ColorScheme) $composer.consume(colorLocal)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 6, 0, 65530);
                    TextStyle titleStyle = ((Typography) $composer.consume(typographyLocal)).getTitleMedium();
                    long textColor = app.compose.JvmBridges.getOnSurface((ColorScheme) $composer.consume(colorLocal));
                    app.compose.JvmBridges.Text(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 0, 0, 65530);
                    // Closes the node opened above; its children are the two Text calls.
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope item = (LazyItemScope) p1;
                Composer $composer2 = (Composer) p2;
                int iIntValue2 = ((Number) p3).intValue();
                // Each item kind checks that the item scope receiver is non-null, then passes only
                // the text on.
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((iIntValue2 & 17) != 16 || !$composer2.getSkipping()) {
                    // Kind 1 and the default branch both render DescriptionText, so every kind
                    // other than 0 and 2 shows a description.
                    WatchRssScreens.DescriptionText(text, $composer2, 0);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope item2 = (LazyItemScope) p1;
                Composer $composer3 = (Composer) p2;
                int iIntValue3 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((iIntValue3 & 17) != 16 || !$composer3.getSkipping()) {
                    // Kind 2 shows the text as an offline-cache row.
                    WatchRssScreens.OfflineCacheRow(text, $composer3, 0);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope item3 = (LazyItemScope) p1;
                Composer $composer4 = (Composer) p2;
                int iIntValue4 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ((iIntValue4 & 17) != 16 || !$composer4.getSkipping()) {
                    WatchRssScreens.DescriptionText(text, $composer4, 0);
                } else {
                    $composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
