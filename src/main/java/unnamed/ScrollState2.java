/*
 * Carries only the reverseLayout flag, fixed at construction, for code that must flip the sign of
 * speeds along the axis.
 */
package unnamed;

/**
 * A scrolled list's layout direction as its drag end reads it (CoroutineStep 4): with
 * reverseLayout the list grows from its end, so a speed along the axis counts the other way.
 */
public final class ScrollState2 {
    public final boolean reverseLayout;

    public ScrollState2(boolean reverseLayout) {
        this.reverseLayout = reverseLayout;
    }
}
