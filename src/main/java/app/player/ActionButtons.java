/*
 * Draws a full-width Box whose first child is a row of two ActionButton items anchored to the
 * Box's center-end, and whose second child is the caller's content composable, given the offset
 * modifier that arrives as invoke's first argument. The instance is a Compose Function3 lambda
 * whose invoke emits layout nodes directly through the Composer. It opens the Box node, then opens
 * and closes the Row node, then calls content and closes the Box, so every startReusableNode must
 * keep a matching endNode. variant picks one of three near-identical branches that differ in group
 * keys, in the integer tags given to ItemPositionTracker and SequentialRunnable, and in the extra
 * arguments passed to the buttons.
 */
package app.player;

import ui.controls.ItemPositionTracker;
import uihelpers.UiHelpersKt;

/**
 * Every value invoke uses is captured in final fields at construction, so each invoke reads the
 * same callbacks, sizes and state object. invoke writes nothing back to these fields.
 */
public final class ActionButtons implements kotlin.jvm.functions.Function3 {
    /**
     * Chooses the branch in invoke: 0 and 1 take the first two cases, and any other value takes
     * the default branch, which also passes a second string to each button.
     */
    public final int variant;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Used twice per branch: as the spacedBy gap between the two buttons, and as the first value
     * handed to JvmBridges.padding on the row.
     */
    public final float spacing;
    /**
     * Called last inside the Box, after the row's node has closed, so it becomes a later sibling
     * of the row. Box draws later children over earlier ones.
     */
    public final androidx.compose.runtime.internal.ComposableLambda content;
    /**
     * Handed to the remembered ItemPositionTracker, which the row's onSizeChanged modifier calls
     * with the row's measured size.
     */
    public final androidx.compose.runtime.MutableState sizeState;
    /**
     * Forwarded unchanged as the second argument of every ActionButton call.
     */
    public final float buttonSize;
    /**
     * Paired with each of the other two callbacks in a remembered SequentialRunnable, so a change
     * to this one rebuilds both button handlers.
     */
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onFavorite;
    public final kotlin.jvm.functions.Function0 onWatchLater;

