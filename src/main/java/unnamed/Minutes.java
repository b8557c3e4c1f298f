/*
 * Wraps a long count as a value object: two instances are equal, and hash alike, exactly when
 * their value fields match, and toString prints Minutes(value=n).
 */
package unnamed;

public final class Minutes {
    public final long value;

    public Minutes(long j) {
        this.value = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Minutes)) {
            return false;
        }
        return this.value == ((Minutes) obj).value;
    }

    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    public final String toString() {
        return StringConcat.concat("Minutes(value=", this.value, ")");
    }
}
