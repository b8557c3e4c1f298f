/*
 * Stateless holder of four fixed ripple alpha values. Every instance equals every other and they
 * all share one hash code built from the same constants that toString reports.
 */
package unnamed;

public final class RippleAlpha {

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RippleAlpha)) return false;
        return
      true;
    }

    @Override
    public int hashCode() {
        int result = HashUtils.mix(HashUtils.mix(Float.hashCode(0.16F) * 31, 31, 0.1F), 31, 0.08F);
        return Float.hashCode(0.1F) + result;
    }

    @Override
    public String toString() {
        return "RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.1, hoveredAlpha=0.08, pressedAlpha=0.1)";
    }
}
