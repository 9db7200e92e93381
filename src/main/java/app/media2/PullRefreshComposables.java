/*
 * Builds a pull-to-refresh container in Compose: RefreshContent remembers a raw drag offset, a
 * damped offset, the container height, the running animation job and a flag, wires them into a
 * RefreshNestedScrollConnection and two modifier callbacks, and draws the caller's content inside
 * two nested boxes whose graphics-layer callback receives the damped-offset state. dampedOffset,
 * updateOffset, animateBack and cancelJob all work on those shared states. updateOffset clamps the
 * raw offset and recomputes the damped one; animateBack either snaps to rest or cancels the old
 * job and launches a new one. showRefreshIndicator wraps content in a MaterialTheme using one of
 * two schemes built in the static initializer.
 */
package app.media2;

import app.ui.RecomposeLambda;
import app.ui.TitledTextLambda;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.database.FeedSuspendLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.ScopeUpdateScope;
import app.player.LambdaDispatcher;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.foundation.layout.BoxKt;

/**
 * 拉动刷新指示器的常量与辅助函数。
 *
 * <p>提供刷新指示器、内容包装器及手势处理逻辑。</p>
 *
 * @see ComposableLambdaKt
 */
public abstract class PullRefreshComposables {
    /**
     * Scheme used when showRefreshIndicator gets enabled true, which is also the default; built
     * from PaletteColors plus tokens read from a dark Material scheme.
     */
    public static final ColorScheme activeColorScheme;
    /**
     * Scheme used when enabled is false: a light scheme built from literal colours and a few
     * shared palette values.
     */
    public static final ColorScheme inactiveColorScheme;

    static {
        // Local names do not match the tokens they hold; errorContainer, for example, holds
        // DarkColorTokens.inversePrimary. Only argument position in ColorScheme decides each
        // colour's role, and several slots reuse onSecondaryContainer.
        long primary = PaletteColors.paletteColor1;
        long onPrimary = PaletteColors.paletteColor2;
        long primaryContainer = PaletteColors.paletteColor9;
        long onPrimaryContainer = PaletteColors.paletteColor4;
        long inversePrimary = PaletteColors.paletteColor6;
        long secondary = PaletteColors.paletteColor7;
        long onSecondary = app.compose.JvmBridges.getBlack();
        long onSecondaryContainer = PaletteColors.paletteColor10;
        long tertiary = PaletteColors.paletteColor11;
        long onTertiary = PaletteColors.paletteColor12;
        long background = PaletteColors.paletteColor13;
        long onBackground = PaletteColors.paletteColor14;
        long onSurface = PaletteColors.paletteColor8;
        CompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
        // Used only as a source of token colours; the scheme itself is not stored.
        ColorScheme darkTokens = app.compose.JvmBridges.darkColorScheme();
        long inverseOnSurface = app.compose.JvmBridges.getInverseOnSurface(darkTokens);
        long errorContainer = app.compose.JvmBridges.getInversePrimary(darkTokens);
        long onError = app.compose.JvmBridges.getInverseSurface(darkTokens);
        long onErrorContainer = app.compose.JvmBridges.getOnPrimaryContainer(darkTokens);
        long error = app.compose.JvmBridges.getOutlineVariant(darkTokens);
        long outline = app.compose.JvmBridges.getPrimaryContainer(darkTokens);
        long outlineVariant = app.compose.JvmBridges.getScrim(darkTokens);
        long scrim = app.compose.JvmBridges.getSurfaceBright(darkTokens);
        long surfaceBright = app.compose.JvmBridges.getSurfaceContainer(darkTokens);
        long surfaceDim = app.compose.JvmBridges.getSurfaceContainerHigh(darkTokens);
        long surfaceContainer = app.compose.JvmBridges.getSurfaceContainerHighest(darkTokens);
        long surfaceContainerHigh = app.compose.JvmBridges.getSurfaceContainerLow(darkTokens);
        long surfaceContainerHighest = app.compose.JvmBridges.getSurfaceContainerLowest(darkTokens);
        long surfaceContainerLow = app.compose.JvmBridges.getSurfaceDim(darkTokens);
        // Every argument is a long, so reordering any of them reassigns roles without a type
        // error; onSecondary, the black from JvmBridges.getBlack, also appears more than once.
        activeColorScheme = app.compose.JvmBridges.ColorScheme(primary, onSecondary, outline, onErrorContainer, errorContainer, onPrimary, onSecondary, onSurface, onSecondaryContainer,
                primaryContainer, onSecondaryContainer, primaryContainer, onSecondaryContainer, onPrimaryContainer, onSecondaryContainer, inversePrimary,
                onSecondaryContainer, secondary, tertiary, primary, onError, inverseOnSurface, background, onSecondary, onBackground,
                onSecondaryContainer, onTertiary, error, outlineVariant, scrim, surfaceContainerLow, surfaceBright, surfaceDim,
                surfaceContainer, surfaceContainerHigh, surfaceContainerHighest);
        long primary2 = androidx.compose.ui.graphics.ColorKt.Color(4294440176L);
        long onPrimary2 = app.compose.JvmBridges.getWhite();
        long primaryContainer2 = androidx.compose.ui.graphics.ColorKt.Color(4293781214L);
        long onPrimaryContainer2 = androidx.compose.ui.graphics.ColorKt.Color(4280032031L);
        long inversePrimary2 = androidx.compose.ui.graphics.ColorKt.Color(4280032031L);
        long secondary2 = androidx.compose.ui.graphics.ColorKt.Color(4283058762L);
        long onSecondary2 = androidx.compose.ui.graphics.ColorKt.Color(4292728011L);
        long onSecondaryContainer2 = androidx.compose.ui.graphics.ColorKt.Color(4289930782L);
        long tertiary2 = androidx.compose.ui.graphics.ColorKt.Color(4294565596L);
        long onTertiary2 = androidx.compose.ui.graphics.ColorKt.Color(4282453515L);
        // Reuses primary, onPrimary and primaryContainer from the active palette, so both schemes
        // share those colours.
        inactiveColorScheme = app.compose.JvmBridges.lightColorScheme(primary, onPrimary2, onPrimary, onPrimary2, androidx.compose.ui.graphics.ColorKt.Color(4293583578L),
                androidx.compose.ui.graphics.ColorKt.Color(4280032031L), primaryContainer, onPrimary2, androidx.compose.ui.graphics.ColorKt.Color(4292399820L),
                androidx.compose.ui.graphics.ColorKt.Color(4280032031L), primary2, onPrimaryContainer2, onPrimary2, inversePrimary2, primaryContainer2,
                secondary2, onSecondaryContainer2, onPrimary2, tertiary2, onTertiary2, onSecondary2, -130547684);
    }

