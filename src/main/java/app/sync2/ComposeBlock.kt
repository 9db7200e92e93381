/*
 * Exposes several composable bodies and one span callback through a single three-argument
 * function, and picks the body by kind, reading its inputs from first and second. Kinds 0 to 3
 * treat p2 as the Composer. They return, in order, a pointer-input modifier for text-field
 * presses, a modifier driven by an animated magnifier position, an indication modifier, and
 * rendered context-menu content. Any other kind treats p1 to p3 as a SpanStyle plus a start and
 * end offset, and sets a typeface span on the Spannable held in first. The composable kinds read
 * remembered slots in a fixed order, so reordering the calls would give a value another slot's
 * contents.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.sync2

import android.graphics.Typeface
import android.text.Spannable
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.input.pointer.pointerInput

internal class ComposeBlock(
  @JvmField val first: Any?,
  @JvmField val kind: Int,
  @JvmField val second: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

  /**
   * Swaps its two arguments into first and second and fixes kind at 1, so a derived-state callback
   * and a modifier factory select the magnifier-position body.
   */
  constructor(
    second: Function0<*>,
    first: Function1<*, *>,
  ) : this(first, 1, second)

  /**
   * Kinds 0 through 3 expect p2 to be a Composer; every other kind expects p1 to be a SpanStyle
   * and p2 and p3 to be numeric start and end offsets.
   */
  override fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
  ): Any? =
    when (kind) {
      0 -> {
        // Kind 0: second is the interaction source and first is a callback kept current through
        // rememberUpdatedState; the result is a pointerInput modifier keyed on the source.
        val composer = p2 as androidx.compose.runtime.Composer
        val source = second as androidx.compose.foundation.interaction.MutableInteractionSource
        composer.startReplaceGroup(-102778667)
        val remembered = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // The wrapper is created only when the slot is empty, so later recompositions get back the
        // same wrapper and therefore the same coroutine scope.
        val scope = ((if (remembered === empty) androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(androidx.compose.runtime.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext, composer)).also { composer.updateRememberedValue(it) } else remembered) as androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller).coroutineScope
        var holder = composer.rememberedValue()
        if (holder === empty) {
          // Starts at null; the disposer and the pointer handler built below are both given this
          // same state.
          holder = androidx.compose.runtime.mutableStateOf(null, androidx.compose.runtime.structuralEqualityPolicy())
          composer.updateRememberedValue(holder)
        }
        val pressState = holder as androidx.compose.runtime.MutableState<Any?>
        val telemetry = androidx.compose.runtime.rememberUpdatedState(first as Function1<*, *>, composer, 0)
        // Each changed() call uses a slot of its own, so the source is compared here and again
        // inside invalid below; both calls must stay in place and in order.
        val sourceChanged = composer.changed(source)
        var disposer = composer.rememberedValue()
        if (sourceChanged || disposer === empty) {
          // Rebuilt whenever the source instance changes, so the disposal callback refers to the
          // current source and press state.
          disposer = androidx.compose.foundation.text.`TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$1$1`(pressState, source)
          composer.updateRememberedValue(disposer)
        }
        // Keyed on source, so a new source disposes the old effect and starts a new one.
        androidx.compose.runtime.DisposableEffect(source, disposer as Function1<*, *>, composer, 0)
        // The non-short-circuit or runs all three checks every time; with || a true first check
        // would skip the later slot reads and shift every remembered value after it.
        val invalid = composer.changedInstance(scope) or composer.changed(source) or composer.changed(telemetry)
        val currentSource = second as androidx.compose.foundation.interaction.MutableInteractionSource
        var handler = composer.rememberedValue()
        if (invalid || handler === empty) {
          // The handler captures the scope, the shared press state, the source and the updated
          // callback state, and is rebuilt when any check in invalid is true.
          val block = androidx.compose.foundation.text.`TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2$1`(scope, pressState, currentSource, telemetry, null)
          composer.updateRememberedValue(block)
          handler = block
        }
        val pointerHandler = handler as Function2<*, *, *>
        val modifier = androidx.compose.ui.Modifier.Companion.pointerInput(source, pointerHandler as suspend androidx.compose.ui.input.pointer.PointerInputScope.() -> Unit)
        composer.endReplaceGroup()
        modifier
      }
      1 -> {
        // Kind 1: the derived state computes an Offset from the callback, an Animatable follows
        // that offset, and first turns a provider of the animated value into a Modifier.
        val composer = p2 as androidx.compose.runtime.Composer
        composer.startReplaceGroup(759876635)
        val callback = second as Function0<*>
        var remembered = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (remembered === empty) {
          // Remembered once, so later recompositions keep the first callback; derivedStateOf
          // re-evaluates it only when the states it reads change.
          remembered = androidx.compose.runtime.derivedStateOf(callback)
          composer.updateRememberedValue(remembered)
        }
        val state = remembered as androidx.compose.runtime.State<Any?>
        var animatable = composer.rememberedValue()
        if (animatable === empty) {
          // The animation is seeded with the offset current when the slot is first filled; later
          // values reach it only through the launched effect.
          val initial = (state.value as androidx.compose.ui.geometry.Offset).packedValue
          val initialOffset = androidx.compose.ui.geometry.Offset(initial)
          val converter = app.compose.unspecifiedSafeOffsetVectorConverter()
          val threshold = app.compose.offsetDisplacementThreshold()
          val thresholdOffset = androidx.compose.ui.geometry.Offset(threshold)
          // The converter maps offsets to two-dimensional animation vectors, and the threshold
          // sets how close the animation must get to its target to count as done.
          animatable = androidx.compose.animation.core.Animatable(initialOffset, converter, thresholdOffset)
          composer.updateRememberedValue(animatable)
        }
        val offsetAnimatable = animatable as androidx.compose.animation.core.Animatable<androidx.compose.ui.geometry.Offset, androidx.compose.animation.core.AnimationVector2D>
        val animatableChanged = composer.changedInstance(offsetAnimatable)
        var effect = composer.rememberedValue()
        if (animatableChanged || effect === empty) {
          effect = androidx.compose.foundation.text.selection.`SelectionMagnifierKt$rememberAnimatedMagnifierPosition$1$1`(state, offsetAnimatable, null)
          composer.updateRememberedValue(effect)
        }
        // Keyed on Unit, so the effect starts once while this body stays in composition; a rebuilt
        // effect lambda alone does not restart it.
        androidx.compose.runtime.LaunchedEffect(Unit, effect as Function2<*, *, *>, composer, 0)
        val animationState = offsetAnimatable.internalState
        val modifierFactory = first as Function1<Any?, Any?>
        val stateChanged = composer.changed(animationState)
        var valueProvider = composer.rememberedValue()
        if (stateChanged || valueProvider === empty) {
          // The provider reads the animation's internal state, so each call returns the animated
          // offset current at that moment.
          valueProvider = androidx.compose.foundation.text.selection.`SelectionMagnifierKt$animatedSelectionMagnifier$1$1$1`(animationState)
          composer.updateRememberedValue(valueProvider)
        }
        val modifier = modifierFactory.invoke(valueProvider as Function0<*>) as androidx.compose.ui.Modifier
        composer.endReplaceGroup()
        modifier
      }
      2 -> {
        val composer = p2 as androidx.compose.runtime.Composer
        composer.startReplaceGroup(-353972293)
        // Kind 2: the indication returns its instance for the given source, and a new
        // IndicationModifier is made only when that instance changes.
        val instance = (first as androidx.compose.foundation.Indication).rememberUpdatedInstance(second as androidx.compose.foundation.interaction.MutableInteractionSource, composer, 0)
        val changed = composer.changed(instance)
        var remembered = composer.rememberedValue()
        if (changed || remembered === androidx.compose.runtime.Composer.Empty) {
          remembered = androidx.compose.foundation.IndicationModifier(instance)
          composer.updateRememberedValue(remembered)
        }
        val modifier = remembered as androidx.compose.foundation.IndicationModifier
        composer.endReplaceGroup()
        modifier
      }
      3 -> {
        val composer = p2 as androidx.compose.runtime.Composer
        // When p3 masked with 0x11 equals 16 and the composer is skipping, the earlier content is
        // kept and nothing below runs.
        if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          var remembered = composer.rememberedValue()
          if (remembered === androidx.compose.runtime.Composer.Empty) {
            remembered = androidx.compose.foundation.contextmenu.ContextMenuScope()
            composer.updateRememberedValue(remembered)
          }
          val modifier = remembered as androidx.compose.foundation.contextmenu.ContextMenuScope
          val source = first as Function1<androidx.compose.foundation.contextmenu.ContextMenuScope, Unit>
          val item = second as androidx.compose.foundation.contextmenu.ContextMenuColors
          // The scope is reused across compositions, so it is cleared before first repopulates it;
          // otherwise items from earlier passes would pile up.
          modifier.clear()
          source.invoke(modifier)
          // second supplies the colors used to render the collected menu items.
          modifier.Content(item, composer, 0)
        }
        Unit
      }
      else -> {
        // Other kinds: resolve a typeface for style and apply it to the Spannable in first over
        // the range start to end.
        val style = p1 as androidx.compose.ui.text.SpanStyle
        val start = (p2 as Number).toInt()
        val end = (p3 as Number).toInt()
        val spannable = first as Spannable
        val resolverHolder = second as androidx.compose.ui.text.platform.`AndroidParagraphIntrinsics$resolveTypeface$1`
        val fontFamily = style.fontFamily
        // Defaults apply when fields are missing: androidx.compose.ui.text.font.FontWeight.Normal for weight, 0 for style and 1 for
        // synthesis.
        val weight = style.fontWeight ?: androidx.compose.ui.text.font.FontWeight.Normal
        val fontStyleValue = style.fontStyle
        val fontStyle = if (fontStyleValue != null) fontStyleValue.value else 0
        val synthesisValue = style.fontSynthesis
        val fontSynthesis = if (synthesisValue != null) synthesisValue.value else 1
        val resolver = resolverHolder.`this$0` as androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
        val resolved = (resolver.fontFamilyResolver as androidx.compose.ui.text.font.FontFamily.Resolver).resolve(fontFamily, weight, androidx.compose.ui.text.font.FontStyle(fontStyle), androidx.compose.ui.text.font.FontSynthesis(fontSynthesis))
        val typeface: Typeface
        // A result that is not immutable is pushed onto the front of resolvedTypefaces as a new
        // list entry, and the span uses that entry's typeface; an immutable result is used
        // directly.
        if (resolved !is androidx.compose.ui.text.font.TypefaceResult.Immutable) {
          val previous = resolver.resolvedTypefaces
          val entry = androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList(resolved, previous)
          resolver.resolvedTypefaces = entry
          typeface = entry.typeface as Typeface
        } else {
          typeface = resolved.value as Typeface
        }
        spannable.setSpan(androidx.compose.ui.text.android.style.TypefaceSpan(typeface), start, end, 33)
        Unit
      }
    }
}
