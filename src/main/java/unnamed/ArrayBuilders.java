/*
 * Forwards to PrimitiveArrayBuilder.ensureCapacityDefault, so growth follows that default rule.
 */
package unnamed;

/**
 * Growing a primitive array's builder (PrimitiveArrayBuilder) under the name ShortArraySerializer
 * calls.
 */
public final class ArrayBuilders {
    private ArrayBuilders() {
    }

    /** Room for one more element. */
    public static void ensureSpace(PrimitiveArrayBuilder builder) {
        PrimitiveArrayBuilder.ensureCapacityDefault(builder);
    }
}