    /**
     * 将 Composable 内容包装在刷新布局中。
     *
     * @param content 要包装的 Composable 内容
     */
    public static final void RefreshContent(ComposableLambda content, Composer composer, int i) {
        // Structural equality: the job and flag states notify readers only when the new value
        // differs by equals from the old one.
        androidx.compose.runtime.SnapshotMutationPolicy eventObserver = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        composer.startRestartGroup(211420892);
        // The low bits describe content: 4 when the instance changed since the last composition, 2
        // when it did not.
        int i2 = i | (composer.changedInstance(content) ? 4 : 2);
        // The whole body is skipped only when the low two bits read exactly 2 and the composer
        // allows skipping; an incoming bit 0 makes them 3 and forces the body to run.
        if ((i2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The coroutine scope is remembered wrapped in a canceller, so it survives
            // recomposition and is cancelled when this call leaves the composition; on first
            // composition it is created and stored.
            CoroutineScope signal = ((CompositionScopedCoroutineScopeCanceller) (remembered == empty
                    ? rememberScopeCanceller(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,composer), composer)
                    : remembered)).getCoroutineScope();
            // Each remembered state sits in its own replace group with a fixed key, so slot
            // positions stay stable; the order of these groups must not change between
            // compositions.
            composer.startReplaceGroup(277931952);
            Object offsetValue = composer.rememberedValue();
            if (offsetValue == empty) {
                // Raw drag offset, starting at 0.
                offsetValue = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
                composer.updateRememberedValue(offsetValue);
            }
            MutableFloatState graphicsLayerState2 = (MutableFloatState) offsetValue;
            composer.endReplaceGroup(); composer.startReplaceGroup(277934000); Object indicatorValue = composer.rememberedValue();
            if (indicatorValue == empty) {
                // Damped offset that is shown on screen, starting at 0.
                indicatorValue = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
                composer.updateRememberedValue(indicatorValue);
            }
            MutableFloatState graphicsLayerState4 = (MutableFloatState) indicatorValue;
            composer.endReplaceGroup(); composer.startReplaceGroup(277936080); Object heightValue = composer.rememberedValue();
            if (heightValue == empty) {
                // Container height, starting at 1 rather than 0 so dampedOffset can divide by it
                // before the first size callback arrives.
                heightValue = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
                composer.updateRememberedValue(heightValue);
            }
            MutableFloatState graphicsLayerState6 = (MutableFloatState) heightValue;
            composer.endReplaceGroup(); composer.startReplaceGroup(277937971); Object jobValue = composer.rememberedValue();
            if (jobValue == empty) {
                // Holds the running return-animation Job, or null; cancelJob and animateBack read
                // and replace it.
                jobValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, eventObserver);
                composer.updateRememberedValue(jobValue);
            }
            MutableState mutableState = (MutableState) jobValue;
            composer.endReplaceGroup(); composer.startReplaceGroup(277940174); Object flagValue = composer.rememberedValue();
            if (flagValue == empty) {
                // Boolean flag shared with the scroll connection, initially false.
                flagValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, eventObserver);
                composer.updateRememberedValue(flagValue);
            }
            MutableState mutableState2 = (MutableState) flagValue;
            composer.endReplaceGroup(); composer.startReplaceGroup(277983996); Object connectionValue = composer.rememberedValue();
            if (connectionValue == empty) {
                // Created once with all five states and the scope, so it keeps referencing the
                // same state objects across recompositions.
                RefreshNestedScrollConnection refreshNestedScrollConnection = new RefreshNestedScrollConnection(graphicsLayerState2, signal, graphicsLayerState6, graphicsLayerState4, mutableState, mutableState2);
                composer.updateRememberedValue(refreshNestedScrollConnection);
                connectionValue = refreshNestedScrollConnection;
            }
            RefreshNestedScrollConnection refreshNestedScrollConnection2 = (RefreshNestedScrollConnection) connectionValue;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Outer box: full size with a black rectangular background.
            Modifier modifier = app.compose.JvmBridges.background(SizeKt.fillMaxSize(companion, 1.0f), app.compose.JvmBridges.getBlack(),
                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            Alignment alignment = androidx.compose.ui.Alignment.Companion.getTopStart();
            // TopStart alignment without propagating minimum constraints, reused for the inner box
            // too.
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Layout-node emission: the node is created on first insertion and reused afterwards,
            // then measure policy, composition locals, key hash and modifier are pushed onto it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.compose.JvmBridges.set(boxMeasurePolicy, setMeasurePolicy, composer);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compose.JvmBridges.set(localMap, setLocalMap, composer);
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only when inserting or when it differs from the
            // remembered one, avoiding redundant node updates.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.compose.JvmBridges.set(materialized, setModifier, composer);
            // The inner box installs the refresh connection as a nested-scroll parent of the
            // content, so scrolls inside the content are offered to it.
            Modifier scrollModifier = NestedScrollModifierKt.nestedScroll(SizeKt.fillMaxSize(companion, 1.0f),
                    refreshNestedScrollConnection2, null);
            composer.startReplaceGroup(1238588382);
            Object sizeCallbackValue = composer.rememberedValue();
            if (sizeCallbackValue == empty) {
                // Kind 0: on every size change it stores the new height and recomputes the damped
                // offset from the raw one.
                sizeCallbackValue = new DragStateFunction(graphicsLayerState6, graphicsLayerState2, graphicsLayerState4, 0);
                composer.updateRememberedValue(sizeCallbackValue);
            }
            Function1 function1 = (Function1) sizeCallbackValue;
            composer.endReplaceGroup();
            Modifier modifierE = OnRemeasuredModifierKt.onSizeChanged(scrollModifier, function1);
            composer.startReplaceGroup(1238598957);
            Object layerCallbackValue = composer.rememberedValue();
            if (layerCallbackValue == empty) {
                // Graphics-layer block built around the damped-offset state and remembered, so the
                // same instance is reused on recomposition.
                layerCallbackValue = new LambdaDispatcher(15, graphicsLayerState4);
                composer.updateRememberedValue(layerCallbackValue);
            }
            Function1 function12 = (Function1) layerCallbackValue;
            composer.endReplaceGroup();
            Modifier modifierA = GraphicsLayerModifierKt.graphicsLayer(modifierE, function12);
            int i3 = i2;
            MeasurePolicy boxMeasurer = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int i4 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierA);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(boxMeasurer, setMeasurePolicy, composer);
            app.compose.JvmBridges.set(localMap2, setLocalMap, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i4))) {
                composer.updateRememberedValue(Integer.valueOf(i4)); composer.apply(Integer.valueOf(i4), setKeyHash);
            }
            app.compose.JvmBridges.set(materialized2, setModifier, composer);
            // Content receives only the changed bits for its own parameter slot (mask 14 keeps
            // bits 1 to 3).
            content.invoke(composer, i3 & 14);
            // Two endNode calls close the inner box and then the outer one, matching the two
            // startReusableNode calls.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Registers the lambda Compose uses to restart this group, capturing the original
            // flags and content.
            recomposeScope.updateScope(new RecomposeLambda(i, 9, content));
        }
    }

    /**
     * Cancels the stored job, if any, and always clears the state to null so later calls see no
     * running animation; calling it again on an empty state only sets null again.
     */
    public static final void cancelJob(MutableState mutableState) {
        Job job = (Job) mutableState.getValue();
        if (job != null) {
            job.cancel(null);
        }
        mutableState.setValue(null);
    }

    /** 阻尼位移：拉动距离越大，增量越小，趋近于容器高度。 */
    public static final float dampedOffset(MutableFloatState graphicsLayerState, float f) {
        // Zero returns at once; any other input keeps its sign in the result.
        if (f == 0.0f) {
            return 0.0f;
        }
        float abs = Math.abs(f);
        float height = graphicsLayerState.getFloatValue();
        // With height 100: f = 100 gives (1 - 1/1.55)·100 ≈ 35.5, and f = -1000 gives -(1 -
        // 1/6.5)·100 ≈ -84.6; for a positive height and finite f the magnitude stays below the
        // height.
        return Math.signum(f) * ((1.0f - 1.0f / (abs * 0.55f / height + 1.0f)) * height);
    }

    /**
     * Parameters are height, raw offset, damped offset and the new raw value. The raw value is
     * clamped to ±6 times the height, e.g. height 100 and f = 900 store 600, and the damped offset
     * becomes (1 - 1/4.3)·100 ≈ 76.7.
     */
    public static final void updateOffset(MutableFloatState graphicsLayerState, MutableFloatState graphicsLayerState2, MutableFloatState graphicsLayerState3, float f) {
        float limit = graphicsLayerState.getFloatValue() * 6.0f;
        graphicsLayerState2.setFloatValue(kotlin.ranges.RangesKt.coerceIn(f, -limit, limit));
        graphicsLayerState3.setFloatValue(dampedOffset(graphicsLayerState, graphicsLayerState2.getFloatValue()));
    }

    /**
     * Applies MaterialTheme around content with the active or inactive scheme and the shared
     * typography; enabled is treated as true when bit 0 of defaults is set.
     */
    public static final void showRefreshIndicator(boolean enabled, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(46378137);
        int i3 = defaults & 1;
        // Masks bits 0, 1 and 7 of the flags; the body is skipped only when they read exactly 130
        // (0x82) and the composer is skipping. An omitted enabled forces 6 into the low bits,
        // which leaves bit 1 set for that test.
        if (((i3 != 0 ? changed | 6 : (composer.changed(enabled) ? 4 : 2) | changed) & 0x83) == 130 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (i3 != 0) {
                // The default for an omitted enabled is applied only here, after the skip test.
                enabled = true;
            }
            ColorScheme materialColorScheme = enabled ? activeColorScheme : inactiveColorScheme;
            // rememberComposableLambda keeps one lambda instance under a fixed key, updated with
            // the chosen scheme and content, so MaterialTheme receives a stable content parameter.
            MaterialThemeKt.MaterialTheme(materialColorScheme, null, TypographyDefaults.typography,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1969331781, true, new TitledTextLambda(materialColorScheme, 2, content), composer, 54),
                    composer, 3456, 2);
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Restarts reuse the resolved enabled value together with the original defaults mask.
            recomposeScope.updateScope(new RefreshIndicatorLambda(enabled, content, changed, defaults));
        }
    }

    /**
     * Returns the drag to rest: a raw offset under 0.5 in magnitude is set straight to 0,
     * otherwise the old job is cancelled and a new coroutine is launched in the given scope and
     * stored in the job state. Parameter order here is raw offset, height, damped offset, job.
     */
    public static final void animateBack(CoroutineScope signal, MutableFloatState graphicsLayerState, MutableFloatState graphicsLayerState2, MutableFloatState graphicsLayerState3, MutableState mutableState) {
        if (Math.abs(graphicsLayerState.getFloatValue()) < 0.5f) {
            // Arguments are swapped to match updateOffset's height-first order; a raw offset of
            // 0.3, for example, sets both raw and damped offsets to 0.
            updateOffset(graphicsLayerState2, graphicsLayerState, graphicsLayerState3, 0.0f);
        } else {
            // Cancelling first keeps this path to a single return animation; the new Job replaces
            // the old one in mutableState.
            cancelJob(mutableState);
            mutableState.setValue(kotlinx.coroutines.BuildersKt.launch(signal, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FeedSuspendLambda(graphicsLayerState, graphicsLayerState2, graphicsLayerState3, mutableState, null, 17)));
        }
    }

    /**
     * rememberCoroutineScope's remembered value: the scope wrapped so that it is cancelled when
     * the call leaves the composition.
     */
    private static CompositionScopedCoroutineScopeCanceller rememberScopeCanceller(CoroutineScope scope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
        composer.updateRememberedValue(canceller);
        return canceller;
    }
}
