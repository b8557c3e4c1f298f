/*
 * Holds one SourceNode as a SourceProvider. The field is set once in the constructor and never
 * reassigned.
 */
package unnamed;

public final class SourceHolder implements SourceProvider {
    public final SourceNode source;

    public SourceHolder(SourceNode source) {
        this.source = source;
    }
}
