package kotlinx.serialization.json.internal;

import unnamed.Format;
import unnamed.JsonWriter2;
import unnamed.SerialKind;
import unnamed.TypeDescriptor;
import unnamed.ValueSerializer;
import unnamed.WriteMode;

/**
 * Writes JSON text straight to a writer as a serializer hands over its values: a structure's
 * brackets, the commas between elements, an object's member names (from its descriptor) and each
 * value. Each structure gets an encoder of its own mode; the top one is kept in the cache the
 * caller hands in, under its mode.
 */
public final class StreamingJsonEncoder implements c {
    public final JsonWriter2 writer;
    public final Format json;
    public final WriteMode mode;
    public final StreamingJsonEncoder[] modeReuseCache;
    // Whether the next element is the first of its structure (no comma before it).
    public boolean first = true;

    public StreamingJsonEncoder(JsonWriter2 writer, Format json, WriteMode mode, StreamingJsonEncoder[] modeReuseCache) {
        this.writer = writer;
        this.json = json;
        this.mode = mode;
        this.modeReuseCache = modeReuseCache;
        if (modeReuseCache != null) {
            modeReuseCache[mode.ordinal()] = this;
        }
    }

    private void writeRaw(String text) {
        for (int i = 0; i < text.length(); i++) {
            this.writer.writeChar(text.charAt(i));
        }
    }

    @Override
    public final c a(TypeDescriptor descriptor) {
        unnamed.FlowFactory kind = descriptor.getKind();
        WriteMode newMode = kind == SerialKind.LIST ? WriteMode.LIST : kind == SerialKind.MAP ? WriteMode.MAP : WriteMode.OBJ;
        this.writer.writeChar(newMode.begin);
        return new StreamingJsonEncoder(this.writer, this.json, newMode, null);
    }

    @Override
    public final void s(TypeDescriptor descriptor) {
        this.writer.writeChar(this.mode.end);
    }

    @Override
    public final boolean f(TypeDescriptor descriptor, int index) {
        switch (this.mode) {
            case MAP:
                // Keys at even indexes, each value after its key's colon.
                if (index % 2 == 0) {
                    if (!this.first) {
                        this.writer.writeChar(',');
                    }
                } else {
                    this.writer.writeChar(':');
                }
                break;
            case OBJ:
                if (!this.first) {
                    this.writer.writeChar(',');
                }
                this.writer.writeString(descriptor.getStringAt(index));
                this.writer.writeChar(':');
                break;
            default:
                if (!this.first) {
                    this.writer.writeChar(',');
                }
                break;
        }
        this.first = false;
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

    /** Writes the value through its serializer (o, under the name the JSON writers call). */
    public final void encodeSerializableValue(ValueSerializer serializer, Object value) {
        o(serializer, value);
    }

    /** The encoder of an element written as a plain value (an element of a primitive array). */
    public final StreamingJsonEncoder encodeInlineElement(TypeDescriptor descriptor, int index) {
        f(descriptor, index);
        return this;
    }

    @Override
    public final void l() {
        writeRaw("null");
    }

    @Override
    public final void b(boolean value) {
        writeRaw(value ? "true" : "false");
    }

    @Override
    public final void j(int value) {
        this.writer.writeInt(value);
    }

    @Override
    public final void k(long value) {
        this.writer.writeLong(value);
    }

    public final void encodeShort(short value) {
        this.writer.writeShort(value);
    }

    @Override
    public final void q(String value) {
        this.writer.writeString(value);
    }

    @Override
    public final void encodeDouble(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException("Unexpected special floating-point value " + value + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification.");
        }
        writeRaw(String.valueOf(value));
    }
}
