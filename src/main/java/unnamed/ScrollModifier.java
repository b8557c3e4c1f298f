/*
 * Cannot be instantiated; the private constructor leaves only the inherited statics to call.
 */
package unnamed;

/**
 * The semantics modifiers (SemanticsModifiers) under the name the filter chips' row uses.
 */
public final class ScrollModifier extends SemanticsModifiers {
    private ScrollModifier() {
    }
}
