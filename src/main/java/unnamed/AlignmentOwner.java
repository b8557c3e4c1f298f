/*
 * A single-method listener; the whole size arrives as one packed long, so receivers unpack both
 * halves themselves.
 */
package unnamed;

/**
 * Told the size of the magnifier a SizeModifierNode shows (Compose's magnifier onSizeChanged): the
 * width in the high 32 bits and the height in the low 32, in dp (float bits).
 */
public interface AlignmentOwner {
    void onSizeChanged(long sizeDp);
}
