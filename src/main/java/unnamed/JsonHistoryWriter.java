/*
 * Writes route history as one JSON document in a fixed order. beginManifest opens the root object,
 * writes the manifest and opens the routes array. Each writeRoute then opens a route object,
 * writes its fields and stops, and opens its track array. writeDeltaArray and writeNullableArray
 * write named number arrays, so they need an open object around them. None of these methods closes
 * the root, the routes array, a route object or its track array, so the code driving the writer
 * must end them through the public writer field before close.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.text.Charsets;

/**
 * Streams the route history as JSON.
 */
public final class JsonHistoryWriter implements Closeable {

    public final JsonWriter writer;

    public JsonHistoryWriter(OutputStream stream) {
        // getClass() throws NullPointerException on a null stream before any wrapping happens.
        stream.getClass();

        Charset charset = Charsets.UTF_8;

        BufferedOutputStream buffered;
        // An already buffered stream is used as is rather than buffered twice; any other stream
        // gets its own 64 KiB buffer, and all text goes out as UTF-8.
        if (stream instanceof BufferedOutputStream) {
            buffered = (BufferedOutputStream) stream;
        } else {
            // 0x10000 = 65536
            buffered = new BufferedOutputStream(stream, 65536);
        }

        OutputStreamWriter streamWriter = new OutputStreamWriter(buffered, charset);
        writer = new JsonWriter(streamWriter);
    }

    public final void beginManifest() throws IOException {
        JsonWriter jsonWriter = this.writer;
        // Returns with the root object and the routes array still open, so routes follow as array
        // elements; the manifest always reads version 1.0 and action IMPORT_HISTORY.
        jsonWriter.beginObject();
        JsonWriter object = jsonWriter.name("manifest")
                .beginObject()
                .name("version")
                .value("1.0")
                .name("action")
                .value("IMPORT_HISTORY");
        object.endObject();
        jsonWriter.name("routes").beginArray();
    }

    @Override
    public final void close() throws IOException {
        // JsonWriter.close flushes and closes the OutputStreamWriter and, through it, the wrapped
        // stream, and throws IOException if the document still has an open object or array.
        this.writer.close();
    }

    public final void writeRoute(RouteRecord route) throws IOException {
        List stops = route.stops;
        JsonWriter writer = this.writer;
        // Begins an unnamed object, so it needs an open array such as routes around it.
        writer.beginObject();
        writer.name("uuid").value(route.uuid);
        String routeName = route.routeName;
        // Optional fields are left out entirely when null rather than written as JSON null:
        // routeName here, then elapsedMillis, and the correction object with its three optional
        // members.
        if (routeName != null) {
            writer.name("routeName").value(routeName);
        }

        writer.name("startedAt").value(route.startedAt);
        writer.name("endedAt").value(route.endedAt);
        Number elapsed = route.elapsedMillis;
        if (elapsed != null) {
            long rawValue = elapsed.longValue();
            writer.name("elapsedMillis").value(rawValue);
        }

        ExchangeCorrection correction = route.correction;
        if (correction != null) {
            JsonWriter beginObject = writer.name("correction").beginObject();
            // Latitude and longitude are always written inside a correction; only appliedAt and
            // the two measuredAt values depend on being set.
            beginObject.name("lat").value(correction.latitudeDeg).name("lon").value(correction.longitudeDeg);
            Number appliedAt = correction.appliedAt;
            if (appliedAt != null) {
                long rawValue = appliedAt.longValue();
                beginObject.name("appliedAt").value(rawValue);
            }

            Number measuredAtLat = correction.measuredAtLatitudeDeg;
            if (measuredAtLat != null) {
                double rawValue = measuredAtLat.doubleValue();
                beginObject.name("measuredAtLat").value(rawValue);
            }

            Number measuredAtLon = correction.measuredAtLongitudeDeg;
            if (measuredAtLon != null) {
                double rawValue = measuredAtLon.doubleValue();
                beginObject.name("measuredAtLon").value(rawValue);
            }

            beginObject.endObject();
        }

        // isEmpty() ^ true is plain negation: an empty stop list writes no stops key at all, not
        // an empty array.
        boolean hasStops = stops.isEmpty() ^ true;
        if (hasStops) {
            JsonWriter beginArray = writer.name("stops").beginArray();
            Iterator iterator = stops.iterator();

            while (iterator.hasNext()) {
                GeoStop geoStop = (GeoStop) iterator.next();
                JsonWriter beginObject = beginArray.beginObject();
                beginObject.name("lat").value(geoStop.lat);
                beginObject.name("lon").value(geoStop.lon);
                int rawKind = geoStop.kind;
                // Stops of kind 0 carry no kind key; any other value, negative included, is
                // written.
                if (rawKind != 0) {
                    beginObject.name("kind").value(rawKind);
                }

                beginObject = beginObject.endObject();
            }

            beginArray.endArray();
        }

        // The track array is opened last and left open, along with the route object around it.
        writer.name("track").beginArray();
    }

