/*
 * Passes the held contour and ids to the store: mode 0 inserts the contour, and any other mode
 * appends points.
 */
package unnamed

class SuspendDispatch(private val owner: ContourStore, private val source: Contour, private val items: List<Long>, private val mode: Int) {
    suspend operator fun invoke() = when (mode) { 0 -> owner.insertContour(source, items); else -> owner.appendPoints(source, items) }
}
