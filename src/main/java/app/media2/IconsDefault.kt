package app.media2

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Material icons the app carries that the core icon set does not hold, each built on first use
 * and then kept.
 */
object IconsDefault {
    private var chevronRight: ImageVector? = null

    /** Filled.ChevronRight: the ">" at the end of a row that opens another screen. */
    @JvmStatic
    fun ChevronRight(): ImageVector {
        chevronRight?.let { return it }
        return materialIcon(name = "Filled.ChevronRight") {
            materialPath {
                moveTo(10.0f, 6.0f)
                lineTo(8.59f, 7.41f)
                lineTo(13.17f, 12.0f)
                lineToRelative(-4.58f, 4.59f)
                lineTo(10.0f, 18.0f)
                lineToRelative(6.0f, -6.0f)
                close()
            }
        }.also { chevronRight = it }
    }
}
