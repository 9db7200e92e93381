@file:JvmName("JvmBridges")
@file:JvmMultifileClass

package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale

// ---- kotlin Result -------------------------------------------------------------------------

/**
 * Result.`box-impl`(Object): wraps an unboxed result value (a success value or
 * ResultKt.createFailure(throwable)) in a Result object, as a suspend lambda returning Result does.
 * The value-class parameter arrives unboxed; returning it as Any boxes it.
 */
@JvmName("boxResult")
fun boxResult(result: Result<Any?>): Any = result

// ---- foundation Image -----------------------------------------------------------------------

/**
 * ImageKt.`Image-5h-nEew`(ImageBitmap, String, Modifier, Alignment, ContentScale, float,
 * ColorFilter, int filterQuality, ...) with alpha, color filter and filter quality left at their
 * defaults (the Java call passes only bitmap, description, modifier, alignment and content scale).
 */
@Composable
@JvmName("Image")
fun Image(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier? = Modifier,
    alignment: Alignment? = Alignment.Center,
    contentScale: ContentScale? = ContentScale.Fit,
) {
    androidx.compose.foundation.Image(
        bitmap = bitmap,
        contentDescription = contentDescription,
        modifier = modifier ?: Modifier,
        alignment = alignment ?: Alignment.Center,
        contentScale = contentScale ?: ContentScale.Fit,
    )
}
