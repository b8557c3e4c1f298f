/*
 * Growable byte buffer with one cursor, pos, shared by reads and writes, for unsigned varints.
 * Each byte carries 7 value bits, low bits first, and bit 0x80 means more bytes follow.
 * writeVarint appends at pos. readVarint decodes from pos and rejects truncated, overflowing and
 * non-canonical encodings. readBoundedVarint also limits the result to 0..max.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class VarintBuffer {
    public byte[] buf;
    public int pos;

    public VarintBuffer() {
        // Default capacity is 4096 bytes, with pos starting at 0.
        buf = new byte[4096];
    }

    public VarintBuffer(byte[] buf) {
        this.buf = (byte[]) Objects.requireNonNull(buf);
    }

    public long readVarint(String field) {
        long value = 0;
        for (int i = 0; i < 10; i++) {
            if (pos >= buf.length) {
                ThrowHelpers.failIllegalArgument(StringConcat.concat("truncated ", field, " varint"));
                return 0L;
            }
            int b = buf[pos++] & 0xFF;
            // The tenth byte lands at shift 63, so only its lowest bit fits in a long. Any other
            // bit, including the continuation bit, is rejected.
            if (i == 9 && (b & 0xFE) != 0) {
                ThrowHelpers.failIllegalArgument(StringConcat.concat("overflowing ", field, " varint"));
                return 0L;
            }
            value |= ((long) (b & 0x7F)) << (7 * i);
            if ((b & 0x80) == 0) {
                // A final zero byte after other bytes means a shorter encoding existed. For
                // example, 0x80 0x00 encodes 0 in two bytes and is rejected, while a single 0x00
                // is accepted.
                if (i != 0 && (b & 0x7F) == 0) {
                    ThrowHelpers.failIllegalArgument(StringConcat.concat("non-canonical ", field, " varint"));
                    return 0L;
                }
                return value;
            }
        }
        ThrowHelpers.failIllegalState(StringConcat.concat("overlong ", field, " varint"));
        return 0L;
    }

    public int readBoundedVarint(int max, String field) {
        long value = readVarint(field);
        // A negative value means bit 63 was set; the message prints it as unsigned. For example,
        // max 100 with a decoded 300 fails.
        if (value < 0 || value > max) {
            ThrowHelpers.failIllegalArgument(
                    StringConcat.concat(field, " out of range: ", Long.toUnsignedString(value, 10)));
            return 0;
        }
        return (int) value;
    }

    public void writeVarint(long value) {
        while (true) {
            // The buffer doubles its length whenever pos reaches the end.
            if (pos == buf.length) {
                buf = Arrays.copyOf(buf, buf.length * 2);
            }
            // For example, 300 is written as 0xAC, then 0x02. The unsigned shift means a negative
            // value ends after ten bytes.
            if ((value & ~0x7FL) == 0) {
                buf[pos++] = (byte) value;
                return;
            }
            buf[pos++] = (byte) ((value & 0x7F) | 0x80);
            value >>>= 7;
        }
    }
}
