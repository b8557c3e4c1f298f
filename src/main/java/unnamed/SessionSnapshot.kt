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
) : ol2(filter) {
    // The names CacheSyncJob's load-more reads: the filter the rows were loaded for, and the rows.
    val key: HistoryFilter get() = filter
    val items: List<SessionEntity> get() = sessions

    /** The totals, under the name the history's totals card reads them by (ContentLambda3). */
    @JvmField val totals: SessionTotals = stats

    fun copy(items: List<SessionEntity>): SessionSnapshot = copy(sessions = items)
}
