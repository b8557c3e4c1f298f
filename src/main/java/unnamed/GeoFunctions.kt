/*
 * Each wrapper adds no logic of its own, so its results, units and handling of null come entirely
 * from the method it calls.
 */
package unnamed

// Kotlin code calls these geodesy helpers as top-level functions; they are GeoMath's and
// HeadingStatus's, so the Java and Kotlin sides share one implementation.

fun distanceMeters(from: GeoPoint, to: GeoPoint): Double = GeoMath.distanceMeters(from, to)

/**
 * The result is in degrees clockwise from north in [0, 360), exactly as GeoMath.bearingDegrees
 * returns it.
 */
fun bearingDegrees(from: GeoPoint, to: GeoPoint): Double = GeoMath.bearingDegrees(from, to)

/**
 * The nullable inputs pass straight through, so classify alone decides what a missing bearing or
 * speed means.
 */
fun classifyBearingAccuracy(bearing: Float?, bearingAccuracy: Float?, speed: Float?, speedAccuracy: Float?): HeadingStatus =
    HeadingStatus.classify(bearing, bearingAccuracy, speed, speedAccuracy)

fun distanceBetween(from: Sample, to: Sample): Double = Flows.distanceBetween(from, to)
