package com.pelratia.watchrss

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import app.favorite.ChannelHolder
import app.feed.ui2.ActionRow
import app.media2.PullRefreshComposables
import app.screens.ChannelActionsCallback
import app.screens.ChannelActionsLambda
import app.screens.SwipeBackActivity

/**
 * Actions on one home channel (extras "channelId" and "quick"), opened by a long press on home.
 * Its content is ComposeUiKt.ActionRow (replayed by ParamLambda kind 1): ChannelActionsCallback
 * kinds 1 and 0 and ChannelActionsLambda kinds 1 to 4 run the actions and close it.
 */
class ChannelActionsActivity : SwipeBackActivity() {
    companion object {
        /** Read (and dropped) by ChannelActionsCallback only to initialise this class. */
        const val STABILITY = 0
    }

    /** The channel's view model, made by the AccountStore factory of ChannelActionsLambda kind 0. */
    val channelHolder: ChannelHolder by viewModels { ChannelActionsLambda(this, 0)() as ViewModelProvider.Factory }

    /** ChannelActionsCallback's name for channelHolder. */
    fun viewModel(): ChannelHolder = channelHolder

    /** Set by ChannelActionsCallback just before it brings home back to the front. */
    @JvmField
    val navigatingHome: MutableState<Boolean> = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSystemBars()
        val quick = intent.getBooleanExtra("quick", false)
        // The page shows while visible; ChannelActionsCallback clears it as it leaves.
        val visible = mutableStateOf(true)
        setContent {
            if (visible.value) {
                val page: @androidx.compose.runtime.Composable () -> Unit = {
                    ActionRow(quick, channelHolder.channelId, ChannelActionsCallback(this, visible, 1), ChannelActionsCallback(this, visible, 0),
                        ChannelActionsLambda(this, 1), ChannelActionsLambda(this, 2), ChannelActionsLambda(this, 3), ChannelActionsLambda(this, 4),
                        currentComposer, 0)
                }
                // The theme call every sheet makes, with the scheme the other sheets pass (false).
                PullRefreshComposables.showRefreshIndicator(false, rememberComposableLambda(-1069287005, true, page), currentComposer, 0, 0)
            }
        }
    }
}
