package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
// The decompiled names of the drag node whose start this reports, and of the rename statement.
import unnamed.DragDetector as CallbackNode
import unnamed.DispatchFunction3 as StatementBlock

/**
 * Each constructor picks a fixed kind, and run casts source and owner by that kind, so a kind must
 * only ever be paired with the constructor that sets it.
 */
class CacheSyncJob private constructor(
    private val kind: Int,
    private val label: Long,
    private val key: String?,
    private val source: Any?,
    private val owner: Any?,
) : SuspendBody() {
    /**
     * The load-more job in the compiled form the first commit's Java makes it in to launch it
     * (FunctionAdapter 8): the continuation there is the coroutine's own, not kept.
     */
    constructor(snapshot: SessionSnapshot, store: SummaryCache, label: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(snapshot, store, label)

    constructor(snapshot: SessionSnapshot, store: SummaryCache, label: Long) :
        this(3, label, null, snapshot, store)

    constructor(callback: suspend (Long, Long) -> Any?, holder: LongHolder) :
        this(1, 0L, null, callback, holder)

    constructor(node: CallbackNode, label: Long) : this(0, label, null, null, node)

    constructor(store: SummaryCache, label: Long, key: String) : this(4, label, key, null, store)

    /**
     * The rename job in the compiled form the first commit's Java makes it in to launch it
     * (DispatchFunction5 2): the continuation there is the coroutine's own, not kept.
     */
    constructor(store: SummaryCache, label: Long, key: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(store, label, key)

    constructor(store: SummaryCache) : this(2, 0L, null, null, store)

    /**
     * Returns Unit for every kind except 2, which returns the result of the IO block.
     */
    override suspend fun run(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val node = owner as CallbackNode
                // The argument must be a CoroutineScope here; the label is passed on wrapped in a
                // PackedValue.
                node.onEvent(arg as CoroutineScope, PackedValue(label))
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = source as suspend (Long, Long) -> Any?
                val holder = owner as LongHolder
                callback(holder.value, arg as Long)
            }
            2 -> {
                val store = owner as SummaryCache
                val id = arg as Long
                // Both loads happen before the switch to the IO dispatcher; only ListPairBlock
                // runs there.
                val stale = store.dao.loadPrimary(id)
                // The fallback list is only queried when the primary one is empty.
                val fallback = if (stale.isNotEmpty()) emptyList() else store.dao.loadFallback(id)
                return withContext(Dispatchers.IO, ListPairBlock(stale, fallback, 5))
            }
            3 -> {
                val store = owner as SummaryCache
                val snap = source as SessionSnapshot
                val snapKey = snap.key
                val last = snap.items.lastOrNull()
                val loaded = if (last == null) {
                    SummaryCache.loadPage(store.dao, snapKey, store.limit)
                } else {
                    SummaryCache.loadPageAfter(store.dao, snapKey, last, store.limit)
                }
                val state = store.state
                // Results are dropped when a newer load started or the key changed meanwhile.
                if (store.generation.get() == label && store.activeKey.value == snapKey) {
                    val current = state.value.items
                    // Ids already shown are collected first so a page that overlaps the current
                    // list adds no duplicates; existing entries keep their order and position.
                    val ids = LinkedHashSet<Long>()
                    for (entry in current) {
                        ids.add(entry.id)
                    }
                    val value = state.value
                    val added = ArrayList<SessionEntry>()
                    for (entry in loaded) {
                        if (!ids.contains(entry.id)) {
                            added.add(entry)
                        }
                    }
                    // New entries are appended after the current ones, e.g. current ids 1,2 and
                    // loaded 2,3 give 1,2,3.
                    // The load is over; a short page is the end of the list.
                    state.value = value.copy(sessions = current + added, hydrating = false, endReached = loaded.size < store.limit)
                }
            }
            else -> {
                val store = owner as SummaryCache
                val dao = store.dao
                // Kind 4 is the only path that uses key, which the constructor guarantees is not
                // null.
                DatabaseCalls.perform(StatementBlock(key, label, 6), dao.db, false, true)
            }
        }
        return Unit
    }
}
