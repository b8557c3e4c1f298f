/*
 * Each declaration is a one-line alias or forwarder with no logic of its own: the typealiases
 * rename classes, and each extension reads one property or calls one method of its receiver or of
 * a helper object. awaitLocation hands its continuation to SuspendHelpers.awaitFirst through
 * suspendCoroutineUninterceptedOrReturn. That helper either returns the change at once or returns
 * the suspension marker and resumes the continuation later. Screen positions travel as Meters
 * wrapping a packed long: packed unwraps them before each snapshot call, and the results are
 * wrapped again on the way back.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The names the contour editor's drag gesture (RouteUpdateCoroutine.kt) reads the editor's
 * snapshot, its outline chain, the marker index and the pointer events under, over the classes
 * that hold them.
 */

/** The pointer-input receiver the gesture runs in. */
typealias MapScope = AwaitPointerEventScope

/** What a dragged vertex is joined to. */
typealias VertexKind = JoinSeparator

/** A guide line a dragged vertex snaps to. */
typealias RouteSegment = OutlineGuide

/** Waits for the first press: the change of the event in which every pointer went down (SuspendHelpers.awaitFirst). */
suspend fun AwaitPointerEventScope.awaitLocation(): PointerInputChange =
    suspendCoroutineUninterceptedOrReturn { SuspendHelpers.awaitFirst(this, it) }

/** The next pointer event in the pass. */
suspend fun AwaitPointerEventScope.awaitRoute(pass: Phase): PointerEvent = awaitPointerEvent(pass)

/** The view configuration; its touch slop is the move threshold. */
fun AwaitPointerEventScope.viewport(): ViewConfiguration = viewConfiguration

/** The distance a press must move before it counts as a drag (the touch slop). */
fun ViewConfiguration.moveThreshold(): Float = touchSlop

/**
 * The receiver itself, under another name.
 */
val AwaitPointerEventScope.host: AwaitPointerEventScope get() = this

/** The size of the node the gesture runs on (packed: width high, height low). */
val AwaitPointerEventScope.packedSize: Long get() = size

/**
 * An unchecked cast: the elements are read as PointerInputChange without a check, so a wrong
 * element fails only where it is used.
 */
@Suppress("UNCHECKED_CAST")
val PointerEvent.samples: List<PointerInputChange> get() = changes as List<PointerInputChange>

/** Whether the pointer is down. */
val PointerInputChange.valid: Boolean get() = pressed

/** Where the pointer is, as a packed screen offset. */
val PointerInputChange.time: Meters get() = Meters(position)

/** Marks the change as used by this gesture. */
fun PointerInputChange.commit() = consume()

/**
 * The difference stays packed: Meters.minus works on the two packed longs and the result is
 * wrapped again.
 */
operator fun Meters.minus(other: Meters): Meters = Meters(Meters.minus(packed, other.packed))

/** The length of a packed screen offset. */
fun Meters.distance(): Float = Meters.length(packed)

/** The pixels per metre of the snapshot's map. */
val RouteSnapshot.scale: Float get() = pixelsPerMeter

/**
 * The chain the snapshot holds, read under the name route.
 */
val RouteSnapshot.route: OutlineChain get() = chain

/** The marker index of the map. */
val RouteSnapshot.routeIndex: PointSet? get() = markerField

/** The vertex within px of the screen position, nearest, or null. */
fun RouteSnapshot.vertexAt(px: Float, position: Meters): Int? = nearestPlaceIndex(px, position.packed)

/** The edge within px of the screen position: where on it, and the index a new vertex takes. */
fun RouteSnapshot.handleAt(px: Float, position: Meters): RouteHint? = findNearestSegment(px, position.packed)

/** The place or contour edge within px of the screen position, or what the probe finds there. */
fun RouteSnapshot.segmentHint(px: Float, position: Meters): SegmentOffset? = probeOutline(px, position.packed)

/** The point of the map under a screen position. */
fun RouteSnapshot.project(position: Meters): GeoPoint = positionAt(position.packed)

/** The screen position of a point of the map. */
fun RouteSnapshot.toScreen(point: GeoPoint): Meters = Meters(timeOf(point))

/** The guides through the neighbours of a vertex. */
@Suppress("UNCHECKED_CAST")
fun RouteSnapshot.segmentsAround(index: Int): List<OutlineGuide> = collectPlaceEdges(index) as List<OutlineGuide>

/**
 * The same unchecked cast as samples, here over the chain's neighbour indices.
 */
@Suppress("UNCHECKED_CAST")
fun OutlineChain.neighbors(index: Int): List<Int> = neighborIndices(index) as List<Int>

/**
 * This and the next two accessors read each type's own position field under the one name point, so
 * vertices, hints and probe results can be read alike.
 */
val ChainVertex.point: GeoPoint get() = coordinates

val RouteHint.point: GeoPoint get() = position

val SegmentOffset.point: GeoPoint get() = position

/** The unit direction of the contour edge the probe found (null for a place). */
val SegmentOffset.direction: Offset? get() = normal

/**
 * The join the probed item belongs to, typed as the class that VertexKind aliases.
 */
val SegmentOffset.kind: JoinSeparator get() = ref

/**
 * The point the guide passes through.
 */
val OutlineGuide.start: GeoPoint get() = through

/**
 * Null whenever the guide's cardinal is null.
 */
val OutlineGuide.curve: GridLineKind? get() = cardinal

/**
 * Moves a point onto the guide through constrainToCardinal.
 */
fun OutlineGuide.project(point: GeoPoint): GeoPoint = constrainToCardinal(point)

/** An offset's east component. */
val Offset.x: Double get() = eastMeters

/** An offset's north component. */
val Offset.y: Double get() = northMeters

/** The marker id a vertex is joined to. */
val Waypoint.edgeIndex: Long get() = markerId

/**
 * The same name as Waypoint.edgeIndex, here reading the map point's own id.
 */
val MapPoint.edgeIndex: Long get() = id

/**
 * lat and lon read the map point's latitude and longitude as they stand, with no conversion.
 */
val MapPoint.lat: Double get() = latitude

val MapPoint.lon: Double get() = longitude

/**
 * lat over a GeoPoint, named like MapPoint.lat.
 */
val GeoPoint.lat: Double get() = latitude

/** The marker index's plane. */
val PointSet.frame: SpatialIndex get() = index

/** The point the index's plane is laid around. */
val SpatialIndex.origin: GeoPoint get() = projection

/** The nearest marker within radius metres of a point of the index's plane. */
fun PointSet.nearest(center: ProjectedPoint, radius: Float): MapPoint? = nearest(center, radius.toDouble())

/** Where b lies on the plane laid around a: metres east (x) and north (y). */
fun vectorBetween(a: GeoPoint, b: GeoPoint): ProjectedPoint = Projections.projectPoint(a, b)

/** The distance in metres between two points. */
fun distanceBetween(from: GeoPoint, to: GeoPoint): Double = GeoMath.distanceMeters(from, to)

/** The point an arc (in degrees) away along a bearing (radians). */
fun destination(from: GeoPoint, bearingRadians: Double, arcDegrees: Double): GeoPoint = GeoMath.destinationByArc(from, bearingRadians, arcDegrees)

/**
 * Metres per degree of arc between two points: a wanted distance divided by it is the arc that
 * measures exactly that distance (DistanceUtil.scaleBetween).
 */
fun metersBetween(from: GeoPoint, to: GeoPoint): Double = DistanceUtil.scaleBetween(from, to)

/** A first guess of metres per degree of arc at a latitude. */
fun metersPerDegree(latitude: Double): Double = DistanceUtil.metersPerDegree(latitude)
