/*
 * Reads one entry of the emoji metadata, a flat buffers table. The offset of a field is found
 * through the table's vtable, which lies before the table at the distance the table's first int
 * gives.
 */
package unnamed;

/**
 * One emoji's entry in the font's metadata, a table in a flat buffer: its fields are found
 * through the table's vtable (offset), at buffer positions counted from position.
 */
public final class GlyphMetadata {
    public final Object buffer;
    public final int position;

    public GlyphMetadata(java.nio.ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /**
     * Where the field at the vtable offset lies, from position; 0 where the table does not hold the
     * field.
     */
    public final int offset(int vtableOffset) {
        // Example: a table at 100 whose int is 12 has its vtable at 88. If the short at 88 (the
        // vtable's size) is greater than 4, field offset 4 is the short at 92; otherwise it is 0.
        java.nio.ByteBuffer bytes = (java.nio.ByteBuffer) this.buffer;
        int vtable = this.position - bytes.getInt(this.position);
        return vtableOffset < bytes.getShort(vtable) ? bytes.getShort(vtable + vtableOffset) : 0;
    }
}
