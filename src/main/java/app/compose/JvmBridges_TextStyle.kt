@file:JvmName("JvmBridges")
@file:JvmMultifileClass

package app.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

// ---- ui-text TextStyle --------------------------------------------------------------------

/**
 * TextStyle.`getFontSize-XSAIIZE`() (the decompile read it as style.spanStyle.fontSize): the
 * style's font size as a raw TextUnit long, for Java callers that derive a size from a theme style.
 */
@JvmName("getFontSize")
fun getFontSize(style: TextStyle): TextUnit = style.fontSize
