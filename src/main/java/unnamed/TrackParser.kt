/*
 * Streams an exchange document token by token with one JsonReader and one reused block buffer.
 * parseDocument checks the manifest, then walks the routes array and calls readRoute for each.
 * readRoute collects header fields into a builder, hands the route to the recorder through upload,
 * which first validates it, then feeds track blocks. Each block is read by readBlock and converted
 * by the buffer before the next one overwrites it. The reader is consumed in order, so these
 * methods must run in that sequence on a single pass; errors raised inside are turned into
 * ErrorResults at the top level.
 */
package unnamed

import android.util.JsonReader
import android.util.JsonToken
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import kotlin.coroutines.cancellation.CancellationException

/**
 * Reads a history exchange file, as JsonHistoryWriter writes it, into a TrackRecorder2: the
 * manifest first, then route by route the header, the track blocks and the route's end. The file
 * is streamed, so a route is handed over before the next one is read; a file that cannot be
 * imported gives its reason as an ErrorResult, with the index of the route it was found in.
 */
class TrackParser(inputStream: InputStream) {
    /**
     * Decoding is fixed to UTF-8 whatever the platform default is.
     */
    private val reader = JsonReader(InputStreamReader(inputStream, Charsets.UTF_8))

    /**
     * One block of a route's track at a time. Its buffers take the block's columns in file order:
     * timeValues the latitudes, latValues the longitudes, lonValues the times, order and values the
     * flags; timeBuffer, latBuffer, lonBuffer and altBuffer the accuracy, speed, speed accuracy and
     * pressure columns.
     */
    private val block = TrackPointBuffer()

