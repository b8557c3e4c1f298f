/*
 * Single shared idle Gradient value whose text form is Idle().
 */
package unnamed;

public final class IdleState extends Gradient {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
