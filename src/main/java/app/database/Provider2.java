package app.database;

import listeners.LifecycleListener;

/**
 * Supplies a LifecycleListener each time get is called.
 */
public interface Provider2 {
    LifecycleListener get();
}
