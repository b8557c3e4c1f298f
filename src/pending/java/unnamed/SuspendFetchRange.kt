package unnamed

suspend fun fetchRange(
    source: RouteSink,
    request: SessionEntity,
    timestamp: Long,
    cursor: GeoPoint
): Any? {
    // Only the request's id is forwarded from the entity.
    return source.fetch(request.id, timestamp, cursor)
}