    /**
     * The parameter order differs from the field order: the variant arrives last, as i, while the
     * modifier arrives first.
     */
    public ActionButtons(androidx.compose.ui.Modifier modifier, float f, androidx.compose.runtime.internal.ComposableLambda composableLambda, androidx.compose.runtime.MutableState mutableState, float f2, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, int i) {
        this.variant = i;
        this.modifier = modifier;
        this.spacing = f;
        this.content = composableLambda;
        this.sizeState = mutableState;
        this.buttonSize = f2;
        this.onDismiss = function0;
        this.onFavorite = function02;
        this.onWatchLater = function03;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object obj3) {
        int i = this.variant;
        androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) modifier;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int iIntValue = ((Number) obj3).intValue();
        // A null offsetModifier throws NullPointerException naming that parameter before anything
        // is emitted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier2, "offsetModifier");
        // The sentinel that rememberedValue returns for a slot never written. Each remember block
        // below compares against it by identity to decide whether to build a value.
        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
        androidx.compose.foundation.layout.BoxScopeInstance bVar2 = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        float f = this.buttonSize;
        androidx.compose.runtime.internal.ComposableLambda composableLambda = this.content;
        androidx.compose.runtime.MutableState mutableState = this.sizeState;
        float gap = this.spacing;
        androidx.compose.ui.Modifier modifier3 = this.modifier;
        kotlin.jvm.functions.Function0 function0 = this.onDismiss;
        kotlin.jvm.functions.Function0 function02 = this.onFavorite;
        kotlin.jvm.functions.Function0 watchLaterAction = this.onWatchLater;
        switch (i) {
            case 0:
                // When bits 1 and 2 of the incoming flags are both clear, the caller gave no
                // change information for offsetModifier, so the composer is asked. It sets 4 when
                // offsetModifier changed and 2 when it is the same. Example: 16 with an unchanged
                // modifier becomes 18; with a changed one it becomes 20.
                int i2 = (iIntValue & 6) == 0 ? iIntValue | (composer2.changed(modifier2) ? 4 : 2) : iIntValue;
                // The group is skipped only when bit 0 is clear, bit 1 says "unchanged" and bit 4
                // is set, and the composer allows skipping. Example: 18 & 19 = 18 skips; 20 & 19 =
                // 16 does not, so emission continues.
                if ((i2 & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                // The outer Box fills the width and uses a top-start box policy; the false
                // argument is maybeCachedBoxMeasurePolicy's propagateMinConstraints.
                androidx.compose.ui.Modifier modifierK = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f));
                androidx.compose.ui.layout.MeasurePolicy measurePolicyE = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                // The key hash and the current composition locals are read before the node opens,
                // so the node receives the values for this position in the tree.
                int i3 = composer2.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap compositionLocalMapM = composer2.getCurrentCompositionLocalMap();
                // Composed modifiers are resolved against this composer here, before the result is
                // stored on the node.
                androidx.compose.ui.Modifier modifierC = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifierK);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                // One node factory serves both the Box node and the Row node below.
                kotlin.jvm.functions.Function0 composeNode = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // When composer2.getInserting() is set a new node is created. Otherwise the existing node is
                // reused.
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(composeNode);
                } else {
                    composer2.useNode();
                }
                kotlin.jvm.functions.Function2 nodeSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                // The measure policy, the locals, the key hash and then the modifier are applied
                // to the node just created or reused. Each JvmBridges.set call gets the value, the
                // matching ComposeUiNode setter and the composer.
                app.compose.JvmBridges.set(measurePolicyE, nodeSetter, composer2);
                kotlin.jvm.functions.Function2 nodeSetter2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                app.compose.JvmBridges.set(compositionLocalMapM, nodeSetter2, composer2);
                kotlin.jvm.functions.Function2 nodeSetter3 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key-hash setter runs only on insertion or when the composer's remembered
                // value differs from the hash, so an unchanged hash costs no call.
                if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i3))) {
                    outline.OutlinedSteps.setCompositeKeyHash(i3, composer2, i3, nodeSetter3);
                }
                kotlin.jvm.functions.Function2 nodeSetter4 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                app.compose.JvmBridges.set(modifierC, nodeSetter4, composer2);
                // The row's modifier chain is aligned center-end inside the Box, then the caller's
                // modifier field, then padding from gap, then the size listener. Because
                // onSizeChanged comes after the padding, the size it reports excludes that
                // padding.
                androidx.compose.ui.Modifier modifierF = bVar2.align(modifierCompanion, androidx.compose.ui.Alignment.Companion.getCenterEnd()).then(modifier3);
                androidx.compose.ui.Modifier modifierN = app.compose.JvmBridges.padding(modifierF, gap, 0.0f, 2);
                // Each remember block sits in its own replace group with a constant key, which
                // keeps its slot position fixed across recompositions.
                composer2.startReplaceGroup(-751774234);
                Object objN = composer2.rememberedValue();
                // The tracker is built only when the slot is empty, with no change check. Later
                // invocations reuse the first instance with the sizeState it captured.
                if (objN == emptyMarker) {
                    objN = new ItemPositionTracker(mutableState, 3);
                    composer2.updateRememberedValue(objN);
                }
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) objN;
                composer2.endReplaceGroup();
                // The remembered tracker becomes the Function1 that onSizeChanged calls with each
                // new size of the row.
                androidx.compose.ui.Modifier modifierE = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(modifierN, function1);
                androidx.compose.foundation.layout.Arrangement.Horizontal boxLayout = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                // The Row's children are spaced by gap and centered vertically.
                androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicyB = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.compose.JvmBridges.spacedBy(gap), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer2, 48);
                int i4 = composer2.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap compositionLocalMapM2 = composer2.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifierC2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifierE);
                // The second node opens inside the Box. Every emission until the first endNode
                // belongs to this Row.
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(composeNode);
                } else {
                    composer2.useNode();
                }
                app.compose.JvmBridges.set(boxMeasurePolicyB, nodeSetter, composer2);
                app.compose.JvmBridges.set(compositionLocalMapM2, nodeSetter2, composer2);
                if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i4))) {
                    outline.OutlinedSteps.setCompositeKeyHash(i4, composer2, i4, nodeSetter3);
                }
                app.compose.JvmBridges.set(modifierC2, nodeSetter4, composer2);
                composer2.startReplaceGroup(963134256);
                // The non-short-circuit | makes both changed calls run every time. Each call reads
                // a composer slot, so skipping one would shift the slots that later reads expect.
                boolean zF = composer2.changed(function0) | composer2.changed(function02);
                Object objN2 = composer2.rememberedValue();
                // The handler is rebuilt when either callback changed or the slot is empty;
                // otherwise the cached instance is reused.
                if (zF || objN2 == emptyMarker) {
                    objN2 = new SequentialRunnable(function0, function02, 0);
                    composer2.updateRememberedValue(objN2);
                }
                kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) objN2;
                composer2.endReplaceGroup();
                // The first button uses the outlined FavoriteBorder icon, the shared buttonSize
                // and the remembered handler, with null as the fifth argument and flags 6 and 16.
                UiHelpersKt.ActionButton("收藏", f, function03, androidx.compose.material.icons.outlined.FavoriteBorderKt.getFavoriteBorder(androidx.compose.material.icons.Icons.Outlined.INSTANCE), null, composer2, 6, 16);
                composer2.startReplaceGroup(963144178);
                boolean zF2 = composer2.changed(function0) | composer2.changed(watchLaterAction);
                Object objN3 = composer2.rememberedValue();
                if (zF2 || objN3 == emptyMarker) {
                    objN3 = new SequentialRunnable(function0, watchLaterAction, 1);
                    composer2.updateRememberedValue(objN3);
                }
                kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) objN3;
                composer2.endReplaceGroup();
                // The second button takes the same size, null and flags; only its icon and its
                // handler, which pairs onDismiss with onWatchLater, differ.
                UiHelpersKt.ActionButton("稍后再看", f, function04, l1.b.i0(), null, composer2, 6, 16);
                // This closes the Row, so the content call that follows lands in the Box beside
                // the row rather than inside it.
                composer2.endNode();
                // The mask 14 keeps only offsetModifier's change bits (1 to 3), and 48 is OR-ed
                // in. Example: i2 = 20 gives 20 & 14 = 4, so content receives 52.
                composableLambda.invoke(modifier2, composer2, (i2 & 14) | 48);
                // This closes the Box; together with the endNode above it balances the two
                // startReusableNode calls.
                composer2.endNode();
                return kotlin.Unit.INSTANCE;
            // This builds the same tree as variant 0. Only the group keys, the ItemPositionTracker
            // tag 9 and the SequentialRunnable tags 2 and 3 differ.
            case 1:
                // The flag logic and skip test match variant 0.
                int i5 = (iIntValue & 6) == 0 ? iIntValue | (composer2.changed(modifier2) ? 4 : 2) : iIntValue;
                if ((i5 & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                androidx.compose.ui.Modifier.Companion modifierCompanion2 = androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.Modifier modifierK2 = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion2, 1.0f));
                androidx.compose.ui.layout.MeasurePolicy measurePolicyE2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                int i6 = composer2.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap compositionLocalMapM3 = composer2.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifierC3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifierK2);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 composeNode2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(composeNode2);
                } else {
                    composer2.useNode();
                }
                kotlin.jvm.functions.Function2 nodeSetter5 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                app.compose.JvmBridges.set(measurePolicyE2, nodeSetter5, composer2);
                kotlin.jvm.functions.Function2 nodeSetter6 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                app.compose.JvmBridges.set(compositionLocalMapM3, nodeSetter6, composer2);
                kotlin.jvm.functions.Function2 nodeSetter7 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i6))) {
                    outline.OutlinedSteps.setCompositeKeyHash(i6, composer2, i6, nodeSetter7);
                }
                kotlin.jvm.functions.Function2 nodeSetter8 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                app.compose.JvmBridges.set(modifierC3, nodeSetter8, composer2);
                // The row modifier has the same order here: alignment, the caller's modifier,
                // padding, then the size listener.
                androidx.compose.ui.Modifier modifierF2 = bVar2.align(modifierCompanion2, androidx.compose.ui.Alignment.Companion.getCenterEnd()).then(modifier3);
                androidx.compose.ui.Modifier modifierN2 = app.compose.JvmBridges.padding(modifierF2, gap, 0.0f, 2);
                composer2.startReplaceGroup(568301440);
                Object objN4 = composer2.rememberedValue();
                if (objN4 == emptyMarker) {
                    // This tracker is also built once per slot, with tag 9 in place of 3.
                    objN4 = new ItemPositionTracker(mutableState, 9);
                    composer2.updateRememberedValue(objN4);
                }
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) objN4;
                composer2.endReplaceGroup();
                androidx.compose.ui.Modifier modifierE2 = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(modifierN2, function12);
                androidx.compose.foundation.layout.Arrangement.Horizontal boxLayout2 = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicyB2 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.compose.JvmBridges.spacedBy(gap), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer2, 48);
                int i7 = composer2.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap compositionLocalMapM4 = composer2.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifierC4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifierE2);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(composeNode2);
                } else {
                    composer2.useNode();
                }
                app.compose.JvmBridges.set(boxMeasurePolicyB2, nodeSetter5, composer2);
                app.compose.JvmBridges.set(compositionLocalMapM4, nodeSetter6, composer2);
                if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i7))) {
                    outline.OutlinedSteps.setCompositeKeyHash(i7, composer2, i7, nodeSetter7);
                }
                app.compose.JvmBridges.set(modifierC4, nodeSetter8, composer2);
                composer2.startReplaceGroup(-1844986422);
                // Both changed calls again run unconditionally to keep slot reads aligned.
                boolean zF3 = composer2.changed(function0) | composer2.changed(function02);
                Object objN5 = composer2.rememberedValue();
                if (zF3 || objN5 == emptyMarker) {
                    objN5 = new SequentialRunnable(function0, function02, 2);
                    composer2.updateRememberedValue(objN5);
                }
                kotlin.jvm.functions.Function0 function05 = (kotlin.jvm.functions.Function0) objN5;
                composer2.endReplaceGroup();
                // The arguments match variant 0's first button: a null fifth argument and flags 6
                // and 16.
                UiHelpersKt.ActionButton("收藏", f, function05, androidx.compose.material.icons.outlined.FavoriteBorderKt.getFavoriteBorder(androidx.compose.material.icons.Icons.Outlined.INSTANCE), null, composer2, 6, 16);
                composer2.startReplaceGroup(-1844976500);
                boolean zF4 = composer2.changed(function0) | composer2.changed(watchLaterAction);
                Object objN6 = composer2.rememberedValue();
                if (zF4 || objN6 == emptyMarker) {
                    objN6 = new SequentialRunnable(function0, watchLaterAction, 3);
                    composer2.updateRememberedValue(objN6);
                }
                kotlin.jvm.functions.Function0 function06 = (kotlin.jvm.functions.Function0) objN6;
                composer2.endReplaceGroup();
                UiHelpersKt.ActionButton("稍后再看", f, function06, l1.b.i0(), null, composer2, 6, 16);
                composer2.endNode();
                // The child flags here are derived from i5 the same way as in variant 0.
                composableLambda.invoke(modifier2, composer2, (i5 & 14) | 48);
                composer2.endNode();
                return kotlin.Unit.INSTANCE;
            // This builds the tree again, but the outer modifier is plain fillMaxWidth with no
            // a_2.g call around it. Each button also gets a second string and flags 24582 and 0
            // instead of null, 6 and 16.
            default:
                int i8 = (iIntValue & 6) == 0 ? iIntValue | (composer2.changed(modifier2) ? 4 : 2) : iIntValue;
                if ((i8 & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // The full-width modifier here is built directly on Modifier.Companion.
                androidx.compose.ui.Modifier modifierK3 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
                androidx.compose.ui.layout.MeasurePolicy measurePolicyE3 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                int i9 = composer2.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap compositionLocalMapM5 = composer2.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifierC5 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifierK3);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 composeNode3 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(composeNode3);
                } else {
                    composer2.useNode();
                }
                kotlin.jvm.functions.Function2 nodeSetter9 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                app.compose.JvmBridges.set(measurePolicyE3, nodeSetter9, composer2);
                kotlin.jvm.functions.Function2 nodeSetter10 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                app.compose.JvmBridges.set(compositionLocalMapM5, nodeSetter10, composer2);
                kotlin.jvm.functions.Function2 nodeSetter11 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i9))) {
                    outline.OutlinedSteps.setCompositeKeyHash(i9, composer2, i9, nodeSetter11);
                }
                kotlin.jvm.functions.Function2 nodeSetter12 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                app.compose.JvmBridges.set(modifierC5, nodeSetter12, composer2);
                // The row is aligned center-end and followed by the caller's modifier, as in the
                // other branches.
                androidx.compose.ui.Modifier modifierF3 = bVar2.align(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenterEnd()).then(modifier3);
                androidx.compose.ui.Modifier modifierN3 = app.compose.JvmBridges.padding(modifierF3, gap, 0.0f, 2);
                composer2.startReplaceGroup(1381731760);
                Object objN7 = composer2.rememberedValue();
                if (objN7 == emptyMarker) {
                    // This tracker carries tag 23 and is otherwise remembered as in the other
                    // branches.
                    objN7 = new ItemPositionTracker(mutableState, 23);
                    composer2.updateRememberedValue(objN7);
                }
                kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) objN7;
                composer2.endReplaceGroup();
                androidx.compose.ui.Modifier modifierE3 = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(modifierN3, function13);
                androidx.compose.foundation.layout.Arrangement.Horizontal boxLayout3 = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicyB3 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.compose.JvmBridges.spacedBy(gap), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer2, 48);
                int i10 = composer2.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap compositionLocalMapM6 = composer2.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifierC6 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifierE3);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(composeNode3);
                } else {
                    composer2.useNode();
                }
                app.compose.JvmBridges.set(boxMeasurePolicyB3, nodeSetter9, composer2);
                app.compose.JvmBridges.set(compositionLocalMapM6, nodeSetter10, composer2);
                if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i10))) {
                    outline.OutlinedSteps.setCompositeKeyHash(i10, composer2, i10, nodeSetter11);
                }
                app.compose.JvmBridges.set(modifierC6, nodeSetter12, composer2);
                composer2.startReplaceGroup(1047211134);
                // Both changed calls run every time so that the slot reads stay aligned.
                boolean zF5 = composer2.changed(function0) | composer2.changed(function02);
                Object objN8 = composer2.rememberedValue();
                if (zF5 || objN8 == emptyMarker) {
                    objN8 = new SequentialRunnable(function0, function02, 4);
                    composer2.updateRememberedValue(objN8);
                }
                kotlin.jvm.functions.Function0 function07 = (kotlin.jvm.functions.Function0) objN8;
                composer2.endReplaceGroup();
                androidx.compose.ui.graphics.vector.ImageVector imageVarF0 = androidx.compose.material.icons.outlined.FavoriteBorderKt.getFavoriteBorder(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
                // The fifth argument is a string here where the other branches pass null, and the
                // flags change to match.
                UiHelpersKt.ActionButton("收藏", f, function07, imageVarF0, "收藏按钮", composer2, 24582, 0);
                composer2.startReplaceGroup(1047223744);
                boolean zF7 = composer2.changed(function0) | composer2.changed(watchLaterAction);
                Object objN10 = composer2.rememberedValue();
                if (zF7 || objN10 == emptyMarker) {
                    objN10 = new SequentialRunnable(function0, watchLaterAction, 5);
                    composer2.updateRememberedValue(objN10);
                }
                kotlin.jvm.functions.Function0 function08 = (kotlin.jvm.functions.Function0) objN10;
                composer2.endReplaceGroup();
                // This mirrors the first button: a string as the fifth argument and flags 24582
                // and 0.
                UiHelpersKt.ActionButton("稍后再看", f, function08, l1.b.i0(), "稍后再看按钮", composer2, 24582, 0);
                composer2.endNode();
                // The content receives the modifier bits of i8 plus 48, as in the other branches.
                composableLambda.invoke(modifier2, composer2, (i8 & 14) | 48);
                composer2.endNode();
                return kotlin.Unit.INSTANCE;
        }
    }
}
