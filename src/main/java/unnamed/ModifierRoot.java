/*
 * Two constants naming the same DpUnit.INSTANCE, so EMPTY and INSTANCE are always the same object.
 */
package unnamed;

/**
 * The empty modifier (DpUnit.INSTANCE) under the name some screens start their chains from.
 */
public final class ModifierRoot {
    public static final DpUnit EMPTY = DpUnit.INSTANCE;
    public static final DpUnit INSTANCE = DpUnit.INSTANCE;

    private ModifierRoot() {
    }
}
