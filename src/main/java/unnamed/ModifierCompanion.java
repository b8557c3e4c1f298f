/*
 * Exposes the shared empty modifier instance as a constant of this interface.
 */
package unnamed;

/**
 * The empty modifier (DpUnit) under the name the satellite cards give its type.
 */
public interface ModifierCompanion extends UiModifier {
    DpUnit INSTANCE = DpUnit.INSTANCE;
}
