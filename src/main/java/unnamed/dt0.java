/*
 * Holds one ny0 in a final field, set once in the constructor without checks.
 */
package unnamed;

/**
 * The source of a named value (ct0), held as ComposeUtilsKt.createNamed makes it.
 */
public final class dt0 {
    public final ny0 source;

    public dt0(ny0 source) {
        this.source = source;
    }
}
