@file:JvmName("JvmBridges")
@file:JvmMultifileClass

package app.compose

// Bridges for app/reader (see JvmBridges.kt for why they exist and how
// they are named).

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isFinite
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer

/** Offset.`box-impl`: a packed offset boxed (remember/effect keys, state values). */
@JvmName("boxOffset")
fun boxOffset(offset: Offset): Offset? = offset

/** Size.`box-impl`: a packed size boxed (a remembered fitted size, effect keys). */
@JvmName("boxSize")
fun boxSize(size: Size): Size? = size

/** Size.`unbox-impl`: the packed long of a boxed Size. */
@JvmName("unboxSize")
fun unboxSize(size: Size?): Size = size!!

/** OffsetKt.`isFinite-k-4lQ0M`(long): both coordinates finite. */
@JvmName("isFinite")
fun isFinite(offset: Offset): Boolean = offset.isFinite

/** TransformOrigin.Companion.`getCenter-SzJe1aQ`(). */
@JvmName("getTransformOriginCenter")
fun getTransformOriginCenter(): TransformOrigin = TransformOrigin.Center

/**
 * GraphicsLayerModifierKt.`graphicsLayer-Ap8cVGQ$default` as the Java code calls it (default mask
 * 130020: only scaleX, scaleY, translationX, translationY and transformOrigin are passed).
 */
@JvmName("graphicsLayer")
fun graphicsLayer(
    modifier: Modifier,
    scaleX: Float,
    scaleY: Float,
    translationX: Float,
    translationY: Float,
    transformOrigin: TransformOrigin,
): Modifier = modifier.graphicsLayer(
    scaleX = scaleX,
    scaleY = scaleY,
    translationX = translationX,
    translationY = translationY,
    transformOrigin = transformOrigin,
)
