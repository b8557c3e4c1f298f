package unnamed;

/**
 * A semantics property key under the name a surface's semantics (MultiCaseMapper kind 18) sets it
 * by; PropertyKey is the key itself.
 */
public interface NodeProperty {
}
