package app.database;

/**
 * No members of its own; it only joins f7.LifecycleListener and Task in one type.
 * (f7.LifecycleListener is SupportSQLiteOpenHelper, which the first commit also names
 * sqlite.LifecycleListener and listeners.LifecycleListener.)
 */
public abstract class BaseTask implements androidx.sqlite.db.SupportSQLiteOpenHelper, Task {
}
