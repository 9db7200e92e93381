@file:JvmName("JvmBridges")
@file:JvmMultifileClass

package app.compose

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Java-callable names for value-class functions that the app/player files call.

/** OffsetKt.`offset-VpY3zN4`(modifier, x, y) = Modifier.offset(x: Dp, y: Dp). */
@JvmName("offset")
fun offset(modifier: Modifier, x: Dp, y: Dp): Modifier = modifier.offset(x, y)
