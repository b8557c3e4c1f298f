/*
 * Value object whose identity is its name alone.
 */
package unnamed;

/** The kind a chunk is filed under, by the name it is shown with (FieldSetterAction case 1). */
public final class ChunkType {
    public final String name;

    public ChunkType(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash both use the name only, so two instances with the same name act as one
        // key in sets and maps.
        return other instanceof ChunkType && ((ChunkType) other).name.equals(this.name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }
}
