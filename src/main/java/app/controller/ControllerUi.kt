/*
 * Shows a brief volume label: each new value of the state's step counter restarts an effect that
 * keeps the label visible for 1.5 seconds, then hides it, and the shown volume is drawn as a
 * rounded percentage.
 */
package app.controller

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.ControllerState
import kotlinx.coroutines.delay

/**
 * The player's volume for a moment after each crown step ([state]'s last step): "音量 N%".
 * ArgLambda is its restart lambda.
 */
@Composable
fun ControllerContent(state: ControllerState, modifier: Modifier) {
    // As the effect's key, each new step cancels any running delay and starts a fresh 1.5 s
    // window.
    val step = state.stepCount.value as Int
    // With no shown volume, nothing is drawn.
    val volume = state.shownVolume.value as Float? ?: return
    val visible = remember { mutableStateOf(false) }
    LaunchedEffect(step) {
        visible.value = true
        delay(1500L)
        visible.value = false
    }
    if (visible.value) {
        // A volume of 0.456 rounds 45.6 to 46, shown as "音量 46%".
        Text(
            "音量 ${Math.round(volume * 100)}%",
            modifier = modifier.padding(top = 16.dp).background(Color(0xCC000000), RoundedCornerShape(12.dp)).padding(horizontal = 10.dp, vertical = 4.dp),
            color = Color.White,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}
