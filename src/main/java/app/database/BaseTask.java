package app.database;

/**
 * No members of its own; it only joins f7.LifecycleListener and Task in one type.
 */
public abstract class BaseTask implements f7.LifecycleListener, Task {
}
