/*
 * Both constants, a and none, refer to the same DpUnit.INSTANCE.
 */
package unnamed;

/**
 * The empty modifier (DpUnit) under the name some callers give its type.
 */
public interface Modifiers extends UiModifier {
    DpUnit a = DpUnit.INSTANCE;
    DpUnit none = DpUnit.INSTANCE;
}
