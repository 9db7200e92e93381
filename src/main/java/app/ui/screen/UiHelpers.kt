@file:JvmName("UiHelpers")

package app.ui.screen

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit

// Shared helpers called from many screens. Only the members whose bodies follow from their
// callers are here; the screen composables (ChannelList, FeedScreen, IconTextItem, ...) and the
// item builders are not written yet.

private const val SIGNIFICAND_MASK = 0x000fffffffffffffL
private const val IMPLICIT_BIT = SIGNIFICAND_MASK + 1

/**
 * True for a finite double (neither infinite nor NaN). DoubleMathUtils uses it for its
 * "x must be positive and finite" checks.
 */
fun isNormalValue(d: Double): Boolean = Math.getExponent(d) <= java.lang.Double.MAX_EXPONENT

/**
 * The significand of a finite double as a 53-bit integer: the stored mantissa bits with the
 * implicit leading bit added for normal values, or shifted left once for subnormal ones.
 * DoubleMathUtils counts its trailing zeros to test for powers of two.
 */
fun doubleMantissaBits(d: Double): Long {
    require(isNormalValue(d)) { "not a normal value" }
    val exponent = Math.getExponent(d)
    val bits = java.lang.Double.doubleToRawLongBits(d) and SIGNIFICAND_MASK
    return if (exponent == java.lang.Double.MIN_EXPONENT - 1) bits shl 1 else bits or IMPLICIT_BIT
}

/**
 * A dimension resource read as a font size: its pixel value converted to sp with the current
 * density and font scale. Called from composable code with the caller's composer, e.g.
 * `dimensionSp(R.dimen.hey_caption, composer)` for Text's fontSize.
 */
@OptIn(InternalComposeApi::class)
fun dimensionSp(@DimenRes id: Int, composer: Composer): TextUnit {
    val context = composer.consume(LocalContext)
    val density: Density = composer.consume(LocalDensity)
    val px = context.resources.getDimension(id)
    return with(density) { px.toSp() }
}
