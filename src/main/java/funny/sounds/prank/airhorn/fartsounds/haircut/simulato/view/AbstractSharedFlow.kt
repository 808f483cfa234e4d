/*
 * Hands out one subscriber slot per allocateSlot call from a growable array and takes it back in
 * freeSlot, while tracking how many subscribers are live. Both methods change the array and
 * counters while holding the lock on this object. After releasing it, they nudge the lazily
 * created SubscriptionCount by emitting its newest value plus or minus one. freeSlot also resumes,
 * outside the lock, every continuation that the slot's free call returned.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

abstract class AbstractSharedFlow<S : SharedFlowSlot<*>> {
    @JvmField
    var slots: Array<S?>? = null
    @JvmField
    var subscriberCount = 0
    @JvmField
    var searchIndex = 0
    @JvmField
    var _subscriptionCount: SubscriptionCount? = null
    val subscriptionCount: SubscriptionCount
        get() {
            synchronized(this) {
                // Created on first read under the lock, so only one instance exists, and it is
                // seeded with the subscriber count at that moment.
                return _subscriptionCount ?: SubscriptionCount(subscriberCount).also { _subscriptionCount = it }
            }
        }

    abstract fun createSlot(): S
    abstract fun createSlotArray(): Array<S?>

    @Suppress("UNCHECKED_CAST")
    fun allocateSlot(): S {
        var subscriptionCount: SubscriptionCount?
        val s: S
        synchronized(this) {
            val curSlots = this.slots
            val slots = when {
                curSlots == null -> createSlotArray().also { this.slots = it }
                // A full array doubles, e.g. 4 slots holding 4 subscribers becomes 8. The new
                // entries start null and get filled on demand in the loop.
                subscriberCount >= curSlots.size -> curSlots.copyOf(curSlots.size * 2).also { this.slots = it }
                else -> curSlots
            }
            var index = searchIndex
            var slot: S
            // Walks the slots round-robin until one can be taken
            do {
                slot = slots[index] ?: createSlot().also { slots[index] = it }
                index++
                if (index >= slots.size) index = 0
            } while (!(slot as SharedFlowSlot<Any>).allocate(this))
            // The next search starts just past the slot taken, spreading allocations across the
            // array.
            searchIndex = index
            subscriberCount++
            subscriptionCount = this._subscriptionCount
            s = slot
        }
        // Raises the last replayed subscriber count by one
        subscriptionCount?.let { count ->
            synchronized(count) {
                val buffer = count.buffer!!
                // This reduces to head + bufferSize - 1, the newest buffered entry, e.g. head 3
                // and bufferSize 2 give index 4. The mask on the next line folds it into the array
                // when its size is a power of two.
                val index = (count.replayIndex + (count.head + count.bufferSize - count.replayIndex).toInt() - 1L).toInt()
                count.tryEmit((buffer[index and buffer.size - 1] as Number).toInt() + 1)
            }
        }
        return s
    }

    @Suppress("UNCHECKED_CAST")
    fun freeSlot(slot: S) {
        var subscriptionCount: SubscriptionCount?
        var emission: Array<Continuation<Unit>?>
        synchronized(this) {
            subscriberCount--
            subscriptionCount = this._subscriptionCount
            // With no subscribers left, the next allocation scans from the start again.
            if (subscriberCount == 0) searchIndex = 0
            emission = (slot as SharedFlowSlot<Any>).free(this)
        }
        // Resuming after the lock is released keeps resumed code from running while this object is
        // locked.
        for (cont in emission) cont?.resume(Unit)
        // Lowers the last replayed subscriber count by one
        subscriptionCount?.let { count ->
            synchronized(count) {
                val buffer = count.buffer!!
                val index = (count.replayIndex + (count.head + count.bufferSize - count.replayIndex).toInt() - 1L).toInt()
                count.tryEmit((buffer[index and buffer.size - 1] as Number).toInt() - 1)
            }
        }
    }
}
