/*
 * INSTANCE is an interface constant, so it is implicitly static and final.
 */
package unnamed;

/**
 * The empty modifier (DpUnit) under the name some callers give its type.
 */
public interface EmptyModifier extends UiModifier {
    DpUnit INSTANCE = DpUnit.INSTANCE;
}
