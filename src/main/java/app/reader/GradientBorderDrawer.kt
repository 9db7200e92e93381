package app.reader

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Draws the content, then the moving highlight border CachedBorderDrawer builds it with: [brush]
 * stroked [strokeWidth] px wide, inside the bounds. Style 0 (CachedBorderDrawer kind 0) is a
 * rounded rectangle, style 1 an oval (the round variant).
 */
class GradientBorderDrawer(private val strokeWidth: Float, private val style: Int, private val brush: Brush) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        val inset = strokeWidth / 2f
        val topLeft = androidx.compose.ui.geometry.Offset(inset, inset)
        val size = androidx.compose.ui.geometry.Size(scope.size.width - strokeWidth, scope.size.height - strokeWidth)
        if (style == 0) {
            scope.drawRoundRect(brush, topLeft, size, CornerRadius(size.minDimension / 4f), style = Stroke(strokeWidth))
        } else {
            scope.drawOval(brush, topLeft, size, style = Stroke(strokeWidth))
        }
    }
}
