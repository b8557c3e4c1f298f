/*
 * Turns one press on a route into a live drag: the pointer's first location is hit-tested against
 * a snapshot, then each later sample of the same pointer is snapped to the route. For each sample,
 * the target comes from the first source that yields one: a route-index hit, a segment hint
 * (replaced by a nearby crossing), a guide point on a nearby segment, or the raw projected
 * location. The previous target and crossing carry between samples to decide when onTargetChanged
 * fires. fetchSnapshot passes the high and low 32 bits of the host's packed size as the two
 * arguments.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * Follows one press that lands on a route vertex or handle. Once the pointer has moved past the
 * move threshold, every further sample is snapped to nearby route features and reported through
 * [updateRouteStep]. [resetRouteUpdateAnim] runs when a started drag ends.
 */
suspend fun MapScope.routeUpdateCoroutine(
    forceFullRoute: () -> Unit,
    addTransparentShader: (Int, GeoPoint) -> Unit,
    resetRouteUpdateAnim: () -> Unit,
    requestRoute: (Float, Float) -> RouteSnapshot?,
    updateRouteStep: (Int, GeoPoint, VertexKind?, Int?) -> Unit,
    onTargetChanged: () -> Unit
) {
    // This first location supplies the pointer id the loop follows and the start point for hit
    // tests and the move threshold.
    val liveLocation = awaitLocation()
    val routeJob = fetchSnapshot(requestRoute)
        ?: return
    val vertexHit = routeJob.vertexAt(toPx(24f), liveLocation.time)
    // Handles are tested only when no vertex was hit, so a vertex wins where both lie under the
    // press.
    val pendingProgress = if (vertexHit == null) routeJob.handleAt(toPx(24f), liveLocation.time) else null
    if (vertexHit == null && pendingProgress == null) return
    // For a handle press this 0 is a placeholder; it becomes the handle's index once the drag
    // starts.
    var routeUpdate = vertexHit ?: 0
    var previousRoute: GeoPoint? = null
    var previousCrossing: GeoPoint? = null
    var currentStep = 0
    while (true) {
        val event = awaitRoute(Phase.Main)
        // A second valid pointer ends tracking, as do a lost pointer id and an invalid sample.
        if (event.samples.count { it.valid } > 1) break
        val sample = event.samples.find { it.id == liveLocation.id } ?: break
        val progress = sample.time
        if (!sample.valid) break
        if (currentStep == 0) {
            // Until the pointer has moved the threshold from the press point, samples are skipped;
            // with an 8px threshold, a 5px move continues waiting.
            if ((progress - liveLocation.time).distance() < viewport().moveThreshold()) continue
            // A handle drag begins by inserting at the handle's index and consumes this sample
            // without snapping it.
            if (pendingProgress != null) {
                addTransparentShader(pendingProgress.index, pendingProgress.point)
                routeUpdate = pendingProgress.index
                sample.commit()
                currentStep = 1
                continue
            }
            forceFullRoute()
            currentStep = 1
        }
        sample.commit()
        // A missing snapshot skips only this sample; tracking goes on.
        val snapshot = fetchSnapshot(requestRoute) ?: continue
        val scale = snapshot.scale
        val route = snapshot.route
        val projectedLiveLocation = snapshot.project(progress)
        val storedNextIndex = route.vertices.getOrNull(routeUpdate)
        // When the dragged vertex is such a waypoint, route-index hits on its own edge are
        // discarded below.
        val waypoint = (storedNextIndex?.kind as? Waypoint)?.takeIf { it.carryReportedPosition }
        val routeThresholdMeters = toPx(24f)
        // The pixel radius is divided by snapshot.scale before the nearest lookup.
        val routeIndex = snapshot.routeIndex
        val nearestProjectedRouteHit = routeIndex
            ?.nearest(vectorBetween(routeIndex.frame.origin, projectedLiveLocation), routeThresholdMeters / scale)
            ?.takeIf { candidate -> waypoint == null || candidate.edgeIndex != waypoint.edgeIndex }
        // The segment hint is consulted only when the route index found nothing.
        val nearestRouteHit = if (nearestProjectedRouteHit == null) {
            snapshot.segmentHint(toPx(24f), progress)
        } else {
            null
        }
        val hintSegment = nearestRouteHit?.direction?.let { RouteSegment(nearestRouteHit.point, it, null) }

        // Closest crossing of the hinted segment with the segments around the current vertex.
        val crossing = if (hintSegment != null) {
            // With scale 2, 14px gives a limit of 7.0.
            val crossingThreshold = (toPx(14f) / scale).toDouble()
            snapshot.segmentsAround(routeUpdate)
                .filter { it.start != hintSegment.start }
                .mapNotNull { hintSegment.intersect(it) }
                .map { it to distanceBetween(hintSegment.start, it) }
                .filter { it.second <= crossingThreshold }
                .minByOrNull { it.second }
                ?.first
        } else {
            null
        }

        // A guide point is sought only when neither the route index nor the segment hint found
        // anything.
        val guidePoint = if (nearestProjectedRouteHit == null && nearestRouteHit == null) {
            val guideThreshold = (toPx(14f) / scale).toDouble()
            // Perpendicular distance of the location from the line of each segment.
            val ranked = snapshot.segmentsAround(routeUpdate)
                .map { segment ->
                    val offset = vectorBetween(segment.start, projectedLiveLocation)
                    // For direction (1, 0) and offset (3, 4) this gives 4.
                    segment to abs(segment.direction.y * offset.x - offset.y * segment.direction.x)
                }
                .filter { it.second <= guideThreshold }
                .sortedWith(compareBy { it.second })
            val nearestSegment = ranked.firstOrNull()?.first
            if (nearestSegment != null) {
                // An intersection of the nearest segment with another ranked segment wins if it
                // lies within 1.5 times the limit, e.g. 10.5 for a limit of 7.
                ranked.asSequence()
                    .map { it.first }
                    .filter { it != nearestSegment }
                    .mapNotNull { nearestSegment.intersect(it) }
                    .firstOrNull { distanceBetween(projectedLiveLocation, it) <= 1.5 * guideThreshold }
                    ?: run {
                        var point = nearestSegment.start
                        if (nearestSegment.curve != null) {
                            point = nearestSegment.project(projectedLiveLocation)
                        } else {
                            // Straight segment: move from its start along the direction by the projected length.
                            val offset = vectorBetween(point, projectedLiveLocation)
                            val direction = nearestSegment.direction
                            // The dot product gives the length along the segment; direction (1, 0)
                            // and offset (3, 4) give along 3, so dx 3 and dy 0.
                            val along = offset.y * direction.y + offset.x * direction.x
                            val dx = direction.x * along
                            val dy = direction.y * along
                            val length = hypot(dx, dy)
                            // A zero length leaves the point at the segment start.
                            if (length != 0.0) {
                                // x comes first, so the bearing is measured from the y axis; dx 3,
                                // dy 0 gives pi/2.
                                val bearing = atan2(dx, dy)
                                // The inner destination steps length / metersPerDegree, and
                                // metersBetween measures that step; their ratio rescales length
                                // for the final move.
                                point = destination(
                                    point,
                                    bearing,
                                    length / metersBetween(point, destination(point, bearing, length / metersPerDegree(point.lat)))
                                )
                            }
                        }
                        point
                    }
            } else {
                null
            }
        } else {
            null
        }

        // Neighbours of the dragged vertex within 40px on screen qualify; with <=, a later
        // neighbour at an equal distance replaces an earlier one.
        var nearestDistance = toPx(40f)
        var nearestVertex: Int? = null
        for (index in route.neighbors(routeUpdate)) {
            val distance = (snapshot.toScreen(route.vertices[index].point) - progress).distance()
            if (distance <= nearestDistance) {
                nearestVertex = index
                nearestDistance = distance
            }
        }

        val target = if (nearestProjectedRouteHit != null) {
            GeoPoint(nearestProjectedRouteHit.lat, nearestProjectedRouteHit.lon)
        } else if (nearestRouteHit != null) {
            crossing ?: nearestRouteHit.point
        } else {
            guidePoint ?: projectedLiveLocation
        }
        val snapped = nearestProjectedRouteHit != null || nearestRouteHit != null ||
            nearestVertex != null || guidePoint != null
        val lastTarget = previousRoute
        val lastCrossing = previousCrossing
        // A crossing counts as new when none was stored or it moved more than 0.05 from the stored
        // one.
        val crossingChanged = crossing != null &&
            (lastCrossing == null || distanceBetween(lastCrossing, crossing) > 0.05)
        previousCrossing = crossing
        val targetMoved = if (!crossingChanged) {
            val lastScreen = lastTarget?.let { snapshot.toScreen(it) }
            val targetScreen = snapshot.toScreen(target)
            val hintOnly = nearestRouteHit != null && crossing == null
            val minMove = toPx(16f)
            // True when there is no previous target, or when the target is hint-only and moved at
            // least 16px on screen; a previous target from any other source never counts as moved
            // here.
            !(lastScreen != null && (!hintOnly || !((targetScreen - lastScreen).distance() >= minMove)))
        } else {
            true
        }
        // Clearing the stored target means the next snapped sample always fires onTargetChanged.
        if (!snapped) {
            previousRoute = null
        } else if (targetMoved) {
            onTargetChanged()
            previousRoute = target
        }
        // Route-index hits report a Waypoint on the hit edge; hint hits report their own kind;
        // otherwise null.
        val kind = if (nearestProjectedRouteHit != null) {
            Waypoint(nearestProjectedRouteHit.edgeIndex, false)
        } else {
            nearestRouteHit?.kind
        }
        // Called for every snapped sample, whether or not the target moved.
        updateRouteStep(routeUpdate, target, kind, nearestVertex)
    }
    // A press that never passed the move threshold ends without the reset.
    if (currentStep != 0) {
        resetRouteUpdateAnim()
    }
}

/** Asks [requestRoute] for a snapshot laid out for the current bounds. */
private fun MapScope.fetchSnapshot(requestRoute: (Float, Float) -> RouteSnapshot?): RouteSnapshot? =
    requestRoute(
        (host.packedSize shr 32).toInt().toFloat(),
        (host.packedSize and 0xffffffffL).toInt().toFloat()
    )
