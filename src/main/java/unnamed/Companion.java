/*
 * Returns the shared PlanInputSerializer instance as this type's value serializer.
 */
package unnamed;

public final class Companion {
    public final ValueSerializer serializer() {
        return PlanInputSerializer.INSTANCE;
    }
}
