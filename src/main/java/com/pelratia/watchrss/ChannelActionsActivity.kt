package com.pelratia.watchrss

import androidx.activity.viewModels
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import app.favorite.ChannelHolder
import app.screens.ChannelActionsLambda
import app.screens.SwipeBackActivity

/**
 * Actions on one home channel (extras "channelId" and "quick"), opened by a long press on home.
 * ChannelActionsLambda kinds 1 to 3 and ChannelActionsCallback run the actions and close it. The
 * composable it sets as its content is not in the tree; only the members its callers use are here.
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
}
