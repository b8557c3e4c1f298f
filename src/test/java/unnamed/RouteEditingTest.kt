/*
 * Exercises OutlineChain, an immutable vertex chain that grows at one end, closes and reopens. It
 * also exercises RouteSnapshot, which hit-tests that chain, labelled places, contour edges and a
 * fallback probe. Points are laid out in metres east and north of origin, so the assertions read
 * as metric distances. timeOf maps a place to the tap value the hit tests take, and positionAt
 * maps that value back; the probe test's own figures give 2 px a metre.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** Routes on the map: editing the vertex chain (OutlineChain) and hit-testing it (RouteSnapshot). */
class RouteEditingTest {
    private val origin = GeoPoint(55.0, 37.0)
    private fun at(east: Double, north: Double) = GeoMath.translate(origin, Offset(east, north))
    private fun chain(vararg eastNorth: Pair<Double, Double>, closed: Boolean = false, fromStart: Boolean = false) =
        OutlineChain(eastNorth.map { ChainVertex(at(it.first, it.second), null) }, closed, fromStart, emptySet<Long>())
    private fun assertNear(expected: GeoPoint, actual: GeoPoint) =
        assertEquals(0.0, GeoMath.distanceMeters(expected, actual), 0.05)

    /**
     * A 100 m square. Edge k runs from vertex k to vertex k + 1, and edge 3, back to vertex 0,
     * exists only when the chain is closed.
     */
    private val square = arrayOf(0.0 to 0.0, 100.0 to 0.0, 100.0 to 100.0, 0.0 to 100.0)

    @Test
    fun chainGrowsAtItsOpenEndAndKeepsItsShapeRules() {
        val open = chain(0.0 to 0.0, 10.0 to 0.0)
        // Appending yields a new chain and leaves open as it was, which the later assertSame on
        // open relies on.
        val longer = open.appendVertex(at(20.0, 0.0), null)
        assertEquals(at(20.0, 0.0), (longer.vertices.last() as ChainVertex).coordinates)
        // A second tap on the growing end adds nothing.
        assertSame(longer, longer.appendVertex(at(20.0, 0.01), null))
        // Growing from the start puts the new vertex at index 0. The growth end is therefore 0,
        // and the fixed end moves to 2, the last of three vertices.
        val backwards = chain(0.0 to 0.0, 10.0 to 0.0, fromStart = true).appendVertex(at(-10.0, 0.0), null)
        assertEquals(at(-10.0, 0.0), (backwards.vertices.first() as ChainVertex).coordinates)
        assertEquals(0, backwards.growthIndex)
        assertEquals(2, backwards.fixedEndIndex)
        // Two vertices cannot close; three can.
        assertFalse(open.canClose())
        assertTrue(longer.canClose())
        assertNull(chain(*square, closed = true).growthIndex)
        // Two vertices always stay; a closed chain that falls below three opens.
        assertSame(open, open.removeVertex(0))
        val triangle = chain(0.0 to 0.0, 10.0 to 0.0, 10.0 to 10.0, closed = true)
        // Three vertices minus one leaves two, so the triangle opens. The square keeps three and
        // stays closed.
        assertFalse(triangle.removeVertex(1).closed)
        assertTrue(chain(*square, closed = true).removeVertex(1).closed)
        // Inserting takes 0..size; size appends.
        assertEquals(4, OutlineChain.insertVertex(triangle, 3, at(0.0, 10.0)).vertices.size)
        // Index 4 is past size 3, so the chain comes back unchanged.
        assertSame(triangle, OutlineChain.insertVertex(triangle, 4, at(0.0, 10.0)))
    }

    @Test
    fun neighboursAndSegmentsWrapOnlyWhenClosed() {
        val open = chain(*square)
        val closed = chain(*square, closed = true)
        assertEquals(listOf(1), open.neighborIndices(0))
        // When closed, vertex 0 also neighbours vertex 3 across the closing edge, listed before
        // vertex 1.
        assertEquals(listOf(3, 1), closed.neighborIndices(0))
        assertEquals(setOf(0), open.segmentsAt(0))
        // segmentsAt gives the edges touching a vertex. Vertex 0 touches edge 0, plus edge 3 once
        // closed; vertex 3 touches edge 2, plus edge 3 once closed.
        assertEquals(setOf(3, 0), closed.segmentsAt(0))
        assertEquals(setOf(2), open.segmentsAt(3))
        assertEquals(setOf(2, 3), closed.segmentsAt(3))
        // The open ends of a chain of four can be joined, so each counts the other as connected.
        assertTrue(open.canJoinEnds(0, 3))
        assertFalse(open.canJoinEnds(0, 2))
        assertFalse(closed.canJoinEnds(0, 3))
        // A chain of three cannot join its ends.
        assertFalse(chain(0.0 to 0.0, 1.0 to 0.0, 2.0 to 0.0).canJoinEnds(0, 2))
        // Vertex 0's neighbour 1, plus the end 3 it can join.
        assertEquals(listOf(1, 3), open.connectedIndices(0))
    }

