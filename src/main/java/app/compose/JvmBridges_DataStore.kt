@file:JvmName("JvmBridges")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import kotlinx.coroutines.channels.SendChannel

// Bridges for the DataStore and channel calls.

/** SendChannel.trySend (its ChannelResult return mangles the name); the result is dropped. */
@JvmName("trySend")
fun sendChannelTrySend(channel: SendChannel<Any?>, element: Any?) {
    channel.trySend(element)
}

/** FeedRepository.markItemRead (Result return mangles its name) for the decompiled frame. */
@JvmName("markItemRead")
suspend fun feedRepositoryMarkItemRead(repository: app.sync3.FeedRepository, channelId: Long, refreshAll: Boolean): Result<Unit> =
    repository.markItemRead(channelId, refreshAll)

/** FeedRepository.fetchItems (Result return mangles its name) for the decompiled frame. */
@JvmName("fetchItems")
suspend fun feedRepositoryFetchItems(repository: app.sync3.FeedRepository, item: app.sync3.ExternalSavedItem, target: app.sync3.ChannelType, save: Boolean): Result<Unit> =
    repository.fetchItems(item, target, save)

/**
 * datastore-preferences' updateData step: runs [transform], then freezes the MutablePreferences it
 * returns (freeze is internal to the library), as its PreferenceDataStore does.
 */
@JvmName("freezingTransform")
fun freezingTransform(
    transform: suspend (androidx.datastore.preferences.core.Preferences) -> androidx.datastore.preferences.core.Preferences,
): suspend (androidx.datastore.preferences.core.Preferences) -> androidx.datastore.preferences.core.Preferences = {
    val transformed = transform(it)
    (transformed as androidx.datastore.preferences.core.MutablePreferences).freeze()
    transformed
}
