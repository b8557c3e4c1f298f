/*
 * Lists the properties that have their own accessors in one fixed array, so code walking it always
 * sees stateDescription before progressBarRangeInfo.
 */
package unnamed;

/**
 * The semantics properties set through accessors of their own (stateDescription first), in order:
 * a property's setter reads its entry before it sets the value under its key (BranchingLambda 7).
 */
public final class SemanticKeys {
    public static final SemanticKey[] keys = {new SemanticKey("stateDescription"), new SemanticKey("progressBarRangeInfo")};

    private SemanticKeys() {
    }
}
