@file:JvmName("JvmBridges")
@file:JvmMultifileClass

package app.compose

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** [sp] as a boxed TextUnit, the nullable size UiHelpers.ArticleCard takes (ChannelLambda's 16). */
fun textSize(sp: Int): TextUnit? = sp.sp
