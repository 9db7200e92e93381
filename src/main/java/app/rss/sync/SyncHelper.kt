package app.rss.sync

import androidx.room.RoomDatabase

/**
 * The callback the database builder registers (ServiceProvider adds FeedSyncHelper.helper). Nothing
 * in the build says what it does when the database is created or opened, so it keeps
 * RoomDatabase.Callback's hooks, which do nothing.
 */
class SyncHelper : RoomDatabase.Callback()
