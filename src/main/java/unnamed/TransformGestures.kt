/*
 * Computes gesture measures for each pointer event and runs the transform gesture loop.
 * calculateCentroid underlies the other measures: calculateCentroidSize measures the spread around
 * it, calculatePan compares it between events, calculateZoom compares the spreads, and
 * calculateRotation compares each pointer's angle about it.
 */
package unnamed

/*
 * Pan, pinch-zoom and rotation in a pointer input handler (TransformGestureHandler): each gesture
 * runs TrackRenderLoop from the first pointer down until no pointer is pressed, and the next one
 * starts at the next down. The event measures that loop reads (pan, zoom, rotation, centroid) are
 * taken over the pointers that were down at both the event and the one before it.
 */

/** Runs the transform gestures until the node leaves. */
suspend fun PointerScope.detectTransformGestures(onGesture: Function4<Float, Float, Meters, Meters, Unit>, onFinished: (() -> Unit)?) {
    // One loop object serves every gesture in this scope, and a null onFinished becomes an empty
    // lambda so the loop can always call it.
    val loop = TrackRenderLoop(onGesture, onFinished ?: {})
    // The loop never ends by itself; it stops only when the coroutine running it is cancelled.
    while (true) {
        // On the JVM, a suspend lambda of one parameter is a Function2 of that parameter and its
        // continuation, which is the form runPointerBlock is handed.
        val gesture: suspend (AwaitPointerEventScope) -> Unit = { scope -> with(loop) { scope.invoke() } }
        @Suppress("UNCHECKED_CAST")
        runPointerBlock(gesture as Function2<Any?, Any?, Any?>)
    }
}


/**
 * The mean position of the pointers down now and before, at this event (useCurrent) or the one
 * before; unspecified (NaN) when there are none.
 */
fun PointerEvent.calculateCentroid(useCurrent: Boolean = true): Meters {
    var x = 0f
    var y = 0f
    var count = 0
    for (change in changes) {
        // Only pointers down at both events count, so a finger that just landed or lifted does not
        // make the centroid jump. Two pointers at (0,0) and (10,0) give (5,0).
        if (change.pressed && change.previousPressed) {
            val position = if (useCurrent) change.position else change.previousPosition
            x += Meters.x(position)
            y += Meters.y(position)
            count++
        }
    }
    return if (count == 0) Meters(Meters.pack(Float.NaN, Float.NaN)) else Meters(Meters.pack(x / count, y / count))
}

/** The mean distance of those pointers from their centroid. */
fun PointerEvent.calculateCentroidSize(useCurrent: Boolean = true): Float {
    val centre = calculateCentroid(useCurrent).packed
    var distance = 0f
    var count = 0
    for (change in changes) {
        if (change.pressed && change.previousPressed) {
            val position = if (useCurrent) change.position else change.previousPosition
            // With pointers at (0,0) and (10,0), the centroid is (5,0) and each pointer lies 5
            // from it, so the size is 5.
            distance += Meters.length(Meters.minus(position, centre))
            count++
        }
    }
    return if (count == 0) 0f else distance / count
}

/** How far the centroid moved since the event before; zero when no pointer was down at both. */
fun PointerEvent.calculatePan(): Meters {
    val current = calculateCentroid(true).packed
    // Both centroids use the same set of pointers, so the current one is NaN exactly when the
    // previous one is. A centroid moving from (5,0) to (8,4) gives a pan of (3,4).
    if (Meters.x(current).isNaN()) return Meters.Zero
    return Meters(Meters.minus(current, calculateCentroid(false).packed))
}

/** The ratio of the pointers' spread now to before; 1 when either is none. */
fun PointerEvent.calculateZoom(): Float {
    val current = calculateCentroidSize(true)
    val previous = calculateCentroidSize(false)
    // A single pointer has a spread of 0, so one finger never zooms; a spread growing from 5 to 10
    // gives 2.
    return if (current == 0f || previous == 0f) 1f else current / previous
}

/**
 * How far the pointers turned about their centroid, in degrees; each pointer counts by its
 * distance from the centroid, so a finger near it, which turns fast for small moves, counts little.
 */
fun PointerEvent.calculateRotation(): Float {
    val currentCentre = calculateCentroid(true).packed
    val previousCentre = calculateCentroid(false).packed
    var rotation = 0f
    var weights = 0f
    for (change in changes) {
        if (!change.pressed || !change.previousPressed) continue
        val previousOffset = Meters.minus(change.previousPosition, previousCentre)
        val currentOffset = Meters.minus(change.position, currentCentre)
        var difference = angle(currentOffset) - angle(previousOffset)
        // The weight is half the length of the sum of the two offsets, close to the pointer's mean
        // distance from the centroid.
        val weight = Meters.length(Meters.plus(currentOffset, previousOffset)) / 2f
        // Wrapping keeps a turn across the ±180° line small: going from -170° to 170° gives a raw
        // difference of 340, which becomes -20.
        if (difference > 180f) {
            difference -= 360f
        } else if (difference < -180f) {
            difference += 360f
        }
        rotation += difference * weight
        weights += weight
    }
    return if (weights == 0f) 0f else rotation / weights
}

private fun angle(offset: Long): Float {
    val x = Meters.x(offset)
    val y = Meters.y(offset)
    if (x == 0f && y == 0f) return 0f
    // Angles are measured from the +y axis: an offset of (0,1) gives 0° and (1,0) gives -90°, so
    // turning from (1,0) to (0,1) adds +90°.
    return (-Math.atan2(x.toDouble(), y.toDouble()) * 180.0 / Math.PI).toFloat()
}

operator fun Meters.plus(other: Meters): Meters = Meters(Meters.plus(packed, other.packed))

/** The length of the offset. */
fun Meters.getDistance(): Float = Meters.length(packed)
