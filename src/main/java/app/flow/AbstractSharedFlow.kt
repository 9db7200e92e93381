/*
 * Hands out and reclaims collector slots for a shared flow, growing the slot array as more
 * collectors arrive. allocateSlot and freeSlot change the slot array, the collector count, the
 * scan position and the lazily created subscription counter, all under the monitor of this object.
 * Subclasses supply the array and the slot objects. Subscription-count updates and waiter
 * resumption run only after the lock is released.
 */
package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot
import kotlinx.coroutines.flow.internal.SubscriptionCountStateFlow

/**
 * 管理收集者槽位的抽象基类，并按需创建订阅计数。
 */
abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    /**
     * Created on the first allocation and replaced by a doubled copy whenever every entry is
     * taken; null until then.
     */
    protected var slots: Array<S?>? = null // guarded by this

    var nCollectors = 0 // guarded by this
        protected set

    /**
     * Index where the next free-slot search starts; it moves past each slot handed out and returns
     * to 0 once no collectors remain.
     */
    protected var nextIndex = 0 // guarded by this

    /**
     * Stays null until subscriptionCount is first read, so allocating and freeing slots skip
     * counting when nobody observes it.
     */
    protected var subscriptCountHolder: SubscriptionCountStateFlow? = null // guarded by this

    protected abstract fun newSlotArray(): Array<S?>
    protected abstract fun newSlot(): S

    /**
     * Picks the slot array (new, doubled or current), takes the first slot from nextIndex onward
     * that accepts allocation, creating empty entries on demand, then records the collector.
     */
    @Suppress("UNCHECKED_CAST")
    fun allocateSlot(): S {
        var copy: SubscriptionCountStateFlow? = null
        val allocated = synchronized(this) {
            val currentSlots = slots
            var slotsArray: Array<S?>
            if (currentSlots == null) {
                val newArray = newSlotArray()
                slots = newArray
                slotsArray = newArray
            } else if (nCollectors >= currentSlots.size) {
                // Grows only when every entry is counted as taken; for example, 4 collectors in a
                // 4-entry array produce an 8-entry copy that keeps the old slots at the front.
                slotsArray = currentSlots.copyOf(2 * currentSlots.size)
                slots = slotsArray
            } else {
                slotsArray = currentSlots
            }
            var resultIndex = nextIndex
            var slot: S
            // The search wraps to index 0 at the end of the array and repeats until allocateLocked
            // on a slot returns true.
            do {
                val cur = slotsArray[resultIndex] ?: newSlot().also { slotsArray[resultIndex] = it }
                resultIndex = resultIndex + 1
                if (resultIndex >= slotsArray.size) resultIndex = 0
                slot = cur
            } while (!(slot as AbstractSharedFlowSlot<Any>).allocateLocked(this))
            nextIndex = resultIndex
            nCollectors++
            copy = subscriptCountHolder
            slot
        }
        // The counter is read inside the lock but bumped after it, so its update never runs while
        // this monitor is held.
        copy?.update(1)
        return allocated
    }

    @Suppress("UNCHECKED_CAST")
    fun freeSlot(slot: AbstractSharedFlowSlot<*>) {
        var copy: SubscriptionCountStateFlow?
        var waiters: Array<Continuation<Unit>?>
        synchronized(this) {
            nCollectors--
            copy = subscriptCountHolder
            // With no collectors left, the next search starts again from the first entry.
            if (nCollectors == 0) nextIndex = 0
            waiters = (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }
        for (waiter in waiters) {
            waiter?.resume(Unit)
        }
        copy?.update(-1)
    }

    /**
     * Created on first access, seeded with the collector count at that moment, and reused on every
     * later access.
     */
    val subscriptionCount: SubscriptionCountStateFlow
        get() = synchronized(this) {
            subscriptCountHolder ?: SubscriptionCountStateFlow(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST).also {
                val collectors = nCollectors
                it.setCount(collectors)
                subscriptCountHolder = it
            }
        }
}
