@file:JvmName("JvmBridges")
@file:JvmMultifileClass

package app.compose

import androidx.compose.foundation.layout.widthIn

// Bridges for the first-run setup screens of app/ui2 and for app/player. Same style as
// JvmBridges.kt.

/**
 * SizeKt.`widthIn-VpY3zN4$default`(Modifier, NaN, max, 1, null) = Modifier.widthIn(max = max): the
 * width is capped, the minimum left unspecified (R8 cut the call to the modifier and the cap; the
 * short name follows width-3ABfNKs in SizeKt's member order).
 */
@JvmName("widthIn")
fun widthIn(modifier: androidx.compose.ui.Modifier, max: androidx.compose.ui.unit.Dp): androidx.compose.ui.Modifier =
    modifier.widthIn(max = max)
