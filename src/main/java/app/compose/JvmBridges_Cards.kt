@file:JvmName("JvmBridges")
@file:JvmMultifileClass

package app.compose

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Bridges for uihelpers/UiHelpersKt and app/ui. Same style as JvmBridges.kt.

/**
 * material3 CardDefaults.`cardColors-ro_MJ88`(containerColor, contentColor, disabledContainerColor,
 * disabledContentColor, Composer, $changed, $default), shrunk by R8 like buttonColors: the call
 * sites pass (containerColor, contentColor, composer, $changed, mask) for the Card the reply rows
 * and the placeholder cards are drawn in (material3 Card).
 */
@Composable
@JvmName("cardColors")
fun cardColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
): CardColors = CardDefaults.cardColors(containerColor = containerColor, contentColor = contentColor)
