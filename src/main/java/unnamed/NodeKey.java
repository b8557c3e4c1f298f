package unnamed;

/**
 * A semantics property under the name a surface's semantics (MultiCaseMapper kind 18) reads it by;
 * PropertyRef is the property itself.
 */
public interface NodeKey {
}
