/*
 * Renders a scaled and panned image over a black full-size surface, using two modes of one
 * Function3. Any mode other than 0 draws the black box and hands a fresh mode-0 copy of itself to
 * BoxWithConstraints as content. Mode 0 converts the constraints to pixels, produces a Bitmap
 * state from a remembered ItemTask, fits the bitmap into the container and derives a maximum
 * scale. It then launches three LaunchedEffects. While the bitmap is null it shows a progress
 * overlay. Otherwise it emits a centered box whose Image is transformed from the shared scale and
 * alpha states, with two pointerInput handlers attached.
 */
package app.reader;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.database.ItemTask;
import app.database.LoadContinuation;
import app.feed.ui2.ComposeUiKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.BoxScope;
import app.tasks.FeedHelpers;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import uihelpers.UiHelpersKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.foundation.ImageKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each field is copied unchanged into the mode-0 instance built by the outer mode, so the outer
 * and inner bodies share the same Animatables, states, scope and callbacks.
 */
public final class ArticleImage implements Function3 {
   public final String altText;
   public final int mode;
   public final Density density;
   public final String imageUrl;
   public final Context context;
   public final Animatable placeholder;
   public final Animatable errorContent;
   public final Animatable loadedContent;
   public final Function2 loader;
   public final CoroutineScope scope;
   public final Function0 onDismiss;
   public final DecayAnimationSpec tapHandler;
   public final DecayAnimationSpec longTapHandler;
   /**
    * scale holds a Float that is clamped against maxScale during composition. alpha is read and
    * written below as an Offset, so it holds the pan position.
    */
   public final MutableState scale;
   public final MutableState alpha;
   /**
    * offset, zoom, shape, border and shadowState are never read in this class. They are only
    * passed on to the gesture handlers and to the inner instance.
    */
   public final MutableState offset;
   public final MutableState zoom;
   public final AnimationSpec shape;
   public final AnimationSpec border;
   public final MutableState shadowState;

