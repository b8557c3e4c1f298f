/*
 * Covers GnssSimulator's walk along waypoints, the settings that shape each simulated reading, and
 * PositionSimulator's generated track. One GnssSimulator is changed in place between assertions
 * (waypoints, loop, snap, offset and the reading flags), so each check depends on what the earlier
 * steps left behind. For that reason snap and offset are restored before advancing. Points are
 * built by translating from a fixed start and compared by GeoMath distance, within half a metre by
 * default.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.random.Random

/** The debug field simulator (GnssSimulator) and the synthetic track generator (PositionSimulator). */
@RunWith(RobolectricTestRunner::class)
class SimulatorTest {
    private val start = GeoPoint(55.0, 37.0)
    /**
     * Returns the point that lies the given metres east and north of start.
     */
    private fun at(east: Double, north: Double) = GeoMath.translate(start, Offset(east, north))
    private fun assertNear(expected: GeoPoint, actual: GeoPoint, meters: Double = 0.5) =
        assertEquals(0.0, GeoMath.distanceMeters(expected, actual), meters)

    @Test
    fun walkFollowsTheRouteLoopingOrStoppingAtItsEnd() {
        val simulator = GnssSimulator()
        // No route: a circle of 100 m round the field centre.
        assertEquals(100.0, GeoMath.distanceMeters(CityGeometry.origin, simulator.positionAt(321.0)), 0.01)
        simulator.waypoints.addAll(listOf(at(0.0, 0.0), at(100.0, 0.0), at(100.0, 100.0)))
        // The route runs 100 m east, then 100 m north, 200 m in all. The positionAt argument maps
        // one to one onto distance along the route here, so 150 lands 50 m up the second leg.
        assertNear(at(100.0, 50.0), simulator.positionAt(150.0))
        // With looping on, 250 wraps onto 50, a period equal to the route's 200 m.
        assertNear(simulator.positionAt(50.0), simulator.positionAt(250.0))
        simulator.loopState.setValue(false)
        // With looping off, the walk stays at the last waypoint after its end.
        assertNear(at(100.0, 100.0), simulator.positionAt(250.0))
        // Unsnapped, the walk keeps its sideways offset to the right of the line.
        simulator.snapState.setValue(false)
        simulator.offset.setFloatValue(10f)
        // A 10 m offset on the eastward first leg lands 10 m south of it, which is to the right of
        // the direction of travel.
        assertNear(at(50.0, -10.0), simulator.positionAt(50.0))
        simulator.offset.setFloatValue(0f)
        simulator.snapState.setValue(true)
        // 10 simulated seconds at walking pace.
        simulator.advance(10f)
        // Ten seconds give 14 m, which is 1.4 m/s.
        assertEquals(14.0, simulator.walked, 1e-9)
        assertNear(at(14.0, 0.0), simulator.lastLocation)
    }

    @Test
    fun fixCarriesOnlyTheReadingsTheSettingsAskFor() {
        val simulator = GnssSimulator()
        simulator.waypoints.addAll(listOf(at(0.0, 0.0), at(0.0, 200.0)))
        // Before any advance, the snapshot carries no location.
        assertNull(GnssSimulator.simulateSnapshot(simulator).location)
        simulator.advance(10f)
        val plain = GnssSimulator.simulateSnapshot(simulator).location!!
        assertEquals(simulator.lastLocation, plain.coordinate)
        assertTrue(plain.isFromGps())
        // With the speed, bearing and altitude flags off, those readings stay null.
        assertNull(plain.speedMetersPerSecond)
        assertNull(plain.bearingDegrees)
        assertNull(plain.altitudeMslMeters)
        simulator.speedState.setValue(true)
        simulator.bearingState.setValue(true)
        simulator.altitudeState.setValue(true)
        val full = GnssSimulator.simulateSnapshot(simulator).location!!
        assertEquals(1.4f, full.speedMetersPerSecond!!, 1e-6f)
        // The second leg runs due north, so the bearing must be near 0 or near 360; taking the min
        // of the two handles the wrap.
        full.bearingDegrees!!.let { assertTrue("due north: $it", minOf(it, 360f - it) < 0.5f) }
        // The expected altitude uses the 14 m walked and the 200 m route: 150 + 10·sin(14/200).
        assertEquals(150.0 + 10.0 * Math.sin(14.0 / 200.0), full.altitudeMslMeters!!, 1e-9)
        // A standing fix reports no motion.
        assertEquals(0f, GnssSimulator.buildStaticFix(simulator).speedMetersPerSecond!!, 0f)
        // Noise moves the reported place but never by more than a few spreads.
        simulator.noiseState.setValue(true)
        repeat(50) {
            val noisy = GnssSimulator.simulateSnapshot(simulator).location!!.coordinate
            // All 50 noisy draws must fall within six NOISE_METERS of the true place.
            assertTrue(GeoMath.distanceMeters(simulator.lastLocation, noisy) < 6 * GnssSimulator.NOISE_METERS)
        }
        assertFalse(simulator.isRecordingEnabled())
        simulator.enabledState.setValue(true)
        assertTrue(simulator.isRecordingEnabled())
        simulator.speedFactor.setFloatValue(2f)
        // With speedFactor 2, the drift amplitude samples to exactly 80.
        assertEquals(80f, simulator.driftAmplitude.sample(), 0f)
    }

    @Test
    fun generatedTrackMovesAsItsRecordedSpeedsSay() {
        // The fixed seed makes the 30 000 generated frames repeatable.
        val simulator = PositionSimulator(Random(7), 1_700_000_000_000L, start, 0)
        // The first frame only seeds previous; its speed is not added to walked.
        var previous = simulator.nextFrame(42L)
        var walked = 0.0
        var breaks = 0
        repeat(30_000) {
            val point = simulator.nextFrame(42L)
            val step = point.speedMetersPerSecond!!.toDouble()
            val elapsed = point.timestampMillis - previous.timestampMillis
            assertEquals(42L, point.sessionId)
            // A frame that follows a recording gap or a merge seam must report zero speed and at
            // least two minutes of elapsed time, and its jump is left out of walked.
            if (point.followsRecordingGap || point.followsMergeSeam) {
                breaks++
                assertEquals(0.0, step, 0.0)
                assertTrue(elapsed >= 2 * 60_000L)
            } else {
                // Ordinary frames are about one second apart. The distance between consecutive
                // frames must match the reported speed to within 1 cm plus 1 %.
                assertTrue(elapsed in 900L..1100L)
                assertTrue(step <= 1.8)
                assertEquals(step, GeoMath.distanceMeters(previous.toGeo(), point.toGeo()), 0.01 + step * 0.01)
                walked += step
            }
            assertTrue(point.horizontalAccuracyMeters!! in 3f..18f)
            previous = point
        }
        assertTrue(breaks > 0)
        // The simulator's own distance equals the sum of the ordinary steps, so breaks add nothing
        // to it.
        assertEquals(walked, simulator.distance, 0.01)
    }

    private fun SessionTrackPoint.toGeo() = MiscUtilsKt.toGeoPoint(this)
}
