/*
 * Decides where the app starts while the splash screen stays up, then forwards there and finishes
 * itself. onCreate records a PerfSession with its start time, installs the initial content and
 * launches startupFlow in the lifecycle scope. startupFlow first tries the launcher path through
 * Launcher. Otherwise it opens HomeFeedListActivity when local subscription data exists and
 * ConfigSelectionActivity when it doesn't. Each path clears keepSplashScreen just before finish,
 * and the splash condition polls that flag.
 */
package com.pelratia.watchrss

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.screens.MainActivityContent
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import perf.PerfMarkers
import perf.PerfSession
import perf.PerfTracker
import app.screens.SwipeBackActivity

class MainActivity : SwipeBackActivity() {
    private val startupScope = MainScope()
    /**
     * Read by the keep-on-screen condition set in onCreate, so the splash stays up until
     * startupFlow has started a destination.
     */
    @JvmField
    var keepSplashScreen = true

    /** Completed (once) by ActionThunk 13, the side effect MainActivityContent runs after it is drawn. */
    val contentReady = kotlinx.coroutines.CompletableDeferred<Unit>()

    override fun onCreate(savedInstanceState: Bundle?) {
        val launcherSession = isLauncherIntent(intent)
        // The splash screen is installed before super.onCreate, which the AndroidX splash screen
        // library requires.
        val splashScreen = installSplashScreen()
        splashScreen.setKeepOnScreenCondition { keepSplashScreen }
        splashScreen.setOnExitAnimationListener { provider -> provider.remove() }

        super.onCreate(savedInstanceState)
        val createStartMs = SystemClock.elapsedRealtime()
        // freshCreate is false when the activity is restored from saved state. appMs in the log
        // below becomes -1 when PerfTracker.appStartMs is null.
        val perfSession = PerfSession(
            id = PerfTracker.counter.incrementAndGet(),
            eventTimestampMs = createStartMs,
            launcherSession = launcherSession,
            freshCreate = savedInstanceState == null
        )
        PerfTracker.session = perfSession
        PerfTracker.log(
            "main_activity_created",
            perfSession,
            createStartMs,
            "launcher=$launcherSession freshCreate=${savedInstanceState == null} appMs=${PerfTracker.appStartMs?.let { createStartMs - it } ?: -1L}"
        )
        PerfMarkers.markOnce("main_activity_created")
        hideSystemBars()

        // The first commit's content (MainActivityContent 1: the theme around variant 0, whose
        // side effect completes contentReady once it is drawn).
        @Suppress("UNCHECKED_CAST")
        setContent(content = composableLambdaInstance(MAIN_CONTENT_KEY, true, MainActivityContent(this, 1)) as @Composable () -> Unit)
        // Tied to the activity's lifecycle, so the flow is cancelled if the activity is destroyed
        // before it finishes.
        lifecycleScope.launch {
            startupFlow(launcherSession)
        }
    }

    private suspend fun startupFlow(launcherSession: Boolean) {
        // When the launcher target was started, the normal destinations are skipped. A false
        // result falls through to them.
        if (launcherSession && startLauncherTarget(intent)) {
            keepSplashScreen = false
            finish()
            return
        }
        val container = (application as WatchRssApplication).container
        if (container.subscriptionRepository.hasLocalData()) {
            startActivity(Intent(this, HomeFeedListActivity::class.java))
        } else {
            startActivity(Intent(this, ConfigSelectionActivity::class.java))
        }
        keepSplashScreen = false
        finish()
    }

    /**
     * Returns true only after it has started something. It returns false for a non-launcher
     * intent, a null resolved intent or an intent with no component.
     */
    suspend fun startLauncherTarget(intent: Intent?): Boolean {
        if (!isLauncherIntent(intent)) return false
        // The target intent is resolved off the main thread.
        val homeIntent = withContext(Dispatchers.IO) {
            val safetySnapshot = Launcher.captureLaunchSafetySnapshot(
                context = this@MainActivity,
                minimumForegroundBackGuardMs = Launcher.DEFAULT_MINIMUM_FOREGROUND_BACK_GUARD_MS
            )
            Launcher.resolveLauncherIntent(
                context = this@MainActivity,
                snapshot = safetySnapshot
            )
        } ?: return false
        val targetComponent = homeIntent.component ?: return false
        val backIntent = Intent(this, HomeFeedListActivity::class.java)
            .putExtra("extra_launcher_entry", true)
        // If the resolved target is this activity or the home list, only the home list opens,
        // flagged as a launcher entry. For any other component both are started, and
        // startActivities puts the last intent on top, so the target is shown with the home list
        // beneath it for back navigation.
        if (targetComponent.className == MainActivity::class.java.name ||
            targetComponent.className == HomeFeedListActivity::class.java.name
        ) {
            startActivity(backIntent)
        } else {
            startActivities(arrayOf(backIntent, homeIntent))
        }
        return true
    }

    companion object {
        // Any fixed key will do: it only has to stay the same between recompositions.
        private const val MAIN_CONTENT_KEY = 0x4d41494e

        /**
         * A null intent gives a null action, so the result is false. The action must be MAIN and
         * the categories must include LAUNCHER.
         */
        fun isLauncherIntent(intent: Intent?): Boolean {
            return intent?.action == Intent.ACTION_MAIN &&
                intent.categories?.contains(Intent.CATEGORY_LAUNCHER) == true
        }
    }
}
