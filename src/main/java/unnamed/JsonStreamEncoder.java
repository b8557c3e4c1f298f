package unnamed;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * An encoder of the project's serialization copy that writes JSON to a stream (a platform
 * JsonWriter) as a serializer hands its parts over: a structure's brackets, an object's member
 * names (from its descriptor) and each value; the writer puts the commas and escapes the strings.
 * The geometry export writes its file through it (GeometryExport), as the JSON writers of the
 * pooled buffer (StreamingJsonEncoder) write theirs.
 */
public final class JsonStreamEncoder implements kotlinx.serialization.json.internal.c {
    public final JsonWriter writer;
    /** Whether this encoder writes an object's members (false: a list's elements). */
    public final boolean object;

    public JsonStreamEncoder(JsonWriter writer, boolean object) {
        this.writer = writer;
        this.object = object;
    }

    @Override
    public final kotlinx.serialization.json.internal.c a(TypeDescriptor descriptor) {
        boolean list = descriptor.getKind() == SerialKind.LIST;
        try {
            if (list) {
                this.writer.beginArray();
            } else {
                this.writer.beginObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new JsonStreamEncoder(this.writer, !list);
    }

    @Override
    public final void s(TypeDescriptor descriptor) {
        try {
            if (this.object) {
                this.writer.endObject();
            } else {
                this.writer.endArray();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public final boolean f(TypeDescriptor descriptor, int index) {
        if (this.object) {
            try {
                this.writer.name(descriptor.getStringAt(index));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return true;
    }

    @Override
    public final void n(TypeDescriptor descriptor, int index, ValueSerializer serializer, Object value) {
        if (f(descriptor, index)) {
            o(serializer, value);
        }
    }

    @Override
    public final void o(ValueSerializer serializer, Object value) {
        serializer.serialize(this, value);
    }

    @Override
    public final void l() {
        try {
            this.writer.nullValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public final void b(boolean value) {
        try {
            this.writer.value(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public final void j(int value) {
        k(value);
    }

    @Override
    public final void k(long value) {
        try {
            this.writer.value(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public final void q(String value) {
        try {
            this.writer.value(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public final void encodeDouble(double value) {
        try {
            // The platform writer refuses NaN and the infinities, as strict JSON does.
            this.writer.value(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