    public final void writeDeltaArray(String fieldName, long[] values) throws IOException {
        JsonWriter writer = this.writer;
        // Writes the first value as is and each later one as its difference from the one before:
        // [1000, 1005, 1003] becomes [1000, 5, -2]. An empty input still writes the name with an
        // empty array.
        JsonWriter beginArray = writer.name(fieldName).beginArray();
        long[] deltas;
        if (values.length == 0) {
            deltas = new long[0];
        } else {
            deltas = new long[values.length];
            deltas[0] = values[0];
            int position = 0;
            int size = values.length;
            while (true) {
                position++;
                if (position >= size) {
                    break;
                } else {
                    long currentValue = values[position];
                    long previousValue = values[position - 1];
                    long difference = currentValue - previousValue;
                    // Overflow: operands differ in sign and the result's sign differs from the current value's
                    if (((currentValue ^ previousValue) & (currentValue ^ difference)) < 0L) {
                        throw new EncodingException("value difference overflows: " + currentValue + " after " + previousValue);
                    }
                    deltas[position] = difference;
                }
            }
        }

        for (long delta : deltas) {
            beginArray.value(delta);
        }

        beginArray.endArray();
    }

    public final void writeNullableArray(String fieldName, int[] values, int count) throws IOException {
        // Only the first count values are used. Arrays.copyOf pads with zeros when count exceeds
        // the array length, and those zeros count as present values; a negative count throws
        // NegativeArraySizeException.
        int[] copy = Arrays.copyOf(values, count);
        EncodedDeltas encoded = null;
        // This loop only looks for a first value other than -1. On finding one it encodes the
        // whole copy once and breaks, so an input that is all -1, or a count of 0, leaves encoded
        // null.
        for (int value : copy) {
            if (value == -1) {
                continue;
            }
            // At least one value is present: delta-encode the present values, -1 marks a missing one
            long[] encodedValues = new long[copy.length];
            boolean[] present = new boolean[copy.length];
            Long previous = null;
            int index = 0;
            for (int item : copy) {
                if (item != -1) {
                    present[index] = true;
                    long current = item;
                    // Each present value is stored as its difference from the previous present
                    // value, skipping gaps. The subtraction is done in long, so int extremes
                    // cannot overflow. For example, [10, -1, 13, 12] encodes to 10, missing, 3,
                    // -1.
                    encodedValues[index] = previous == null ? current : current - previous.longValue();
                    previous = current;
                }
                index++;
            }
            encoded = new EncodedDeltas(encodedValues, present);
            break;
        }
        // With no present value nothing is written, not even the field name.
        if (encoded == null) {
            return;
        }

        JsonWriter writer = this.writer;
        JsonWriter beginArray = writer.name(fieldName).beginArray();
        long[] deltas = (long[]) encoded.values;
        int position = 0;

        for (long delta : deltas) {
            int tempPosition = position + 1;
            // Missing positions are written as JSON null, so the output keeps the input's length:
            // the example above comes out as [10, null, 3, -1].
            if (((boolean[]) encoded.present)[position]) {
                beginArray.value(delta);
            } else {
                beginArray.nullValue();
            }

            position = tempPosition;
        }

        beginArray.endArray();
    }
}
