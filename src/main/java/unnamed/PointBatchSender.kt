package unnamed

// The collector the points go to (a flow's: emit); main's ChannelHolder is DeferredCallback's sender holder.
import unnamed.PointCollector as ChannelHolder

class PointBatchSender(
    private val pointBuffer: PointBuffer,
    private val writer: PointWriter
) {

    suspend fun send(channel: ChannelHolder) {
        val buffer = pointBuffer
        var currentIndex = buffer.storage.head
        val bitmap = buffer.storage
        val links = bitmap.links
        
        // Int.MAX_VALUE marks the end of the linked chain starting at head.
        while (currentIndex != Int.MAX_VALUE) {
            // Bits 31..61 of the link word hold the index of the next entry
            val nextIndex = ((links[currentIndex] shr 31) and 0x7FFFFFFF).toInt()
            
            // Set before emit so the writer sees which entry is being sent while the collector
            // runs.
            writer.index = currentIndex
            val point = buffer.storage.values[currentIndex]
            channel.emit(point)
            
            currentIndex = nextIndex
        }
    }
}
