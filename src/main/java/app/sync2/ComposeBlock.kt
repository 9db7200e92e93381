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
        val composer = p2 as v0.o_2
        val source = second as y.k
        // Each composable branch opens with Y and a fixed key and ends with q(false), and these
        // two calls must stay paired.
        composer.Y(-102778667)
        val remembered = composer.N()
        val empty = v0.l_2.a
        val scope = ((if (remembered === empty) t.g_2.c(v0.d_2.C(composer), composer) else remembered) as v0.v_2).h
        var holder = composer.N()
        if (holder === empty) {
          holder = v0.d_2.R(null, v0.n0.m)
          composer.i0(holder)
        }
        val pressState = holder as v0.s0_2
        val telemetry = v0.d_2.Y(first as Function1<*, *>, composer)
        val sourceChanged = composer.f(source)
        var disposer = composer.N()
        // The disposer is rebuilt whenever source changes.
        if (sourceChanged || disposer === empty) {
          disposer = a7.f_2(pressState, 14, source)
          composer.i0(disposer)
        }
        v0.d_2.e(source, disposer as Function1<*, *>, composer)
        // Non-short-circuit or makes all three change checks run on every pass. The handler is
        // rebuilt when scope, source or telemetry changes.
        val invalid = composer.h(scope) or composer.f(source) or composer.f(telemetry)
        val currentSource = second as y.k
        var handler = composer.N()
        if (invalid || handler === empty) {
          val block = a7.c_2(scope, pressState, currentSource, telemetry, null, 5)
          composer.i0(block)
          handler = block
        }
        val pointerHandler = handler as Function2<*, *, *>
        val modifier = z1.u_2.a(h1.l_2.a, source, pointerHandler)
        composer.q(false)
        modifier
      }
      1 -> {
        val composer = p2 as v0.o_2
        composer.Y(759876635)
        val callback = second as Function0<*>
        var remembered = composer.N()
        val empty = v0.l_2.a
        if (remembered === empty) {
          remembered = v0.d_2.G(callback)
          composer.i0(remembered)
        }
        val state = remembered as v0.d2_2
        var animatable = composer.N()
        if (animatable === empty) {
          // The animatable is created once, starting at the state's offset from that moment.
          val initial = (state.value as n1.c_2).a
          val initialOffset = n1.c_2(initial)
          val converter = k0.y_2.b_2
          val threshold = k0.y_2.c
          val thresholdOffset = n1.c_2(threshold)
          animatable = t.c_2(initialOffset, converter, thresholdOffset, 8)
          composer.i0(animatable)
        }
        val offsetAnimatable = animatable as t.c_2
        val animatableChanged = composer.h(offsetAnimatable)
        var effect = composer.N()
        if (animatableChanged || effect === empty) {
          effect = a7.u_2(state, offsetAnimatable, null, 13)
          composer.i0(effect)
        }
        v0.d_2.i(Unit, effect as Function2<*, *, *>, composer)
        val animationState = offsetAnimatable.c
        val modifierFactory = first as Function1<Any?, Any?>
        val stateChanged = composer.f(animationState)
        var valueProvider = composer.N()
        if (stateChanged || valueProvider === empty) {
          valueProvider = k0.x_2(animationState, 0)
          composer.i0(valueProvider)
        }
        val modifier = modifierFactory.invoke(valueProvider as Function0<*>) as h1.o_2
        composer.q(false)
        modifier
      }
      2 -> {
        val composer = p2 as v0.o_2
        composer.Y(-353972293)
        val instance = (first as u.m0).a(second as y.k, composer)
        val changed = composer.f(instance)
        var remembered = composer.N()
        if (changed || remembered === v0.l_2.a) {
          remembered = u.p0(instance)
          composer.i0(remembered)
        }
        val modifier = remembered as u.p0
        composer.q(false)
        modifier
      }
      3 -> {
        val composer = p2 as v0.o_2
        if (((p3 as Number).toInt() and 0x11) == 16 && composer.E()) {
          composer.S()
        } else {
          var remembered = composer.N()
          if (remembered === v0.l_2.a) {
            remembered = v.f_2()
            composer.i0(remembered)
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
        val style = p1 as o2.c0_2
        val start = (p2 as Number).toInt()
        val end = (p3 as Number).toInt()
        val spannable = first as Spannable
        val resolverHolder = second as a0.i_2
        val fontFamily = style.f
        // Defaults apply when fields are missing: t2.r_2.l for weight, 0 for style and 1 for
        // synthesis.
        val weight = style.c ?: t2.r_2.l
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
