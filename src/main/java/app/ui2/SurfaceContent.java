/*
 * Renders the content of a box-scoped surface as exactly one of four states, checked in order: a
 * loading spinner with a caption, an error message, an embedded Android view when a url is
 * present, or nothing. Each state sits in its own replace group with a distinct key, so switching
 * states swaps the emitted content instead of reusing it. The layout nodes are emitted directly
 * through the composer: start a reusable node, create it or reuse it, apply the measure policy,
 * locals, key hash and modifier, then end the node.
 */
package app.ui2;

import app.feed.ui2.ComposeUiKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;

public final class SurfaceContent implements Function3 {
    /**
     * Together with update, it is wrapped into a remembered SurfaceClickHandler that is given to
     * AndroidView. A change to either one rebuilds that handler.
     */
    public final Function1 factory;
    public final Function1 update;
    /**
     * Takes priority: while true, message and url are ignored.
     */
    public final boolean loading;
    public final String message;
    /**
     * Used only as the inner padding of the message box.
     */
    public final float padding;
    /**
     * Only tested for null to choose the Android view branch. Its text is not passed on here.
     */
    public final String url;
    /**
     * Used only as the height of the spacer between the spinner and its caption.
     */
    public final float minHeight;

    public SurfaceContent(boolean loading, String message, float padding, String url, Function1 factory, Function1 update, float minHeight) {
        this.loading = loading;
        this.message = message;
        this.padding = padding;
        this.url = url;
        this.factory = factory;
        this.update = update;
        this.minHeight = minHeight;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope)obj;
        ComposerImpl composer = (ComposerImpl)obj2;
        // The third argument is the changed-flags integer that the skip check below reads.
        int intValue = ((Number)obj3).intValue();
        // The same centre alignment serves the box in both the loading and the message branch.
        androidx.compose.ui.Alignment contentAlignment = androidx.compose.ui.Alignment.Companion.getCenter();
        // A null scope throws here, before any group is opened.
        Intrinsics.checkNotNullParameter(scope, "$this$WatchSurface");
        // Masking with 0x11 keeps bits 0x10 and 0x01. Only the value 16 (0x10 set, 0x01 clear)
        // together with composer.getSkipping() takes the path that emits no content.
        if ((intValue & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean loading = this.loading;
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            if (loading) {
                // Spinner with a caption, centered in a full-size box
                composer.startReplaceGroup(-985197809);
                androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F);
                // Passing false means the box does not pass its minimum constraints on to its
                // children.
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                int boxKeyHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                // Fetched once and reused for the nested column node.
                kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                // On the first composition a new layout node is created. On later passes the
                // existing node at this position is reused.
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                }
                else {
                    composer.useNode();
                }
                kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                // Applies the box's measure policy and resolved locals to the node just started,
                // which is the box.
                app.compose.JvmBridges.set(boxPolicy, setMeasurePolicy, composer);
                kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                app.compose.JvmBridges.set(boxLocals, setLocals, composer);
                kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // outline.OutlinedSteps.setCompositeKeyHash runs only when composer.getInserting() is true or the stored value differs from
                // boxKeyHash, so an unchanged hash is not set again.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    outline.OutlinedSteps.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                app.compose.JvmBridges.set(boxMaterialized, setModifier, composer);
                androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                // A top-arranged column whose children are centred horizontally. It is created
                // while the box node is still open, so it becomes the box's child.
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                int columnKeyHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                }
                else {
                    composer.useNode();
                }
                app.compose.JvmBridges.set(columnPolicy, setMeasurePolicy, composer);
                app.compose.JvmBridges.set(columnLocals, setLocals, composer);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    outline.OutlinedSteps.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                app.compose.JvmBridges.set(columnMaterialized, setModifier, composer);
                ProvidableCompositionLocal colorSchemeLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
                // The spinner takes the theme's primary colour, read from the current colour
                // scheme.
                ComposeUiKt.LoadingIndicator(0.0F, 0, 13, app.compose.JvmBridges.getPrimary((androidx.compose.material3.ColorScheme) composer.consume(colorSchemeLocal)), 0L, null, composer);
                // The spacer's height comes from minHeight, so a value of 0 puts the caption
                // directly under the spinner.
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifier, this.minHeight), composer, 0);
                androidx.compose.ui.text.TextStyle textStyle = ((Typography)composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                // A fixed caption in the body-medium style and the onSurface colour.
                app.compose.JvmBridges.Text("\u52a0\u8f7d\u65e5\u5fd7\u4e2d...", null, app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composer.consume(colorSchemeLocal)), 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
                // The two endNode() calls pair with the two startReusableNode() starts (box, then column), and
                // endReplaceGroup() pairs with the startReplaceGroup group. Reordering or dropping one breaks that pairing.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else if (this.message != null) {
                composer.startReplaceGroup(-984409386);
                // Padding is applied after filling the size, so the box fills its parent and its
                // content is inset by padding on every side.
                androidx.compose.ui.Modifier boxModifier = app.compose.JvmBridges.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F),
                        this.padding);
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                int boxKeyHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                }
                else {
                    composer.useNode();
                }
                app.compose.JvmBridges.set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                app.compose.JvmBridges.set(boxLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    outline.OutlinedSteps.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                app.compose.JvmBridges.set(boxMaterialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                androidx.compose.ui.text.TextStyle textStyle = ((Typography)composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                // The message is drawn in the colour scheme's error colour.
                long color = app.compose.JvmBridges.getError((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                androidx.compose.ui.Modifier textModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                androidx.compose.ui.text.style.TextAlign textAlign = app.compose.JvmBridges.TextAlign(3);
                // Fills the width so the alignment applies across the whole box.
                app.compose.JvmBridges.Text(this.message, textModifier, color, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65016);
                // Only the box node was started in this branch, so one endNode() balances it
                // before the group closes.
                composer.endNode();
                composer.endReplaceGroup();
            } else if (this.url != null) {
                composer.startReplaceGroup(-983778970);
                // The inner group holds the remembered handler so that its slot stays stable
                // within the url branch.
                composer.startReplaceGroup(1630834984);
                Function1 function1 = this.factory;
                boolean factoryChanged = composer.changed(function1);
                Function1 function2 = this.update;
                // The non-short-circuit | makes composer.changed run for both factory and update on
                // every pass. With || the second call would be skipped whenever the first returns
                // true.
                boolean inputsChanged = factoryChanged | composer.changed(function2);
                Object rememberedHandler = composer.rememberedValue();
                // A new handler is built and stored only when either function changed or the slot
                // still holds androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the stored handler is reused.
                if (inputsChanged || rememberedHandler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The stored handler is what AndroidView receives, so a new factory or update
                    // takes effect only through this rebuild.
                    rememberedHandler = new SurfaceClickHandler(function1, function2, 0);
                    composer.updateRememberedValue(rememberedHandler);
                }
                Function1 function3 = (Function1)rememberedHandler;
                composer.endReplaceGroup();
                // The embedded view fills the whole surface.
                androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(function3, androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F), null, composer,
                        48, 4);
                composer.endReplaceGroup();
            } else {
                // An empty group still keeps the group structure consistent when none of the
                // states apply.
                composer.startReplaceGroup(-982965654);
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
