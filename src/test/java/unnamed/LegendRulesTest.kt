package unnamed

import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The map legend's rules: a dragged row moves one slot per full item step of offset and stops at
 * the list's ends (ChartLegendUtils.settleScrollOffset), and the markers a contour group holds are
 * left out of the legend's marker list (CoroutineUtils.excludeItems).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LegendRulesTest {
    private fun marker(id: Long) = MapPoint(id, "m$id", "", 0, 0, null, 0.0, 0.0, 0L, 0L)

    @Test
    fun dragSettlesSlotByStepAndStopsAtTheEnd() {
        val rows = SnapshotMutableState.mutableStateOf<Any?>(listOf("a", "b", "c"))
        val haptics = FeedbackPort(View(RuntimeEnvironment.getApplication()))
        val offset = FloatStateHolder(250f)
        val index = IntStateHolder(0)
        ChartLegendUtils.settleScrollOffset(rows, 100f, haptics, offset, index)
        assertEquals(2, index.getIntValue())
        assertEquals(50f, offset.getFloatValue(), 0.001f)
        // At the last slot a further step cannot move, and the offset left is dropped.
        offset.setFloatValue(180f)
        ChartLegendUtils.settleScrollOffset(rows, 100f, haptics, offset, index)
        assertEquals(2, index.getIntValue())
        assertEquals(0f, offset.getFloatValue(), 0.001f)
    }

    @Test
    fun markersOfContourGroupsAreLeftOut() {
        val markers = listOf(marker(1), marker(2), marker(3))
        val noIds = listOf(ItemGroup(GroupItem("k", 7L, "c"), 10.0, null, 0))
        assertSame(markers, CoroutineUtils.excludeItems(markers, noIds))
        val groups = listOf(ItemGroup(GroupItem("k", 7L, "c"), 10.0, null, listOf(2L)))
        assertEquals(listOf(1L, 3L), CoroutineUtils.excludeItems(markers, groups).map { (it as MapPoint).id })
    }
}
