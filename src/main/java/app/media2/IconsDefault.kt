package app.media2

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/**
 * Material icons the app carries that the core icon set does not hold, each built on first use
 * and then kept.
 */
object IconsDefault {
    private var chevronRight: ImageVector? = null
    private var thumbUp: ImageVector? = null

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

    /** Filled.ThumbUp: the like count's icon on comments and video actions. */
    @JvmStatic
    fun ThumbUp(): ImageVector {
        thumbUp?.let { return it }
        return ImageVector.Builder("Filled.ThumbUp", 24f.dp, 24f.dp, 24f, 24f).addPath(
            addPathNodes("M1 21h4V9H1v12zm22-11c0-1.1-.9-2-2-2h-6.31l.95-4.57.03-.32c0-.41-.17-.79-.44-1.06L14.17 1 7.59 7.59C7.22 7.95 7 8.45 7 9v10c0 1.1.9 2 2 2h9c.83 0 1.54-.5 1.84-1.22l3.02-7.05c.09-.23.14-.47.14-.73v-2z"),
            fill = SolidColor(Color.Black),
        ).build().also { thumbUp = it }
    }
}
