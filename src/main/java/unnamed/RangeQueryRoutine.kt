/*
 * Forwards a nearest-point search over the start–end range to the repository.
 */
package unnamed

internal suspend fun rangeQueryRoutine(
    repo: SummaryCache,
    start: Long,
    end: Long,
    query: GeoPoint,
) = repo.repository.findNearestPoint(start, end, query)
