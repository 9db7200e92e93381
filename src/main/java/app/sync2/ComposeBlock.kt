@file:Suppress("UNCHECKED_CAST")

package app.sync2

import android.graphics.Typeface
import android.text.Spannable
import app.reader.i4_2
import kotlin.jvm.internal.Lambda

/**
 * kind selects one of five bodies, and the secondary constructor fixes kind to 1.
 */
class ComposeBlock(
  @JvmField val first: Any?,
  @JvmField val kind: Int,
  @JvmField val second: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

  constructor(
    second: Function0<*>,
    first: Function1<*, *>,
  ) : this(first, 1, second)

  override fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
  ): Any? =
    when (kind) {
      0 -> {
        val composer = p2 as androidx.compose.runtime.Composer
        val source = second as y.k
        // Each composable branch opens with Y and a fixed key and ends with q(false), and these
        // two calls must stay paired.
        composer.startReplaceGroup(-102778667)
        val remembered = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        val scope = ((if (remembered === empty) t.g_2.c(androidx.compose.runtime.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext, composer), composer) else remembered) as androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller).coroutineScope
        var holder = composer.rememberedValue()
        if (holder === empty) {
          holder = androidx.compose.runtime.mutableStateOf(null, androidx.compose.runtime.structuralEqualityPolicy())
          composer.updateRememberedValue(holder)
        }
        val pressState = holder as androidx.compose.runtime.MutableState<Any?>
        val telemetry = androidx.compose.runtime.rememberUpdatedState(first as Function1<*, *>, composer, 0)
        val sourceChanged = composer.changed(source)
        var disposer = composer.rememberedValue()
        // The disposer is rebuilt whenever source changes.
        if (sourceChanged || disposer === empty) {
          disposer = a7.f_2(pressState, 14, source)
          composer.updateRememberedValue(disposer)
        }
        androidx.compose.runtime.DisposableEffect(source, disposer as Function1<*, *>, composer, 0)
        // Non-short-circuit or makes all three change checks run on every pass. The handler is
        // rebuilt when scope, source or telemetry changes.
        val invalid = composer.changedInstance(scope) or composer.changed(source) or composer.changed(telemetry)
        val currentSource = second as y.k
        var handler = composer.rememberedValue()
        if (invalid || handler === empty) {
          val block = a7.c_2(scope, pressState, currentSource, telemetry, null, 5)
          composer.updateRememberedValue(block)
          handler = block
        }
        val pointerHandler = handler as Function2<*, *, *>
        val modifier = z1.u_2.a(androidx.compose.ui.Modifier.Companion, source, pointerHandler)
        composer.endReplaceGroup()
        modifier
      }
      1 -> {
        val composer = p2 as androidx.compose.runtime.Composer
        composer.startReplaceGroup(759876635)
        val callback = second as Function0<*>
        var remembered = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (remembered === empty) {
          remembered = androidx.compose.runtime.derivedStateOf(callback)
          composer.updateRememberedValue(remembered)
        }
        val state = remembered as androidx.compose.runtime.State<Any?>
        var animatable = composer.rememberedValue()
        if (animatable === empty) {
          // The animatable is created once, starting at the state's offset from that moment.
          val initial = (state.value as androidx.compose.ui.geometry.Offset).a
          val initialOffset = androidx.compose.ui.geometry.Offset(initial)
          val converter = app.compose.unspecifiedSafeOffsetVectorConverter()
          val threshold = app.compose.offsetDisplacementThreshold()
          val thresholdOffset = androidx.compose.ui.geometry.Offset(threshold)
          animatable = androidx.compose.animation.core.Animatable(initialOffset, converter, thresholdOffset, 8)
          composer.updateRememberedValue(animatable)
        }
        val offsetAnimatable = animatable as androidx.compose.animation.core.Animatable
        val animatableChanged = composer.changedInstance(offsetAnimatable)
        var effect = composer.rememberedValue()
        if (animatableChanged || effect === empty) {
          effect = a7.u_2(state, offsetAnimatable, null, 13)
          composer.updateRememberedValue(effect)
        }
        androidx.compose.runtime.LaunchedEffect(Unit, effect as Function2<*, *, *>, composer, 0)
        val animationState = offsetAnimatable.c
        val modifierFactory = first as Function1<Any?, Any?>
        val stateChanged = composer.changed(animationState)
        var valueProvider = composer.rememberedValue()
        if (stateChanged || valueProvider === empty) {
          valueProvider = k0.x_2(animationState, 0)
          composer.updateRememberedValue(valueProvider)
        }
        val modifier = modifierFactory.invoke(valueProvider as Function0<*>) as androidx.compose.ui.Modifier
        composer.endReplaceGroup()
        modifier
      }
      2 -> {
        val composer = p2 as androidx.compose.runtime.Composer
        composer.startReplaceGroup(-353972293)
        val instance = (first as u.m0).a(second as y.k, composer)
        val changed = composer.changed(instance)
        var remembered = composer.rememberedValue()
        if (changed || remembered === androidx.compose.runtime.Composer.Empty) {
          remembered = u.p0(instance)
          composer.updateRememberedValue(remembered)
        }
        val modifier = remembered as u.p0
        composer.endReplaceGroup()
        modifier
      }
      3 -> {
        val composer = p2 as androidx.compose.runtime.Composer
        if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          var remembered = composer.rememberedValue()
          if (remembered === androidx.compose.runtime.Composer.Empty) {
            remembered = v.f_2()
            composer.updateRememberedValue(remembered)
          }
          val modifier = remembered as v.f_2
          val source = first as i4_2
          val item = second as v.b
          // The remembered v.f_2 is cleared and refilled by source on every pass, so entries from
          // earlier passes do not linger.
          modifier.a.clear()
          source.a(modifier)
          modifier.a(item, composer, 0)
        }
        Unit
      }
      else -> {
        val style = p1 as androidx.compose.ui.text.SpanStyle
        val start = (p2 as Number).toInt()
        val end = (p3 as Number).toInt()
        val spannable = first as Spannable
        val resolverHolder = second as a0.i_2
        val fontFamily = style.f
        // Defaults apply when fields are missing: androidx.compose.ui.text.font.FontWeight.Normal for weight, 0 for style and 1 for
        // synthesis.
        val weight = style.c ?: androidx.compose.ui.text.font.FontWeight.Normal
        val fontStyleValue = style.d
        val fontStyle = if (fontStyleValue != null) fontStyleValue.a else 0
        val synthesisValue = style.e
        val fontSynthesis = if (synthesisValue != null) synthesisValue.a else 1
        val resolver = resolverHolder.j as w2.c_2
        val resolved = (resolver.l as t2.j_2).b(fontFamily, weight, fontStyle, fontSynthesis)
        val typeface: Typeface
        // A result that is not a t2.c0_2 is wrapped in a v6.y_2 chained to the previous entry, and
        // that entry is stored back into resolver.q.
        if (resolved !is t2.c0_2) {
          val previous = resolver.q
          val entry = v6.y_2(resolved, previous)
          resolver.q = entry
          typeface = entry.e as Typeface
        } else {
          typeface = resolved.h as Typeface
        }
        spannable.setSpan(r2.b(1, typeface), start, end, 33)
        Unit
      }
    }
}
