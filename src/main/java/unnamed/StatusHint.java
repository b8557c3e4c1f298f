/*
 * One shared object, INSTANCE, stands for the pick-a-vertex status; the private constructor allows
 * no other, and toString returns a fixed name.
 */
package unnamed;

/** The status that asks for a vertex to be picked on the map. */
public final class StatusHint implements EditorStatus {
    public static final StatusHint INSTANCE = new StatusHint();

    private StatusHint() {
    }

    @Override
    public String toString() {
        return "StatusHint";
    }
}
