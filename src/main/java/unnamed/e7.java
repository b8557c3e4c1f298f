/*
 * Carries one int system type in a final field and adds no other members.
 */
package unnamed;

/**
 * A pointer icon of the platform's, by its system type (b), as the compiled code names it.
 */
public final class e7 implements v02 {
    public final int b;

    public e7(int b) {
        this.b = b;
    }
}
