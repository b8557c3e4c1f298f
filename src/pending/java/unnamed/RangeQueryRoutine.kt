package unnamed

internal suspend fun rangeQueryRoutine(
    repo: SessionStore2,
    start: Long,
    end: Long,
    query: GeoPoint,
) = repo.repository.findNearestPoint(start, end, query)
