@file:JvmName("JvmBridges")
@file:JvmMultifileClass

package app.compose

// Bridges for app/reader (see JvmBridges.kt for why they exist and how
// they are named).

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * DrawScope.`drawRect-n-J9OG0$default` as the Java code calls it (R8 kept only color, topLeft,
 * size and blendMode): bits of defaultMask 1 topLeft, 2 size, 3 alpha, 4 style, 5 colorFilter,
 * 6 blendMode; alpha, style and colorFilter are always their defaults here.
 */
@JvmName("drawRect")
fun drawRect(scope: DrawScope, color: Color, topLeft: Offset, size: Size, blendMode: BlendMode, defaultMask: Int) {
    val origin = if (defaultMask and (1 shl 1) != 0) Offset.Zero else topLeft
    scope.drawRect(
        color = color,
        topLeft = origin,
        size = if (defaultMask and (1 shl 2) != 0) scope.size.let { Size(it.width - origin.x, it.height - origin.y) } else size,
        blendMode = if (defaultMask and (1 shl 6) != 0) DrawScope.DefaultBlendMode else blendMode,
    )
}

/** Offset.`unbox-impl`: the packed long of a boxed Offset (a drag start position handed to a Function1). */
@JvmName("unboxOffset")
fun unboxOffset(offset: Offset?): Offset = offset!!
