package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui4.showMessage

/**
 * The body of SurfaceDefaults.defaultStyle, which only names it: the lists' empty item (暂无内容,
 * as their empty states say), its plainest form.
 */
object ComposableSingletons : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { showMessage("暂无内容", "") }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
