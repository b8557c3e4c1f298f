/*
 * Carries the state of the history list between loads and exposes the same values under several
 * extra names for the readers that use them. hasMore is computed once per instance. With 40 rows
 * loaded, sessionCount 55 and endReached false, it is true; a short page sets endReached and makes
 * it false whatever the counts.
 */
package unnamed

/**
 * What the history list shows: the finished sessions loaded for [filter], the totals over all of
 * them, whether a load is still under way and whether a page came back short (the end is reached).
 */
data class SessionSnapshot(
    @JvmField val sessions: List<SessionEntity>,
    @JvmField val stats: SessionTotals,
    @JvmField val filter: HistoryFilter,
    @JvmField val hydrating: Boolean,
    @JvmField val endReached: Boolean,
) : ol2(filter) {
    // The names CacheSyncJob's load-more reads: the filter the rows were loaded for, and the rows.
    val key: HistoryFilter get() = filter
    /**
     * These aliases hold the same objects the constructor received, not copies.
     */
    @JvmField val items: List<SessionEntity> = sessions

    /** The totals, under the name the history's totals card reads them by (ContentLambda3). */
    @JvmField val totals: SessionTotals = stats

    /** The totals, under the name the history card's action row reads them by (ComposeLambda2 0). */
    @JvmField val b: SessionTotals = stats

    // The names the first commit's load-more (FunctionAdapter 8) reads: whether a load is under
    // way and the totals it compares the shown rows with.
    @JvmField val loading: Boolean = hydrating
    @JvmField val config: SessionTotals = stats

    /** Whether the list ends in the line that loads the next page: as FunctionAdapter 8 asks, while not loading. */
    @JvmField val hasMore: Boolean = !endReached && sessions.size < stats.sessionCount

    /**
     * Changes only the rows, the totals and the loading flag, keeping filter and endReached.
     * Because copy builds a new instance, hasMore and the aliases are worked out again from the
     * new values.
     */
    companion object {
        /**
         * The snapshot as a load starts (FunctionAdapter 8): the rows and totals given, or the
         * snapshot's own where null, and loading as given. mask is the compiled default mask.
         */
        @JvmStatic
        fun copy(snapshot: SessionSnapshot, sessions: List<SessionEntity>?, stats: SessionTotals?, loading: Boolean, @Suppress("UNUSED_PARAMETER") mask: Int): SessionSnapshot =
            snapshot.copy(sessions = sessions ?: snapshot.sessions, stats = stats ?: snapshot.stats, hydrating = loading)
    }
}
