/*
 * Looks up the stored point nearest the cursor for the session's id at the given timestamp.
 */
package unnamed

suspend fun fetchRange(
    source: WeatherRepository,
    request: SessionEntity,
    timestamp: Long,
    cursor: GeoPoint
): Any? {
    return source.findNearestPoint(request.id, timestamp, cursor)
}