    private fun snapshot(chain: OutlineChain, places: List<SegmentOffset> = emptyList(), contours: List<ItemModel> = emptyList(),
                         probe: ProbeCallback? = null) =
        RouteSnapshot(null, chain, origin, MapTransform2(30f, 2f, Meters.pack(400f, 300f)), 2f, null, places, contours, probe)

    @Test
    fun tapFindsTheNearestEdgeIncludingTheClosingOne() {
        val open = snapshot(chain(*square))
        val closed = snapshot(chain(*square, closed = true))
        // timeOf and positionAt round-trip a place to within 5 cm.
        assertNear(at(37.0, 55.0), open.positionAt(open.timeOf(at(37.0, 55.0))))
        // 3 m off edge 0 → 1 is within reach. Index 1 is where a vertex would be inserted, and the
        // position is the foot of the tap on that edge.
        val onFirst = open.findNearestSegment(20f, open.timeOf(at(50.0, 3.0)))!!
        assertEquals(1, onFirst.index)
        assertNear(at(50.0, 0.0), onFirst.position)
        // (2, 50) lies on the edge 3 -> 0, which only the closed chain has; 4 inserts after the last vertex.
        assertNull(open.findNearestSegment(20f, open.timeOf(at(2.0, 50.0))))
        val closing = closed.findNearestSegment(20f, closed.timeOf(at(2.0, 50.0)))!!
        assertEquals(4, closing.index)
        assertNear(at(0.0, 50.0), closing.position)
        // Vertices: the nearest one within reach, none beyond it.
        assertEquals(2, open.nearestPlaceIndex(10f, open.timeOf(at(99.0, 98.0))))
        assertNull(open.nearestPlaceIndex(10f, open.timeOf(at(50.0, 50.0))))
    }

    @Test
    fun probeTakesAPlaceThenAContourEdgeThenTheFallback() {
        // An open contour 30 m north of origin, running from 0 to 100 m east.
        val ridge = ItemModel(7L, "Ridge", arrayListOf(at(0.0, 30.0), at(100.0, 30.0)), false, arrayListOf<Long>(), false, 0L, false, null, null)
        val first = SegmentOffset(LabelRef("first"), at(40.0, 34.0), "first", null)
        val nearer = SegmentOffset(LabelRef("nearer"), at(40.0, 31.0), "nearer", null)
        val withPlaces = snapshot(chain(*square), listOf(first, nearer), listOf(ridge))
        // The tap at (40, 32) is 2 m from first and 1 m from nearer, yet first comes back: with
        // both within reach, the place listed first wins.
        assertSame(first, withPlaces.probeOutline(20f, withPlaces.timeOf(at(40.0, 32.0))))
        val contourOnly = snapshot(chain(*square), contours = listOf(ridge))
        // 3 m off the ridge, with no places, the hit is the contour. It sits at the foot (40, 30)
        // and carries the contour's name as its label.
        val hit = contourOnly.probeOutline(20f, contourOnly.timeOf(at(40.0, 33.0)))!!
        assertEquals("Ridge", hit.label)
        assertNear(at(40.0, 30.0), hit.position)
        assertEquals(1.0, hit.normal.eastMeters, 1e-3)
        assertEquals(0.0, hit.normal.northMeters, 1e-3)
        // 40 m off the contour is 80 px: beyond reach, so the fallback is asked with the tap and the range.
        var asked: Pair<Any?, Any?>? = null
        val fallback = SegmentOffset(LabelRef("fallback"), origin, "fallback", null)
        val probed = snapshot(chain(*square), contours = listOf(ridge), probe = object : ProbeCallback {
            override fun invoke(p1: Any?, p2: Any?): Any { asked = p1 to p2; return fallback }
        })
        val far = probed.timeOf(at(40.0, 70.0))
        assertSame(fallback, probed.probeOutline(20f, far))
        // The callback gets the tap wrapped as Meters, together with the range in pixels.
        assertEquals(Meters(far) to 20f, asked)
        // Without a probe, a miss gives null.
        assertNull(contourOnly.probeOutline(20f, far))
    }
}
