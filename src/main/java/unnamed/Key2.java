/*
 * An immutable pair. It defines no equals or hashCode, so two keys built from the same content and
 * parameter are still distinct objects.
 */
package unnamed;

/**
 * Names one piece of movable content where it was composed: the content and the parameter it was
 * called with, so that an engine can resolve it to the state it left (Engine.resolve).
 */
public final class Key2 {
    public final Object content;
    public final Object parameter;

    public Key2(Object content, Object parameter) {
        this.content = content;
        this.parameter = parameter;
    }
}
