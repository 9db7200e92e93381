package app.ui2

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.ui.ActionCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads a bitmap on the IO dispatcher when size is positive and records whether none came back. */
class BitmapLoader(
    private val size: Int,
    private val context: Context,
    private val bitmapState: MutableState<Bitmap?>,
    private val loadingState: MutableState<Boolean>
) {
    suspend fun load() {
        // A size of zero or less leaves both states untouched.
        if (size > 0) {
            @Suppress("UNCHECKED_CAST")
            val result = withContext(Dispatchers.IO, ActionCoroutine(context, size) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
            // loadingState is read back from the stored bitmap, so a null result leaves it true.
            bitmapState.value = result as Bitmap?
            loadingState.value = bitmapState.value == null
        }
    }
}
