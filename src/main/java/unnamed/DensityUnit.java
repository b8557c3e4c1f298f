/*
 * Exposes the single empty modifier under four constant names, all the same DpUnit.INSTANCE
 * object.
 */
package unnamed;

/**
 * The empty modifier (DpUnit) under the name some callers give its type.
 */
public interface DensityUnit extends UiModifier {
    DpUnit INSTANCE = DpUnit.INSTANCE;
    DpUnit DEFAULT = DpUnit.INSTANCE;
    DpUnit DEFAULT_MODIFIER = DpUnit.INSTANCE;
    DpUnit empty = DpUnit.INSTANCE;
}
