/*
 * Value provider for the LLM connectivity screen chosen by kind: 0 returns the application
 * container, and any other kind wraps the container held by llmSettingsTask in an AccountStore.
 */
package app.screens

import app.favorite.AccountStore
import app.inject.provider.AppContainer
import com.pelratia.watchrss.LlmConnectivityActivity
import com.pelratia.watchrss.WatchRssApplication

public class LlmSettingsTask(public val activity: LlmConnectivityActivity, public val kind: Int) : () -> Any {
    public override fun invoke(): Any {
        when (kind) {
            0 -> return (activity.application as WatchRssApplication).container
            else -> return AccountStore((activity.llmSettingsTask.value as AppContainer))
        }
    }
}
