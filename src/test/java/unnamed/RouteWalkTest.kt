/*
 * Tests the route walk without UI. NearestItemResolver is built and invoked once per fix, as the
 * route card's effect does. It reads and updates the progress and finishAsked states and reports
 * each stop it stores through storeStop, while RouteWalkAction toggles holding the current stop on
 * the same state. ChainageMath is checked on the same route: an L of 100 m north, then 50 m east,
 * with a stop at each of its three corners.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** Routes walked by chainage: the walk moves on from stop to stop (NearestItemResolver) and the card's chainage and nearest stake (ChainageMath). */
class RouteWalkTest {
    private val start = GeoPoint(55.75, 37.62)
    private fun at(east: Double, north: Double) = GeoMath.translate(start, Offset(east, north))
    private val corners = arrayListOf(at(0.0, 0.0), at(0.0, 100.0), at(50.0, 100.0))
    private val stops = corners.map { RouteTarget(it, 0, null) }
    private val route = Polyline(corners)

    private val progress = SnapshotMutableState.mutableStateOf(RouteWalkProgress(0, emptySet<Int>(), 3))
    private val finishAsked = SnapshotMutableState.mutableStateOf(false)
    /**
     * Each (stop, held) pair the walk stores, in order.
     */
    private val stored = ArrayList<Pair<Any?, Any?>>()
    private val storeStop = { stop: Any?, held: Any? -> stored.add(stop to held) }

    /** A fix at the place, run through the walk as the route card's effect runs it (reach 15 m, recording). */
    private fun walkTo(east: Double, north: Double, spoofed: Boolean = false) {
        val fix = LocationSample2(at(east, north), null, null, 5f, null, null, null, null, null, 0L, "gps", false, 0L, null)
        // Reach 15 m and recording on; the fix's own place is passed in as well as the fix.
        NearestItemResolver(null, stops, fix, spoofed, true, progress, 15, fix.coordinate, SnapshotMutableState.mutableStateOf(route),
            SnapshotMutableState.mutableStateOf(emptyList<Int>()), storeStop, finishAsked, null)
            .invoke(null, null)
    }

    @Test
    fun walkMovesOnAtEachStopAndOffersTheFinishAtTheLast() {
        // 30 m from stop 0 is outside its 15 m reach. 10 m is inside, so the walk moves to stop 1.
        walkTo(0.0, 30.0)
        assertEquals(0, (progress.value as RouteWalkProgress).stopIndex)
        walkTo(0.0, 10.0)
        assertEquals(1, (progress.value as RouteWalkProgress).stopIndex)
        // A spoofed sky does not move the walk on.
        walkTo(0.0, 95.0, spoofed = true)
        assertEquals(1, (progress.value as RouteWalkProgress).stopIndex)
        // 5 m from stop 1, then 10 m from stop 2: both are stored, and reaching the last stop asks
        // to finish.
        walkTo(0.0, 95.0)
        walkTo(40.0, 100.0)
        assertEquals(listOf<Pair<Any?, Any?>>(1 to null, 2 to null), stored)
        assertEquals(true, finishAsked.value)
        assertEquals(RouteWalkProgress(2, emptySet<Int>(), true, true), progress.value)
    }

    @Test
    fun heldStopIsNotLeftAndAStopCountsAsReachedOnlyOnTheWayIn() {
        val hold = RouteWalkAction(progress, storeStop, null, RouteWalkAction.TOGGLE_HOLD)
        hold.invoke()
        // While held, stop 0 stays current though the fix is 5 m from it.
        walkTo(0.0, 5.0)
        assertEquals(0, (progress.value as RouteWalkProgress).stopIndex)
        hold.invoke()
        // Holding stored (0, "0") and releasing stored (0, null).
        assertEquals(listOf<Pair<Any?, Any?>>(0 to "0", 0 to null), stored)
        // Still standing in the stop once it is let go: the walk moves on only when the stop is reached again,
        // and 18 m out with 5 m accuracy still counts as standing in it (15 m reach).
        walkTo(0.0, 18.0)
        walkTo(0.0, 5.0)
        assertEquals(0, (progress.value as RouteWalkProgress).stopIndex)
        // Going out to 30 m and coming back counts as reaching stop 0 anew.
        walkTo(0.0, 30.0)
        walkTo(0.0, 5.0)
        assertEquals(1, (progress.value as RouteWalkProgress).stopIndex)
    }

    @Test
    fun chainageCountsAlongTheRouteAndFindsTheNearestStake() {
        val chainage = ChainageMath.build(route, 40.0)
        // Stakes every 40 m, at 0, 40, 80 and 120. The last lies 20 m along the east leg, and 150
        // − 120 = 30 m remain.
        assertEquals(listOf(0.0, 40.0, 80.0, 120.0), chainage.stakes.map { Math.round((it as Stake).distanceFromStartMeters).toDouble() })
        assertEquals(0.0, GeoMath.distanceMeters(at(20.0, 100.0), (chainage.stakes[3] as Stake).coordinate), 0.01)
        assertEquals(150.0, chainage.totalLengthMeters, 0.01)
        assertEquals(30.0, chainage.remainderMeters!!, 0.01)
        // Off the route the chainage is that of the nearest point on it; past the end it is the end.
        assertEquals(50.0, ChainageMath.along(route, at(5.0, 50.0)), 0.01)
        assertEquals(130.0, ChainageMath.along(route, at(30.0, 104.0)), 0.01)
        // 50 m is 10 m from stake 1 at 40 and 30 m from stake 2 at 80. (70, 100) lies past the
        // end, so its chainage is 150 and stake 3 at 120 is nearest.
        assertEquals(1, ChainageMath.nearestStake(chainage, 50.0).number)
        assertEquals(3, ChainageMath.nearestStake(chainage, ChainageMath.along(route, at(70.0, 100.0))).number)
    }
}
