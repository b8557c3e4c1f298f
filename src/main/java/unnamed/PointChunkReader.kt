/*
 * Reads track points page by page. Each chunk, fetched in batches through scope, is decoded into
 * the shared 4096-entry arrays, and pointIndex then steps through the decoded points. readPoints
 * advances to the next point and only loads another chunk once the current page is used up.
 * nextEntry serves chunks from the buffered batch and requests the next batch, keyed by the last
 * chunkIndex seen, until a short batch marks the end.
 */
package unnamed

import kotlin.jvm.internal.Ref

class PointChunkReader(val scope: suspend (Int) -> List<SessionTrackChunk>) {

    var chunks: List<SessionTrackChunk> = emptyList()
    /**
     * Starts at -1, which is the key passed to scope for the first batch.
     */
    var chunkIndex = -1
    var cursor = 0

    var pageCount = 0
    var pointIndex = -1
    var exhausted = false

    @JvmField
    val xValues = IntArray(4096)
    @JvmField
    val yValues = IntArray(4096)
    @JvmField
    val timestamps = LongArray(4096)
    @JvmField
    val dxValues = IntArray(4096)
    @JvmField
    val dyValues = IntArray(4096)
    @JvmField
    val tags = IntArray(4096)
    @JvmField
    val flags = IntArray(4096)
    @JvmField
    val extras = IntArray(4096)

    /**
     * When no chunk remains, this returns with pointIndex at or past pageCount, and the arrays
     * keep their previous contents.
     */
    suspend fun readPoints() {
        pointIndex++
        if (pointIndex < pageCount) return

        do {
            val holder = Ref.IntRef()
            val chunk = nextEntry() ?: return

            // The range matches the 4096-entry arrays; any other count throws
            // IllegalArgumentException.
            require(chunk.pointCount in 1..4096) {
                "archive chunk ${chunk.chunkIndex} has invalid point count ${chunk.pointCount}"
            }

            // the callback counts the decoded points in holder
            ChunkReader.forEachPoint(chunk.blob, chunk.pointCount, ProcessorTask(0, this, holder))

            pageCount = holder.element
            pointIndex = 0

            // pageCount equals holder.element, so both tests check the same thing, and a chunk
            // that decodes zero points is skipped for the next one.
            if ((holder.element > 0) || pointIndex < pageCount) {
                break
            }
        } while (true)
    }

    suspend fun nextEntry(): SessionTrackChunk? {
        if (cursor != chunks.size) {
            val chunk = chunks[cursor++]
            chunkIndex = chunk.chunkIndex
            return chunk
        }

        if (exhausted) return null

        chunks = scope(chunkIndex)
        cursor = 0
        // A batch of fewer than 16 is treated as the last. A full batch of 16 leads to one more
        // request, which may come back empty.
        exhausted = chunks.size < 16

        // An empty batch sets exhausted above and returns null, so scope is not called again.
        if (chunks.isEmpty()) return null

        val chunk = chunks[cursor++]
        chunkIndex = chunk.chunkIndex
        return chunk
    }
}
