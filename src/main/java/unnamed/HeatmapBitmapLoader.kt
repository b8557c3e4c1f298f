/*
 * Renders heatmap tiles of a TrackSummary into cached 66×66 bitmaps. A producer fills pendingKeys
 * and sends a signal on tileChannel. On each signal, renderPending renders every pending key that
 * is not yet cached. For each key it picks a layer grid and a tile position, copies that grid's
 * sparse samples within a padded window, fills gaps from weighted neighbours and maps each value
 * through the palette. lock guards pendingKeys and cache, and drawCount rises after each tile is
 * stored.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

class HeatmapBitmapLoader(
    @JvmField
    val provider: TrackSummary,
    colorScale: ColorScale
) {
    /**
     * Guards pendingKeys and cache; hold it whenever reading or writing either from another
     * thread.
     */
    @JvmField
    val lock = Any()

    // Colour for each of 256 levels, from the top of the scale down.
    val palette = IntArray(256) { i ->
        ColorBuilder.toArgb(Geometry.colorAt(1.0f - i / 255.0f, colorScale))
    }

    /**
     * Maps a tile key to its bitmap, or to null for a tile with no samples near it.
     */
    @JvmField
    val cache = BitmapLruCache(64, 0.75f, true, 0)
    /**
     * The first key in this array that cache lacks is rendered next, so array order sets render
     * order.
     */
    @JvmField
    var pendingKeys = LongArray(0)
    @JvmField
    val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    @JvmField
    val tileChannel = ColorUtils.newChannel(-1)
    @JvmField
    val drawCount = IntStateHolder(0)
    @JvmField
    val srcRect = Rect()
    @JvmField
    val dstRect = RectF()

    // On each signal from the channel, renders every pending tile that is not cached yet.
    suspend fun renderPending() {
        // Buffers for one 66×66 tile (66 × 66 = 4356), reused for every tile this coroutine
        // renders.
        val heights = FloatArray(4356)
        val pixels = IntArray(4356)
        val iterator = tileChannel.iterator()
        while (iterator.hasNext()) {
            iterator.next()
            // Renders one pending key per pass until every pending key is cached, then waits for
            // the next signal.
            while (true) {
                var key: Long? = null
                synchronized(lock) {
                    for (candidate in pendingKeys) {
                        if (!cache.containsKey(candidate)) {
                            key = candidate
                            break
                        }
                        key = null
                    }
                }
                val tileKey = key ?: break
                // Key layout: layer in the top 8 bits, then tile x and tile y in 28 bits each.
                val layerIndex = (tileKey ushr 56).toInt()
                val tileX = (tileKey ushr 28 and 0xfffffffL).toInt()
                val tileY = (tileKey and 0xfffffffL).toInt()
                val grid = provider.grids[layerIndex]
                val margin = TrackSummary.margin
                // For tileX 5 and a margin of 2, xStart is 256 and rows are probed for samples
                // between columns 254 and 322.
                val xStart = (tileX - 1) * 64
                val xFrom = xStart - margin
                val xTo = tileX * 64 + margin
                val yStart = (tileY - 1) * 64
                var row = Math.max(yStart - margin, 0)
                val rowLimit = Math.min(tileY * 64 + margin, grid.height)
                var bitmap: Bitmap? = null
                // Only checks whether any row near the tile holds a sample; the first such row
                // renders the whole tile and breaks out, otherwise bitmap stays null.
                while (row < rowLimit) {
                    if (grid.indexOf(row, Math.max(xFrom, 0), xTo) < 0) {
                        row++
                        continue
                    }
                    val padding = TrackSummary.padding
                    require(heights.size >= 4356)
                    val layer = provider.grids[layerIndex]
                    // The window is 66 wide plus padding on each side and starts one column and
                    // row before xStart and yStart, so a tile reaches one pixel past its 64-pixel
                    // span on each side.
                    val size = padding * 2 + 66
                    val area = size * size
                    val samples = FloatArray(area) { Float.NaN }
                    val left = xStart - 1 - padding
                    val top = yStart - 1 - padding
                    for (r in 0 until size) {
                        val y = top + r
                        if (y >= 0 && y < layer.height) {
                            var index = layer.indexOf(y, Math.max(left, 0), left + size)
                            if (index >= 0) {
                                while (true) {
                                    val keys = layer.keys
                                    if (index >= keys.size) {
                                        break
                                    }
                                    val entry = keys[index]
                                    // Each entry holds its row in the high 32 bits and its column
                                    // in the low 32. The scan stops at the first entry of another
                                    // row or right of the window, so it relies on a row's entries
                                    // lying together in column order.
                                    if ((entry ushr 32).toInt() != y) {
                                        break
                                    }
                                    val x = entry.toInt() - left
                                    if (x >= size) {
                                        break
                                    }
                                    samples[r * size + x] = layer.values[index]
                                    index++
                                }
                            }
                        }
                    }
                    // Rows are flipped; missing samples take the weighted mean of their known neighbours.
                    for (r in 0 until 66) {
                        // Output row 0 reads window row 65 + padding, so the bitmap's top shows
                        // the tile's highest y.
                        val sourceRow = 65 - r + padding
                        for (c in 0 until 66) {
                            val sourceColumn = c + padding
                            var value = samples[sourceRow * size + sourceColumn]
                            val target = r * 66 + c
                            if (value.isNaN()) {
                                val offsetsX = TrackSummary.offsetsX
                                val count = offsetsX.size
                                var weightSum = 0.0
                                var weighted = 0.0
                                for (n in 0 until count) {
                                    val neighbour = samples[(TrackSummary.offsetsY[n] + sourceRow) * size + sourceColumn + offsetsX[n]]
                                    if (!neighbour.isNaN()) {
                                        val weight = TrackSummary.weights[n]
                                        weighted = neighbour * weight + weighted
                                        weightSum += weight
                                    }
                                }
                                // With no known neighbour the pixel stays NaN and is drawn as 0,
                                // fully transparent.
                                value = if (weightSum == 0.0) {
                                    Float.NaN
                                } else {
                                    (weighted / weightSum).toFloat()
                                }
                            }
                            heights[target] = value
                        }
                    }
                    for (p in heights.indices) {
                        val value = heights[p]
                        pixels[p] = if (value.isNaN()) {
                            0
                        } else {
                            val max = provider.maxValue
                            val range = max - provider.minValue
                            // A value at maxValue picks palette[0] and one at minValue picks
                            // palette[255]. A range under 0.1 always uses index 127 (0.5 × 255
                            // truncated).
                            palette[((if (range < 0.1f) 0.5f else ((max - value) / range).coerceIn(0.0f, 1.0f)) * 255.0f).toInt()]
                        }
                    }
                    bitmap = Bitmap.createBitmap(pixels, 66, 66, Bitmap.Config.ARGB_8888)
                    bitmap.prepareToDraw()
                    break
                }
                // Written under lock so the search above sees it; a null bitmap is stored as well.
                synchronized(lock) {
                    cache[tileKey] = bitmap
                }
                // Raised after every stored tile, whether it was rendered or left null.
                drawCount.intValue = drawCount.intValue + 1
            }
        }
    }
}
