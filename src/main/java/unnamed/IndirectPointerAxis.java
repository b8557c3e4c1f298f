/*
 * Wraps one int as a value type: equal when the ints match, hashed as that int, and printed with
 * the axis label, e.g. value 3 prints with "(value=3)".
 */
package unnamed;

public final class IndirectPointerAxis {
    public final int value;

    public IndirectPointerAxis(int value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof IndirectPointerAxis) {
            return this.value == ((IndirectPointerAxis) obj).value;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return StringConcat.concat("IndirectPointerEventPrimaryDirectionalMotionAxis(value=", this.value, ")");
    }
}
