/*
 * Abstract base that gives each subclass one public, mutable integer index.
 */
package unnamed;

public abstract class AbstractIndexed {
    public int index;
}
