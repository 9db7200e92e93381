@file:JvmName("Skeletons")

package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * The saved list's loading skeleton (LazyItemContent kind 9): three grey item-sized blocks with
 * corners of [radius] dp standing in for the rows until the list has loaded.
 */
@Composable
fun SavedListSkeleton(radius: Float) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        repeat(3) {
            androidx.compose.foundation.layout.Box(
                modifier = Modifier.fillMaxWidth().height(56.dp).clip(RoundedCornerShape(radius.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant),
            )
        }
    }
}
