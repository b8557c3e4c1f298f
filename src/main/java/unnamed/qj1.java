/*
 * A single-method callback that takes the release position packed into one long.
 */
package unnamed;

/** What a tap on a pressable area does, handed the position where the pointer went up (packed offset). */
public interface qj1 {
    void onTap(long position);
}
