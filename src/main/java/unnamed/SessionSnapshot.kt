package unnamed

/**
 * What the history list shows: the finished sessions loaded for [filter], the totals over all of
 * them, whether a load is still under way and whether more rows could be loaded.
 */
data class SessionSnapshot(
    @JvmField val sessions: List<SessionEntity>,
    @JvmField val stats: SessionTotals,
    @JvmField val filter: HistoryFilter,
    @JvmField val hydrating: Boolean,
    @JvmField val hasMore: Boolean,
)
