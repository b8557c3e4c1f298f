/*
 * Keeps one shared value that collectors observe as a stream of changes. Writers go through
 * compareAndSet, which swaps the value under the object lock and then, outside the lock, flags or
 * wakes each collector slot. collect loops: it reads the value, emits it when it changed, and
 * parks in its slot until a writer flags it. Null is stored as a sentinel object and mapped back
 * on each read.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

// Holds one value in a volatile field accessed through Unsafe and wakes the collectors' slots
// whenever the value changes.
class StateHolder3(initial: Any?) : TaskContext(), FusibleSource, StateStream, ReadableState, WritableState {
    /**
     * Even while no writer is notifying and odd while one is; each write made during a
     * notification adds 2, so the notifying writer can tell that it must walk the slots again.
     */
    var sequence = 0

    @Volatile
    private var `_state$volatile`: Any? = initial

    /**
     * Reads the field with volatile semantics and turns the null sentinel back into null.
     */
    override val value: Any?
        get() {
            val state = UnsafeAccess.UNSAFE.getObjectVolatile(this, StateHolder3.VALUE)
            return if (state === FontFinder.NULL_VALUE) null else state
        }

    override fun fuse(context: Clock2, capacity: Int, onBufferOverflow: BufferOverflowMode): FusibleSource {
        // Returns itself only for capacity 0, 1 or -2 with DROP_OLDEST; capacity 5, or any other
        // overflow mode, goes to the general fuse.
        if (((capacity < 0 || capacity >= 2) && capacity != -2) || onBufferOverflow != BufferOverflowMode.DROP_OLDEST) return CoroutineUtils.fuse(this, context, capacity, onBufferOverflow)
        return this
    }

    override fun createSlot(): AbstractTask {
        return StateSlot()
    }

    @Suppress("UNCHECKED_CAST")
    override fun newSlotArray(): Array<AbstractTask?> {
        return arrayOfNulls<StateSlot>(2) as Array<AbstractTask?>
    }

    override suspend fun collect(collector: FlowCollector) {
        val slot = allocateSlot() as StateSlot
        try {
            val job = coroutineContext[Alignments.jobKey] as TaskJob?
            var head: Any? = null
            while (true) {
                val value = UnsafeAccess.UNSAFE.getObjectVolatile(this, StateHolder3.VALUE)
                if (job != null && !job.isActive) throw job.cancellationException
                // head starts null, so the first pass always emits; after that, equal values are
                // skipped, so repeated writes collapse into one emission.
                if (head == null || head != value) {
                    collector.emit(if (value === FontFinder.NULL_VALUE) null else value)
                    head = value
                }
                // Waits only when no change was flagged on the slot meanwhile.
                if (slot.state.getAndSet(FlowCollectKt.IDLE)!! !== FlowCollectKt.PENDING) {
                    // Parks the continuation in the slot; if a writer has already moved the state
                    // away from IDLE, it resumes at once instead of waiting.
                    suspendCancellableCoroutine<Unit> { cont ->
                        val slotState = slot.state
                        while (!slotState.compareAndSet(FlowCollectKt.IDLE, cont)) {
                            if (slotState.get() !== FlowCollectKt.IDLE) {
                                cont.resume(Unit)
                                break
                            }
                        }
                    }
                }
            }
        } finally {
            freeSlot(slot)
        }
    }

    override suspend fun emit(value: Any?) {
        setState(value)
    }

    fun setState(value: Any?) {
        // A null expect makes the write unconditional.
        compareAndSet(null, value ?: FontFinder.NULL_VALUE)
    }

    fun compareAndSet(expect: Any?, update: Any?): Boolean {
        var curSeq: Int
        var snapshot: Array<AbstractTask?>?
        val sync: Any = this
        synchronized(sync) {
            val unsafe = UnsafeAccess.UNSAFE
            val current = unsafe.getObjectVolatile(this, StateHolder3.VALUE)
            if (expect != null && current != expect) return false
            if (current == update) return true
            unsafe.putObjectVolatile(this, StateHolder3.VALUE, update)
            curSeq = sequence
            // An odd sequence means another caller is already notifying the collectors.
            if ((curSeq and 1) != 0) {
                // For example, 5 becomes 7, so the notifying writer's check against 5 fails and it
                // walks the slots once more.
                sequence = curSeq + 2
                return true
            }
            curSeq = curSeq + 1
            sequence = curSeq
            snapshot = slots
        }
        while (true) {
            val slotArray = snapshot as Array<StateSlot?>?
            if (slotArray != null) {
                for (slot in slotArray) {
                    if (slot == null) continue
                    val slotState = slot.state
                    pending@ while (true) {
                        // A null state marks a free slot, and PENDING is already flagged, so both
                        // are left alone.
                        val old = slotState.get() ?: break
                        if (old === FlowCollectKt.PENDING) break
                        // An idle collector is flagged PENDING, so its next getAndSet skips the
                        // wait.
                        if (old === FlowCollectKt.IDLE) {
                            do {
                                if (slotState.compareAndSet(old, FlowCollectKt.PENDING)) break@pending
                            } while (slotState.get() === old)
                            continue
                        }
                        // Any other state is a parked continuation: the CAS back to IDLE decides
                        // which writer resumes it, so it is resumed only once.
                        do {
                            if (slotState.compareAndSet(old, FlowCollectKt.IDLE)) {
                                @Suppress("UNCHECKED_CAST")
                                (old as CancellableContinuation<Unit>).resume(Unit)
                                break@pending
                            }
                        } while (slotState.get() === old)
                    }
                }
            }
            synchronized(sync) {
                // If no write arrived meanwhile, curSeq + 1 is even again; otherwise the writer
                // takes the new slots and sequence and repeats.
                if (sequence == curSeq) {
                    sequence = curSeq + 1
                    return true
                }
                snapshot = slots
                curSeq = sequence
            }
        }
    }

    companion object {
        // Offset of the volatile state field for Unsafe access.
        val VALUE: Long =
            UnsafeAccess.UNSAFE.objectFieldOffset(StateHolder3::class.java.getDeclaredField("_state\$volatile"))
    }
}