   /**
    * Arguments arrive in a different order from the field declarations, with altText and mode
    * last. Mode 0 selects the inner image body; any other value selects the outer surface.
    */
   public ArticleImage(Density density, String imageUrl, Context context, Animatable placeholder, Animatable errorContent, Animatable loadedContent, Function2 loader, CoroutineScope scope, Function0 onDismiss, DecayAnimationSpec tapHandler, DecayAnimationSpec longTapHandler, MutableState scale, MutableState alpha, MutableState offset, MutableState zoom, AnimationSpec shape, AnimationSpec border, MutableState shadowState, String altText, int mode) {
      this.mode = mode;
      this.density = density;
      this.imageUrl = imageUrl;
      this.context = context;
      this.placeholder = placeholder;
      this.errorContent = errorContent;
      this.loadedContent = loadedContent;
      this.loader = loader;
      this.scope = scope;
      this.onDismiss = onDismiss;
      this.tapHandler = tapHandler;
      this.longTapHandler = longTapHandler;
      this.scale = scale;
      this.alpha = alpha;
      this.offset = offset;
      this.zoom = zoom;
      this.shape = shape;
      this.border = border;
      this.shadowState = shadowState;
      this.altText = altText;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      switch (this.mode) {
         case 0: {
            BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope)receiver;
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
            // If the caller gives no information about the scope (bits 1 and 2 clear), the
            // composer compares it, adding 4 if it changed or 2 if not. Skipping needs the result
            // masked by 19 to equal 18. For example, changed = 16 with an unchanged scope gives 18
            // and skips. A changed scope gives 20, which masks to 16 and recomposes. 17, with bit
            // 0 set, always recomposes.
            if ((((changed & 6) == 0 ? changed | (composer.changed(boxScope) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Converts the constraint maxima from dp to pixels with the current density. The
               // container, fitted size and max scale below are all in pixels.
               float maxWidth = app.compose.JvmBridges.getMaxWidth(boxScope);
               Density screenDensity = this.density;
               float widthPx = app.compose.JvmBridges.toPx(screenDensity, maxWidth);
               float heightPx = app.compose.JvmBridges.toPx(screenDensity, app.compose.JvmBridges.getMaxHeight(boxScope));
               int width = ComposeUiKt.roundFloatToInt(widthPx);
               // Width and height are each clamped to at least 1, so the container size passed to
               // the loader and to the fit never has a zero or negative side.
               int clampedWidth = width < 1 ? 1 : width;
               int height = ComposeUiKt.roundFloatToInt(heightPx);
               // The packed value is decoded below with the width in the high 32 bits and the
               // height in the low 32 bits.
               long containerSize = UiHelpersKt.packInts(clampedWidth, height < 1 ? 1 : height);
               IntSize requestSize = app.compose.JvmBridges.IntSize(containerSize);
               // Remembers the ItemTask producer keyed by the context instance and the url. A new
               // one is built only when either changes or nothing is stored yet.
               composer.startReplaceGroup(-883044427);
               Context context = this.context;
               boolean contextChanged = composer.changedInstance(context);
               String imageUrl = this.imageUrl;
               boolean loaderChanged = contextChanged | composer.changed(imageUrl);
               Object loaderTask = composer.rememberedValue();
               Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
               if (loaderChanged || loaderTask == empty) {
                  loaderTask = new ItemTask(context, imageUrl, null, 11);
                  composer.updateRememberedValue(loaderTask);
               }

               Function2 loadBlock = (Function2)loaderTask;
               composer.endReplaceGroup();
               // produceState starts at null and relaunches loadBlock whenever imageUrl or
               // requestSize changes. The previously produced bitmap stays the state's value until
               // the relaunched producer sets a new one.
               androidx.compose.runtime.State bitmapState = androidx.compose.runtime.SnapshotStateKt.produceState(null, this.imageUrl, requestSize, loadBlock, composer, 6);
               Bitmap bitmap = (Bitmap)bitmapState.getValue();
               long bitmapSize;
               if (bitmap != null) {
                  bitmapSize = UiHelpersKt.packInts(bitmap.getWidth(), bitmap.getHeight());
               } else {
                  // With no bitmap the packed size is 0L. This makes the fit produce 0L and the
                  // max scale fall back to 1.
                  bitmapSize = 0L;
               }

               composer.startReplaceGroup(-883036295);
               // Remembered on the two packed sizes, so the fit is recomputed only when the
               // container or bitmap dimensions change.
               boolean sizesChanged = composer.changed(containerSize) | composer.changed(bitmapSize);
               Object fitted = composer.rememberedValue();
               if (sizesChanged || fitted == empty) {
                  int containerWidth = (int)(containerSize >> 32);
                  int containerHeight;
                  int bitmapWidth;
                  int bitmapHeight;
                  long computedSize;
                  // Fit the bitmap into the container while keeping its aspect ratio.
                  if (containerWidth > 0 && (containerHeight = (int)(containerSize & 4294967295L)) > 0 && (bitmapWidth = (int)(bitmapSize >> 32)) > 0 && (bitmapHeight = (int)(bitmapSize & 4294967295L)) > 0) {
                     float boxWidth = (float)containerWidth;
                     float boxHeight = (float)containerHeight;
                     float aspect = (float)bitmapWidth / bitmapHeight;
                     // If the bitmap is at least as wide, relative to its height, as the box,
                     // width is the binding side. Example: box 1080×1920 (ratio 0.5625) with
                     // bitmap 2000×1000 (aspect 2.0) gives 1080×540. Bitmap 1000×3000 (aspect
                     // 0.333) gives about 640×1920.
                     computedSize = aspect >= boxWidth / boxHeight ? FeedHelpers.packFloats(boxWidth, boxWidth / aspect) : FeedHelpers.packFloats(aspect * boxHeight, boxHeight);
                  } else {
                     // Any non-positive dimension in either size yields 0L. The conditions
                     // short-circuit, so later sides are not decoded once one check fails.
                     computedSize = 0L;
                  }

                  fitted = app.compose.JvmBridges.boxSize(computedSize);
                  composer.updateRememberedValue(fitted);
               }

               long fittedSize = app.compose.JvmBridges.unboxSize((Size)fitted);
               composer.endReplaceGroup();
               composer.startReplaceGroup(-883032131);
               boolean scaleInputsChanged = composer.changed(containerSize) | composer.changed(bitmapSize) | composer.changed(fittedSize);
               Object maxScaleValue = composer.rememberedValue();
               if (scaleInputsChanged || maxScaleValue == empty) {
                  // Allow zooming up to four times the larger of container or bitmap resolution, never below 1.
                  float max;
                  // Example: container 1080×1920, bitmap 2000×1000 and fitted 1080×540 give
                  // candidates 4.0, 14.2, 7.4 and 7.4, so max is about 14.2. A fitted side of 0
                  // skips the divisions and yields 1.
                  if (app.compose.JvmBridges.getWidth(fittedSize) <= 0.0F || app.compose.JvmBridges.getHeight(fittedSize) <= 0.0F || (max = Math.max(Math.max((float)((int)(containerSize >> 32)) * 4.0F / app.compose.JvmBridges.getWidth(fittedSize), (float)((int)(containerSize & 4294967295L)) * 4.0F / app.compose.JvmBridges.getHeight(fittedSize)), Math.max((float)((int)(bitmapSize >> 32)) * 4.0F / app.compose.JvmBridges.getWidth(fittedSize), (float)((int)(bitmapSize & 4294967295L)) * 4.0F / app.compose.JvmBridges.getHeight(fittedSize)))) < 1.0F) {
                     max = 1.0F;
                  }

                  maxScaleValue = max;
                  composer.updateRememberedValue(maxScaleValue);
               }

               float maxScale = ((Number)maxScaleValue).floatValue();
               composer.endReplaceGroup();
               long layoutSize = containerSize;
               IntSize containerKey = app.compose.JvmBridges.IntSize(layoutSize);
               IntSize bitmapKey = app.compose.JvmBridges.IntSize(bitmapSize);
               Float resetKey = 0.5F;
               composer.startReplaceGroup(-883025513);
               Animatable placeholder = this.placeholder;
               boolean placeholderChanged = composer.changedInstance(placeholder);
               Animatable errorContent = this.errorContent;
               boolean errorChanged = placeholderChanged | composer.changedInstance(errorContent);
               Animatable loadedContent = this.loadedContent;
               boolean animationsChanged = errorChanged | composer.changedInstance(loadedContent);
               Object resetBlock = composer.rememberedValue();
               // The LoadContinuation is rebuilt when any of the three Animatable instances
               // differs. It also captures the scale and alpha states.
               if (animationsChanged || resetBlock == empty) {
                  resetBlock = new LoadContinuation(this.placeholder, this.errorContent, this.loadedContent, this.scale, this.alpha, null, 10);
                  composer.updateRememberedValue(resetBlock);
               }

               Function2 resetEffect = (Function2)resetBlock;
               composer.endReplaceGroup();
               // LaunchedEffect cancels and relaunches only when its keys change. A rebuilt
               // resetEffect alone does not restart it, and the constant resetKey never does. So
               // the reset runs on first composition and after each container or bitmap size
               // change.
               androidx.compose.runtime.EffectsKt.LaunchedEffect(containerKey, bitmapKey, resetKey, resetEffect, composer, 0);
               Float maxScaleKey = maxScale;
               composer.startReplaceGroup(-883016648);
               boolean clampChanged = composer.changed(maxScale) | composer.changedInstance(placeholder) | composer.changed(layoutSize) | composer.changed(fittedSize) | composer.changedInstance(errorContent) | composer.changedInstance(loadedContent);
               Object clampBlock = composer.rememberedValue();
               if (clampChanged || clampBlock == empty) {
                  // Captures maxScale, layoutSize and fittedSize as values at build time, which is
                  // why they are among the remember keys above.
                  clampBlock = (Function2) (effectScope, continuation) -> ClampValueJobKt.clampValueJob((CoroutineScope) effectScope, maxScale, this.placeholder, layoutSize, fittedSize, this.errorContent, this.loadedContent, this.scale, this.alpha, (kotlin.coroutines.Continuation) continuation);
                  composer.updateRememberedValue(clampBlock);
               }

               Function2 clampEffect = (Function2)clampBlock;
               composer.endReplaceGroup();
               // Keyed only on maxScale, so the clamp job restarts when the allowed maximum
               // changes, not when only the sizes or Animatables change.
               androidx.compose.runtime.EffectsKt.LaunchedEffect(maxScaleKey, clampEffect, composer, 0);
               // Reading the pan offset and scale here subscribes this composition to both states.
               // Because they are also effect keys, the position effect relaunches on every pan or
               // zoom change, as well as on container or fitted size changes.
               Object[] positionKeys = new Object[4];
               MutableState alphaState = this.alpha;
               long currentOffset = app.common.CommonComposables.readOffsetState(alphaState);
               positionKeys[0] = app.compose.JvmBridges.boxOffset(currentOffset);
               MutableState scaleState = this.scale;
               positionKeys[1] = app.common.CommonComposables.readFloatState(scaleState);
               positionKeys[2] = app.compose.JvmBridges.IntSize(layoutSize);
               positionKeys[3] = app.compose.JvmBridges.boxSize(fittedSize);
               composer.startReplaceGroup(-883004003);
               // PositionUpdater is rebuilt when the sizes or the loader function change. As with
               // the other effects, a rebuild alone does not relaunch it.
               boolean positionChanged = composer.changed(layoutSize) | composer.changed(fittedSize) | composer.changed(this.loader);
               Object positionBlock = composer.rememberedValue();
               if (positionChanged || positionBlock == empty) {
                  PositionUpdater updater = new PositionUpdater(layoutSize, fittedSize, this.loader, this.scale, this.alpha, null);
                  composer.updateRememberedValue(updater);
                  positionBlock = updater;
               }

               Function2 positionEffect = (Function2)positionBlock;
               composer.endReplaceGroup();
               androidx.compose.runtime.EffectsKt.LaunchedEffect(positionKeys, positionEffect, composer, 0);
               composer.startReplaceGroup(-882998862);
               // The replace group is closed on both paths. On the bitmap path it is closed before
               // the layout node is emitted, so the node and image sit outside it.
               if ((Bitmap)bitmapState.getValue() == null) {
                  // Shown while the bitmap state is still null, tinted with the theme's primary
                  // color read from LocalColorScheme.
                  ComposeUiKt.ShowProgressOverlay(0.0F, 0, 13, app.compose.JvmBridges.getPrimary((ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, composer);
                  composer.endReplaceGroup();
               } else {
                  composer.endReplaceGroup();
                  // clampZoomScale is applied to the current scale and maxScale. The result is
                  // written back only when it differs, so an unchanged value causes no state
                  // write.
                  float clampedScale = app.common.CommonComposables.clampZoomScale(((Number)scaleState.getValue()).floatValue(), maxScale);
                  if (clampedScale != ((Number)scaleState.getValue()).floatValue()) {
                     scaleState.setValue(clampedScale);
                  }

                  long panOffset = app.compose.JvmBridges.unboxOffset((Offset)alphaState.getValue());
                  // A non-finite pan offset is replaced with 0L, the packed form of two 0.0F
                  // floats. It is stored back only if that changed the value.
                  if (!app.compose.JvmBridges.isFinite(panOffset)) {
                     panOffset = 0L;
                  }

                  if (!app.compose.JvmBridges.equals(panOffset, app.compose.JvmBridges.unboxOffset((Offset)alphaState.getValue()))) {
                     app.common.CommonComposables.writeOffsetState(panOffset, alphaState);
                  }

                  // The image node is sized to the fitted pixel size converted to dp, and the
                  // centered box policy places it in the middle of the full-size box.
                  float widthDp = app.compose.JvmBridges.toDp(screenDensity, app.compose.JvmBridges.getWidth(fittedSize));
                  float heightDp = app.compose.JvmBridges.toDp(screenDensity, app.compose.JvmBridges.getHeight(fittedSize));
                  Modifier base = androidx.compose.ui.Modifier.Companion;
                  // Scale is applied equally on both axes and the pan offset as translation, both
                  // about the center transform origin. Because graphicsLayer transforms only
                  // drawing, zoom and pan leave the measured size unchanged.
                  Modifier imageModifier = app.compose.JvmBridges.graphicsLayer(app.compose.JvmBridges.size(base, widthDp, heightDp), clampedScale, clampedScale, app.compose.JvmBridges.getX(panOffset), app.compose.JvmBridges.getY(panOffset), app.compose.JvmBridges.getTransformOriginCenter());
                  Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(base, 1.0F);
                  // Both pointerInput handlers use the same four keys: url, container size, bitmap
                  // size and maxScale.
                  Object[] gestureKeys = new Object[4];
                  IntSize layoutKey = app.compose.JvmBridges.IntSize(layoutSize);
                  IntSize sourceKey = app.compose.JvmBridges.IntSize(bitmapSize);
                  Float scaleKey = maxScale;
                  gestureKeys[0] = imageUrl;
                  gestureKeys[1] = layoutKey;
                  gestureKeys[2] = sourceKey;
                  gestureKeys[3] = scaleKey;
                  composer.startReplaceGroup(-882959969);
                  boolean scaleChanged = composer.changed(maxScale);
                  CoroutineScope scope = this.scope;
                  // The transform block is rebuilt when maxScale, the scope, the sizes, any
                  // Animatable or onDismiss changes. gestureScope is set on both paths because the
                  // fling block below captures it.
                  boolean transformChanged = scaleChanged | composer.changedInstance(scope) | composer.changed(layoutSize) | composer.changed(fittedSize) | composer.changedInstance(placeholder) | composer.changedInstance(errorContent) | composer.changedInstance(loadedContent) | composer.changed(this.onDismiss);
                  Object rememberedTransform = composer.rememberedValue();
                  Object transformBlock;
                  CoroutineScope gestureScope;
                  if (!transformChanged && rememberedTransform != empty) {
                     transformBlock = rememberedTransform;
                     gestureScope = scope;
                  } else {
                     gestureScope = scope;
                     transformBlock = (Function2) (inputScope, continuation) -> new ScanFlowJob(maxScale, gestureScope, this.scale, layoutSize, fittedSize, this.offset, this.zoom, this.alpha, this.placeholder, this.shape, this.errorContent, this.loadedContent, this.border, this.onDismiss).run((androidx.compose.ui.input.pointer.PointerInputScope) inputScope, (kotlin.coroutines.Continuation) continuation);
                     composer.updateRememberedValue(transformBlock);
                  }

                  Function2 transformEffect = (Function2)transformBlock;
                  composer.endReplaceGroup();
                  // pointerInput restarts its handler when any of gestureKeys changes.
                  Modifier transformModifier = SuspendingPointerInputFilterKt.pointerInput(fillModifier, gestureKeys, transformEffect);
                  Object[] tapKeys = new Object[]{imageUrl, app.compose.JvmBridges.IntSize(layoutSize), app.compose.JvmBridges.IntSize(bitmapSize), maxScale};
                  composer.startReplaceGroup(-882854360);
                  boolean tapInputsChanged = composer.changed(layoutSize) | composer.changed(bitmapSize) | composer.changed(maxScale) | composer.changed(fittedSize) | composer.changedInstance(gestureScope);
                  boolean tapChanged = composer.changedInstance(placeholder) | tapInputsChanged | composer.changedInstance(this.tapHandler) | composer.changedInstance(errorContent) | composer.changedInstance(loadedContent) | composer.changedInstance(this.longTapHandler);
                  Object tapBlock = composer.rememberedValue();
                  if (tapChanged || tapBlock == empty) {
                     // startFling captures the sizes, maxScale, gestureScope and every state and
                     // Animatable it drives. The remember keys above cover the values it takes at
                     // build time.
                     Function2 fling = (inputScope, continuation) -> FlingStartCoroutineKt.startFling(layoutSize, bitmapSize, maxScale, fittedSize, gestureScope, this.offset, this.zoom, this.scale, this.alpha, this.shadowState, this.placeholder, this.tapHandler, this.errorContent, this.loadedContent, this.longTapHandler, (androidx.compose.ui.input.pointer.PointerInputScope) inputScope, (kotlin.coroutines.Continuation) continuation);
                     composer.updateRememberedValue(fling);
                     tapBlock = fling;
                  }

                  Function2 tapEffect = (Function2)tapBlock;
                  composer.endReplaceGroup();
                  // The tap handler is chained after the transform handler on the same full-size
                  // modifier, so both are attached over the whole box.
                  Modifier gestureModifier = SuspendingPointerInputFilterKt.pointerInput(transformModifier, tapKeys, tapEffect);
                  // Centers the single image child in the full-size box. The false argument means
                  // min constraints are not propagated to the child.
                  MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                  int keyHash = composer.getCompoundKeyHash();
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, gestureModifier);
                  androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                  Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                  // Node emission order must stay: startNode, then createNode on insertion or
                  // useNode on recomposition, then the setters, the child Image and endNode.
                  composer.startNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeConstructor);
                  } else {
                     composer.useNode();
                  }

                  app.compose.JvmBridges.set(policy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                  app.compose.JvmBridges.set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                  Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                  // The key hash is applied only when the node is new or the remembered hash
                  // differs.
                  if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                     composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), keyHashSetter);
                  }

                  app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                  Bitmap loaded = (Bitmap)bitmapState.getValue();
                  // This branch is reached only after a state read returned non-null. checkNotNull
                  // throws rather than drawing with a null bitmap if this read differs.
                  Intrinsics.checkNotNull(loaded);
                  BitmapPainter painter = app.compose.JvmBridges.BitmapPainter(loaded);
                  ContentScale contentScale = ContentScale.Companion.getFit();
                  // ContentScale.Fit keeps the bitmap's aspect ratio inside a box that already has
                  // that ratio, since the fitted size was computed from it.
                  ImageKt.Image(painter, this.altText, imageModifier, null, contentScale, 0.0F, null, composer, 24576, 232);
                  composer.endNode();
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            BoxScope surfaceScope = (BoxScope)receiver;
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            Intrinsics.checkNotNullParameter(surfaceScope, "$this$WatchSurface");
            // Only bits 0 and 4 are tested here. changed = 16 lets a skipping composer keep the
            // previous surface, and the BoxScope receiver is not compared.
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // A black rectangular background fills the whole available space behind the image.
               Modifier background = app.compose.JvmBridges.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), app.compose.JvmBridges.getBlack(), RectangleShapeKt.getRectangleShape());
               Alignment alignment = Alignment.Companion.getCenter();
               String altText = this.altText;
               // The fresh mode-0 copy carries every field over unchanged, so the inner body
               // shares the same states and Animatables.
               ArticleImage content = new ArticleImage(this.density, this.imageUrl, this.context, this.placeholder, this.errorContent, this.loadedContent, this.loader, this.scope, this.onDismiss, this.tapHandler, this.longTapHandler, this.scale, this.alpha, this.offset, this.zoom, this.shape, this.border, this.shadowState, altText, 0);
               // rememberComposableLambda keeps one lambda across recompositions and updates its
               // body with the new copy. BoxWithConstraints then invokes it in mode 0 with its
               // constraints scope.
               androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(background, alignment, false, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1570108440, true, content, composer, 54), composer, 3126, 4);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
