/*
 * A ModifierNode that adds only a fixed "<Head>" text form.
 */
package unnamed;

public final class HeadSentinel extends ModifierNode {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
