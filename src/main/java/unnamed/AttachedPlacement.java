/*
 * A value type with no fields, whose equals, hashCode and toString are built from fixed constants,
 * so every instance behaves as the same value.
 */
package unnamed;

// Attached placement that never minimizes and uses the same alignment when
// minimized and expanded; all instances are equal.
public final class AttachedPlacement {

    @Override
    public final boolean equals(Object obj) {
        Alignment arrangement;

        if (this != obj) {
            if (obj instanceof AttachedPlacement) {
                arrangement = Alignments.defaultAlignment;
                // Both alignments are the same constant compared with itself, so for any
                // AttachedPlacement argument equals returns true.
                if (arrangement.equals(arrangement) && arrangement.equals(arrangement)) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Built only from the constants false and -1.0f, so every instance gets the same hash,
        // which agrees with equals.
        int i = HashUtils.mix(Boolean.hashCode(false) * 31, 31, -1.0f);
        return Float.hashCode(-1.0f) + i;
    }

    @Override
    public final String toString() {
        Alignment arrangement = Alignments.defaultAlignment;
        return "Attached(alwaysMinimize=false, minimizedAlignment=" + arrangement + ", expandedAlignment=" + arrangement + ")";
    }
}