    /**
     * Null once every route has gone to the recorder; otherwise why the file cannot be imported.
     * startTime is the time of the import: a route that ends after it comes from the future.
     */
    suspend fun parseDocument(recorder: TrackRecorder2, startTime: Long): ErrorResult? {
        // routeIndex stays null while the manifest is read, so a malformed manifest reports no
        // route. After that it holds the index of the route being read when an exception arrives.
        var routeIndex: Int? = null
        try {
            // The manifest leads the file, so a file of another kind is told apart before any
            // route is read.
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                return ErrorResult(RouteFileError.NOT_A_PACKAGE, null)
            }
            reader.beginObject()
            if (!reader.hasNext() || reader.nextName() != "manifest") {
                return ErrorResult(RouteFileError.NOT_A_PACKAGE, null)
            }
            val manifest = readManifest()
            // A manifest problem reported by ManifestErrors takes priority over the action check.
            ManifestErrors.toErrorResult(manifest)?.let { return it }
            if (manifest.action != "IMPORT_HISTORY") {
                return ErrorResult(RouteFileError.UNKNOWN_ACTION, null, manifest.action)
            }
            // The manifest must be the first key, but any later key other than routes is skipped.
            // A second routes array would count its indices from 0 again.
            while (reader.hasNext()) {
                if (reader.nextName() != "routes") {
                    reader.skipValue()
                    continue
                }
                reader.beginArray()
                var index = 0
                while (reader.hasNext()) {
                    routeIndex = index
                    // The first failing route ends the import; routes before it have already
                    // reached the recorder.
                    readRoute(recorder, index, startTime)?.let { return it }
                    index++
                }
                reader.endArray()
            }
            reader.endObject()
            return null
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            return ErrorResult(RouteFileError.MALFORMED, routeIndex)
        } catch (e: IllegalStateException) {
            // A value of the wrong kind where the format wants another.
            return ErrorResult(RouteFileError.MALFORMED, routeIndex)
        } catch (e: IllegalArgumentException) {
            // A number that does not parse, or a block whose columns do not fit together.
            return ErrorResult(RouteFileError.MALFORMED, routeIndex)
        }
    }

    private fun readManifest(): ExchangeManifest {
        var version: String? = null
        var action: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "version" -> version = reader.nextString()
                "action" -> action = reader.nextString()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // A missing version or action reaches ManifestErrors as an empty string rather than null.
        return ExchangeManifest(version ?: "", action ?: "")
    }

    /**
     * The route is handed to the recorder when its track begins (the header fields come first),
     * or at its end when it has no track; the recorder skips a route it already holds.
     */
    suspend fun readRoute(recorder: TrackRecorder2, index: Int, startTime: Long): ErrorResult? {
        val header = ProfileBuilder()
        // A route with no stops key keeps this empty list, so upload can always loop over stops.
        header.entries = emptyList<GeoStop>()
        val points = TimedValueHolder(index)
        var uploaded = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "uuid" -> header.id = reader.nextString()
                "routeName" -> header.title = reader.nextString()
                "startedAt" -> header.start = reader.nextLong()
                "endedAt" -> header.end = reader.nextLong()
                "elapsedMillis" -> header.parentId = reader.nextLong()
                "correction" -> header.correction = readCorrection()
                "stops" -> header.entries = readStops()
                "track" -> {
                    // Upload happens when track is first met, so only header keys that come before
                    // track in the file count. A uuid written after track leaves the id unset and
                    // gives ROUTE_WITHOUT_UUID.
                    if (!uploaded) {
                        upload(recorder, header, index, startTime)?.let { return it }
                        uploaded = true
                    }
                    reader.beginArray()
                    while (reader.hasNext()) {
                        // All blocks share one buffer, so each block must be converted before the
                        // next readBlock resets it.
                        readBlock()
                        (block.buildTrackBlock(recorder, points) as ErrorResult?)?.let { return it }
                    }
                    reader.endArray()
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // A route without a track key is still uploaded, once its whole object has been read.
        if (!uploaded) {
            upload(recorder, header, index, startTime)?.let { return it }
        }
        // Runs after every route that succeeds, so its pending data is written before the next
        // route begins.
        recorder.flushPending()
        return null
    }

    private suspend fun upload(recorder: TrackRecorder2, header: ProfileBuilder, index: Int, startTime: Long): ErrorResult? {
        // A null or blank uuid is rejected before the header is built.
        if (header.id.isNullOrBlank()) {
            return ErrorResult(RouteFileError.ROUTE_WITHOUT_UUID, index)
        }
        // A builder that cannot produce a record counts as a malformed file.
        val record = header.build() ?: return ErrorResult(RouteFileError.MALFORMED, index)
        // The checks run in a fixed order: time order, then the future check, then the stops, then
        // the correction; the first one that fails decides the error.
        if (record.endedAt < record.startedAt) {
            return ErrorResult(RouteFileError.ROUTE_TIME_REVERSED, index)
        }
        // Equal times pass. With startTime 1000 and endedAt 1001, the error carries "1001" as its
        // detail.
        if (record.endedAt > startTime) {
            return ErrorResult(RouteFileError.ROUTE_FROM_FUTURE, index, record.endedAt.toString())
        }
        for (stop in record.stops) {
            if (!isPosition(stop.lat, stop.lon)) {
                return ErrorResult(RouteFileError.COORDINATE_OUT_OF_RANGE, index)
            }
        }
        val correction = record.correction
        if (correction != null) {
            val measuredLatitude = correction.measuredAtLatitudeDeg
            val measuredLongitude = correction.measuredAtLongitudeDeg
            // The measured position is checked only when both of its parts are present; one
            // without the other passes.
            if (!isPosition(correction.latitudeDeg, correction.longitudeDeg) ||
                (measuredLatitude != null && measuredLongitude != null && !isPosition(measuredLatitude, measuredLongitude))
            ) {
                return ErrorResult(RouteFileError.COORDINATE_OUT_OF_RANGE, index)
            }
        }
        recorder.uploadTrack(record)
        return null
    }

    /**
     * The bounds are inclusive, so 90 and -180 pass; a NaN fails every comparison and is rejected.
     */
    private fun isPosition(latitude: Double, longitude: Double): Boolean =
        latitude >= -90.0 && latitude <= 90.0 && longitude >= -180.0 && longitude <= 180.0

    private fun readCorrection(): ExchangeCorrection {
        var latitude: Double? = null
        var longitude: Double? = null
        var appliedAt: Long? = null
        var measuredLatitude: Double? = null
        var measuredLongitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "lat" -> latitude = reader.nextDouble()
                "lon" -> longitude = reader.nextDouble()
                "appliedAt" -> appliedAt = reader.nextLong()
                "measuredAtLat" -> measuredLatitude = reader.nextDouble()
                "measuredAtLon" -> measuredLongitude = reader.nextDouble()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Only lat and lon are required; appliedAt and the measured position may be missing and
        // stay null.
        if (latitude == null || longitude == null) {
            throw TrackException("correction without lat and lon")
        }
        return ExchangeCorrection(latitude, longitude, appliedAt, measuredLatitude, measuredLongitude)
    }

    private fun readStops(): List<GeoStop> {
        val stops = ArrayList<GeoStop>()
        reader.beginArray()
        while (reader.hasNext()) {
            var latitude: Double? = null
            var longitude: Double? = null
            // A stop without a kind has the default kind 0, which the writer leaves out.
            var kind = 0
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "lat" -> latitude = reader.nextDouble()
                    "lon" -> longitude = reader.nextDouble()
                    "kind" -> kind = reader.nextInt()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // A stop missing either coordinate fails the whole import instead of being skipped.
            if (latitude == null || longitude == null) {
                throw TrackException("stop without lat and lon")
            }
            stops.add(GeoStop(latitude, longitude, kind))
        }
        reader.endArray()
        return stops
    }

    /** Reads one block into the buffer; columns the block leaves out stay unset for the check. */
    private fun readBlock() {
        val buffer = block
        // -1 means the column was absent, which is different from a column that is present but
        // empty (0). size 0 means no flags when the block has no flags key.
        buffer.timeCursor = -1
        buffer.latCursor = -1
        buffer.lonCursor = -1
        buffer.size = 0
        buffer.timeBuffer.count = -1
        buffer.latBuffer.count = -1
        buffer.lonBuffer.count = -1
        buffer.altBuffer.count = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "latitude" -> buffer.timeCursor = readDeltas(buffer.timeValues)
                "longitude" -> buffer.latCursor = readDeltas(buffer.latValues)
                "time" -> buffer.lonCursor = readDeltas(buffer.lonValues)
                "flags" -> readFlags(buffer)
                "accuracy" -> readColumn(buffer.timeBuffer)
                "speed" -> readColumn(buffer.latBuffer)
                "speedAccuracy" -> readColumn(buffer.lonBuffer)
                "pressure" -> readColumn(buffer.altBuffer)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
    }

    /** A column written as the first value and then differences; the values are added up here. */
    private fun readDeltas(target: LongArray): Int {
        var count = 0
        var value = 0L
        reader.beginArray()
        while (reader.hasNext()) {
            // The target array's length is the maximum block size; one value more throws instead
            // of growing the array.
            if (count == target.size) {
                throw TrackException("more than ${target.size} points in a track block")
            }
            val delta = reader.nextLong()
            // Example: [100, 5, -3] is stored as 100, 105, 102. addExact throws on overflow
            // instead of wrapping.
            value = if (count == 0) delta else Math.addExact(value, delta)
            target[count++] = value
        }
        reader.endArray()
        return count
    }

    /** The non-zero flags, as their positions ("at") and values. */
    private fun readFlags(buffer: TrackPointBuffer) {
        var positions = 0
        var values = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "at" -> positions = readInts(buffer.order)
                "values" -> values = readInts(buffer.values)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Both lists must be the same length. Three positions with two values throws; so does
        // values without at, because the missing list counts as 0.
        if (positions != values) {
            throw TrackException("$positions flag positions for $values flag values")
        }
        buffer.size = positions
    }

    private fun readInts(target: IntArray): Int {
        var count = 0
        reader.beginArray()
        while (reader.hasNext()) {
            if (count == target.size) {
                throw TrackException("more than ${target.size} flags in a track block")
            }
            target[count++] = reader.nextInt()
        }
        reader.endArray()
        return count
    }

    /** A nullable column: the deltas as written, null where a point has no value. */
    private fun readColumn(column: DeltaColumn) {
        var count = 0
        reader.beginArray()
        while (reader.hasNext()) {
            if (count == column.values.size) {
                throw TrackException("more than ${column.values.size} values in a track block column")
            }
            // A null is stored as present=false with a placeholder 0. Unlike readDeltas, these
            // values are kept as raw deltas and are not summed here.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                column.present[count] = false
                column.values[count] = 0L
            } else {
                column.present[count] = true
                column.values[count] = reader.nextLong()
            }
            count++
        }
        reader.endArray()
        // Setting count replaces readBlock's -1, which marks the column as present even when it is
        // empty.
        column.count = count
    }
}
