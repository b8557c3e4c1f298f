package unnamed;

/**
 * A semantics property under the name the progress semantics (ValueForwarder kind 2) reads it by;
 * PropertyRef is the property itself.
 */
public interface Property {
}
