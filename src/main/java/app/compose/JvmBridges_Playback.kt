@file:JvmName("JvmBridges")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

// Bridges for app/playback, app/cachekey and app/image2. Same style as
// JvmBridges.kt: each gives a value-class-mangled or internal library member a Java-callable name.

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/** LayoutCoordinates.`localToRoot-MK-Hz9U`(long): a local position as a position in the root. */
@JvmName("localToRoot")
fun localToRoot(coordinates: LayoutCoordinates, relativeToLocal: Offset): Offset =
    coordinates.localToRoot(relativeToLocal)

/** Rect.`translate-k-4lQ0M`(long): the rectangle moved by offset. */
@JvmName("translateRect")
fun translateRect(rect: Rect, offset: Offset): Rect = rect.translate(offset)

/**
 * coil's internal VALID_TRANSFORMATION_CONFIGS (the bitmap configs a transformation may produce);
 * coil's keyers and cache builders read it, which also initialises coil's utility class.
 */
@JvmName("validTransformationConfigs")
fun validTransformationConfigs(): Array<Bitmap.Config> = coil.util.VALID_TRANSFORMATION_CONFIGS
