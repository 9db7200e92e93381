package app.screens

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.media2.PullRefreshComposables
import app.media2.WatchTokenHelper
import app.sydato.DeviceAbility
import app.ui4.ActionButton
import com.pelratia.watchrss.AcousticConnectionActivity
import com.pelratia.watchrss.BluetoothConnectionActivity

/**
 * The bodies of ComposableLambdas' two lambdas, PhoneConnectionActivity's content: [PRIMARY] is
 * the page that links the watch to the phone through one of the watch's connection screens -
 * Bluetooth (BluetoothConnectionActivity) or sound (AcousticConnectionActivity), labelled as
 * app.sydato.DeviceAbility names them; [SECONDARY] puts it under the themed container.
 */
enum class LambdaBodies : (Composer, Int) -> Unit {
    PRIMARY,
    SECONDARY;

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            when (this) {
                PRIMARY -> PhoneConnectionPage()
                SECONDARY -> PullRefreshComposables.showRefreshIndicator(false, ComposableLambdas.primaryLambda, currentComposer, 384, 3)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@Composable
private fun PhoneConnectionPage() {
    val context = LocalContext.current
    val tokens = WatchTokenHelper.getTokens(currentComposer)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = tokens.layout.safePadding.dp, vertical = tokens.layout.safeVerticalPadding.dp),
        verticalArrangement = Arrangement.spacedBy(tokens.spacing.distance6.dp),
    ) {
        Text("连接手机", style = MaterialTheme.typography.titleMedium)
        ActionButton(DeviceAbility.BLUETOOTH.label + "连接") {
            context.startActivity(Intent(context, BluetoothConnectionActivity::class.java))
        }
        ActionButton(DeviceAbility.PURE_SOUND.label + "连接") {
            context.startActivity(Intent(context, AcousticConnectionActivity::class.java))
        }
    }
}
