package app.screens

import android.content.Intent
import android.content.pm.PackageManager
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
import com.pelratia.watchrss.PhoneConnectionUnavailableActivity
import com.pelratia.watchrss.ServerActivity

/**
 * The bodies of ComposableLambdas' two lambdas, PhoneConnectionActivity's content: [PRIMARY] is
 * the page that links the watch to the phone through one of the watch's connection screens -
 * Bluetooth (BluetoothConnectionActivity), sound or sound-guided WiFi (AcousticConnectionActivity)
 * or the phone-input server on the WiFi (ServerActivity), labelled as app.sydato.DeviceAbility
 * names them; [SECONDARY] puts it under the themed container.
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
        // One entry per way of linking (the first commit switches over all four abilities,
        // EnumSwitchMaps' DeviceAbility table): each opens the screen that links that way, or,
        // on a watch without what that way needs, the first commit's "暂不可用" page naming it.
        for (ability in DeviceAbility.values()) {
            ActionButton(ability.label + "连接") {
                val (screen, needs) = when (ability) {
                    DeviceAbility.BLUETOOTH -> BluetoothConnectionActivity::class.java to listOf(PackageManager.FEATURE_BLUETOOTH)
                    DeviceAbility.PURE_SOUND -> AcousticConnectionActivity::class.java to listOf(PackageManager.FEATURE_MICROPHONE)
                    DeviceAbility.SOUND_GUIDED_WIFI -> AcousticConnectionActivity::class.java to listOf(PackageManager.FEATURE_MICROPHONE, PackageManager.FEATURE_WIFI)
                    DeviceAbility.MANUAL_WIFI -> ServerActivity::class.java to listOf(PackageManager.FEATURE_WIFI)
                }
                context.startActivity(
                    if (needs.all { context.packageManager.hasSystemFeature(it) }) {
                        Intent(context, screen).putExtra("preferred_ability", ability.name)
                    } else {
                        Intent(context, PhoneConnectionUnavailableActivity::class.java).putExtra("message", ability.label + "连接")
                    },
                )
            }
        }
    }
}
