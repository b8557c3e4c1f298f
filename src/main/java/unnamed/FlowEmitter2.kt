/*
 * Runs one of two jobs, chosen by which public constructor was used. Each constructor fixes kind
 * and fills only the fields its branch reads. Kind 0 hands the mapper, executionId and flag to the
 * loading source. Kind 1 takes the currently selected point once: it wraps the point in an event
 * type picked by flag, sends it to the sink if one exists, and then clears the selection.
 */
package unnamed

// The decompiled name of the loading source (Source alone names the contour).
import unnamed.LoadSource as Source

import kotlinx.coroutines.CoroutineScope

class FlowEmitter2 private constructor(
    private val kind: Int,
    private val source: Source?,
    private val mapper: Mapper?,
    private val executionId: List<Any?>?,
    private val selectedPoint: MutableState<TrackPoint?>?,
    private val onPointSelected: PointEventSink?,
    private val flag: Boolean
) {
    constructor(source: Source, mapper: Mapper, executionId: List<Any?>, flag: Boolean) :
        this(0, source, mapper, executionId, null, null, flag)

    constructor(selectedPoint: MutableState<TrackPoint?>, flag: Boolean, onPointSelected: PointEventSink?) :
        this(1, null, null, null, selectedPoint, onPointSelected, flag)

    suspend operator fun invoke(scope: CoroutineScope) {
        // kind 0 loads through the source, kind 1 forwards the selected point
        if (kind == 0) {
            // The non-null assertions hold because only the kind-0 constructor sets kind to 0, and
            // it supplies all three values.
            emitFirst(source!!, mapper!!, executionId!!, flag)
        } else {
            emitSecond(selectedPoint!!, flag, onPointSelected)
        }
    }

    private suspend fun emitFirst(
        source: Source,
        mapper: Mapper,
        executionId: List<Any?>,
        flag: Boolean
    ) {
        source.load(mapper, executionId, flag)
    }

    private suspend fun emitSecond(
        selectedPoint: MutableState<TrackPoint?>,
        flag: Boolean,
        onPointSelected: PointEventSink?
    ) {
        // With no selection, nothing is emitted and the state is left unchanged.
        val point = selectedPoint.value ?: return
        // For example, flag true sends FlaggedPointEvent(point), and flag false sends
        // PointEvent(point).
        val r = if (flag) FlaggedPointEvent(point)
        else PointEvent(point)
        onPointSelected?.emit(r)
        // The selection is cleared even when there is no sink, so a later invoke with no new
        // selection emits nothing.
        selectedPoint.value = null
    }
}
