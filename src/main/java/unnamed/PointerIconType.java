/*
 * Value wrapper around a pointer icon type number; it is equal and hashed by that number alone.
 */
package unnamed;

public final class PointerIconType implements ConstantsHolder {
    public final int type;

    public PointerIconType(int type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            Class cls = obj != null ? obj.getClass() : null;
            // Requires the exact class, so a subclass instance never compares equal.
            if (PointerIconType.class.equals(cls)) {
                obj.getClass();
                PointerIconType other = (PointerIconType) obj;
                if (this.type == other.type) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The type number is its own hash.
        return this.type;
    }

    @Override
    public final String toString() {
        return StringConcat.concat("AndroidPointerIcon(type=", this.type, ")");
    }
}
