package app.database;

/**
 * No members of its own; it only joins SupportSQLiteOpenHelper and Task in one type.
 * (SupportSQLiteOpenHelper is what the first commit also names
 * sqlite.LifecycleListener and listeners.LifecycleListener.)
 */
public abstract class BaseTask implements androidx.sqlite.db.SupportSQLiteOpenHelper, Task {
}
