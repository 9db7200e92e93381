package jobs;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds at most one running job. WatchTask 13 swaps a new job in: the previous one is taken out
 * and handed to the new job, and the new one is installed only while the slot is empty.
 */
public final class JobSlot {
    public final AtomicReference current = new AtomicReference(null);
}
