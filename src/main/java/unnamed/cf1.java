/*
 * The field is a constant shared by every implementer of this interface.
 */
package unnamed;

/**
 * The empty modifier (DpUnit) under the name the compiled screens give its type; a is the
 * instance.
 */
public interface cf1 extends UiModifier {
    DpUnit a = DpUnit.INSTANCE;
}
