/*
 * Value holder of four longs whose equality compares each field in order through ColorUtil.equal.
 */
package unnamed;

public final class LongQuad {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public LongQuad(long j, long j2, long j3, long j4) {
        this.first = j;
        this.second = j2;
        this.third = j3;
        this.fourth = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && obj instanceof LongQuad) {
            LongQuad longQuad = (LongQuad) obj;
            int i = ColorDefaults.defaultSpaceIndex;
            return ColorUtil.equal(this.first, longQuad.first) && ColorUtil.equal(this.second, longQuad.second) && ColorUtil.equal(this.third, longQuad.third) && ColorUtil.equal(this.fourth, longQuad.fourth);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = ColorDefaults.defaultSpaceIndex;
        // Combines the fields in the usual 31-multiplier pattern: first times 31, then folded with
        // second and third through Format.hashLong, then the Long hash of fourth added without a
        // multiplier.
        return Long.hashCode(this.fourth) + Format.hashLong(Format.hashLong(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
    }
}
